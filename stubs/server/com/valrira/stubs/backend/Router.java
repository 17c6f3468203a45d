/*
 * Stand-in for the app's server: maps each API path (ApiConfig.apiPath + the Retrofit paths of
 * com.jalmerix.api.request, share_orders/submit, image/url, pages/*) and the payment plugin's
 * /plugin/order to what it does on the Store, and shapes the ResponseBean data the app parses.
 */
package com.valrira.stubs.backend;

import static com.valrira.stubs.backend.BackendServer.m;

import com.valrira.stubs.backend.BackendServer.Fail;
import com.valrira.stubs.backend.BackendServer.Out;
import com.valrira.stubs.backend.BackendServer.Req;
import com.valrira.stubs.backend.Store.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.*;

class Router {
	static final String OPEN_ID = "wx-standin-openid";
	static final SecureRandom RANDOM = new SecureRandom();
	final Req q;
	final Store s = BackendServer.store;
	String[] v;

	Router(Req q) {
		this.q = q;
	}

	static Object route(Req q) {
		return new Router(q).route();
	}

	/** "METHOD path": each "*" segment of the path is captured into v. */
	boolean at(String route) {
		String[] ps = route.split("[ /]"), xs = (q.method + "/" + q.path).split("/", -1);
		if (ps.length != xs.length) return false;
		List<String> got = new ArrayList<>();
		for (int i = 0; i < ps.length; i++)
			if (ps[i].equals("*")) got.add(BackendServer.dec(xs[i]));
			else if (!ps[i].equals(xs[i])) return false;
		v = got.toArray(new String[0]);
		return true;
	}

	Object route() {
		if (at("POST /plugin/order")) return plugin();
		// account
		if (at("POST users/verify_code")) return sendCode(q.q("phone"), q.q("type"));
		if (at("POST users/regist")) return register(body());
		if (at("POST users/login")) return login(body());
		if (at("GET users/currentUser")) return user(me(), false);
		if (at("POST users/wechat_login")) return wechatLogin();
		if (at("POST users/bind_wechat")) return bindWechat();
		if (at("POST users/force_bind_wechat")) return forceBind("wechat");
		if (at("POST users/unbind_wechat")) return unbindWechat(me());
		if (at("POST users/add_phone_info")) return bindPhone(me(), true);
		if (at("POST users/force_bind_phone_num")) return forceBind("phone");
		if (at("POST users/*/modify_phone")) return bindPhone(self(v[0]), false);
		if (at("POST users/reset_password")) return resetPassword(byPhone(q.q("phone")), q.q("password"));
		if (at("POST users/modify_avatar")) return set(me(), false, q.q("avatarId"));
		if (at("POST users/*/modify_nickname")) return set(self(v[0]), true, q.q("nickname"));
		if (at("POST users/*/modify_password")) return modifyPassword(self(v[0]), q.q("password"));
		if (at("POST users/feedbacks")) return feedback(me(), q.q("content"));
		if (at("GET users/vipExpireTime")) return me().vipExpireTime > 0 ? m("code", 0, "expireTime", me().vipExpireTime) : result(1, "未开通VIP");
		if (at("GET users/lotteries/checkNewLottery")) return checkNewLottery(me());
		// the user's records
		if (at("POST users/lotteries")) return page(wins(me().userId));
		if (at("POST users/*/lotteries")) return page(wins(id(v[0])));
		if (at("POST users/status/*/orders")) return page(joined(me().userId, v[0]));
		if (at("POST users/*/status/*/orders")) return page(joined(id(v[0]), v[1]));
		if (at("POST users/order_shares")) return page(shares(me().userId, null));
		if (at("POST users/*/order_shares")) return page(shares(id(v[0]), null));
		if (at("POST users/self/bills")) return page(records(me(), false));
		if (at("POST users/self/bills/fee")) return page(records(me(), true));
		if (at("POST users/products/*/raiderOrders")) return raiderOrders(s.groups.get(v[0]));
		if (at("POST users/orders/*/orderDetail")) return orderDetail(s.groups.get(v[0]));
		if (at("GET users/*/address")) return addresses(self(v[0]));
		if (at("POST shipOrders/confirmAddress")) return confirmAddress(me());
		if (at("POST shipOrders/confirmReceived")) return shipStep(wonOrder(me()), "1", "2", "商家未发货");
		// addresses and regions
		if (at("POST address")) return saveAddress(me(), true);
		if (at("POST address/modify")) return saveAddress(me(), false);
		if (at("POST address/del/*")) return deleteAddress(me(), s.addresses.get(v[0]));
		if (at("GET address/regions/*/subRegions")) return regions(v[0], null);
		if (at("POST address/getRegions")) return regions(null, q.json());
		// products
		if (at("POST products")) return listProducts(body());
		if (at("GET products/periods")) return product(s.current(q.q("prodId")));
		if (at("GET products/periods/*")) return product(s.period(v[0]));
		if (at("GET products/periods/*/times_left")) return s.period(v[0]).free.size();
		if (at("POST products/periods/*/buy_records")) return page(buyRecords(s.period(v[0])));
		if (at("POST products/*/lotteries")) return page(winners(v[0]));
		// orders, payment and bills
		if (at("POST orders")) return order(me(), body());
		if (at("POST bills/productBuyWithCoin")) return buyWithCoin(me(), body());
		if (at("POST bills/chargeCoinApplicationsAli")) return coinBill("alipay");
		if (at("POST bills/chargeCoinApplicationsWx")) return coinBill("wxpay");
		if (at("POST bills/chargeVipApplicationsAli")) return apply(s.bill(me(), "vip", "alipay", s.seed.vipFee, 0, null), "VIP会员");
		if (at("POST bills/chargeCallApplicationsAli")) return phoneBill(me(), body());
		if (at("POST bills/productBuyApplicationsAli")) return shoppingBill(body(), "alipay");
		if (at("POST bills/productBuyApplicationsWx")) return shoppingBill(body(), "wxpay");
		if (at("POST bills/payResponses")) return payResponse(me(), body());
		if (at("POST bills/telFeeList")) return feeList(q.q("num"));
		// red pockets
		if (at("GET red_pocket/mine/redPocketSum")) return pocketSum(me());
		if (at("POST red_pocket/mine/redPockets")) return myPockets(me(), body());
		if (at("GET red_pocket/mine/validRedPockets")) return validPockets(s.group(me(), q.q("orderGroupId")));
		if (at("POST red_pocket/mine/lockRedPocket")) return lock(q.q("orderGroupId"), q.q("redPocketId"));
		if (at("POST red_pocket/mine/unlockRedPocket")) return lock(q.q("orderGroupId"), null);
		// shares
		if (at("POST share_orders")) return page(shares(0, null));
		if (at("POST share_orders/praises")) return praise(me(), s.shares.get(q.q("shareId")));
		if (at("POST share_orders/*/allPeriodShares")) return page(shares(0, v[0]));
		if (at("POST share_orders/submit")) return submitShare(me(), multipart());
		// home, images, pages, app reports
		if (at("GET home_view_slide_images")) return s.seed.slides;
		if (at("GET vip_slide_images")) return s.seed.vipSlides;
		if (at("GET promotions")) return s.seed.promotions;
		if (at("GET lottery_broadcasts")) return broadcasts(num(q.q("limit"), 10));
		if (at("GET wel_scr_info")) return welcome(Long.parseLong(q.query.getOrDefault("timestamp", "0")));
		if (at("POST app_regist") || at("POST app_active")) return report();
		if (at("GET image/url")) return q.base + "images/" + URLEncoder.encode(String.valueOf(q.q("imageName")), UTF_8);
		if (at("GET image/groups/*")) return imageGroup(v[0]);
		if (at("GET images/*")) return image(v[0]);
		if (at("GET pages/hourly-red-pockets")) return hourlyPage(meOrNull());
		if (at("GET pages/pocket")) return pocketPage(s.pockets.get(q.q("redpocketid")));
		if (at("GET pages/*")) return promotionPage(v[0]);
		throw new Fail(404, "no such endpoint: " + q.method + " " + q.path);
	}

