package unnamed

import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet

/**
 * The transitions of the take-photo dialog's scenes, inflated from resources: the scene's own
 * entry ([enterId]) with the preview's ([previewId]) played together, [listener] told of both.
 */
object TransitionFactory {
    fun createTransition(scene: Scene, enterId: Int, previewId: Int, listener: Transition.TransitionListener): Transition {
        val inflater = TransitionInflater.from(scene.sceneRoot.context)
        return TransitionSet()
            .addTransition(inflater.inflateTransition(enterId))
            .addTransition(inflater.inflateTransition(previewId))
            .addListener(listener)
    }
}
