/*
 * Keeps the loaded items in one shared store, keyed by the position that Orders gives each item's
 * id. Orders must therefore be filled before any item is added, and QuizLogic reads items back by
 * those positions.
 */
package com.project.logic;

import android.util.SparseArray;

import com.sollatia.framework.AlphabetManager;
import com.sollatia.framework.Print;

public class Items {
    private static Items singleton = null;
    SparseArray<Item> items = new SparseArray<Item>();

    public static Items singleton() {
        if (singleton == null) {
            singleton = new Items();
        }
        return singleton;
    }

    public static void initializeSingleton() {
        deleteSingleton();
        AlphabetManager.initializeSingleton();
        singleton = new Items();
    }

    public static void deleteSingleton() {
        singleton = null;
    }

    public static boolean isSingletonInitialised() {
        return (singleton != null);
    }

    /**
     * The order lookup returns an Integer that is unboxed into an int. An id that Orders does not
     * know therefore throws NullPointerException. An item whose order is already taken replaces
     * the earlier item.
     */
    public void add(Item c) {
        String id = c.id;
        Print.OUT_XML_LOADING("Adding player id:" + id);
        int order = Orders.singleton().get(id);
        items.put(order, c);
    }

    /**
     * i is an order key, not a list index, and an absent key returns null.
     */
    public Item get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}
