/*
 * Builds the main window as a horizontal split, with a column of menu buttons on the left and one
 * screen panel on the right. Each button calls switchMenu with its own label. switchMenu retitles
 * the frame, discards the current right-hand panel and installs a newly built MenuScreen.
 * initialize must run before switchMenu, because initialize creates rightContentPanel.
 */
package com.belraren;

import com.belraren.screens.ConjugateScreen;
import com.belraren.screens.DerivateScreen;
import com.belraren.screens.DictionaryScreen;
import com.belraren.screens.GenerateWordsScreen;
import com.belraren.screens.MainMenuScreen;
import com.belraren.screens.TransliterateScreen;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class ApplicationUI {
    private final JFrame frame;
    /**
     * Holds the currently shown screen; assigned in initialize, then emptied and refilled on each
     * switchMenu call.
     */
    private JPanel rightContentPanel;

    public ApplicationUI(JFrame frame) {
        this.frame = frame;
    }

    public void initialize() {
        JPanel leftMenuPanel = new JPanel(new GridLayout(0, 1, 20, 5));
        leftMenuPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        leftMenuPanel.add(new MenuButton("Main Menu", e -> switchMenu("Main Menu")));
        leftMenuPanel.add(new MenuButton("Generate Words", e -> switchMenu("Generate Words")));
        leftMenuPanel.add(new MenuButton("Conjugate", e -> switchMenu("Conjugate")));
        leftMenuPanel.add(new MenuButton("Derivate", e -> switchMenu("Derivate")));
        leftMenuPanel.add(new MenuButton("Dictionary", e -> switchMenu("Dictionary")));
        leftMenuPanel.add(new MenuButton("Transliterate", e -> switchMenu("Transliterate")));

        rightContentPanel = new JPanel(new BorderLayout());
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(leftMenuPanel), rightContentPanel);
        // The left side receives 20% of any extra width when the split pane grows.
        splitPane.setResizeWeight(0.2);
        splitPane.setContinuousLayout(true);
        frame.add(splitPane);

        // A proportional divider location only takes effect once the pane has a size, so this call
        // is deferred until after the frame is shown.
        SwingUtilities.invokeLater(() -> splitPane.setDividerLocation(0.2));

        frame.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Re-applies the 20% split on every resize, so a divider the user dragged snaps
                // back when the window changes size.
                splitPane.setDividerLocation(0.2);
            }
        });

        switchMenu("Main Menu");
    }

    public void switchMenu(String menuName) {
        frame.setTitle("GenLang - " + menuName);

        rightContentPanel.removeAll();

        MenuScreen screen;
        // Names not listed, including "Main Menu", fall to the main menu screen. Each call builds
        // a new screen object, so text typed into the previous screen is lost.
        switch (menuName) {
            case "Generate Words" -> screen = new GenerateWordsScreen();
            case "Dictionary" -> screen = new DictionaryScreen();
            case "Conjugate" -> screen = new ConjugateScreen();
            case "Derivate" -> screen = new DerivateScreen();
            case "Transliterate" -> screen = new TransliterateScreen();
            default -> screen = new MainMenuScreen();
        }
        rightContentPanel.add(screen.getPanel(), BorderLayout.CENTER);

        rightContentPanel.revalidate();
        rightContentPanel.repaint();
    }
}
