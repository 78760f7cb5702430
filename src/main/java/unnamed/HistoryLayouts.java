package unnamed;

/** Layouts of the offer's earlier versions, listed under its pages. */
public final class HistoryLayouts {
    public static final int header = R.layout.item_offer_history_header;
    public static final int document = R.layout.item_offer_history_document;

    private HistoryLayouts() {
    }
}
