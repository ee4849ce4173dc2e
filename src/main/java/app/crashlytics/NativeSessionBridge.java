package app.crashlytics;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * Session operations, each keyed by a session id string.
 */
public interface NativeSessionBridge {

    NativeSessionFileProvider getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isAvailable();

    void openSession(String sessionId, String sessionDirPath, long startedAt,
                     StaticSessionData sessionData);
}
