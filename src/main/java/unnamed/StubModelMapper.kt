package unnamed

/**
 * A paged list's loading or error placeholder ([PageResult]) as the stub view's model: loading
 * shows the pending indicator, otherwise its title, subtitle, action and image.
 */
class StubModelMapper : Mapper3<PageResult, BannerConfig> {
    override fun map(item: PageResult): BannerConfig = BannerConfig.builder()
        .visible(item.isLoading)
        .mode(item.titleRes)
        .title(item.title)
        .level(item.subtitleRes)
        .subtitle(item.subtitle)
        .priority(item.actionTextRes)
        .footer(item.actionText)
        .weight(item.imageRes)
        .build()
}
