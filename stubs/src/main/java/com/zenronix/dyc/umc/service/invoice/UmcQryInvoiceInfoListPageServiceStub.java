/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryInvoiceInfoListPageService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty but for the data below.
 * Its rows are the invoice titles a user gives in the stand-in data (StandInData, file
 * UmcQryInvoiceInfoListPageService.json, records with the rows' properties and the orgId of the
 * organisation they belong to) of the asked organisation (orgIdWeb).
 */
package com.zenronix.dyc.umc.service.invoice;

import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageReqBo;
import com.zenronix.dyc.umc.service.invoice.bo.UmcQryInvoiceInfoListPageRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.dyc.umc.service.invoice.bo.UmcInvoiceInfoBo;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcQryInvoiceInfoListPageServiceStub implements UmcQryInvoiceInfoListPageService {

    @Autowired
    private Environment environment;

    @Override
    public UmcQryInvoiceInfoListPageRspBo qryInvoiceInfoListPage(UmcQryInvoiceInfoListPageReqBo umcQryInvoiceInfoListPageReqBo) {
        UmcQryInvoiceInfoListPageRspBo answer = StandInAnswer.of(UmcQryInvoiceInfoListPageRspBo.class, umcQryInvoiceInfoListPageReqBo);
        answer.setRows(StandInData.records(environment, UmcQryInvoiceInfoListPageService.class, UmcInvoiceInfoBo.class,
                "orgId", umcQryInvoiceInfoListPageReqBo.getOrgIdWeb()));
        return answer;
    }
}
