/*
 * Uses each string as its own label, so the base adapter shows the shipping lines unchanged.
 */
package com.valrira.app.jalmerix.ui.adapter;

import java.util.List;

/**
 * The shipping status lines of an order, one text row each.
 */
public class ShipInfoAdapter extends BaseListAdapter<String> {
    public ShipInfoAdapter(List<String> lines) {
        super(lines);
    }

    @Override
    public String getLabel(int index) {
        return (String) getItem(index);
    }
}
