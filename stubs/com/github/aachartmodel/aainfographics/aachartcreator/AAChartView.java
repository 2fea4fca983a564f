// Stand-in for AAChartCore's chart view (published outside the registries reached here). A chart
// view is a renderer: this one keeps the options it was given and draws a plain placeholder.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    public AAOptions aaOptions;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        aaOptions = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only fills dark grey; AAChartCore's view renders the chart in a WebView.
        if (aaOptions != null) canvas.drawColor(Color.DKGRAY);
    }
}
