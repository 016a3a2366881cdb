/*
 * Declares a single settle-check operation that maps one request object to one response object.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;

public interface FscBillOrderSettleCheckAtomService {
    FscBillOrderSettleCheckAtomRspBO dealOrderSettleCheck(FscBillOrderSettleCheckAtomReqBO reqBO);
}
