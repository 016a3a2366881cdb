/*
 * One-method contract that takes and returns the XhSrm request and response types, which
 * FscSendPayBillOrderToXhMroAtomService also uses.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;

/**
 * @Description: 推送收款单到XH-SRM原子服务
 **/
public interface FscSendPayBillOrderToXhSrmAtomService {
    FscSendPayBillOrderToXhSrmAtomRspBO sendPayBillOrderToXhSrm(FscSendPayBillOrderToXhSrmAtomReqBO reqBO);
}
