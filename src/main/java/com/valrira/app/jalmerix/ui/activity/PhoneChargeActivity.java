/*
 * Screen for topping up a phone number with call credit or mobile data. The number field is
 * pre-filled from the recent-number history or the signed-in phone. A lookup result arrives
 * through showChargeInfo, which labels the number and lays the 11 or 12 returned prices onto the
 * twelve tab items. Tapping a loaded tab records selectedIndex and shows its fee. The ok button
 * then checks the selection, the number and sign-in before opening PayOrderActivity and saving the
 * number to history.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmerix.api.bean.PhoneChargePriceBean;
import com.jalmerix.api.bean.PhoneNumChargeInfoBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.PhoneChargeHistoryStore;
import com.valrira.app.jalmerix.callback.ChargeInfoView;
import com.valrira.app.jalmerix.presenter.PhoneChargePresenter;
import com.valrira.app.jalmerix.ui.adapter.StringHistoryAdapter;
import com.valrira.app.jalmerix.ui.component.PhoneChargeTabItem;
import com.valrira.app.jalmerix.util.DebugConfig;
import com.valrira.app.jalmerix.util.PriceFormatter;
import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PhoneChargeActivity extends BaseActivity implements View.OnClickListener,ChargeInfoView
{

	@Bind(R.id.tv_all_value)
	TextView allValueTv;

	@Bind(R.id.phone_charge_item_01)
	PhoneChargeTabItem item01;
	@Bind(R.id.phone_charge_item_02)
	PhoneChargeTabItem item02;
	@Bind(R.id.phone_charge_item_03)
	PhoneChargeTabItem item03;
	@Bind(R.id.phone_charge_item_04)
	PhoneChargeTabItem item04;
	@Bind(R.id.phone_charge_item_05)
	PhoneChargeTabItem item05;
	@Bind(R.id.phone_charge_item_06)
	PhoneChargeTabItem item06;
	@Bind(R.id.phone_charge_item_11)
	PhoneChargeTabItem item11;
	@Bind(R.id.phone_charge_item_12)
	PhoneChargeTabItem item12;
	@Bind(R.id.phone_charge_item_13)
	PhoneChargeTabItem item13;
	@Bind(R.id.phone_charge_item_14)
	PhoneChargeTabItem item14;
	@Bind(R.id.phone_charge_item_15)
	PhoneChargeTabItem item15;
	@Bind(R.id.phone_charge_item_16)
	PhoneChargeTabItem item16;

	@Bind(R.id.auto_tv_input_num)
	AutoCompleteTextView input_num;

	@Bind(R.id.btn_delete_or_contacts)
	ImageView deleteOrContactsBtn;

	@Bind(R.id.btn_ok)
	View okBtn;

	@Bind(R.id.tv_phone_num_type)
	TextView phoneNumType;

	/**
	 * Filled by initTabItems in the order item01 to item06, then item11 to item16. Indices 0 to 5
	 * are therefore the first six tabs and 6 to 11 the rest, and showPriceList and onClick both
	 * rely on this order.
	 */
	private ArrayList<PhoneChargeTabItem> tabItems = new ArrayList<>();

	/**
	 * Index into tabItems of the highlighted tab, or -1 when none is selected.
	 */
	private int selectedIndex = -1;

	/**
	 * True when the side button opens the contact picker, false when it clears the input.
	 * initNumInput sets it together with the button's icon.
	 */
	boolean contactsMode = false;

	private String initialNum = "";

	/**
	 * Set by showChargeInfo. The ok button refuses to proceed while it is false.
	 */
	private boolean numValid = false;

	private boolean fromVip = false;

	/**
	 * tabItems index holding the M50 price, or -1 if no loaded list has contained one.
	 */
	private int m50Index = -1;

	/**
	 * Ensures the automatic M50 selection for fromVip happens only on the first successful price
	 * load.
	 */
	private boolean firstLoad = true;

	/**
	 * Tab taps are ignored while this is false.
	 */
	private boolean priceListLoaded = false;

	String queriedNum;
	/**
	 * Takes the value of queriedNum whenever a lookup returns data.
	 */
	String lastQueriedNum;
	// 号码归属地
	String numType;

	@Override
	public void showChargeInfo(PhoneNumChargeInfoBean data)
	{
		// A null result marks the number invalid, which blocks the ok button. The tab contents are
		// left unchanged.
		if (data == null)
		{
			numValid = false;
			phoneNumType.setText("号码不正确");
		}
		else
		{
			numValid = true;
			lastQueriedNum = queriedNum;
			phoneNumType.setText(data.numType);
			numType = data.numType;
			showPriceList(data.chargePriceList);
		}
	}

	@OnClick(R.id.btn_action_back)
	void onActionBack()
	{
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
		// Request code 0 is the contact pick started from onClick.
		case 0:
			if (data != null)
			{
				Uri uri = data.getData();
				Cursor cursor = getContentResolver().query(uri, null, null, null, null);
				String phone = "";
				try
				{
					if (cursor != null && cursor.moveToFirst())
					{
						try
						{
							// getColumnIndex returns -1 for an absent column, which makes
							// getString throw, so the "data1" column is tried next. If both fail,
							// phone stays empty.
							phone = cursor.getString(cursor.getColumnIndex("number"));
						}
						catch (Exception e)
						{
							e.printStackTrace();
							try
							{
								phone = cursor.getString(cursor.getColumnIndex("data1"));
							}
							catch (Exception e1)
							{
								e1.printStackTrace();
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (cursor != null)
					{
						cursor.close();
					}
				}
				// Digits are stripped and regrouped before display. For example, "+86
				// 138-1234-5678" gives 13 digits, which are cut to "861 3812 3456". An empty
				// result shows a toast instead.
				String formatedPhoneNum = formatPhoneNum(digitsOnly(phone));
				if (TextUtils.isEmpty(formatedPhoneNum))
				{
					ToastUtil.showToast(this, "请选择正确的手机号码", 1);
				}
				else
				{
					input_num.setText(formatedPhoneNum);
				}

				input_num.setText(formatPhoneNum(digitsOnly(phone)));
			}
			break;
		}
	}

	private void showPriceList(List<PhoneChargePriceBean> priceList)
	{
		// Only lists of exactly 11 or 12 entries are used. A null list or any other size shows the
		// unavailable toast, marks prices unloaded and clears every tab.
		if (priceList != null && (priceList.size() == 11 || priceList.size() == 12))
		{
			priceListLoaded = true;
			// With 12 prices, entry i goes to tab 11 - i. Entry 0 therefore lands on item16 and
			// entry 11 on item01.
			if (priceList.size() == 12)
			{
				tabItems.get(5).setVisibility(View.VISIBLE);
				for (int i = 0; i < 12; i++)
				{
					PhoneChargePriceBean item = priceList.get(i);
					if ("M50".equals(item.typeValue))
					{
						m50Index = 11 - i;
					}
					tabItems.get(11 - i).setTitle(formatTypeTitle(item.typeValue));
					tabItems.get(11 - i).setCode(item.code);
					tabItems.get(11 - i).setTypeValue(item.typeValue);
					tabItems.get(11 - i).setFee(item.fee);
					tabItems.get(11 - i).setContent("售价" + PriceFormatter.formatPrice(item.fee) + "元");
				}
			}
			else
			{
				// With 11 prices, the sixth tab (item06) is hidden and skipped. Entries 0 to 5 go
				// to tabs 11 to 6, and entries 6 to 10 go to tabs 4 to 0. For example, M50 at
				// entry 7 gives m50Index 10 - 7 = 3, which is item04.
				tabItems.get(5).setVisibility(View.INVISIBLE);
				for (int i = 0; i < 11; i++)
				{
					PhoneChargePriceBean item = priceList.get(i);
					if ("M50".equals(item.typeValue))
					{
						m50Index = i <= 5 ? 11 - i : 10 - i;
					}
					if (i <= 5)
					{
						tabItems.get(11 - i).setTitle(formatTypeTitle(item.typeValue));
						tabItems.get(11 - i).setCode(item.code);
						tabItems.get(11 - i).setTypeValue(item.typeValue);
						tabItems.get(11 - i).setFee(item.fee);
						tabItems.get(11 - i).setContent("售价" + PriceFormatter.formatPrice(item.fee) + "元");
					}
					else
					{
						tabItems.get(10 - i).setTitle(formatTypeTitle(item.typeValue));
						tabItems.get(10 - i).setCode(item.code);
						tabItems.get(10 - i).setTypeValue(item.typeValue);
						tabItems.get(10 - i).setFee(item.fee);
						tabItems.get(10 - i).setContent("售价" + PriceFormatter.formatPrice(item.fee) + "元");
					}
				}
			}
			if (firstLoad)
			{
				firstLoad = false;
				if (fromVip)
				{
					// If no M50 entry was found, m50Index is -1 and selectItem does nothing.
					selectItem(m50Index);
				}
			}
		}
		else
		{
			ToastUtil.showToast(this, numType + "的充值渠道正在升级中，暂时不能充值，抱歉给您造成不便。",1);
			priceListLoaded = false;
			resetSelection();
		}
	}

	/**
	 * Keeps only the ASCII digits 0 to 9 and drops spaces, dashes and plus signs.
	 */
	String digitsOnly(String raw)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < raw.length(); i++)
		{
			char c = raw.charAt(i);
			if (c <= '9' && c >= '0')
			{
				builder.append(c);
			}
		}
		return builder.toString();
	}

	/**
	 * Groups digits 3-4-4 with spaces and drops anything past the eleventh digit. "13812345678"
	 * becomes "138 1234 5678", "1381234" becomes "138 1234", "123" stays "123" and "" stays "".
	 */
	String formatPhoneNum(String src)
	{
		String phone = "";
		if (src.length() > 0)
		{
			StringBuilder builder = new StringBuilder();
			if (src.length() > 11)
			{
				builder.append(src.substring(0, 3) + " " + src.substring(3, 7) + " " + src.substring(7, 11));
			}
			else if (src.length() > 7)
			{
				builder.append(src.substring(0, 3) + " " + src.substring(3, 7) + " " + src.substring(7, src.length()));
			}
			else if (src.length() > 3)
			{
				builder.append(src.substring(0, 3) + " " + src.substring(3, src.length()));
			}
			else
			{
				builder.append(src);
			}
			phone = builder.toString();
		}
		return phone;
	}

	/**
	 * Builds a tab title from the code's first letter and numeric suffix. "F1024" becomes "1GB",
	 * "F2048" becomes "2GB", other F codes are in MB (so "F500" becomes "500MB"), and any other
	 * prefix is in yuan (so "M50" becomes "50元"). An unparsable suffix returns null.
	 */
	private String formatTypeTitle(String typeCode)
	{
		String title = null;
		try
		{
			int value = Integer.parseInt(typeCode.substring(1));
			String unit = null;
			if (typeCode.startsWith("F"))
			{
				if (value == 1024)
				{
					value = 1;
					unit = "GB";
				}
				else if (value == 2048)
				{
					value = 2;
					unit = "GB";
				}
				else
				{
					unit = "MB";
				}
			}
			else
			{
				unit = "元";
			}
			title = value + unit;
		}
		catch (NumberFormatException e)
		{

		}
		return title;
	}

	/**
	 * True only for codes starting with M whose number is at least 50. For example, "M50" and
	 * "M100" qualify, but "M30" and "F1024" do not. An unparsable suffix gives false.
	 */
	private boolean isVipType(String typeCode)
	{
		boolean isVip = false;
		try
		{
			int value = Integer.parseInt(typeCode.substring(1));
			isVip = typeCode.startsWith("M") && value >= 50;
		}
		catch (NumberFormatException e)
		{

		}
		return isVip;
	}

	/**
	 * Must run after ButterKnife.bind because it reads the bound item fields. The activity itself
	 * handles every tab click in onClick.
	 */
	private void initTabItems()
	{
		tabItems.add(item01);
		tabItems.add(item02);
		tabItems.add(item03);
		tabItems.add(item04);
		tabItems.add(item05);
		tabItems.add(item06);
		tabItems.add(item11);
		tabItems.add(item12);
		tabItems.add(item13);
		tabItems.add(item14);
		tabItems.add(item15);
		tabItems.add(item16);

		item01.setOnClickListener(this);
		item02.setOnClickListener(this);
		item03.setOnClickListener(this);
		item04.setOnClickListener(this);
		item05.setOnClickListener(this);
		item06.setOnClickListener(this);
		item11.setOnClickListener(this);
		item12.setOnClickListener(this);
		item13.setOnClickListener(this);
		item14.setOnClickListener(this);
		item15.setOnClickListener(this);
		item16.setOnClickListener(this);
	}

	/**
	 * Fills the number field from history, unless the screen was opened from VIP, and otherwise
	 * from the signed-in phone. If either source has a number, the side button is put in clear
	 * mode; otherwise it opens the contact picker. The history drop-down appears after one typed
	 * character.
	 */
	private void initNumInput()
	{
		input_num.addTextChangedListener(new PhoneChargeNumberWatcher(this));
		// Formatted so the value matches the spaced form in which numbers are stored in history.
		initialNum = formatPhoneNum(initialNum);
		final PhoneChargeHistoryStore store = new PhoneChargeHistoryStore();
		ArrayList<String> recentNums = store.getRecentPhoneNums();

		if (recentNums.size() > 0 && !fromVip)
		{
			input_num.setText(recentNums.get(0));
		} else if (initialNum.length() > 0)
		{
			input_num.setText(initialNum);
		}

		if ((recentNums != null && recentNums.size() > 0) || initialNum.length() > 0)
		{
			contactsMode = false;
			deleteOrContactsBtn.setImageResource(R.drawable.ic_close);
		}
		else
		{
			contactsMode = true;
			deleteOrContactsBtn.setImageResource(R.drawable.bg_icon_choose_contact);
		}
		StringHistoryAdapter adapter = new StringHistoryAdapter(this, R.layout.phone_charge_record_item, R.id.tv_phone_num,
				recentNums, initialNum);
		adapter.setClearListener(new PhoneChargeHistoryClearListener(this, adapter));
		input_num.setAdapter(adapter);
		input_num.setThreshold(1);
	}

	/**
	 * Empties every tab, drops the highlight and clears the total, leaving selectedIndex at -1.
	 */
	private void resetSelection()
	{
		for (PhoneChargeTabItem item : tabItems)
		{
			item.reset();
		}
		if (selectedIndex != -1)
		{
			tabItems.get(selectedIndex).setSelect(false);
			selectedIndex = -1;
		}
		allValueTv.setText("");
	}

	/**
	 * A negative index is ignored. Otherwise the old highlight is removed, the new tab is
	 * highlighted and its fee is shown as the total.
	 */
	private void selectItem(int index)
	{
		if (index >= 0)
		{
			if (selectedIndex != -1)
			{
				tabItems.get(selectedIndex).setSelect(false);
			}
			selectedIndex = index;
			tabItems.get(selectedIndex).setSelect(true);
			Double fee = tabItems.get(selectedIndex).getFee();
			allValueTv.setText(PriceFormatter.formatPrice(fee) + "元");
		}
	}

	private void hideKeyboard()
	{
		View focus = getCurrentFocus();
		if (focus != null)
		{
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus
					.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		if (input_num != null)
		{
			input_num.clearFocus();
		}
	}

	@Override
	public void onClick(View v)
	{

		// Every click, including tab taps, closes the keyboard first.
		hideKeyboard();

		if (v == deleteOrContactsBtn)
		{
			if (contactsMode)
			{
				startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
			}
			else
			{
				input_num.setText("");
			}
		}
		else if (v == okBtn)
		{
			// Checks run in order: a tab must be selected, the last lookup must have succeeded
			// with exactly 11 digits in the field, and the user must be signed in.
			if (selectedIndex == -1)
			{
				ToastUtil.showToast(this, "请选择套餐", 1);
			}
			else if (!numValid || digitsOnly(input_num.getText().toString()).length() != 11)
			{
				ToastUtil.showToast(getContext(), "请输入正确号码", 1);
			}
			else if (!DebugConfig.signedIn)
			{
				ToastUtil.showToast(this, "请先登录", 1);
				startActivity(new Intent(this, SignInActivity.class).putExtra("fromWhere", "PhoneCharge"));
			}
			else
			{
				Intent intent = new Intent(this, PayOrderActivity.class);
				intent.putExtra("priceTotal", tabItems.get(selectedIndex).getFee());
				intent.putExtra("phoneNum", digitsOnly(input_num.getText().toString()));
				// Tabs 0 to 5 are sold as call credit and tabs 6 to 11 as data, following the
				// order of tabItems.
				if (selectedIndex <= 5)
				{
					intent.putExtra("productTitle", "话费充值");
				}
				else
				{
					intent.putExtra("productTitle", "流量充值");
				}
				intent.putExtra("code", tabItems.get(selectedIndex).getCode());
				intent.putExtra("orderType", 3);
				intent.putExtra("isVipItem", isVipType(tabItems.get(selectedIndex).getTypeValue()));
				// The number is saved in spaced form, matching the suggestions that initNumInput
				// loads.
				PhoneChargeHistoryStore store = new PhoneChargeHistoryStore();
				store.recordPhoneNum(formatPhoneNum(digitsOnly(input_num.getText().toString())));
				startActivity(intent);
			}
		}
		else
		{
			// other tab items
			for (int i = 0; i < tabItems.size(); i++)
			{
				if (priceListLoaded && v == tabItems.get(i))
				{
					selectItem(i);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.phone_charge_activity);

		ButterKnife.bind(this);
		// Read before initNumInput, which uses it to skip the history prefill.
		fromVip = getIntent().getBooleanExtra("fromVip", false);
		if (DebugConfig.signedIn)
		{
			if ( !TextUtils.isEmpty(DebugConfig.phone))
			{
				initialNum = DebugConfig.phone;
			}
		}


		initTabItems();
		deleteOrContactsBtn.setOnClickListener(this);
		okBtn.setOnClickListener(this);
		// The presenter gets this activity as its view and is not kept in a field here.
		new PhoneChargePresenter(this);
		initNumInput();

		// Dispatched once the views, listeners and prefilled number are in place.
		getEventDispatcher().dispatch("view_init");
		input_num.setOnEditorActionListener(new PhoneChargeEditorActionListener(this));
	}
}
