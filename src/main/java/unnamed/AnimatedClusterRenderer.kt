/*
 * Renders map markers for StartingPointMarker items with clustering. Groups of more than two
 * become one icon showing the item count, while single items get one of four drawable icons chosen
 * by favorite status and selection. Selecting an item runs a scale animation that keeps replacing
 * the marker icon with a resized bitmap and, when it ends, swaps in the selected-state icon. The
 * animator field doubles as a flag: item render callbacks keep an item's selected state while it
 * is non-null and reset it to false once a cluster render, cancel or restart has cleared it.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

internal class AnimatedClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<StartingPointMarker>,
    private val listener: Listener
) : DefaultClusterRenderer<StartingPointMarker>(context, map, clusterManager) {

    /**
     * Configured once in init with the cluster background and text style, then reused for every
     * cluster icon.
     */
    private val iconGenerator: IconGenerator
    private var context: Context
    /**
     * Non-null only from the start of a scale animation until the next cluster render, cancel or
     * restart; item render callbacks read it to decide whether to keep selected.
     */
    private var animator: ValueAnimator? = null

    init {
        this.context = context
        val generator = IconGenerator(this.context)
        generator.setBackground(ContextCompat.getDrawable(this.context, MarkerIcons.clusterBackground))
        generator.setTextAppearance(R.style.MapClusterText)
        iconGenerator = generator
    }


    override fun onClusterUpdated(cluster: Cluster<StartingPointMarker>, marker: Marker) {
        marker.setIcon(this.createClusterDescriptor(cluster));
        // Clearing the animator here makes the next item render reset item.selected to false.
        animator = null
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<StartingPointMarker>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(createClusterDescriptor(cluster))
        animator = null
        // The listener fires only when a new cluster marker is about to be created, not when an
        // existing one is updated.
        listener.onIconPrepared()
    }

    fun startScaleAnimation(item: StartingPointMarker) {
        val isActive = item.startingPointModel.isFavorite
        // Both bitmaps are built before starting, so animation frames only rescale and the end
        // callback needs no further drawable loading.
        val bitmap = resourceIdToBitmap(getIconResId(isActive, false))
        val selectedBitmap = resourceIdToBitmap(getIconResId(isActive, true))
        // Runs from 1 to 1.7 over 600 ms; the anticipate-overshoot curve first dips below 1 and
        // then overshoots past 1.7 before settling, so the icon shrinks briefly and then
        // overgrows.
        val animator = ValueAnimator.ofFloat(1f, ANIMATION_SCALE).apply {
            duration = ANIMATION_DURATION
            interpolator = AnticipateOvershootInterpolator()
            addUpdateListener {
                onScaleUpdate(bitmap, this@AnimatedClusterRenderer, item, it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Replaces the enlarged unselected icon with the selected icon at its natural
                    // size; the safe call skips an item that has no marker of its own.
                    getMarker(item)?.setIcon(BitmapDescriptorFactory.fromBitmap(selectedBitmap))
                }
            })
            start()
        }
        this.animator = animator
    }


    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic width and height, with bounds
     * set to fill the whole canvas.
     */
    fun resourceIdToBitmap(resId: Int): Bitmap {
        val drawable = ResourcesCompat.getDrawable(context.resources, resId, null)
        val image = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(image)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return Bitmap.createScaledBitmap(image, image.width, image.height, false)
    }

    /**
     * The icon text is the item count, so a cluster of 5 items shows "5".
     */
    private fun createClusterDescriptor(cluster: Cluster<StartingPointMarker>): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(cluster.size.toString()))

    /**
     * isActive is the item's favorite flag; the two booleans pick one of four icons.
     */
    private fun getIconResId(isActive: Boolean, selected: Boolean): Int =
        if (isActive)
            if (selected) MarkerIcons.activePointSelected else MarkerIcons.activePoint
        else
            if (selected) MarkerIcons.inactivePointSelected else MarkerIcons.inactivePoint

    override fun onBeforeClusterItemRendered(
        item: StartingPointMarker,
        markerOptions: MarkerOptions
    ) {
        if (animator == null) { // no selection animation running: reset the selected state
            item.selected = false
        }
        val bitmap =
            resourceIdToBitmap(getIconResId(item.startingPointModel.isFavorite, item.selected))
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    override fun onClusterItemUpdated(item: StartingPointMarker, marker: Marker) {
        if (animator == null) { // no selection animation running: reset the selected state
            item.selected = false
        }
        val bitmap = resourceIdToBitmap(getIconResId(item.startingPointModel.isFavorite, item.selected))
        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    /**
     * removeAllListeners drops only the end listener, not the update listener, so reversing still
     * shrinks the old item's icon back toward normal size without swapping in its selected icon.
     */
    fun restartAnimation(item: StartingPointMarker) {
        animator?.removeAllListeners()
        animator?.reverse()
        animator = null
        startScaleAnimation(item)
    }

    fun cancelAnimation() {
        animator?.removeAllListeners()
        // Same effect as in restartAnimation, but no new animation follows.
        animator?.reverse()
        animator = null
    }

    fun animateItem(item: StartingPointMarker) {
        // The reference is dropped without stopping any running animator, which keeps updating its
        // own item.
        animator = null
        startScaleAnimation(item)
    }

    override fun getDescriptorForCluster(cluster: Cluster<StartingPointMarker>): BitmapDescriptor {
        return createClusterDescriptor(cluster)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<StartingPointMarker>): Boolean {
        // A cluster of 2 is drawn as two separate markers, while a cluster of 3 becomes one
        // cluster icon.
        return cluster.size > 2
    }

    interface Listener {
        /**
         * The default body lets implementers ignore the callback.
         */
        fun onIconPrepared() {}
    }

    companion object {
        private val ANIMATION_DURATION = 600L
        private val ANIMATION_SCALE = 1.7F

        /**
         * Scales both sides by the current animated value and truncates them, e.g. a 40x50 icon at
         * 1.7 becomes 68x85; each frame creates a new bitmap and descriptor.
         */
        fun onScaleUpdate(mapIcon: Bitmap, renderer: AnimatedClusterRenderer, item: StartingPointMarker, animator: ValueAnimator ) {
            val bitmap = Bitmap.createScaledBitmap(
                mapIcon, (mapIcon.width * animator.animatedValue as Float).toInt(),
                (mapIcon.height * animator.animatedValue as Float).toInt(),
                false
            )
            renderer.getMarker(item)?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
    }
}
