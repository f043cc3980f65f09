/*
 * Deferred call that takes a zzi client and a TaskCompletionSource, wraps the stored zzab and the
 * completion source in a zzz callback, and passes that callback with the stored ServiceRequest to
 * zze on the client's service.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.request.ServiceRequest;

public final class zzu implements v_2 {
    public final zzab zza;
    public final ServiceRequest zzb;

    public zzu(zzab client, ServiceRequest request) {
        this.zza = client;
        this.zzb = request;
    }

    public final void accept(Object obj, Object obj2) {
        zzab client = this.zza;
        ServiceRequest request = this.zzb;
        g_2 gmsClient = (zzi) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzz callback = new zzz(client, taskCompletionSource);
        ((zzp) gmsClient.getService()).zze(callback, request);
    }
}
