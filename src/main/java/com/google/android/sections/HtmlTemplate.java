/*
 * Holds one HTML page of a section, keyed by uuid, with its title, detail, page string and a like
 * flag.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An HTML page of a section: a row of the `htmlTemplatePage` table, and the server's JSON for it. */
@Entity(tableName = "htmlTemplatePage")
public class HtmlTemplate {
    /**
     * The primary key; the section this page belongs to is named by sectionUuid.
     */
    @PrimaryKey private String uuid;
    private String title;
    private String detail;
    private String sectionUuid;
    /**
     * The page body is stored as one text column.
     */
    private String page;
    /**
     * Stored beside the server's fields; a new object starts with false.
     */
    private boolean liked;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
}
