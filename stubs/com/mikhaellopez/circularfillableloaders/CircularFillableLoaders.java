// Stand-in for the CircularFillableLoaders view (not served by the registries reached here): a plain
// view that fills its lower part, as high as the level (0 to 100) it is given.
package com.mikhaellopez.circularfillableloaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircularFillableLoaders extends View {
    private final Paint fill = new Paint();
    private int progress;

    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.GREEN);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a plain bottom-up rectangle, unlike the library's wave filling a circular image.
        canvas.drawRect(0, getHeight() * (100 - progress) / 100f, getWidth(), getHeight(), fill);
    }
}
