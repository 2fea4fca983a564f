package app.battery.room;

import android.content.Context;

import com.bramedor.batterymonitor.databases.PowerSavingManager;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin Function0 that, when invoked, runs one of nine PowerSavingManager actions with the held
 * context and returns that action's result. The kind is chosen at construction.
 */
public final class PowerSavingSupplier implements Function0 {
   public final Context context;
   public final int kind;

   public PowerSavingSupplier(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 7 map to fixed actions, so adding an action means picking an unused number and
      // keeping existing numbers stable.
      switch (this.kind) {
         case 0:
            return PowerSavingManager.openLocationSettingsFromBatteryCard(this.context);
         case 1:
            return PowerSavingManager.openLocationSettingsFromNetworkCard(this.context);
         case 2:
            return PowerSavingManager.openAppSettings(this.context);
         case 3:
            return PowerSavingManager.openLocationSettings(this.context);
         case 4:
            return PowerSavingManager.startFirstAppTask(this.context);
         case 5:
            return PowerSavingManager.openWifiSettings(this.context);
         case 6:
            return PowerSavingManager.openDataRoamingSettings(this.context);
         case 7:
            return PowerSavingManager.openDisplaySettings(this.context);
         // Any other kind, including negative values, falls through to
         // openDisplaySettingsFromCard.
         default:
            return PowerSavingManager.openDisplaySettingsFromCard(this.context);
      }
   }
}
