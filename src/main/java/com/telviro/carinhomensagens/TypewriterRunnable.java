/*
 * One typing step for Typewriter: shows the first index characters, then advances index and
 * reposts itself while index is within the text length.
 */
package com.telviro.carinhomensagens;

class TypewriterRunnable implements Runnable {
    final Typewriter typewriter;

    TypewriterRunnable(Typewriter typewriter) {
        this.typewriter = typewriter;
    }

    @Override
    public void run() {
        typewriter.setText(typewriter.text.subSequence(0, typewriter.index++));

        // For a 3-character text, the steps show 0, 1, 2 and 3 characters. After the fourth step
        // index is 4, so no further post is made.
        if(typewriter.index <= typewriter.text.length()) {
            typewriter.handler.postDelayed(typewriter.typeRunnable, typewriter.characterDelay);
        }
    }
}
