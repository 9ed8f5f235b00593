// Stand-in for android.databinding.adapters.Converters of the data-binding adapters 3.x: the
// members that the checked-in bindings call.
package android.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/** Turns a colour int into what a drawable or tint attribute takes. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
