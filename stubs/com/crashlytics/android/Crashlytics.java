// Stand-in for the Crashlytics crash-reporting kit, which no registry serves: it reports nothing.
package com.crashlytics.android;

/**
 * Empty, unlike the real Crashlytics, which has logging methods.
 */
public class Crashlytics {
}
