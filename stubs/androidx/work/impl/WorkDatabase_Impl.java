// Compile-only stand-in for AndroidX WorkManager's database (members as the code calls them).
package androidx.work.impl;

public final class WorkDatabase_Impl extends app.db.Database {
}
