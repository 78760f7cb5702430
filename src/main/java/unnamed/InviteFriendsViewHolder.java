/*
 * Binds a referral-program row. Its title shows the item's subtitle text, and a tap on the card
 * reports the item's type to the listener. On each bind the listener is also given the icon view
 * together with the item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

public final class InviteFriendsViewHolder extends BaseViewHolder<ItemModel.ReferralProgramModel> {
    public final CardBinding2 binding;
    public final InviteListener listener;

    public interface InviteListener extends ShareActions {
    }

    public static final void bind$lambda$0(InviteFriendsViewHolder this$0, ItemModel.ReferralProgramModel $item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        // Passes only the item's type to the listener, not the whole item.
        this$0.listener.onMenuItemSelected($item.getType());
    }

    @Override
    public void bind(ItemModel.ReferralProgramModel item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        CardBinding2 cardBinding2 = this.binding;
        cardBinding2.title.setText(item.getSubtitleText());
        InviteFriendsViewHolder holder = this;
        // Set anew on each bind, so a recycled holder reports the item it currently shows.
        cardBinding2.getRoot().setOnClickListener(view -> bind$lambda$0(holder, item, view));
        ImageView ivInviteFriends = cardBinding2.icon;
        Intrinsics.checkNotNullExpressionValue(ivInviteFriends, "ivInviteFriends");
        // The image is handed to the listener as the anchor of the row's tooltip.
        this.listener.onItemAction(ivInviteFriends, item);
    }

    public InviteFriendsViewHolder(View view, InviteListener inviteListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(inviteListener, "listener");
        this.listener = inviteListener;
        // Views are looked up once here and reused across binds.
        CardBinding2 bind = CardBinding2.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }
}
