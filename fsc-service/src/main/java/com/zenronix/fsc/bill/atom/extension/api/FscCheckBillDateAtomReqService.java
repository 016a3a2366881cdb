/*
 * Declares the one check that reports whether today is a settlement day for a given
 * accounting-period configuration, returned as a flag.
 */
package com.zenronix.fsc.bill.atom.extension.api;

import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomReqBO;
import com.zenronix.fsc.bill.atom.extension.bo.FscCheckBillDateAtomRspBO;

/**
  * ClassName: FscCheckBillDateAtomReqService
  * @Description: 结算支付检查日历天
  */
public interface FscCheckBillDateAtomReqService {
    FscCheckBillDateAtomRspBO checkBillDate(FscCheckBillDateAtomReqBO reqBO);
}