	// ---- helpers

	@SuppressWarnings("unchecked")
	Map<String, Object> body() {
		Object o = q.json();
		return o instanceof Map ? (Map<String, Object>) o : new HashMap<>();
	}

	static String str(Map<String, Object> b, String k) {
		Object o = b.get(k);
		return o instanceof Double && (Double) o == Math.rint((Double) o) ? "" + ((Double) o).longValue() : o == null ? null : o.toString();
	}

	static int num(Object o, int def) {
		return o instanceof Number ? ((Number) o).intValue() : o instanceof String ? Integer.parseInt((String) o) : def;
	}

	static int id(String s) {
		if (!s.matches("\\d{1,9}")) throw new Fail(1, "用户不存在");
		return Integer.parseInt(s);
	}

	static long now() {
		return System.currentTimeMillis();
	}

	/** The stream's items, last first. */
	static <T> List<T> rev(Stream<T> items) {
		List<T> list = items.collect(Collectors.toList());
		Collections.reverse(list);
		return list;
	}

	static Map<String, Object> result(int code, String msg) {
		return m("code", code, "msg", msg);
	}

	/** The PagerBean's page (from 1) of the list. */
	<T> List<T> page(List<T> list) {
		Map<String, Object> b = body();
		int per = Math.max(1, num(b.get("perPage"), 10)), from = Math.min(list.size(), (Math.max(1, num(b.get("page"), 1)) - 1) * per);
		return list.subList(from, Math.min(list.size(), from + per));
	}

	User meOrNull() {
		Integer id = q.session == null ? null : s.sessions.get(q.session);
		return id == null ? null : s.users.get(id);
	}

	User me() {
		User u = meOrNull();
		if (u == null) throw new Fail(403, "请先登录");
		return u;
	}

	/** The signed-in user, who must be the one named in the path. */
	User self(String userId) {
		User u = me();
		if (!("" + u.userId).equals(userId)) throw new Fail(1, "无权操作其他用户");
		return u;
	}

	User byPhone(String phone) {
		for (User u : s.users.values()) if (phone != null && phone.equals(u.phone)) return u;
		return null;
	}

	User byOpenId() {
		for (User u : s.users.values()) if (OPEN_ID.equals(u.openId)) return u;
		return null;
	}

