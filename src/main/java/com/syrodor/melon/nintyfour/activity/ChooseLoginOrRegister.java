/*
 * Lets the user pick login or registration: a tap starts LoginActivity or RegisterActivity, and
 * every tap, back included, then finishes this screen.
 */
package com.syrodor.melon.nintyfour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.base.BaseActivity;

public class ChooseLoginOrRegister extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lor);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.activity_lor_dl, R.id.activity_lor_zc, R.id.activity_lor_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_lor_dl:
                startActivity(new Intent(ChooseLoginOrRegister.this, LoginActivity.class));
                break;
            case R.id.activity_lor_zc:
                startActivity(new Intent(ChooseLoginOrRegister.this, RegisterActivity.class));
                break;
        }
        // Runs after the switch for all three buttons, so back needs no case of its own: finishing
        // is all it does.
        ChooseLoginOrRegister.this.finish();
    }
}
