/*
 * Receives a posted payment-status report, requires seven of its string fields to be non-blank,
 * passes it to the business service and returns that service's reply. Objects move between the
 * ability and business layers by serialising to JSON with fastjson and parsing into the other
 * class, so only properties with matching JSON names carry across. Validation runs before any
 * conversion or business call, and a blank field stops the request with FscBusinessException code
 * 191000.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPaymentStatusReturnAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPaymentStatusReturnAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaymentStatusReturnAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPaymentStatusReturnBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: FscPaymentStatusReturnAbilityServiceImpl</p>
 * <p>Description: 付款状态回传接口 </p>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPaymentStatusReturnAbilityService")
public class FscPaymentStatusReturnAbilityServiceImpl implements FscPaymentStatusReturnAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPaymentStatusReturnAbilityServiceImpl.class);

    /**
     * Does the actual status handling; this class only validates and converts around it.
     */
    @Autowired
    private FscPaymentStatusReturnBusiService fscPaymentStatusReturnBusiService;

    @PostMapping("paymentStatusReturn")
    @Override
    public FscPaymentStatusReturnAbilityRspBO paymentStatusReturn(@RequestBody FscPaymentStatusReturnAbilityReqBO reqBO) {
        // 校验入参
        this.validParam(reqBO);

        // 调用付款状态回传接口
        FscPaymentStatusReturnBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPaymentStatusReturnBusiReqBO.class);
        // Whatever code the business service returns, failure codes included, flows back to the
        // caller; an exception thrown here is not caught and propagates out of the endpoint.
        FscPaymentStatusReturnBusiRspBO busiRspBO = fscPaymentStatusReturnBusiService.paymentStatusReturn(busiReqBO);

        // 成功时暂无额外处理
        if ("0000".equals(busiRspBO.getRespCode())) {

        }
        // Same JSON round trip as the request, so the business reply's fields reach the caller
        // only where the ability response declares a same-named property.
        FscPaymentStatusReturnAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPaymentStatusReturnAbilityRspBO.class);

        return abilityRspBO;
    }

    /**
     * 校验入参
     * @param reqBO
     */
    private void validParam(FscPaymentStatusReturnAbilityReqBO reqBO) {
        // Checks stop at the first blank field, so a request missing both source type and claim
        // number reports only the source type; isBlank treats null, empty and whitespace-only
        // strings alike.
        if (StringUtils.isBlank(reqBO.getSourceType())) {
            throw new FscBusinessException("191000","源单据类型不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getSourceNo())) {
            throw new FscBusinessException("191000", "源单据号不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getClaimNo())) {
            throw new FscBusinessException("191000","报账单号不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getCurrencyCode())) {
            throw new FscBusinessException("191000", "付款币种编码不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getPayDate())) {
            throw new FscBusinessException("191000", "付款日期不能为空！");
        }
        // The amount and the date above are only checked for presence here, not parsed or
        // range-checked.
        if (StringUtils.isBlank(reqBO.getPayAmount())) {
            throw new FscBusinessException("191000", "付款金额不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getPayStatus())) {
            throw new FscBusinessException("191000", "付款状态不能为空！");
        }
    }
}
