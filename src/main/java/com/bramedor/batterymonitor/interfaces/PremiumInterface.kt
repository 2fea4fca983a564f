package com.bramedor.batterymonitor.interfaces

/** The premium purchase: [isPremium] tells whether the features it unlocks are open. */
interface PremiumInterface {

    companion object {
        @get:JvmName("isPremiumValue")
        @set:JvmName("setPremiumValue")
        var isPremium = false

        /** The same value as the property, in the call form. */
        fun isPremium() = isPremium
    }
}
