/*
 * Declares one operation, query, which takes a BusiQueryBillApplyInfoReqBO and returns a
 * BusiQueryBillApplyInfoRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoRspBO;

/**
 * Service contract of BusiQueryBillApplyInfoServiceImpl.
 */
public interface BusiQueryBillApplyInfoService {

    BusiQueryBillApplyInfoRspBO query(BusiQueryBillApplyInfoReqBO reqBO);
}
