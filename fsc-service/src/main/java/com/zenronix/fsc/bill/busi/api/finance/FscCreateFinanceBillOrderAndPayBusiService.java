/*
 * Declares a creation operation plus the five-String helper also found on the engineering and
 * temp-data finance services.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiRspBO;

/**
 * Service contract implemented by {@code FscCreateFinanceBillOrderAndPayBusiServiceImpl}.
 */
public interface FscCreateFinanceBillOrderAndPayBusiService {

    /**
     * 新建主单、应付和付款单
     */
    FscCreateFinanceBillOrderAndPayBusiRspBO dealCreate(FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO);

    /**
     * Returns one String built from the five inputs; callers must keep the parameter order spec,
     * model, materialBJ, materialId, orderSource.
     */
    String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId,String orderSource);
}
