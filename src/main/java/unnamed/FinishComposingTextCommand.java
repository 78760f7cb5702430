package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    
    public FinishComposingTextCommand() {
        super();
    }
    
    @Override
    public void onEvent(TextEditBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        buffer.commitComposition();
    }
    
	@Override
	public String toString() {
		return "FinishComposingTextCommand()";
	}

	/**
	 * All instances are equal, so the hash is derived from the class alone to stay consistent with
	 * equals.
	 */
	@Override 
	public int hashCode() {
		return ReflectionHelper.kotlinClass(FinishComposingTextCommand.class).hashCode();
	}

	@Override 
    public boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }
}
