/*
 * Lets the user add, paste and delete word–meaning pairs held in a Dictionary object and shown in
 * a two-column table. Every change goes to the Dictionary first, and then refreshTable rebuilds
 * the table from it, so the table mirrors the Dictionary rather than holding its own state.
 */
package com.belraren.screens;

import com.belraren.Dictionary;
import com.belraren.MenuButton;
import com.belraren.MenuScreen;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class DictionaryScreen implements MenuScreen {
    private final JPanel panel;
    /**
     * Created with each screen instance, and ApplicationUI builds a new screen on every switch to
     * Dictionary.
     */
    private final Dictionary dictionary = new Dictionary();
    private final DefaultTableModel tableModel;
    private final JTable table;

    public DictionaryScreen() {
        this.panel = new JPanel(new BorderLayout(10, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

        JTextField wordField = new JTextField();
        wordField.setFont(new Font("SansSerif", Font.PLAIN, 16));
        JTextField meaningField = new JTextField();
        meaningField.setFont(new Font("SansSerif", Font.PLAIN, 16));

        String[] columnNames = {"Word", "Meaning"};
        this.tableModel = new DefaultTableModel(columnNames, 0);
        this.table = new JTable(tableModel);
        JScrollPane scrollPane = new JScrollPane(table);

        JButton addButton = new MenuButton("Add", e -> {
            String word = wordField.getText().trim();
            String meaning = meaningField.getText().trim();
            // Both fields must be non-blank after trimming; otherwise nothing is added and the
            // text stays in the fields.
            if (!word.isEmpty() && !meaning.isEmpty()) {
                dictionary.addEntry(word, meaning);
                wordField.setText("");
                meaningField.setText("");
                refreshTable();
            }
        });

        JButton pasteButton = new MenuButton("Paste Word", e -> {
            // Unlike the other screens, this one reads the clipboard only on click. If the
            // clipboard holds no text or cannot be read, the field is left unchanged.
            try {
                String clipboard = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
                wordField.setText(clipboard.trim());
            } catch (Exception ignored) {}
        });

        JButton deleteButton = new MenuButton("Delete Selected", e -> {
            int selectedRow = table.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected. The table has no sorter, so the
            // view row index matches the model row.
            if (selectedRow != -1) {
                String word = (String) tableModel.getValueAt(selectedRow, 0);
                dictionary.removeEntry(word);
                refreshTable();
            }
        });

        JPanel inputPanel = new JPanel(new GridLayout(4, 1, 5, 5));
        inputPanel.add(wordField);
        inputPanel.add(meaningField);
        inputPanel.add(addButton);
        inputPanel.add(pasteButton);
        panel.add(inputPanel, BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);
        panel.add(deleteButton, BorderLayout.SOUTH);

        refreshTable();
    }

    /**
     * Empties the model, then adds one row per word in the order getWords returns them, looking up
     * each meaning.
     */
    private void refreshTable() {
        tableModel.setRowCount(0);
        for (String word : dictionary.getWords()) {
            tableModel.addRow(new Object[]{word, dictionary.getMeaning(word)});
        }
    }

    @Override
    public JPanel getPanel() { return panel; }
}
