/*
 * Looks up a drawable resource id by name in the app's package; an unknown name gives 0.
 */
package com.ixvatro.common.util;

import android.content.Context;

public class ImageHelper {

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
