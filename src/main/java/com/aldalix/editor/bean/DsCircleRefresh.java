/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.aldalix.editor.bean;

public class DsCircleRefresh {


}
