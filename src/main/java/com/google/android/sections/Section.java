/*
 * Holds one section of a menu as mutable fields with getter and setter pairs, the object that
 * SectionDao inserts and returns.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/** A section of a menu: a row of the `section` table, and the server's JSON for it. */
@Entity(tableName = "section")
public class Section {
    /**
     * Primary key of the section table.
     */
    @PrimaryKey private String uuid;
    private String title;
    private String detail;
    private String logo;
    /**
     * The uuid of the menu this section belongs to.
     */
    private String menuUuid;
    /**
     * sectionType, itemCount and themeType are boxed Longs, so each may be null rather than zero.
     */
    private Long sectionType;
    private Long itemCount;
    private Long themeType;
    private String bgImageUrl;
    private String contentLayout;
    private Integer displayOrder;
    /**
     * setTags stores the caller's list reference itself, so later changes to that list show
     * through getTags.
     */
    private List<String> tags;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getMenuUuid() { return menuUuid; }
    public void setMenuUuid(String menuUuid) { this.menuUuid = menuUuid; }

    public Long getSectionType() { return sectionType; }
    public void setSectionType(Long sectionType) { this.sectionType = sectionType; }

    public Long getItemCount() { return itemCount; }
    public void setItemCount(Long itemCount) { this.itemCount = itemCount; }

    public Long getThemeType() { return themeType; }
    public void setThemeType(Long themeType) { this.themeType = themeType; }

    public String getBgImageUrl() { return bgImageUrl; }
    public void setBgImageUrl(String bgImageUrl) { this.bgImageUrl = bgImageUrl; }

    public String getContentLayout() { return contentLayout; }
    public void setContentLayout(String contentLayout) { this.contentLayout = contentLayout; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
