/*
 * Stand-in for UmcQryInvoiceInfoListPageService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.invoice;

import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageReqBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageRspBo;

public interface UmcQryInvoiceInfoListPageService {

    UmcQryInvoiceInfoListPageRspBo qryInvoiceInfoListPage(UmcQryInvoiceInfoListPageReqBo umcQryInvoiceInfoListPageReqBo);
}
