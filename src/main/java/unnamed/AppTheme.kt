package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose theme: the material theme the hosted screens read their typography from.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
