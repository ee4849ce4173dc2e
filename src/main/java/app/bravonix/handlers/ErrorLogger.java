package app.bravonix.handlers;

public final class ErrorLogger {

    /**
     * Prints the local exception's trace, then passes the second exception to g6.f_2.a().b.
     */
    public static void logError(Exception localEx, Exception ex) {
        localEx.printStackTrace();
        g6.f_2.a().b(ex);
    }
}
