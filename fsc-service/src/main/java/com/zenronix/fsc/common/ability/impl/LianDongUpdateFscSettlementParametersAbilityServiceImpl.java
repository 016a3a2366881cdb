/*
 * Exposes an HTTP POST endpoint that validates a settlement rule update, copies it into the
 * business-layer request type and hands it to the business service. A response code other than
 * "0000" is rethrown as FscBusinessException with the business code and description. Otherwise the
 * business response is copied into the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.LianDongUpdateFscSettlementParametersAbilityService;
import com.zenronix.fsc.common.ability.bo.LianDongUpdateFscSettlementParametersAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.LianDongUpdateFscSettlementParametersAbilityRspBo;
import com.zenronix.fsc.common.busi.api.LianDongUpdateFscSettlementParametersBusiService;
import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiReqBo;
import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapped path joins a group/version prefix with the interface name, and the method path below
 * is appended to it.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0" +
        "/com.zenronix.fsc.common.ability.api.LianDongUpdateFscSettlementParametersAbilityService")
public class LianDongUpdateFscSettlementParametersAbilityServiceImpl implements LianDongUpdateFscSettlementParametersAbilityService {

    @Autowired
    private LianDongUpdateFscSettlementParametersBusiService lianDongUpdateFscSettlementParametersBusiService;

    @Override
    @PostMapping(value = "updateFscSettlement")
    public LianDongUpdateFscSettlementParametersAbilityRspBo updateFscSettlement(@RequestBody LianDongUpdateFscSettlementParametersAbilityReqBo abilityReqBo) {
        check(abilityReqBo);
        // The request is converted by a fastjson serialize-then-parse round trip. Only properties
        // whose JSON names match the business request are carried over; the rest stay at their
        // defaults.
        LianDongUpdateFscSettlementParametersBusiReqBo lianDongUpdateFscSettlementParametersBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), LianDongUpdateFscSettlementParametersBusiReqBo.class);
        LianDongUpdateFscSettlementParametersBusiRspBo lianDongUpdateFscSettlementParametersBusiRspBo = lianDongUpdateFscSettlementParametersBusiService.updateFscSettlement(lianDongUpdateFscSettlementParametersBusiReqBo);
        // Only the literal code "0000" counts as success. Any other code, including null, throws
        // instead of returning.
        if (!"0000".equals(lianDongUpdateFscSettlementParametersBusiRspBo.getRespCode())){
            throw new FscBusinessException(lianDongUpdateFscSettlementParametersBusiRspBo.getRespCode(),lianDongUpdateFscSettlementParametersBusiRspBo.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(lianDongUpdateFscSettlementParametersBusiRspBo),LianDongUpdateFscSettlementParametersAbilityRspBo.class);
    }

    /**
     * Runs before any conversion, so a rejected request never reaches the business service. Every
     * failure uses code 190000 with a message naming the missing field.
     */
    private void check(LianDongUpdateFscSettlementParametersAbilityReqBo abilityReqBo) {
        if (abilityReqBo.getSettlementId()==null){
            throw new FscBusinessException("190000", "结算规则id不能为空");
        }
        if (abilityReqBo.getSkuScope()==null){
            throw new FscBusinessException("190000", "商品分类范围不能为空");
        }
        if (abilityReqBo.getSettlementType()==null){
            throw new FscBusinessException("190000", "结算方式不能为空");
        }

        // Date fields are checked only for automatic settlement; other modes pass with just the
        // three base fields.
        if (FscConstants.SettlementType.AUTOMATIC.equals(abilityReqBo.getSettlementType())) {
            if (abilityReqBo.getSettlementDateType() == null) {
                throw new FscBusinessException("190000", "结算日期方式不能为空");
            }
            // Each date mode needs its own extra field: monthly needs the month, quarterly the
            // quarter, and the other mode the other-day value. A mode matching none of these needs
            // no extra field, but the day below is still required.
            if (FscConstants.SettlementDateType.EVRERY_MOUTH.equals(abilityReqBo.getSettlementDateType()) && abilityReqBo.getMouth() == null) {
                throw new FscBusinessException("190000", "结算日期为每月时月份不能为空");
            }
            if (FscConstants.SettlementDateType.EVRERY_QUARTER.equals(abilityReqBo.getSettlementDateType()) && abilityReqBo.getQuarter() == null) {
                throw new FscBusinessException("190000", "结算日期为每季度时季度不能为空");
            }
            if (FscConstants.SettlementDateType.OTHER.equals(abilityReqBo.getSettlementDateType()) && abilityReqBo.getOtherDay() == null) {
                throw new FscBusinessException("190000", "结算日期为其他时月份不能为空");
            }
            if (abilityReqBo.getSettlementDay() == null) {
                throw new FscBusinessException("190000", "结算日期第几日不能为空");
            }
        }
    }
}
