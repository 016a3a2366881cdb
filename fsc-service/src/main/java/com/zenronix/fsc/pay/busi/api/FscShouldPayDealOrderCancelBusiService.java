/*
 * Declares dealOrderCancel, which takes an FscShouldPayDealOrderCancelBusiReqBO and returns an
 * FscShouldPayDealOrderCancelBusiRspBO. The short method name drops the ShouldPay prefix.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiRspBO;

/**
 * FscShouldPayDealOrderCancelBusiService: busi/atom service, methods of FscShouldPayDealOrderCancelBusiServiceImpl.
 */
public interface FscShouldPayDealOrderCancelBusiService {

    FscShouldPayDealOrderCancelBusiRspBO dealOrderCancel(FscShouldPayDealOrderCancelBusiReqBO reqBO);
}
