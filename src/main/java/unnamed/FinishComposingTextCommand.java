/*
 * Edit command that commits the current composition of a Compose editing buffer. Instances hold no
 * state, so equals treats any two as equal and they share one hash code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements EditCommand {
    
    public FinishComposingTextCommand() {
        super();
    }
    
    @Override
    public void applyTo(EditingBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.commitComposition$ui_text_release();
    }
    
	@Override
	public String toString() {
		return "FinishComposingTextCommand()";
	}

	@Override 
	public int hashCode() {
		// Hashes by the Kotlin class, so every instance gets the same hash, as equals requires.
		return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
	}

	@Override 
    public boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }
}
