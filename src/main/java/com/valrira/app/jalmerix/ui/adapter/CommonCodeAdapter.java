/*
 * List adapter over CommonCode entries, where the label for each index is that entry's name field.
 */
package com.valrira.app.jalmerix.ui.adapter;

import com.jalmerix.api.bean.CommonCode;

import java.util.List;

public class CommonCodeAdapter extends BaseListAdapter<CommonCode>{
    public CommonCodeAdapter(List<CommonCode> data) {
        super(data);
    }

    @Override
    public String getLabel(int index) {
        return ((CommonCode)getItem(index)).name;
    }
}
