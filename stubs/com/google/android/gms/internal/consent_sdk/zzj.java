// Stand-in for UMP ConsentInformation under the name zzj (members as this app calls them): the update succeeds, ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import H3.h_2;

public final class zzj {

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }

    /** Reports success on the main thread; nothing is fetched. */
    public void requestConsentInfoUpdate(Activity activity, h_2 params, SuccessListener onSuccess, FailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }
}
