/*
 * Declares one operation, notifiInvoiceList, which maps a BusiNotificationInvoiceListReqBO to a
 * BusiNotificationInvoiceListRspBO, so callers depend on this signature rather than on any
 * implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationInvoiceListRspBO;

/**
 * Service contract of BusiNotificationInvoiceListServiceImpl.
 */
public interface BusiNotificationInvoiceListService {

    BusiNotificationInvoiceListRspBO notifiInvoiceList(BusiNotificationInvoiceListReqBO reqBO);
}
