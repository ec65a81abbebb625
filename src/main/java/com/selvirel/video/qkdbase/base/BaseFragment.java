/*
 * Base fragment that keeps its host context and releases its view bindings when the view is
 * destroyed.
 */
package com.selvirel.video.qkdbase.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views, then calls initViews(rootView); initData() follows once
 * the view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    /**
     * Set in onAttach and never cleared here, so this strong reference lasts beyond the view;
     * contextRef holds the same context weakly.
     */
    protected Context hostContext;
    protected WeakReference<Context> contextRef;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        contextRef = new WeakReference<>(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs before onCreateView returns, so getView() is still null inside initViews; use the
        // rootView argument.
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so no code may touch them after onDestroyView.
        // unbinder is always set first, in onCreateView.
        unbinder.unbind();
        rootView = null;
    }

    protected abstract int getLayoutId();

    protected void initViews(View rootView) {

    }

    protected void initData() {

    }

    /**
     * Closes the screen that holds this fragment.
     */
    protected void finishFragment() {
        Activity activity = getActivity();
        if (activity != null) {
            // Does nothing when the fragment is detached, since getActivity() is null then.
            activity.finish();
        }
    }

    /**
     * Whether the host may close this screen on a swipe from the edge.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }
}
