/*
 * Describes one image or video of a section: its URLs, caption fields, source, order, slide images
 * and a like flag, keyed by uuid.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/** An image or video of a section: a row of the `mediaFile` table, and the server's JSON for it. */
@Entity(tableName = "mediaFile")
public class MediaFile {
    @PrimaryKey private String uuid;
    /**
     * Links the file to its section by that section's uuid.
     */
    private String sectionUuid;
    private String url;
    private String thumbUrl;
    private String title;
    private String detail;
    private String source;
    /**
     * Boxed, so a missing order stays null rather than 0.
     */
    private Integer displayOrder;
    /**
     * Room stores a list only through a type converter; ListConverter turns a list of strings into
     * one JSON array string and back, and keeps null as null.
     */
    private List<String> slideImages;
    /**
     * A plain boolean, so a new object starts unliked.
     */
    private boolean liked;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public List<String> getSlideImages() { return slideImages; }
    public void setSlideImages(List<String> slideImages) { this.slideImages = slideImages; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
}
