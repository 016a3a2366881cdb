/*
 * Declares one operation for updating inspection abnormalities: it takes a request carrying order
 * info records and returns a response that can list order ids.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInspectionAbnormalUpdateBusiRspBO;

public interface FscBillInspectionAbnormalUpdateBusiService {
    FscBillInspectionAbnormalUpdateBusiRspBO dealBillAbnormalUpdate(FscBillInspectionAbnormalUpdateBusiReqBO fscBillInspectionAbnormalUpdateBusiReqBO);
}
