/*
 * Stand-in for the platform's user centre (dyc.umc): UmcQryEnterpriseBankService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.standin.StandInAnswer;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankRspBo;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankReqBo;
import org.springframework.stereotype.Service;

@Service
public class UmcQryEnterpriseBankServiceStub implements UmcQryEnterpriseBankService {

    @Override
    public UmcQryEnterpriseBankRspBo qryBankList(UmcQryEnterpriseBankReqBo umcQryEnterpriseBankReqBo) {
        return StandInAnswer.of(UmcQryEnterpriseBankRspBo.class, umcQryEnterpriseBankReqBo);
    }
}
