package unnamed;

/** Maps a flag's raw value before parsing; the builders here pass none, and no caller calls one. */
public interface ValueMapper {
}
