// Stand-in for Google Mobile Ads, which this build does not include: no ad is ever served.
package com.google.android.gms.ads.initialization;

/** Handed to OnInitializationCompleteListener; it carries nothing. */
public class InitializationStatus {
}
