package com.bramedor.batterymonitor.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bramedor.batterymonitor.interfaces.PremiumInterface
import com.bramedor.batterymonitor.interfaces.PremiumReceiverCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The premium check after the app is updated or the device starts, with its status toast. */
class CheckPremiumReceiver : BroadcastReceiver(), PremiumInterface {

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            PremiumReceiverCheck(context.applicationContext, this@CheckPremiumReceiver)
            pendingResult.finish()
        }
    }
}
