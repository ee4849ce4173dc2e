package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Helper class to map between {@link Priority} and integers.
 */
public final class PriorityMapping {

    public static SparseArray<Priority> intToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToInt = new HashMap<>();

    static {
        // Each integer must be unique; a repeated one would leave two priorities sharing one
        // reverse entry.
        priorityToInt.put(Priority.DEFAULT, 0);
        priorityToInt.put(Priority.VERY_LOW, 1);
        priorityToInt.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward one so both always agree. HashMap order is
        // unspecified, so append may get keys out of order and then behaves like put.
        for (Priority priority : priorityToInt.keySet()) {
            intToPriority.append(priorityToInt.get(priority), priority);
        }
    }

    /**
     * Converts a {@link Priority} to an integer.
     *
     * @param priority The {@code Priority} to convert
     * @return The corresponding value
     */
    public static int toValue(Priority priority) {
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
     * Converts an integer to a {@link Priority}.
     *
     * @param value The integer to convert
     * @return The corresponding `Priority`
     */
    public static Priority fromValue(int value) {
        // Only 0, 1 and 2 map back; any other integer throws IllegalArgumentException.
        Priority priority = intToPriority.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }
}
