/*
 * A rich-text note editor that puts and clears character spans over the selection: bold, italic,
 * underline, size, text color and background color. It turns stored SpanInfo lists into live spans
 * and back, and keeps bullet and numbered list prefixes at line starts. currentStart and
 * currentEnd, refreshed by onSelectionChanged and onFocusChanged, are the shared selection that
 * nearly every method reads. onSelectionChanged also recomputes the formatting and list state and
 * pushes it to the OnControlsStateChanged listener. The key handler continues lists on Enter using
 * the list flags, and the deleting and enterPressed flags it sets are read and then cleared by the
 * next onSelectionChanged.
 */
package com.privenex.notesApp.ui.custom

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.badges.BadgeDefaults
import adapter.EditorUtils as PresetRanges
import com.privenex.notesApp.R
import editor.OnControlsStateChanged
import app.listeners.TouchEventListener
import app.calendar.ui.ContextLazyValue
import app.spans.Part
import app.spans.SpanCollector
import app.spans.SpanInfo
import app.spans.SpanPart

/**
 * The two-argument constructor is the one layout inflation calls, so the view can be declared in
 * XML; no style-attribute argument is taken.
 */
class NoteEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {
    /**
     * Receives every state report: bold, italic and underline active, colors, font size, list
     * mode, cursor moves and key events. It also supplies currentTypeface(), which picks the 18 or
     * 20 base size. Every call goes through a safe call, so with no listener the editor still
     * edits, reports nothing and uses the normal-font base size of 18.
     */
    @JvmField var listener: OnControlsStateChanged? = null

    /** False for editors whose text is never made bold (a task title): applyBoldSpan does nothing. */
    var isBoldEnabled = true

    /**
     * Recomputed from length() on each read; applySpanList clamps stored span ends against it.
     */
    private val length: Int get() = length()

    /** Applies stored spans (a note's or task's spanList) to the current text. */
    fun applySpans(spans: ArrayList<SpanInfo>?) {
        if (spans != null) applySpanList(spans)
    }

    /** The formatting spans of the text, in the form notes store them. */
    @Suppress("UNCHECKED_CAST")
    fun collectSpans(): ArrayList<SpanInfo> = getAllSpans() as ArrayList<SpanInfo>

    /**
     * Delegates to applyFontSizeSpan with the same arguments, including the refresh flag.
     */
    fun applyTextSize(start: Int, end: Int, size: Int, refresh: Boolean?) = applyFontSizeSpan(start, end, size, refresh)
    /**
     * Cached selection bounds, written by onSelectionChanged and onFocusChanged. The span queries,
     * span edits and list operations read these instead of selectionStart/selectionEnd. They can
     * be -1 when the text reports no selection, which the Enter handling checks for.
     */
    var currentStart = 0
    var currentEnd = 0
    /**
     * At most one of the two list flags is true: handleIndentKey and onSelectionChanged always
     * clear the other when they set one. The Enter handler continues a list only while one of them
     * is true.
     */
    private  var bulletMode = false
    private  var numberedMode = false
    /**
     * Compared with == against the listener's currentTypeface(): a match means base size 18 in
     * applyFontSizeSpan and the Enter handling, anything else 20.
     */
    @JvmField
    var normalFont: Typeface? = null
    /**
     * Only resolveFontSize reads it: a listener typeface equal to it gives base 20 there, while
     * any other non-normal typeface gives 18.
     */
    @JvmField
    var boldFont: Typeface? = null
    /**
     * Set on DEL key-down and reset on every key; while it is set, onSelectionChanged skips list
     * detection once text before the cursor contains a newline, and then clears it.
     */
    private  var deleting = false
    /**
     * Set on Enter key-down; it lets onSelectionChanged check the previous line for a list prefix
     * even though the text before the cursor now holds a newline. onSelectionChanged clears it
     * afterwards.
     */
    private  var enterPressed = false
    /**
     * Gets the touches that onTouchEvent forwards while editing is false.
     */
    private  var touchEventListener: TouchEventListener? = null
    /**
     * The size read at the cursor on Enter key-down by resolveFontSize. The key-up branch lays it
     * over the selection when a list mode is on but no prefix was added. It starts at 18.
     */
    private  var textSize = 18
    /**
     * Gates both the key-down base-size span and the key-up size carry-over on Enter.
     */
    private  var autoSizeEnabled = true
    /**
     * The bullet string, resolved from the context once on first read through ContextLazyValue and
     * cast to String. Bullet prefixes are this string plus one space, and the bullet removers and
     * detection search for it.
     */
    private  val bulletLazy = lazy(ContextLazyValue(context, 0))
    private  val bullet: String get() = bulletLazy.value as String
    /**
     * While false, onTouchEvent hands touches to touchEventListener instead of letting the
     * EditText handle them; set through setIsEditingValue.
     */
    private  var editing = true

    /** The list/size key handling below; NoteKeyListener hands its keys to it (handleKey). */
    private lateinit var keyHandler: OnKeyListener

