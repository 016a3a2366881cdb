/*
 * Takes the same FscBillMailDetailBusiReqBO as the detail query but returns its own
 * FscBillMailSyncRspBO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;

/**
 * Service implemented by FscBillMailSyncEsBusiServiceImpl.
 */
public interface FscBillMailSyncEsBusiService {

    FscBillMailSyncRspBO dealBillMailSyncEs(FscBillMailDetailBusiReqBO reqBO);
}
