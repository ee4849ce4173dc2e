/*
 * Builds spannable text whose icon characters are drawn in the typeface of the IconSet that
 * produced them. Builder.append turns each key into its character through the IconSet, adds it to
 * one StringBuilder and records the set by end offset. build then copies the text into a
 * StyledText and attaches one AwesomeTypefaceSpan per record.
 */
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
        public final boolean replaceHyphens;

        public Builder(final Context context, final boolean replaceHyphens) {
            // build hands this application context, not the caller's, to every span it creates.
            this.context = context.getApplicationContext();
            this.replaceHyphens = replaceHyphens;
        }

        public final void append(final CharSequence text, final IconSet span) {
            // Hyphens become underscores before formatting when replaceHyphens is set.
            final int start = this.text.length();
            this.text.append(span.unicodeForKey(replaceHyphens ? text.toString().replaceAll("\\-", "_") : text.toString()));
            // span is at the last character added; an empty append adds no span
            if (this.text.length() > start) {
                // End offsets grow with each non-empty append, so no entry overwrites another. For
                // example, appending a one-character icon after "ab" records key 3, and build
                // spans offsets 2 to 3.
                spans.put(this.text.length(), span);
            }
        }

        public final StyledText build() {
            final StyledText result = new StyledText(text.toString());
            // HashMap order is arbitrary, but no two entries share an offset, so order does not
            // matter.
            for (final Map.Entry<Integer, IconSet> spanEntry : spans.entrySet()) {
                final int end = spanEntry.getKey();
                // Each span covers one character, the last of its appended run.
                result.setSpan(new AwesomeTypefaceSpan(context, spanEntry.getValue()), end - 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return result;
        }
    }
}
