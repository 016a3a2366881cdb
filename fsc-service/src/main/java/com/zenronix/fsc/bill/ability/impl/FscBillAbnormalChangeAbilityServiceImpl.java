/*
 * Applies an abnormal change to an acceptance order. It checks that the order id, the changed
 * purchase and sale amounts and a non-empty item list are present, with each item carrying a sku
 * id, an amount and a quantity. The request is then copied field by field through JSON into a busi
 * request and passed to the busi service. A non-"0000" result is raised with the busi service's
 * own code and description; otherwise the busi response is copied the same way into the ability
 * response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAbnormalChangeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAbnormalChangeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAbnormalChangeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillAbnormalChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAbnormalChangeBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异常变更
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAbnormalChangeAbilityService")
public class FscBillAbnormalChangeAbilityServiceImpl implements FscBillAbnormalChangeAbilityService {

    @Autowired
    private FscBillAbnormalChangeBusiService fscBillAbnormalChangeBusiService;

    @Override
    @PostMapping("dealAbnormalChange")
    public FscBillAbnormalChangeAbilityRspBO dealAbnormalChange(@RequestBody FscBillAbnormalChangeAbilityReqBO abilityReqBO) {

        // Validation throws before any conversion or busi call, so the busi layer only sees
        // requests with every required field present.
        check(abilityReqBO);

        FscBillAbnormalChangeBusiReqBO fscBillAbnormalChangeBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscBillAbnormalChangeBusiReqBO.class);

        FscBillAbnormalChangeBusiRspBO fscBillAbnormalChangeBusiRspBo = fscBillAbnormalChangeBusiService.dealAbnormalChange(fscBillAbnormalChangeBusiReqBo);

        if (!"0000".equals(fscBillAbnormalChangeBusiRspBo.getRespCode())) {
            // Unlike a fixed code, the busi service's own respCode is passed through to the
            // caller.
            throw new FscBusinessException(fscBillAbnormalChangeBusiRspBo.getRespCode(), fscBillAbnormalChangeBusiRspBo.getRespDesc());
        }

        // Copying through JSON carries back only the fields whose names match in the ability
        // response type.
        FscBillAbnormalChangeAbilityRspBO abilityRspBO = JSONObject.parseObject(JSONObject.toJSONString(fscBillAbnormalChangeBusiRspBo), FscBillAbnormalChangeAbilityRspBO.class);

        return abilityRspBO;
    }

    /**
     * Every failure here uses code "190000" and stops at the first missing field, checking the
     * header fields before the items.
     */
    private void check(FscBillAbnormalChangeAbilityReqBO abilityReqBO) {

        if (abilityReqBO.getAcceptOrderId() == null) {
            throw new FscBusinessException("190000", "入参验收单id不能为空");
        }

        if (abilityReqBO.getAcceptPurAmount() == null) {
            throw new FscBusinessException("190000", "入参验收单异常变更采购金额不能为空");
        }

        if (abilityReqBO.getAcceptSaleAmount() == null) {
            throw new FscBusinessException("190000", "入参验收单异常变更销售金额不能为空");
        }

        // Both a null list and an empty list are rejected.
        if (CollectionUtils.isEmpty(abilityReqBO.getAcceptOrderItemList())) {
            throw new FscBusinessException("190000", "入参验收单异常变更明细集合不能为空");
        }

        // Each item is checked in list order; the first item with a missing skuId, amount or num
        // ends the whole request.
        abilityReqBO.getAcceptOrderItemList().forEach(acceptOrderItemBO -> {

            if (acceptOrderItemBO.getSkuId() == null) {
                throw new FscBusinessException("190000", "入参验收单异常变更明细中单品id不能为空");
            }

            if (acceptOrderItemBO.getAmount() == null) {
                throw new FscBusinessException("190000", "入参验收单异常变更明细中变更后金额不能为空");
            }

            if (acceptOrderItemBO.getNum() == null) {
                throw new FscBusinessException("190000", "入参验收单异常变更明细中变更后数量不能为空");
            }

        });
    }
}
