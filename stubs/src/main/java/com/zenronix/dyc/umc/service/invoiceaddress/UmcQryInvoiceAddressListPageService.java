/*
 * Stand-in for UmcQryInvoiceAddressListPageService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.invoiceaddress;

import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageReqBo;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageRspBo;

public interface UmcQryInvoiceAddressListPageService {

    UmcQryInvoiceAddressListPageRspBo qryInvoiceAddressListPage(UmcQryInvoiceAddressListPageReqBo umcQryInvoiceAddressListPageReqBo);
}
