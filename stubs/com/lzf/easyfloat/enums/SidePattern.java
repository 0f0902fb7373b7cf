// Small working replacement for EasyFloat (com.lzf.easyfloat, not served by a registry): the sides a float view keeps to.
package com.lzf.easyfloat.enums;

/**
 * Declares no sides, unlike EasyFloat's enum.
 */
public enum SidePattern {
}
