package app.crashlytics;

import m6.c0_2;

/**
 * Session operations, each keyed by a session id string.
 */
public interface NativeSessionBridge {

    NativeSession getSession(String sessionId);

    boolean hasSession(String sessionId);

    boolean isAvailable();

    void openSession(String sessionId, String sessionDirPath, long startedAt,
                     c0_2 androidFileMapper);
}
