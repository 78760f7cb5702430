package unnamed;

import android.graphics.Rect;

public final class SemanticsBounds {
    public final Rect adjustedBounds;
    public final l27 semanticsNode;

    public SemanticsBounds(l27 semanticsNode, Rect adjustedBounds) {
        d53.f(semanticsNode, "semanticsNode");
        d53.f(adjustedBounds, "adjustedBounds");
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }

    public final Rect getAdjustedBounds() {
        return this.adjustedBounds;
    }

    public final l27 getSemanticsNode() {
        return this.semanticsNode;
    }
}
