package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/** A photo-editor resource (frame, sticker or background) and its files: a row of the `PERFilesEntity` table, and the server's JSON for it. */
@Entity(tableName = "PERFilesEntity")
public class PhotoEditorResourceFile {
    /**
     * Primary key. Inserting the same uuid again replaces the stored row.
     */
    @PrimaryKey private String uuid;
    private String url;
    private String title;
    /**
     * A string here, while PhotoEditorResourceSet keeps its type as a Long.
     */
    private String type;
    /**
     * Stored as one converter-made string in a single column.
     */
    private List<String> files;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public List<String> getFiles() { return files; }
    public void setFiles(List<String> files) { this.files = files; }
}
