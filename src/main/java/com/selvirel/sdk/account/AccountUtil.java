/*
 * Wraps the stored login flag in one shared instance; every call goes to the preferences, so no
 * value is held in memory.
 */
package com.selvirel.sdk.account;

import com.norvarel.framework.core.utils.MmkvUtil;

/**
 * Whether the user is logged in, kept under MMKV section "account", key "is_login".
 */
public class AccountUtil {

    private AccountUtil() {

    }

    public static AccountUtil getInstance() {
        return SingletonInstance.instance;
    }

    public boolean isLogin() {
        // Boolean.TRUE.equals treats a missing value, which reads as null, as logged out.
        return Boolean.TRUE.equals(MmkvUtil.getInstance().getObject("account", "is_login", Boolean.class));
    }

    public void setLogin(boolean login) {
        // The flag is stored as JSON, the text true or false.
        MmkvUtil.getInstance().putObject("account", "is_login", login);
    }

    private static class SingletonInstance {
        private static final AccountUtil instance = new AccountUtil();
    }
}
