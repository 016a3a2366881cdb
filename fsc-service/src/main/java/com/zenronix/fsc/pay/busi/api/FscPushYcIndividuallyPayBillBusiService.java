/*
 * Declares dealPushYcIndividuallyPay, which takes an FscPushYcIndividuallyPayBillBusiReqBO and
 * returns an FscPushYcIndividuallyPayBillBusiRspBO. The method name omits the Bill found in the
 * types.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiRspBO;

/**
 * FscPushYcIndividuallyPayBillBusiService: busi/atom service, methods of FscPushYcIndividuallyPayBillBusiServiceImpl.
 */
public interface FscPushYcIndividuallyPayBillBusiService {

    FscPushYcIndividuallyPayBillBusiRspBO dealPushYcIndividuallyPay(FscPushYcIndividuallyPayBillBusiReqBO reqBO);
}
