/*
 * Binds a MessageDetails item to a story row with a title, an ellipsized description and a
 * subtitle. Each bind reports the position to the listener, sets up the click on the whole
 * container and rebuilds the coloured read-more suffix shown when the description is cut. A tap
 * forwards the bound item to the listener's onItemClick.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import com.evtevex.rider.ui.textview.UiEllipsizingTextView;

public final class StoryViewHolder extends BaseViewHolder<MessageDetails> {
    /**
     * Required; the constructor rejects null, so the calls below never check it.
     */
    public final Listener listener;

    public interface Listener extends BaseViewHolder.ViewHolderListener<MessageDetails> {
        void onItemBind(int position);
    }

    public StoryViewHolder(View view, Listener listener) {
        super(view, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void bind(MessageDetails messageDetails, int i) {
        Intrinsics.checkNotNullParameter(messageDetails, "item");
        // Reported on every bind, before any view is touched.
        this.listener.onItemBind(i);
        // The binding is created again on each bind instead of being kept in a field.
        StoryItemBinding binding = StoryItemBinding.bind(this.itemView);
        // The closure holds this bind's item, so a recycled holder always reports its latest item.
        binding.containerView.setOnClickListener(view -> onReadMoreClick(this, messageDetails, view));
        binding.titleView.setText(messageDetails.getTitle());
        String string = this.itemView.getContext().getResources().getString(R.string.story_read_more_ellipsis);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc…story_read_more_ellipsis)");
        UiEllipsizingTextView uiEllipsizingTextView = binding.descriptionView;
        SpannableString spannableString = new SpannableString(string);
        // The colour covers the whole suffix; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // added at either end does not pick up the colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.itemView.getContext(), R.color.read_more)), 0, string.length(), 33);
        // The suffix must be set before the text so the ellipsizing view can use it when it cuts
        // the description.
        uiEllipsizingTextView.setEndEllipsizePostfix(spannableString);
        binding.descriptionView.setText(messageDetails.getText());
        // When getCanDependOnToday is true the fixed default subtitle is shown; otherwise the
        // creation string.
        binding.subtitleView.setText(messageDetails.getCanDependOnToday() ? this.itemView.getContext().getString(R.string.default_subtitle) : messageDetails.getCreatedAt());
    }

    public static final void onReadMoreClick(StoryViewHolder storyViewHolder, MessageDetails messageDetails, View view) {
        Intrinsics.checkNotNullParameter(storyViewHolder, "");
        Intrinsics.checkNotNullParameter(messageDetails, "");
        storyViewHolder.listener.onItemClick(messageDetails);
    }
}