	// ---- account

	Map<String, Object> user(User u, boolean isNew) {
		boolean wx = u.openId != null;
		return m("code", 0, "userId", u.userId, "nickname", u.nickname, "sex", u.sex, "avatar", u.avatarId, "avatarId", u.avatarId,
				"point", u.point, "coin", u.coin, "isVip", u.vipExpireTime > now(), "vipExpireTime", u.vipExpireTime > 0 ? u.vipExpireTime : null,
				"openId", u.openId, "phone", u.phone, "thirdType", wx ? "wechat" : null, "createTime", u.createTime,
				"isWeChatBinded", wx, "isNew", isNew);
	}

	Map<String, Object> signIn(User u, boolean isNew) {
		q.newSession = UUID.randomUUID().toString().replace("-", "");
		s.sessions.put(q.newSession, u.userId);
		return user(u, isNew);
	}

	Map<String, Object> sendCode(String phone, String type) {
		if (phone == null || !phone.matches("1\\d{10}")) return result(1, "手机号码不正确");
		if ("REG".equals(type) && byPhone(phone) != null) return result(102, "该手机已注册");
		if ("REST_PASSWORD".equals(type) && byPhone(phone) == null) return result(105, "该手机号未注册");
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		s.sms.put(phone, new String[]{code, type});
		System.out.println("[backend-sms] phone=" + phone + " type=" + type + " code=" + code);
		return result(0, "验证码已发送");
	}

	/** True once for the last code sent to the phone. */
	boolean codeOk(String phone, String code) {
		String[] c = phone == null ? null : s.sms.get(phone);
		if (c == null || c[1] == null || !c[0].equals(code)) return false;
		c[1] = null;
		return true;
	}

	Map<String, Object> register(Map<String, Object> b) {
		String phone = str(b, "phone"), password = str(b, "password");
		if (byPhone(phone) != null) return result(102, "该手机已注册");
		if (!codeOk(phone, str(b, "verifyCode"))) return result(101, "验证码错误");
		if (password == null || password.isEmpty()) return result(1, "密码不能为空");
		User u = newUser(phone.substring(0, 3) + "****" + phone.substring(7));
		u.phone = phone;
		u.password = password;
		return signIn(u, true);
	}

	User newUser(String nickname) {
		User u = new User();
		u.userId = Collections.max(s.users.keySet()) + 1;
		u.nickname = nickname;
		u.createTime = now();
		s.users.put(u.userId, u);
		return u;
	}

	/** By phone or by user ID. */
	Map<String, Object> login(Map<String, Object> b) {
		String name = String.valueOf(str(b, "phone"));
		User u = name.matches("\\d{1,9}") ? s.users.get(Integer.parseInt(name)) : byPhone(name);
		if (u == null) return result(105, "用户名不存在");
		if (u.password == null || !u.password.equals(str(b, "password"))) return result(103, "密码错误");
		return signIn(u, false);
	}

	/** Only the auth code that the WeChat stand-in hands out is accepted, for one WeChat identity. */
	void wechatCode() {
		if (!System.getProperty("jalmerix.wechat.code", "wechat-standin-code").equals(q.q("code"))) throw new Fail(1, "微信授权失败");
	}

	Map<String, Object> wechatLogin() {
		wechatCode();
		User u = byOpenId();
		if (u != null) return signIn(u, false);
		u = newUser("微信用户");
		u.openId = OPEN_ID;
		return signIn(u, true);
	}

	Map<String, Object> bindWechat() {
		User u = me(), owner;
		wechatCode();
		if ((owner = byOpenId()) != null && owner != u) {
			s.pendingBinds.put(q.session, "wechat");
			throw new Fail(109, "此微信已被注册");
		}
		u.openId = OPEN_ID;
		return user(u, false);
	}

	Map<String, Object> unbindWechat(User u) {
		if (u.phone == null) throw new Fail(1, "请先绑定手机号");
		u.openId = null;
		return user(u, false);
	}

	/** Phone bind (add_phone_info answers a UserBean, modify_phone a ResultBean). */
	Map<String, Object> bindPhone(User u, boolean asUser) {
		String phone = q.q("phone");
		User owner = byPhone(phone);
		if (!codeOk(phone, q.q("verifyCode"))) return result(101, "验证码错误");
		if (owner != null && owner != u) {
			s.pendingBinds.put(q.session, "phone:" + phone);
			if (asUser) throw new Fail(102, "该手机号已注册");
			return result(102, "该手机号已注册");
		}
		u.phone = phone;
		return asUser ? user(u, false) : result(0, "ok");
	}

	/** Completes a bind that was refused because another account holds the phone or the WeChat. */
	Map<String, Object> forceBind(String what) {
		User u = me();
		String pending = s.pendingBinds.get(q.session);
		if (pending != null && pending.startsWith(what)) {
			s.pendingBinds.remove(q.session);
			User owner = what.equals("wechat") ? byOpenId() : byPhone(pending.substring(6));
			if (what.equals("wechat")) {
				if (owner != null) owner.openId = null;
				u.openId = OPEN_ID;
			} else {
				if (owner != null) owner.phone = null;
				u.phone = pending.substring(6);
			}
		}
		return user(u, false);
	}

