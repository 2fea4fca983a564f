// Stand-in for DivKit's DatabaseOpenHelper and its create and upgrade callbacks.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelper {
    interface CreateCallback {
    }

    interface UpgradeCallback {
    }
}
