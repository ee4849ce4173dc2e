package widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.beardedhen.androidbootstrap.font.AwesomeTypefaceSpan;
import com.beardedhen.androidbootstrap.font.IconSet;

public final class StyledText extends SpannableString implements Serializable {
    public StyledText(final String text) {
        super(text);
    }

    public static final class Builder {
        public final HashMap<Integer, IconSet> spans = new HashMap<>();
        public final StringBuilder text = new StringBuilder();
        public final Context context;

        public Builder(final Context context, final boolean replaceHyphens) {
            this.context = context.getApplicationContext();
        }

        public final void append(final CharSequence text, final IconSet span) {
            // Hyphens become underscores before formatting; the replaceHyphens flag is not
            // consulted.
            this.text.append(span.unicodeForKey(text.toString().replaceAll("\\-", "_")));
            // span is at the last character added
            spans.put(this.text.length(), span);
        }

        public final StyledText build() {
            final StyledText result = new StyledText(text.toString());
            for (final Map.Entry<Integer, IconSet> spanEntry : spans.entrySet()) {
                final int end = spanEntry.getKey();
                // Each span covers one character, the last of its appended run; an empty append at
                // offset zero would give start -1.
                result.setSpan(new AwesomeTypefaceSpan(context, spanEntry.getValue()), end - 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return result;
        }
    }
}
