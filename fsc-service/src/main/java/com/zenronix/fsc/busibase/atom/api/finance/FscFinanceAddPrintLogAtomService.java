/*
 * Declares addPrintLog, whose FscFinanceAddPrintLogAtomRspBO reply adds a Long logId and an
 * Integer billType to the base response.
 */
package com.zenronix.fsc.busibase.atom.api.finance;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;

public interface FscFinanceAddPrintLogAtomService {

    FscFinanceAddPrintLogAtomRspBO addPrintLog(FscFinanceAddPrintLogAtomReqBO fscFinanceAddPrintLogAtomReqBO);
}
