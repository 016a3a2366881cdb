/*
 * One create operation, createFscGoodsDeductionAdjust, takes the request object and returns the
 * response object, and any implementing class must keep this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscGoodsDeductionAdjustCreateBusiServiceimpl}.
 */
public interface FscGoodsDeductionAdjustCreateBusiService {

    FscGoodsDeductionAdjustCreateBusiRspBO createFscGoodsDeductionAdjust(FscGoodsDeductionAdjustCreateBusiReqBO reqBO);
}
