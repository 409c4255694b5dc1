/*
 * Connects a FragmentFive2 to its inflated layout. bind looks up thirteen required views by id in
 * source and stores me_name and me_login_out in the fragment's fields. It gives each of the
 * thirteen views a click listener that forwards to the fragment's one onViewClicked handler, which
 * tells the views apart by id. unbind clears only those two fields. The ButterKnife.bind call in
 * FragmentFive2.createView runs bind, so the fields are null before that call.
 */
package com.syrodor.melon.nintyfour.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syrodor.melon.nintyfour.R;

public class FragmentFive2$$ViewBinder<T extends FragmentFive2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is missing from source, and the quoted
        // description names the field and method in that message. castView on the next line does
        // the same if the view is not a TextView.
        view = (View) finder.findRequiredView(source, R.id.me_name, "field 'me_name' and method 'onViewClicked'");
        target.me_name = (TextView) finder.castView(view, R.id.me_name, "field 'me_name'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // posted reset, so a fast double tap calls doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_login_out, "field 'me_login_out' and method 'onViewClicked'");
        target.me_login_out = (TextView) finder.castView(view, R.id.me_login_out, "field 'me_login_out'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, each view is fetched only to attach the listener. The fragment keeps no
        // field for it, so unbind has nothing to clear for these.
        view = (View) finder.findRequiredView(source, R.id.me_yjfk, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_qchc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_lxkf, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_change, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_about_us, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_setting, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_yh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_ys, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_xh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_dj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.me_ts, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Listeners set in bind stay on the views; only the two field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.me_name = null;
        target.me_login_out = null;
    }
}
