/*
 * Declares one operation, query, which takes a BusiQueryBillApplyInfoXbjReqBO and returns a
 * BusiQueryBillApplyInfoXbjRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoXbjRspBO;

/**
 * Service contract of BusiQueryBillApplyInfoXbjServiceImpl.
 */
public interface BusiQueryBillApplyInfoXbjService {

    BusiQueryBillApplyInfoXbjRspBO query(BusiQueryBillApplyInfoXbjReqBO reqBO);
}
