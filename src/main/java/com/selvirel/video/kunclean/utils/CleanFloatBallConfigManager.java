/*
 * Decides how the cleanup float ball is coloured and when its red state may appear, combining
 * remote thresholds from AdMenusConfig with a shown-record kept in MMKV. Each getter falls back to
 * a fixed default when the remote config or its nested config is missing. recordRedBallShown and
 * recordCleanTime write the record that shouldShowRedBall and isGreenBallKept read back, all under
 * the same "clean" space and key, so those checks only change after callers record events.
 */
package com.selvirel.video.kunclean.utils;

import com.norvarel.framework.core.utils.MmkvUtil;
import com.selvirel.sdk.config.AdMenusConfig;
import com.selvirel.sdk.config.model.CleanFloatBallConfig;
import com.selvirel.util.DateAndTimeUtils;

import java.io.Serializable;

public class CleanFloatBallConfigManager {

    private CleanFloatBallConfigManager() {

    }

    public static CleanFloatBallConfigManager getInstance() {
        return SingletonInstance.instance;
    }

    /**
     * Returns null when either the whole config or its nested config is absent, and every caller
     * treats that as the cue to use its default.
     */
    private CleanFloatBallConfig.Config getConfig() {
        CleanFloatBallConfig config = AdMenusConfig.getInstance().getCleanFloatBallConfig();
        if (config == null || config.config == null) {
            return null;
        }
        return config.config;
    }

    public int getYellowHighLimit() {
        CleanFloatBallConfig.Config config = getConfig();
        if (config == null) {
            return 80;
        }
        return config.yellowHighLimit;
    }

    public int getGreenHighLimit() {
        CleanFloatBallConfig.Config config = getConfig();
        if (config == null) {
            return 60;
        }
        return config.greenHighLimit;
    }

    /**
     * With no config it shows red. Otherwise a missing record, or a red ball last shown on an
     * earlier day, gives false, and reaching redShownLimit today gives true. Else both elapsed
     * times, cut down to whole minutes, must reach their limits: red shown 30 minutes ago and a
     * clean 90 minutes ago pass an interval limit of 20 and a speed-up interval of 60.
     */
    public boolean shouldShowRedBall() {
        CleanFloatBallConfig.Config config = getConfig();
        if (config == null) {
            return true;
        }
        CleanBallShownRecord shownRecord = MmkvUtil.getInstance().getObject("clean", "key_clean_ball_shown_record", CleanBallShownRecord.class);
        if (shownRecord == null) {
            return false;
        }
        if (!DateAndTimeUtils.isToday(shownRecord.lastRedBallShownTime)) {
            return false;
        }
        if (shownRecord.redBallShownCount >= config.redShownLimit) {
            return true;
        }
        long now = System.currentTimeMillis();
        int minutesOfRedBall = (int) ((now - shownRecord.lastRedBallShownTime) / (1000 * 60));
        int minutesOfCleanTime = (int) ((now - shownRecord.lastCleanTime) / (1000 * 60));
        return minutesOfRedBall >= config.redShownIntervalLimit && minutesOfCleanTime >= config.redShownSpeedUpInterval;
    }

    public int getRedShownDuration() {
        CleanFloatBallConfig.Config config = getConfig();
        if (config == null) {
            return 5;
        }
        return config.redShownDuration;
    }

    /**
     * Only scores at or above the yellow limit count, so with the default 80 a score of 79 returns
     * without writing. The daily count restarts at 1 when the last red showing was not today, so
     * yesterday's count of 3 becomes 1.
     */
    public void recordRedBallShown(int currScore) {
        if (currScore < getYellowHighLimit()) {
            return;
        }
        CleanBallShownRecord shownRecord = MmkvUtil.getInstance().getObject("clean", "key_clean_ball_shown_record", CleanBallShownRecord.class);
        if (shownRecord == null) {
            shownRecord = new CleanBallShownRecord();
        }
        if (!DateAndTimeUtils.isToday(shownRecord.lastRedBallShownTime)) {
            shownRecord.redBallShownCount = 1;
        }else {
            shownRecord.redBallShownCount += 1;
        }
        shownRecord.lastRedBallShownTime = System.currentTimeMillis();
        MmkvUtil.getInstance().putObject("clean", "key_clean_ball_shown_record", shownRecord);
    }

    /**
     * Creates the record on first use and leaves the red-ball fields untouched, stamping only the
     * clean time.
     */
    public void recordCleanTime() {
        CleanBallShownRecord shownRecord = MmkvUtil.getInstance().getObject("clean", "key_clean_ball_shown_record", CleanBallShownRecord.class);
        if (shownRecord == null) {
            shownRecord = new CleanBallShownRecord();
        }
        shownRecord.lastCleanTime = System.currentTimeMillis();
        MmkvUtil.getInstance().putObject("clean", "key_clean_ball_shown_record", shownRecord);
    }

    /**
     * keepGreenDuration is in minutes, so a value of 10 gives a window of 600000 ms and a clean 5
     * minutes ago keeps the ball green. No config or no record gives false.
     */
    public boolean isGreenBallKept() {
        CleanFloatBallConfig.Config config = getConfig();
        if (config == null) {
            return false;
        }
        CleanBallShownRecord shownRecord = MmkvUtil.getInstance().getObject("clean", "key_clean_ball_shown_record", CleanBallShownRecord.class);
        if (shownRecord == null) {
            return false;
        }
        return System.currentTimeMillis() - shownRecord.lastCleanTime < config.keepGreenDuration * 60 * 1000;
    }

    /**
     * Stored in MMKV as one object, and all fields of a new instance start at zero.
     */
    static class CleanBallShownRecord implements Serializable {
        public long lastCleanTime;
        public long lastRedBallShownTime;
        public int redBallShownCount;
    }

    /**
     * The holder class is loaded only when getInstance first runs, which gives one lazily built
     * instance without locking.
     */
    private static class SingletonInstance {
        private static final CleanFloatBallConfigManager instance = new CleanFloatBallConfigManager();
    }
}
