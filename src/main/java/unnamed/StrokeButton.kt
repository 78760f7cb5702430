package unnamed

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The round stroke beside a send button: its icon spins while the send runs
 * ([startIconLoading]) and stops once it has ended ([startIconAnimation]).
 */
class StrokeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    var isLoading = false
        private set

    fun startIconLoading() {
        isLoading = true
        (drawable as? Animatable)?.start()
    }

    fun startIconAnimation() {
        isLoading = false
        (drawable as? Animatable)?.stop()
    }
}
