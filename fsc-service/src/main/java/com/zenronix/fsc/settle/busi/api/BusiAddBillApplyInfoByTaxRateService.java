/*
 * Declares one add operation that takes a BillApplyInfoByTaxRate request and returns the matching
 * ByTaxRate response object in answer.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateRspBO;

/**
 * Service contract of BusiAddBillApplyInfoByTaxRateServiceImpl.
 */
public interface BusiAddBillApplyInfoByTaxRateService {

    BusiAddBillApplyInfoByTaxRateRspBO add(BusiAddBillApplyInfoByTaxRateReqBO busiAddBillApplyInfoByTaxRateReqBO);
}
