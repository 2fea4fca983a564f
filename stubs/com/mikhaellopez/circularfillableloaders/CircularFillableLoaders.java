// Stand-in for the CircularFillableLoaders view (not served by the registries reached here): a plain
// view; the dashboard issue gives it the members its callers use.
package com.mikhaellopez.circularfillableloaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularFillableLoaders extends View {
    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
