// Stand-in for the shape view library's rounded TextView (outside library).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * A TextView holding a shape builder; ignores shape attributes in attrs, which the library reads.
 */
public class ShapeTextView extends TextView implements x3.a_2 {
    private final ShapeDrawableBuilder builder;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeDrawableBuilder(this);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
