package binding;

import style.TextStyle;

/**
 * Binds a text style to a view and exposes its label.
 */
public interface ViewBinder {

    void bind(TextStyle textStyle);

    String getLabel();
}
