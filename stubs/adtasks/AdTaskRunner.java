// Compile-only stand-in for an ads-SDK task runner (members as the code calls them).
package adtasks;

public final class AdTaskRunner {
    public WebView webView;

    public static final class WebView {
        public void zzaa() {
        }
    }
}
