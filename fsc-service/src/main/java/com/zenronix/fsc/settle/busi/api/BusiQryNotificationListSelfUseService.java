/*
 * Declares query, which takes its own SelfUse request type yet returns the same FscPageRspBo of
 * BillNotificationInfoVO as the other notification list contracts.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BillNotificationInfoVO;

/**
 * Service contract of BusiQryNotificationListSelfUseServiceImpl.
 */
public interface BusiQryNotificationListSelfUseService {

    FscPageRspBo<BillNotificationInfoVO> query(BusiQryNotificationListSelfUseReqBO reqBO);
}
