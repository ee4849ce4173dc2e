package widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import span.ProviderSpan;
import span.SpanProvider;

public final class StyledText extends SpannableString implements Serializable {
    public StyledText(final String text) {
        super(text);
    }

    public static final class Builder {
        public final HashMap<Integer, SpanProvider> spans = new HashMap<>();
        public final StringBuilder text = new StringBuilder();
        public final Context context;

        public Builder(final Context context, final boolean replaceHyphens) {
            this.context = context.getApplicationContext();
        }

        public final void append(final CharSequence text, final SpanProvider span) {
            // Hyphens become underscores before formatting; the replaceHyphens flag is not
            // consulted.
            this.text.append(span.format(text.toString().replaceAll("\\-", "_")));
            // span is at the last character added
            spans.put(this.text.length(), span);
        }

        public final StyledText build() {
            final StyledText result = new StyledText(text.toString());
            for (final Map.Entry<Integer, SpanProvider> spanEntry : spans.entrySet()) {
                final int end = spanEntry.getKey();
                // Each span covers one character, the last of its appended run; an empty append at
                // offset zero would give start -1.
                result.setSpan(new ProviderSpan(context, spanEntry.getValue()), end - 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return result;
        }
    }
}
