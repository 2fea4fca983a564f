package com.bramedor.batterymonitor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bramedor.batterymonitor";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 241023017;
  public static final String VERSION_NAME = "1.3.7";
  public static final String BUILD_DATE = "23.10.2024 03:13";
  public static final boolean DEBUG_MODE = false;
  public static final boolean SIMULATE_GOOGLE_PLAY_INSTALL = false;
}
