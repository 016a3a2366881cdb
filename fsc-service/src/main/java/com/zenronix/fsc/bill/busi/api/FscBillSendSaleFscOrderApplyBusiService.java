/*
 * Contract for applying for sale settlement orders and the checks around them. It covers the apply
 * step, a query of check templates, a check of sale orders, and a check of update data. It also
 * saves the settlement illustration and builds item descriptions and combined specification-model
 * text.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateIllustrateAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckDataReqBO;
import com.zenronix.fsc.po.FscOrderItemPO;

/**
 * Service contract implemented by {@code FscBillSendSaleFscOrderApplyBusiServiceImpl}.
 */
public interface FscBillSendSaleFscOrderApplyBusiService {

    FscBillSendSaleFscOrderApplyBusiRspBO dealSendSaleFscOrderApply(FscBillSendSaleFscOrderApplyBusiReqBO reqBO);

    FscCheckTempBusiRspBO qryCheckTemp(FscCheckTempBusiReqBO reqBO);

    FscSaleCheckBusiRspBO checkSaleOrder(FscSaleCheckBusiReqBO reqBO);

    /**
     * Returns the ability-level check response rather than a busi response, as the illustration
     * save below also does.
     */
    FscSaleCheckAbilityRspBO checkUpdateData(FscSaleCheckDataReqBO reqBO);

    FscSaleCheckAbilityRspBO saveFscIllustrate(FscUpdateIllustrateAbilityReqBO reqBO);

    /**
     * Fills the description and model of one settlement item from the sale check request; it
     * returns nothing.
     */
    void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscSaleCheckBusiReqBO reqBO);

    /**
     * 重构规格型号
     *
     * @param spec
     * @param model
     * @param materialBJ
     * @param materialId
     * @param orderSource
     * @return
     */
    String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource);
}
