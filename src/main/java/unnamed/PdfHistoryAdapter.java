/*
 * Feeds a RecyclerView with the pages of a rendered PDF followed by an offer history list. Adapter
 * positions 0 to pageCount-1 are PDF pages, and later positions map to historyItems at position
 * minus pageCount. attachRenderer must run before any PDF page holder is created, because
 * onCreateViewHolder reads the renderer, which throws while unset, and the page size. Until
 * attachRenderer runs, pageCount is 0, so only history rows appear.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PdfHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<BaseDocumentModel> historyItems;
    /**
     * Number of leading PDF page rows; it is 0 until attachRenderer sets it.
     */
    public int pageCount;
    /**
     * Null until attachRenderer runs; it is passed to every page holder.
     */
    public Size pageSize;
    public PdfRendererApi pdfRenderer;

    public PdfHistoryAdapter(List<? extends BaseDocumentModel> historyList, Context context) {
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.historyItems = (List<BaseDocumentModel>) historyList;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        int pageCount2 = this.pageCount;
        if (position < pageCount2) {
            return ViewType.PDF_PAGE.ordinal();
        }
        BaseDocumentModel baseDocumentModel = this.historyItems.get(position - pageCount2);
        if (baseDocumentModel instanceof OfferHeaderModel) {
            return ViewType.HEADER.ordinal();
        }
        if (baseDocumentModel instanceof PreviousOfferDocumentModel) {
            return ViewType.HISTORY_ITEM.ordinal();
        }
        // Items of any other model type get the base adapter's default view type.
        return super.getItemViewType(position);

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.pageCount + this.historyItems.size();
    }

    public final void attachRenderer(PdfRendererApi pdfRenderer, int pageWidth) {
        Intrinsics.checkNotNullParameter(pdfRenderer, "pdfRenderer");
        setPdfRenderer(pdfRenderer);
        this.pageCount = pdfRenderer.getPageCount();
        // The renderer computes the size from the given width. Both the count and the size are
        // taken only here, so a new renderer needs another call.
        this.pageSize = pdfRenderer.computePageSize(pageWidth);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A page holder's adapter position is its page index, because pages occupy the first rows.
        if (viewHolder instanceof PdfPageViewHolder) {
            ((PdfPageViewHolder) viewHolder).setCurrentPage(position);
            return;
        }
        // The cast relies on getItemViewType having chosen HEADER for this position, so the item
        // there must be an OfferHeaderModel.
        if (viewHolder instanceof HistoryHeaderViewHolder) {
            ((HistoryHeaderViewHolder) viewHolder).bind((OfferHeaderModel) this.historyItems.get(position - this.pageCount));
        } else if (!(viewHolder instanceof HistoryDocumentViewHolder)) {
            // Only the three holder types built by onCreateViewHolder are accepted.
            throw new IllegalStateException("Incompatible holder");
        } else {
            ((HistoryDocumentViewHolder) viewHolder).bind((PreviousOfferDocumentModel) this.historyItems.get(position - this.pageCount));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // View types are matched by enum ordinal, the same values that getItemViewType returns.
        if (!(viewType == ViewType.PDF_PAGE.ordinal())) {

            if (viewType == ViewType.HEADER.ordinal()) {
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_offer_history_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026ry_header, parent, false)");
                holder = new HistoryHeaderViewHolder(inflate);
            } else if (viewType == ViewType.HISTORY_ITEM.ordinal()) {
                View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_offer_history_document, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(context).inflate(R.\u2026_document, parent, false)");
                holder = new HistoryDocumentViewHolder(inflate2);
            } else {
                // Reached for any view type outside the three enum ordinals.
                throw new IllegalStateException("Incompatible viewType");
            }
        } else {
            View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.pdf_page, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "from(context).inflate(Pd\u2026.pdf_page, parent, false)");
            // Throws through getPdfRenderer if attachRenderer has not run.
            PdfRendererApi pdfRenderer = getPdfRenderer();
            Size size = this.pageSize;
            holder = new PdfPageViewHolder2(inflate3, pdfRenderer, size);
        }
        return holder;
    }

    public final PdfRendererApi getPdfRenderer() {
        PdfRendererApi renderer = this.pdfRenderer;
        if (renderer != null) {
            return renderer;
        }
        // Throws UninitializedPropertyAccessException, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("pdfRenderer");
        return null;
    }

    public final void setPdfRenderer(PdfRendererApi renderer) {
        Intrinsics.checkNotNullParameter(renderer, "<set-?>");
        this.pdfRenderer = renderer;
    }

    public enum ViewType {
        PDF_PAGE, HEADER, HISTORY_ITEM
    }
}
