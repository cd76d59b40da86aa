/*
 * Carries one contact's fields between screens as a Parcelable; every field is fixed at
 * construction except the like flag, which the presenter flips. Writing and reading the parcel use
 * the same order, so the fields come back into the same slots.
 */
package com.google.android.sections;

import android.os.Parcel;
import android.os.Parcelable;

/** A contact as the details screen shows it; handed to the screen in its Intent. */
public class HtmlPage implements Parcelable {
    private final String id;
    private final String logo;
    private final String title;
    private final String detail;
    private final String address;
    private final String phone;
    private final String email;
    private final String website;
    /**
     * The only mutable field, so a like toggled on the screen lives on this object.
     */
    private boolean liked;

    public HtmlPage(String id, String logo, String title, String detail, String address,
                    String phone, String email, String website, boolean liked) {
        this.id = id;
        this.logo = logo;
        this.title = title;
        this.detail = detail;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.liked = liked;
    }

    /**
     * Reads in exactly writeToParcel's order; adding a field means adding it at the same place in
     * both.
     */
    protected HtmlPage(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readInt() != 0);
    }

    /**
     * Android rebuilds HtmlPage from an Intent through this CREATOR.
     */
    public static final Creator<HtmlPage> CREATOR = new Creator<HtmlPage>() {
        @Override
        public HtmlPage createFromParcel(Parcel in) {
            return new HtmlPage(in);
        }

        @Override
        public HtmlPage[] newArray(int size) {
            return new HtmlPage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(logo);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(website);
        // The like goes into the parcel as 1 or 0 and reads back as true for any non-zero value.
        dest.writeInt(liked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
