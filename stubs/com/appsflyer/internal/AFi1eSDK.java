// Stand-in for AppsFlyer's AFi1eSDK (R8-renamed): an event type.
package com.appsflyer.internal;

public class AFi1eSDK {
}
