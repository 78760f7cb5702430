/*
 * setRequest stores a ContextHolder, and build wraps that holder's context in a ContextHolder2.
 * Preconditions fails the build if no request was set.
 */
package unnamed;
import dagger.internal.Preconditions;

public final class ResultHolder {
    public ContextHolder request;

    public Result value;

    public ResultHolder(byte[] unused) {
    }

    public ResultHolder(Result value) {
        this.value = value;
    }

    public final ContextComponent build() {
        Preconditions.checkBuilderRequirement(this.request, ContextHolder.class);
        return new ContextHolder2(this.request.getContext());
    }

    public final void setRequest(ContextHolder contextHolder) {
        this.request = contextHolder;
    }
}
