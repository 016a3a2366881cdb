/*
 * Stand-in for the platform's user centre (umc): UmcSupplierMemberModifyAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.supplier.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityReqBo;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierMemberModifyAbilityRspBo;
import org.springframework.stereotype.Service;

@Service
public class UmcSupplierMemberModifyAbilityServiceStub implements UmcSupplierMemberModifyAbilityService {

    @Override
    public UmcSupplierMemberModifyAbilityRspBo modifySupplierMember(UmcSupplierMemberModifyAbilityReqBo modifyAbilityReqBo) {
        return StandInAnswer.of(UmcSupplierMemberModifyAbilityRspBo.class, modifyAbilityReqBo);
    }
}
