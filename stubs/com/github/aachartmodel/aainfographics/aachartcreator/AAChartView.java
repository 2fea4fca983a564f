// Stand-in for AAChartCore's chart view (published outside the registries reached here). A chart
// view is a renderer: this one is a plain view; the chart issue gives it the members its callers use.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
