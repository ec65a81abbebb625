/*
 * Holder for CleanTimestamp, the value CleanTaskManager stores for each task type.
 */
package com.selvirel.video.qkdbase.manager;

public class CleanCacheManger {

    /**
     * When a task's clean ran, and the minutes it saved.
     */
    public static class CleanTimestamp {
        /**
         * Set to the current time when an instance is created.
         */
        private long time = System.currentTimeMillis();
        private int saveMinutes;

        public int getSaveMinutes() {
            return saveMinutes;
        }

        public void setSaveMinutes(int saveMinutes) {
            this.saveMinutes = saveMinutes;
        }
    }
}
