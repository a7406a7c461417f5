/*
 * Stand-in for the image slider view of the auto-image-slider library, which no registry here
 * serves: a plain container view so that the home layout inflates. It slides nothing.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
