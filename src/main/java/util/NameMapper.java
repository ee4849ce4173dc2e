package util;

/**
 * Maps a name through two parallel tables.
 */
public final class NameMapper {

    /**
     * Returns the entry of {@code to} at the index of {@code name} in {@code from}, or null when
     * {@code from} does not hold it.
     */
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
