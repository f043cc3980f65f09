// Compile-only stand-in for a measurement property lookup (members as the code calls them).
package com.google.android.gms.internal.measurement;

public interface zzo {
    String zza(String key);
}
