/*
 * Interface with one operation, modifyOfflinePayApproval, that takes its own request and replies
 * with FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePayApprovalReqBO;

/**
 * Service contract of PayOfflinePayApprovalServiceImpl.
 */
public interface PayOfflinePayApprovalService {

    FscBaseRspBo modifyOfflinePayApproval(PayOfflinePayApprovalReqBO reqBO);
}
