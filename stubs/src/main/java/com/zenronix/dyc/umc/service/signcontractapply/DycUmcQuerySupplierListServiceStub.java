/*
 * Stand-in for the platform's user centre (dyc.umc): DycUmcQuerySupplierListService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 * Its signContractBOS are the signed contracts a user gives in the stand-in data (StandInData, file
 * DycUmcQuerySupplierListService.json, records {supplierId, monthServiceFee, monthReceiveNode, extField3, ...}) of the
 * asked suppliers (supplierIds).
 */
package com.zenronix.dyc.umc.service.signcontractapply;

import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListReqBO;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class DycUmcQuerySupplierListServiceStub implements DycUmcQuerySupplierListService {

    @Autowired
    private Environment environment;

    @Override
    public DycUmcQuerySupplierListRspBO querySupplierList(DycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO1) {
        DycUmcQuerySupplierListRspBO answer = StandInAnswer.of(DycUmcQuerySupplierListRspBO.class, dycUmcQuerySupplierListAbilityReqBO1);
        answer.setSignContractBOS(new ArrayList<>(StandInData.records(environment, DycUmcQuerySupplierListService.class,
                "supplierId", dycUmcQuerySupplierListAbilityReqBO1.getSupplierIds())));
        return answer;
    }
}
