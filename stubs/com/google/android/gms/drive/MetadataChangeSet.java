/*
 * Replacement for Google Drive's MetadataChangeSet (com.google.android.gms.drive.MetadataChangeSet):
 * the metadata a new file is created with. Only the title, which the app sets.
 */
package com.google.android.gms.drive;

public class MetadataChangeSet {

    private final String title;

    private MetadataChangeSet(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {

        private String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MetadataChangeSet build() {
            return new MetadataChangeSet(title);
        }
    }
}
