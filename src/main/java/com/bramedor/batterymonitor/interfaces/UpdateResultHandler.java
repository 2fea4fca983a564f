/*
 * Acts as a one-argument callback whose behaviour depends on the type code, combining three
 * captured objects with the argument given to invoke. Codes 0 and 1 treat the argument as an
 * AppUpdateInfo and pass it, with the captured CheckUpdateInterface and AppUpdateManager, to the
 * update handler for the about fragment or the main activity. They return that handler's result.
 * Any other code casts the captured objects and the argument to CancellationTokenSource, Deferred,
 * TaskCompletionSource and Throwable and passes them onward.
 */
package com.bramedor.batterymonitor.interfaces;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.bramedor.batterymonitor.activities.MainActivity;
import com.bramedor.batterymonitor.fragments.AboutFragment;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class UpdateResultHandler implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public UpdateResultHandler(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CheckUpdateInterface.DefaultImpls.onUpdateInfoInAbout((CheckUpdateInterface) this.first, (AboutFragment) this.second, (AppUpdateManager) this.third, (AppUpdateInfo) obj);
            case 1:
                return CheckUpdateInterface.DefaultImpls.onUpdateInfoInMain((CheckUpdateInterface) this.first, (MainActivity) this.second, (AppUpdateManager) this.third, (AppUpdateInfo) obj);
            default:
                return TasksKt.a((CancellationTokenSource) this.first, (Deferred) this.second, (TaskCompletionSource) this.third, (Throwable) obj);
        }
    }
}
