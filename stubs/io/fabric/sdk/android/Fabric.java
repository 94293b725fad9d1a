// Stand-in for the Fabric SDK, which no registry serves: it takes the kits and sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /**
     * Does nothing, unlike the real Fabric.with, which initializes the kits.
     */
    public static void with(Context context, Object... kits) {
    }
}
