/*
 * The single display mode, which ImageLoader.setMode accepts and ignores.
 */
package com.drabeno.util;

/**
 * How an ImageLoader shows its images.
 */
public enum ImageMode {
	CORRECT
}
