/*
 * Declares one operation, querySplitResult, which takes a BusiNotificationExReqBO and returns a
 * BusiNotificationSplitGroupRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationExReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationSplitGroupRspBO;

/**
 * Service contract of BusiQueryNotificationSplitResultServiceImpl.
 */
public interface BusiQueryNotificationSplitResultService {

    BusiNotificationSplitGroupRspBO querySplitResult(BusiNotificationExReqBO busiNotificationExReqBO);
}
