/*
 * Process-wide singleton holding at most one pending action; setting a new one replaces any that
 * has not run.
 */
package com.selvirel.video.qkdbase.util;

/**
 * Holds what to do when the login screen closes: run once with the outcome, then dropped.
 */
public class HandleAfterLoginActionManager {
    private AfterLoginAction afterLoginAction;

    private HandleAfterLoginActionManager() {

    }

    public static HandleAfterLoginActionManager getInstance() {
        return SingletonInstance.instance;
    }

    public void setAfterLoginAction(AfterLoginAction afterLoginAction) {
        this.afterLoginAction = afterLoginAction;
    }

    public void runAfterLoginAction(boolean success) {
        AfterLoginAction action = afterLoginAction;
        // Cleared before running, so the action may set a new one, and a repeated call cannot run
        // it twice.
        afterLoginAction = null;
        if (action != null) {
            action.run(success);
        }
    }

    public interface AfterLoginAction {
        void run(boolean success);
    }

    private static class SingletonInstance {
        private static final HandleAfterLoginActionManager instance = new HandleAfterLoginActionManager();
    }
}
