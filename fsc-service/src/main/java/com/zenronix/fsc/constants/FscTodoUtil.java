/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenronix.fsc.constants;

public class FscTodoUtil {
}
