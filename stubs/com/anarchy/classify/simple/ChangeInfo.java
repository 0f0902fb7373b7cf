// Stands in for ClassifyView (com.anarchy.classify, not in a registry): where an item sits inside a folder
// cell, used to move a dragged item onto its place in the folder.
package com.anarchy.classify.simple;

public class ChangeInfo {
    /** Left and top of the item inside the cell, in pixels. */
    public int left;
    public int top;
    public int itemWidth;
    public int itemHeight;
}
