/*
 * Declares one write-off operation that takes a request object and returns a response object.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomRspBO;

public interface FscFinanceWriteOffAtomService {

    FscFinanceWriteOffAtomRspBO purWriteOff(FscFinanceWriteOffAtomReqBO atomReqBO);
}
