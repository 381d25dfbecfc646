// Stand-in for com.google.android.material.shape.ShapeAppearanceModel: only the members this app calls.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public interface CornerSizeUnaryOperator {
        CornerSize b(CornerSize cornerSize);
    }
}
