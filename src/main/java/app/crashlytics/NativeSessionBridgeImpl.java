package app.crashlytics;

import android.util.Log;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards to a bridge that becomes available later. Until it is set, queries answer with harmless
 * defaults.
 */
public final class NativeSessionBridgeImpl implements NativeSessionBridge {

    public final Deferred<NativeSessionBridge> deferredBridge;
    /**
     * Starts null; every read treats null as "no bridge yet".
     */
    public final AtomicReference<NativeSessionBridge> bridgeRef = new AtomicReference<>(null);
    public static final NoOpNativeSession NO_OP_SESSION = new NoOpNativeSession();

    public NativeSessionBridgeImpl(Deferred<NativeSessionBridge> deferredBridge) {
        this.deferredBridge = deferredBridge;
        Deferred.DeferredHandler<NativeSessionBridge> callback = provider -> bridgeRef.set(provider.get());
        deferredBridge.whenAvailable(callback);
    }

    @Override
    public final NativeSessionFileProvider getSession(String sessionId) {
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
                            StaticSessionData sessionData) {
        // The message is built even when verbose logging is off.
        String message = "Deferring native open session: " +
                sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The open request always goes to the deferred holder rather than bridgeRef, so it is not
        // lost when the bridge is not set yet.
        Deferred.DeferredHandler<NativeSessionBridge> request = provider -> provider.get().openSession(sessionId, sessionDirPath, startedAt, sessionData);
        deferredBridge.whenAvailable(request);
    }

    public static final class NoOpNativeSession implements NativeSessionFileProvider {
        // No native component: no session file of any kind.
        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public CrashlyticsReport.ApplicationExitInfo getApplicationExitInto() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getOsFile() {
            return null;
        }
    }
}
