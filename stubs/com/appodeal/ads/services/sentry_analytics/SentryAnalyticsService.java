// Stand-in for Appodeal's Sentry analytics service (analytics): keeps each breadcrumb as it is.
package com.appodeal.ads.services.sentry_analytics;

import io.sentry.Breadcrumb;
import io.sentry.Hint;

public class SentryAnalyticsService {
    public static Breadcrumb a(SentryAnalyticsService service, Breadcrumb breadcrumb, Hint hint) {
        return breadcrumb;
    }
}
