/*
 * Single-method contract for the wrapped e-commerce reconciliation apply: it takes the wrap
 * request and returns the wrap response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiRspBO;

public interface FscBillEcomCheckApplyWrapBusiService {

    FscBillEcomCheckApplyWrapBusiRspBO dealEcomCheckApplyWrap(FscBillEcomCheckApplyWrapBusiReqBO reqBO);

}
