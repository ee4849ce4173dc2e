package app.insets;

import android.graphics.Insets;

/**
 * Data class holding four int insets values: {@code left}, {@code top}, {@code right}
 * and {@code bottom}.
 */
public final class InsetsCompat {
    /**
     * Shared instance returned by of() for all-zero values. The constructor can still create other
     * zero instances, and equals compares by value.
     */
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    /**
     * The left component of this insets object.
     */
    public final int left;
    /**
     * The top component of this insets object
     */
    public final int top;
    /**
     * The right component of this insets object
     */
    public final int right;
    /**
     * The bottom component of this insets object.
     */
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Creates an Insets.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // All-zero input reuses EMPTY instead of allocating a new object.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    /**
     * Creates a new instance of {@link InsetsCompat} from the values of {@code insets}.
     */
    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * android.graphics.Insets exists only from API level 29, so this and fromPlatform need that
     * level.
     */
    public Insets toPlatformInsets() {
        return Api29Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final InsetsCompat insets = (InsetsCompat) o;
        return bottom == insets.bottom
                && left == insets.left
                && right == insets.right
                && top == insets.top;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in a fixed order. For (1, 2, 3, 4) the hash is 1·29791 +
        // 2·961 + 3·31 + 4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("Insets{left=");
        s.append(left);
        s.append(", top=");
        s.append(top);
        s.append(", right=");
        s.append(right);
        s.append(", bottom=");
        s.append(bottom);
        s.append('}');
        return s.toString();
    }

    public static final class Api29Insets {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
