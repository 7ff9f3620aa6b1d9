/*
 * Drives the Conjugate screen through its text field, combo boxes and mode buttons, and checks the
 * text shown after each Generate click. The result helper clicks Generate and then joins every
 * label that does not end in a colon, with "|" between them. A second result label would therefore
 * show up as a mismatch rather than being ignored, and no such label at all throws from
 * orElseThrow.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ConjugateScreenTest {
    // The result is the one label that is not a "Name:" caption.
    private static String result(JFrame frame) {
        // Clicking first makes the label reflect the current field and box selections. Only then
        // is it read.
        Screens.button(frame, "Generate").doClick();
        return Screens.all(frame, JLabel.class).stream().map(JLabel::getText)
                .filter(t -> !t.endsWith(":")).reduce((a, b) -> a + "|" + b).orElseThrow();
    }

    @Test
    void buildsVerbAdjectiveAndNounForms() {
        JFrame frame = Screens.open("Conjugate");
        Screens.only(frame, JTextField.class).setText("kal");
        // Modality, tense, person, number, then the adjective form and the noun particle.
        List<JComboBox> boxes = Screens.all(frame, JComboBox.class);
        // The list is taken once, before any mode button is clicked. So get(4) and get(5) later
        // refer to boxes that are already in the tree here, and indices follow the depth-first
        // order of Screens.all.
        boxes.get(0).setSelectedItem("can");
        boxes.get(1).setSelectedItem("present simple");
        boxes.get(2).setSelectedItem("2");
        boxes.get(3).setSelectedItem("pl incl");
        assertEquals("kal'adei", result(frame));
        // Negation keeps the earlier selections and only appends " ne" to the same form, as the
        // next assertion shows.
        Screens.button(frame, "Negation").doClick();
        assertEquals("kal'adei ne", result(frame));

        Screens.button(frame, "Adjective").doClick();
        boxes.get(4).setSelectedItem("comparative");
        assertEquals("te kal'ku", result(frame));

        Screens.button(frame, "Noun").doClick();
        boxes.get(5).setSelectedItem("dat");
        assertEquals("kal da", result(frame));

        Screens.only(frame, JTextField.class).setText("");
        // With an empty word the screen still builds the form, putting "X" where the word goes.
        assertEquals("X da", result(frame));
    }
}
