/*
 * Linear layout manager that lets LayoutSpaceUtils decide how much off-screen space RecyclerView
 * lays out ahead.
 */
package com.zenrobex.pdfviewer.view

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LayoutSpaceUtils

class ExtraSpaceLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {

    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // The cast throws ClassCastException unless the manager was built with an Activity
        // context.
        return LayoutSpaceUtils.Companion.calculateExtraSpace(context as Activity)
    }
}
