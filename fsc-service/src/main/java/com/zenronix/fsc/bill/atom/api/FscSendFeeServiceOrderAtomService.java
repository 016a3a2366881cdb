/*
 * Declares one call that takes a request naming a single order id with tenant id and name, and
 * returns a matching response object.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;

/**
 * 服务费订单发送
 */
public interface FscSendFeeServiceOrderAtomService {
    FscSendFeeServiceOrderAtomRspBO sendFeeServiceOrder(FscSendFeeServiceOrderAtomReqBO reqBO);
}
