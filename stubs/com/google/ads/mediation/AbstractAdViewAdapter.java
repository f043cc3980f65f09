// Stand-in for Google Mobile Ads AbstractAdViewAdapter (compile-only; named by app/support/FullScreenAdCallback).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
