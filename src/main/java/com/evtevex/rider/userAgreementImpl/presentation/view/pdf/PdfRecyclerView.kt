/*
 * Shows a PDF as a vertically scrolling list of rendered pages, with pinch zoom and horizontal
 * panning. setup wraps the file in a PdfDocumentRenderer feeding a RendererPageAdapter. Touch
 * events drive both RecyclerView's own scrolling and a ScaleGestureDetector. The scale listener
 * sets zoom and the pan limit, the move handler sets translationX, and dispatchDraw applies both
 * as one canvas transform around the children. Scrolling reports the last visible page to the
 * listener each time it changes.
 */
package com.evtevex.rider.userAgreementImpl.presentation.view.pdf

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrobex.pdfviewer.view.ExtraSpaceLinearLayoutManager

import java.io.File
import java.io.FileNotFoundException

import unnamed.OnPageChangedListener
import unnamed.PageSizeProvider
import unnamed.PdfDocumentRenderer
import unnamed.PdfView
import unnamed.RendererPageAdapter

internal open class PdfRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs), PdfView {

    private var maxZoom = 3f
    private var minZoom = 1f
    /**
     * Starts at -1 so the first real position always counts as a change.
     */
    private var lastPage = -1
    private val scaleDetector: ScaleGestureDetector
    private var pageChangedListener: OnPageChangedListener? = null
    private var zoomEnabled = true
    private var quality: Int = 0
    private var zoom = 1f
    private var lastTouchX: Float = 0.toFloat()
    private var translationX: Float = 0.toFloat()
    private var minTranslation: Float = 0.toFloat()
    /**
     * Width from the last measure, used to compute minTranslation; it stays 0 until the first
     * measure, which makes the pan limit 0.
     */
    private var viewWidth: Float = 0.toFloat()

    init {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        layoutManager = ExtraSpaceLinearLayoutManager(context)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Returning to minimum zoom drops any leftover pan, so the unzoomed pages line up with the
        // left edge again.
        if (zoom == minZoom) {
            translationX = 0f
        }
        // Translate comes before scale, so children are scaled about the top-left corner and then
        // shifted horizontally by the pan offset.
        canvas.translate(translationX, 0f)
        canvas.scale(zoom, zoom)
        super.dispatchDraw(canvas)
        // Undoes the pan and zoom so they reach only the children, not later drawing.
        canvas.restore()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translationX, 0f)
        canvas.scale(zoom, zoom)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // An exception from RecyclerView's intercept logic is printed, and the event is treated as
        // not intercepted.
        try {
            return super.onInterceptTouchEvent(e)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        // Pages are reported 1-based: if item 2 is the last visible of 10, the listener gets
        // onPageChanged(3, 10); NO_POSITION (-1) is skipped.
        val position = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        position.let { page ->
            if (page != lastPage && page != -1) {
                lastPage = page
                pageChangedListener?.onPageChanged(page + 1, adapter?.itemCount ?: 0)
            }
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The base class sees the event first so vertical scrolling still works; the gesture
        // detector and the pan logic then read the same event.
        super.onTouchEvent(e)
        performClick()
        val action = e.action

        scaleDetector.onTouchEvent(e)

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> lastTouchX = e.x
            MotionEvent.ACTION_MOVE -> {
                val x = e.getX((action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT))
                val dx = x - lastTouchX
                // Pan is kept between minTranslation and 0: with viewWidth 1000 and zoom 2, it can
                // range from -1000 to 0.
                translationX += dx
                if (translationX > 0f) {
                    translationX = 0f
                } else if (translationX < minTranslation) {
                    translationX = minTranslation
                }
                lastTouchX = x
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // keep tracking the pointer that is still down
                lastTouchX =
                        e.getX(if (action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT == 0) 1 else 0)
            }
        }
        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * The renderer takes quality when it is built, so setQuality must come before setup to take
     * effect; context must be an Activity or the cast fails.
     */
    @Throws(FileNotFoundException::class)
    override fun setup(file: File) {
        with(RendererPageAdapter(context)) {
            bindRenderer(
                    PdfDocumentRenderer(file, quality),
                    PageSizeProvider.fromActivity(context as Activity)
            )
            notifyDataSetChanged()

            adapter = this
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun setMaxZoom(maxZoom: Float) {
        this.maxZoom = maxZoom
    }

    override fun setOnPageChangedListener(listener: OnPageChangedListener?) {
        pageChangedListener = listener
    }

    override fun setQuality(quality: Int) {
        this.quality = quality
    }

    override fun setZoomEnabled(zoomEnabled: Boolean) {
        this.zoomEnabled = zoomEnabled
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (zoomEnabled) {
                zoom *= detector.scaleFactor
                // Clamped to the zoom range: with the defaults, zoom 2.5 times a factor of 1.5
                // gives 3.75, which becomes 3.
                zoom = Math.max(minZoom, Math.min(zoom, maxZoom))
                // leftmost offset that still keeps the scaled content filling the view
                minTranslation = viewWidth - viewWidth * zoom
                invalidate()
            }

            // Returns true even while zoom is disabled, so the detector keeps tracking the
            // gesture.
            return true
        }
    }
}
