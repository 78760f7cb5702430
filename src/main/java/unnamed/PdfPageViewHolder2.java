package unnamed;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

public final class PdfPageViewHolder2 extends PdfPageViewHolder {
    public final ImageView imageView;

    public PdfPageViewHolder2(View view, PdfPageRenderer pdfRenderer, Size size) {
        super(view, pdfRenderer, size);

        d53.g(view, "view");
        d53.g(pdfRenderer, "pdfRenderer");

        View findViewById = this.itemView.findViewById(R.id.image);
        d53.c(findViewById, "itemView.findViewById(R.id.image)");
        this.imageView = (ImageView) findViewById;
    }

    @Override
    public void hide() {
        Size size = getSize();
        if (size != null) {
            this.imageView.getLayoutParams().width = size.getWidth();
            this.imageView.getLayoutParams().height = size.getHeight();
        }
    }

    @Override
    public void showBitmap(Bitmap bitmap, int index) {
        d53.g(bitmap, "bitmap");
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void reset() {
        ImageView imageView = this.imageView;
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.placeholder));
    }

    @Override
    public void setAlpha(int i) {
        getRenderer().render(this, getCurrentPage());
    }
}
