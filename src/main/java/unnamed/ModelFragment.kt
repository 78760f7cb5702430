package unnamed

import android.os.Bundle
import java.io.Serializable

open class ModelFragment<M : Serializable, C : BasePresenter.BaseView> : BasePresenter<C>() {
    private var mModel: M? = null

    var model: M
        get() = mModel ?: throw UninitializedPropertyAccessException("lateinit property mModel has not been initialized")
        set(model) {
            mModel = model
            onModelChanged()
        }

    /** The screen's view, which takes the presenter's answers. */
    val callback: C
        get() = getView()

    override fun onResume() {
        // The backing field is read, so a model that is not yet set or restored leads to
        // loadModel.
        if (!isModelValid(mModel)) {
            loadModel()
        }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putSerializable(BUNDLE_KEY_MODEL, model)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreState(savedInstanceState: Bundle) {
        // The cast is unchecked; the stored entry is not verified to be an M here.
        model = savedInstanceState.getSerializable(BUNDLE_KEY_MODEL) as M
    }

    /** Runs each time a model is set or restored. */
    open fun onModelChanged() {
    }

    /** Runs on resume while the model is not valid. */
    open fun loadModel() {
    }

    open fun isModelValid(model: M?): Boolean {
        return model != null
    }

    companion object {
        private const val BUNDLE_KEY_MODEL = "model"
    }
}
