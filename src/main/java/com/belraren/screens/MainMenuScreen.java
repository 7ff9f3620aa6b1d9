/*
 * Builds a static welcome screen: one bold 24pt label in a BorderLayout panel, which getPanel
 * returns as is.
 */
package com.belraren.screens;

import com.belraren.MenuScreen;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MainMenuScreen implements MenuScreen {
    private final JPanel panel = new JPanel(new BorderLayout());

    public MainMenuScreen() {
        JLabel label = new JLabel("Welcome to GenLang", SwingConstants.CENTER);
        label.setFont(new Font("SansSerif", Font.BOLD, 24));
        // The CENTER region gives the label all the space, and its center alignment keeps the text
        // in the middle.
        panel.add(label, BorderLayout.CENTER);
    }

    @Override
    public JPanel getPanel() {
        return panel;
    }
}
