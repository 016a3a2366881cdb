/*
 * Defines one general query that takes a parameter string and a count flag and returns its result
 * as a JSON string.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscGeneralQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscGeneralQueryAtomRspBO;

public interface BkFscGeneralQueryAtomService {
    BkFscGeneralQueryAtomRspBO generalQuery(BkFscGeneralQueryAtomReqBO reqBO);
}
