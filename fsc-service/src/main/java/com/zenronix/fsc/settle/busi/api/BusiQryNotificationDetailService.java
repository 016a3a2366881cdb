/*
 * Declares three queries on BusiQryNotificationDetailReqBO: two return typed part-one and part-two
 * responses, and qryNotifyDetailWithItemListPart returns a plain Object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart1RspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfDetailPart2RspBO;

/**
 * Service contract of BusiQryNotificationDetailServiceImpl.
 */
public interface BusiQryNotificationDetailService {

    BusiQryNtfDetailPart1RspBO qryNotifyDetailPart1(BusiQryNotificationDetailReqBO reqBO);

    BusiQryNtfDetailPart2RspBO qryNotifyDetailPart2(BusiQryNotificationDetailReqBO reqBO);

    /**
     * The result is typed Object, so callers must cast it to the type the implementing class
     * returns.
     */
    Object qryNotifyDetailWithItemListPart(BusiQryNotificationDetailReqBO reqBo);
}
