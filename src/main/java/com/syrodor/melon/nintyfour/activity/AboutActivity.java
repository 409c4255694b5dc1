/*
 * Shows the app name and the installed version name under a fixed title, and closes when the back
 * button is tapped.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.about_content)
    TextView aboutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since the binder looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        titleName.setText("关于我们");
        // Stays empty if the package lookup fails, so the text then ends right after the version
        // label.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        aboutContent.setText(getString(R.string.app_name) + "\n版本：" + version);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