    /**
     * The handler is built once, kept in keyHandler and installed as the view's key listener, so
     * keys arriving through the companion's handleKey run the same code against the same state.
     */
    init {
        // Continues bullet and numbered lists on Enter and keeps the font size of the new line
        keyHandler = OnKeyListener setOnKeyListener@{ _, keyCode, event ->
            deleting = false
            // Both flags are reset on every key, so they only ever describe the latest key; the
            // key-down branch below may set one again.
            enterPressed = false
            // The listener sees every key first, including ones this handler later consumes by
            // returning true.
            listener?.onKeyEvent(keyCode, event!!)
            // List continuation runs on key-up. The key-down branch returns false, so the EditText
            // has already handled Enter and the newline is in the text.
            if (event.action == KeyEvent.ACTION_UP) {
                // Only Enter with a list mode on is handled at key-up; all other key-ups fall
                // through to the final false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && (bulletMode || numberedMode)) {
                    val surroundingText = text.toString()
                    // Requires non-empty text holding a newline somewhere, or a newline at
                    // currentStart. Otherwise the list step is skipped and the size carry-over
                    // below runs instead.
                    if (surroundingText.isNotEmpty() && (surroundingText.contains("\n") || surroundingText.substring(currentStart, (currentStart + 1)) == "\n")) {
                        // For numbers, this steps back over the newline Enter just typed to the
                        // start of the previous line. Example: in "1. a\n2. b\n" with currentEnd
                        // 10, the newline at 9 is found, then the one before it at 4. The dot
                        // after that is at 6, the text between is "2", so the new prefix is "3. ".
                        val firstChar = if (numberedMode) {
                            var start = currentEnd - 1
                            start = surroundingText.lastIndexOf("\n", start)
                            if (start == -1){
                                start = 0
                            }else{
                                start = surroundingText.lastIndexOf("\n", start - 1)
                                if (start == -1){
                                    start = 0
                                }

                            }
                            val indexOfNewLine = start
                            // The first dot at or after the line start is used. Example: "1. a\n"
                            // with currentEnd 5 finds the newline at 4 and none before it, so
                            // start is 0, the dot is at 1, the number is "1" and the prefix is "2.
                            // ".
                            val numberIndex = surroundingText.indexOf(".", indexOfNewLine)
                            var number = 0
                            // indexOfNewLine is never -1 here, so only a missing dot leaves number
                            // at 0, which gives the prefix "1. ".
                            if (indexOfNewLine != -1 && numberIndex != -1) {
                                val firstNumber = surroundingText.substring(
                                    (if (indexOfNewLine == 0) -1 else indexOfNewLine) + 1,
                                    numberIndex
                                )
                                // Text before the dot that is not an integer counts as 0, so the
                                // new line starts at "1. ".
                                number = try {
                                    firstNumber.toInt()
                                } catch (error: Exception) {
                                    0
                                }
                            }
                            // A previous line written as "-1." ends the handling without a prefix,
                            // and the false return leaves the key to the EditText.
                            if (number == -1) {
                                return@setOnKeyListener false
                            } else {
                                "${number + 1}. "
                            }
                        } else {
                            "$bullet "
                        }
                        // The prefix goes in at currentStart, the cursor position last reported to
                        // onSelectionChanged.
                        text?.insert(currentStart, firstChar)
                        // Places the cursor after the prefix when a wide selection allows it,
                        // otherwise at currentEnd. Returning true marks the key-up consumed, so
                        // the size carry-over below does not run for this Enter.
                        if (currentStart - 1 + firstChar.length < currentEnd) {
                            setSelection(currentStart - 1 + firstChar.length)
                            return@setOnKeyListener true
                        } else {
                            setSelection(currentEnd)
                            return@setOnKeyListener true
                        }
                    }
                    // Reached when Enter comes with a list mode on but the text check above
                    // failed. It lays the size saved at key-down over the selection.
                    // INCLUSIVE_INCLUSIVE lets text typed at either edge take that size, and
                    // refreshSelection re-sets the text so the new span is laid out.
                    if (autoSizeEnabled) {
                        if (currentStart != -1 && currentEnd != -1) {
                            val span = AbsoluteSizeSpan(textSize, true)
                            spanString.setSpan(
                                span,
                                currentStart,
                                currentEnd,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            refreshSelection(currentStart, currentEnd)
                        }
                    }
                }
            } else {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // Marks a delete, so the selection change it causes skips list detection past
                    // the first line.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        deleting = true
                    }
                    // On Enter key-down, before the newline goes in, this remembers the size at
                    // the cursor and lays a base-size span over the selection. Being
                    // INCLUSIVE_INCLUSIVE, the span takes in the newline the EditText then inserts
                    // at the cursor.
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (autoSizeEnabled) {
                            if (currentStart != -1 && currentEnd != -1) {
                                // With remove false, resolveFontSize only reads: it returns the
                                // last exact AbsoluteSizeSpan at the cursor, or the 18/20 base,
                                // and reports that size to the listener.
                                textSize = resolveFontSize(currentStart, currentEnd, false)
                                val controls = listener
                                // The base is 20 when a listener exists and its typeface differs
                                // from normalFont, and 18 otherwise, including when there is no
                                // listener.
                                val span = AbsoluteSizeSpan(
                                    if (controls != null && controls.currentTypeface() != normalFont) 20 else 18, true
                                )
                                spanString.setSpan(
                                    span,
                                    currentStart,
                                    currentEnd,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        // Set after the size step, so the selection change caused by the inserted
                        // newline sees that Enter was just pressed.
                        enterPressed = true
                    }
                }
            }
            // false lets the EditText insert the newline, delete or type as usual; only the two
            // list-prefix exits above return true.
            false
        }
        setOnKeyListener(keyHandler)
    }

    /**
     * Casts the EditText's Editable to SpannableStringBuilder, the type the default editable
     * factory creates; any other Editable makes the cast throw. Every span method here relies on
     * this cast.
     */
    val spanString: SpannableStringBuilder
        get() = text as SpannableStringBuilder
    /**
     * For each character style touching the selection but not matching it exactly, this describes
     * the pieces lying outside the selection. part1 runs from the span's start to currentStart,
     * part2 from currentEnd to the span's end, and each gets a wrapped copy of the style plus the
     * original flags. Example: bold 2..10 with selection 4..6 gives 2..4 and 6..10. The text
     * itself is not changed.
     */
    val spansOfSelection: ArrayList<SpanPart>
        get() {
            val parts = ArrayList<SpanPart>()
            val spanString = text as SpannableStringBuilder
            // Queried with Any so every span type comes back; the CharacterStyle test below keeps
            // only formatting spans, and a span matching the selection exactly is skipped.
            val allSpans = spanString.getSpans(currentStart, currentEnd, Any::class.java)
            for (span in allSpans) {
                if (span is CharacterStyle) {
                    val part = SpanPart()
                    val start = spanString.getSpanStart(span)
                    val end = spanString.getSpanEnd(span)
                    if (start != currentStart || end != currentEnd) {
                        part.spanFlag = spanString.getSpanFlags(span)
                        part.part1 = Part()
                        // CharacterStyle.wrap gives a separate object around the same style, so
                        // both parts can be set as spans of their own without sharing one
                        // instance.
                        part.part1!!.span = CharacterStyle.wrap(span as CharacterStyle)
                        part.part1!!.start = start
                        part.part1!!.end = currentStart

                        part.part2 = Part()
                        part.part2!!.span = CharacterStyle.wrap(span)
                        part.part2!!.start = currentEnd
                        part.part2!!.end = end

                        parts.add(part)
                    }
                }
            }
            return parts
        }

    /**
     * Adds a bold StyleSpan from start to end. INCLUSIVE_EXCLUSIVE means text typed at its start
     * is bolded, while text typed just past its end is not. start == end gives a zero-length span
     * at that point, and end < start does nothing.
     */
    fun applyBoldSpan(start: Int, end: Int, refresh: Boolean?) {
        if (end < start) return
        if (!isBoldEnabled) return
        val spanString = text as SpannableStringBuilder
        spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // refresh may be null, false or true; only true re-sets the text, and it restores the
        // cached selection rather than start..end.
        if (refresh == true) refreshSelection(currentStart, currentEnd)
    }

    /**
     * Same as applyBoldSpan but italic, and with no editor-level switch.
     */
    fun applyItalicSpan(start: Int, end: Int, refresh: Boolean?) {
        if (end < start) return
        val spanString = text as SpannableStringBuilder
        spanString.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (refresh == true) refreshSelection(currentStart, currentEnd)
    }

