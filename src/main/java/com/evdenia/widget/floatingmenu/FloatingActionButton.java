// The app's floating-menu FloatingActionButton: the served getbase one, which has setIcon(int) and
// the fab_* layout attributes.
package com.evdenia.widget.floatingmenu;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends com.getbase.floatingactionbutton.FloatingActionButton {

    /**
     * For creation in code.
     */
    public FloatingActionButton(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this one, and the fab_* attributes arrive in attrs.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
