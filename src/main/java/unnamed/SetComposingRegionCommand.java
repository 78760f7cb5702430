package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand
{
    public final int end;
    public final int start;
    
    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public void applyTo(final EditingBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // A composition the buffer holds is committed first, even if the new region turns out empty.
        if (buffer.hasComposition$ui_text_release()) {
            buffer.commitComposition$ui_text_release();
        }
        // Both ends are clamped to 0..length. For example, start 7 and end -2 with length 5 become 5 and
        // 0.
        final int l = RangesKt.coerceIn(this.start, 0, buffer.getLength$ui_text_release());
        final int l2 = RangesKt.coerceIn(this.end, 0, buffer.getLength$ui_text_release());
        // Equal ends set no region. Reversed ends are swapped, so setComposition always gets the lower index
        // first.
        if (l != l2) {
            if (l < l2) {
                buffer.setComposition$ui_text_release(l, l2);
            }
            else {
                buffer.setComposition$ui_text_release(l2, l);
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetComposingRegionCommand)) {
            return false;
        }
        final SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand)o;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }
    
    @Override
    public int hashCode() {
        return this.start * 31 + this.end;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
