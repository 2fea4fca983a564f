// Stand-in for DivKit's DivStorageImpl: a column's index and a blob read as JSON.
package com.yandex.div.storage;

import android.database.Cursor;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class DivStorageImpl {
    public int indexOf(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    public JSONObject toJSONObject(byte[] bytes) throws JSONException {
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }
}
