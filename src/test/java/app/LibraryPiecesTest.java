package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;
import app.crashlytics.NativeSessionBridge;
import app.crashlytics.NativeSessionBridgeImpl;
import app.worktag.WorkTagDaoImpl;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces that hold data or hand calls on: each through its public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

  @Test
  public void tagsGoInAndComeBackThroughTheDaoOnWorkManagersDatabase() {
    WorkDatabase db = WorkDatabase.create(
        RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor(), true);
    db.workSpecDao().insertWorkSpec(new WorkSpec("spec1", "app.VersionWorker"));
    WorkTagDaoImpl dao = new WorkTagDaoImpl(db);
    dao.insertTags("spec1", Set.of("daily", "version"));
    dao.insert(new WorkTag("daily", "spec1"));
    assertEquals(Set.of("daily", "version"), Set.copyOf(dao.getTagsForWorkSpecId("spec1")));
    assertEquals(2, dao.getTagsForWorkSpecId("spec1").size());
    assertEquals(List.of("spec1"), dao.getWorkSpecIdsWithTag("version"));
    assertEquals(db.workTagDao().getTagsForWorkSpecId("spec1").size(), 2);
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
