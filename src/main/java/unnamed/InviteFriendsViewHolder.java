package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class InviteFriendsViewHolder extends BaseViewHolder<ListItem.ReferralProgramModel> {
    public final CardBinding2 binding;
    public final InviteListener listener;

    /**
     * One object serves both share and click callbacks for the card.
     */
    public interface InviteListener extends ShareActions, ClickActions {
    }

    public static final void bind$lambda$0(InviteFriendsViewHolder this$0, ListItem.ReferralProgramModel $item, View view) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f($item, "$item");
        // Passes only the item's click data to the listener, not the whole item.
        this$0.listener.onItemClick($item.getClickData());
    }

    @Override
    public void bind(ListItem.ReferralProgramModel item, int position) {
        Intrinsics.f(item, "item");
        CardBinding2 cardBinding2 = this.binding;
        cardBinding2.title.setText(item.getSubtitle());
        InviteFriendsViewHolder holder = this;
        // Rebound on every bind so a recycled view reports its current item, not the one it showed
        // before.
        cardBinding2.getRoot().setOnClickListener(view -> bind$lambda$0(holder, item, view));
        ClickActions clickActions = this.listener;
        ImageView ivInviteFriends = cardBinding2.ivInviteFriends;
        Intrinsics.e(ivInviteFriends, "ivInviteFriends");
        // The listener, as ClickActions, fills the image. The holder leaves it alone.
        clickActions.bindImage(ivInviteFriends, item);
    }

    public InviteFriendsViewHolder(View view, InviteListener inviteListener) {
        super(view, null, 2, null);
        Intrinsics.f(view, "itemView");
        Intrinsics.f(inviteListener, "listener");
        this.listener = inviteListener;
        CardBinding2 bind = CardBinding2.bind(view);
        Intrinsics.e(bind, "bind(itemView)");
        this.binding = bind;
    }
}
