package app.bravonix.handlers;

public final class ErrorLogger {

    /**
     * Prints the local exception's trace, then passes the second exception to Crashlytics.
     */
    public static void logError(Exception localEx, Exception ex) {
        localEx.printStackTrace();
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
    }
}
