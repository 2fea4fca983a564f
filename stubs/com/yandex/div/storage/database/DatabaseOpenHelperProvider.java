// Stand-in for DivKit's DatabaseOpenHelperProvider.
package com.yandex.div.storage.database;

import android.content.Context;

public interface DatabaseOpenHelperProvider {
    DatabaseOpenHelper provide(Context context, String name, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback);
}
