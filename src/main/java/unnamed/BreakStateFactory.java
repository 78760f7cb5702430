/*
 * Dagger-style provider that builds a BreaksInfoMapper around a response-to-BreakState mapper.
 * get() pulls a mapper from the injected provider on every call and passes it to newInstance, so
 * create and newInstance are static entry points to the same construction.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.breaksImpl.data.dto.BreakAvailableResponse;

public final class BreakStateFactory implements Provider<BreaksInfoMapper> {
    public final Provider<Mapper3<BreakAvailableResponse, BreakState>> mapperProvider;

    public BreakStateFactory(Provider<Mapper3<BreakAvailableResponse, BreakState>> provider) {
        this.mapperProvider = provider;
    }

    public static BreakStateFactory create(Provider<Mapper3<BreakAvailableResponse, BreakState>> provider) {
        return new BreakStateFactory(provider);
    }

    public static BreaksInfoMapper newInstance(Mapper3<BreakAvailableResponse, BreakState> mapper) {
        return new BreaksInfoMapper(mapper);
    }

    @Override
    public BreaksInfoMapper get() {
        return newInstance(this.mapperProvider.get());
    }
}
