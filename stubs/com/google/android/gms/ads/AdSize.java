/* Stand-in for Google's Mobile Ads SDK: an ad's size. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
