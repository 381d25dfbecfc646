// Stand-in for androidx.core.app.PictureInPictureModeChangedInfo: only the members this app calls.
package androidx.core.app;

public final class PictureInPictureModeChangedInfo {
    /** Whether the activity is now in picture-in-picture mode. */
    public final boolean a;

    public PictureInPictureModeChangedInfo(boolean inPictureInPictureMode) {
        this.a = inPictureInPictureMode;
    }
}
