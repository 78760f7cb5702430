/*
 * Subclasses build a Shader for a size through b, and a applies that shader and the value f to the
 * paint delegate. The shader is cached together with the size it was built for and is rebuilt only
 * when tc7.f finds the new size different.
 */
package unnamed;

import android.graphics.Shader;

public abstract class n67 extends na0 {
    public Shader cachedShader;
    /**
     * Initial size only; the first call to a rebuilds anyway, because no shader is cached yet.
     */
    public long cachedSize = tc7.b.a();

    public n67() {
        super(null);
    }

    public abstract Shader b(long size);

    @Override
    public final void a(long size, c35 paintDelegate, float f) {
        d53.f(paintDelegate, "p");
        // Recreate the shader only when none is cached or the size changed
        Shader shader = this.cachedShader;
        if (shader == null || !tc7.f(this.cachedSize, size)) {
            shader = b(size);
            this.cachedShader = shader;
            this.cachedSize = size;
        }
        long color = paintDelegate.a();
        bp0.a companion = bp0.b;
        // Each paint property is written only when its current value differs, which avoids
        // redundant writes.
        if (!bp0.m(color, companion.a())) {
            paintDelegate.t(companion.a());
        }
        if (!d53.b(paintDelegate.j(), shader)) {
            paintDelegate.i(shader);
        }
        if (!(paintDelegate.m() == f)) {
            paintDelegate.b(f);
        }
    }
}
