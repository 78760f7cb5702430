package unnamed

class TipsApiFactory {
    fun create(): TipsFeatureApi = TipsFragmentConfig()
}
