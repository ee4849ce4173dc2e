package app.contract;

import m4.g_2;

/**
 * Names a source whose string result is delivered asynchronously, and which can be reset.
 */
public interface AsyncStringSource {
    g_2<String> getResultAsync();
    String getName();
    void reset();
}
