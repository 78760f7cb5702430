package unnamed;

/**
 * What ResourceRegistry (a copy of ViewModelStore) holds, as a ViewModel there: e() when another
 * takes its key (onCleared), b() when the registry disposes of all (clear).
 */
public interface RegisteredResource {
    void e();

    void b();
}
