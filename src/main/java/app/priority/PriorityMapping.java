package app.priority;

import android.util.SparseArray;

import androidx.fragment.app.w0_2;

import java.util.HashMap;

/**
 * Helper class to map between {@link t2.d} and integers.
 */
public final class PriorityMapping {

    public static SparseArray<t2.d> intToPriority = new SparseArray<>();
    public static HashMap<t2.d, Integer> priorityToInt = new HashMap<>();

    static {
        // Each integer must be unique; a repeated one would leave two priorities sharing one
        // reverse entry.
        priorityToInt.put(t2.d.DEFAULT, 0);
        priorityToInt.put(t2.d.VERY_LOW, 1);
        priorityToInt.put(t2.d.HIGHEST, 2);
        // The reverse table is built from the forward one so both always agree. HashMap order is
        // unspecified, so append may get keys out of order and then behaves like put.
        for (t2.d priority : priorityToInt.keySet()) {
            intToPriority.append(priorityToInt.get(priority), priority);
        }
    }

    /**
     * Converts a {@link t2.d} to an integer.
     *
     * @param priority The {@code Priority} to convert
     * @return The corresponding value
     */
    public static int toValue(t2.d priority) {
        // Only the three mapped constants convert. Any other value, including null, throws.
        Integer value = priorityToInt.get(priority);
        if (value != null) {
            return value;
        } else {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
    }

    /**
     * Converts an integer to a {@link t2.d}.
     *
     * @param value The integer to convert
     * @return The corresponding `Priority`
     */
    public static t2.d fromValue(int value) {
        // Only 0, 1 and 2 map back; any other integer throws IllegalArgumentException.
        t2.d priority = intToPriority.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException(w0_2.a("Unknown Priority for value ", value));
        }
    }
}
