/*
 * Opens the Generate Words screen and checks each batch of words. Generate must fill exactly
 * thirty labels matching SHAPE, and a second click must replace the batch rather than add to it.
 * Clicking a word must put its exact text on the system clipboard.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class GenerateWordsScreenTest {
    // The shape WordGenerator documents: optional consonant, vowel or diphthong, optional "n".
    private static final String SHAPE = "[pbtdkgfwszʃjhmnrl]?(ai|ao|au|ea|ei|eo|io|ia|oi|oa|ua|ui|[aeiou])n?";

    private static List<JLabel> words(JFrame frame) {
        // Only the heading label is excluded, so every other label on the screen counts as a
        // generated word.
        return Screens.all(frame, JLabel.class).stream().filter(l -> !l.getText().equals("Generate Words")).toList();
    }

    @Test
    void generatesThirtyWordsAndCopiesAClickedOne() throws Exception {
        JFrame frame = Screens.open("Generate Words");
        assertTrue(words(frame).isEmpty());

        Screens.button(frame, "Generate").doClick();
        List<JLabel> words = words(frame);
        assertEquals(30, words.size());
        words.forEach(w -> assertTrue(w.getText().matches(SHAPE), w.getText()));

        Screens.button(frame, "Generate").doClick();
        // Still thirty after a second click, so the old labels were removed rather than added to.
        assertEquals(30, words(frame).size());

        JLabel word = words(frame).get(4);
        String text = word.getText();
        // The event's arguments are: time 0, no modifiers, position (1, 1), click count 1, no
        // popup trigger. dispatchEvent delivers it to the label's mouse listeners before
        // returning.
        word.dispatchEvent(new MouseEvent(word, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertEquals(text, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }
}
