package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper
{
  public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();
  
  /**
   * Frees the node's recorded display list; the node can be recorded again.
   */
  public final void releaseDisplayList(RenderNode paramRenderNode)
  {
    Intrinsics.f(paramRenderNode, "renderNode");
    paramRenderNode.discardDisplayList();
  }
}
