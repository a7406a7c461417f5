/*
 * Stand-in for the OTP entry view of the otptextview library, which no registry here serves: a
 * plain container view. The app only declares a field of this type.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
