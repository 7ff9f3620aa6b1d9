/*
 * Shows a header with a Generate button above a scrollable three-column grid of word tiles. Each
 * press asks WordGenerator for 30 words and replaces the grid with one bordered label per word.
 * Clicking a tile copies its word to the system clipboard and briefly appends a check mark. The
 * constructor wires the button but does not fill the grid, so it starts empty.
 */
package com.belraren.screens;

import com.belraren.MenuButton;
import com.belraren.MenuScreen;
import com.belraren.WordGenerator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class GenerateWordsScreen implements MenuScreen {
    private final JPanel panel = new JPanel();
    /**
     * Zero rows lets GridLayout add rows as needed, so 30 words fill 10 rows of three, with 10px
     * gaps.
     */
    private final JPanel wordDisplayPanel = new JPanel(new GridLayout(0, 3, 10, 10));

    public GenerateWordsScreen() {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(20, 10, 20, 10));

        // Top panel: Header + Regenerate button
        JPanel headerPanel = new JPanel(new BorderLayout());
        // Capping the height at 50 stops BoxLayout from stretching the header vertically, while
        // the unbounded width lets it span the panel.
        headerPanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 50));

        JLabel headerLabel = new JLabel("Generate Words");
        headerLabel.setFont(new Font("SansSerif", Font.BOLD, 16));
        headerLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0)); // 5px left buffer

        JButton regenerateButton = new MenuButton("Generate", e -> generateWordLabels());

        headerPanel.add(headerLabel, BorderLayout.WEST);
        headerPanel.add(regenerateButton, BorderLayout.EAST);

        // Panel for generated word labels
        wordDisplayPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10)); // 10px padding

        // The scroll pane lets the grid grow past the window, and removing its border leaves only
        // the grid's own padding.
        JScrollPane scrollPane = new JScrollPane(wordDisplayPanel);
        scrollPane.setBorder(null);

        // Add to main panel
        panel.add(headerPanel);
        panel.add(Box.createRigidArea(new Dimension(0, 10)));
        panel.add(scrollPane);
    }

    private void generateWordLabels() {
        // Old labels go first; otherwise each press would add another 30 words below the last set.
        wordDisplayPanel.removeAll();

        List<String> words = WordGenerator.generateWords(30);

        for (String word : words) {
            wordDisplayPanel.add(createWordLabel(word));
        }

        // After the children change, revalidate re-runs layout and repaint clears stale pixels.
        wordDisplayPanel.revalidate();
        wordDisplayPanel.repaint();
    }

    private JLabel createWordLabel(String word) {
        JLabel label = new JLabel(word, SwingConstants.CENTER);
        label.setFont(new Font("SansSerif", Font.PLAIN, 14));
        label.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(80, 80, 80)),
                BorderFactory.createEmptyBorder(6, 6, 6, 6)  // Internal buffer: 6px
        ));
        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Toolkit.getDefaultToolkit().getSystemClipboard()
                        .setContents(new StringSelection(word), null);
                label.setText(word + " \u2713");
                // A one-shot 500 ms Swing timer restores the plain word on the event thread. A
                // second click before it fires starts another timer, and each one resets the text
                // to the same word.
                Timer timer = new Timer(500, evt -> label.setText(word));
                timer.setRepeats(false);
                timer.start();
            }
        });
        return label;
    }

    @Override
    public JPanel getPanel() {
        return panel;
    }
}
