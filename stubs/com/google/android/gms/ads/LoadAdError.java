// Stand-in for Google Mobile Ads LoadAdError (members as this app calls them; `b` is the message).
package com.google.android.gms.ads;

public final class LoadAdError {

    public String b;
}
