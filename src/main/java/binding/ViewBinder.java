package binding;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Binds a text style to a view and exposes its label.
 */
public interface ViewBinder {

    void bind(SupportSQLiteProgram textStyle);

    String getLabel();
}
