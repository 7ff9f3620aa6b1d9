/*
 * Builds inflected forms of a root for verbs, adjectives or nouns. The constructor lays out a
 * category choice, a root field pre-filled from the clipboard, an output area and one option panel
 * per category; only the panel for the selected category is visible. Pressing Generate reads the
 * current options, maps each label to a fixed affix, assembles the word and shows it in the output
 * area. The result appears as a label that copies itself to the clipboard when clicked, so it can
 * be pasted into other screens that read the clipboard.
 */
package com.belraren.screens;

import com.belraren.MenuButton;
import com.belraren.MenuScreen;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ConjugateScreen implements MenuScreen {
    private final JPanel panel;
    /**
     * Cleared and refilled by generateWord, so it only ever shows the latest result.
     */
    private final JPanel outputPanel;
    /**
     * Read by generateWord at click time, so edits made after construction are picked up.
     */
    private final JTextField rootField;

    public ConjugateScreen() {
        this.panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

        JPanel categoryPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
        JRadioButton verbRadio = new JRadioButton("Verb");
        JRadioButton adjRadio = new JRadioButton("Adjective");
        JRadioButton nounRadio = new JRadioButton("Noun");

        verbRadio.setFont(new Font("SansSerif", Font.BOLD, 16));
        adjRadio.setFont(new Font("SansSerif", Font.BOLD, 16));
        nounRadio.setFont(new Font("SansSerif", Font.BOLD, 16));

        // The group keeps exactly one category selected. Verb is preselected to match the only
        // option panel that starts visible.
        ButtonGroup group = new ButtonGroup();
        group.add(verbRadio);
        group.add(adjRadio);
        group.add(nounRadio);

        verbRadio.setSelected(true);

        categoryPanel.add(verbRadio);
        categoryPanel.add(adjRadio);
        categoryPanel.add(nounRadio);
        panel.add(categoryPanel);

        JPanel rootPanel = new JPanel();
        rootPanel.setLayout(new BoxLayout(rootPanel, BoxLayout.Y_AXIS));

        rootField = new JTextField(10);
        rootField.setMaximumSize(new Dimension(200, 30));
        rootField.setFont(new Font("SansSerif", Font.PLAIN, 14));
        rootField.setAlignmentX(Component.CENTER_ALIGNMENT);

        JLabel rootLabel = new JLabel("Root:");
        rootLabel.setFont(new Font("SansSerif", Font.PLAIN, 12));
        rootLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

        rootPanel.add(rootLabel);
        rootPanel.add(Box.createRigidArea(new Dimension(0, 5)));
        rootPanel.add(rootField);

        rootPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        panel.add(rootPanel);

        // Reads the clipboard text once, when the screen is built. If the clipboard holds no text
        // or cannot be read, the exception is swallowed and the field stays empty; otherwise
        // surrounding whitespace is trimmed.
        try {
            String clipboard = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
            if (clipboard != null && !clipboard.isEmpty()) {
                rootField.setText(clipboard.trim());
            }
        } catch (Exception ignored) {}

        // Added before the option panels, so results appear between the root field and the
        // options.
        outputPanel = new JPanel();
        outputPanel.setLayout(new BoxLayout(outputPanel, BoxLayout.Y_AXIS));
        outputPanel.setAlignmentX(Component.CENTER_ALIGNMENT);
        panel.add(Box.createVerticalStrut(10));
        panel.add(outputPanel);

        JPanel verbPanel = new JPanel(new GridBagLayout());
        // One constraints object is reused, and GridBagLayout copies its current values on each
        // add, so gridx and gridy are set again before every component.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JLabel modalityLabel = new JLabel("Modality:");
        modalityLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        // Row 0 holds the four headings and row 1 the matching combo boxes, in columns 0 to 3.
        gbc.gridx = 0; gbc.gridy = 0; verbPanel.add(modalityLabel, gbc);

        JComboBox<String> modalityBox = new JComboBox<>(new String[]{"none", "can", "need", "must", "want", "be able"});
        gbc.gridx = 0; gbc.gridy = 1; verbPanel.add(modalityBox, gbc);

        JLabel tenseLabel = new JLabel("Tense:");
        tenseLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        gbc.gridx = 1; gbc.gridy = 0; verbPanel.add(tenseLabel, gbc);

        JComboBox<String> tenseBox = new JComboBox<>(new String[]{"past continuous", "present continuous", "future continuous", "past simple", "present simple", "future simple"});
        gbc.gridx = 1; gbc.gridy = 1; verbPanel.add(tenseBox, gbc);

        JLabel personLabel = new JLabel("Person:");
        personLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        gbc.gridx = 2; gbc.gridy = 0; verbPanel.add(personLabel, gbc);

        JComboBox<String> personBox = new JComboBox<>(new String[]{"1", "2", "3", "4"});
        gbc.gridx = 2; gbc.gridy = 1; verbPanel.add(personBox, gbc);

        JLabel numberLabel = new JLabel("Number:");
        numberLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        gbc.gridx = 3; gbc.gridy = 0; verbPanel.add(numberLabel, gbc);

        JComboBox<String> numberBox = new JComboBox<>(new String[]{"sg", "pl incl", "pl excl"});
        gbc.gridx = 3; gbc.gridy = 1; verbPanel.add(numberBox, gbc);

        JCheckBox negBox = new JCheckBox("Negation");
        // Spans all four columns beneath the combo boxes.
        gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 4; verbPanel.add(negBox, gbc);

        panel.add(verbPanel);

        JPanel adjPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
        JLabel stageLabel = new JLabel("Form:");
        stageLabel.setFont(new Font("SansSerif", Font.BOLD, 14));

        JComboBox<String> stageBox = new JComboBox<>(new String[]{"base", "comparative", "superlative"});
        adjPanel.add(stageLabel); adjPanel.add(stageBox);
        panel.add(adjPanel);
        // Hidden until the Adjective radio button is chosen; the noun panel below starts hidden
        // the same way.
        adjPanel.setVisible(false);

        JPanel nounPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
        JLabel particleLabel = new JLabel("Particle:");
        particleLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
        JComboBox<String> particleBox = new JComboBox<>(new String[]{"nom", "akk", "dat", "gen", "loc", "ins"});
        nounPanel.add(particleLabel); nounPanel.add(particleBox);
        panel.add(nounPanel);
        nounPanel.setVisible(false);

        // The isSelected calls run inside the lambda, so the category is read when Generate is
        // clicked, not when the screen is built.
        MenuButton generateBtn = new MenuButton("Generate", e -> generateWord(verbRadio.isSelected(), adjRadio.isSelected(), nounRadio.isSelected(), modalityBox, tenseBox, personBox, numberBox, negBox, stageBox, particleBox));
        panel.add(generateBtn);

        // Each radio button shows its own option panel and hides the other two, so exactly one is
        // visible at a time.
        verbRadio.addActionListener(e -> { verbPanel.setVisible(true); adjPanel.setVisible(false); nounPanel.setVisible(false); });
        adjRadio.addActionListener(e -> { verbPanel.setVisible(false); adjPanel.setVisible(true); nounPanel.setVisible(false); });
        nounRadio.addActionListener(e -> { verbPanel.setVisible(false); adjPanel.setVisible(false); nounPanel.setVisible(true); });
    }

    /**
     * Builds one word from the selected category and options and replaces the output area with it.
     * Only the first true flag among isVerb, isAdj and isNoun is used.
     */
    private void generateWord(boolean isVerb, boolean isAdj, boolean isNoun, JComboBox<String> modalityBox, JComboBox<String> tenseBox, JComboBox<String> personBox, JComboBox<String> numberBox, JCheckBox negBox, JComboBox<String> stageBox, JComboBox<String> particleBox) {
        outputPanel.removeAll();

        String root = rootField.getText().trim();
        // An empty root becomes "X", so the affix pattern still shows, for example X'ada.
        if (root.isEmpty()) root = "X";

        String word = "";
        if (isVerb) {
            // The combo boxes are not editable and start with their first item selected, so
            // getSelectedItem does not return null here.
            String mod = modalityBox.getSelectedItem().toString();
            String tense = tenseBox.getSelectedItem().toString();
            String person = personBox.getSelectedItem().toString();
            String number = numberBox.getSelectedItem().toString();

            // Each chain replaces the chosen label with its affix; "none" and "sg" map to an empty
            // string, so they add nothing.
            if (mod.equals("none")) {mod = "";} else if (mod.equals("can")) {mod = "a";} else if (mod.equals("need")) {mod = "e";} else if (mod.equals("must")) {mod = "i";} else if (mod.equals("want")) {mod = "o";} else if (mod.equals("be able")) {mod = "u";}

            if (tense.equals("past continuous")) {tense = "k";} else if (tense.equals("present continuous")) {tense = "t";} else if (tense.equals("future continuous")) {tense = "r";} else if (tense.equals("past simple")) {tense = "g";} else if (tense.equals("present simple")) {tense = "d";} else if (tense.equals("future simple")) {tense = "l";}

            if (person.equals("1")) {person = "a";} else if (person.equals("2")) {person = "e";} else if (person.equals("3")) {person = "o";} else if (person.equals("4")) {person = "u";}

            if (number.equals("sg")) {number = "";} else if (number.equals("pl incl")) {number = "i";} else if (number.equals("pl excl")) {number = "o";}

            // Worked example: root sel, modality can (a), tense present simple (d), person 1 (a)
            // and number sg (empty) give sel'ada; pl incl would give sel'adai.
            word = root + "'" + mod + tense + person + number;
            // Negation is a separate trailing word, for example sel'ada ne.
            if (negBox.isSelected()) word += " ne";
        } else if (isAdj) {
            String stage = stageBox.getSelectedItem().toString();
            if (stage.equals("base")) {stage = "";} else if (stage.equals("comparative")) {stage = "te";} else if (stage.equals("superlative")) {stage = "se";}
            // The comparative or superlative marker comes before the root as a separate word; for
            // example, comparative gives "te sel'ku".
            word = stage +  " " + root + "'ku";
        } else if (isNoun) {
            String particle = particleBox.getSelectedItem().toString();
            if (particle.equals("nom")) {particle = "";} else if (particle.equals("akk")) {particle = "ha";} else if (particle.equals("dat")) {particle = "da";} else if (particle.equals("gen")) {particle = "ʃa";} else if (particle.equals("loc")) {particle = "pa";} else if (particle.equals("ins")) {particle = "ka";}
            // The case particle follows the root as a separate word; for example, dat gives "sel
            // da".
            word = root + " " + particle;
        }

        JLabel outLabel = new JLabel(word, SwingConstants.CENTER);
        outLabel.setFont(new Font("SansSerif", Font.BOLD, 20));
        outLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

        outputPanel.add(Box.createVerticalStrut(10));
        outputPanel.add(outLabel);

        outLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        outLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
        // A click copies the label's text to the system clipboard, with no owner to notify when it
        // is replaced. The other screens read that clipboard when they are created.
        outLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                String text = outLabel.getText();
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
            }
        });

        // Needed because components were removed and added after the panel was shown; without
        // these calls the old result can stay on screen.
        outputPanel.revalidate();
        outputPanel.repaint();
    }

    @Override
    public JPanel getPanel() { return panel; }
}
