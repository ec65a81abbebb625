/*
 * Shows the login layout, takes its title from the launching intent, and leaves through a single
 * close path. The activity is reached through two Route paths. close() finishes the activity and
 * then hands the outcome to the HandleAfterLoginActionManager singleton.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.norvarel.framework.annotation.Route;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.qkdbase.util.HandleAfterLoginActionManager;

/**
 * Signing in is a stand-in: the sign-in service is not in this build, so the login button marks
 * the account logged in, and backing out is a declined login. Either way the after-login action
 * runs with the outcome.
 */
@Route({"qkan://app/account_login", "qkan://app/account_register"})
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((TextView) findViewById(R.id.tvLoginTitle)).setText(getIntent().getStringExtra("extra_login_dialog_fragment_title"));
        findViewById(R.id.tvLogin).setOnClickListener(v -> {
            // The login flag is set before close(), so the after-login action already sees the
            // account as logged in.
            AccountUtil.getInstance().setLogin(true);
            close(true);
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; close(false) finishes the activity itself and reports
        // the back press as an unsuccessful login.
        close(false);
    }

    private void close(boolean success) {
        finish();
        HandleAfterLoginActionManager.getInstance().runAfterLoginAction(success);
    }
}
