/*
 * Works as a state list drawable that also records each non-null drawable by the state-set array
 * it was added with, and offers shared single-state arrays to add with.
 */
package app.ui.selector;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public final class StateSelectorDrawable extends StateListDrawable {

    /**
     * An empty set matches every state, so add it last, since the first matching entry wins.
     */
    public final static int[] emptyState = new int[0];
    public final static int[] pressedState = new int[] {android.R.attr.state_pressed};
    public final static int[] checkedState = new int[] {android.R.attr.state_checked};
    /**
     * The negated attribute matches only when the view is not enabled.
     */
    public final static int[] disabledState = new int[] {-android.R.attr.state_enabled};
    public final static int[] focusedState = new int[] {android.R.attr.state_focused};
    public final static int[] selectedState = new int[] {android.R.attr.state_selected};

    // Keyed by array identity, so lookups need the same state-set instance passed to addState
    public final HashMap<int[], Drawable> drawablesByState = new HashMap<>();

    @Override
    public final void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        // Null drawables still reach the parent but are kept out of the map.
        if (drawable == null)
            return;
        drawablesByState.put(stateSet, drawable);
    }
}
