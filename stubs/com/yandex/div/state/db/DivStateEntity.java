// Stand-in for DivKit's DivStateEntity: one stored div state row.
package com.yandex.div.state.db;

public final class DivStateEntity {
    public final String cardId;
    public final String path;
    public final String stateId;
    public final long modificationTime;

    public DivStateEntity(String cardId, String path, String stateId, long modificationTime) {
        this.cardId = cardId;
        this.path = path;
        this.stateId = stateId;
        this.modificationTime = modificationTime;
    }
}
