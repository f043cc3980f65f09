// Stand-in for Google Mobile Ads AdView (members as this app calls them; the banner work is in N1.l_2).
package com.google.android.gms.ads;

import android.content.Context;

import views.SectionPreview;

public class AdView extends SectionPreview {

    public AdView(Context context) {
        super(context);
    }
}
