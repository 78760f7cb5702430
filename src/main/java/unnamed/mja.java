package unnamed;

public interface mja {
    boolean zza();
}
