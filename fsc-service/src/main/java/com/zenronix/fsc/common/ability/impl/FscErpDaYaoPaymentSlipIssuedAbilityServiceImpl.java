/*
 * Exposes a POST endpoint that issues payment slips through a business-layer service. check
 * requires an issue type and at least one way to identify what is paid: a settlement order id or a
 * non-empty list of payable record ids. The validated request is copied into the business request
 * by a fastjson round trip. The business response signals success with a numeric code of 0, and
 * any other code is rethrown together with its message.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoPaymentSlipIssuedAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoPaymentSlipIssuedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoPaymentSlipIssuedAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoPaymentSlipIssuedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  付款单下发
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoPaymentSlipIssuedAbilityService")
public class FscErpDaYaoPaymentSlipIssuedAbilityServiceImpl implements FscErpDaYaoPaymentSlipIssuedAbilityService {


    @Autowired
    private FscErpDaYaoPaymentSlipIssuedBusiService fscErpDaYaoPaymentSlipIssuedBusiService;

    /**
     * 付款单下发
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoPaymentSlipIssuedAbilityReqBo
     */
    @PostMapping("dealPaymentSlipIssued")
    public FscErpDaYaoPaymentSlipIssuedAbilityRspBo dealPaymentSlipIssued(@RequestBody FscErpDaYaoPaymentSlipIssuedAbilityReqBo abilityReqBo) {
        check(abilityReqBo);

        FscErpDaYaoPaymentSlipIssuedBusiReqBo fscErpDaYaoPaymentSlipIssuedBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscErpDaYaoPaymentSlipIssuedBusiReqBo.class);

        FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo = fscErpDaYaoPaymentSlipIssuedBusiService.dealPaymentSlipIssued(fscErpDaYaoPaymentSlipIssuedBusiReqBo);

        // The code is compared as a number, and String.valueOf turns it into the string form that
        // FscBusinessException takes, so a code of 500 becomes "500".
        if (fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()!=0) {
            throw new FscBusinessException(String.valueOf(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getCode()), fscErpDaYaoPaymentSlipIssuedBusiRspBo.getMsg());
        }

        FscErpDaYaoPaymentSlipIssuedAbilityRspBo fscErpDaYaoPaymentSlipIssuedAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(fscErpDaYaoPaymentSlipIssuedBusiRspBo),FscErpDaYaoPaymentSlipIssuedAbilityRspBo.class);

        return fscErpDaYaoPaymentSlipIssuedAbilityRspBo;
    }

    private void check(FscErpDaYaoPaymentSlipIssuedAbilityReqBo abilityReqBo) {
        // Only null is rejected; the value of operType is not checked here.
        if(abilityReqBo.getOperType()==null){
            throw new FscBusinessException("8888", "下发类型operType不能为空");
        }
        // Either identifier is enough on its own. An id with an empty list passes, as does a null
        // id with one payable id; only when both are missing is the request rejected with "8888".
        if(abilityReqBo.getFscOrderId()==null&&CollectionUtils.isEmpty(abilityReqBo.getShouldPayIds())){
            throw new FscBusinessException("8888", "结算单id和应付记录id不能同时为空");
        }

    }
}
