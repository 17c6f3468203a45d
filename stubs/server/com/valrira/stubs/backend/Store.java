/*
 * Stand-in for the app's server: its in-memory data (users, products and their periods, order
 * groups and lucky numbers, draws, bills, red pockets, shares, addresses), loaded from
 * backend-seed.json, and the rules that change it.
 */
package com.valrira.stubs.backend;

import static com.valrira.stubs.backend.BackendServer.Fail;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.*;

class Store {
	static final long DAY = 86400000L;

	static class User {
		int userId, point;
		String phone, password, nickname, sex, avatarId, openId;
		double coin;
		long vipExpireTime, createTime, winsSeenUntil;
	}

	static class Product {
		String prodId, prodName, subtitle, coverUri, prodDescGroupId, prodImgGroupId;
		int timesNeed, maxBatch;
		double price = 1;
		boolean isVipOnly;
	}

	static class Period {
		String id, prodId, shipStatus, expressCompany, expressNo;
		int batchNo, timesNeed, luckyNo, winner;
		long createTime, soldOutTime, luckyTime;
		List<Integer> free = new ArrayList<>();
		Map<String, Object> shipAddress;
		boolean shared;
	}

	static class Group {
		String id, periodId, redPocketId, ip;
		int userId, times;
		double total, discount;
		boolean paid;
		long createTime, raiderTime;
		List<Integer> numbers = new ArrayList<>();
	}

	static class Bill {
		String billNo, type, channel, target, status = "UNPAID";
		int userId;
		double fee, coin, balance;
		long createTime, payTime;
		boolean failed, vip;
	}

	static class Pocket {
		String id, getWay, status = "N", orderGroupId;
		int userId, days;
		double value, threshold;
		long validTime, expireTime;
	}

	static class Share {
		String shareId, periodId, content, auditStatus;
		int userId;
		List<String> images = new ArrayList<>();
		long createTime;
		Set<Integer> praisers = new HashSet<>();
	}

	static class Address {
		String id, consignee, phone, province, city, county, town, addressDetail, defaultFlag;
		int userId;
	}

	static class Welcome {
		String imageUri;
		long createTime, validTime, expireTime;
	}

	static class Fee {
		String typeValue;
		double price;
	}

	static class Buy {
		int userId, times;
		String prodId;
	}

	static class Seed {
		long drawDelayMs;
		double vipFee;
		int vipDays;
		Pocket hourlyPocket;
		List<User> users = new ArrayList<>();
		List<Product> products = new ArrayList<>();
		List<Buy> purchases = new ArrayList<>();
		List<Pocket> pockets = new ArrayList<>();
		List<List<String>> regions = new ArrayList<>();
		Map<String, List<String>> imageGroups = new HashMap<>();
		List<Map<String, String>> slides = new ArrayList<>(), vipSlides = new ArrayList<>(), promotions = new ArrayList<>();
		List<Welcome> welcome = new ArrayList<>();
		List<Fee> phoneFees = new ArrayList<>();
		Map<String, String> carriers = new HashMap<>();
	}

	final Seed seed;
	final Map<Integer, User> users = new LinkedHashMap<>();
	final Map<String, Product> products = new LinkedHashMap<>();
	final Map<String, Period> periods = new LinkedHashMap<>();
	final Map<String, Group> groups = new LinkedHashMap<>();
	final Map<String, Bill> bills = new LinkedHashMap<>();
	final Map<String, Pocket> pockets = new LinkedHashMap<>();
	final Map<String, Share> shares = new LinkedHashMap<>();
	final Map<String, Address> addresses = new LinkedHashMap<>();
	final Map<String, String[]> regions = new HashMap<>();
	final Map<String, byte[]> images = new HashMap<>();
	final Map<String, Integer> sessions = new HashMap<>();
	/** session -> "phone:<number>" or "wechat" awaiting a forced bind */
	final Map<String, String> pendingBinds = new HashMap<>();
	/** phone -> {code, type} of the last SMS */
	final Map<String, String[]> sms = new HashMap<>();
	/** plugin order no. -> paid */
	final Map<String, Boolean> pluginOrders = new HashMap<>();
	final List<Map<String, Object>> reports = new ArrayList<>();
	private int seq = 1000;

