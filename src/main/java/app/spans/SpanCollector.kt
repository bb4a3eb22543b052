/*
 * Turns one span per call into a SpanInfo record and appends it to the ArrayList held in the
 * shared reference, so a caller can feed it the builder's spans one by one and read the list
 * afterwards. Type codes are 1 bold, 2 italic, 3 underline, 5 foreground color, 6 background color
 * and 7 absolute size, and ranges are read from the same builder.
 */
package app.spans

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import java.util.function.Consumer
import kotlin.jvm.internal.Ref

/**
 * Converts each visited span into a [SpanInfo] (type code, range and style value)
 * and appends it to the list held by [converted].
 */
class SpanCollector(
    val spanString: SpannableStringBuilder,
    val converted: Ref.ObjectRef<*>
    ) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val spanString = this.spanString
        val converted = this.converted
        // Starts with null fields and a 0..0 range; it is appended even when no branch matches, so
        // unrecognised spans show up as entries with a null type.
        val span = SpanInfo(null, null, null, 0, 0)
        when (t) {
            is StyleSpan -> {
                // Only an underlying style whose class is exactly StyleSpan gets a type;
                // subclasses, and styles other than BOLD or ITALIC such as BOLD_ITALIC, keep a
                // null type.
                if (t.underlying::class.java == StyleSpan::class.java) {
                    when {
                        t.style == Typeface.BOLD -> {
                            span.type = 1
                        }
                        t.style == Typeface.ITALIC -> {
                            span.type = 2
                        }
                    }
                }
                // Unlike the other branches, the range is set here whether or not the class check
                // passed.
                span.start = spanString.getSpanStart(t)
                span.end = spanString.getSpanEnd(t)
            }
            is UnderlineSpan -> {
                if (t.underlying::class.java == UnderlineSpan::class.java) {
                    span.type = 3
                    span.start = spanString.getSpanStart(t)
                    span.end = spanString.getSpanEnd(t)
                }
            }
            is AbsoluteSizeSpan -> {
                if (t.underlying.javaClass == AbsoluteSizeSpan::class.java) {
                    span.type = 7
                    val recentWithText1 = spanString.getSpanStart(t)
                    span.start = recentWithText1
                    span.end = spanString.getSpanEnd(t)
                    // The size is copied as the span reports it, with no unit conversion.
                    span.size = t.size
                }
            }
            is ForegroundColorSpan -> {
                if (t.underlying.javaClass == ForegroundColorSpan::class.java) {
                    span.type = 5
                    span.start = spanString.getSpanStart(t)
                    span.end = spanString.getSpanEnd(t)
                    span.color = t.foregroundColor
                }
            }
            is BackgroundColorSpan -> {
                if (t.underlying.javaClass == BackgroundColorSpan::class.java) {
                    span.type = 6
                    span.start = spanString.getSpanStart(t)
                    span.end = spanString.getSpanEnd(t)
                    span.color = t.backgroundColor
                }
            }
        }
        (converted.element as ArrayList<SpanInfo>).add(span)
    }

}
