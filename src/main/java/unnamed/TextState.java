/*
 * ViewModelBase subclass holding one mutable text string, starting empty; setText rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextState extends ViewModelBase {
  public String text = "";

  public final String getText() {
    return this.text;
  }

  public final void setText(String text) {
    Intrinsics.checkNotNullParameter(text, "<set-?>");
    this.text = text;
  }
}
