/*
 * Checks that the Derivate screen fills its table from the clipboard as it opens. It also checks
 * that submitting an empty field leaves that table untouched.
 */
package com.belraren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

class DerivateScreenTest {
    @Test
    void derivesTheClipboardWordAndKeepsTheTableOnEmptyInput() {
        // The clipboard is set before the screen is built, because the table already holds eight
        // rows right after open.
        Screens.copy("kal");
        JFrame frame = Screens.open("Derivate");
        TableModel model = Screens.only(frame, JTable.class).getModel();
        assertEquals(8, model.getRowCount());
        assertEquals("Agentive", model.getValueAt(0, 0));
        assertEquals("kalki", model.getValueAt(0, 1));
        assertEquals("Verb", model.getValueAt(7, 0));
        assertEquals("kalti", model.getValueAt(7, 1));

        JTextField field = Screens.only(frame, JTextField.class);
        field.setText("");
        field.postActionEvent();
        // assertSame checks that the model object itself was kept, not just equal contents.
        assertSame(model, Screens.only(frame, JTable.class).getModel());
        assertEquals("kalki", model.getValueAt(0, 1));
    }
}