    /**
     * The base is 18 when the listener's typeface, or normalFont when there is none, equals
     * normalFont, and 20 otherwise. The requested size and that base go to
     * PresetRanges.mapHourValue, and its result becomes an AbsoluteSizeSpan in dip units (second
     * argument true).
     */
    fun applyFontSizeSpan(start: Int, end: Int, size: Int, refresh: Boolean?) {
        if (end < start) return
        val typeface = listener?.currentTypeface()?: normalFont
        var baseSize = if (typeface == normalFont) 18 else 20
        baseSize = PresetRanges.mapHourValue(size, baseSize)
        spanString.setSpan(AbsoluteSizeSpan(baseSize, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (refresh == true) refreshSelection(currentStart, currentEnd)
    }

    /**
     * Underline with the same flags and refresh rule as applyBoldSpan.
     */
    fun applyUnderlineSpan(start: Int, end: Int, refresh: Boolean?) {
        if (end < start) return
        val spanString = text as SpannableStringBuilder
        spanString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (refresh == true) refreshSelection(currentStart, currentEnd)
    }

    /**
     * start is the index of the newline ending the line above, or -1 for the first line, as
     * getLineStartsInRange produces it; the prefix lands at start + 1. Existing prefixes are
     * stripped first: the other list kind before the current one, with the text re-read between,
     * because each removal shifts the indexes.
     */
    fun insertListPrefix(start: Int, prefix: String) {
        val surroundingText = text.toString()
        // When start is FIRST_INDEX (0), the Prefix removers run from index 0. Any other value,
        // including -1, uses the After removers, which look from start + 1.
        if (numberedMode) {
            if (start == FIRST_INDEX) {
                removeBulletPrefix(start, surroundingText)
                removeNumberPrefix(start, text.toString())
            } else {
                removeBulletAfter(start, surroundingText)
                removeNumberAfter(start, text.toString())
            }

        } else if (bulletMode) {
            if (start == FIRST_INDEX) {
                removeNumberPrefix(start, surroundingText)
                removeBulletPrefix(start, text.toString())
            } else {
                removeNumberAfter(start, surroundingText)
                removeBulletAfter(start, text.toString())
            }

        }
        if (text != null) {
            var selection = 0
            // Text holding only whitespace is replaced by the prefix alone, with the cursor after
            // it.
            if (text.toString().trim().isEmpty()) {
                text?.clear()
                text?.insert(0, prefix)
                selection = prefix.length
            } else {
                text?.insert(start + 1, prefix)
                // With a collapsed cursor and any non-empty prefix this test fails, so the cursor
                // goes to currentEnd.
                if (currentStart - 1 + prefix.length < currentEnd) {
                    selection = currentStart - 1 + prefix.length
                    setSelection(selection)
                    return
                } else {
                    selection = currentEnd
                }
            }
            setSelection(selection)
        }
    }

    /**
     * Rebuilds live spans from stored SpanInfo by type code: 1 bold, 2 italic, 3 underline, 4 and
     * 7 size, 5 text color, 6 background color. Other codes are ignored. refresh is false
     * throughout, so the text is not re-set for each span.
     */
    fun applySpanList(spans: ArrayList<SpanInfo>) {
        for (span in spans) {
            var end = span.end
            // Ends past the current text are clamped; a stored 0..50 on 30 characters becomes
            // 0..30. Starts are not clamped.
            if (end > length) end = length
            when (span.type) {
                1 -> applyBoldSpan(span.start, end, false)
                2 -> applyItalicSpan(span.start, end, false)
                3 -> applyUnderlineSpan(span.start, end, false)
                5 -> {
                    // A missing color (or size, below) skips just that entry. The stored color
                    // goes through BadgeDefaults.colorFor, and the result is used as the span's
                    // color.
                    span.color ?: continue
                    val color = BadgeDefaults.colorFor(span.color!!)
                    if (end >= span.start) {
                        val ss = ForegroundColorSpan(color)
                        val spanString = text as SpannableStringBuilder
                        spanString.setSpan(ss, span.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                6 -> {
                    span.color ?: continue
                    val color = BadgeDefaults.colorFor(span.color!!)
                    if (end >= span.start) {
                        val ss = BackgroundColorSpan(color)
                        val spanString = text as SpannableStringBuilder
                        // Background spans are INCLUSIVE_INCLUSIVE, so unlike text color they also
                        // grow when typing right after their end.
                        spanString.setSpan(ss, span.start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                4 -> {
                    span.size ?: continue
                    applyFontSizeSpan(span.start, end, span.size!!, false)
                }
                7 -> {
                    span.size ?: continue
                    applyFontSizeSpan(span.start, end, span.size!!, false)
                }
            }
        }
    }

    /**
     * Strips a bullet prefix from the line starting at start. It finds the first bullet anywhere
     * in the text and deletes from start through the character after the bullet's first character.
     * The delete only happens if that slice, trimmed, equals the bullet, meaning it holds nothing
     * but whitespace around the bullet. Example: bullet, space, "milk" at 0 leaves "milk".
     */
    fun removeBulletPrefix(start: Int, surroundingText: String) {
        val bulletIndex = surroundingText.indexOf(bullet)
        if (bulletIndex != -1) {
            if (text != null) {
                if ((bulletIndex + 2) <= text!!.length) {
                    val secondText = text!!.subSequence(start, bulletIndex + 2).toString()
                    if (secondText.trim() == bullet) {
                        text?.replace(start, bulletIndex + 2, "")
                    }
                } else if ((bulletIndex + 1) <= text!!.length) {
                    val secondText = text!!.subSequence(start, bulletIndex + 1).toString()
                    if (secondText.trim() == bullet) {
                        text?.replace(start, bulletIndex + 1, "")
                    }
                }
            }
        }
    }
    /**
     * Strips a bullet prefix from the line after the newline at start. The first bullet at or
     * after start must sit right at start + 1, and the slice through the following character must
     * trim to the bullet. Any exception, such as an index past the text, is swallowed and nothing
     * is removed.
     */
    fun removeBulletAfter(start: Int, surroundingText: String) {
        try {
            val bulletIndex = surroundingText.indexOf(bullet, start)
            if (bulletIndex != -1) {
                val actualBullet = surroundingText.substring((start + 1), (bulletIndex + 1))
                if (actualBullet == bullet) {
                    if (text != null) {
                        if ((bulletIndex + 2) <= text!!.length) {
                            val secondText =
                                text!!.subSequence((start + 1), (bulletIndex + 2)).toString()
                            if (secondText.trim() == bullet) {
                                text?.replace((start + 1), (bulletIndex + 2), "")
                            }
                        } else if ((bulletIndex + 1) <= text!!.length) {
                            val secondText =
                                text!!.subSequence((start + 1), (bulletIndex + 1)).toString()
                            if (secondText.trim() == bullet) {
                                text?.replace((start + 1), (bulletIndex + 1), "")
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Strips a number prefix such as "12. " from the line beginning at start. The text from start
     * to the next dot must parse to an integer other than -1. The slice through the character
     * after the dot must then trim to that number plus a dot. Example: "12. milk" at 0 leaves
     * "milk". "x. y", " 3." and "012. " stay as they are.
     */
    fun removeNumberPrefix(start: Int, surroundingText: String) {
        val numberIndex = surroundingText.indexOf(".", start)
        if (numberIndex != -1) {
            val firstNumber = surroundingText.substring(start, numberIndex)
            var number = -1
            try {
                number = firstNumber.toInt()
            } catch (error: Exception) {
                number = -1
            }
            if (number != -1) {
                if (text != null) {
                    if ((numberIndex + 2) <= text!!.length) {
                        val secondText = text!!.subSequence(start, numberIndex + 2).toString()
                        if (secondText.trim() == "$number.") {
                            text?.replace(start, numberIndex + 2, "")
                        }
                    } else if ((numberIndex + 1) <= text!!.length) {
                        val secondText = text!!.subSequence(start, numberIndex + 1).toString()
                        if (secondText.trim() == "$number.") {
                            text?.replace(start, numberIndex + 1, "")
                        }
                    }
                }
            }
        }
    }
    /**
     * Same check for the line after the newline at start, reading the number from start + 1. The
     * dot used is the first one anywhere after start, so in "a\nfoo\n3. x" with start 1 the number
     * text is "foo\n3", which fails to parse, and nothing is removed. Exceptions are swallowed.
     */
    fun removeNumberAfter(start: Int, surroundingText: String) {
        try {
            val numberIndex = surroundingText.indexOf(".", start)
            if (numberIndex != -1) {
                val firstNumber = surroundingText.substring((start + 1), numberIndex)
                var number = -1
                try {
                    number = firstNumber.toInt()
                } catch (error: Exception) {
                    number = -1
                }
                if (number != -1) {
                    if (text != null) {
                        if ((numberIndex + 2) <= text!!.length) {
                            val secondText =
                                text!!.subSequence((start + 1), numberIndex + 2).toString()
                            if (secondText.trim() == "$number.") {
                                text?.replace(
                                    (start + 1),
                                    numberIndex + 2,
                                    ""
                                )
                            }
                        } else if ((numberIndex + 1) <= text!!.length) {
                            val secondText =
                                text!!.subSequence((start + 1), numberIndex + 1).toString()
                            if (secondText.trim() == "$number.") {
                                text?.replace(
                                    (start + 1),
                                    numberIndex + 1,
                                    ""
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Works out whether bold applies at the selection and reports it with setBoldActive. Only
     * spans whose class is exactly StyleSpan and whose style is exactly BOLD count, so a
     * BOLD_ITALIC span counts as neither bold nor italic.
     */
    fun updateBoldState(): Boolean {
        val spanString = text as SpannableStringBuilder
        var boldActive = false
        // getSpans over a collapsed range also returns spans that start or end at the cursor, so
        // the flag rules below decide whether such a span counts.
        val spans = spanString.getSpans(currentStart, currentEnd, StyleSpan::class.java)
        for (span in spans) {
            val start = spanString.getSpanStart(span)
            val end = spanString.getSpanEnd(span)
            val flag = spanString.getSpanFlags(span)
            if (span.underlying::class.java == StyleSpan::class.java && span.style == Typeface.BOLD) {
                // The Log.w calls only trace which branch ran; they do not affect the result.
                Log.w("boldIssue", "Bold: 1")
                // Collapsed cursor: an INCLUSIVE_EXCLUSIVE span counts from its start up to one
                // before its end, which is where typing would extend it. An INCLUSIVE_INCLUSIVE
                // span always counts, and an EXCLUSIVE_EXCLUSIVE one counts only strictly inside.
                // Example: bold 0..5 (INCLUSIVE_EXCLUSIVE) is active at 3 and inactive at 5.
                if (currentStart == currentEnd) {
                    Log.w("boldIssue", "Bold: 2")
                    when (flag) {
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 3")
                            if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 51")
                                boldActive = true
                                break
                            } else if (end == currentEnd) {
                                Log.w("boldIssue", "Bold: 4")
                            } else if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 5")
                                boldActive = true
                                break
                            }
                        }
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 6")
                            boldActive = true
                            break
                        }
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 7")
                            if ((end == currentEnd) || (start == currentEnd)) {
                                Log.w("boldIssue", "Bold: 8")
                            } else if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 9")
                                boldActive = true
                                break
                            }
                        }
                    }
                } else {
                    // Range selection: bold is active only when one span covers the whole
                    // selection and is INCLUSIVE_EXCLUSIVE or INCLUSIVE_INCLUSIVE.
                    // EXCLUSIVE_EXCLUSIVE pieces, like those clearSpansOfType leaves, never count
                    // here. Example: bold 0..10 makes 2..6 active but not 8..12.
                    if ((start <= currentStart) && (end >= currentEnd)) {
                        Log.w("boldIssue", "Bold: 10")
                        when (flag) {
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE -> {
                                Log.w("boldIssue", "Bold: 11")
                                boldActive = true
                                break
                            }
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                                Log.w("boldIssue", "Bold: 12")
                                boldActive = true
                                break
                            }
                            else -> {

                            }
                        }

                    } else {
                        Log.w("boldIssue", "Bold: 14")
                    }

                }
            } else {
                Log.w("boldIssue", "Bold: 15")
            }
        }
        // The listener is told even when the answer is false, so the bold control follows the
        // cursor both ways.
        listener?.setBoldActive(boldActive)
        return boldActive
    }

    /**
     * Applies the same rules as updateBoldState to StyleSpans whose style is exactly ITALIC, and
     * reports the result with setItalicActive.
     */
    fun updateItalicState(): Boolean {
        val spanString = text as SpannableStringBuilder
        var boldActive = false
        val spans = spanString.getSpans(currentStart, currentEnd, StyleSpan::class.java)
        for (span in spans) {
            val start = spanString.getSpanStart(span)
            val end = spanString.getSpanEnd(span)
            val flag = spanString.getSpanFlags(span)
            if (span.underlying::class.java == StyleSpan::class.java && span.style == Typeface.ITALIC) {
                Log.w("boldIssue", "Bold: 1")
                if (currentStart == currentEnd) {
                    Log.w("boldIssue", "Bold: 2")
                    when (flag) {
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 3")
                            if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 51")
                                boldActive = true
                                break
                            } else if (end == currentEnd) {
                                Log.w("boldIssue", "Bold: 4")
                            } else if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 5")
                                boldActive = true
                                break
                            }
                        }
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 6")
                            boldActive = true
                            break
                        }
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE -> {
                            Log.w("boldIssue", "Bold: 7")
                            if ((end == currentEnd) || (start == currentEnd)) {
                                Log.w("boldIssue", "Bold: 8")
                            } else if (currentStart in start until end) {
                                Log.w("boldIssue", "Bold: 9")
                                boldActive = true
                                break
                            }
                        }
                    }
                } else {
                    if ((start <= currentStart) && (end >= currentEnd)) {
                        Log.w("boldIssue", "Bold: 10")
                        when (flag) {
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE -> {
                                Log.w("boldIssue", "Bold: 11")
                                boldActive = true
                                break
                            }
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                                Log.w("boldIssue", "Bold: 12")
                                boldActive = true
                                break
                            }
                            else -> {

                            }
                        }

                    } else {
                        Log.w("boldIssue", "Bold: 14")
                    }

                }
            }
        }
        listener?.setItalicActive(boldActive)
        return boldActive
    }

    /**
     * Only on gaining focus does it copy the selection into the cache and report the cursor.
     * Losing focus leaves currentStart and currentEnd as they were.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            currentStart = selectionStart
            currentEnd = selectionEnd
            listener?.onCursorMoved(currentStart)
        }
    }

    /**
     * Runs on every cursor or selection move. It caches the bounds, then reports text color,
     * background color, bold, italic, underline, font size and list mode, in that order, and ends
     * with onCursorMoved.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        currentStart = selStart
        currentEnd = selEnd
        val spanString = text as SpannableStringBuilder
        //Text color
        Log.w("boldIssue", "Checking Spans")
        // The last exact ForegroundColorSpan that getSpans returns over the selection decides the
        // color. A color value of -1 is treated like no span, and both fall back to the textColor
        // resource.
        val approachingSpans =
            spanString.getSpans(currentStart, currentEnd, ForegroundColorSpan::class.java)
        var spanFound = false
        var color = -1
        for (span in approachingSpans) {
            if (span.underlying::class.java == ForegroundColorSpan::class.java) {
                color = span.foregroundColor
                spanFound = true
            }
        }
        if (spanFound && color != -1) {
            listener?.setTextColor(color)
        }else {
            listener?.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        }

        //Text Background color
        val approachingSpans2 =
            spanString.getSpans(currentStart, currentEnd, BackgroundColorSpan::class.java)
        // Background color follows the same rule, falling back to the editorBackground resource.
        spanFound = false
        color = -1
        for (span in approachingSpans2) {
            if (span.underlying::class.java == BackgroundColorSpan::class.java) {
                color = span.backgroundColor
                spanFound = true
            }
        }
        if (spanFound && color != -1) {
            listener?.setBackgroundColor(color)
        }else {
            listener?.setBackgroundColor(ContextCompat.getColor(context, R.color.editorBackground))
        }
        updateBoldState()
        updateItalicState()
        updateUnderlineState()
        // Called with remove false, so it only reads and reports the size.
        resolveFontSize(currentStart, currentEnd, false)
        var numbered = false
        // Empty text skips list detection and reports mode -1, leaving both list flags as they
        // were.
        if (length() != 0) {
            //Numbered List
            val surroundingText = text.toString().substring(0, selectionEnd)
            // Detection looks only at the text before the cursor. It runs when that text is
            // non-empty and has no blank line. If the text contains a newline, it runs only right
            // after Enter and never while deleting. So tapping onto a later line reports no list.
            if (surroundingText.isNotEmpty() && (!deleting || !surroundingText.contains("\n")) && (enterPressed || !surroundingText.contains(
                    "\n"
                )) && !surroundingText.contains("\n\n")
            ) {
                // With newlines before the cursor, the search starts two characters back, past the
                // newline Enter just inserted, so the previous line is checked. Example: "1. a\n"
                // with the cursor at 5 searches from 3 and finds no newline. It then reads the dot
                // at 1 and the number 1, so numbered mode turns on.
                var start = selectionEnd
                try {
                    if (!surroundingText.contains("\n")) {
                        val a = surroundingText.substring(selectionEnd, (selectionEnd + 1))
                        if (a == "\n") {
                            start = selectionEnd - 2
                        }
                    } else {
                        start = selectionEnd - 2
                    }
                } catch (e: Throwable) {
                }
                // lastIndexOf gives -1 on the first line; indexOf treats -1 as 0, and the number
                // text then starts at index 0.
                val indexOfNewLine = surroundingText.lastIndexOf("\n", start)
                val numberIndex = surroundingText.indexOf(".", indexOfNewLine)
                var number = 0
                if (numberIndex != -1) {
                    val firstNumber = surroundingText.substring((indexOfNewLine + 1), numberIndex)
                    number = try {
                        firstNumber.toInt()
                    } catch (error: Exception) {
                        0
                    }
                }
                // Any non-zero integer before the dot makes a numbered line; "0." or non-numeric
                // text does not.
                numbered =  (number != 0)
            }

            if (numbered) {
                numberedMode = true
                bulletMode = false
                listener?.setListMode(9)
            } else {
                //Bulleted List
                var bulleted = false
                // Bullet detection uses the same gate and start point. The line counts as bulleted
                // if the bullet string appears anywhere from the found newline (or 0) up to the
                // cursor, not only at the front.
                if (surroundingText.isNotEmpty() && (!deleting || !surroundingText.contains("\n")) && (enterPressed || !surroundingText.contains(
                        "\n"
                    )) && !surroundingText.contains("\n\n")
                ) {
                    var start = selectionEnd
                    try {
                        if (!surroundingText.contains("\n")) {
                            val a = surroundingText.substring(selectionEnd, (selectionEnd + 1))
                            if (a == "\n") {
                                start = selectionEnd - 2
                            }
                        } else {
                            start = selectionEnd - 2
                        }
                    } catch (e: Throwable) {
                    }
                    val indexOfNewLine = surroundingText.lastIndexOf("\n", start)
                    val bulletIndex = surroundingText.indexOf(
                        bullet,
                        indexOfNewLine.let { if( it == -1) 0 else it }
                    )
                    bulleted = (bulletIndex != -1)
                }
                numberedMode = false

                if (bulleted) {
                    bulletMode = true
                    listener?.setListMode(8)
                } else {
                    bulletMode = false
                    listener?.setListMode(-1)
                }
            }
        } else {
            listener?.setListMode(-1)
        }
        // Both key flags are cleared here, so they only affect the selection change that directly
        // follows the key.
        enterPressed = false
        deleting = false
        listener?.onCursorMoved(selStart)
    }

    /** The list format buttons: 8 bullets, 9 numbers (as the list keys). */
    fun applyFormat(keyCode: Int) = handleIndentKey(keyCode)

    /**
     * keyCode 9 is numbers and 8 is bullets. Pressing the key of the mode already on strips the
     * prefix from the cursor's line, or from each selected line, and returns without changing the
     * flags. Pressing the other key turns its mode on, clears the other, reports the mode and adds
     * prefixes. Any other code changes no flag but still adds a prefix if a mode is on.
     */
    fun handleIndentKey(keyCode: Int) {
        when (keyCode) {
            9 -> {
                if (numberedMode) {
                    if (currentStart == currentEnd) {
                        updateListAtCursor()
                    } else {
                        applyListToSelection(keyCode)
                    }
                    return
                } else {
                    numberedMode = !numberedMode
                    bulletMode = false
                }
            }

            8 -> {
                if (bulletMode) {
                    if (currentStart == currentEnd) {
                        updateListAtCursor()
                    } else {
                        applyListToSelection(keyCode)
                    }
                    return
                } else {
                    bulletMode = !bulletMode
                    numberedMode = false
                }
            }

            else -> {}
        }

        if (bulletMode) {
            listener?.setListMode(8)
        } else if (numberedMode) {
            listener?.setListMode(9)
        } else listener?.setListMode(-1)
        // Collapsed cursor: the line start is the last newline before currentEnd, or 0 if there is
        // none. Existing prefixes there are stripped, and "1. " or the bullet plus a space is
        // inserted at the line's start.
        if (currentStart == currentEnd) {
            if (numberedMode || bulletMode) {
                var surroundingText = text.toString()
                var indexOfNewLine = findLastNewline(surroundingText)
                if (indexOfNewLine == -1) {
                    indexOfNewLine = 0
                }
                val prefix = if (numberedMode) "1. " else if (bulletMode) "$bullet " else ""
                if (prefix.isBlank()) return
                if (numberedMode) {
                    surroundingText = text.toString()

                    // indexOfNewLine 0 selects the Prefix removers and insertion at 0; any other
                    // value selects the After removers and insertion right after that newline.
                    if (indexOfNewLine == 0) {
                        removeBulletPrefix(indexOfNewLine, surroundingText)
                        removeNumberPrefix(indexOfNewLine, text.toString())
                    } else {
                        removeBulletAfter(indexOfNewLine, surroundingText)
                        removeNumberAfter(indexOfNewLine, text.toString())
                    }

                } else if (bulletMode) {
                    surroundingText = text.toString()
                    if (indexOfNewLine == 0) {
                        removeNumberPrefix(indexOfNewLine, surroundingText)
                        removeBulletPrefix(indexOfNewLine, text.toString())
                    } else {
                        removeNumberAfter(indexOfNewLine, surroundingText)
                        removeBulletAfter(indexOfNewLine, text.toString())
                    }

                }
                if (text != null) {
                    var selection = 0
                    if (text.toString().trim().isEmpty()) {
                        text?.clear()
                        text?.insert(0, prefix)
                        selection = prefix.length
                    } else {
                        val insertPosition = if (indexOfNewLine != 0) indexOfNewLine + 1 else 0
                        text?.insert(insertPosition, prefix)
                        if (currentStart - 1 + prefix.length < currentEnd) {
                            selection = currentStart - 1 + prefix.length
                            setSelection(selection)
                            return
                        } else {
                            selection = currentEnd
                        }
                    }
                    setSelection(selection)
                }
            }
        } else {
            // Selection: one prefix per line, working from the last line up, so each insertion
            // leaves the positions of the lines not yet done unchanged. itemNumber counts down
            // from the line count, so three lines get "3. ", "2. ", "1. " in that order and read 1
            // to 3 from the top.
            val lineStarts = getLineStartsInRange(currentStart, currentEnd)
            var itemNumber = lineStarts.size
            val reversedIndices = lineStarts.indices.reversed()
            val numbered = numberedMode
            val bulleted = bulletMode
            for (index in reversedIndices) {
                // The flags are restored before each line, because insertListPrefix ends with
                // setSelection, which can run onSelectionChanged and recompute both flags.
                numberedMode = numbered
                bulletMode = bulleted
                val lineStart = lineStarts[index]
                if (text != null) {
                    if (numberedMode) {
                        insertListPrefix(lineStart, "${itemNumber--}. ")
                    } else if (bulletMode) {
                        insertListPrefix(lineStart, "$bullet ")
                    }
                }
            }
        }

    }

    /**
     * Collects every span over the whole text by passing each one to SpanCollector, together with
     * a Ref holding spansList, and returns whatever the collector added. collectSpans casts this
     * list to ArrayList<SpanInfo> unchecked, so an element of another type only fails when it is
     * read as SpanInfo.
     */
    fun getAllSpans(): ArrayList<Any> {
        val spanString = this.spanString
        val spansList = arrayListOf<Any>()
        val approachingSpans = spanString.getSpans(0, spanString.length, Any::class.java)
        approachingSpans.iterator().forEachRemaining(
            SpanCollector(
                spanString,
                kotlin.jvm.internal.Ref.ObjectRef<ArrayList<Any>>().apply { element = spansList }
            )
        )
        return spansList
    }

    /**
     * Returns the newline indexes that open each line touched by start..end, with -1 standing for
     * the start of the text. The first entry is -1 at start 0; otherwise it is the newline just
     * before start, or the last one before it (-1 if none). Every newline in start..end-1 follows.
     * Example: "ab\ncd\nef" with 1..7 gives [-1, 2, 5]. Null or blank text gives an empty list.
     */
    fun getLineStartsInRange(start: Int, end: Int): ArrayList<Int> {
        val lineStarts = ArrayList<Int>()
        val surroundingText = text
        if (surroundingText.isNullOrBlank()) return lineStarts
        var index = start
        if (index == 0) {
            lineStarts.add(-1)
        } else {
            val secondText = surroundingText.subSequence(index - 1, index).toString()
            if (secondText == "\n") {
                lineStarts.add(index - 1)
            } else {
                val newIndex = surroundingText.lastIndexOf("\n", index - 1)
                lineStarts.add(newIndex)
            }
        }
        if (surroundingText.contains("\n")) {
            // Stops when no newline remains (index -1) or the next one is at or past end. The
            // index += 1 step moves past a found newline, so it is not found again.
            while (index >= 0 && index < end) {
                index = surroundingText.indexOf("\n", index)
                if (index >= 0 && index < end) {
                    lineStarts.add(index)
                    index += 1
                }
            }
        }

        return lineStarts
    }

    /**
     * Returns the last newline before the cached currentEnd in the given string, or -1 when there
     * is none. Empty text gives 0, which callers treat as the first line.
     */
    fun findLastNewline(text: String): Int {
        if (text.isEmpty()) return 0
        return text.lastIndexOf("\n", currentEnd - 1)
    }

    /**
     * Re-sets the text from its own SpannableStringBuilder so span edits are laid out afresh, then
     * takes focus and selects start..end again. Every caller passes currentStart and currentEnd.
     */
    fun refreshSelection(start: Int, end: Int) {
        setText(spanString)
        requestFocus()
        setSelection(start, end)
    }

    /**
     * Only strips prefixes, never inserts. listType 8 removes a number and then a bullet, 9 a
     * bullet and then a number, from the line after indexOfNewLine (from 0 when it is 0). Other
     * values do nothing.
     */
    fun applyListPrefix(indexOfNewLine: Int, listType: Int) {
        when (listType) {
            8 -> {
                val surroundingText = text.toString()
                if (indexOfNewLine == 0) {
                    removeNumberPrefix(indexOfNewLine, surroundingText)
                    removeBulletPrefix(indexOfNewLine, text.toString())
                } else {
                    removeNumberAfter(indexOfNewLine, surroundingText)
                    removeBulletAfter(indexOfNewLine, text.toString())
                }
            }
            9 -> {
                val surroundingText = text.toString()
                if (indexOfNewLine == 0) {
                    removeBulletPrefix(indexOfNewLine, surroundingText)
                    removeNumberPrefix(indexOfNewLine, text.toString())
                } else {
                    removeBulletAfter(indexOfNewLine, surroundingText)
                    removeNumberAfter(indexOfNewLine, text.toString())
                }
            }
        }
    }

    /**
     * Strips the cursor line's prefixes of both kinds, in an order chosen by the mode, then puts
     * the cursor at currentEnd. With neither mode on, only the cursor moves.
     */
    fun updateListAtCursor() {
        var surroundingText = text.toString()
        var indexOfNewLine = findLastNewline(surroundingText)
        if (indexOfNewLine == -1) {
            indexOfNewLine = 0
        }
        if (numberedMode) {
            surroundingText = text.toString()

            if (indexOfNewLine == 0) {
                removeBulletPrefix(indexOfNewLine, surroundingText)
                removeNumberPrefix(indexOfNewLine, text.toString())
            } else {
                removeBulletAfter(indexOfNewLine, surroundingText)
                removeNumberAfter(indexOfNewLine, text.toString())
            }

        } else if (bulletMode) {
            surroundingText = text.toString()
            if (indexOfNewLine == 0) {
                removeNumberPrefix(indexOfNewLine, surroundingText)
                removeBulletPrefix(indexOfNewLine, text.toString())
            } else {
                removeNumberAfter(indexOfNewLine, surroundingText)
                removeBulletAfter(indexOfNewLine, text.toString())
            }

        }
        setSelection(currentEnd)
    }

    /**
     * Strips prefixes from every selected line, last line first, then puts the cursor at
     * currentEnd. The list type is passed down, so flag changes during the edits don't affect it;
     * codes other than 8 and 9 only move the cursor.
     */
    fun applyListToSelection(keyCode: Int) {
        val lineStarts = getLineStartsInRange(currentStart, currentEnd)
        val reversedIndices = lineStarts.indices.reversed()
        for (index in reversedIndices) {
            val lineStart = lineStarts[index]
            if (text != null && (keyCode == 8 || keyCode == 9)) {
                applyListPrefix(lineStart, keyCode)
            }
        }
        setSelection(currentEnd)
    }

    /**
     * Gives the size shown for the range. The base is 20 only when the listener's typeface differs
     * from normalFont and equals boldFont, and 18 otherwise. Each exact AbsoluteSizeSpan found
     * then overrides it, so the last one returned wins. The result is reported with setFontSize
     * and returned. Example: bold typeface and no size spans give 20.
     */
    fun resolveFontSize(selectionStart: Int, selectionEnd: Int, remove: Boolean): Int {
        val spanString = text as SpannableStringBuilder
        var baseSize = 18
        baseSize = if (listener != null && listener?.currentTypeface() != normalFont) {
            if (listener?.currentTypeface() == boldFont) {
                20
            } else {
               18
            }
        } else 18
        val spans = spanString.getSpans(
            selectionStart,
            selectionEnd, AbsoluteSizeSpan::class.java
        )
        val toRemove = ArrayList<AbsoluteSizeSpan>()
        for (span in spans) {
            if (span.underlying::class.java == AbsoluteSizeSpan::class.java) {
                baseSize = span.size
                val start = spanString.getSpanStart(span)
                val end = spanString.getSpanEnd(span)
                if (start == end) {
                    toRemove.add(span)
                }
            }
        }
        // Zero-length size spans are gathered in the loop and removed afterwards, and only when
        // remove is true and the cursor is collapsed.
        if (remove && selectionStart == selectionEnd) {
            toRemove.forEach {
                spanString.removeSpan(it)
            }
        }

        listener?.setFontSize(baseSize)

        return baseSize
    }


    /**
     * Sends the full text to the listener before the default menu action, such as cut or paste,
     * runs, so it sees the text as it was.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        listener?.onContextMenuText(text.toString())
        return super.onTextContextMenuItem(id)
    }

    /**
     * While editing is false, every touch is consumed by returning true, and non-null events go to
     * touchEventListener, so the EditText's own touch handling never runs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (editing){
            return super.onTouchEvent(event)
        }else {
            if (event != null) {
                touchEventListener?.passToParent(event)
            }
        }
        return true
    }

    /**
     * Same decision as updateBoldState, applied to exact UnderlineSpans and reported with
     * setUnderlineActive.
     */
    fun updateUnderlineState(): Boolean {
        val spanString = text as SpannableStringBuilder
        var underlined = false
        val spans = spanString.getSpans(currentStart, currentEnd, UnderlineSpan::class.java)
        for (span in spans) {
            val start = spanString.getSpanStart(span)
            val end = spanString.getSpanEnd(span)
            val flag = spanString.getSpanFlags(span)
            if (span.underlying::class.java == UnderlineSpan::class.java) {
                if (currentStart == currentEnd) {

                    when (flag) {
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE -> {
                            if (currentStart in start until end) {
                                underlined = true
                                break
                            } else if (end == currentEnd) {
                            } else if (currentStart in start until end) {
                                underlined = true
                                break
                            }
                        }

                        Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                            underlined = true
                            break
                        }

                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE -> {
                            if ((end == currentEnd) || (start == currentEnd)) {
                            } else if (currentStart in start until end) {
                                underlined = true
                                break
                            }
                        }
                    }
                } else {
                    // Range selection: a span covering the whole selection counts when it is
                    // INCLUSIVE_EXCLUSIVE or INCLUSIVE_INCLUSIVE; EXCLUSIVE_EXCLUSIVE spans do
                    // not.
                    if ((start <= currentStart) && (end >= currentEnd)) {
                        when (flag) {
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE -> {
                                underlined = true
                                break
                            }
                            else -> {

                            }
                        }

                    }

                }

            }
        }
        listener?.setUnderlineActive(underlined)
        return underlined
    }


    /**
     * Java-style setters for these fields; each only stores the value.
     */
    fun setBoldFont(typeface: Typeface) {
        this.boldFont = typeface
    }

    fun setIsEditingValue(editing: Boolean) {
        this.editing = editing
    }

    fun setListener(action: OnControlsStateChanged) {
        this.listener = action
    }

    fun setNormalFont(typeface: Typeface) {
        this.normalFont = typeface
    }

    fun setTouchEventListener(listener: TouchEventListener) {
        this.touchEventListener = listener
    }

    /**
     * Removes one kind of formatting from the selection. For bold, italic and underline it puts
     * back the parts of each span that lie outside the selection. type picks the span class. style
     * is used only for StyleSpan, must match the span's style exactly, and null removes nothing.
     * Text colors, background colors and sizes are dropped over the whole span, not split. Other
     * classes do nothing.
     */
    fun clearSpansOfType(
        type: Class<*>,
        style: Int? = null
    ) {
        when (type) {
            StyleSpan::class.java -> {
                val spans = spanString.getSpans(
                    currentStart,
                    currentEnd, StyleSpan::class.java
                )
                for (span in spans) {
                    // Exact class checks skip subclasses and wrapped styles; every branch below
                    // uses the same test.
                    if (span.underlying::class.java != StyleSpan::class.java) continue
                    if (style == null) continue
                    if (span.style == style) {
                        val start = spanString.getSpanStart(span)
                        val end = spanString.getSpanEnd(span)
                        spanString.removeSpan(span)
                        // BOLD rebuilds bold pieces; every other style value takes the else
                        // branch, which rebuilds the pieces as ITALIC.
                        when (style) {
                            Typeface.BOLD -> {
                                // Collapsed cursor inside the span: the span is cut into two
                                // EXCLUSIVE_EXCLUSIVE pieces at the cursor, so text typed there
                                // joins neither and updateBoldState reports bold off. Example:
                                // bold 2..8 with the cursor at 5 becomes 2..5 and 5..8, and the
                                // text is re-set after each piece.
                                if ((currentStart == currentEnd) && ((start <= currentStart) && (end > currentStart))) {
                                    if (currentStart >= start) {
                                        spanString.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            start,
                                            currentStart,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        refreshSelection(
                                            currentStart,
                                            currentEnd
                                        )
                                    }
                                    if (end >= currentStart) {
                                        spanString.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            currentStart,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        refreshSelection(
                                            currentStart,
                                            currentEnd
                                        )
                                    }
                                } else {
                                    // Range selection: the span is removed, and only its parts
                                    // outside the selection return through applyBoldSpan as
                                    // INCLUSIVE_EXCLUSIVE with a refresh. Example: bold 0..10 with
                                    // 3..6 selected becomes 0..3 and 6..10. An exact match re-adds
                                    // nothing and only refreshes the bold state, and a span lying
                                    // inside the selection is simply dropped.
                                    if ((currentStart == start) || (currentEnd == end)) {
                                        if ((currentStart == start) && (currentEnd == end)) {
                                            updateBoldState()
                                        } else if (currentStart == start) {
                                            if (currentEnd < end) {
                                                applyBoldSpan(
                                                    currentEnd,
                                                    end,
                                                    true
                                                )
                                            }
                                        } else if (currentEnd == end) {
                                            if (currentStart > start) {
                                                applyBoldSpan(
                                                    start,
                                                    currentStart,
                                                    true
                                                )
                                            }
                                        }
                                    } else if ((currentStart > start) && (currentEnd > end)) {
                                        // The span starts before the selection and ends inside it,
                                        // so only the left part returns.
                                        applyBoldSpan(start, currentStart, true)
                                    } else if ((currentStart < start) && (currentEnd < end)) {
                                        // The span starts inside the selection and runs past its
                                        // end, so only the right part returns.
                                        applyBoldSpan(
                                            currentEnd,
                                            end,
                                            true
                                        )
                                    } else if ((currentStart > start) && (currentEnd < end)) {
                                        // The selection lies strictly inside the span, so both
                                        // outer parts return.
                                        applyBoldSpan(
                                            start,
                                            currentStart,
                                            true
                                        )
                                        applyBoldSpan(
                                            currentEnd,
                                            end,
                                            true
                                        )
                                    }
                                }
                            }

                            else -> {
                                // Same steps as the bold branch, re-creating ITALIC pieces.
                                if ((currentStart == currentEnd) && ((start <= currentStart) && (end > currentStart))) {
                                    if (currentStart >= start) {
                                        spanString.setSpan(
                                            StyleSpan(Typeface.ITALIC),
                                            start,
                                            currentStart,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        refreshSelection(
                                            currentStart,
                                            currentEnd
                                        )
                                    }
                                    if (end >= currentStart) {
                                        spanString.setSpan(
                                            StyleSpan(Typeface.ITALIC),
                                            currentStart,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        refreshSelection(
                                            currentStart,
                                            currentEnd
                                        )
                                    }
                                } else {
                                    if ((currentStart == start) || (currentEnd == end)) {
                                        if ((currentStart == start) && (currentEnd == end)) {
                                            updateItalicState()
                                        } else if (currentStart == start) {
                                            if (currentEnd < end) {
                                                applyItalicSpan(
                                                    currentEnd,
                                                    end,
                                                    true
                                                )
                                            }
                                        } else if (currentEnd == end) {
                                            if (currentStart > start) {
                                                applyItalicSpan(
                                                    start,
                                                    currentStart,
                                                    true
                                                )
                                            }
                                        }
                                    } else if ((currentStart > start) && (currentEnd > end)) {
                                        applyItalicSpan(start, currentStart, true)
                                    } else if ((currentStart < start) && (currentEnd < end)) {
                                        applyItalicSpan(
                                            currentEnd,
                                            end,
                                            true
                                        )
                                    } else if ((currentStart > start) && (currentEnd < end)) {
                                        applyItalicSpan(
                                            start,
                                            currentStart,
                                            true
                                        )
                                        applyItalicSpan(
                                            currentEnd,
                                            end,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            UnderlineSpan::class.java -> {
                val spans = spanString.getSpans(
                    currentStart,
                    currentEnd, UnderlineSpan::class.java
                )
                for (span in spans) {
                    if (span.underlying::class.java != UnderlineSpan::class.java) continue
                    val start = spanString.getSpanStart(span)
                    val end = spanString.getSpanEnd(span)
                    spanString.removeSpan(span)
                    // Underline uses the same cut rules as bold, with UnderlineSpan pieces and no
                    // style check.
                    if ((currentStart == currentEnd) && ((start <= currentStart) && (end > currentStart))) {
                        if (currentStart >= start) {
                            spanString.setSpan(
                                UnderlineSpan(),
                                start,
                                currentStart,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            refreshSelection(
                                currentStart,
                                currentEnd
                            )
                        }
                        if (end >= currentStart) {
                            spanString.setSpan(
                                UnderlineSpan(),
                                currentStart,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            refreshSelection(
                                currentStart,
                                currentEnd
                            )
                        }
                    } else {
                        if ((currentStart == start) || (currentEnd == end)) {
                            if ((currentStart == start) && (currentEnd == end)) {
                                updateUnderlineState()
                            } else if (currentStart == start) {
                                if (currentEnd < end) {
                                    applyUnderlineSpan(
                                        currentEnd,
                                        end,
                                        true
                                    )
                                }
                            } else if (currentEnd == end) {
                                if (currentStart > start) {
                                    applyUnderlineSpan(start, currentStart, true)
                                }
                            }
                        } else if ((currentStart > start) && (currentEnd > end)) {
                            applyUnderlineSpan(start, currentStart, true)
                        } else if ((currentStart < start) && (currentEnd < end)) {
                            applyUnderlineSpan(
                                currentEnd,
                                end,
                                true
                            )
                        } else if ((currentStart > start) && (currentEnd < end)) {
                            applyUnderlineSpan(start, currentStart, true)
                            applyUnderlineSpan(
                                currentEnd,
                                end,
                                true
                            )
                        }
                    }
                }
            }

            // Every exact ForegroundColorSpan touching the selection is removed entirely,
            // including any part outside the selection; the background and size branches below do
            // the same for their classes.
            ForegroundColorSpan::class.java -> {
                val spans = spanString.getSpans(
                    currentStart,
                    currentEnd, ForegroundColorSpan::class.java
                )
                for (span in spans) {
                    if (span.underlying::class.java != ForegroundColorSpan::class.java) continue
                    spanString.removeSpan(span)
                }
            }

            BackgroundColorSpan::class.java -> {
                val spans = spanString.getSpans(
                    currentStart,
                    currentEnd, BackgroundColorSpan::class.java
                )
                for (span in spans) {
                    if (span.underlying::class.java != BackgroundColorSpan::class.java) continue
                    spanString.removeSpan(span)
                }
            }

            AbsoluteSizeSpan::class.java -> {
                val spans = spanString.getSpans(
                    currentStart,
                    currentEnd, AbsoluteSizeSpan::class.java
                )
                for (span in spans) {
                    if (span.underlying::class.java != AbsoluteSizeSpan::class.java) continue
                    spanString.removeSpan(span)
                }
            }
        }
    }

    companion object {
        /**
         * The start value that insertListPrefix treats as the first line.
         */
        const val FIRST_INDEX = 0

        /**
         * Runs the editor's own key handler with the editor as the view; a true result means the
         * key was consumed.
         */
        @JvmStatic
        fun handleKey(editText: NoteEditText, keyCode: Int, event: KeyEvent?): Boolean =
            editText.keyHandler.onKey(editText, keyCode, event)

        /** The span clearing called from Java with Kotlin's default-argument mask (ignored). */
        @JvmStatic
        fun clearSpansOfType(editText: NoteEditText, type: Class<*>, style: Int?, mask: Int) =
            editText.clearSpansOfType(type, style)
    }
}
