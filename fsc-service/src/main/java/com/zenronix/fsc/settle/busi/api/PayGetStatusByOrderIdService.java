/*
 * Interface with one operation, getStatusByOrderId, whose request and response types both carry
 * the List suffix.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayGetStatusByOrderIdListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayGetStatusByOrderIdListRspBO;

/**
 * Service contract of PayGetStatusByOrderIdServiceImpl.
 */
public interface PayGetStatusByOrderIdService {

    PayGetStatusByOrderIdListRspBO getStatusByOrderId(PayGetStatusByOrderIdListReqBO reqBO);
}
