/*
 * Four-column grid created in code with no layout attributes. setContent shows each number in a
 * number_grid_item row through an ArrayAdapter, which displays the number's toString.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.valrira.app.jalmerix.R;

import java.util.List;

/**
 * The numbers of an order, four to a row.
 */
public class NumberGrid extends NoScrollGridView {

    public NumberGrid(Context context) {
        super(context, null);
        setNumColumns(4);
    }

    public void setContent(List<Integer> numbers) {
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.number_grid_item, numbers));
    }
}
