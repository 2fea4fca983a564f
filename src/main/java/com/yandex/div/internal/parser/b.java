/*
 * A single class that implements many unrelated callback interfaces, choosing its behaviour from
 * the type code given at construction. execute dispatches type codes 9 to 16 to different
 * AdProcessCallback methods. fromBundle dispatches codes 19 to 28 to different static bundle
 * restorers. isValid dispatches codes 1 to 3 to different string validators. The other methods
 * ignore the code: the ParsingException callback does nothing, apply returns toString, and the
 * remaining methods delegate to one static helper each. Any code that a switch does not list falls
 * to that switch's default branch.
 */
package com.yandex.div.internal.parser;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;

import com.yandex.div.internal.widget.tabs.TabView;
import com.yandex.div.internal.widget.tabs.p_2;
import com.yandex.div.json.ParsingException;
import com.yandex.div.storage.DivStorageComponent;
import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.Function;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.ColorInfo;
import io.bidmachine.media3.common.DebugViewProvider;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.HeartRating;
import io.bidmachine.media3.common.MediaItem;

public final class b implements c_2, ValueValidator, p_2, DatabaseOpenHelperProvider, e.b, e.a_2, Executable, Function,
        Bundleable.Creator, DebugViewProvider {
    public final int b;
    public b(int type) {
        this.b = type;
    }
    @Override
    public void c(ParsingException parsingException) {
    }

    @Override
    public Object apply(Object toApply) {
        return toApply.toString();
    }
    @Override
    public void execute(Object object) {
        // Codes outside 9–16, including 0 and every code used by other interfaces, call
        // processShown.
        switch (this.b) {
            case 9:
                ((AdProcessCallback) object).processVisibilityTrackerImpression();
                return;
            case 10:
                ((AdProcessCallback) object).processClosed();
                return;
            case 11:
                ((AdProcessCallback) object).processFillAd();
                return;
            case 12:
                ((AdProcessCallback) object).processFinished();
                return;
            case 13:
                ((AdProcessCallback) object).processDestroy();
                return;
            case 14:
                ((AdProcessCallback) object).processLoadSuccess();
                return;
            case 15:
                ((AdProcessCallback) object).processExpired();
                return;
            case 16:
                ((AdProcessCallback) object).processClicked();
                return;
            default:
                ((AdProcessCallback) object).processShown();
                return;
        }
    }
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Code 23 is not listed, so it falls to the default branch and restores a
        // ClippingConfiguration, as any unlisted code does.
        return switch (this.b) {
            case 19 -> AdPlaybackState.a(bundle);
            case 20 -> AdPlaybackState.AdGroup.a(bundle);
            case 21 -> AudioAttributes.a(bundle);
            case 22 -> ColorInfo.a(bundle);
            case 24 -> DeviceInfo.a(bundle);
            case 25 -> Format.a(bundle);
            case 26 -> HeartRating.b(bundle);
            case 27 -> MediaItem.a(bundle);
            case 28 -> MediaItem.AdsConfiguration.a(bundle);
            default -> MediaItem.ClippingConfiguration.a(bundle);
        };
    }
    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    @Override
    public boolean isValid(Object obj) {
        // Each validator receives the object cast to String, so a non-string value throws
        // ClassCastException; codes other than 1, 2 and 3 use JsonTopologicalSorting.a.
        return switch (this.b) {
            case 1 -> JsonTemplateParser.a((String) obj);
            case 2 -> JsonTemplateParserKt.a((String) obj);
            case 3 -> JsonTopologicalSorting.b((String) obj);
            default -> JsonTopologicalSorting.a((String) obj);
        };
    }
    @Override
    public DatabaseOpenHelper provide(Context context, String str, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        // Passes all five arguments unchanged to the companion factory and returns its helper.
        return DivStorageComponent.Companion.a(context, str, version, createCallback, upgradeCallback);
    }
    @Override
    public int b() {
        return TabView.a();
    }
}
