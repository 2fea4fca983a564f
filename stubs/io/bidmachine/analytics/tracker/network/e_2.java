// Stand-in for BidMachine analytics' event batch request (R8-renamed e_2): f() POSTs the batch as JSON to
// the URL and tells the success listener on a 2xx answer, the failure listener otherwise.
package io.bidmachine.analytics.tracker.network;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class e_2 extends a_2 {
    private final String url;
    private final List<io.bidmachine.analytics.entity.a_2> batch;
    private c_2 failureListener;
    private b successListener;

    public e_2(String url, List<io.bidmachine.analytics.entity.a_2> batch) {
        this.url = url;
        this.batch = batch;
    }

    public e_2 a(c_2 listener) {
        this.failureListener = listener;
        return this;
    }

    public e_2 a(b listener) {
        this.successListener = listener;
        return this;
    }

    public List<io.bidmachine.analytics.entity.a_2> h() {
        return batch;
    }

    public void f() {
        boolean ok;
        try {
            JSONArray events = new JSONArray();
            for (io.bidmachine.analytics.entity.a_2 entity : batch) {
                events.put(new JSONObject().put("package", entity.packageName).put("name", entity.event.name));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(events.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            ok = code >= 200 && code < 300;
        } catch (Exception e) {
            ok = false;
        }
        if (ok) {
            if (successListener != null) successListener.b(this);
        } else if (failureListener != null) {
            failureListener.a(this);
        }
    }
}
