/*
 * Confirms a pushed reconciliation statement for e-commerce orders. It checks that the related
 * order list is not empty, copies the request into the busi-layer request through JSON, and
 * delegates to the busi service. Any response code other than "0000" becomes a
 * FscBusinessException that carries the busi description; on success an empty response is
 * returned.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 电子超市确认推送对账确认单Ability实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillEcomCheckAbilityService.class)
public class FscBillEcomCheckAbilityServiceImpl implements FscBillEcomCheckAbilityService {

    @Autowired
    private FscBillEcomCheckBusiService fscBillEcomCheckBusiService;

    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(FscBillEcomCheckAbilityReqBO reqBO) {
        // Validation runs first, so an empty order list fails with 184000 before the busi service
        // is called.
        val(reqBO);
        // fastjson leaves null properties out by default, so any null field in the request stays
        // at the busi BO's own default.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckBusiReqBO.class);
        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        // "0000" is the only success code; any other code, including null, is rethrown with code
        // 188684.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188684", busiRspBO.getRespDesc());
        }
        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Rejects a null or empty relOrderList with code 184000; the request object itself must be
     * non-null here.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("184000", "入参[relOrderList]为空");
        }
    }
}
