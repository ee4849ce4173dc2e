/*
 * Declares a nested callback type that receives a Firebase Provider wrapping the result.
 */
package app.util;

import com.google.firebase.inject.Provider;

public interface ResultCallbackHolder<T> {

  interface ResultCallback<T> {
    void onResult(Provider<T> result);
  }
}
