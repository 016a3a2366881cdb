/*
 * One-method contract. Its request and response types are the same XhSrm classes that
 * FscSendPayBillOrderToXhSrmAtomService uses.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;

/**
 * @Description: 推送收款单到XH-MRO原子服务
 **/
public interface FscSendPayBillOrderToXhMroAtomService {

    FscSendPayBillOrderToXhSrmAtomRspBO sendPayBillOrderToXhMro(FscSendPayBillOrderToXhSrmAtomReqBO reqBO);

}