	Store(String seedJson) throws IOException {
		seed = BackendServer.MOSHI.adapter(Seed.class).fromJson(seedJson);
		long now = System.currentTimeMillis();
		for (User u : seed.users) {
			u.createTime = now;
			users.put(u.userId, u);
		}
		for (List<String> r : seed.regions) regions.put(r.get(0), new String[]{r.get(1), r.get(2)});
		for (Product p : seed.products) {
			products.put(p.prodId, p);
			newPeriod(p, 1);
		}
		for (Pocket p : seed.pockets) grant(p, p.userId);
		long delay = seed.drawDelayMs;
		seed.drawDelayMs = 0; // seeded history is already announced
		for (Buy b : seed.purchases) {
			Period p = current(b.prodId);
			Group g = order(users.get(b.userId), p.id, Math.min(b.times, p.free.size()), "127.0.0.1");
			users.get(b.userId).coin += g.total;
			payWithCoin(g);
			if (p.soldOutTime > 0) { // a seeded period goes to the buyer who sells it out, as the seed describes
				p.luckyNo = g.numbers.get(0);
				p.winner = g.userId;
			}
		}
		seed.drawDelayMs = delay;
	}

	String next(String prefix) {
		return prefix + (++seq);
	}

	// ---- products, periods, draws

	Period newPeriod(Product pr, int batchNo) {
		Period p = new Period();
		p.id = next("");
		p.prodId = pr.prodId;
		p.batchNo = batchNo;
		p.timesNeed = pr.timesNeed;
		p.createTime = System.currentTimeMillis();
		for (int i = 1; i <= p.timesNeed; i++) p.free.add(10000000 + i);
		Collections.shuffle(p.free);
		periods.put(p.id, p);
		return p;
	}

	Period period(String id) {
		Period p = periods.get(id);
		if (p == null) throw new Fail(1, "商品期数不存在");
		return p;
	}

	/** The newest period of a product. */
	Period current(String prodId) {
		Period last = null;
		for (Period p : periods.values()) if (p.prodId.equals(prodId)) last = p;
		if (last == null) throw new Fail(1, "商品不存在");
		return last;
	}

	/** "1" on sale, "2" sold out and waiting for the announcement, "3" announced. */
	static String status(Period p) {
		return p.soldOutTime == 0 ? "1" : System.currentTimeMillis() < p.luckyTime ? "2" : "3";
	}

	static int reached(Period p) {
		return p.timesNeed - p.free.size();
	}

	/**
	 * The lucky number: the sum of the time of day (HHmmssSSS) of the last 50 purchases on the
	 * whole site, modulo the shares needed, plus 10000001; its holder wins.
	 */
	void draw(Period p, long now) {
		p.soldOutTime = now;
		p.luckyTime = now + seed.drawDelayMs;
		List<Group> paid = new ArrayList<>();
		for (Group g : groups.values()) if (g.paid) paid.add(g);
		paid.sort((a, b) -> Long.compare(b.raiderTime, a.raiderTime));
		long sum = 0;
		SimpleDateFormat f = new SimpleDateFormat("HHmmssSSS");
		for (Group g : paid.subList(0, Math.min(50, paid.size()))) sum += Long.parseLong(f.format(new Date(g.raiderTime)));
		p.luckyNo = (int) (sum % p.timesNeed) + 10000001;
		for (Group g : paid) if (g.periodId.equals(p.id) && g.numbers.contains(p.luckyNo)) p.winner = g.userId;
		p.shipStatus = "0";
		Product pr = products.get(p.prodId);
		if (pr.maxBatch == 0 || p.batchNo < pr.maxBatch) newPeriod(pr, p.batchNo + 1);
	}

	/** Periods the user won that are announced. */
	List<Period> wins(int userId) {
		List<Period> list = new ArrayList<>();
		for (Period p : periods.values()) if (p.winner == userId && "3".equals(status(p))) list.add(0, p);
		return list;
	}

	/** The user's paid lucky numbers in a period. */
	List<Integer> numbers(int userId, String periodId) {
		List<Integer> list = new ArrayList<>();
		for (Group g : groups.values()) if (g.paid && g.userId == userId && g.periodId.equals(periodId)) list.addAll(g.numbers);
		return list;
	}

	// ---- orders and payment

	Group order(User u, String periodId, int times, String ip) {
		Period p = period(periodId);
		if (!"1".equals(status(p))) throw new Fail(2, "本期已售完");
		if (times < 1 || times > p.free.size()) throw new Fail(3, "剩余人次不足");
		Product pr = products.get(p.prodId);
		if (pr.isVipOnly && u.vipExpireTime < System.currentTimeMillis()) throw new Fail(4, "VIP专享商品");
		Group g = new Group();
		g.id = next("G");
		g.periodId = periodId;
		g.userId = u.userId;
		g.times = times;
		g.total = times * pr.price;
		g.ip = ip;
		g.createTime = System.currentTimeMillis();
		groups.put(g.id, g);
		return g;
	}

	Group group(User u, String id) {
		Group g = groups.get(id);
		if (g == null || g.userId != u.userId) throw new Fail(1, "订单不存在");
		return g;
	}

