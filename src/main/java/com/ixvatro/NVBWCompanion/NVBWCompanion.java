/*
 * Application subclass with no behaviour beyond Application itself.
 */
package com.ixvatro.NVBWCompanion;

import android.app.Application;

public class NVBWCompanion extends Application{

}
