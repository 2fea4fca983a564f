package com.bramedor.batterymonitor.interfaces

/** A screen that follows the settings. */
interface SettingsInterface
