package unnamed;

/**
 * Fixes the end value, duration and end vector at construction from the start value and initial
 * velocity vector. Later queries reuse these.
 */
public final class AnimationStateImpl<T, V extends lo> implements wn<T, V> {
    public boolean infinite;
    public final gs8<V> animationSpec;
    public final tg8<T, V> typeConverter;
    public final T initialValue;
    public final V initialValueVector;
    public final V initialVelocityVector;
    public final T finalValue;
    public final long duration;
    public final V finalVector;

    public AnimationStateImpl(gs8<V> animationSpec, tg8<T, V> typeConverter, T t, V initialVelocityVector) {
        d53.f(animationSpec, "animationSpec");
        d53.f(typeConverter, "typeConverter");
        d53.f(initialVelocityVector, "initialVelocityVector");
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = t;
        // The start value is converted once through typeConverter, and every later spec query uses
        // this vector.
        V valueVector = (V) c().a().D(t);
        this.initialValueVector = valueVector;
        this.initialVelocityVector = (V) mo.b(initialVelocityVector);
        this.finalValue = c().b().D(animationSpec.e(valueVector, initialVelocityVector));
        this.duration = animationSpec.c(valueVector, initialVelocityVector);
        // Reads the spec at time b(), so duration must be assigned before this line.
        V endVector = (V) mo.b(animationSpec.b(b(), valueVector, initialVelocityVector));
        this.finalVector = endVector;
        int size = endVector.b();
        for (int i = 0; i < size; i++) {
            V vector = this.finalVector;
            // Each component is replaced by i46.k of itself with bounds -a() and a() from the
            // spec.
            vector.e(i, i46.k(vector.a(i), -this.animationSpec.a(), this.animationSpec.a()));
        }
    }

    @Override
    public boolean e(long j) {
        return wn.a.a(this, j);
    }

    @Override
    public tg8<T, V> c() {
        return this.typeConverter;
    }

    @Override
    public long b() {
        return this.duration;
    }

    @Override
    public V d(long j) {
        // Once e(j) holds, the precomputed end vector is returned without asking the spec.
        if (!e(j)) {
            return this.animationSpec.b(j, this.initialValueVector, this.initialVelocityVector);
        }
        return this.finalVector;
    }

    @Override
    public T g() {
        return this.finalValue;
    }

    @Override
    public T f(long j) {
        if (!e(j)) {
            return c().b().D(this.animationSpec.d(j, this.initialValueVector, this.initialVelocityVector));
        }
        return g();
    }

    @Override
    public boolean a() {
        return this.infinite;
    }

    /**
     * Turns the re1 spec into a gs8 through typeConverter, then delegates to the main constructor.
     */
    public AnimationStateImpl(re1<T> animationSpec, tg8<T, V> typeConverter, T t, V initialVelocityVector) {
        d53.f(animationSpec, "animationSpec");
        d53.f(typeConverter, "typeConverter");
        d53.f(initialVelocityVector, "initialVelocityVector");
        this(animationSpec.a(typeConverter), typeConverter, t, initialVelocityVector);
    }
}