	Map<String, Object> resetPassword(User u, String password) {
		if (u == null) return result(105, "该手机号未注册");
		if (!codeOk(u.phone, q.q("verifyCode"))) return result(101, "验证码错误");
		return modifyPassword(u, password);
	}

	Map<String, Object> modifyPassword(User u, String password) {
		if (q.query.containsKey("originalPassword") && u.password != null && !u.password.equals(q.q("originalPassword")))
			return result(103, "原密码错误");
		if (password == null || password.isEmpty()) return result(1, "密码不能为空");
		u.password = password;
		return result(0, "ok");
	}

	Map<String, Object> set(User u, boolean nickname, String value) {
		if (value == null || value.trim().isEmpty()) return result(1, "内容不能为空");
		if (nickname) u.nickname = value.trim();
		else if (value.startsWith("avatar_vip") && u.vipExpireTime < now()) return result(1, "VIP专享头像");
		else u.avatarId = value;
		return result(0, "ok");
	}

	Map<String, Object> feedback(User u, String content) {
		if (content == null || content.trim().isEmpty()) return result(1, "内容不能为空");
		s.reports.add(m("type", "feedback", "userId", u.userId, "content", content, "time", now()));
		return result(0, "ok");
	}

	String checkNewLottery(User u) {
		long seen = u.winsSeenUntil;
		for (Period p : s.wins(u.userId)) u.winsSeenUntil = Math.max(u.winsSeenUntil, p.luckyTime);
		return u.winsSeenUntil > seen ? "Y" : "N";
	}

	// ---- products and the user's records

	/** ProductBean; raiderNo is the signed-in user's numbers in the period. */
	Map<String, Object> product(Period p) {
		Product pr = s.products.get(p.prodId);
		User viewer = meOrNull(), w = s.users.get(p.winner);
		String st = Store.status(p);
		Map<String, Object> r = m("productPeriodId", p.id, "prodId", p.prodId, "batchNo", p.batchNo, "prodName", pr.prodName,
				"subtitle", pr.subtitle, "coverUri", pr.coverUri, "prodDescGroupId", pr.prodDescGroupId, "prodImgGroupId", pr.prodImgGroupId,
				"timesNeed", p.timesNeed, "timesReached", Store.reached(p), "status", st, "isVipOnly", pr.isVipOnly,
				"raiderNo", viewer == null ? null : s.numbers(viewer.userId, p.id), "luckyTime", p.soldOutTime > 0 ? p.luckyTime : null);
		if (st.equals("3"))
			r.putAll(m("luckyNo", p.luckyNo, "luckyUserId", "" + w.userId, "luckyNickname", w.nickname, "avatar", w.avatarId,
					"avatarId", w.avatarId, "timesBuy", s.numbers(w.userId, p.id).size(), "winnerInfo", winner(p)));
		return r;
	}

	Map<String, Object> winner(Period p) {
		User w = s.users.get(p.winner);
		return m("productPeriodId", p.id, "batchNo", p.batchNo, "luckyNo", p.luckyNo, "userId", w.userId, "nickname", w.nickname,
				"avatarId", w.avatarId, "timesBuy", s.numbers(w.userId, p.id).size());
	}

	/** ProductFilterBean: status list, VIP flag, sort order, page. */
	List<Map<String, Object>> listProducts(Map<String, Object> f) {
		List<?> states = f.get("status") instanceof List ? (List<?>) f.get("status") : Collections.singletonList("1");
		String vip = str(f, "isVipOnly"), order = String.valueOf(str(f, "orderBy"));
		List<Period> list = new ArrayList<>();
		for (Period p : s.periods.values())
			if (states.contains(Store.status(p)) && (vip == null || s.products.get(p.prodId).isVipOnly == vip.equals("Y"))) list.add(p);
		list.sort(Comparator.comparingDouble((Period p) -> order.equals("SELLS") ? -Store.reached(p)
				: order.equals("LOTTERY_PROGRESS") ? -Store.reached(p) / (double) p.timesNeed
				: order.equals("OPEN_TIME") ? -p.luckyTime : -p.createTime).thenComparingInt(p -> -Integer.parseInt(p.id))); // ties: newer period first
		return page(list).stream().map(this::product).collect(Collectors.toList());
	}

	List<Map<String, Object>> buyRecords(Period p) {
		return rev(s.groups.values().stream().filter(g -> g.paid && g.periodId.equals(p.id)).map(g -> m("userId", g.userId,
				"nickname", s.users.get(g.userId).nickname, "avatarId", s.users.get(g.userId).avatarId, "ip", g.ip,
				"address", place(g.userId), "timesBuy", g.times, "raiderTime", g.raiderTime)));
	}

	/** Where a buyer is: the region of their default address. */
	String place(int userId) {
		for (Address a : s.addresses.values()) if (a.userId == userId && "Y".equals(a.defaultFlag)) return name(a.province) + name(a.city);
		return "未知";
	}

	List<Map<String, Object>> winners(String prodId) {
		return rev(s.periods.values().stream().filter(p -> p.prodId.equals(prodId) && "3".equals(Store.status(p))).map(this::winner));
	}

