/*
 * Starts the real program through Main.main and checks the menu and welcome text of the first
 * visible frame, then switches it to Derivate. invokeAndWait is used both to let queued startup
 * work finish and to click on the event thread.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void startsOnMainMenuAndSwitchesScreens() throws Exception {
        Main.main();
        // An empty task queued behind anything main posted to the event thread, so the frame is
        // complete before it is searched for.
        SwingUtilities.invokeAndWait(() -> {});
        // Frames built by Screens.open in other tests are never shown, so filtering on isVisible
        // picks the program's own window.
        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).findFirst().orElseThrow();

        assertEquals("GenLang - Main Menu", frame.getTitle());
        List<String> menu = Screens.all(frame, MenuButton.class).stream().map(MenuButton::getText).toList();
        assertEquals(List.of("Main Menu", "Generate Words", "Conjugate", "Derivate", "Dictionary", "Transliterate"), menu);
        assertEquals("Welcome to GenLang", Screens.only(frame, JLabel.class).getText());

        // The click runs on the event thread and invokeAndWait blocks until it is done, so the
        // title is already updated when it is checked.
        SwingUtilities.invokeAndWait(() -> Screens.button(frame, "Derivate").doClick());
        assertEquals("GenLang - Derivate", frame.getTitle());
        assertTrue(Screens.all(frame, JLabel.class).isEmpty());
        assertEquals(1, Screens.all(frame, JTable.class).size());
    }
}
