/*
 * Shows derived forms of one word in a two-column table, each made by appending a fixed two-letter
 * suffix. The word field is pre-filled from the clipboard. The table is filled once at
 * construction and rebuilt whenever Enter is pressed in the field.
 */
package com.belraren.screens;

import com.belraren.MenuScreen;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class DerivateScreen implements MenuScreen {
    private final JPanel panel;

    public DerivateScreen() {
        this.panel = new JPanel(new BorderLayout(10, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

        JTextField wordField = new JTextField();
        wordField.setFont(new Font("SansSerif", Font.PLAIN, 16));

        // A clipboard that holds no text or cannot be read is ignored, leaving the field empty and
        // the table blank.
        try {
            String clipboard = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            if (clipboard != null && !clipboard.isEmpty()) {
                wordField.setText(clipboard.trim());
            }
        } catch (Exception ignored) {}

        panel.add(wordField, BorderLayout.NORTH);

        JTable table = new JTable();
        JScrollPane scrollPane = new JScrollPane(table);
        panel.add(scrollPane, BorderLayout.CENTER);

        Runnable updateTable = () -> {
            String baseWord = wordField.getText().trim();
            // An empty word leaves the table as it was: at first it shows no rows or columns, and
            // later the previous result stays.
            if (baseWord.isEmpty()) return;

            String[][] derived = {
                    {"Agentive", baseWord + "ki"},
                    {"Instrumental", baseWord + "ko"},
                    {"Locative", baseWord + "pi"},
                    {"Resultative", baseWord + "no"},
                    {"Diminitive", baseWord + "ni"},
                    {"Augmentative", baseWord + "fe"},
                    {"Adjective", baseWord + "ku"},
                    {"Verb", baseWord + "ti"}
            };

            // Replaces the whole model each time; for example, "sel" gives Agentive selki and Verb
            // selti.
            table.setModel(new DefaultTableModel(derived, new String[]{"Form", "Derived Word"}));
        };

        updateTable.run();
        wordField.addActionListener(e -> updateTable.run());
    }

    @Override
    public JPanel getPanel() { return panel; }
}
