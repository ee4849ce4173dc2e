package app.bravonix.handlers;

/**
 * Holds one shared boxed Boolean default, which is false.
 */
public final class Constants {
    public static final Boolean DEFAULT_FLAG = Boolean.FALSE;
}
