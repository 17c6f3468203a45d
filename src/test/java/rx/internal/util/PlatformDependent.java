// Stand-in for RxJava 1.1.0's rx.internal.util.PlatformDependent on the test class path only (ahead of the jar): the
// same class with the fix RxJava 1.2.4 made (ReactiveX/RxJava issue 4697). 1.1.0 reads android.os.Build$VERSION through
// the system class loader, where Robolectric's android-all is not instrumented, so Schedulers failed in every test.
package rx.internal.util;

public final class PlatformDependent {
    public static final int ANDROID_API_VERSION_IS_NOT_ANDROID = 0;
    /**
     * Static fields initialise in text order, so this must stay above IS_ANDROID, which reads it.
     */
    private static final int ANDROID_API_VERSION = resolveAndroidApiVersion();
    private static final boolean IS_ANDROID = ANDROID_API_VERSION != ANDROID_API_VERSION_IS_NOT_ANDROID;

    public static boolean isAndroid() {
        return IS_ANDROID;
    }

    public static int getAndroidApiVersion() {
        return ANDROID_API_VERSION;
    }

    private static int resolveAndroidApiVersion() {
        try {
            // Looks the class up through this class's own loader and initialises it; any failure,
            // such as missing Android classes, gives 0 and so makes isAndroid false.
            return (Integer) Class.forName("android.os.Build$VERSION", true, PlatformDependent.class.getClassLoader())
                    .getField("SDK_INT").get(null);
        } catch (Exception e) {
            return ANDROID_API_VERSION_IS_NOT_ANDROID;
        }
    }

    static ClassLoader getSystemClassLoader() {
        return ClassLoader.getSystemClassLoader();
    }
}
