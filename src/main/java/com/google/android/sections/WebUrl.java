/*
 * A Room entity for one row of the `webUrl` table, held as a mutable bean with a getter and setter
 * per column. The uuid is the primary key, and liked is the flag that the liked-based methods of
 * WebUrlDao read and set.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A web page or file link of a section: a row of the `webUrl` table, and the server's JSON for it. */
@Entity(tableName = "webUrl")
public class WebUrl {
    @PrimaryKey private String uuid;
    private String title;
    private String detail;
    private String url;
    private String filepath;
    private String webUrlType;
    private String sectionUuid;
    /**
     * This is an Integer, so a missing display order stays null and is stored as SQL NULL rather
     * than 0.
     */
    private Integer displayOrder;
    /**
     * A primitive boolean is stored as 1 or 0, is never null, and is false until set.
     */
    private boolean liked;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getFilepath() { return filepath; }
    public void setFilepath(String filepath) { this.filepath = filepath; }

    public String getWebUrlType() { return webUrlType; }
    public void setWebUrlType(String webUrlType) { this.webUrlType = webUrlType; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
}
