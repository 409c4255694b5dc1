/*
 * Binds NewsDetailActivity's views once its layout is inflated. The list and the refresh layout
 * are looked up by id, cast and stored in the activity's fields, and a tap on the back button is
 * forwarded to onViewClicked. unbind clears only the two fields, so the back button keeps its
 * listener.
 */
package com.syrodor.melon.nintyfour.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is not found, so the
        // inflated layout must contain all three ids before bind runs.
        view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
        target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
        view = finder.findRequiredView(source, R.id.ej_refresh, "field 'ejRefresh'");
        target.ejRefresh = finder.castView(view, R.id.ej_refresh, "field 'ejRefresh'");
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ejKhpj = null;
        target.ejRefresh = null;
    }
}
