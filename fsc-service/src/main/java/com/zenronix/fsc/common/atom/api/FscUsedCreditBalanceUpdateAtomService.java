/*
 * Declares one operation that updates a merchant's used credit balance from a request and returns
 * a response object.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomRspBo;

public interface FscUsedCreditBalanceUpdateAtomService {
    FscUsedCreditBalanceUpdateAtomRspBo updateCreditBalance(FscUsedCreditBalanceUpdateAtomReqBo reqBo);
}
