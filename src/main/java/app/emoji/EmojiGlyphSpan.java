/*
 * Replaces a run of text with one emoji glyph described by a GlyphMetadata, sized to match the
 * surrounding text. getSize delegates to measureWidth, which compares the paint's line height with
 * the glyph's stored height to get mRatio. It then scales the glyph's stored width by that ratio
 * and copies the paint's font metrics into the caller's object. draw swaps the paint to the
 * holder's typeface, draws the glyph's two chars from the holder's shared char array and restores
 * the previous typeface.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import app.bindings.BindingAdapters;
import app.flatbuf.GlyphTable;
import app.text.GlyphHolder;

public final class EmojiGlyphSpan extends ReplacementSpan {
    public float mRatio = 1.0f;
    /**
     * Reused on every measure so that no metrics object is allocated per call; this makes
     * measureWidth non-reentrant across threads.
     */
    public final Paint.FontMetricsInt mTmpFontMetrics = new Paint.FontMetricsInt();
    public final GlyphMetadata metadata;

    public EmojiGlyphSpan(GlyphMetadata emojiMetadata) {
        BindingAdapters.requireNonNull(emojiMetadata, "metadata cannot be null");
        this.metadata = emojiMetadata;
    }

    public final int measureWidth(Paint paint, CharSequence charSequence, int n, int n2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt tmpFontMetrics = this.mTmpFontMetrics;
        paint.getFontMetricsInt(tmpFontMetrics);
        // Line height is the distance from ascent to descent; for example ascent -40 and descent
        // 10 give 50.
        float textHeight = Math.abs(tmpFontMetrics.descent - tmpFontMetrics.ascent) * 1.0f;
        GlyphMetadata emojiMetadata = this.metadata;
        // Ratio between the paint's line height and the size stored in slot 14 of the glyph table
        GlyphTable table = emojiMetadata.table();
        int heightOffset = table.offset(14);
        short zero = 0;
        // With a stored height of 25 and a line height of 50 the ratio is 2.0. When slot 14 is
        // absent the divisor is 0, and float division then yields Infinity rather than throwing.
        mRatio = textHeight / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
        GlyphTable table2 = emojiMetadata.table();
        int heightOffset2 = table2.offset(14);
        if (heightOffset2 != 0) {
            table2.buffer.getShort(heightOffset2 + table2.position);
        }
        GlyphTable table3 = emojiMetadata.table();
        int widthOffset = table3.offset(12);
        // The stored width from slot 12 is scaled and truncated, so a stored width of 20 at ratio
        // 2.0 gives 40, and a ratio of 1.99 gives 39.
        short width = (short) (int) ((widthOffset != 0 ? table3.buffer.getShort(widthOffset + table3.position) : zero) * mRatio);
        // Callers that only need the width pass null; otherwise the line keeps the paint's own
        // ascent, descent, top and bottom, so the glyph does not change line height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = tmpFontMetrics.ascent;
            fontMetricsInt.descent = tmpFontMetrics.descent;
            fontMetricsInt.top = tmpFontMetrics.top;
            fontMetricsInt.bottom = tmpFontMetrics.bottom;
        }
        return width;
    }

    public final void draw(
        Canvas canvas,
        CharSequence charSequence,
        int start,
        int end,
        float f,
        int top,
        int y,
        int bottom,
        Paint paint
    ) {
        EmojiManager.get();
        GlyphMetadata emojiMetadata = this.metadata;
        Object typeface = emojiMetadata.holder.typeface;
        Typeface typeface2 = paint.getTypeface();
        // The paint is shared with the surrounding text, so its typeface is saved first and put
        // back after drawing.
        paint.setTypeface((Typeface)typeface);

        GlyphHolder holder = emojiMetadata.holder;

        // The span's own start and end are ignored; the glyph's position in the holder comes from
        // the metadata.
        start = emojiMetadata.index;

        // Each glyph occupies two chars in holder.chars, so index 3 draws chars 6 and 7.
        canvas.drawText(
            (char[]) holder.chars,
            start * 2,
            2,
            f,
            y,
            paint
        );
        paint.setTypeface(typeface2);
    }

    public int getSize(Paint paint, CharSequence charSequence, int n, int n2, Paint.FontMetricsInt fontMetricsInt) {
        return measureWidth(paint, charSequence, n, n2, fontMetricsInt);
    }
}
