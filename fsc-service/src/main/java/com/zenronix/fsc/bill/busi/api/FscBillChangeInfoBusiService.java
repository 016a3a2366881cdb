/*
 * Contract for processing bill change information: one request object in, one response object out.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillChangeInfoBusiRspBO;

public interface FscBillChangeInfoBusiService {

    FscBillChangeInfoBusiRspBO dealBillChangeInfo(FscBillChangeInfoBusiReqBO fscBillChangeInfoBusiReqBO);
}
