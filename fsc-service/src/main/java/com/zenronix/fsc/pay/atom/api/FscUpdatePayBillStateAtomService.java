/*
 * One-method contract. Its single method, updatePayBillOrderSyncState, takes a state request
 * object and returns a state response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscUpdatePayBillStateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUpdatePayBillStateAtomRspBO;

/**
 * @Description: 修改付款单状态
 */
public interface FscUpdatePayBillStateAtomService {

    FscUpdatePayBillStateAtomRspBO updatePayBillOrderSyncState(FscUpdatePayBillStateAtomReqBO reqBO);
}
