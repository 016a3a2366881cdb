/*
 * Declares dealPayBillCreateAndPay, which takes and returns types from pay.ability.bo, not
 * busi.bo: FscPayBillReqReturnReqBO and FscPayBillReqReturnRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnRspBO;

/**
 * FscPayBillReturnBusiService: busi/atom service, methods of FscPayBillReturnBusiServiceImpl.
 */
public interface FscPayBillReturnBusiService {

    FscPayBillReqReturnRspBO dealPayBillCreateAndPay(FscPayBillReqReturnReqBO abilityReqBO);
}