	/** UserOrderBean: the user's part in a period and, once announced, the result (and the ship order for the winner). */
	Map<String, Object> entry(Period p, int userId) {
		Group last = null;
		for (Group g : s.groups.values()) if (g.paid && g.userId == userId && g.periodId.equals(p.id)) last = g;
		Map<String, Object> e = m("orderGroupId", last == null ? null : last.id, "productPeriodId", p.id, "userId", userId,
				"prodName", s.products.get(p.prodId).prodName, "batchNo", p.batchNo, "cover", s.products.get(p.prodId).coverUri,
				"timesNeed", p.timesNeed, "timesBuy", s.numbers(userId, p.id).size());
		if ("3".equals(Store.status(p)))
			e.putAll(m("luckyNo", p.luckyNo, "luckyUserId", "" + p.winner, "nickname", s.users.get(p.winner).nickname));
		if ("3".equals(Store.status(p)) && p.winner == userId)
			e.putAll(m("orderId", "SO" + p.id, "shipStatus", p.shipStatus, "isShared", p.shared ? "1" : "0",
					"receiveAddressBean", p.shipAddress, "expressCompany", p.expressCompany, "expressId", p.expressNo));
		return e;
	}

	List<Map<String, Object>> wins(int userId) {
		return s.wins(userId).stream().map(p -> entry(p, userId)).collect(Collectors.toList());
	}

	/** Periods the user joined, latest first: status "0" those not announced yet, "1" those announced, else all. */
	List<Map<String, Object>> joined(int userId, String status) {
		List<Group> mine = new ArrayList<>();
		for (Group g : s.groups.values()) if (g.paid && g.userId == userId) mine.add(0, g);
		Set<String> seen = new HashSet<>();
		List<Map<String, Object>> out = new ArrayList<>();
		for (Group g : mine) {
			Period p = s.periods.get(g.periodId);
			boolean drawn = "3".equals(Store.status(p));
			if (seen.add(p.id) && !(status.equals("0") && drawn) && !(status.equals("1") && !drawn)) out.add(entry(p, userId));
		}
		return out;
	}

	/** UserBuyProductBean: the lucky numbers of an order group's buyer in its period. */
	Map<String, Object> raiderOrders(Group g) {
		if (g == null) throw new Fail(1, "订单不存在");
		long first = 0;
		for (Group x : s.groups.values()) if (x.paid && first == 0 && x.userId == g.userId && x.periodId.equals(g.periodId)) first = x.raiderTime;
		return m("raiderNo", s.numbers(g.userId, g.periodId), "buyTime", first);
	}

	Map<String, Object> orderDetail(Group g) {
		if (g == null) throw new Fail(1, "订单不存在");
		return m("raiderTime", g.paid ? g.raiderTime : null, "totalPrice", g.total, "discount", g.discount, "due", Store.due(g));
	}

	Period wonOrder(User u) {
		String id = String.valueOf(q.q("orderId"));
		Period p = s.periods.get(id.startsWith("SO") ? id.substring(2) : id);
		if (p == null || p.winner != u.userId || !"3".equals(Store.status(p))) throw new Fail(1, "订单不存在");
		return p;
	}

	/** Moves a won order's shipping on: "0"/"3" address (un)confirmed, "1" shipped, "2" received. */
	Map<String, Object> shipStep(Period p, String from, String to, String refusal) {
		if (!from.contains(p.shipStatus)) throw new Fail(1, refusal);
		p.shipStatus = to;
		return result(0, "ok");
	}

	Map<String, Object> confirmAddress(User u) {
		Period p = wonOrder(u);
		Address a = s.addresses.get(q.q("addressId"));
		if (a == null || a.userId != u.userId) throw new Fail(1, "收货地址不存在");
		Map<String, Object> r = shipStep(p, "03", "3", "商品已发货");
		p.shipAddress = m("id", a.id, "userId", a.userId, "consignee", a.consignee, "phone", a.phone, "provinceName", name(a.province),
				"cityName", name(a.city), "countyName", name(a.county), "townName", name(a.town), "addressDetail", a.addressDetail);
		return r;
	}

	// ---- addresses and regions (Address has AddressBean's fields, so it goes out as is)

	List<Address> addresses(User u) {
		return s.addresses.values().stream().filter(a -> a.userId == u.userId).collect(Collectors.toList());
	}

	Address saveAddress(User u, boolean add) {
		Address a;
		try {
			a = BackendServer.MOSHI.adapter(Address.class).fromJson(q.text());
		} catch (IOException | RuntimeException e) {
			throw new Fail(1, "地址格式不正确");
		}
		Address old = s.addresses.get(a.id);
		if (!add && (old == null || old.userId != u.userId)) throw new Fail(1, "收货地址不存在");
		if (add) a.id = s.next("A");
		a.userId = u.userId;
		a.defaultFlag = "Y".equals(a.defaultFlag) || addresses(u).isEmpty() ? "Y" : "N";
		if (a.defaultFlag.equals("Y")) for (Address x : addresses(u)) x.defaultFlag = "N";
		s.addresses.put(a.id, a);
		return a;
	}

