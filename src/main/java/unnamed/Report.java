/*
 * Nests the files payload entry inside holder classes that cannot be instantiated; an Entry is
 * built either through its constructor or through a Builder that passes its two fields to that
 * constructor.
 */
package unnamed;

/**
 * A crash report's files payload: each entry a file name and its (compressed) contents.
 */
public final class Report {
    private Report() {
    }

    public static final class FilesPayload {
        private FilesPayload() {
        }

        public static final class Entry {
            public final String filename;
            public final byte[] contents;

            public Entry(String filename, byte[] contents) {
                // The byte array is stored as given, not copied, so later changes to the caller's
                // array show in the entry.
                this.filename = filename;
                this.contents = contents;
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                public String filename;
                public byte[] contents;

                public Builder setFilename(String filename) {
                    this.filename = filename;
                    return this;
                }

                public Builder setContents(byte[] contents) {
                    this.contents = contents;
                    return this;
                }

                /**
                 * Nothing is checked here: an unset filename or unset contents reaches the Entry
                 * as null.
                 */
                public Entry build() {
                    return new Entry(this.filename, this.contents);
                }
            }
        }
    }
}
