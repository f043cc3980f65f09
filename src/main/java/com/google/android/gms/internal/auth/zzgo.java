/*
 * Map entry that holds a comparable key, a mutable value and a zzgu owner, and orders itself
 * against other entries by key alone. equals and hashCode follow the Map.Entry rules, so it
 * matches any entry with an equal key and value. setValue calls zzgu.zzi on the owner before it
 * swaps the value.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;


final class zzgo implements Map.Entry, Comparable {
    final zzgu zza;
    private final Comparable zzb;
    private Object zzc;

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    private static final boolean zzb(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    public final int compareTo(Object obj) {
        zzgo other = (zzgo) obj;
        // Only keys are compared, so two entries with equal keys compare as 0 even when their
        // values differ.
        return this.zzb.compareTo(other.zzb);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return zzb(this.zzb, entry.getKey()) && zzb(this.zzc, entry.getValue());
    }

    public final Object getKey() {
        return this.zzb;
    }

    public final Object getValue() {
        return this.zzc;
    }

    public final int hashCode() {
        Comparable comparable = this.zzb;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.zzc;
        if (obj != null) {
            i = obj.hashCode();
        }
        return hashCode ^ i;
    }

    public final Object setValue(Object obj) {
        zzgu.zzi(this.zza);
        Object obj2 = this.zzc;
        this.zzc = obj;
        return obj2;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.zzb);
        String valueOf2 = String.valueOf(this.zzc);
        return valueOf + "=" + valueOf2;
    }

    public zzgo(zzgu owner, Comparable key, Object value) {
        this.zza = owner;
        this.zzb = key;
        this.zzc = value;
    }

    public final Comparable zza() {
        return this.zzb;
    }
}
