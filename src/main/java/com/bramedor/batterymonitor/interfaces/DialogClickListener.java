/*
 * Dispatches a dialog button click to one of three handlers by the type code, casting the stored
 * target to the type each handler needs. Code 0 passes a ChangeScreenTimeDialogBinding to the
 * screen-time handler, and code 1 passes a Context to the premium dialog handler. Any other code
 * casts the target to NativeAdPresenter and passes it onward.
 */
package com.bramedor.batterymonitor.interfaces;

import android.content.Context;
import android.content.DialogInterface;

import com.bramedor.batterymonitor.databinding.ChangeScreenTimeDialogBinding;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * A target of the wrong type for its code throws ClassCastException only when clicked.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (this.type) {
            case 0:
                DebugOptionsInterface.DefaultImpls.onChangeScreenTimeClick((ChangeScreenTimeDialogBinding) this.target, d, which);
                return;
            case 1:
                PremiumInterface.DefaultImpls.onPremiumDialogClick((Context) this.target, d, which);
                return;
            default:
                NativeAdPresenter.a((NativeAdPresenter) this.target, d, which);
                return;
        }
    }
}
