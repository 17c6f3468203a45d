/*
 * Bottom tab bar that inflates its five items into itself and binds them as a list once inflation
 * finishes. Clicks report the tapped item's list index to the listener. setActiveItem moves the
 * active state, and updateTabGradient blends colors between neighboring tabs while a pager
 * scrolls.
 */
package com.valrira.app.jalmerix.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

import java.util.List;

public class MainTab extends LinearLayout implements View.OnClickListener {

    @Bind({R.id.main_tab_item_home, R.id.main_tab_item_surprise, R.id.main_tab_item_share_order,
            R.id.main_tab_item_promotion, R.id.main_tab_item_profile})
    List<MainTabItem> tabs;

    private OnIndexSelectedListener tabClickListener;

    private int activeIndex = 0;

    public MainTab(Context context) {
        this(context, null);
    }

    public MainTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the layout's views directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.main_tab_component, this, true);
    }

    public void updateTabGradient(int position, float positionOffset, int positionOffsetPixels) {
        // Offset 0 skips blending, so position + 1 is read only during a partial scroll; at offset
        // 0.25 the current tab gets 0.75 and the next gets 0.25.
        if (positionOffset > 0) {
            MainTabItem current = tabs.get(position);
            MainTabItem next = tabs.get(position + 1);
            current.setColorGradient(1 - positionOffset);
            next.setColorGradient(positionOffset);
        }
    }

    @Override
    public void onClick(View view) {
        if (tabClickListener != null) {
            // indexOf returns -1 for a view that is not in the list.
            tabClickListener.onIndexSelected(tabs.indexOf(view));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Matches activeIndex's initial value of 0, so the first setActiveItem deactivates the
        // right tab.
        tabs.get(0).setActive(true);
        for (MainTabItem tabItem : tabs) {
            tabItem.setOnClickListener(this);
        }
    }

    public void setActiveItem(int position) {
        tabs.get(activeIndex).setActive(false);
        tabs.get(position).setActive(true);
        activeIndex = position;
    }

    public void setOnTabItemClickListener(OnIndexSelectedListener listener) {
        this.tabClickListener = listener;
    }

}
