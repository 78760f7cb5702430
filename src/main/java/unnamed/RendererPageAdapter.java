/*
 * RecyclerView adapter that shows one item per page of a PDF renderer. bindRenderer stores the
 * renderer and the page count that getItemCount reports. It also computes, from a maximum width,
 * the page size that each new page holder receives. Until bindRenderer runs, pageCount is 0 and
 * the list is empty. Every position has the single PDF_PAGE view type, so onBindViewHolder only
 * tells the holder which page index to show.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RendererPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PdfRendererApi pdfRenderer;
    public int pageCount;
    public Size pageSize;
    public final Context context;

    public RendererPageAdapter(Context context) {
        super();
        this.context = context;
    }

    public final void bindRenderer(PdfRendererApi pdfRenderer, int maxWidth) {
        this.setPdfRenderer(pdfRenderer);
        this.pageCount = pdfRenderer.getPageCount();
        // One size is kept for all pages; holders created before a later bindRenderer keep the
        // size they were given.
        this.pageSize = pdfRenderer.computePageSize(maxWidth);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is compared by enum ordinal, matching getItemViewType.
        if (viewType == RendererPageAdapter.ViewType.PDF_PAGE.ordinal()) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.pdf_page, parent, false);
            return new PdfPageViewHolder2(itemView, this.getPdfRenderer(), pageSize);
        } else {
            // Reached only with a view type that getItemViewType never returns.
            throw new IllegalStateException("Incompatible viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position is used as the zero-based page index; for example, position 2 shows
        // the third page.
        if (holder instanceof PdfPageViewHolder) {
            ((PdfPageViewHolder) holder).setCurrentPage(position);
        } else {
            throw new IllegalStateException("Incompatible holder");
        }
    }

    /**
     * Throws until bindRenderer or setPdfRenderer has stored a renderer, so onCreateViewHolder
     * depends on that call.
     */
    public final PdfRendererApi getPdfRenderer() {
        PdfRendererApi pageRenderer = pdfRenderer;
        if (pageRenderer == null) {
            throw new IllegalStateException("pdfRenderer has not been initialized");
        }
        return pageRenderer;
    }

    public final void setPdfRenderer(PdfRendererApi pageRenderer) {
        this.pdfRenderer = pageRenderer;
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }

    @Override
    public int getItemViewType(int position) {
        return RendererPageAdapter.ViewType.PDF_PAGE.ordinal();
    }

    public enum ViewType {
        PDF_PAGE
    }

}
