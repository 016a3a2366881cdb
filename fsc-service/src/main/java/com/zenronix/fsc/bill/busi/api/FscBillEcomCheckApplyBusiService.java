/*
 * Declares the e-commerce reconciliation application contract, with one handler for a single
 * application and one for a batch. Both take the same request type and return the same response
 * type, so callers choose only the method.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;

public interface FscBillEcomCheckApplyBusiService {

    /**
     * 电商对账申请处理
     */
    FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO fscBillEcomCheckApplyBusiReqBO);
    /**
     * 电商批量对账申请处理
     */
    FscBillEcomCheckApplyBusiRspBO dealBatchEcomCheckApply(FscBillEcomCheckApplyBusiReqBO fscBillEcomCheckApplyBusiReqBO);
}
