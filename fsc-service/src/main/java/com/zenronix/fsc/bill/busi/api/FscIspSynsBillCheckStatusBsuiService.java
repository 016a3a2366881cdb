/*
 * Declares the business call that forwards one acceptance order's check result to an external
 * service and records whether the push succeeded.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscIspSynsBillCheckStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscIspSynsBillCheckStatusBusiRspBO;

/**
 * @Description: isp比对结果回传
 * @ClassName: FscIspSynsBillCheckStatusBsuiService
 */
public interface FscIspSynsBillCheckStatusBsuiService {

    FscIspSynsBillCheckStatusBusiRspBO syncBillCheckStatus(FscIspSynsBillCheckStatusBusiReqBO reqBO);

}
