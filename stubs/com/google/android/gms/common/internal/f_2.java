// Compile-only stand-in for a play-services callback interface (members as the code calls them).
package com.google.android.gms.common.internal;

public interface f_2 {
}
