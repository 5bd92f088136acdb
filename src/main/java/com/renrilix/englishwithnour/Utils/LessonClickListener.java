package com.renrilix.englishwithnour.Utils;

/**
 * A lesson list's item tap, with the item's position.
 */
public interface LessonClickListener {
    void onItemClicked(int position);
}
