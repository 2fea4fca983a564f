/*
 * Lets one View.OnClickListener class serve many unrelated click handlers: the constructor stores
 * a target object and a kind number, and onClick switches on kind, casts target to the type that
 * case expects and forwards the click, mostly to a static helper taking the target and the clicked
 * view. The kind-to-type pairing exists only in the switch, so a mismatched pair fails with
 * ClassCastException when clicked, not when built. Kinds 7, 9, 10 and 11 act on the target
 * directly, kind 8 passes only the target, and every kind outside 0 to 27 takes the default
 * branch.
 */
package div.view;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.appodeal.ads.j5;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.i_2;
import com.google.android.material.textfield.u;
import com.inmobi.media.g8;
import com.inmobi.media.q2_2;
import com.inmobi.media.u9;
import com.my.target.j4;
import com.my.target.o8;
import com.my.target.v_2;
import com.my.target.w0_2;
import com.my.target.x6;
import com.bramedor.batterymonitor.fragments.RecommendationsFragment;
import com.bramedor.batterymonitor.fragments.RecommendationsNoPremiumFragment;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import io.bidmachine.media3.ui.D_2;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.j_2;
import io.bidmachine.media3.ui.m;
import io.bidmachine.media3.ui.p_2;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set at construction and never changed; picks the branch that onClick runs.
     */
    public final int kind;
    /**
     * Receiver of the forwarded click; its required runtime type depends on kind.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after forwarding, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                ErrorView.a((ErrorView) this.target, view);
                return;
            case 1:
                g8.a((g8) this.target, view);
                return;
            case 2:
                q2_2.a((q2_2) this.target, view);
                return;
            case 3:
                u9.a((u9) this.target, view);
                return;
            case 4:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 5:
                VideoPlayerActivity.a((VideoPlayerActivity) this.target, view);
                return;
            case 6:
                j5.a((j5) this.target, view);
                return;
            // The clicked view is unused here; the click only dismisses the picker.
            case 7:
                ((MaterialDatePicker) this.target).dismiss();
                return;
            case 8:
                // Only the target is passed; the view argument is dropped for this kind.
                com.google.android.material.sidesheet.f_2.b((com.google.android.material.sidesheet.f_2) this.target);
                return;
            case 9:
                {
                    // Clears the edit text's content, then refreshes the end icon.
                    com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                    EditText editText = clearDelegate.i;
                    // Without an attached edit text the click does nothing and q() is not called.
                    if (editText != null) {
                        Editable text = editText.getText();
                        // getText() may return null, in which case clearing is skipped but q()
                        // still runs.
                        if (text != null) {
                            text.clear();
                        }
                        clearDelegate.q();
                    }
                    return;
                }
            case 10:
                ((i_2) this.target).u();
                return;
            case 11:
                {
                    // Toggles password masking while keeping the cursor position.
                    u passwordDelegate = (u) this.target;
                    TextView editText = passwordDelegate.f;
                    if (editText != null) {
                        // The cursor offset is captured before the transformation method is
                        // swapped so it can be put back afterwards.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView currentText = passwordDelegate.f;
                        // Text shown through a PasswordTransformationMethod becomes plain; any
                        // other method, including none, switches to masking.
                        if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            passwordDelegate.f.setTransformationMethod(null);
                        } else {
                            passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // getSelectionEnd() returns -1 when the view has no cursor, so restoring
                        // is skipped then rather than passing an invalid offset.
                        if (selectionEnd >= 0) {
                            passwordDelegate.f.setSelection(selectionEnd);
                        }
                        // q() runs after every toggle, once the selection has been restored.
                        passwordDelegate.q();
                    }
                    return;
                }
            case 12:
                com.my.target.d.a((com.my.target.d) this.target, view);
                return;
            case 13:
                j4.a((j4) this.target, view);
                return;
            case 14:
                o8.a((o8) this.target, view);
                return;
            case 15:
                v_2.a((v_2) this.target, view);
                return;
            case 16:
                w0_2.a((w0_2) this.target, view);
                return;
            case 17:
                x6.a((x6) this.target, view);
                return;
            case 18:
                RecommendationsFragment.onViewClicked((RecommendationsFragment) this.target, view);
                return;
            case 19:
                RecommendationsNoPremiumFragment.onViewClicked((RecommendationsNoPremiumFragment) this.target, view);
                return;
            case 20:
                SelectView.a((SelectView) this.target, view);
                return;
            case 21:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            case 22:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                return;
            case 23:
                PlayerControlView.b((PlayerControlView) this.target, view);
                return;
            case 24:
                j_2.b((j_2) this.target, view);
                return;
            case 25:
                m.a((m) this.target, view);
                return;
            case 26:
                p_2.b((p_2) this.target, view);
                return;
            case 27:
                D_2.c((D_2) this.target, view);
                return;
            // Any kind not listed above, negatives and values over 27 included, lands here, so
            // target must then be an a_2 from the adform package or the cast fails.
            default:
                io.bidmachine.rendering.internal.controller.e_2.b((io.bidmachine.rendering.internal.adform.a_2) this.target,
                        view);
                return;
        }
    }
}
