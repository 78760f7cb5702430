package unnamed;

/**
 * What ProvidesNonNullFactory (and ProvidedServiceFactory) hand out; no member of it is read.
 */
public interface ProvidedService {
}
