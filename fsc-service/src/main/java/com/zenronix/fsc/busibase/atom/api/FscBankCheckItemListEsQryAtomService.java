/*
 * Contract with one method, qryBankCheckItemList, which maps a FscBankCheckItemListEsQryReqBO
 * request to a FscBankCheckItemListEsQryRspBO response.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryRspBO;

/**
 * FscBankCheckItemListEsQryAtomService
 */
public interface FscBankCheckItemListEsQryAtomService {

    FscBankCheckItemListEsQryRspBO qryBankCheckItemList(FscBankCheckItemListEsQryReqBO reqBO);
}
