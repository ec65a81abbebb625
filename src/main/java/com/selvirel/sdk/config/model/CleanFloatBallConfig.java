/*
 * Plain Gson model; its public fields are filled from JSON and stay 0 or null where a value is
 * missing.
 */
package com.selvirel.sdk.config.model;

/**
 * The clean float ball's part of the server's ad-menus config.
 */
public class CleanFloatBallConfig {
    public Config config;

    public static class Config {
        public int yellowHighLimit;
        public int greenHighLimit;
        public int redShownLimit;
        public int redShownIntervalLimit;
        public int redShownSpeedUpInterval;
        public int redShownDuration;
        public int keepGreenDuration;
    }
}
