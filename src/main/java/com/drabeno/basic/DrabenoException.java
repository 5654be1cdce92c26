/*
 * Carries no message of its own; the underlying error is passed as the cause.
 */
package com.drabeno.basic;

/**
 * Checked failure of the framework, e.g. a server answer that cannot be read.
 */
public class DrabenoException extends Exception {

	private static final long serialVersionUID = 1L;
}
