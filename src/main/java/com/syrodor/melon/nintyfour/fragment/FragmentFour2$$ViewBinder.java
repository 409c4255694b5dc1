/*
 * Wires FragmentFour2 to its layout. bind stores the two required RecyclerViews in the fragment's
 * fields and routes clicks on four_search to onViewClicked through a debouncing listener. unbind
 * clears the two fields, and the listener stays on the view.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class FragmentFour2$$ViewBinder<T extends FragmentFour2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.four_kf_recycler, "field 'fourKfRecycler'");
        target.fourKfRecycler = (RecyclerView) finder.castView(view, R.id.four_kf_recycler, "field 'fourKfRecycler'");
        view = (View) finder.findRequiredView(source, R.id.four_zd_recycler, "field 'fourZdRecycler'");
        target.fourZdRecycler = (RecyclerView) finder.castView(view, R.id.four_zd_recycler, "field 'fourZdRecycler'");
        // The search view is fetched only for its listener, so no field holds it.
        view = (View) finder.findRequiredView(source, R.id.four_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.fourKfRecycler = null;
        target.fourZdRecycler = null;
    }
}
