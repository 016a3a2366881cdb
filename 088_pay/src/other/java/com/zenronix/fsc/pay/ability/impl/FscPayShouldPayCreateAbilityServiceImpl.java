/*
 * Exposes a POST endpoint that takes a batch of payable records and rejects the request if the
 * list is empty or any record lacks a required field. Otherwise it forwards the whole batch to the
 * business-layer create service. The request is turned into the business request by a JSON round
 * trip, and the business response is copied property by property into the ability response, so the
 * two layers share only field names, not types.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService")
public class FscPayShouldPayCreateAbilityServiceImpl implements FscPayShouldPayCreateAbilityService {

    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;

    /**
     * Validation runs before any conversion, so an invalid batch never reaches the business
     * service. An FscBusinessException from validation or from the business service propagates to
     * the caller rather than being turned into a response.
     */
    @BigDecimalConvert
    @PostMapping("dealShouldPayCreate")
    @Override
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityReqBO) {

        // 参数合法性校验
        validParam(abilityReqBO);
        // 入参转换
        FscPayShouldPayCreateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayShouldPayCreateBusiReqBO.class);
        // Fastjson matches properties by name, so a request field with no counterpart in the
        // business request is dropped without error.
        FscPayShouldPayCreateBusiRspBO busiRspBO = fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        FscPayShouldPayCreateAbilityRspBO abilityRspBO = new FscPayShouldPayCreateAbilityRspBO();
        // Shallow copy of same-named properties; a property missing on either side keeps its
        // default in the ability response.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;

    }

    /**
     * Checks run record by record and field by field in a fixed order. The first failure throws
     * with code 191000, so the message names only the first missing field of the first bad record.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {

        if (CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "入参应付记录列表为空！");
        }

        for (FscShouldPayBO fscShouldPayBO : abilityReqBO.getFscShouldPayBOS()) {

            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }

            if (null == fscShouldPayBO.getPayType()) {
                throw new FscBusinessException("191000", "付款方式为空！");
            }

            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayType())) {
                throw new FscBusinessException("191000", "入参应付类型为空！");
            }

            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }

            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }

            // StringUtils.isEmpty accepts any object, so this rejects null and the empty string
            // whatever type the amount has.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }

            if (null == fscShouldPayBO.getPayerId()) {
                throw new FscBusinessException("191000", "付款方ID为空！");
            }

            if (null == fscShouldPayBO.getPayeeId()) {
                throw new FscBusinessException("191000", "收款方ID为空！");
            }

        }

    }
}
