/*
 * Groups the finance temporary-item steps (save, delete and query) with finance bill order
 * creation. Each of these four takes its own request BO and returns its own response BO. Two
 * further helpers fill invoice text fields: one writes into a temporary item PO and returns
 * nothing, the other returns a single string.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiRspBO;
import com.zenronix.fsc.po.FscOrderItemTempPO;

/**
 * Service contract implemented by {@code FscFinanceBillOrderCreateBusiServiceImpl}.
 */
public interface FscFinanceBillOrderCreateBusiService {

    /**
     * Stores temporary items for a later finance bill order.
     */
    FscSaveFinanceTempBusiRspBO saveFinanceTemp(FscSaveFinanceTempBusiReqBO reqBO);

    /**
     * Removes stored temporary items.
     */
    FscDeleteFinanceTempBusiRspBO deleteFinanceTemp(FscDeleteFinanceTempBusiReqBO reqBO);

    /**
     * Reads the stored temporary items back.
     */
    FscQueryFinanceTempBusiRspBO queryFinanceTemp(FscQueryFinanceTempBusiReqBO reqBO);

    /**
     * Creates the finance bill order itself.
     */
    FscCreateFinanceBillOrderBusiRspBO createFinanceBillOrder(FscCreateFinanceBillOrderBusiReqBO reqBO);

    /**
     * 处理开票描述型号字段
     * @param fscOrderItemPO
     * @param reqBO
     */
    void dealDescAndModel(FscOrderItemTempPO fscOrderItemPO, FscSaveFinanceTempBusiReqBO reqBO);

    /**
     * Combines the specification, the model, the two material values and the order source into the
     * one string it returns.
     */
    String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource);
}
