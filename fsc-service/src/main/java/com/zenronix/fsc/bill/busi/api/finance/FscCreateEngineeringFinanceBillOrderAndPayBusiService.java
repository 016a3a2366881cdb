/*
 * Declares a creation operation and a helper that turns five String inputs into one String.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO;

/**
 * Service contract implemented by {@code FscCreateEngineeringFinanceBillOrderAndPayBusiServiceImpl}.
 */
public interface FscCreateEngineeringFinanceBillOrderAndPayBusiService {

    /**
     * 【结算共享单】创建
     *
     * @param reqBO
     * @return
     */
    FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO dealCreate(FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO reqBO);

    /**
     * Has the same five-String signature as dealSpecificationsModel on the other finance create
     * services shown here, so arguments pass the same way to each.
     */
    String dealSpecificationsModel(String spec,String model,String materialBJ,String materialId,String orderSource);
}
