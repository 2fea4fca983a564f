// Stand-in for Firebase A/B Testing's com.google.firebase.abt.component.AbtRegistrar (firebase-abt is not served): its factory makes the ABT component for the container's Context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
