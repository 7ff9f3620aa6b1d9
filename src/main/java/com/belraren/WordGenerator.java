/*
 * Produces random syllable-shaped words: an optional consonant, then a vowel or diphthong, then an
 * optional final n. generateWords returns an unmodifiable list of count such words, and a count of
 * zero or less gives an empty list.
 */
package com.belraren;

import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

public class WordGenerator {
    private static final Random random = new Random();
    private static final String[] CONSONANTS = {"p", "b", "t", "d", "k", "g", "f", "w", "s", "z", "ʃ", "j", "h", "m", "n", "r", "l"};
    private static final String[] VOWELS = {"a", "e", "i", "o", "u"};
    private static final String[] DIPHTHONGS = {"ai", "ao", "au", "ea", "ei", "eo", "io", "ia", "oi", "oa", "ua", "ui"};
    private static final String OPTIONAL_N = "n";

    public static List<String> generateWords(int count) {
        return IntStream.range(0, count)
                .mapToObj(i -> generateRandomWord())
                .toList();
    }

    private static String generateRandomWord() {
        StringBuilder sb = new StringBuilder();
        if (random.nextBoolean()) sb.append(CONSONANTS[random.nextInt(CONSONANTS.length)]);
        // Vowel and diphthong are each chosen half the time, so a given vowel has a 1 in 10 chance
        // and a given diphthong 1 in 24. For example, k + ai + n gives "kain".
        if (random.nextBoolean()) {
            sb.append(VOWELS[random.nextInt(VOWELS.length)]);
        } else {
            sb.append(DIPHTHONGS[random.nextInt(DIPHTHONGS.length)]);
        }
        if (random.nextBoolean()) sb.append(OPTIONAL_N);
        return sb.toString();
    }
}
