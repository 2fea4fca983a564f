// Stand-in for DivKit's DivStorageComponent: its Companion's a() makes a helper for the named database and version.
package com.yandex.div.storage;

import android.content.Context;

import com.yandex.div.storage.database.DatabaseOpenHelper;

public final class DivStorageComponent {
    public static final class Companion {
        /**
         * Drops both callbacks; DivKit's helper runs them on database create and upgrade.
         */
        public static DatabaseOpenHelper a(Context context, String name, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
            return new Helper(context, name, version);
        }
    }

    static final class Helper implements DatabaseOpenHelper {
        final Context context;
        final String name;
        final int version;

        Helper(Context context, String name, int version) {
            this.context = context;
            this.name = name;
            this.version = version;
        }
    }
}
