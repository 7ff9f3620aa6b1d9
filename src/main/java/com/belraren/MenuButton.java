/*
 * Uniform button styling with the given click action attached.
 */
package com.belraren;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class MenuButton extends JButton {
    public MenuButton(String text, ActionListener action) {
        super(text);
        setFont(new Font("SansSerif", Font.PLAIN, 14));
        setFocusPainted(false);
        setAlignmentX(Component.CENTER_ALIGNMENT);
        // The 200×40 cap applies only under layouts that honour maximum size, such as BoxLayout;
        // GridLayout still stretches the button.
        setMaximumSize(new Dimension(200, 40));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addActionListener(action);
    }
}
