package unnamed

class TipsApiFactory {
    fun create(): TipsApi = TipsFragmentConfig()
}
