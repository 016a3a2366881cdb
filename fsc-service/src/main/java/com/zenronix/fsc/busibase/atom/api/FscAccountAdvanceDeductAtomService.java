/*
 * Contract with a single method, dealAccountAdvanceDeduct, which maps one
 * FscAccountAdvanceDeductAtomReqBO to one FscAccountAdvanceDeductAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomRspBO;

/**
 * FscAccountAdvanceDeductAtomService
 */
public interface FscAccountAdvanceDeductAtomService {

    /**
     * Implementations receive the whole request and return a response object.
     */
    FscAccountAdvanceDeductAtomRspBO dealAccountAdvanceDeduct(FscAccountAdvanceDeductAtomReqBO reqBO);
}
