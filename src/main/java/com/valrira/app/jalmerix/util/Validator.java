package com.valrira.app.jalmerix.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Common validation methods for reuse
 */
public class Validator {

    /**
     * There might be messages in form "number message"( e.g. "15 connections are in use")
     * which has the number we actually need
     *
     * @param message the message to retrieve value from
     * @return Integer value from the message, or 0 if the parsing went wrong
     */
    public static int parseLeadingInt(String message) {
        // Parses only the text before the first space, so "15 connections" gives 15. Null or
        // non-numeric text gives 0, which cannot be told apart from a real 0.
        int value = 0;
        if (message != null) {
            int end = message.indexOf(" ");
            String sValue = end < 0 ? message : message.substring(0, end);
            try {
                value = Integer.parseInt(sValue);
            } catch (NumberFormatException e) {
            }
        }
        return value;
    }


    public static boolean checkPhoneNumber(Context context, String phone) {
        if (phone == null || phone.length() == 0) {
            ToastUtil.showToast(context, "请输入手机号", Toast.LENGTH_LONG);
        } else if (!phone.matches("^[1][3-8]+\\d{9}")) {
            ToastUtil.showToast(context, "请输入正确的手机号", Toast.LENGTH_LONG);
        } else {
            return true;
        }
        return false;
    }

    /**
     * -1 disables either bound. Bounds are inclusive, so checkLength("abc", 3, -1) is true.
     */
    public static boolean checkLength(String toBeValidated, int min, int max) {
        if (toBeValidated == null) return false;
        if (min != -1 && toBeValidated.length() < min) return false;
        if (max != -1 && toBeValidated.length() > max) return false;
        return true;
    }

    /**
     * An empty array yields true.
     */
    public static boolean allNotEmpty(String[] toBeValidated) {
        for (String s : toBeValidated) {
            if (s == null || s.isEmpty()) return false;
        }
        return true;
    }

    /**
     * Accepts 6 to 20 ASCII characters (0x00-0x7f). Empty input and out-of-range input show the
     * same toast.
     */
    public static boolean checkPasswordLength(Context context, String password) {
        if (password == null || password.length() == 0) {
            //empty password
        } else if (!password.matches("^[\\x00-\\x7f]{6,20}$")) {
            //Out of valid range 6~20
        } else {
            return true;
        }
        ToastUtil.showToast(context, "请输入6~20位字符密码", Toast.LENGTH_LONG);
        return false;
    }

    public static boolean checkVerificationCode(Context context, String verificationCode) {
        if (verificationCode == null || verificationCode.length() == 0) {
            ToastUtil.showToast(context, "请输入验证码", Toast.LENGTH_LONG);
        } else {
            return true;
        }
        return false;
    }
}
