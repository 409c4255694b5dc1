/*
 * Base for the app's fragments: subclasses supply createView and initData, and onViewCreated calls
 * initData only for the first view an instance builds. It also forwards showLoading and
 * hideLoading to the static dialog in BaseActivity, and maps the main screen's tab tags to new
 * fragment instances.
 */
package com.syrodor.melon.nintyfour.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.fragment.FirstFragment;
import com.syrodor.melon.nintyfour.fragment.FiveFragment;
import com.syrodor.melon.nintyfour.fragment.FourFragment;
import com.syrodor.melon.nintyfour.fragment.FragmentFour2;
import com.syrodor.melon.nintyfour.fragment.ThirdFragment;

/**
 * Base of the app's fragments. createView builds the view each time it is needed; initData runs
 * once per instance, after the first view, so a detach and attach does not load again.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Belongs to the instance, so a view rebuilt after a detach and attach skips initData, while a
     * new fragment instance runs it again.
     */
    private boolean dataInitialized = false;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
    }

    public void showLoading(Context context) {
        BaseActivity.showLoading(context);
    }

    public void hideLoading() {
        BaseActivity.hideLoading();
    }

    /**
     * Builds the main screen's tab for a tag; the tags are the five fragment name strings.
     */
    public static Fragment createFragment(Context context, String tag) {
        // Each tag is compared with a string resource, so the mapping follows the current resource
        // values; for example, the second_fragment string yields FragmentFour2. tag must not be
        // null, and an unknown tag returns null, which callers have to check.
        if (tag.equals(context.getString(R.string.first_fragment))) {
            return new FirstFragment();
        } else if (tag.equals(context.getString(R.string.second_fragment))) {
            return new FragmentFour2();
        } else if (tag.equals(context.getString(R.string.third_fragment))) {
            return new ThirdFragment();
        } else if (tag.equals(context.getString(R.string.fourth_fragment))) {
            return new FourFragment();
        } else if (tag.equals(context.getString(R.string.five_fragment))) {
            return new FiveFragment();
        }
        return null;
    }
}
