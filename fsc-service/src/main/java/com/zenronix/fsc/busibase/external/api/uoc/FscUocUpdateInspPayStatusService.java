/*
 * Declares one operation that sends an acceptance order's payment-status update to UOC and returns
 * its response.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusRspBo;

/**
 * ESB UOC的验收单支付状态更新对外接口
 */
public interface FscUocUpdateInspPayStatusService {

    FscUocUpdateInspPayStatusRspBo updateInspPayStatus(FscUocUpdateInspPayStatusReqBo reqBo);

}
