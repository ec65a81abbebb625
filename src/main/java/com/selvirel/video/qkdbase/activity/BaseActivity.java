/*
 * Base activity whose onCreate runs its hooks in a fixed order. It also offers a loading spinner
 * that is created on demand.
 */
package com.selvirel.video.qkdbase.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

/**
 * onCreate reads the intent extras, sets the layout, binds the views, then styles the status bar
 * and sets up the views.
 */
public abstract class BaseActivity extends FragmentActivity {
    private ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, so extras sit in fields before getLayoutId or initViews need them.
        readIntentExtras();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it looks up views in the content that was just
        // set.
        ButterKnife.bind(this);
        setStatusBar();
        // Runs last, after binding and status bar styling, so the bound fields are ready.
        initViews();
    }

    protected void readIntentExtras() {

    }

    protected abstract int getLayoutId();

    protected void setStatusBar() {

    }

    protected void initViews() {

    }

    public abstract void reloadData();

    /**
     * A progress spinner over the content, added on first use.
     */
    public void showLoading(boolean show) {
        // The spinner is made only when first asked to show, so hiding before that does nothing.
        if (loadingView == null && show) {
            loadingView = new ProgressBar(this);
            // addContentView puts the spinner on top of the existing content, and CENTER gravity
            // keeps it in the middle.
            addContentView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
