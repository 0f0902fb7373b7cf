/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.aldalix.editor.adapter;

class AdapterPlaceholder {


}
