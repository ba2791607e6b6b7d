// Stand-in for the shape view library's builder-holder interface (outside library).
package x3;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface a_2 {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
