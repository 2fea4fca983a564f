// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtComponent (firebase-abt is not served): the ABT component of one Context; no experiments are run.
package com.google.firebase.abt.component;

import android.content.Context;

public class AbtComponent {
    public final Context context;

    /**
     * Firebase's AbtComponent also takes an analytics connector provider and serves
     * FirebaseABTesting per origin.
     */
    public AbtComponent(Context context) {
        this.context = context;
    }
}
