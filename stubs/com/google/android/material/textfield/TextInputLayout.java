// Stand-in for com.google.android.material.textfield.TextInputLayout: only the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.widget.FrameLayout;

public class TextInputLayout extends FrameLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public interface LengthCounter {
        /** The length the counter shows for the text. */
        int a(Editable text);
    }
}
