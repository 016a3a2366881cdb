/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryInvoiceInfoListPageService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.invoice;

import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageReqBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceInfoListPageServiceStub implements UmcQryInvoiceInfoListPageService {

    @Override
    public UmcQryInvoiceInfoListPageRspBo qryInvoiceInfoListPage(UmcQryInvoiceInfoListPageReqBo umcQryInvoiceInfoListPageReqBo) {
        return StandInAnswer.of(UmcQryInvoiceInfoListPageRspBo.class, umcQryInvoiceInfoListPageReqBo);
    }
}
