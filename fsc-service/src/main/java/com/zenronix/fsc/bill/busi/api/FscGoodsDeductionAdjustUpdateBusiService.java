/*
 * updateGoodsDeductionAdjust maps a request object to a response object, and implementers must
 * match this signature exactly or the implementing class will not compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustUpdateBusiRspBO;

/**
 * Service contract implemented by {@code FscGoodsDeductionAdjustUpdateBusiServiceimpl}.
 */
public interface FscGoodsDeductionAdjustUpdateBusiService {

    FscGoodsDeductionAdjustUpdateBusiRspBO updateGoodsDeductionAdjust(FscGoodsDeductionAdjustUpdateBusiReqBO reqBO);
}
