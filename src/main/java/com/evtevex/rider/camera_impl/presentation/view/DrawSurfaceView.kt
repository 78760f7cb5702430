/*
 * Surface view that runs drawing lambdas on its own HandlerThread, which exists only while the
 * surface exists. A caller first registers a listener, which also subscribes the view to surface
 * callbacks. On surfaceCreated the thread is started and the listener fires. On surfaceDestroyed
 * the thread is stopped and everything is unregistered.
 */
package com.evtevex.rider.camera_impl.presentation.view

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import unnamed.Logger

class DrawSurfaceView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : SurfaceView(context, attrs), SurfaceHolder.Callback {

    private var drawerThread: DrawerThread? = null
    private var surfaceCreatedListener: (() -> Unit)? = null

    // Without this call surfaceCreated never fires, so draw does nothing.
    fun setOnSurfaceCreatedListener(surfaceCreatedListener: () -> Unit) {
        this.surfaceCreatedListener = surfaceCreatedListener
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val drawerThread = DrawerThread()
        drawerThread.start()
        // Must follow start(): a HandlerThread's looper is null until the thread is alive, and a
        // Handler cannot be built on a null looper.
        drawerThread.initHandler()
        this.drawerThread = drawerThread
        surfaceCreatedListener?.invoke()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        drawerThread?.shutDown()
        this.drawerThread = null
        // The callback and listener are cleared here, so the listener must be set again before the
        // surface can restart drawing.
        holder.removeCallback(this)
        surfaceCreatedListener = null
    }

    // Tasks posted before surfaceCreated or after surfaceDestroyed are silently dropped, because
    // drawerThread is null then.
    fun draw(drawFun: () -> Unit) {
        drawerThread?.post(drawFun)
    }

    private class DrawerThread : HandlerThread("DrawerThread") {

        private var handler: Handler? = null

        fun post(drawTask: () -> Unit) {
            handler?.post {
                drawTask()
            }
        }

        fun shutDown() {
            // quitSafely lets messages that are already due finish, and join blocks the caller
            // until the thread ends.
            quitSafely()
            try {
                join()
            } catch (e: InterruptedException) {
                Logger.debug("DrawerThread", e.message)
            }
        }

        fun initHandler() {
            handler = Handler(looper)
        }

        companion object
    }
}
