// Stand-in for the shape view library's rounded LinearLayout (outside library).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * A LinearLayout holding a shape builder; ignores shape attributes in attrs, which the library
 * reads.
 */
public class ShapeLinearLayout extends LinearLayout implements x3.a_2 {
    private final ShapeDrawableBuilder builder;

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeDrawableBuilder(this);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
