/*
 * Singleton helper whose releaseDisplayList rejects a null RenderNode and then calls
 * discardDisplayList on it, dropping that node's recorded drawing commands.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RenderNode;

public final class RenderNodeHelper
{
  public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();
  
  public final void releaseDisplayList(RenderNode paramRenderNode)
  {
    Intrinsics.checkNotNullParameter(paramRenderNode, "renderNode");
    paramRenderNode.discardDisplayList();
  }
}
