package app.crashlytics;

import android.util.Log;

import d3.k_2;

import f6.r_2;

import java.util.concurrent.atomic.AtomicReference;

import m6.c0_2;

/**
 * Forwards to a bridge that becomes available later. Until it is set, queries answer with harmless
 * defaults.
 */
public final class NativeSessionBridgeImpl implements NativeSessionBridge {

    public final c7.a_2<NativeSessionBridge> deferredBridge;
    /**
     * Starts null; every read treats null as "no bridge yet".
     */
    public final AtomicReference<NativeSessionBridge> bridgeRef = new AtomicReference<>(null);
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();

    public NativeSessionBridgeImpl(c7.a_2<NativeSessionBridge> deferredBridge) {
        this.deferredBridge = deferredBridge;
        o0.b_2 callback = new o0.b_2(3, this);
        ((r_2) deferredBridge).a(callback);
    }

    @Override
    public final NativeSession getSession(String sessionId) {
        NativeSessionBridge bridge = bridgeRef.get();
        // Without a bridge this returns the shared no-op session, never null.
        return bridge == null ? NO_OP_SESSION : bridge.getSession(sessionId);
    }

    @Override
    public final boolean hasSession(String sessionId) {
        NativeSessionBridge bridge = bridgeRef.get();
        // Both checks report false while no bridge is set.
        return bridge != null && bridge.hasSession(sessionId);
    }

    @Override
    public final boolean isAvailable() {
        NativeSessionBridge bridge = bridgeRef.get();
        return bridge != null && bridge.isAvailable();
    }

    @Override
    public final void openSession(String sessionId, String sessionDirPath, long startedAt,
                            c0_2 androidFileMapper) {
        // The message is built even when verbose logging is off. Level 2 is Log.VERBOSE.
        String message = android.support.v4.media.b_2.a("Deferring native open session: ",
                sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The open request always goes to the deferred holder rather than bridgeRef, so it is not
        // lost when the bridge is not set yet.
        c7.a_2<NativeSessionBridge> holder = deferredBridge;
        k_2 request = new k_2(sessionId, sessionDirPath, startedAt, androidFileMapper);
        ((r_2) holder).a(request);
    }

    public static final class NoOpNativeSession implements NativeSession {

    }
}
