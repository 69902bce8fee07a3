package k.b.q;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for androidx's AppCompatImageView under the name the app's code uses. */
public class n_2 extends AppCompatImageView {
    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
