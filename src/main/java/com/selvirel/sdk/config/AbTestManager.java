/*
 * Reads the cached A/B settings on every call and never keeps them, so a newly cached config takes
 * effect on the next call.
 */
package com.selvirel.sdk.config;

import com.norvarel.framework.core.utils.MmkvUtil;

/**
 * The A/B values the server sent last, as the app cached them under MMKV section "server_config",
 * key "ab_test". Without a cached config: 5 minutes per ticked app, no back dialog.
 */
public class AbTestManager {

    private AbTestManager() {

    }

    public static AbTestManager getInstance() {
        return SingletonInstance.instance;
    }

    private AbTest getAbTest() {
        return MmkvUtil.getInstance().getObject("server_config", "ab_test", AbTest.class);
    }

    public int getSavePowerMinutes(int selectCount) {
        AbTest abTest = getAbTest();
        // Minutes scale with the number of ticked apps. With no config, 3 apps give 15; with a
        // config they give 3 times savePowerMinutesPerApp, and a cached value of 0 gives 0.
        return selectCount * (abTest == null ? 5 : abTest.savePowerMinutesPerApp);
    }

    public boolean isSavePowerBackDialogEnabled() {
        AbTest abTest = getAbTest();
        return abTest != null && abTest.savePowerBackDialog;
    }

    /**
     * Filled by Gson; fields missing from the cached JSON stay 0 and false.
     */
    public static class AbTest {
        public int savePowerMinutesPerApp;
        public boolean savePowerBackDialog;
    }

    private static class SingletonInstance {
        private static final AbTestManager instance = new AbTestManager();
    }
}
