/*
 * Holds one quote of a section as mutable fields behind getters and setters, which QuoteDao_Impl
 * reads when binding a row.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A quote of a section: a row of the `quote` table, and the server's JSON for it. */
@Entity(tableName = "quote")
public class Quote {
    @PrimaryKey private String uuid;
    private String content;
    /**
     * Links the quote to its section by that section's uuid.
     */
    private String sectionUuid;
    private Integer displayOrder;
    /**
     * A primitive boolean, so it is never null. It defaults to false and is stored as 1 or 0.
     */
    private boolean liked;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
}
