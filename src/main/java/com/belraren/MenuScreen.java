/*
 * Contract for a screen that ApplicationUI shows in its right-hand panel.
 */
package com.belraren;

import javax.swing.JPanel;

public interface MenuScreen {
    JPanel getPanel();
}
