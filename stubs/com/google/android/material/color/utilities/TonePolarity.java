// Stand-in for com.google.android.material.color.utilities.TonePolarity: only the members this app calls.
package com.google.android.material.color.utilities;

public enum TonePolarity {
    DARKER
}
