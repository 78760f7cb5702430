package unnamed;

/**
 * Ids of the views a card binds (CardBinding).
 */
public final class CardViewIds {
    public static final int cardHeaderLayout = R.id.cardHeaderLayout;
    public static final int dataContainer = R.id.dataContainer;
    public static final int guideline_center_40 = R.id.guideline_center_40;
    public static final int gr_name = R.id.gr_name;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_subtitle = R.id.tv_subtitle;
    public static final int tv_map_description = R.id.tv_map_description;
    public static final int tv_request_direction = R.id.tv_request_direction;
}
