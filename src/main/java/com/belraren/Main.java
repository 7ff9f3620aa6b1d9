/*
 * Applies the FlatLaf dark look and feel before any Swing component exists. Then, on the event
 * thread, it builds a centred 1000×700 window, fills it through ApplicationUI and shows it.
 */
package com.belraren;

import com.formdev.flatlaf.FlatDarkLaf;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Main {

    static void main() {
        FlatDarkLaf.setup();

        SwingUtilities.invokeLater(() -> {
            JFrame mainFrame = new JFrame("GenLang - Main Menu");
            mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            mainFrame.setSize(1000, 700);
            mainFrame.setLocationRelativeTo(null);

            ApplicationUI appUI = new ApplicationUI(mainFrame);
            appUI.initialize();

            mainFrame.setVisible(true);
        });
    }
}
