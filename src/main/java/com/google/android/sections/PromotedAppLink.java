package com.google.android.sections;

import androidx.room.Entity;

/** A promoted app link: a row of the `appLinkPromoted` table, and the server's JSON for it. */
@Entity(tableName = "appLinkPromoted")
public class PromotedAppLink extends AppLink {
}
