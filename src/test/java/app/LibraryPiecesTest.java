package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;
import app.analytics.AnalyticsWrapper;
import app.analytics2.EventDispatcher;
import app.analytics2.EventFilter;
import app.crashlytics.NativeSessionBridge;
import app.crashlytics.NativeSessionBridgeImpl;
import app.measurement.EventListenerRegistrar;
import app.worktag.WorkTagDaoImpl;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces that hold data or hand calls on: each through its public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

  @Test
  public void analyticsEventsReachTheRegisteredListeners() {
    final List<AppMeasurementSdk.OnEventListener> registered = new ArrayList<>();
    AppMeasurementSdk sdk = new AppMeasurementSdk(null) { // delivers each logged event at once
      @Override public void registerOnMeasurementEventListener(OnEventListener l) {
        registered.add(l);
      }
      @Override public void logEvent(String origin, String name, Bundle params) {
        for (OnEventListener l : registered) l.onEvent(origin, name, params, 7L);
      }
    };
    final List<String> messages = new ArrayList<>();
    new EventDispatcher(sdk, (id, extras) -> messages.add(id + " " + extras.getString("name")
        + " " + extras.getLong("timestampInMillis") + " " + extras.getBundle("params")));
    new EventFilter(sdk, (id, extras) -> messages.add(id + " " + extras.getString("events")))
        .allowedNames.add("_f");
    new EventListenerRegistrar(sdk).registerListener((origin, name, params, timestamp) ->
        messages.add("raw " + origin + " " + name));
    AnalyticsWrapper analytics = new AnalyticsWrapper(sdk);
    analytics.logEvent("app", "_f", Bundle.EMPTY);
    analytics.logEvent("crash", "_f", Bundle.EMPTY);
    analytics.logEvent("app", "_ac", Bundle.EMPTY);
    assertEquals(List.of("3 _f 7 Bundle[{}]", "2 first_open", "raw app _f",
        "2 first_open", "raw crash _f", "raw app _ac"), messages);
  }

  @Test
  public void tagsGoInAndComeBackThroughTheDaoOnWorkManagersDatabase() {
    WorkDatabase db = WorkDatabase.create(
        RuntimeEnvironment.getApplication(), Runnable::run, true);
    db.workSpecDao().insertWorkSpec(new WorkSpec("spec1", "app.VersionWorker"));
    WorkTagDaoImpl dao = new WorkTagDaoImpl(db);
    dao.insertTags("spec1", Set.of("daily", "version"));
    dao.insert(new WorkTag("daily", "spec1"));
    assertEquals(Set.of("daily", "version"), Set.copyOf(dao.getTagsForWorkSpecId("spec1")));
    assertEquals(2, dao.getTagsForWorkSpecId("spec1").size());
    assertEquals(List.of("spec1"), dao.getWorkSpecIdsWithTag("version"));
    assertEquals(2, db.workTagDao().getTagsForWorkSpecId("spec1").size());
    dao.deleteByWorkSpecId("spec1");
    assertTrue(dao.getTagsForWorkSpecId("spec1").isEmpty());
    db.close();
  }

  @Test
  public void nativeSessionCallsWaitForTheDeferredComponent() {
    final List<Deferred.DeferredHandler<NativeSessionBridge>> waiting = new ArrayList<>();
    NativeSessionBridgeImpl bridge = new NativeSessionBridgeImpl(waiting::add);
    assertSame(NativeSessionBridgeImpl.NO_OP_SESSION, bridge.getSession("s1"));
    assertNull(bridge.getSession("s1").getMinidumpFile());
    assertFalse(bridge.hasSession("s1"));
    assertFalse(bridge.isAvailable());
    bridge.openSession("s1", "generator", 42L, null);

    final List<String> opened = new ArrayList<>();
    NativeSessionBridge component = new NativeSessionBridge() {
      @Override public NativeSessionFileProvider getSession(String id) { return null; }
      @Override public boolean hasSession(String id) { return id.equals("s1"); }
      @Override public boolean isAvailable() { return true; }
      @Override public void openSession(String id, String generator, long startedAt,
          StaticSessionData data) {
        opened.add(id + " " + generator + " " + startedAt);
      }
    };
    for (Deferred.DeferredHandler<NativeSessionBridge> handler : waiting) {
      handler.handle(() -> component);
    }
    assertEquals(List.of("s1 generator 42"), opened);
    assertTrue(bridge.hasSession("s1"));
    assertTrue(bridge.isAvailable());
    assertNull(bridge.getSession("s1"));
  }
}
