// Stand-in for the shape view library's drawable builder (outside library).
package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    /** Solid colour. */
    public int e;
    /** Gradient colours, null for none. */
    public int[] o;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        if (view.getBackground() instanceof ColorDrawable) {
            e = ((ColorDrawable) view.getBackground()).getColor();
            b();
        }
    }

    public void b() {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(8 * view.getResources().getDisplayMetrics().density);
        if (o != null) d.setColors(o); else d.setColor(e);
        view.setBackground(d);
    }
}
