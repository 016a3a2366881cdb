/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryEnterpriseBankService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankReqBo;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseBankServiceStub implements UmcQryEnterpriseBankService {

    @Override
    public void qryBankList(UmcQryEnterpriseBankReqBo umcQryEnterpriseBankReqBo) {
        // Nothing to do here: the platform service only records the call.
    }
}
