// Stand-in for BidMachine analytics' event storage (R8-renamed a_2): keeps entities in memory; entities
// handed out for sending (c) are skipped by a(int) until saved back (a(List)) or removed (b).
package io.bidmachine.analytics.tracker.storage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    // entity -> true while it is being sent
    private final Map<io.bidmachine.analytics.entity.a_2, Boolean> entities = new LinkedHashMap<>();

    public synchronized boolean a(io.bidmachine.analytics.entity.a_2 entity) {
        entities.put(entity, false);
        return true;
    }

    public synchronized List<io.bidmachine.analytics.entity.a_2> a() {
        return new ArrayList<>(entities.keySet());
    }

    public synchronized List<io.bidmachine.analytics.entity.a_2> a(int max) {
        List<io.bidmachine.analytics.entity.a_2> out = new ArrayList<>();
        for (Map.Entry<io.bidmachine.analytics.entity.a_2, Boolean> e : entities.entrySet()) {
            if (!e.getValue() && out.size() < max) out.add(e.getKey());
        }
        return out;
    }

    public synchronized void c(List<io.bidmachine.analytics.entity.a_2> batch) {
        for (io.bidmachine.analytics.entity.a_2 e : batch) entities.replace(e, true);
    }

    public synchronized void a(List<io.bidmachine.analytics.entity.a_2> batch) {
        for (io.bidmachine.analytics.entity.a_2 e : batch) entities.put(e, false);
    }

    public synchronized void b(List<io.bidmachine.analytics.entity.a_2> batch) {
        for (io.bidmachine.analytics.entity.a_2 e : batch) entities.remove(e);
    }
}
