/*
 * Shows a list item with a title, a description and a connect button, taking all three texts from
 * string resource ids on the item. Button presses go to an optional listener together with the
 * bound item. bind must run before the button reacts, since the click handler is installed there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectButtonViewHolder extends BaseViewHolder<ActivenessItem> {
    public final ConnectButtonBinding binding;
    /**
     * May be null, in which case clicks are ignored.
     */
    public final ConnectButtonViewHolder.OnConnectClickListener listener;


    public ConnectButtonViewHolder(View itemView, ConnectButtonViewHolder.OnConnectClickListener listener) {
        super(itemView, null, 2, null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.listener = listener;
        ConnectButtonBinding bind = ConnectButtonBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(ActivenessItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Padding is 16 dp on both sides, none on top and 18 dp at the bottom, each converted to
        // pixels for the current display density.
        binding.getRoot().setPadding(dpToPx(binding, 16.0F), 0, dpToPx(binding, 16.0F), dpToPx(binding, 18.0F));
        Button button = binding.btnConnect;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnConnect");


        // Captures the item of this bind call, so a press reports the item the row showed when it
        // was last bound.
        final class ConnectClick extends Lambda implements Function1 {

            public ConnectClick() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is read at click time through the static accessor rather than
                // captured during bind.
                OnConnectClickListener listener = getListener(ConnectButtonViewHolder.this);
                if (listener != null) {
                    listener.onConnect(item);
                }

            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }
        }

        // The 500 ms window is handed to the debounce helper together with the click lambda.
        ViewUtilsKt.setDebouncedClickListener(button, 500L, (Function1) (new ConnectClick()));
        binding.titleText.setText(getStringFromResource(binding, item.getTitleRes()));
        binding.descriptionText.setText(getStringFromResource(binding, item.getDescriptionRes()));
        binding.btnConnect.setText(getStringFromResource(binding, item.getButtonTextRes()));
    }

    public static final ConnectButtonViewHolder.OnConnectClickListener getListener(ConnectButtonViewHolder holder) {
        return holder.listener;
    }

    /**
     * The cast truncates rather than rounds, so if the helper returns 23.94 the padding becomes 23
     * px.
     */
    public final int dpToPx(ConnectButtonBinding binding, float dp) {
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.root.context");
        return (int) DimensionUtils.dpToPx(context, dp);
    }

    /**
     * getString throws Resources.NotFoundException if the id is unknown.
     */
    public final String getStringFromResource(ConnectButtonBinding binding, int resourceId) {
        String string = binding.getRoot().getContext().getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "root.context.getString(id)");
        return string;
    }

    public interface OnConnectClickListener {

        /**
         * Receives the same item instance that was passed to bind.
         */
        void onConnect(ActivenessItem item);
    }
}