	static double due(Group g) {
		return Math.max(0, g.total - g.discount);
	}

	/** Hands out lucky numbers for a paid group; false when the period can no longer take it. */
	boolean fulfil(Group g) {
		Period p = periods.get(g.periodId);
		if (g.paid) return false;
		if (!"1".equals(status(p)) || p.free.size() < g.times) {
			unlock(g);
			return false;
		}
		long now = System.currentTimeMillis();
		for (int i = 0; i < g.times; i++) g.numbers.add(p.free.remove(p.free.size() - 1));
		g.paid = true;
		g.raiderTime = now;
		Pocket rp = g.redPocketId == null ? null : pockets.get(g.redPocketId);
		if (rp != null) rp.status = "U";
		if (p.free.isEmpty()) draw(p, now);
		return true;
	}

	/** Pays a group from the coin balance; the result code of AliPayResultBean. */
	int payWithCoin(Group g) {
		User u = users.get(g.userId);
		double due = due(g);
		if (g.paid) return 5;
		if (u.coin < due) return 1;
		if (!fulfil(g)) return 2;
		u.coin -= due;
		Bill b = bill(u, "shopping", "coin", due, 0, g.id);
		complete(b);
		return 0;
	}

	Bill bill(User u, String type, String channel, double fee, double coin, String target) {
		Bill b = new Bill();
		b.billNo = next("B" + System.currentTimeMillis() / 1000);
		b.userId = u.userId;
		b.type = type;
		b.channel = channel;
		b.fee = fee;
		b.coin = coin;
		b.target = target;
		b.createTime = System.currentTimeMillis();
		bills.put(b.billNo, b);
		return b;
	}

	void complete(Bill b) {
		b.status = "PAID";
		b.payTime = System.currentTimeMillis();
		b.balance = users.get(b.userId).coin;
	}

	/** The billing service's paid notice: the bill's goods are delivered. */
	boolean markPaid(String id) {
		if (pluginOrders.containsKey(id)) {
			pluginOrders.put(id, true);
			return true;
		}
		Bill b = bills.get(id);
		if (b == null) for (Bill x : bills.values()) if (id.equals(x.target) && "UNPAID".equals(x.status)) b = x;
		if (b == null || !"UNPAID".equals(b.status)) return false;
		User u = users.get(b.userId);
		if ("coin".equals(b.type)) u.coin += b.coin;
		if ("vip".equals(b.type) || b.vip) u.vipExpireTime = Math.max(u.vipExpireTime, System.currentTimeMillis()) + seed.vipDays * DAY;
		if ("shopping".equals(b.type) && !fulfil(groups.get(b.target))) {
			b.failed = true; // paid, but the period sold out meanwhile: the money comes back as coins
			u.coin += b.fee;
		}
		complete(b);
		return true;
	}

	boolean ship(String orderId, String company, String no) {
		Period p = orderId.startsWith("SO") ? periods.get(orderId.substring(2)) : null;
		if (p == null || !"3".equals(p.shipStatus)) return false;
		p.shipStatus = "1";
		p.expressCompany = company;
		p.expressNo = no;
		return true;
	}

	// ---- red pockets

	Pocket grant(Pocket from, int userId) {
		Pocket p = new Pocket();
		p.id = next("R");
		p.userId = userId;
		p.value = from.value;
		p.threshold = from.threshold;
		p.getWay = from.getWay;
		p.validTime = System.currentTimeMillis();
		p.expireTime = p.validTime + from.days * DAY;
		pockets.put(p.id, p);
		return p;
	}

	static boolean valid(Pocket p) {
		return !"U".equals(p.status) && System.currentTimeMillis() < p.expireTime;
	}

	void unlock(Group g) {
		Pocket p = g.redPocketId == null ? null : pockets.get(g.redPocketId);
		if (p != null && "L".equals(p.status)) {
			p.status = "N";
			p.orderGroupId = null;
		}
		g.redPocketId = null;
		g.discount = 0;
	}

	void lock(Group g, String pocketId) {
		Pocket p = pockets.get(pocketId);
		if (g.paid) throw new Fail(1, "订单已支付");
		if (p == null || p.userId != g.userId || !valid(p) || p.validTime > System.currentTimeMillis()
				|| (p.orderGroupId != null && !p.orderGroupId.equals(g.id))) throw new Fail(809, "红包不可用");
		if (p.threshold > g.total) throw new Fail(810, "未满足红包使用条件");
		unlock(g);
		p.status = "L";
		p.orderGroupId = g.id;
		g.redPocketId = p.id;
		g.discount = Math.min(p.value, g.total);
	}
}
