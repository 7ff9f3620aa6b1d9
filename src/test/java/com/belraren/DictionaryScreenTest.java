/*
 * Exercises the Dictionary screen and the Dictionary class against the real dictionary.txt in the
 * working directory, which both read and write. Because Dictionary loads any existing file in its
 * constructor, the BeforeEach deletion gives each test an empty start. Persistence is checked by
 * opening a second screen or reading the file back directly.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DictionaryScreenTest {
    /**
     * This is the same relative path Dictionary uses, so deleting it here empties every Dictionary
     * built afterwards.
     */
    private static final Path FILE = Path.of("dictionary.txt");

    @BeforeEach
    void emptyDictionary() throws Exception {
        Files.deleteIfExists(FILE);
    }

    private static TableModel table(JFrame frame) {
        return Screens.only(frame, JTable.class).getModel();
    }

    @Test
    void addsPastesAndDeletesEntriesThatOutliveTheScreen() {
        JFrame frame = Screens.open("Dictionary");
        List<JTextField> fields = Screens.all(frame, JTextField.class);
        JTextField word = fields.get(0);
        JTextField meaning = fields.get(1);

        word.setText("kal");
        meaning.setText("");
        // An empty meaning is rejected: no row is added and the word stays in its field.
        Screens.button(frame, "Add").doClick();
        assertEquals(0, table(frame).getRowCount());
        assertEquals("kal", word.getText());

        meaning.setText("house");
        Screens.button(frame, "Add").doClick();
        // A successful add clears the word field.
        assertEquals("", word.getText());
        assertEquals("house", table(frame).getValueAt(0, 1));
        // A freshly opened screen builds its own Dictionary from the file, so seeing "kal" here
        // proves the entry was saved.
        assertEquals("kal", table(Screens.open("Dictionary")).getValueAt(0, 0));

        Screens.copy(" tui ");
        Screens.button(frame, "Paste Word").doClick();
        // Pasting trims surrounding spaces from the clipboard text.
        assertEquals("tui", word.getText());

        Screens.only(frame, JTable.class).setRowSelectionInterval(0, 0);
        Screens.button(frame, "Delete Selected").doClick();
        assertEquals(0, table(frame).getRowCount());
        // The deletion was also written to the file, since a new screen finds no rows.
        assertEquals(0, table(Screens.open("Dictionary")).getRowCount());
    }

    @Test
    void readsTheFileKeepsWordsInOrderAndReplacesMeanings() throws Exception {
        // The file is written before the constructor runs, so these two lines are loaded at once.
        Files.write(FILE, List.of("zu\tto go", "ʃa\tof"), StandardCharsets.UTF_8);
        Dictionary dictionary = new Dictionary();
        dictionary.addEntry("kal", "stone");
        dictionary.addEntry("kal", "house");

        // "ʃa" sorts after "zu" because the TreeMap compares Strings by UTF-16 code units, and 'ʃ'
        // is above 'z'.
        assertEquals(List.of("kal", "zu", "ʃa"), dictionary.getWords());
        assertEquals("to go", dictionary.getMeaning("zu"));
        // The second addEntry replaced "stone", and save rewrote the whole file in key order.
        assertEquals(List.of("kal\thouse", "zu\tto go", "ʃa\tof"), Files.readAllLines(FILE, StandardCharsets.UTF_8));
    }
}
