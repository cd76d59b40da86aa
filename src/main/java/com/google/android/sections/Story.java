/*
 * A Room entity for one row of the `story` table, held as a mutable bean with one getter and
 * setter per column. StoryDao_Impl binds and reads these eight fields by position, so the field
 * list and that class's column lists must change together.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A story of a section; its content comes by a separate call: a row of the `story` table, and the server's JSON for it. */
@Entity(tableName = "story")
public class Story {
    /**
     * The uuid is the String primary key; an INSERT OR REPLACE of a story with an existing uuid
     * replaces that whole row.
     */
    @PrimaryKey private String uuid;
    private String logo;
    private String title;
    private String author;
    private String sectionUuid;
    /**
     * This is an Integer, not an int, so a missing order stays null and is stored as SQL NULL.
     */
    private Integer displayOrder;
    /**
     * A primitive boolean is stored as the integer 1 or 0, is never null, and is false until set.
     */
    private boolean liked;
    private String content;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
