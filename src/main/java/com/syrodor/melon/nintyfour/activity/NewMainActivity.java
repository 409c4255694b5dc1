/*
 * Hosts a five-tab main screen. Tapping a tab image, or a RefreshBean event, clears all tab
 * selection states, selects one image and calls selectTab. selectTab passes the tag to
 * switchFragment, which detaches the fragment under currentTag and attaches or adds the one for
 * the new tag. All of this goes through one FragmentTransaction kept in the transaction field and
 * committed by commitTransaction. onCreate adds the first tab, registers with EventBus and shows a
 * privacy dialog that alternates with a rejection dialog until the user agrees, or declines in the
 * rejection dialog, which finishes the activity. A back press ends the process only when it is
 * repeated within two seconds.
 */
package com.syrodor.melon.nintyfour.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.JzvdStd;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.View.ConfirmDialog;
import com.syrodor.melon.nintyfour.base.BaseFragment;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.fragment.FirstFragment;
import com.syrodor.melon.nintyfour.fragment.FiveFragment;
import com.syrodor.melon.nintyfour.fragment.FourFragment;
import com.syrodor.melon.nintyfour.fragment.FragmentFour2;
import com.syrodor.melon.nintyfour.fragment.ThirdFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NewMainActivity extends FragmentActivity {


    @Bind(R.id.main_iv_one)
    ImageView mainIvOne;
    @Bind(R.id.main_iv_two)
    ImageView mainIvTwo;
    @Bind(R.id.main_iv_three)
    ImageView mainIvThree;
    @Bind(R.id.main_iv_four)
    ImageView mainIvFour;
    @Bind(R.id.main_iv_five)
    ImageView mainIvFive;

    private FragmentManager fragmentManager;
    /**
     * Shared by several methods. ensureTransaction opens a transaction only while this field is
     * null, and commitTransaction sets it back to null after committing.
     */
    private FragmentTransaction transaction;

    /**
     * Static, so the value outlives the activity instance and is shared between instances.
     * initFragments sets it to the first tab's tag on every onCreate.
     */
    public static String currentTag;
    public FirstFragment firstFragment;
    private FragmentFour2 secondFragment;
    private ThirdFragment thirdFragment;
    private FourFragment fourthFragment;
    private FiveFragment fiveFragment;
    /**
     * Static, and set by exitApp. The handler message sent by exitApp clears it after two seconds.
     */
    private static boolean exitPending = false;

    /**
     * A single dialog instance serves both privacy prompts; setContent and setConfirmListener
     * rewrite it each time it is shown.
     */
    ConfirmDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        initFragments();

        EventBus.getDefault().register(this);
        dialog = new ConfirmDialog(this);

        // The privacy prompt is shown on every onCreate, with no record kept of an earlier
        // agreement.
        showPrivacyDialog();
    }

    /**
     * Agreeing only dismisses the dialog. Declining switches to the rejection dialog, whose
     * confirm button comes back here, so the two can alternate any number of times.
     */
    private void showPrivacyDialog() {
        dialog.setContent("个人信息保护指引", "1", "同意", "不同意", 1);
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                showPrivacyRejectDialog();
            }
        });
        dialog.show();
    }

    private void showPrivacyRejectDialog() {
        dialog.setContent("您同意后我们才能为您提供服务", "如果你不同意，我们可能无法为你提供服务,软件将会退出", "再次查看", "不同意", 2);
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                showPrivacyDialog();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * Any message it receives clears exitPending, which is what closes the two-second window for a
     * second back press.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };


    /**
     * On a new instance firstFragment is null, so the first tab is selected and its fragment is
     * added under the first_fragment tag and committed at once. currentTag is set to that tag so
     * that switchFragment can later detach it.
     */
    private void initFragments() {
        resetTabSelection();
        transaction = fragmentManager.beginTransaction();
        if (firstFragment == null) {
            mainIvOne.setSelected(true);
            firstFragment = new FirstFragment();
            transaction.add(R.id.fragment_container, firstFragment, getString(R.string.first_fragment));
            commitTransaction();
        }
        currentTag = getString(R.string.first_fragment);
    }


    private void commitTransaction() {
        // Skipped when there is no transaction or isEmpty() returns true. Afterwards the field is
        // cleared so ensureTransaction opens a new one.
        if (transaction != null && !transaction.isEmpty()) {
            transaction.commit();
            transaction = null;
        }
    }

    /**
     * Queues a detach only for a non-null fragment that is not already detached. The detach waits
     * in the shared transaction until commitTransaction runs.
     */
    private void detachFragment(Fragment fragment) {
        if (fragment != null) {
            if (!fragment.isDetached()) {
                Log.d("detachFragment-->", fragment.getTag() + "message!");
                ensureTransaction();
                transaction.detach(fragment);
            }
        }
    }

    /**
     * The fade transition is applied only when this method creates the transaction. A transaction
     * already opened by selectTab is reused as it is.
     */
    private FragmentTransaction ensureTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
            // 淡入淡出切换动画
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return transaction;
    }


    /**
     * A detached fragment is attached again and a fragment that was never added is added to
     * container id; in both cases the change is queued. A fragment that is already showing is left
     * alone, but currentTag still becomes tag.
     */
    private void addFragment(int id, Fragment fragment, String tag) {
        if (fragment != null) {
            if (fragment.isDetached()) {
                ensureTransaction();
                transaction.attach(fragment);
            } else if (!fragment.isAdded()) {
                ensureTransaction();
                transaction.add(id, fragment, tag);
            }

            currentTag = tag;
        }

    }

    private void resetTabSelection() {
        mainIvOne.setSelected(false);
        mainIvTwo.setSelected(false);
        mainIvThree.setSelected(false);
        mainIvFour.setSelected(false);
        mainIvFive.setSelected(false);
    }

    /**
     * Looks for a fragment already known to the manager under this tag. Otherwise it builds one
     * with BaseFragment.createFragment, which has not been added yet, so addFragment will add it.
     */
    public Fragment getFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = BaseFragment.createFragment(this.getApplicationContext(), tag);
        }

        return fragment;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys are left to the default FragmentActivity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When JzvdStd.backPress() returns true, the back key is consumed here and does not count
            // toward exiting.
            if (JzvdStd.backPress()) {
                return true;
            } else {
                exitApp();
                return false;
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Works on two presses. The first press sets exitPending, shows a toast and schedules a
     * message for 2000 ms later that clears the flag. A second press before that message arrives
     * finishes the activity and calls System.exit(0).
     */
    private void exitApp() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /**
     * A new transaction is begun on every call and replaces any transaction still held in the
     * field. The tab fields created here are not read by switchFragment, which gets its fragments
     * through getFragment by tag.
     */
    public void selectTab(String tag) {

        transaction = fragmentManager.beginTransaction();
        Log.e("setTagSele", "currentTag" + currentTag + "-----tag----" + tag);
        if (TextUtils.equals(tag, getString(R.string.first_fragment))) {
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.second_fragment))) {
            if (secondFragment == null) {
                secondFragment = new FragmentFour2();
            }
        } else if (TextUtils.equals(tag, getString(R.string.third_fragment))) {
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.fourth_fragment))) {
            if (fourthFragment == null) {
                fourthFragment = new FourFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.five_fragment))) {
            if (fiveFragment == null) {
                fiveFragment = new FiveFragment();
            }
        }


        switchFragment(tag);
    }


    //移除就Fragment  再把要添加的fragment添加进去
    public void switchFragment(String tag) {

        // Selecting the current tab again commits nothing and leaves the transaction begun by
        // selectTab in the field. Otherwise the old fragment's detach and the new fragment's
        // attach or add are committed together in that transaction.
        String curTag = currentTag;
        if (!TextUtils.equals(tag, curTag)) {

            if (curTag != null) {
                detachFragment(this.getFragment(curTag));
            }

            currentTag = tag;
            Log.e(" after switchFrag", "currenttag--->");
            addFragment(R.id.fragment_container, this.getFragment(tag), tag);
            commitTransaction();
        } else {
            Log.e("switchFragment", "curTag == tag");
        }
    }

    /**
     * Delivered on the main thread, so fragment transactions and view updates can be made here. It
     * is received only between the EventBus register in onCreate and the unregister in onDestroy.
     * Sources other than "jump_xw" and "jump_me" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean event) {
        if (TextUtils.equals("jump_xw", event.getSource())) {
            resetTabSelection();
            mainIvOne.setSelected(true);
            selectTab(getString(R.string.first_fragment));

        } else if (TextUtils.equals("jump_me", event.getSource())) {
            resetTabSelection();
            mainIvFive.setSelected(true);
            selectTab(getString(R.string.five_fragment));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Every tab tap first clears all five selection states, so exactly one image is selected once
     * the matching case has run.
     */
    @OnClick({R.id.main_iv_one, R.id.main_iv_two, R.id.main_iv_three, R.id.main_iv_four, R.id.main_iv_five})
    public void onViewClicked(View view) {
        resetTabSelection();
        switch (view.getId()) {
            case R.id.main_iv_one:
                mainIvOne.setSelected(true);
                selectTab(getString(R.string.first_fragment));
                break;
            case R.id.main_iv_two:
                mainIvTwo.setSelected(true);
                selectTab(getString(R.string.second_fragment));
                break;
            case R.id.main_iv_three:
                mainIvThree.setSelected(true);
                selectTab(getString(R.string.third_fragment));
                break;
            case R.id.main_iv_four:
                mainIvFour.setSelected(true);
                selectTab(getString(R.string.fourth_fragment));
                break;
            case R.id.main_iv_five:
                mainIvFive.setSelected(true);
                selectTab(getString(R.string.five_fragment));
                break;

            default:
                break;
        }
    }
}
