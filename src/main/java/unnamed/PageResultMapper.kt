package unnamed

/**
 * The reports paginator's footer row as the list's stub state: shown (visible) while a page
 * loads, with the row's texts otherwise.
 */
class PageResultMapper : Mapper3<PageResult, BannerConfig> {
    override fun map(item: PageResult): BannerConfig = BannerConfig.builder().build().apply {
        visible = item.isLoading
        title = item.title
        subtitle = item.subtitle
    }
}
