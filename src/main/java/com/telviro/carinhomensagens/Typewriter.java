/*
 * Text view that reveals a string one character at a time. animateText stores the text and resets
 * index, and TypewriterRunnable then grows the shown prefix by one character every characterDelay
 * on the view's Handler.
 */
package com.telviro.carinhomensagens;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Typewriter extends AppCompatTextView {

    CharSequence text;
    int index;
    /**
     * Delay in milliseconds between characters, 500 by default. setCharacterDelay changes it from
     * the next scheduled step onward.
     */
    long characterDelay = 500;
    Handler handler = new Handler();
    Runnable typeRunnable = new TypewriterRunnable(this);

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void animateText(CharSequence charSequence) {
        text = charSequence;
        index = 0;
        setText("");
        // Removing pending callbacks first stops an earlier run from typing over the new text when
        // animateText is called mid-animation.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, characterDelay);
    }

    public void setCharacterDelay(long milliseconds) {
        characterDelay = milliseconds;
    }
}
