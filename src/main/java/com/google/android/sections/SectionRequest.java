package com.google.android.sections;

/** Request body naming the section whose content is fetched. */
public class SectionRequest {
    /**
     * The only state: the body carries just this uuid, and nothing here reads it back.
     */
    private final String sectionUuid;

    public SectionRequest(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }
}
