/*
 * Compose foundation stand-in (stubs/compose, see Column.kt): a one-field text entry drawn by the
 * platform's EditText. Each edit goes to onValueChange; an edit the caller does not take (the
 * value stays as it was) is undone in the field.
 */
package androidx.compose.foundation.text

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView

/** The keyboard a text field asks for. */
class KeyboardOptions(
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default
)

/** What the keyboard's action button does. */
class KeyboardActions(val onDone: (() -> Unit)? = null)

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    cursorBrush: Brush = SolidColor(Color.Black),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() }
) {
    val currentValue by rememberUpdatedState(value)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentActions by rememberUpdatedState(keyboardActions)
    // Counts the edits, so an edit the caller refused still brings the field back to the value.
    var edits by remember { mutableStateOf(0) }
    decorationBox {
        AndroidView(
            factory = { context ->
                EditText(context).apply {
                    background = null
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            val text = s?.toString().orEmpty()
                            if (text != currentValue) {
                                currentOnValueChange(text)
                                edits++
                            }
                        }
                    })
                    setOnEditorActionListener { _, actionId, _ ->
                        val onDone = currentActions.onDone
                        if (actionId == EditorInfo.IME_ACTION_DONE && onDone != null) {
                            onDone()
                            true
                        } else {
                            false
                        }
                    }
                }
            },
            modifier = modifier,
            update = { field ->
                edits
                if (field.text.toString() != value) {
                    field.setText(value)
                    field.setSelection(value.length)
                }
                field.inputType = when (keyboardOptions.keyboardType) {
                    KeyboardType.Number, KeyboardType.NumberPassword -> InputType.TYPE_CLASS_NUMBER
                    KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
                    else -> InputType.TYPE_CLASS_TEXT or
                        if (keyboardOptions.autoCorrect) InputType.TYPE_TEXT_FLAG_AUTO_CORRECT else InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
                field.imeOptions = if (keyboardOptions.imeAction == ImeAction.Done) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_UNSPECIFIED
                field.isSingleLine = singleLine
                field.maxLines = if (singleLine) 1 else maxLines
                if (textStyle.color.isSpecified) field.setTextColor(textStyle.color.toArgb())
                if (textStyle.fontSize.isSpecified) field.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize.value)
            }
        )
    }
}
