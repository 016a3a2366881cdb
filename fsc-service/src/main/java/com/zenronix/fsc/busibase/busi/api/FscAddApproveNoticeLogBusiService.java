/*
 * Declares one operation that takes a request carrying notice recipients, task text and sender
 * details, and returns a response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiRspBO;

/**
 * FscAddApproveNoticeLogBusiService
 */
public interface FscAddApproveNoticeLogBusiService {

    FscAddApproveNoticeLogBusiRspBO addApproveNoticeLog(FscAddApproveNoticeLogBusiReqBO reqBO);
}
