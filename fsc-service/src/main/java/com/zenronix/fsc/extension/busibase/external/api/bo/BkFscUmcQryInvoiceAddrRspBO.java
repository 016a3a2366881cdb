/*
 * Paged response of invoice addresses that reuses the generic page response typed to
 * UmcInvoiceAddressBo and adds no fields of its own.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcInvoiceAddressBo;
import lombok.Data;

@Data
public class BkFscUmcQryInvoiceAddrRspBO extends BasePageRspBo<UmcInvoiceAddressBo> {

    private static final long serialVersionUID = -3090459386415872624L;
}
