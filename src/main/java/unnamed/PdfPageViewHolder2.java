/*
 * Shows a rendered PDF page in the image view found under R.id.image. showBitmap puts a bitmap in
 * that view, and reset shows the placeholder drawable. hide sizes the view to the holder's size
 * when one is set, and setAlpha asks the renderer to load the holder's current page.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPageViewHolder2 extends PdfPageViewHolder {
    public final ImageView imageView;

    public PdfPageViewHolder2(View view, PdfRendererApi pdfRenderer, Size size) {
        super(view, pdfRenderer, size);

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(pdfRenderer, "pdfRenderer");

        // Looked up once, in the constructor; the cast fails if the view with this id is not an
        // ImageView.
        View findViewById = this.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image)");
        this.imageView = (ImageView) findViewById;
    }

    @Override
    public void hide() {
        Size size = getSize();
        // With no size set, the layout params are left as they are.
        if (size != null) {
            // Only the layout params fields are changed here; no layout request is made in this
            // method.
            this.imageView.getLayoutParams().width = size.getWidth();
            this.imageView.getLayoutParams().height = size.getHeight();
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap, int index) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void reset() {
        ImageView imageView = this.imageView;
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.placeholder));
    }

    @Override
    public void setAlpha(int i) {
        // The argument is not used; the call passes this holder and its current page to the
        // renderer.
        getPdfRenderer().loadPage(this, getCurrentPage());
    }
}
