// Stand-in for AppLovin's EventServiceImpl; tracking an event does nothing here.
package com.applovin.impl.sdk;

import com.applovin.impl.v7;

import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, v7 event, Map parameters, boolean flag) {}
}
