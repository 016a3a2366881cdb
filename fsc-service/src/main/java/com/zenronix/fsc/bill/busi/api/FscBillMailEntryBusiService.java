/*
 * Declares one contract, dealMailEntry, mapping an FscBillMailEntryBusiReqBO request to an
 * FscBillMailEntryBusiRspBO response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillMailEntryBusiRspBO;

public interface FscBillMailEntryBusiService {

    FscBillMailEntryBusiRspBO dealMailEntry(FscBillMailEntryBusiReqBO reqBO);
}
