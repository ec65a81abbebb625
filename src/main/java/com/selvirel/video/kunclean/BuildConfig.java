package com.selvirel.video.kunclean;

// CHECKSTYLE:OFF
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String applicationId = "com.selvirel.video.kunclean";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 41600;
  public static final String versionName = "4.1.6";
}
// CHECKSTYLE:ON
