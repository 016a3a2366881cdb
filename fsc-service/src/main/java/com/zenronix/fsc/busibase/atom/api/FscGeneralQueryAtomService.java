/*
 * Contract with one method, generalQuery, which takes a FscGeneralQueryAtomReqBO and returns a
 * FscGeneralQueryAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;

/**
 * FscGeneralQueryAtomService
 */
public interface FscGeneralQueryAtomService {

    FscGeneralQueryAtomRspBO generalQuery(FscGeneralQueryAtomReqBO reqBO);
}
