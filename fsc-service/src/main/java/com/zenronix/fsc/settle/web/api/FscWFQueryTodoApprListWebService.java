/*
 * Declares a method-less interface, usable only as a marker type.
 */
package com.zenronix.fsc.settle.web.api;

public interface FscWFQueryTodoApprListWebService {
}
