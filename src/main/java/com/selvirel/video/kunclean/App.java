/*
 * Application start-up: ContextUtil is initialised first, so every static helper that uses it has
 * a context.
 */
package com.selvirel.video.kunclean;

import android.app.Application;

import com.selvirel.util.ContextUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.init(this);
    }
}
