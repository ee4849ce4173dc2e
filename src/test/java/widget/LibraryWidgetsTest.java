package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import app.insets.InsetsCompat;
import app.priority.PriorityMapping;
import app.theme.ElevationOverlayConfig;
import com.beardedhen.androidbootstrap.font.AwesomeTypefaceSpan;
import com.beardedhen.androidbootstrap.font.FontAwesome;
import com.google.android.datatransport.Priority;
import com.google.android.material.elevation.ElevationOverlayProvider;
import com.veldalor.bravonix.safety.R;
import com.veldalor.bravonix.tabsnavigator.customViews.ScrimInsetsFrameLayout;
import com.veldalor.bravonix.tabsnavigator.customViews.TintOnStateImageView;
import com.veldalor.bravonix.tabsnavigator.sliding.SlidingTabStrip;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces that draw or map values: each through its public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void priorityMapsBothWaysAsTransportDoes() {
    for (Priority p : Priority.values()) {
      int value = PriorityMapping.toValue(p);
      assertEquals(com.google.android.datatransport.runtime.util.PriorityMapping.toInt(p), value);
      assertSame(p, PriorityMapping.fromValue(value));
    }
    try {
      PriorityMapping.fromValue(7);
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Unknown Priority for value 7", e.getMessage());
    }
  }

  @Test
  public void elevationOverlayReadsTheThemeAsMaterialDoes() {
    Context dark = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents);
    ElevationOverlayConfig config = new ElevationOverlayConfig(dark);
    ElevationOverlayProvider provider = new ElevationOverlayProvider(dark);
    assertTrue(config.enabled);
    assertEquals(provider.getThemeElevationOverlayColor(), config.overlayColor);
    assertEquals(provider.getThemeSurfaceColor(), config.surfaceColor);
    assertFalse(new ElevationOverlayConfig(
        new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light)).enabled);
  }

  @Test
  public void insetsConvertToAndFromThePlatform() {
    Insets platform = Insets.of(1, 2, 3, 4);
    InsetsCompat insets = InsetsCompat.fromPlatform(platform);
    assertEquals(new InsetsCompat(1, 2, 3, 4), insets);
    assertEquals(platform, insets.toPlatformInsets());
    assertSame(InsetsCompat.EMPTY, InsetsCompat.fromPlatform(Insets.NONE));
  }

  @Test
  public void styledTextPutsAnIconSpanOnTheIconCode() {
    FontAwesome icons = new FontAwesome();
    StyledText.Builder builder = new StyledText.Builder(context, true);
    builder.append("fa-android", icons);
    StyledText text = builder.build();
    assertEquals(icons.unicodeForKey("fa_android").toString(), text.toString());
    AwesomeTypefaceSpan[] spans = text.getSpans(0, text.length(), AwesomeTypefaceSpan.class);
    assertEquals(1, spans.length);
    assertEquals(text.length() - 1, text.getSpanStart(spans[0]));
    assertEquals(Spanned.SPAN_INCLUSIVE_INCLUSIVE, text.getSpanFlags(spans[0]));
  }

  @Test
  public void groupLayoutReportsAddsRemovesAndOrientation() {
    final List<String> calls = new ArrayList<>();
    ChangeNotifyingLinearLayout group = new ChangeNotifyingLinearLayout(context) {
      @Override public void onOrientationChanged() { calls.add("orientation"); }
      @Override public void onViewsChanged() { calls.add("changed"); }
      @Override public void onViewsRemoved() { calls.add("removed"); }
    };
    TextView child = new TextView(context);
    group.addView(child);
    group.setOrientation(ChangeNotifyingLinearLayout.VERTICAL);
    group.removeView(child);
    assertEquals(List.of("changed", "orientation", "removed"), calls);

    LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(0xFF000000)});
    LayerDrawableUtils.setLayerInsets(new LayerDrawable[] {layers}, 5, 6);
    assertEquals(5, layers.getLayerInsetLeft(0));
    assertEquals(6, layers.getLayerInsetTop(0));
  }

  @Test
  public void scrimPaintsOverTheConsumedInsets() {
    ScrimInsetsFrameLayout frame = new ScrimInsetsFrameLayout(context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.insetForeground, "#4000").build());
    assertNotNull(frame.scrim);
    final List<Rect> painted = new ArrayList<>();
    frame.scrim = new ColorDrawable(0x40000000) {
      @Override public void draw(Canvas canvas) { painted.add(new Rect(getBounds())); }
    };
    Rect insets = new Rect(0, 24, 0, 48);
    assertTrue(frame.fitSystemWindows(insets));
    insets.top = 99;
    frame.layout(0, 0, 100, 200);
    frame.draw(new Canvas());
    assertEquals(new Rect(0, 0, 100, 24), painted.get(0));
    assertEquals(new Rect(0, 152, 100, 200), painted.get(1));
  }

  @Test
  public void tintFollowsTheViewState() {
    TintOnStateImageView view = new TintOnStateImageView(context, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.tint, "@android:color/primary_text_light").build());
    view.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
    view.setEnabled(false);
    int disabled = view.tintList.getColorForState(view.getDrawableState(), 0);
    assertEquals(new PorterDuffColorFilter(disabled, PorterDuff.Mode.SRC_IN), view.getColorFilter());
  }

  @Test
  public void tabStripUnderlinesTheFirstTab() {
    SlidingTabStrip strip = new SlidingTabStrip(context);
    View tab = new View(context);
    strip.addView(tab);
    strip.layout(0, 0, 100, 40);
    tab.layout(10, 0, 50, 40);
    final List<float[]> rects = new ArrayList<>();
    final List<Integer> colors = new ArrayList<>();
    strip.onDraw(new Canvas() {
      @Override public void drawRect(float l, float t, float r, float b, Paint paint) {
        rects.add(new float[] {l, t, r, b});
        colors.add(paint.getColor());
      }
    });
    float top = 40 - strip.selectedIndicatorThickness;
    assertEquals(List.of(10f, top, 50f, 40f).toString(), toList(rects.get(0)).toString());
    assertEquals(0xFF33B5E5, (int) colors.get(0));
  }

  private static List<Float> toList(float[] values) {
    List<Float> list = new ArrayList<>();
    for (float v : values) list.add(v);
    return list;
  }
}
