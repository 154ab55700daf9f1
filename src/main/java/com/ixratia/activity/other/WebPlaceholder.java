/*
 * An empty package-private class: it declares no fields or methods.
 */
package com.ixratia.activity.other;

class WebPlaceholder {
}
