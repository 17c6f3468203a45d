/*
 * Keeps a local history of phone numbers used for charging in the ActiveAndroid database, one row
 * per number with a last-use timestamp. Recording a number updates or inserts its row, and reading
 * lists the numbers from most to least recently used.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valrira.app.jalmerix.bean.PhoneChargeHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class PhoneChargeHistoryStore {

    public ArrayList<String> getRecentPhoneNums() {
        // Sorting by lastUseTime descending puts the most recently recorded number first.
        List<PhoneChargeHistoryBean> beans = new Select().from(PhoneChargeHistoryBean.class)
                .orderBy("lastUseTime DESC")
                .execute();
        ArrayList<String> recentPhoneNums = new ArrayList<>();
        for (PhoneChargeHistoryBean bean : beans) {
            recentPhoneNums.add(bean.phoneNum);
        }
        return recentPhoneNums;
    }

    // Refreshes the last use time of an existing entry, dropping duplicates, or adds a new one
    public void recordPhoneNum(String phoneNum) {
        List<PhoneChargeHistoryBean> beans = new Select().from(PhoneChargeHistoryBean.class)
                .where("phoneNum = ?", phoneNum)
                .execute();
        // The first matching row gets the current time; any further rows with the same number are
        // deleted, so one row is left.
        if (beans != null && beans.size() > 0) {
            beans.get(0).lastUseTime = System.currentTimeMillis();
            beans.get(0).save();
            if (beans.size() > 1) {
                for (int i = 1; i < beans.size(); i++) {
                    beans.get(i).delete();
                }
            }
        } else {
            // For a number not seen before, a new row is created and stamped with the current
            // time.
            PhoneChargeHistoryBean bean = new PhoneChargeHistoryBean();
            bean.phoneNum = phoneNum;
            bean.lastUseTime = System.currentTimeMillis();
            bean.save();
        }
    }

    public void clearPhoneHistory() {
        new Delete().from(PhoneChargeHistoryBean.class).execute();
    }

}
