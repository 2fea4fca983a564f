package com.bramedor.batterymonitor.interfaces.views

/** A screen reached from the main navigation. */
interface NavigationInterface
