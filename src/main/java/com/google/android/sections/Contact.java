/*
 * Holds one contact's display and reach-out fields, keyed by uuid, with its section, its place in
 * the list and a like flag set on the device.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A contact of a section: a row of the `contact` table, and the server's JSON for it. */
@Entity(tableName = "contact")
public class Contact {
    /**
     * ContactDao_Impl inserts with INSERT OR REPLACE, so a contact arriving again with the same
     * uuid replaces the whole stored row.
     */
    @PrimaryKey private String uuid;
    private String logo;
    private String title;
    private String detail;
    private String email;
    private String phoneNumber;
    private String phoneNumberAction;
    private String website;
    private String address;
    /**
     * Ties the contact to its section by that section's uuid.
     */
    private String sectionUuid;
    /**
     * Boxed so a missing order is stored as NULL rather than 0.
     */
    private Integer displayOrder;
    /**
     * Written as 1 or 0; ContactDao.setLiked changes just this column, while a replace insert
     * writes whatever the incoming object holds.
     */
    private boolean liked;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getPhoneNumberAction() { return phoneNumberAction; }
    public void setPhoneNumberAction(String phoneNumberAction) { this.phoneNumberAction = phoneNumberAction; }

    public String getWebsite() { return website; }
    public void setWebsite(String website) { this.website = website; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public String getSectionUuid() { return sectionUuid; }
    public void setSectionUuid(String sectionUuid) { this.sectionUuid = sectionUuid; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
}
