/*
 * Launches the app and walks the window's view tree depth first, collecting the text of each
 * visible TextView. It prints that text, checks that "General English" is among it, then runs
 * assertShownApart, which writes the PNG whose path is printed.
 */
package com.renrilix.englishwithnour;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;

/**
 * The README's start command: launches the app, prints what the first screen shows and saves a
 * PNG of it.
 */
public class AppStartTest extends AppTestBase {
    @Test
    public void firstScreenShowsTheCourseChooser() throws Exception {
        launch();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("First screen shows:\n" + texts);
        assertTrue(texts.toString().contains("General English"));

        assertShownApart("first_screen");
        // This path is the file assertShownApart writes for the name first_screen.
        System.out.println("Saved " + new File("target/screenshots/first_screen.png").getAbsolutePath());
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out; each kept text goes on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        // A ViewGroup that is also a TextView would add its text and then its children's.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
