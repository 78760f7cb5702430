/*
 * Shows a sample document photo with a title, a description and a confirm button, all configured
 * from XML attributes at construction. The constructor paints the theme's background color,
 * forwards button clicks to onConfirmListener, and then reads the attributes. These are an
 * optional flag that drops the container's bottom margin, an optional button label, and a
 * photoType ordinal that picks the image and strings through setPhotoType.
 */
package com.evtevex.rider.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.PhotoHelpBinding
import unnamed.StringIds
import unnamed.StyleableAttrs
import com.evtevex.rider.R

class UiPhotoHelpView : ConstraintLayout {

    var onConfirmListener: (() -> Unit)? = null

    private val binding = PhotoHelpBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)
        setBackgroundColor(typedValue.data)
        // The listener is read on each click, so it can be assigned after construction; a null
        // listener makes the click do nothing.
        binding.button.setOnClickListener { onConfirmListener?.invoke() }
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.UiPhotoHelpView)
        if (typedArray.getBoolean(StyleableAttrs.removeBottomMargin, false)) {
            removeBottomMargin()
        }
        val buttonText = typedArray.getString(StyleableAttrs.text)
        // Blank or missing text keeps the label defined in the layout.
        if (!buttonText.isNullOrBlank()) {
            binding.button.text = buttonText
        }
        // The default of −1 matches no constant, so without photoType no image or strings are set.
        PhotoType.fromOrdinal(typedArray.getInt(StyleableAttrs.photoType, -1))?.let {
            setPhotoType(it)
        }
        // The array is recycled only after every read, since a recycled TypedArray may not be read
        // again.
        typedArray.recycle()
    }

    fun removeBottomMargin() {
        with(binding) {
            root.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            // Reassigning the params makes the view apply the zero margin.
            container.layoutParams = params
        }
    }

    fun setPhotoType(type: PhotoType) {
        when (type) {
            PhotoType.RUSSIA_PASSPORT_MAIN -> {
                binding.image.setImageResource(R.drawable.passport_main)
                binding.title.setText(StringIds.reg_form_photo_main_page)
                binding.description.setText(StringIds.reg_form_photo_main_page_only_main_for_resident)
            }
            PhotoType.RUSSIA_PASSPORT_REGISTRATION -> {
                binding.image.setImageResource(R.drawable.passport_registration)
                binding.title.setText(StringIds.reg_form_photo_registration_page)
                binding.description.setText(StringIds.reg_form_photo_registration_page_only_main_for_resident)
            }
            PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS -> {
                binding.image.setImageResource(R.drawable.passport_earlier_documents)
                binding.title.setText(StringIds.reg_form_earlier_documents)
                binding.description.setText(StringIds.reg_form_earlier_documents_only_main_for_resident)
            }
            PhotoType.ANOTHER_PASSPORTS -> {
                binding.image.setImageResource(R.drawable.another_passport)
                // This shares the main-page title with RUSSIA_PASSPORT_MAIN but has its own image
                // and description.
                binding.title.setText(StringIds.reg_form_photo_main_page)
                binding.description.setText(StringIds.reg_form_photo_main_page_only_another)
            }
        }
    }

    companion object {}

    enum class PhotoType {
        RUSSIA_PASSPORT_MAIN, RUSSIA_PASSPORT_REGISTRATION, RUSSIA_PASSPORT_EARLIER_DOCUMENTS, ANOTHER_PASSPORTS;

        companion object {
            /**
             * Matches by declaration order, so 2 gives RUSSIA_PASSPORT_EARLIER_DOCUMENTS, and −1
             * or 4 give null. Reordering the constants changes what the XML values mean.
             */
            fun fromOrdinal(ordinal: Int) = values().find { it.ordinal == ordinal }
        }
    }

}
