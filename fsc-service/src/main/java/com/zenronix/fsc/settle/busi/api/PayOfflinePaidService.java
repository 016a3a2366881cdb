/*
 * Interface with one operation, modifyOfflinePaid, that maps an offline-paid request to its
 * matching response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePaidReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePaidRspBO;

/**
 * Service contract of PayOfflinePaidServiceImpl.
 */
public interface PayOfflinePaidService {

    PayOfflinePaidRspBO modifyOfflinePaid(PayOfflinePaidReqBO reqBO);
}
