/*
 * Holds sequences in a static map for the whole run, keyed by the pair md and gi, and strips
 * characters from strings.
 */
package edu.ncsu.sdm.ptolemy.lib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the actors: a cache of sequences kept for the life of
 * the program, and string clean-up.
 */
public class Util {
    /**
     * Keys are List.of pairs, which compare by content, so equal md and gi strings find the same
     * entry; List.of throws NullPointerException when either is null.
     */
    private static Map<List<String>, String> _cache = new HashMap<List<String>, String>();

    /**
     * Returns the sequence saved under the key md for the given gi,
     * or null when there is none
     */
    public static String getFromCache(String md, String gi) {
        return _cache.get(List.of(md, gi));
    }

    /**
     * Saves the sequence under the key md for the given gi
     */
    public static void saveToCache(String md, String gi, String seq) {
        _cache.put(List.of(md, gi), seq);
    }

    /**
     * Returns s with every c taken out
     */
    public static String remove(String s, char c) {
        return s.replace(String.valueOf(c), "");
    }
}
