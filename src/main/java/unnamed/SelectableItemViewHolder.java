/*
 * Binds a StartingPointModel into a favorite-point list row and forwards taps to a
 * SelectionListener. bind fills in the name, the address, a computed subtitle and the favorite
 * icon, hides the loading view and attaches fresh click handlers for the current item. A tap on
 * the row always reports onItemClick. A tap on the icon acts only in selection mode: it reports
 * onItemSelected and swaps the icon for the loading view until the next full bind. bindPayloads
 * lets a subtitle-only change redraw just the subtitle text.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SelectableItemViewHolder extends BaseViewHolder<StartingPointModel> {
    public final SelectionListener listener;
    public final FavoritePointItemBinding binding;

    /**
     * isSelectionMode is asked on every icon tap rather than cached, so the host can switch modes
     * at any time.
     */
    public interface SelectionListener {
        boolean isSelectionMode();

        void onItemClick(StartingPointModel startingPointModel);

        void onItemSelected(StartingPointModel startingPointModel);
    }

    public SelectableItemViewHolder(View view, SelectionListener selectionListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(selectionListener, "listener");
        this.listener = selectionListener;
        // The binding is looked up once per holder and reused by every later bind.
        FavoritePointItemBinding itemBinding = FavoritePointItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    /**
     * Each bind installs a new lambda, so the item and binding here come from the most recent bind
     * of this row.
     */
    public static final void handleIconClick(SelectableItemViewHolder selectableItemViewHolder, StartingPointModel startingPointModel, FavoritePointItemBinding viewBinding, View view) {
        Intrinsics.checkNotNullParameter(selectableItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(startingPointModel, "$item");
        Intrinsics.checkNotNullParameter(viewBinding, "$this_with");
        if (selectableItemViewHolder.listener.isSelectionMode()) {
            selectableItemViewHolder.listener.onItemSelected(startingPointModel);
            // Swapping the icon for the loading view shows that the selection is pending. The next
            // bind restores both views.
            ViewExtensionsKt.setVisibleAnimated(viewBinding.favoriteIcon, false, false);
            ViewExtensionsKt.setVisibleAnimated(viewBinding.loadingView, true, false);
        }
    }

    @Override
    public void bind(StartingPointModel startingPointModel, int i) {
        Intrinsics.checkNotNullParameter(startingPointModel, "item");
        super.bind(startingPointModel, i);
        FavoritePointItemBinding viewBinding = this.binding;
        // The reset comes first because a recycled row may still show the loading view from an
        // earlier icon tap.
        ViewExtensionsKt.setVisibleAnimated(viewBinding.loadingView, false, false);
        viewBinding.nameText.setText(startingPointModel.getName());
        viewBinding.addressText.setText(startingPointModel.getAddress());
        viewBinding.subtitleText.setText(buildSubtitle(startingPointModel));
        // The drawable is chosen on every bind, so a recycled row never keeps the icon of its
        // previous item.
        viewBinding.favoriteIcon.setImageResource(startingPointModel.isFavorite() ? R.drawable.ic_toolbar_favorite_full : R.drawable.ic_toolbar_favorite);
        ViewExtensionsKt.setVisibleAnimated(viewBinding.favoriteIcon, true, false);
        // Listeners are replaced on every bind so that each one captures this item rather than one
        // from an earlier position.
        viewBinding.itemContainer.setOnClickListener(view -> handleItemClick(this, startingPointModel, view));
        viewBinding.favoriteIcon.setOnClickListener(view -> handleIconClick(this, startingPointModel, viewBinding, view));
    }

    @Override
    public void bindPayloads(StartingPointModel startingPointModel, int i, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(startingPointModel, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list falls back to a full bind.
        if (list.isEmpty()) {
            bind(startingPointModel, i);
            return;
        }
        Iterator<? extends Object> it2 = list.iterator();
        while (it2.hasNext()) {
            // Each payload is cast to FavoritePointAdapter.Payload, so any other payload type
            // throws ClassCastException. SubtitleChanged rewrites only the subtitle. Any other
            // Payload triggers a full bind, once for each such entry.
            if (Intrinsics.areEqual((FavoritePointAdapter.Payload) it2.next(), FavoritePointAdapter.Payload.SubtitleChanged.INSTANCE)) {
                getBinding().subtitleText.setText(buildSubtitle(startingPointModel));
            } else {
                bind(startingPointModel, i);
            }
        }
    }

    /**
     * Picks the template by area. A null or empty area formats the starting-point template with
     * the distance alone. Any other area formats the district template with the area first, then
     * the distance.
     */
    public final String buildSubtitle(StartingPointModel startingPointModel) {
        String str;
        CharSequence area = startingPointModel.getArea();
        if (area == null || area.length() == 0) {
            kotlin.jvm.internal.StringCompanionObject formatHelper = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            String string = this.binding.getRoot().getContext().getString(Strings.starting_point_template);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…_starting_point_template)");
            str = String.format(string, Arrays.copyOf(new Object[]{startingPointModel.getDistanceToPoint()}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        } else {
            kotlin.jvm.internal.StringCompanionObject formatHelper2 = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
            String string2 = this.binding.getRoot().getContext().getString(Strings.district_template);
            Intrinsics.checkNotNullExpressionValue(string2, "binding.root.context.get…rences_district_template)");
            str = String.format(string2, Arrays.copyOf(new Object[]{startingPointModel.getArea(), startingPointModel.getDistanceToPoint()}, 2));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        }
        return str;
    }

    /**
     * Row taps are forwarded whatever the selection mode, and the listener decides how to handle
     * them.
     */
    public static final void handleItemClick(SelectableItemViewHolder selectableItemViewHolder, StartingPointModel startingPointModel, View view) {
        Intrinsics.checkNotNullParameter(selectableItemViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(startingPointModel, "$item");
        selectableItemViewHolder.listener.onItemClick(startingPointModel);
    }

    public final FavoritePointItemBinding getBinding() {
        return this.binding;
    }
}
