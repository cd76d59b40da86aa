/*
 * A Parcelable value for one static data item, so it can ride in an Intent extra and be rebuilt on
 * the other side by CREATOR. writeToParcel and createFromParcel must keep the same field order:
 * id, title, description, details.
 */
package com.google.android.sections;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A static data item: id, title, description and its details (HTML). List pages carry items
 * without details; getStaticDataDetails answers the item with them.
 */
public class StaticDataDetails implements Parcelable {
    private Long id;
    private String title;
    private String description;
    private String details;

    public StaticDataDetails() {
    }

    public StaticDataDetails(Long id, String title, String description, String details) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Long because it writes a type tag, so a null id
        // survives the round trip, whereas writeLong would need unboxing.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(details);
    }

    public static final Creator<StaticDataDetails> CREATOR = new Creator<StaticDataDetails>() {
        @Override
        public StaticDataDetails createFromParcel(Parcel in) {
            StaticDataDetails item = new StaticDataDetails();
            // The fields are read in exactly the order they were written; swapping either side
            // would shift the strings into the wrong fields.
            item.id = (Long) in.readValue(Long.class.getClassLoader());
            item.title = in.readString();
            item.description = in.readString();
            item.details = in.readString();
            return item;
        }

        @Override
        public StaticDataDetails[] newArray(int size) {
            return new StaticDataDetails[size];
        }
    };
}
