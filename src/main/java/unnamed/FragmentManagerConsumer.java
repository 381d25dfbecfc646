/*
 * Delivers one of four activity events to a FragmentManager, chosen by type: 0 for a
 * Configuration, 1 for a trim-memory level, 2 for a multi-window change and any other value for a
 * picture-in-picture change. Each branch acts only when the manager's K() returns true, and each
 * passes false as the last argument. The object given to accept must match the type, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // The configuration itself is not passed on; only i(false) is called.
                if (fragmentManager.K()) {
                    fragmentManager.i(false);
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                // Only TRIM_MEMORY_COMPLETE calls m(false); all other levels are ignored. A null
                // Integer throws when it is unboxed.
                if (fragmentManager.K() && num.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    fragmentManager.m(false);
                }
                break;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager.K()) {
                    // The boolean read from the info is passed unchanged as n's first argument,
                    // and the picture-in-picture case below does the same with s.
                    boolean inMultiWindowMode = multiWindowModeChangedInfo.a;
                    fragmentManager.n(inMultiWindowMode, false);
                }
                break;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager.K()) {
                    boolean inPictureInPictureMode = pictureInPictureModeChangedInfo.a;
                    fragmentManager.s(inPictureInPictureMode, false);
                }
                break;
        }
    }
}
