/*
 * Wires PlActivity's thirteen fields to their views by id. It also sends clicks from the back,
 * submit, retry and more buttons to the activity. Every lookup is required, so bind fails unless
 * the inflated layout has all these ids. unbind sets the fields to null but leaves the click
 * listeners on the views.
 */
package com.syrodor.melon.nintyfour.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlActivity$$ViewBinder<T extends PlActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View local is reused. Each lookup is cast and stored before the next lookup
        // overwrites it, and each listener is attached right after its own lookup so it lands on
        // the matching view.
        View view;
        view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.pl_title, "field 'plTitle'");
        target.plTitle = finder.castView(view, R.id.pl_title, "field 'plTitle'");
        view = finder.findRequiredView(source, R.id.pl_content, "field 'plContent'");
        target.plContent = finder.castView(view, R.id.pl_content, "field 'plContent'");
        view = finder.findRequiredView(source, R.id.pl_time, "field 'plTime'");
        target.plTime = finder.castView(view, R.id.pl_time, "field 'plTime'");
        view = finder.findRequiredView(source, R.id.pl_recycler, "field 'plRecycler'");
        target.plRecycler = finder.castView(view, R.id.pl_recycler, "field 'plRecycler'");
        view = finder.findRequiredView(source, R.id.all_progress_ll, "field 'allProgressLl'");
        target.allProgressLl = finder.castView(view, R.id.all_progress_ll, "field 'allProgressLl'");
        view = finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
        target.allLoadFailRl = finder.castView(view, R.id.all_load_fail_rl, "field 'allLoadFailRl'");
        view = finder.findRequiredView(source, R.id.main_pl_et, "field 'mainPlEt'");
        target.mainPlEt = finder.castView(view, R.id.main_pl_et, "field 'mainPlEt'");
        // The description names both the field and the method, so a missing id is reported against
        // both uses.
        view = finder.findRequiredView(source, R.id.main_pl_submit, "field 'mainPlSubmit' and method 'onClick'");
        target.mainPlSubmit = finder.castView(view, R.id.main_pl_submit, "field 'mainPlSubmit'");
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a rapid second tap on submit is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pl_refresh, "field 'plRefresh'");
        target.plRefresh = finder.castView(view, R.id.pl_refresh, "field 'plRefresh'");
        // all_load_fail is both a field and a click target. PlActivity switches its clickable
        // flag, and that decides whether this listener can fire at all.
        view = finder.findRequiredView(source, R.id.all_load_fail, "field 'all_load_fail' and method 'onClick'");
        target.all_load_fail = finder.castView(view, R.id.all_load_fail, "field 'all_load_fail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_more, "field 'titleMore', method 'onClick', and method 'onViewClicked'");
        target.titleMore = finder.castView(view, R.id.title_more, "field 'titleMore'");
        // Both bound methods run on every tap, in order: onClick, which shows the popup, and then
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.main_pl_ll, "field 'main_pl_ll'");
        target.main_pl_ll = finder.castView(view, R.id.main_pl_ll, "field 'main_pl_ll'");
        // title_back has a listener but no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this, any use of these fields meets null, and the views are no longer held by the
        // activity.
        target.titleName = null;
        target.plTitle = null;
        target.plContent = null;
        target.plTime = null;
        target.plRecycler = null;
        target.allProgressLl = null;
        target.allLoadFailRl = null;
        target.mainPlEt = null;
        target.mainPlSubmit = null;
        target.plRefresh = null;
        target.all_load_fail = null;
        target.titleMore = null;
        target.main_pl_ll = null;
    }
}
