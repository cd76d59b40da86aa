/*
 * Carries the all, promoted and similar link sets side by side; with no setters, each getter
 * returns its set as filled, or null if it was never filled.
 */
package com.google.android.sections;

import java.util.Set;

/** The app's three link lists in one answer. */
public class ConsolidatedAppLinks {
    private Set<AppLink> allAppLinks;
    private Set<PromotedAppLink> promotedAppLinks;
    private Set<SimilarAppLink> similarAppLinks;

    public Set<AppLink> getAllAppLinks() {
        return allAppLinks;
    }

    public Set<PromotedAppLink> getPromotedAppLinks() {
        return promotedAppLinks;
    }

    public Set<SimilarAppLink> getSimilarAppLinks() {
        return similarAppLinks;
    }
}
