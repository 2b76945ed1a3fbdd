/*
 * Plain holder for an item's key, display name and parent, each null until set.
 */
package com.project.logic;

public class Item {
    public String id = null;
    public String name = null;
    public String parent = null;
}
