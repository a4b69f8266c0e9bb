/*
 * Public final class that declares no fields or methods.
 */
package com.melronia.epichero.android;

public final class Reserved {
}
