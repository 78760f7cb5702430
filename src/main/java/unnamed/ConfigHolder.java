package unnamed;

public interface ConfigHolder {

    int getCount();

    DataSource getPolicy();

    boolean isEnabled();
}
