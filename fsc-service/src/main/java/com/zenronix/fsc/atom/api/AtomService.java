/*
 * Declares a contract whose one method takes and returns an AtomServiceBO.
 */
package com.zenronix.fsc.atom.api;

import com.zenronix.fsc.atom.api.bo.AtomServiceBO;

public interface AtomService {
    AtomServiceBO test(AtomServiceBO bo);
}
