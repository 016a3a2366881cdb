/*
 * Exposes a POST endpoint that queries offline bank statement details through a business-layer
 * service. The request is copied into the business request by a fastjson round trip and the
 * business service is called. If the response code is not "0000", an FscBusinessException is
 * thrown using the response's code and msg fields. On success only the response's data payload is
 * copied into the ability response. The outer response's code and description are then set on the
 * ability response, so the reported status comes from the outer response and not from the payload.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineBankStatementsDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOfflineBankStatementsDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  查询线下银行流水明细
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineBankStatementsDetailAbilityService")
public class FscErpDaYaoQryOfflineBankStatementsDetailAbilityServiceImpl implements FscErpDaYaoQryOfflineBankStatementsDetailAbilityService {


    /**
     * Injected business-layer service that runs the query.
     */
    @Autowired
    private FscErpDaYaoQryOfflineBankStatementsDetailBusiService fscErpDaYaoQryOfflineBankStatementsDetailBusiService;

    /**
     * 查询线下银行流水明细
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo
     */
    @PostMapping("qryOfflineBankStatementsDetail")
    public FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo qryOfflineBankStatementsDetail(@RequestBody FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo abilityReqBo) {


        FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo fscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo.class);

        FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo = fscErpDaYaoQryOfflineBankStatementsDetailBusiService.qryOfflineBankStatementsDetail(fscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo);

        // Success depends on respCode, while the exception takes the separate code and msg fields;
        // String.valueOf converts the code to the string that FscBusinessException takes.
        if (!"0000".equals(fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getRespCode())) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getCode()), fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getMsg());
        }

        // Copies getData() instead of the whole response, so the ability response's fields are
        // filled by matching the payload's property names.
        FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo fscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getData()),FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo.class);

        // Set after the copy so that these values replace anything the payload copy produced for
        // the same properties.
        fscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo.setRespCode(fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getRespCode());
        fscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo.setRespDesc(fscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo.getRespDesc());

        return fscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo;
    }
}
