package handlers;

/**
 * Filter applied to the downloaded app list before it is saved and shown.
 */
public final class AppFilter {
    /** When true, apps without a package name are dropped; off by default, all apps are kept. */
    public static boolean requirePackageName = false;
}
