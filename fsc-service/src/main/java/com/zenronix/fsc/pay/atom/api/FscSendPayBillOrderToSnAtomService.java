/*
 * One-method contract. Callers pass a request object and read the outcome from the returned
 * response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToSnAtomRspBO;

/**
 * @Description: 推送收款单原子服务
 */
public interface FscSendPayBillOrderToSnAtomService {

    FscSendPayBillOrderToSnAtomRspBO sendPayBillOrderToSn(FscSendPayBillOrderToSnAtomReqBO reqBO);
}
