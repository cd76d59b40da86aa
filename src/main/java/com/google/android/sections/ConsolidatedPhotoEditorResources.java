/*
 * Splits photo-editor resources three ways, into frames, stickers and backgrounds, and keeps both
 * single files and sets for each kind.
 */
package com.google.android.sections;

import java.util.Set;

/** The app's photo-editor files and sets, by kind, in one answer. */
public class ConsolidatedPhotoEditorResources {
    /**
     * The three file sets share one type, PhotoEditorResourceFile; only the field says which kind
     * a file is.
     */
    private Set<PhotoEditorResourceFile> frameFiles;
    private Set<PhotoEditorResourceFile> stickerFiles;
    private Set<PhotoEditorResourceFile> backgroundFiles;
    /**
     * Likewise, the three set fields share PhotoEditorResourceSet; each getter returns its field
     * as stored, or null if unset.
     */
    private Set<PhotoEditorResourceSet> frameSets;
    private Set<PhotoEditorResourceSet> stickerSets;
    private Set<PhotoEditorResourceSet> backgroundSets;

    public Set<PhotoEditorResourceFile> getFrameFiles() {
        return frameFiles;
    }

    public Set<PhotoEditorResourceFile> getStickerFiles() {
        return stickerFiles;
    }

    public Set<PhotoEditorResourceFile> getBackgroundFiles() {
        return backgroundFiles;
    }

    public Set<PhotoEditorResourceSet> getFrameSets() {
        return frameSets;
    }

    public Set<PhotoEditorResourceSet> getStickerSets() {
        return stickerSets;
    }

    public Set<PhotoEditorResourceSet> getBackgroundSets() {
        return backgroundSets;
    }
}
