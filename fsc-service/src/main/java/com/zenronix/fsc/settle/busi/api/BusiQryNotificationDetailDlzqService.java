/*
 * Declares two queries on the same BusiQryNotificationDetailReqBO: the first returns
 * BusiQryNtfDetailPart1RspBO, the same type the non-Dlzq detail contract returns, and the second
 * returns a Dlzq-specific part-two type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart2DlzqRspBO;

/**
 * Service contract of BusiQryNotificationDetailDlzqServiceImpl.
 */
public interface BusiQryNotificationDetailDlzqService {

    BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1Dlzq(BusiQryNotificationDetailReqBO reqBO);

    BusiQryNtfDetailPart2DlzqRspBO qryNotifyDetailPart2Dlzq(BusiQryNotificationDetailReqBO reqBO);
}
