package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Configuration options for an editor that affect the behavior of the IME.
 */
class KeyboardOptions(
    /**
     * The keyboard capitalization properties.
     */
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    /**
     * Whether to enable auto correct by IME. The default value is true.
     */
    val autoCorrect: Boolean = true,
    /**
     * The keyboard type properties.
     */
    val keyboardType: KeyboardType = KeyboardType.Text,
    /**
     * The requested IME action.
     */
    val imeAction: ImeAction = ImeAction.Default
) {
    /**
     * @param singleLine whether the text field is single line
     */
    internal fun toImeOptions(singleLine: Boolean): ImeOptions {
        // singleLine is not part of these options; it is supplied per call by the text field.
        return ImeOptions(
            singleLine,
            capitalization,
            autoCorrect,
            keyboardType,
            imeAction
        )
    }

    companion object {
        /**
         * An instance of [KeyboardOptions] with default values assigned to all the properties.
         */
        val Default: KeyboardOptions = KeyboardOptions()
    }

    /**
     * Equality covers exactly the four constructor properties; hashCode must combine the same
     * ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so field order matters
        // to the result.
        var result = capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=$capitalization, autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction)"
    }
}
