/*
 * An empty package-private class that declares no fields or methods.
 */
package com.ixratia.share;

class ShareHelper {
}
