package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A photo-editor resource set (frames, stickers or backgrounds): a row of the `PERSetEntity` table, and the server's JSON for it. */
@Entity(tableName = "PERSetEntity")
public class PhotoEditorResourceSet {
    /**
     * Primary key. A second insert with this uuid replaces the row.
     */
    @PrimaryKey private String uuid;
    private String url;
    private String title;
    /**
     * Boxed, so an absent type is stored as SQL NULL.
     */
    private Long type;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public Long getType() { return type; }
    public void setType(Long type) { this.type = type; }
}
