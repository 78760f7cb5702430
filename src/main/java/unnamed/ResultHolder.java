package unnamed;

public final class ResultHolder {
    public ContextHolder request;

    public ResultHolder(byte[] unused) {
    }

    public final ContextComponent build() {
        // build requires setRequest to have been given a non-null holder first.
        BuilderPreconditions.checkBuilderRequirement(this.request, ContextHolder.class);
        return new ContextComponent(this.request);
    }

    public final void setRequest(ContextHolder contextHolder) {
        this.request = contextHolder;
    }
}
