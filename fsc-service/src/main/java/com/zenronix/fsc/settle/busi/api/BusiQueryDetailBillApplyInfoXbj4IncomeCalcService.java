/*
 * Declares one operation, queryEntryDetails, which takes a
 * BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO and returns a
 * BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO produced by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO;

/**
 * Service contract of BusiQueryDetailBillApplyInfoXbj4IncomeCalcServiceImpl.
 */
public interface BusiQueryDetailBillApplyInfoXbj4IncomeCalcService {

    BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO queryEntryDetails(BusiQueryDetailBillApplyInfoXbj4IncomeCalcReqBO reqBO);
}
