/*
 * Declares one operation that processes a down-pay confirmation request and returns the result as
 * a response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealDownPayConfirmBusiRspBO;

public interface FscDealDownPayConfirmBusiService {

    FscDealDownPayConfirmBusiRspBO dealDownPayConfirm(FscDealDownPayConfirmBusiReqBO req);
}
