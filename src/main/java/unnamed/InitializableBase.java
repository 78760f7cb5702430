/*
 * One-shot initialization guard: initialize may run once, and checkInitialized throws until it
 * has.
 */
package unnamed;

public abstract class InitializableBase extends cea
{
    public boolean initialized;
    
    public InitializableBase(final vea params) {
        super(params);
        b.q();
    }
    
    public abstract boolean onInitialize();
    
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag is set only after onInitialize and b.l() return, so if either throws,
        // initialize may be called again.
        this.onInitialize();
        b.l();
        this.initialized = true;
    }
    
    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
    
    public final boolean isInitialized() {
        return this.initialized;
    }
}
