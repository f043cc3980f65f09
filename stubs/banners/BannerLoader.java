// Compile-only stand-in for an ads-SDK banner loader (members as the code calls them).
package banners;

public final class BannerLoader {
    public Object config;

    public Request build(Object config, Object size, String format, Object adUnit, Object adString, int flags, Object listener, android.os.Bundle extras, Object params) {
        return null;
    }

    public static final class Request {
        public futures.ResultFuture zzb() {
            return null;
        }
    }
}
