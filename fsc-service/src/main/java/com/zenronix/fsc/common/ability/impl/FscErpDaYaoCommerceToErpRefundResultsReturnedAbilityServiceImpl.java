/*
 * Exposes a POST endpoint that receives refund amount or quantity adjustment details pushed from
 * the commerce platform and passes them to a business-layer service. The request is copied into
 * the business request type by a fastjson serialize-then-parse round trip, and then the business
 * service is called. A response code other than "0000" is turned into an FscBusinessException. On
 * success the business response is copied the same way into the ability response and returned, so
 * values carry across the two layers only where their JSON property names match.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 类名称：FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityServiceImpl
 * 类描述：电商中台推送订单退款金额/数量调整明细
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService")
public class FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityServiceImpl implements FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService {


    /**
     * Business-layer service that does the actual processing; Spring injects it, and this
     * controller keeps no other state.
     */
    @Autowired
    private FscErpDaYaoCommerceToErpRefundResultsReturnedBusiService fscErpDaYaoCommerceToErpRefundResultsReturnedBusiService;

    /**
     * 电商中台推送订单退款金额/数量调整明细
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo
     */
    @PostMapping("qryCommerceRefundResultsReturned")
    public FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo qryCommerceRefundResultsReturned(@RequestBody FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo abilityReqBo) {

        // The JSON round trip copies properties by name. A property the business request lacks is
        // dropped, and one that only the business request declares keeps its default value.
        FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo fscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo.class);

        FscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo fscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo = fscErpDaYaoCommerceToErpRefundResultsReturnedBusiService.qryCommerceRefundResultsReturned(fscErpDaYaoCommerceToErpRefundResultsReturnedBusiReqBo);

        // Only "0000" counts as success. Any other code is rethrown with its description, so the
        // caller receives the business layer's own code instead of a response body.
        if (!fscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo.getRespCode(), fscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo.getRespDesc());
        }

        FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo fscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoCommerceToErpRefundResultsReturnedBusiRspBo),FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo.class);

        return fscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo;
    }
}
