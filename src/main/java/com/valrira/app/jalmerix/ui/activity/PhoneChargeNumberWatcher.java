/*
 * Watches the phone-number field on the charge screen. The trailing button switches between clear
 * and contact-pick modes. The number is reformatted only while text grows, and charge info is
 * looked up once the entry holds 11 digits.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.app.jalmerix.R;

import java.util.HashMap;

class PhoneChargeNumberWatcher implements TextWatcher {
  final PhoneChargeActivity activity;
  /**
   * Text length after the edit, compared with previousLength to tell typing from deleting.
   */
  int currentLength;
  int previousLength;

  PhoneChargeNumberWatcher(PhoneChargeActivity activity) {
    this.activity = activity;
    this.previousLength = 0;
    this.currentLength = 0;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    // Records the length before the edit, which afterTextChanged needs to detect growth.
    previousLength = charSequence.length();
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Any text puts the button in clear mode with the close icon. Empty text returns it to
    // contact-pick mode.
    if (editable.toString().length() > 0) {
      activity.contactsMode = false;
      activity.deleteOrContactsBtn.setImageResource(R.drawable.ic_close);
    } else {
      activity.contactsMode = true;
      activity.deleteOrContactsBtn.setImageResource(R.drawable.bg_icon_choose_contact);
    }
    currentLength = activity.input_num.getText().toString().length();
    String phoneNum =
        activity.digitsOnly(activity.input_num.getText().toString());
    // Reformatting runs only when the text grew. For example, going from 3 to 4 characters
    // reformats, while deleting from 4 to 3 does not, so backspace is not undone. The setText call
    // runs this watcher again, and setSelection moves the cursor to the end.
    if (currentLength > previousLength) {
      activity.input_num.setText(activity.formatPhoneNum(phoneNum));
      activity.input_num.setSelection(activity.input_num.getText().length());
    }

    // The digit count decides the lookup, not the raw length, so any separators that formatting
    // adds are ignored.
    if (phoneNum.length() == 11) {
      activity.queriedNum = phoneNum;
      // When the same number was already queried, the cached numType is shown and no request is
      // dispatched. Otherwise a "get_charge_info" event is sent.
      if (activity.lastQueriedNum != null && activity.lastQueriedNum.equals(phoneNum)) {
        activity.phoneNumType.setText(activity.numType);
      } else {
        HashMap<String, Object> data = new HashMap<>();
        data.put("phoneNum", phoneNum);
        activity.getEventDispatcher().dispatch("get_charge_info", data);
      }
    } else {
      activity.phoneNumType.setText("");
    }
  }
}
