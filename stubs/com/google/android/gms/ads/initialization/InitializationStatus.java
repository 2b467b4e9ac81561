/* Stand-in for Google's Mobile Ads SDK: the state of its start. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
