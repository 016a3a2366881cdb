/*
 * Declares an interface type with no operations for implementers to provide.
 */
package com.zenronix.fsc.busibase.atom.api;

public interface FscUocOrderRelItemUpdateAtomService {
}
