package com.evtevex.rider.offer_impl.presentation.view.pdf

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrobex.pdfviewer.view.ExtraSpaceLinearLayoutManager
import unnamed.PdfHistoryAdapter
import unnamed.BaseDocumentModel
import unnamed.OnPageChangedListener
import unnamed.PdfDocumentRenderer
import unnamed.PageSizeProvider
import unnamed.PdfView
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.max
import kotlin.math.min

/**
 * Recycler view rendering the PDF pages with pinch zoom
 * and horizontal dragging of the zoomed content.
 */
internal class OfferRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), PdfView {

    private var scaleDetector = ScaleGestureDetector(context, ScaleListener())

    /**
     * current zoom scale
     * will be used to scale Canvas fr the recycler view while drawing
     */
    private var zoom: Float = 1f


    /**
     * Starting scale value. The scale cannot be lesser than this value.
     * default 1f
     */
    private var minZoom: Float = 1f

    /**
     * Max zoom scale value
     * scale cannot be more than this value.
     * default 3f
     */
    private var maxZoom: Float = 3f


    private var lastTouchX: Float = 0f
    /**
     * Horizontal pan of the zoomed content, kept within [minTranslationX, 0].
     */
    private var translationX: Float = 0f
    private var viewWidth: Float = 0f
    private var minTranslationX: Float = 0f

    /**
     * enable or disable pinch zoom
     * default true
     */
    private var zoomEnabled: Boolean = true


    /**
     * on page changed listener
     * property to hold listener that will be invoked when the page is changed (scrolled to another pdf page)
     */
    private var onPageChangedListener: OnPageChangedListener? = null
    /**
     * property to hold the last visible page
     * used to prevent repeated page changed callbacks
     */
    private var lastVisiblePosition: Int = RecyclerView.NO_POSITION

    /**
     * Render quality, passed to the page renderer
     */
    private var quality: Int = 0


    init {
        // onScrolled casts the layout manager to LinearLayoutManager.
        layoutManager = ExtraSpaceLinearLayoutManager(context)
    }


    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()

        // At the minimum zoom the content fits the width, so any leftover pan is dropped.
        if (zoom == minZoom) {
            translationX = 0f
        }

        // translateX to drag the rv to the right or left, limited based on the scale level compare to min zoom
        canvas.translate(translationX, 0f)
        // scale to zoom the rv
        canvas.scale(zoom, zoom)
        // draw the rv.
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    /**
     * Shows the PDF file together with the history list
     */
    @Throws(FileNotFoundException::class)
    fun showFile(file: File, historyList: List<BaseDocumentModel>) {
        // The adapter must be set before setup, because setup casts it to
        // PdfHistoryAdapter.
        adapter = PdfHistoryAdapter(historyList, context)
        setup(file)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translationX, 0f)
        canvas.scale(zoom, zoom)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(e)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception from the superclass is printed, and the event is then not intercepted.
            false
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The width is stored so that the scale listener can compute how far the zoomed content
        // may pan.
        viewWidth = View.MeasureSpec.getSize(widthSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * check if the PDF already scrolled to another page
     * call back changes using [OnPageChangedListener] if PDF getScrolled to another page
     */
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val layoutManager = layoutManager as LinearLayoutManager
        // A callback fires only when the last visible position changes. Pages are 1-based, so
        // position 0 is reported as page 1 of itemCount.
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        if (lastVisiblePosition != this.lastVisiblePosition
            && lastVisiblePosition != RecyclerView.NO_POSITION
        ) {
            this.lastVisiblePosition = lastVisiblePosition
            onPageChangedListener?.onPageChanged(
                lastVisiblePosition + 1,
                adapter?.itemCount ?: 0
            )
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // The superclass still handles scrolling. Every event is consumed, since this method
        // always returns true.
        super.onTouchEvent(e)
        performClick()

        val action = e.action

        // Each event reaches the scale detector before the pan logic, so zoom and minTranslationX
        // are updated first.
        scaleDetector.onTouchEvent(e)

        when (action and MotionEvent.ACTION_MASK) {
            /*
            first touch down, register start position
             */
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = e.x
            }

            MotionEvent.ACTION_POINTER_UP -> {
                /*
                   a pointer went up, continue dragging
                   from the position of the remaining pointer
                 */
                lastTouchX = e.getX(if ((action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT) == 0) 1 else 0)
            }

            MotionEvent.ACTION_MOVE -> {
                // ACTION_MOVE has no pointer index bits, so this reads pointer 0.
                val x = e.getX(action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)

                val deltaX = x - lastTouchX
                translationX += deltaX

                /*
                    keep translateX within [minTranslationX..0]
                 */
                if (translationX > 0) {
                    translationX = 0f
                } else if (translationX < minTranslationX) {
                    translationX = minTranslationX
                }
                lastTouchX = x
                invalidate()
            }
        }

        return true
    }

    /**
     * Sorta DI-ed setup helper method
     */
    @Throws(FileNotFoundException::class)
    override fun setup(file: File) {
        val pdfAdapter = adapter as PdfHistoryAdapter
        // The context must be an Activity or the cast throws. The quality is read here, so
        // setQuality must be called before showFile.
        pdfAdapter.attachRenderer(PdfDocumentRenderer(file, quality), PageSizeProvider.fromActivity(context as Activity))
        pdfAdapter.notifyDataSetChanged()
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun setMaxZoom(maxZoom: Float) {
        this.maxZoom = maxZoom
    }

    override fun setOnPageChangedListener(listener: OnPageChangedListener?) {
        onPageChangedListener = listener
    }

    override fun setQuality(quality: Int) {
        this.quality = quality
    }

    override fun setZoomEnabled(enabled: Boolean) {
        // When disabled, pinches leave zoom unchanged, but drags still pan within the current
        // limit.
        zoomEnabled = enabled
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (zoomEnabled) {
                // apply zoom
                zoom *= detector.scaleFactor

                // don't let the object get too small or too large.
                zoom = max(minZoom, min(zoom, maxZoom))

                // Scaled content overflows by viewWidth * (zoom - 1). For example, a width of 1000
                // at zoom 2 allows panning to -1000.
                minTranslationX = viewWidth - (viewWidth * zoom)

                invalidate()
            }
            // Returning true makes the detector measure the next factor from the current span.
            return true
        }
    }

}
