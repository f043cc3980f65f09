// Compile-only stand-in for a library triple holder (members as the code calls them; also an analytics event receiver).
package app.shared;

public final class LongArrayHolder implements app.analytics.AnalyticsListener {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public void onEvent(android.os.Bundle params, String name) {
    }
}
