/*
 * Declares one method, qryInvoiceAddressListPage, which takes a BkFscUmcQryInvoiceAddrReqBO and
 * returns a BkFscUmcQryInvoiceAddrRspBO to its caller.
 */
package com.zenronix.fsc.extension.busibase.external.api.umc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryInvoiceAddrRspBO;

public interface BkFscUmcQryInvoiceAddrService {
    BkFscUmcQryInvoiceAddrRspBO qryInvoiceAddressListPage(BkFscUmcQryInvoiceAddrReqBO bkFscUmcQryInvoiceAddrReqBO);
}
