/*
 * Declares one contract, dealBillTaxReturn, mapping an FscBillTaxReturnBusiReqBO request onto an
 * FscBillTaxReturnBusiRspBO response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiRspBO;

public interface FscBillTaxReturnBusiService {

    FscBillTaxReturnBusiRspBO dealBillTaxReturn(FscBillTaxReturnBusiReqBO reqBO);
}
