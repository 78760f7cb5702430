package unnamed;

public final class SetComposingRegionCommand implements zs1
{
    public final int end;
    public final int start;
    
    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public void a(final ct1 buffer) {
        d53.f(buffer, "buffer");
        // When buffer.l() holds, buffer.a() runs first, even if the new region turns out empty.
        if (buffer.l()) {
            buffer.a();
        }
        // Both ends are clamped to 0..h(). For example, start 7 and end -2 with h() 5 become 5 and
        // 0.
        final int l = i46.l(this.start, 0, buffer.h());
        final int l2 = i46.l(this.end, 0, buffer.h());
        // Equal ends set no region. Reversed ends are swapped, so n() always gets the lower index
        // first.
        if (l != l2) {
            if (l < l2) {
                buffer.n(l, l2);
            }
            else {
                buffer.n(l2, l);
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
