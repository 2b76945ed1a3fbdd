/*
 * Maps each item id to its position in one shared instance, which Items.add reads when it stores
 * an item. Adding a key again overwrites its position.
 */
package com.project.logic;

import java.util.HashMap;

public class Orders {
    private static Orders singleton = null;
    HashMap<String, Integer> orders = new HashMap<String, Integer>();

    public static Orders singleton() {
        if (singleton == null) {
            singleton = new Orders();
        }
        return singleton;
    }

    public static void initializeSingleton() {
        deleteSingleton();
        singleton = new Orders();
    }

    public static void deleteSingleton() {
        singleton = null;
    }

    public static boolean isSingletonInitialised() {
        return (singleton != null);
    }

    public void add(String key, int value) {
        orders.put(key, value);
    }

    /**
     * Returns null for an unknown key, and Items.add turns that into a NullPointerException when
     * it unboxes the result into an int.
     */
    public Integer get(String key) {
        return orders.get(key);
    }

    public int size() {
        return orders.size();
    }

}
