package com.selvirel.video.qkdbase.manager;

public class CleanCacheManger {

    public static class CleanTimestamp {
        private long time = System.currentTimeMillis();
        private int saveMinutes;

        public long getTime() {
            return time;
        }

        public int getSaveMinutes() {
            return saveMinutes;
        }

        public void setSaveMinutes(int saveMinutes) {
            this.saveMinutes = saveMinutes;
        }
    }
}
