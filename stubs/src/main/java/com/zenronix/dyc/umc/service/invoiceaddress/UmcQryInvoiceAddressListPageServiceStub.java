/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryInvoiceAddressListPageService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Its rows are the invoice addresses a user gives in the stand-in data (StandInData, file
 * UmcQryInvoiceAddressListPageService.json, records with the rows' properties and the orgId of the
 * company they belong to) of the asked company (companyOrgIdWeb).
 */
package com.zenronix.dyc.umc.service.invoiceaddress;

import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageReqBo;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcQryInvoiceAddressListPageRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.dyc.umc.service.invoiceaddress.bo.UmcInvoiceAddressBo;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceAddressListPageServiceStub implements UmcQryInvoiceAddressListPageService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryInvoiceAddressListPageRspBo qryInvoiceAddressListPage(UmcQryInvoiceAddressListPageReqBo umcQryInvoiceAddressListPageReqBo) {
        UmcQryInvoiceAddressListPageRspBo answer = StandInAnswer.of(UmcQryInvoiceAddressListPageRspBo.class, umcQryInvoiceAddressListPageReqBo);
        answer.setRows(StandInData.records(environment, UmcQryInvoiceAddressListPageService.class, UmcInvoiceAddressBo.class,
                "orgId", umcQryInvoiceAddressListPageReqBo.getCompanyOrgIdWeb()));
        return answer;
    }
}
