/*
 * List item holder that shows a fixed sentence whose trailing words are a tappable link. Tapping
 * the link calls the listener given at construction, whichever item is bound. Both strings are
 * read once from resources in the constructor. Each bind rebuilds the SpannableString, places a
 * ClickableTextSpan over the link range and sets LinkMovementMethod so touches reach the span.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class LinkViewHolder extends BaseViewHolder<ReportPenaltyItem> {
    public final ItemLinkBinding binding;
    public final String fullText;
    public final String linkText;
    public final OnLinkClickListener listener;

    public interface OnLinkClickListener {
        void onLinkClick();
    }

    /**
     * Span that forwards clicks to the holder's listener and draws the link in the report_link
     * colour without an underline.
     */
    public static final class ClickableTextSpan extends ClickableSpan {
        final LinkViewHolder holder;

        ClickableTextSpan(LinkViewHolder linkViewHolder) {
            this.holder = linkViewHolder;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            LinkViewHolder.access$getListener(this.holder).onLinkClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // The colour is resolved through the item view's context each time the span is drawn,
            // not stored.
            ds.setColor(ContextCompat.getColor(this.holder.itemView.getContext(), R.color.report_link));
            ds.setUnderlineText(false);
        }
    }

    public LinkViewHolder(View view, OnLinkClickListener listener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        ItemLinkBinding bind = ItemLinkBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
        this.fullText = ViewUtilsKt.getHolderString(this, R.string.report_link_full_text);
        this.linkText = ViewUtilsKt.getHolderString(this, R.string.report_link_text);
    }

    @Override
    public void bind(ReportPenaltyItem reportPenaltyItem, int position) {
        Intrinsics.checkNotNullParameter(reportPenaltyItem, "item");
        super.bind(reportPenaltyItem, position);
        SpannableString spannableString = new SpannableString(this.fullText);
        // the link text sits at the end of the full text
        spannableString.setSpan(new ClickableTextSpan(this), this.fullText.length() - this.linkText.length(), this.fullText.length(), 33);
        TextView textView = this.binding.linkView;
        // Without LinkMovementMethod, the TextView does not pass taps to a ClickableSpan, and the
        // link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public static final OnLinkClickListener access$getListener(LinkViewHolder linkViewHolder) {
        return linkViewHolder.listener;
    }
}
