/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryInvoiceAddressListPageService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.invoiceaddress;

import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageReqBo;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceAddressListPageServiceStub implements UmcQryInvoiceAddressListPageService {

    @Override
    public UmcQryInvoiceAddressListPageRspBo qryInvoiceAddressListPage(UmcQryInvoiceAddressListPageReqBo umcQryInvoiceAddressListPageReqBo) {
        return StandInAnswer.of(UmcQryInvoiceAddressListPageRspBo.class, umcQryInvoiceAddressListPageReqBo);
    }
}
