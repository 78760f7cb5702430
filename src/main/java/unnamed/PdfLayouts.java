package unnamed;

/** Layouts of the PDF viewer's pages. */
public final class PdfLayouts {
    public static final int pdfPage = R.layout.pdf_page;

    private PdfLayouts() {
    }
}
