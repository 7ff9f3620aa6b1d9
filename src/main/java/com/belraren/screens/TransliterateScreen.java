/*
 * Turns typed Latin text into glyphs of a custom font. The constructor loads and registers the
 * font and places a text field above a bordered output label. It then fills the field from
 * clipboard text and shows the transliteration at once. Pressing Enter re-runs transliterate on
 * the trimmed text, and empty input shows the fallback glyph. Clicking the output label copies its
 * current glyph string to the clipboard.
 */
package com.belraren.screens;

import com.belraren.MenuScreen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TransliterateScreen implements MenuScreen {

    private final JPanel panel = new JPanel();
    private final JTextField wordField = new JTextField();
    private final JLabel outputLabel = new JLabel("\uDB80\uDC22", SwingConstants.CENTER);

    /**
     * Stays null if loading fails, and the constructor then uses plain SansSerif for the output.
     */
    private Font myLangFont;

    public TransliterateScreen() {
        // Must run before the output label's font is set, since that step reads myLangFont.
        loadFont();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(50, 50, 50, 50));
        wordField.setMaximumSize(new Dimension(Integer.MAX_VALUE, 60));
        wordField.setFont(new Font("SansSerif", Font.PLAIN, 14));
        wordField.setAlignmentX(Component.CENTER_ALIGNMENT);
        // Font.createFont yields a 1pt font, so deriveFont(26f) keeps the loaded face at a usable
        // size.
        outputLabel.setFont(myLangFont != null ? myLangFont.deriveFont(26f) : new Font("SansSerif", Font.PLAIN, 26));
        outputLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 120));
        outputLabel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(new Color(80, 80, 80)),
                BorderFactory.createEmptyBorder(6, 6, 6, 6)
        ));
        outputLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        outputLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        outputLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                String text = outputLabel.getText();
                Toolkit.getDefaultToolkit().getSystemClipboard()
                        .setContents(new StringSelection(text), null);
            }
        });
        panel.add(wordField);
        panel.add(Box.createVerticalStrut(20));
        panel.add(outputLabel);
        try {
            // The clipboard can hold non-text data or be unavailable. In that case the read or the
            // cast throws, the exception is swallowed, and the field stays empty.
            String clipboard = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            if (clipboard != null && !clipboard.isEmpty()) {
                wordField.setText(clipboard.trim());
            }
        } catch (Exception ignored) {}

        // An AtomicReference holds the value so the Enter lambda below can reassign it, because
        // lambdas may only capture effectively final locals.
        AtomicReference<String> input = new AtomicReference<>(wordField.getText().trim());
        if (input.get().isEmpty()) {
            input.set("\uDB80\uDC22"); // fallback character
        }
        outputLabel.setText(transliterate(input.get()));
        // JTextField fires this action on Enter, so the output updates only then, not on each
        // keystroke.
        wordField.addActionListener(e -> {
            input.set(wordField.getText().trim());
            if (input.get().isEmpty()) {
                input.set("\uDB80\uDC22");
            }
            outputLabel.setText(transliterate(input.get()));
        });
    }

    private void loadFont() {
        try {
            // Read from the working directory, as dictionary.txt is, so it is found on any machine.
            File fontFile = new File("Mylang.otf");
            myLangFont = Font.createFont(Font.TRUETYPE_FONT, fontFile);
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            ge.registerFont(myLangFont);
        } catch (Exception e) {
            // The message goes to stderr, and myLangFont stays null for the fallback in the
            // constructor.
            System.err.println("Failed to load Mylang font: " + e.getMessage());
        }
    }

    // Maps each input code point to its private-use glyph; unknown ones get the fallback glyph
    private String transliterate(String input) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < input.length(); i++) {
            // codePointAt joins a surrogate pair into one code point, and the extra i++ skips its
            // low half. A two-char emoji therefore yields one fallback glyph, not two. A lone
            // surrogate is not supplementary, so it also hits the fallback.
            int cp = input.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp)) i++;

            // Only lowercase letters have cases, so "Ab" gives the fallback glyph followed by the
            // b glyph. Several letters share a glyph: b and p, m and n, r and l, s and z, w, v and
            // f, and j with ʃ. A space passes through unchanged, so word breaks survive.
            switch (cp) {
                case 'a' -> sb.append("\uDB80\uDC00");
                case 'i' -> sb.append("\uDB80\uDC02");
                case 'o' -> sb.append("\uDB80\uDC03");
                case 'u' -> sb.append("\uDB80\uDC04");
                case 'e' -> sb.append("\uDB80\uDC01");
                case 'b' -> sb.append("\uDB80\uDC0A");
                case 'p' -> sb.append("\uDB80\uDC0A");
                case 'm' -> sb.append("\uDB80\uDC09");
                case 'n' -> sb.append("\uDB80\uDC09");
                case 't' -> sb.append("\uDB80\uDC0E");
                case 'd' -> sb.append("\uDB80\uDC05");
                case 'r' -> sb.append("\uDB80\uDC0B");
                case 'l' -> sb.append("\uDB80\uDC0B");
                case 'j' -> sb.append("\uDB80\uDC0D");
                case 'g' -> sb.append("\uDB80\uDC06");
                case 'k' -> sb.append("\uDB80\uDC08");
                case 's' -> sb.append("\uDB80\uDC0C");
                case 'z' -> sb.append("\uDB80\uDC0C");
                case 'h' -> sb.append("\uDB80\uDC07");
                case ' ' -> sb.append(" ");
                case 'w' -> sb.append("\uDB80\uDC0F");
                case 'v' -> sb.append("\uDB80\uDC0F");
                case 'f' -> sb.append("\uDB80\uDC0F");
                case '\'' -> sb.append("\uDB80\uDC23");    // apostrophe
                case '\u203D' -> sb.append("\uDB80\uDC1F"); // interrobang
                case '?' -> sb.append("\uDB80\uDC1E");
                case '!' -> sb.append("\uDB80\uDC1D");
                case '.' -> sb.append("\uDB80\uDC24");
                case ',' -> sb.append("\uDB80\uDC25");
                case '$' -> sb.append("\uDB80\uDC1C");
                case '@' -> sb.append("\uDB80\uDC21");
                case '&' -> sb.append("\uDB80\uDC20");
                case '0' -> sb.append("\uDB80\uDC10");
                case '1' -> sb.append("\uDB80\uDC11");
                case '2' -> sb.append("\uDB80\uDC12");
                case '3' -> sb.append("\uDB80\uDC13");
                case '4' -> sb.append("\uDB80\uDC14");
                case '5' -> sb.append("\uDB80\uDC15");
                case '6' -> sb.append("\uDB80\uDC16");
                case '7' -> sb.append("\uDB80\uDC17");
                case '8' -> sb.append("\uDB80\uDC18");
                case '9' -> sb.append("\uDB80\uDC19");
                case 'ʃ' -> sb.append("\uDB80\uDC0D");     // U+0283 esh
                default -> sb.append("\uDB80\uDC22");      // fallback character
            }
        }
        return sb.toString();
    }
    @Override
    public JPanel getPanel() {
        return panel;
    }
}
