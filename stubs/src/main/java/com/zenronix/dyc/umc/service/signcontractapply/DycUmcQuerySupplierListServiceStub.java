/*
 * Stand-in for the platform's user centre (dyc.umc): DycUmcQuerySupplierListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.umc.service.signcontractapply;

import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListReqBO;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class DycUmcQuerySupplierListServiceStub implements DycUmcQuerySupplierListService {

    @Override
    public DycUmcQuerySupplierListRspBO querySupplierList(DycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO1) {
        return StandInAnswer.of(DycUmcQuerySupplierListRspBO.class, dycUmcQuerySupplierListAbilityReqBO1);
    }
}
