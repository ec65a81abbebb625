/*
 * Tests CleanFloatBallConfigManager through the MMKV store, where a server config is cached under
 * "server_config"/"clean_float_ball_config" and the manager's shown record under
 * "clean"/"key_clean_ball_shown_record". The helpers write both straight into MMKV and read the
 * record back, bypassing the manager. The default time zone is moved so that it is local noon now.
 * Times a few minutes back then stay on today, while 24 hours back falls on yesterday.
 */
package com.selvirel.video.kunclean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvarel.framework.core.utils.MmkvUtil;
import com.selvirel.sdk.config.model.CleanFloatBallConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CleanFloatBallConfigManagerTest {
    private static final long MINUTE = 60 * 1000;
    /**
     * One singleton serves every test, so its results depend only on what each test has put into
     * MMKV before asserting.
     */
    private final CleanFloatBallConfigManager manager = CleanFloatBallConfigManager.getInstance();
    private long now;

    private TimeZone deviceZone;

    /**
     * A device time zone where it is now about noon, so that minutes ago are still today.
     */
    @Before
    public void setNoonZone() {
        deviceZone = TimeZone.getDefault();
        now = System.currentTimeMillis();
        // Minutes past UTC midnight. For example, at 03:00 UTC this gives 180.
        long utcMinutes = now / MINUTE % (24 * 60);
        // Minutes to add to reach 12:00 local. For 180 that is (720 - 180 + 1440) % 1440 = 540, so
        // +9 h. At 20:00 UTC (1200) it gives 960.
        long offset = (12 * 60 - utcMinutes + 24 * 60) % (24 * 60);
        // Offsets above 14 h are turned negative, so 960 becomes -480 (-8 h). This keeps the zone
        // between about -10 h and +14 h, the span of real UTC offsets, and the local time is still
        // noon.
        offset = offset > 14 * 60 ? offset - 24 * 60 : offset;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset * MINUTE), "noon"));
    }

    @After
    public void restoreZone() {
        // Puts back the zone saved in setNoonZone so later tests run in the device's own zone.
        TimeZone.setDefault(deviceZone);
    }

    /**
     * Sets yellow limit 70, red count limit 3, show interval 30, speed-up interval 10 and
     * keep-green 20. The tests below treat the last three as minutes.
     */
    private void cacheConfig() {
        CleanFloatBallConfig config = new CleanFloatBallConfig();
        config.config = new CleanFloatBallConfig.Config();
        config.config.yellowHighLimit = 70;
        config.config.redShownLimit = 3;
        config.config.redShownIntervalLimit = 30;
        config.config.redShownSpeedUpInterval = 10;
        config.config.keepGreenDuration = 20;
        MmkvUtil.getInstance().putObject("server_config", "clean_float_ball_config", config);
    }

    /**
     * Both ages are subtracted from the now taken in setNoonZone, so minute-sized ages stay on
     * today's local date.
     */
    private void putRecord(long shownAgo, long cleanAgo, int count) {
        CleanFloatBallConfigManager.CleanBallShownRecord record = new CleanFloatBallConfigManager.CleanBallShownRecord();
        record.lastRedBallShownTime = now - shownAgo;
        record.lastCleanTime = now - cleanAgo;
        record.redBallShownCount = count;
        MmkvUtil.getInstance().putObject("clean", "key_clean_ball_shown_record", record);
    }

    private CleanFloatBallConfigManager.CleanBallShownRecord record() {
        return MmkvUtil.getInstance().getObject("clean", "key_clean_ball_shown_record", CleanFloatBallConfigManager.CleanBallShownRecord.class);
    }

    @Test
    public void defaultsWithoutCachedConfig() {
        assertEquals(80, manager.getYellowHighLimit());
        assertEquals(60, manager.getGreenHighLimit());
        assertEquals(5, manager.getRedShownDuration());
        assertTrue(manager.shouldShowRedBall());
        assertFalse(manager.isGreenBallKept());
    }

    @Test
    public void redBallRules() {
        cacheConfig();
        assertFalse(manager.shouldShowRedBall());
        // Shown 31 minutes ago (past the 30 interval) and cleaned 11 minutes ago (past 10), so the
        // ball shows. Dropping either age below its limit, as in the next two cases, blocks it.
        putRecord(31 * MINUTE, 11 * MINUTE, 1);
        assertTrue(manager.shouldShowRedBall());
        putRecord(29 * MINUTE, 11 * MINUTE, 1);
        assertFalse(manager.shouldShowRedBall());
        putRecord(31 * MINUTE, 9 * MINUTE, 1);
        assertFalse(manager.shouldShowRedBall());
        putRecord(MINUTE, MINUTE, 3);
        assertTrue(manager.shouldShowRedBall());
        // The same count of 3 is expected to block the ball when the last show was 24 hours ago,
        // which is yesterday in the noon zone.
        putRecord(24 * 60 * MINUTE, MINUTE, 3);
        assertFalse(manager.shouldShowRedBall());
    }

    @Test
    public void recordsCountPerDayAndKeepGreen() {
        cacheConfig();
        // 69 is under yellowHighLimit 70, so nothing is stored and record() reads null. 70 counts,
        // so the limit is inclusive.
        manager.recordRedBallShown(69);
        assertNull(record());
        manager.recordRedBallShown(70);
        manager.recordRedBallShown(90);
        assertEquals(2, record().redBallShownCount);
        // Last show yesterday with count 5 and clean 25 minutes ago, past keepGreenDuration 20, so
        // green is not kept.
        putRecord(24 * 60 * MINUTE, 25 * MINUTE, 5);
        assertFalse(manager.isGreenBallKept());
        // A show on a new local day restarts the count at 1 rather than adding to 5.
        manager.recordRedBallShown(75);
        assertEquals(1, record().redBallShownCount);
        // Recording a clean leaves the count alone and makes the last clean recent, within 20
        // minutes, so green is now kept.
        manager.recordCleanTime();
        assertEquals(1, record().redBallShownCount);
        assertTrue(manager.isGreenBallKept());
    }
}