	Map<String, Object> deleteAddress(User u, Address a) {
		if (a == null || a.userId != u.userId) throw new Fail(1, "收货地址不存在");
		s.addresses.remove(a.id);
		return result(0, "ok");
	}

	String name(String code) {
		String[] r = code == null ? null : s.regions.get(code);
		return r == null ? "" : r[0];
	}

	/** CommonCode list: the regions under parent, or those of the given codes. */
	List<Map<String, Object>> regions(String parent, Object codes) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map.Entry<String, String[]> e : new TreeMap<>(s.regions).entrySet())
			if (parent != null ? parent.equals(e.getValue()[1]) : codes instanceof List && ((List<?>) codes).contains(e.getKey()))
				out.add(m("code", e.getKey(), "name", e.getValue()[0]));
		return out;
	}

	// ---- orders, payment and bills

	Map<String, Object> order(User u, Map<String, Object> b) {
		Group g = s.order(u, str(b, "productPeriodId"), num(b.get("timesBuy"), 0), q.ip);
		return m("orderGroupId", g.id, "coin", u.coin);
	}

	/** AliPayResultBean of a coin payment. */
	Map<String, Object> buyWithCoin(User u, Map<String, Object> b) {
		Group g = s.group(u, str(b, "orderGroupId"));
		double due = Store.due(g);
		int code = s.payWithCoin(g);
		return m("code", code, "msg", new String[]{"支付成功", "金币不足", "本期剩余人次不足", "", "", "订单已支付"}[code],
				"cost", code == 0 ? due : 0.0, "coin", u.coin);
	}

	/** AliPayApplyBean / WechatPayApplyBean / ProductBuyApplyResponse of a new bill; payInfo names the bill. */
	Map<String, Object> apply(Bill b, String name) {
		String cents = "" + Math.round(b.fee * 100);
		return m("billNo", b.billNo, "payInfo", "billNo=" + b.billNo + "&subject=" + name + "&total_fee=" + String.format("%.2f", b.fee),
				"orderName", name, "orderDetail", name, "orderAmt", cents, "notifyUrl", q.base + "bills/payResponses",
				"consumerId", "" + b.userId, "superid", "jalmerix", "sign", Integer.toHexString((b.billNo + cents).hashCode()));
	}

	Map<String, Object> coinBill(String channel) {
		int fee = num(q.q("fee"), 0);
		if (fee <= 0) throw new Fail(1, "充值金额不正确");
		return apply(s.bill(me(), "coin", channel, fee, fee, null), "金币充值");
	}

	Map<String, Object> phoneBill(User u, Map<String, Object> b) {
		if (carrier(str(b, "phone")) == null) throw new Fail(1, "手机号码不正确");
		for (Fee f : s.seed.phoneFees)
			if (f.typeValue.equals(str(b, "code"))) {
				Bill bill = s.bill(u, "phone", "alipay", f.price, 0, str(b, "phone"));
				// call credit of 50 yuan or more makes the payer a VIP member (the app's "充值话费，成为会员")
				bill.vip = f.typeValue.startsWith("M") && Integer.parseInt(f.typeValue.substring(1)) >= 50;
				return apply(bill, "话费充值");
			}
		throw new Fail(1, "充值面额不存在");
	}

	Map<String, Object> shoppingBill(Map<String, Object> b, String channel) {
		User u = me();
		Group g = s.group(u, str(b, "orderGroupId"));
		if (g.paid) throw new Fail(1, "订单已支付");
		return apply(s.bill(u, "shopping", channel, Store.due(g), 0, g.id), "夺宝支付");
	}

	/**
	 * AliPayResponseBean: what the payment client told the app. The answer is what the billing service
	 * knows of the bill (by billNo, by the payInfo in result, else the latest one of that type).
	 */
	Map<String, Object> payResponse(User u, Map<String, Object> b) {
		Bill bill = null;
		for (Bill x : s.bills.values())
			if (x.userId == u.userId && (x.billNo.equals(str(b, "billNo")) || ("" + str(b, "result")).contains("billNo=" + x.billNo + "&")))
				bill = x;
		if (bill == null)
			for (Bill x : s.bills.values()) if (x.userId == u.userId && x.type.equals(str(b, "type")) && !x.channel.equals("coin")) bill = x;
		if (bill == null) return result(1, "账单不存在");
		Map<String, Object> r = "UNPAID".equals(bill.status) ? result(1, "未支付")
				: bill.failed ? result(2, "本期已售完，支付金额已转为金币") : result(0, "支付成功");
		r.putAll(m("cost", bill.fee, "coin", u.coin));
		return r;
	}

	String carrier(String phone) {
		String n = phone == null ? "" : phone.replaceAll("\\D", "");
		if (n.length() == 11)
			for (Map.Entry<String, String> e : s.seed.carriers.entrySet())
				if ((" " + e.getValue() + " ").contains(" " + n.substring(0, 3) + " ")) return e.getKey();
		return null;
	}

	/** PhoneNumChargeInfoBean, or no data for a number no carrier has. */
	Map<String, Object> feeList(String num) {
		if (carrier(num) == null) return null;
		List<Map<String, Object>> list = new ArrayList<>();
		for (Fee f : s.seed.phoneFees) list.add(m("code", f.typeValue, "typeValue", f.typeValue, "fee", f.price));
		return m("numType", carrier(num), "chargePriceList", list);
	}

	/** RechargeRecordBean: completed bills, newest first (only those paid with money for the fee list). */
	List<Map<String, Object>> records(User u, boolean moneyOnly) {
		return rev(s.bills.values().stream().filter(b -> b.userId == u.userId && "PAID".equals(b.status) && !(moneyOnly && "coin".equals(b.channel)))
				.map(b -> m("type", b.type, "fee", b.fee, "coin", b.balance, "rechargeTime", b.payTime)));
	}

	// ---- red pockets

	Map<String, Object> pocket(Pocket p, Group g) {
		boolean valid = Store.valid(p);
		return m("id", p.id, "value", p.value, "threshold", p.threshold, "validTime", p.validTime, "expireTime", p.expireTime,
				"getWay", p.getWay, "status", p.status, "isValid", valid,
				"isAvailable", valid && p.validTime <= now() && (g == null || p.threshold <= g.total));
	}

	Map<String, Object> pocketSum(User u) {
		int count = 0;
		double sum = 0;
		for (Pocket p : s.pockets.values())
			if (p.userId == u.userId && Store.valid(p)) {
				count++;
				sum += p.value;
			}
		return m("count", count, "valueSum", sum);
	}

	/** RedStatusBean: the valid (or the used and expired) pockets, newest first. */
	List<Map<String, Object>> myPockets(User u, Map<String, Object> b) {
		return page(rev(s.pockets.values().stream().filter(p -> p.userId == u.userId && Store.valid(p) != Boolean.FALSE.equals(b.get("isValid")))
				.map(p -> pocket(p, null))));
	}

	/** Pockets usable for an order group: the available ones first, then by value. */
	List<Map<String, Object>> validPockets(Group g) {
		List<Map<String, Object>> out = s.pockets.values().stream().filter(p -> p.userId == g.userId && Store.valid(p)
				&& (p.orderGroupId == null || p.orderGroupId.equals(g.id))).map(p -> pocket(p, g)).collect(Collectors.toList());
		out.sort(Comparator.comparingDouble(x -> (x.get("isAvailable") == Boolean.TRUE ? -1e9 : 0) - (Double) x.get("value")));
		return out;
	}

	/** DiscountInfo after locking a pocket to the order group (or unlocking it). */
	Map<String, Object> lock(String groupId, String pocketId) {
		Group g = s.group(me(), groupId);
		if (pocketId == null) s.unlock(g);
		else s.lock(g, pocketId);
		return m("redPocketId", g.redPocketId, "discountValue", g.discount, "due", Store.due(g), "timesBuy", g.times);
	}

	// ---- shares

	Map<String, Object> share(Share sh, User viewer) {
		Period p = s.periods.get(sh.periodId);
		User u = s.users.get(sh.userId);
		return m("shareId", sh.shareId, "userId", u.userId, "nickname", u.nickname, "avatarID", u.avatarId,
				"prodName", s.products.get(p.prodId).prodName, "batchNo", p.batchNo, "content", sh.content, "images", sh.images,
				"createTime", sh.createTime, "auditStatus", sh.auditStatus, "praiseCount", sh.praisers.size(),
				"isPraisedByMe", viewer != null && sh.praisers.contains(viewer.userId));
	}

	/** Shares newest first: of one user (userId > 0), of one product (prodId), or all. */
	List<Map<String, Object>> shares(int userId, String prodId) {
		return rev(s.shares.values().stream().filter(sh -> (userId == 0 || sh.userId == userId)
				&& (prodId == null || s.periods.get(sh.periodId).prodId.equals(prodId))).map(sh -> share(sh, meOrNull())));
	}

	String praise(User u, Share sh) {
		if (sh == null) throw new Fail(1, "晒单不存在");
		if (!sh.praisers.add(u.userId)) throw new Fail(1, "已赞过");
		return "" + sh.praisers.size();
	}

	/** share_orders/submit: the winner of the order's period shares it once, with the uploaded images. */
	String submitShare(User u, Map<String, Object> parts) {
		String id = String.valueOf(parts.get("orderId"));
		Period p = s.periods.get(id.startsWith("SO") ? id.substring(2) : id);
		if (p == null || p.winner != u.userId || !"3".equals(Store.status(p))) throw new Fail(1, "只能为中奖的商品晒单");
		if (p.shared) throw new Fail(1, "已晒单");
		Share sh = new Share();
		sh.shareId = s.next("S");
		sh.periodId = p.id;
		sh.userId = u.userId;
		sh.content = (String) parts.get("content");
		sh.createTime = now();
		sh.auditStatus = "PASS";
		for (Object o : parts.values())
			if (o instanceof byte[]) {
				sh.images.add("share-" + sh.shareId + "-" + sh.images.size());
				s.images.put(sh.images.get(sh.images.size() - 1), (byte[]) o);
			}
		p.shared = true;
		s.shares.put(sh.shareId, sh);
		return sh.shareId;
	}

	/** Multipart form: text parts as Strings, file parts as bytes. */
	Map<String, Object> multipart() {
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(q.contentType);
		Map<String, Object> parts = new LinkedHashMap<>();
		if (bm.find())
			for (String part : new String(q.body, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
				int h = part.indexOf("\r\n\r\n");
				Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
				if (!nm.find()) continue;
				byte[] bytes = part.substring(h + 4).replaceAll("\r\n$", "").getBytes(ISO_8859_1);
				parts.put(nm.group(1), part.substring(0, h).contains("filename=") ? bytes : new String(bytes, UTF_8));
			}
		return parts;
	}

	// ---- home, images, pages, reports

	/** HrefBean: the latest announced periods. */
	List<Map<String, Object>> broadcasts(int limit) {
		return s.periods.values().stream().filter(p -> "3".equals(Store.status(p))).sorted(Comparator.comparingLong(p -> -p.luckyTime))
				.limit(limit).map(p -> m("text", "恭喜 " + s.users.get(p.winner).nickname + " 获得 [第" + p.batchNo + "期] "
						+ s.products.get(p.prodId).prodName, "href", "product/" + p.prodId)).collect(Collectors.toList());
	}

	/** WelcomeScreenInfoBean: the screens created after the given time that have not expired. */
	List<Welcome> welcome(long since) {
		return s.seed.welcome.stream().filter(w -> w.createTime > since && w.expireTime > now()).collect(Collectors.toList());
	}

	Object report() {
		s.reports.add(m("type", q.path, "channelId", q.q("channelId"), "userId", q.q("userId"), "phone", q.q("phone"), "time", now()));
		return null;
	}

	List<Map<String, Object>> imageGroup(String group) {
		return s.seed.imageGroups.getOrDefault(group, Collections.emptyList()).stream().map(n -> m("imageUri", n)).collect(Collectors.toList());
	}

	/** The URL image/url gives: an uploaded image, or a small plain PNG whose colour comes from the name. */
	Out image(String name) {
		String base = name.replaceAll("@.*", "");
		byte[] bytes = s.images.get(base);
		if (bytes == null) {
			BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
			for (int i = 0; i < 96 * 96; i++) img.setRGB(i % 96, i / 96, base.hashCode() & 0xffffff | 0x303030);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				ImageIO.write(img, "png", out);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			bytes = out.toByteArray();
		}
		return new Out(bytes.length > 3 && bytes[1] == 'P' ? "image/png" : "image/jpeg", bytes);
	}

	static Out html(String title, String body) {
		return new Out("text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
				+ "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(UTF_8));
	}

	static String esc(Object o) {
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** The hourly red pocket page: a signed-in user takes one pocket per hour. */
	Out hourlyPage(User u) {
		if (u == null) return html("整点红包", "<p>登录后即可抢整点红包</p><a href=\"javascript:AndroidWebView.login()\">去登录</a>");
		String msg = "";
		if ("1".equals(q.q("grab"))) {
			boolean had = false;
			for (Pocket p : s.pockets.values())
				had |= p.userId == u.userId && "APP-Q".equals(p.getWay) && p.validTime / 3600000L == now() / 3600000L;
			Pocket p = had ? null : s.grant(s.seed.hourlyPocket, u.userId);
			msg = had ? "<p>本整点的红包已经抢过了</p>" : "<p>抢到红包 " + p.value + " 元（满 " + p.threshold + " 元可用）</p>"
					+ "<script>if(window.AndroidWebView)AndroidWebView.setRedbagId('" + p.id + "')</script>";
		}
		return html("整点红包", msg + "<p>" + esc(u.nickname) + "，你有可用红包 " + pocketSum(u).get("count") + " 个</p><a href=\"?grab=1\">抢红包</a>");
	}

	Out pocketPage(Pocket p) {
		if (p == null) throw new Fail(404, "红包不存在");
		return html("红包", "<p>" + esc(s.users.get(p.userId).nickname) + " 分享的红包：" + p.value + " 元，满 " + p.threshold
				+ " 元可用，有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(p.expireTime)) + "</p>");
	}

	Out promotionPage(String name) {
		for (Map<String, String> p : s.seed.promotions)
			if (name.equals(p.get("link"))) return html(esc(p.get("title")), "<p>" + esc(p.get("subtitle")) + "</p>");
		throw new Fail(404, "页面不存在");
	}

	/** The payment plugin's server: order init (k=v form) or a query by order number; form text back. */
	Out plugin() {
		String body = q.text().trim(), no = body.contains("=") ? s.next("N") : body;
		if (body.contains("=")) s.pluginOrders.put(no, false);
		Boolean paid = s.pluginOrders.get(no);
		String text = "appId=" + URLEncoder.encode(BackendServer.params(body).getOrDefault("appId", ""), UTF_8)
				+ "&nowPayOrderNo=" + URLEncoder.encode(no, UTF_8) + "&responseCode=" + (paid == null ? "A002" : "A001")
				+ "&responseMsg=" + (paid == null ? "ORDER_NOT_FOUND" : "SUCCESS")
				+ "&transStatus=" + (paid == null ? "A002" : paid ? "A001" : "A004")
				+ "&responseTime=" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		return new Out("text/plain;charset=UTF-8", text.getBytes(UTF_8));
	}
}
