/*
 * Binds the views of a merge layout. inflate adds the layout's children straight into the given
 * parent and then binds against that parent, so the binding's root is the parent itself. bind
 * checks each required child in a fixed order, tracking the ID being looked up. The first missing
 * ID is reported in one NullPointerException. The shimmer group gets its own nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of layout activeness_view (a merge into ActivenessView): the level's icon, title and
 * points, the points bar with its range, and the loading placeholder.
 */
public final class ActivenessViewBinding {
    /**
     * Private and exposed only through getRoot; after inflate this is the parent the layout was
     * merged into.
     */
    private final View rootView;
    public final ImageView iconIv;
    public final TextView popupTitleTv;
    public final TextView popupSubtitleTv;
    public final LinearProgressIndicator pbActivenessPoints;
    public final View progressEdgeShadow;
    public final TextView minPointTv;
    public final TextView maxPointTv;
    public final ActivenessViewShimmerBinding shimmerGroup;

    private ActivenessViewBinding(View rootView, ImageView iconIv, TextView popupTitleTv,
            TextView popupSubtitleTv, LinearProgressIndicator pbActivenessPoints, View progressEdgeShadow,
            TextView minPointTv, TextView maxPointTv, ActivenessViewShimmerBinding shimmerGroup) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.popupTitleTv = popupTitleTv;
        this.popupSubtitleTv = popupSubtitleTv;
        this.pbActivenessPoints = pbActivenessPoints;
        this.progressEdgeShadow = progressEdgeShadow;
        this.minPointTv = minPointTv;
        this.maxPointTv = maxPointTv;
        this.shimmerGroup = shimmerGroup;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * A merge layout has no root of its own, so a parent is required; null is rejected with
     * NullPointerException("parent") before inflating.
     */
    public static ActivenessViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the children to it; its return
        // value is not needed because binding uses parent.
        inflater.inflate(R.layout.activeness_view, parent);
        // Binding on parent means lookups search the parent's whole subtree, including any
        // children it held before.
        return bind(parent);
    }

    public static ActivenessViewBinding bind(View rootView) {
        // id always holds the ID of the current lookup. When a lookup returns null, the nested ifs
        // fall through to the final throw, which reports that ID; if popupTitleTv is absent, for
        // example, the message names popupTitleTv.
        int id = R.id.iconIv;
        // A view found with the wrong class throws ClassCastException here, before the null check,
        // not the missing-view message.
        ImageView iconIv = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
        if (iconIv != null) {
            id = R.id.popupTitleTv;
            TextView popupTitleTv = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
            if (popupTitleTv != null) {
                id = R.id.popupSubtitleTv;
                TextView popupSubtitleTv = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                if (popupSubtitleTv != null) {
                    id = R.id.pbActivenessPoints;
                    LinearProgressIndicator pbActivenessPoints = (LinearProgressIndicator) ViewBindingUtils.findChildViewById(rootView, id);
                    if (pbActivenessPoints != null) {
                        id = R.id.progressEdgeShadow;
                        View progressEdgeShadow = ViewBindingUtils.findChildViewById(rootView, id);
                        if (progressEdgeShadow != null) {
                            id = R.id.minPointTv;
                            TextView minPointTv = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                            if (minPointTv != null) {
                                id = R.id.maxPointTv;
                                TextView maxPointTv = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                                if (maxPointTv != null) {
                                    id = R.id.shimmerGroup;
                                    // Found as a plain View and handed to
                                    // ActivenessViewShimmerBinding.bind, which performs its own
                                    // lookups inside the group.
                                    View shimmerGroup = ViewBindingUtils.findChildViewById(rootView, id);
                                    if (shimmerGroup != null) {
                                        return new ActivenessViewBinding(rootView, iconIv, popupTitleTv, popupSubtitleTv,
                                                pbActivenessPoints, progressEdgeShadow, minPointTv, maxPointTv,
                                                ActivenessViewShimmerBinding.bind(shimmerGroup));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
