package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 捕获文本中的 URL 点击和长按事件
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Created lazily on first use. All gesture state lives in the instance fields below, so every
     * TextView using the shared instance shares one touch state.
     */
    public static LinkTouchMovementMethod instance;

    public ClickableSpan pressedSpan;

    public final RectF lineBounds = new RectF();

    /**
     * Holds the hash of the last touched view, so the auto-link mask is cleared only when touches
     * move to a different view.
     */
    public int lastViewHash;
    public boolean longPressTriggered;
    public boolean highlighted;

    public OnUrlClickListener urlClickListener;
    public OnUrlLongClickListener urlLongClickListener;

    public LongPressRunnable longPressRunnable;

    public static LinkTouchMovementMethod getInstance() {
        if (instance == null)
            instance = new LinkTouchMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event) {
        //设置不需要 LinkMovementMethod 处理点击和长按
        if (lastViewHash != view.hashCode()) {
            lastViewHash = view.hashCode();
            view.setAutoLinkMask(0);
        }

        ClickableSpan touchedSpan = findClickableSpan(view, buffer, event);

        // The pressed span is captured only on DOWN. A gesture that starts off a link therefore
        // never clicks, even if it ends on one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = touchedSpan;
        }

        // This is read before the switch, so clearing pressedSpan on UP does not change the
        // result. Events are consumed only for gestures that began on a span.
        boolean hasPressedSpan = pressedSpan != null;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //按下
                if (touchedSpan != null)
                    highlightSpan(view, touchedSpan, buffer);

                // A long press is scheduled only when a long-click listener exists. The callback
                // keeps the span touched on DOWN.
                if (hasPressedSpan && urlLongClickListener != null) {
                    scheduleLongPress(view, new LongPressRunnable.Callback() {
                        /**
                         * Callback for long press events.
                         */
                        @Override
                        public void onLongPress() {
                            // Setting this flag stops the click on UP and stops re-highlighting on
                            // MOVE.
                            longPressTriggered = true;
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            removeHighlight(view);
                            handleUrlLongClick(view, touchedSpan);
                        }
                    });
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                // CANCEL clears all state and does not consume the event.
                resetTouchState(view);
                return false;

            case MotionEvent.ACTION_MOVE: //移动
                // Leaving the pressed span cancels the pending long press. Returning to the span
                // does not reschedule it.
                if (touchedSpan != pressedSpan)
                    cancelLongPress(view);

                if (!longPressTriggered) {
                    if (touchedSpan != null) {
                        highlightSpan(view, touchedSpan, buffer);
                    } else {
                        removeHighlight(view);
                    }
                }

                break;

            case MotionEvent.ACTION_UP: //抬起
                // A click fires only if no long press fired and the finger lifts on the same span
                // it went down on.
                if (!longPressTriggered && hasPressedSpan && touchedSpan == pressedSpan)
                    handleUrlClick(view, touchedSpan);
                resetTouchState(view);
                break;

            default:
                // Other actions, such as extra pointers, leave the state untouched.
                return false;
        }

        return hasPressedSpan;
    }

    /**
     * Called on UP and CANCEL so that the next DOWN starts with no span, highlight or pending long
     * press.
     */
    public final void resetTouchState(TextView view) {
        longPressTriggered = false;
        pressedSpan = null;
        removeHighlight(view);
        cancelLongPress(view);
    }

    /**
     * Dispatches the click event to {@link #urlClickListener}.
     *
     * @param view view.
     * @param span span.
     */
    public void handleUrlClick(final TextView view, final ClickableSpan span) {
        final SpanInfo spanInfo = SpanInfo.create(view, span);

        boolean exclusive = false;
        if (urlClickListener != null) {
            exclusive = urlClickListener.onUrlClick(view, spanInfo.getUrl());
        }
        // If the listener returns true, the span's own onClick is skipped.
        if (!exclusive) {
            spanInfo.getSpan().onClick(view);
        }
    }

    /**
     * Dispatches the click event to {@link #urlLongClickListener}.
     *
     * @param view view.
     * @param span span.
     */
    public void handleUrlLongClick(final TextView view, final ClickableSpan span) {
        final SpanInfo spanInfo = SpanInfo.create(view, span);

        boolean exclusive = false;
        if (urlLongClickListener != null) {
            exclusive = urlLongClickListener.onUrlLongClick(view, spanInfo.getUrl());
        }
        // If the listener does not consume the long click, the span's ordinary onClick runs, so
        // the long press acts as a click.
        if (!exclusive) {
            spanInfo.getSpan().onClick(view);
        }
    }

    /**
     * @param view   view.
     * @param buffer text.
     * @param event  motion event.
     * @return span or {@code null} if no span found under the event.
     */
    public ClickableSpan findClickableSpan(TextView view, final Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates into layout coordinates. For example, a touch at x=120 with 20
        // of left padding and scrollX 0 becomes 100.
        x -= view.getTotalPaddingLeft();
        y -= view.getTotalPaddingTop();

        x += view.getScrollX();
        y += view.getScrollY();

        Layout layout = view.getLayout();
        int currentLine = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(currentLine, x);

        // getOffsetForHorizontal returns the nearest offset even past the end of the text. The
        // line box check rejects touches in the empty space beside a line.
        lineBounds.left = layout.getLineLeft(currentLine);
        lineBounds.top = layout.getLineTop(currentLine);
        lineBounds.right = lineBounds.left + layout.getLineWidth(currentLine);
        lineBounds.bottom = layout.getLineBottom(currentLine);

        if (lineBounds.contains(x, y)) {
            // A zero-width range returns every span touching the offset, and the first one found
            // wins.
            ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);

            for (Object span : spans) {
                if (span instanceof ClickableSpan)
                    return (ClickableSpan) span;
            }
        }

        return null;
    }

    public void highlightSpan(TextView view, ClickableSpan span, Spannable buffer) {
        // Only one highlight exists at a time. While highlighted, moving onto another span keeps
        // the first highlight.
        if (highlighted) return;
        highlighted = true;
        int start = buffer.getSpanStart(span);
        int end = buffer.getSpanEnd(span);

        BackgroundColorSpan highlightSpan = new BackgroundColorSpan(view.getHighlightColor());
        buffer.setSpan(highlightSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The span is stored on the view so removeHighlight can find it later. The selection is
        // set to the span's range.
        view.setTag(R.id.span_highlight_tag_view, highlightSpan);

        Selection.setSelection(buffer, start, end);
    }

    public void cancelLongPress(TextView view) {
        if (longPressRunnable != null) {
            // Removing the callback before dropping the reference keeps a pending long press from
            // firing after the gesture ends.
            view.removeCallbacks(longPressRunnable);
            longPressRunnable = null;
        }
    }

    public void removeHighlight(TextView view) {
        if (!highlighted) return;
        highlighted = false;
        // Assumes the view's text is Spannable, as highlightSpan left it.
        Spannable spannable = (Spannable) view.getText();
        BackgroundColorSpan span = (BackgroundColorSpan) view.getTag(R.id.span_highlight_tag_view);
        spannable.removeSpan(span);
        Selection.removeSelection(spannable);
    }

    public void scheduleLongPress(TextView view, LongPressRunnable.Callback callback) {
        longPressRunnable = new LongPressRunnable();
        longPressRunnable.setCallback(callback);
        // The delay equals the system long-press timeout.
        view.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * A wrapper class for a long press events.
     */
    public static final class LongPressRunnable implements Runnable {

        public interface Callback {
            void onLongPress();
        }

        /**
         * Callback.
         */
        public Callback callback;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // callback must be set before the runnable is posted, as scheduleLongPress does.
            callback.onLongPress();
        }
    }

    /**
     * A wrapper for the {@code ClickableSpan}.
     */
    public static class SpanInfo {

        public ClickableSpan span;
        public String url;

        public SpanInfo(ClickableSpan span, String url) {
            this.span = span;
            this.url = url;
        }

        /**
         * Gets a clickable span and tries to resolve the corresponding url if any.
         * {@link URLSpan} is supported out of the box.
         *
         * @param view view.
         * @param span a span.
         * @return a newly created span info.
         */
        public static SpanInfo create(TextView view, ClickableSpan span) {
            final Spanned spanned = (Spanned) view.getText();
            final String url;

            // For a URLSpan the url comes from the span. Otherwise it is the text the span covers.
            if (span instanceof URLSpan) {
                url = ((URLSpan) span).getURL();
            } else {
                url = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            }

            return new SpanInfo(span, url);
        }

        public ClickableSpan getSpan() {
            return span;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A listener invoked when user clicks an url.
     */
    public interface OnUrlClickListener {

        /**
         * Called when an url was clicked.
         *
         * @param view {@link TextView}.
         * @param url  Clicked url.
         * @return {@code true} if this callback consumed the event.
         */
        boolean onUrlClick(TextView view, String url);
    }

    /**
     * A listener invoked when user clicks an url, in a long period of time.
     */
    public interface OnUrlLongClickListener {

        /**
         * Called when an url was clicked.
         *
         * @param view {@link TextView}.
         * @param url  Clicked url.
         * @return {@code true} if this callback consumed the event.
         */
        boolean onUrlLongClick(TextView view, String url);
    }
}
