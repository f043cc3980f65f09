// Compile-only stand-in for a play-services auth client (members as the code calls them).
package com.google.android.gms.internal.auth;

public final class zzab {
}
