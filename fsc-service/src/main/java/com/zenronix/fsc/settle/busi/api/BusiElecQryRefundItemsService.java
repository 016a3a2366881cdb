/*
 * Declares one operation, queryRefundItems, that takes an Elec refund items query request and
 * returns the matching refund items response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiElecQryRefundItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiElecQryRefundItemsRspBO;

/**
 * Service contract of BusiElecQryRefundItemsServiceImpl.
 */
public interface BusiElecQryRefundItemsService {

    BusiElecQryRefundItemsRspBO queryRefundItems(BusiElecQryRefundItemsReqBO reqBO);
}
