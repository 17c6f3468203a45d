/*
 * Connects the titleBar, swipeRefreshLayout and rcvProductionList fields of a HomeFragment to the
 * views with ids title_bar, swipe_layout_home_view and rcv_production_list, cast to each field's
 * type. All three are set back to null on unbind.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.refresh.PullToRefreshView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (ViewGroup)finder.castView(view, R.id.title_bar, "field \'titleBar\'");
        // Each lookup is required, so a layout that lacks one of these ids makes bind throw, and
        // the later fields stay unset.
        view = (View)finder.findRequiredView(source, R.id.swipe_layout_home_view, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (PullToRefreshView)finder.castView(view, R.id.swipe_layout_home_view, "field \'swipeRefreshLayout\'");
        view = (View)finder.findRequiredView(source, R.id.rcv_production_list, "field 'rcvProductionList'");
        target.rcvProductionList = (RecyclerView)finder.castView(view, R.id.rcv_production_list, "field \'rcvProductionList\'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.swipeRefreshLayout = null;
        target.rcvProductionList = null;
    }
}
