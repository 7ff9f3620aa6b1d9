/*
 * Helpers shared by the screen tests. open builds a hidden main window and switches it to one
 * menu. all walks the component tree depth-first and returns matches in tree order, which tests
 * rely on when they pick fields or boxes by index. only and button build on all and fail with an
 * AssertionError when the match is missing or ambiguous.
 */
package com.belraren;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

/**
 * Opens screens the way the program joins them, and finds their components by type or text.
 */
final class Screens {
    /**
     * Only static helpers, so it is never instantiated.
     */
    private Screens() {}

    /**
     * A main window built by ApplicationUI, not shown, switched to the given menu.
     */
    static JFrame open(String menuName) {
        JFrame frame = new JFrame();
        ApplicationUI ui = new ApplicationUI(frame);
        // initialize runs before switchMenu, and the frame is never made visible.
        ui.initialize();
        ui.switchMenu(menuName);
        return frame;
    }

    static <T> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            // A matching component that is also a container is both added and searched. The order
            // is pre-order, so a parent comes before its children.
            if (child instanceof Container container) found.addAll(all(container, type));
        }
        return found;
    }

    static <T> T only(Container root, Class<T> type) {
        List<T> found = all(root, type);
        // Anything but exactly one match fails with the count, for example "2 of JLabel".
        if (found.size() != 1) throw new AssertionError(found.size() + " of " + type.getSimpleName());
        return found.get(0);
    }

    static AbstractButton button(Container root, String text) {
        // Returns the first button in tree order whose text equals the given text exactly, so it
        // is case sensitive.
        return all(root, AbstractButton.class).stream()
                .filter(b -> b.getText().equals(text)).findFirst()
                .orElseThrow(() -> new AssertionError("no button " + text));
    }

    static void copy(String text) {
        // A null owner means no callback when the clipboard is later taken over by another owner.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }
}
