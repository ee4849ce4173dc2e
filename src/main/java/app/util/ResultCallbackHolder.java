package app.util;

public interface ResultCallbackHolder<T> {

  /**
   * Receives a Result wrapping a value of type T.
   */
  interface ResultCallback<T> {
    void onResult(Result<T> result);
  }
}
