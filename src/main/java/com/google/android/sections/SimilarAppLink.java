package com.google.android.sections;

import androidx.room.Entity;

/** A link to a similar app: a row of the `appLinkSimilar` table, and the server's JSON for it. */
@Entity(tableName = "appLinkSimilar")
public class SimilarAppLink extends AppLink {
}
