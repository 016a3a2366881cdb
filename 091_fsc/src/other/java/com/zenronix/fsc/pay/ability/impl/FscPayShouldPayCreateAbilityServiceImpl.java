/*
 * Exposes a POST endpoint that creates payable records. It first validates every entry in the
 * request's payable list and stops at the first bad entry with error code 191000, so the business
 * service is reached only when the whole list passes. The request is then copied into the
 * business-layer request through a fastjson serialize-and-parse round trip and handed to the
 * business service. The business response's properties are copied into the ability response.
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

import java.math.BigDecimal;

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

    /**
     * Business-layer service that does the actual creation; this class only validates and converts
     * the request and response.
     */
    @Autowired
    private FscPayShouldPayCreateBusiService fscPayShouldPayCreateBusiService;

    /**
     * Validation must run before conversion, because the business service receives whatever the
     * JSON round trip produces and does no checks that this method relies on.
     */
    @BigDecimalConvert
    @PostMapping("dealShouldPayCreate")
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        validParam(abilityReqBO);
        // The JSON round trip maps fields by matching property names, so only fields whose names
        // match on both request classes carry over.
        FscPayShouldPayCreateBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayShouldPayCreateBusiReqBO.class);
        FscPayShouldPayCreateBusiRspBO busiRspBO = fscPayShouldPayCreateBusiService.dealShouldPayCreate(busiReqBO);
        FscPayShouldPayCreateAbilityRspBO abilityRspBO = new FscPayShouldPayCreateAbilityRspBO();
        // Spring's copyProperties copies properties with matching names and compatible types from
        // the business response onto a fresh ability response.
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);
        return abilityRspBO;
    }

    /**
     * Checks each payable entry in order and throws on the first field that fails, so the error
     * message describes only that first problem.
     */
    private void validParam(FscPayShouldPayCreateAbilityReqBO abilityReqBO) {
        // A null list and an empty list are both rejected here, so the loop below never runs on a
        // null list.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "入参应付记录列表为空！");
        }
        for (FscShouldPayBO fscShouldPayBO: abilityReqBO.getFscShouldPayBOS()) {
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
            if (null == fscShouldPayBO.getShouldPayAmount()) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            // The null check above must come first, or compareTo would fail on a missing amount;
            // compareTo ignores scale, so 0.00 is also rejected as zero.
            if (BigDecimal.ZERO.compareTo(fscShouldPayBO.getShouldPayAmount()) == 0) {
                throw new FscBusinessException("191000", fscShouldPayBO.getObjectNo() + "应付金额不能为零！");
            }
            // A negative amount such as -5 makes ZERO.compareTo return 1, so only amounts strictly
            // greater than zero get past these two checks.
            if (BigDecimal.ZERO.compareTo(fscShouldPayBO.getShouldPayAmount()) > 0) {
                throw new FscBusinessException("191000", fscShouldPayBO.getObjectNo() + "应付金额不能小于零！");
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
