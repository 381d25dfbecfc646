// Stand-in for com.google.android.material.shape.CornerSize: only the members this app calls.
package com.google.android.material.shape;

public interface CornerSize {
}
