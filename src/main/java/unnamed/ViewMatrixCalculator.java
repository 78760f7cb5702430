/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. calculateMatrix
 * resets the output to identity and calls accumulateParentTransforms, which recurses up to the
 * topmost View ancestor before applying anything. At each level it applies the view's scroll and
 * its position, then the view's own transform matrix. The scratch matrix and location array are
 * fields reused by every call, so one instance must not be used by overlapping calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixCalculator implements ViewTransformer {
    /**
     * Scratch matrix overwritten by each translate and concatMatrix call.
     */
    public final float[] tmpMatrix = MatrixOps.create$default(null, 1, null);

    /**
     * Receives getLocationInWindow results for the topmost view.
     */
    public final int[] windowLocation = new int[2];

    // Applies the ancestors' transforms first, then this view's offset and its own matrix.
    public final void accumulateParentTransforms(View view, float[] transform) {
        ViewParent parent = view.getParent();
        // Recurses first, so ancestors' transforms come before this view's offset.
        if (parent instanceof View) {
            accumulateParentTransforms((View) parent, transform);
            // Scrolling moves the content the opposite way, so the scroll amounts are negated.
            translate(transform, (float) (-view.getScrollX()), (float) (-view.getScrollY()));
            translate(transform, (float) view.getLeft(), (float) view.getTop());
        } else {
            // For the topmost view, with no View parent, the window location is used in place of
            // left and top. For example, a root at window (0, 100) with a child at left 20, top 30
            // and no scroll gives a total offset of (20, 130).
            view.getLocationInWindow(this.windowLocation);
            translate(transform, (float) (-view.getScrollX()), (float) (-view.getScrollY()));
            int[] location = this.windowLocation;
            translate(transform, (float) location[0], (float) location[1]);
        }
        Matrix matrix = view.getMatrix();
        // Skips the multiplication when the view has no rotation, scale or translation.
        if (!matrix.isIdentity()) {
            Intrinsics.e(matrix, "viewMatrix");
            concatMatrix(transform, matrix);
        }
    }

    public final void concatMatrix(float[] transform, Matrix matrix) {
        // Copies the android.graphics.Matrix into the float-array format before multiplying.
        MatrixUtils.setFrom(this.tmpMatrix, matrix);
        LayoutMatrixKt.multiplyMatrices(transform, this.tmpMatrix);
    }

    public final void translate(float[] transform, float x, float y) {
        // The scratch matrix is reset to identity first so the translation does not build on the
        // previous call's contents.
        MatrixOps.reset(this.tmpMatrix);
        MatrixOps.translate$default(this.tmpMatrix, x, y, 0.0f, 4, null);
        LayoutMatrixKt.multiplyMatrices(transform, this.tmpMatrix);
    }

    @Override
    public void calculateMatrix(View view, float[] matrix) {
        Intrinsics.f(view, "view");
        Intrinsics.f(matrix, "matrix");
        // Starts from identity so the result holds only the transforms of this view chain.
        MatrixOps.reset(matrix);
        accumulateParentTransforms(view, matrix);
    }
}
