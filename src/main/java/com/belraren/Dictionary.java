package com.belraren;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Maps each word to its meaning. The entries live in dictionary.txt in the working directory, one
 * "word TAB meaning" line each, so they outlive a screen switch and a restart of the program.
 */
public class Dictionary {
    private static final Path FILE = Path.of("dictionary.txt");
    /**
     * A TreeMap keeps the words in alphabetical order for getWords.
     */
    private final Map<String, String> entries;

    public Dictionary() {
        this.entries = new TreeMap<>();
        // No file yet means an empty dictionary.
        if (!Files.exists(FILE)) return;
        try {
            for (String line : Files.readAllLines(FILE, StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab >= 0) entries.put(line.substring(0, tab), line.substring(tab + 1));
            }
        } catch (IOException e) {
            System.err.println("Failed to read dictionary: " + e.getMessage());
        }
    }

    /**
     * Adding a word that is already there replaces its meaning.
     */
    public void addEntry(String word, String meaning) {
        entries.put(word, meaning);
        save();
    }

    public void removeEntry(String word) {
        entries.remove(word);
        save();
    }

    public List<String> getWords() {
        return List.copyOf(entries.keySet());
    }

    public String getMeaning(String word) {
        return entries.get(word);
    }

    // Rewrites the whole file, so it always holds exactly the current entries.
    private void save() {
        List<String> lines = new ArrayList<>();
        entries.forEach((word, meaning) -> lines.add(word + "\t" + meaning));
        try {
            Files.write(FILE, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Failed to save dictionary: " + e.getMessage());
        }
    }
}
