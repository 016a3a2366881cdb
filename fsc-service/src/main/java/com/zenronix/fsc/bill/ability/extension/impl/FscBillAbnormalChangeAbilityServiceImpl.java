/*
 * Takes an abnormal change to an acceptance order, made of new purchase and sale totals plus a new
 * amount and quantity per item, and passes it to the business service. The input is validated
 * first. The request is then converted to the business BO by a fastjson serialize-and-parse round
 * trip, and the business response is converted back the same way. A non-success business code is
 * rethrown as FscBusinessException; otherwise the reply carries the business response fields that
 * share a property name with the ability response.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.FscBillAbnormalChangeAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillAbnormalChangeAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillAbnormalChangeAbilityRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscBillAbnormalChangeBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscBillAbnormalChangeBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscBillAbnormalChangeAbilityService")
public class FscBillAbnormalChangeAbilityServiceImpl implements FscBillAbnormalChangeAbilityService {

    @Autowired
    private FscBillAbnormalChangeBusiService fscBillAbnormalChangeBusiService;

    @PostMapping("dealAbnormalChange")
    @Override
    public FscBillAbnormalChangeAbilityRspBO dealAbnormalChange(@RequestBody FscBillAbnormalChangeAbilityReqBO abilityReqBO) {
        // 基础校验
        check(abilityReqBO);

        // 调用业务层方法
        FscBillAbnormalChangeBusiReqBO fscBillAbnormalChangeBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscBillAbnormalChangeBusiReqBO.class);
        // The JSON round trip above maps fields by property name, so request fields with no
        // same-named property in the business BO are dropped before this call.
        FscBillAbnormalChangeBusiRspBO fscBillAbnormalChangeBusiRspBo = fscBillAbnormalChangeBusiService.dealAbnormalChange(fscBillAbnormalChangeBusiReqBo);
        // A code other than "0000", null included, stops here with the business code and
        // description.
        if (!"0000".equals(fscBillAbnormalChangeBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscBillAbnormalChangeBusiRspBo.getRespCode(), fscBillAbnormalChangeBusiRspBo.getRespDesc());
        }
        // The reply is converted by the same round trip; business response properties missing from
        // the ability response class are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(fscBillAbnormalChangeBusiRspBo), FscBillAbnormalChangeAbilityRspBO.class);
    }

    /**
     * Rejects the request with code 190000 at the first missing field, checked in this order:
     * acceptance order id, purchase amount, sale amount, item list (null or empty), then each
     * item's id, amount and quantity. Values are only null-checked, so zero or negative amounts
     * pass.
     */
    private void check(FscBillAbnormalChangeAbilityReqBO abilityReqBO) {
        if (null == abilityReqBO.getAcceptOrderId()) {
            throw new FscBusinessException("190000", "入参验收单id不能为空");
        }
        if (null == abilityReqBO.getAcceptPurAmount()) {
            throw new FscBusinessException("190000", "入参验收单异常变更采购金额不能为空");
        }
        if (null == abilityReqBO.getAcceptSaleAmount()) {
            throw new FscBusinessException("190000", "入参验收单异常变更销售金额不能为空");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getAcceptOrderItemList())) {
            throw new FscBusinessException("190000", "入参验收单异常变更明细集合不能为空");
        }

        // forEach stops at the first item that throws. For items [complete, missing num, missing
        // id], the error reports the missing quantity of the second item and the third item is
        // never checked.
        abilityReqBO.getAcceptOrderItemList().forEach(acceptOrderItemBO -> {
            if (null == acceptOrderItemBO.getAcceptOrderItemId()) {
                throw new FscBusinessException("190000", "入参验收单异常变更验收明细id不能为空");
            }
            if (null == acceptOrderItemBO.getAmount()) {
                throw new FscBusinessException("190000", "入参验收单异常变更明细中变更后金额不能为空");
            }
            if (null == acceptOrderItemBO.getNum()) {
                throw new FscBusinessException("190000", "入参验收单异常变更明细中变更后数量不能为空");
            }
        });
    }
}
