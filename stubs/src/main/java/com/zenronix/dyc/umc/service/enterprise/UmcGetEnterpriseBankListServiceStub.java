/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetEnterpriseBankListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcGetEnterpriseBankListRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class UmcGetEnterpriseBankListServiceStub implements UmcGetEnterpriseBankListService {

    @Override
    public UmcGetEnterpriseBankListRspBo getEnterpriseBankList(UmcGetEnterpriseBankListReqBo bankListReqBo) {
        return StandInAnswer.of(UmcGetEnterpriseBankListRspBo.class, bankListReqBo);
    }
}
