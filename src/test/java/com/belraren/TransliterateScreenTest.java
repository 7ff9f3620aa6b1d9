/*
 * Checks the Transliterate screen's mapping from letters to output code points, and the fallback
 * code point for empty or unknown input. It also checks that the output label uses the font loaded
 * from Mylang.otf in the working directory. That file is created before the screen opens and
 * deleted afterwards.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class TransliterateScreenTest {
    /**
     * This is the single code point shown both for empty input and for a letter with no mapping.
     */
    private static final String FALLBACK = Character.toString(0xF0022);

    private static String transliterate(JFrame frame, String text) {
        JTextField field = Screens.only(frame, JTextField.class);
        field.setText(text);
        // postActionEvent fires the field's action listeners as pressing Enter would.
        field.postActionEvent();
        return Screens.only(frame, JLabel.class).getText();
    }

    @Test
    void mapsLettersToGlyphsAndFallsBackOnEmptyOrUnknownInput() {
        JFrame frame = Screens.open("Transliterate");
        // Each letter yields one code point, so "ab" gives a two-code-point string.
        assertEquals(Character.toString(0xF0000) + Character.toString(0xF000A), transliterate(frame, "ab"));
        assertEquals(FALLBACK, transliterate(frame, ""));
        assertEquals(FALLBACK, transliterate(frame, "q"));
    }

    @Test
    void showsOutputInMylangOtfFromTheWorkingDirectory() throws IOException {
        // A system font stands in for Mylang.otf, which the repository does not ship.
        Path font = Path.of("Mylang.otf");
        // The file must exist before the screen is opened, and REPLACE_EXISTING keeps a copy left
        // over from an earlier run from failing the copy.
        Files.copy(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), font, StandardCopyOption.REPLACE_EXISTING);
        try {
            JFrame frame = Screens.open("Transliterate");
            // The family name comes from the copied font file, so a match shows the label's font
            // was loaded from that file.
            assertEquals("DejaVu Sans", Screens.only(frame, JLabel.class).getFont().getFamily());
        } finally {
            // The file is removed in finally so it does not change the label font for tests that
            // run afterwards, even when the assertion fails.
            Files.delete(font);
        }
    }
}
