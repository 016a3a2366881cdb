/*
 * Contract with one method, bankCheckItemSyncEs, which takes a FscBankCheckItemSyncEsAtomReqBO and
 * returns a FscBankCheckItemSyncEsAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomRspBO;

/**
 * FscBankCheckItemSyncEsAtomService
 */
public interface FscBankCheckItemSyncEsAtomService {

    FscBankCheckItemSyncEsAtomRspBO bankCheckItemSyncEs(FscBankCheckItemSyncEsAtomReqBO reqBO);
}
