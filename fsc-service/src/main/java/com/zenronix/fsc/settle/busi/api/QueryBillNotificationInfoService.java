/*
 * Interface with one operation whose name pairs a delete with a query, and which returns a bill
 * notification info response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillNotificationInfoRspBO;

/**
 * Service contract of QueryBillNotificationInfoServiceImpl.
 */
public interface QueryBillNotificationInfoService {

    QueryBillNotificationInfoRspBO deleteAndqueryBillNotifiInfo(QueryBillNotificationInfoReqBO queryBillNotificationInfoReqBO);
}
