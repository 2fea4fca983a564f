package com.bramedor.batterymonitor

import android.app.Application

/** The application: the one instance that the app's services and screens reach through [instance]. */
class MainApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: MainApp? = null
    }
}
