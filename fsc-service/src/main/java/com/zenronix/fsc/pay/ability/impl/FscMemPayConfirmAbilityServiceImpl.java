/*
 * Accepts a member payment confirmation and checks that each required field is present. It then
 * rounds the amount to two decimals and passes the request to the business service. Each failed
 * check throws FscBusinessException with code 191000 and a message naming the field. Request and
 * response are copied between ability and business objects by serialising them to JSON with
 * fastjson and parsing into the target class, so fields are matched by name.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscMemPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscMemPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscMemPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiRspBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员付款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscMemPayConfirmAbilityService")
public class FscMemPayConfirmAbilityServiceImpl implements FscMemPayConfirmAbilityService {
    @Autowired
    private FscMemPayConfirmBusiService fscMemPayConfirmBusiService;

    @Override
    @PostMapping("dealMemPayConfirm")
    @FscDuplicateCommitLimit()
    public FscMemPayConfirmAbilityRspBO dealMemPayConfirm(@RequestBody FscMemPayConfirmAbilityReqBO fscMemPayConfirmRepBO) {
        //校验
        if (Objects.isNull(fscMemPayConfirmRepBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
        if (Objects.isNull(fscMemPayConfirmRepBO.getPayerId())) {
            throw new FscBusinessException("191000", "入参payerId不能为空");
        }
        // payerName is checked with StringUtils.isEmpty, so an empty string is rejected as well as
        // null. The other fields, redirectUrl included, are only checked for null.
        if (StringUtils.isEmpty(fscMemPayConfirmRepBO.getPayerName())) {
            throw new FscBusinessException("191000", "入参payerName不能为空");
        }
        if (Objects.isNull(fscMemPayConfirmRepBO.getMemType())) {
            throw new FscBusinessException("191000", "入参memType不能为空");
        }
        if (Objects.isNull(fscMemPayConfirmRepBO.getRedirectUrl())) {
            throw new FscBusinessException("191000", "入参redirectUrl不能为空");
        }
        if (Objects.isNull(fscMemPayConfirmRepBO.getPayAmount())) {
            throw new FscBusinessException("191000", "入参payAmount不能为空");
        }

        // compareTo ignores scale, so 0, 0.0 and 0.00 are all rejected here, while any nonzero
        // value passes.
        if (fscMemPayConfirmRepBO.getPayAmount().compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("191000", "入参付款金额[payAmount]不能为0");
        }

        if (Objects.isNull(fscMemPayConfirmRepBO.getSupId())) {
            throw new FscBusinessException("191000", "入参supId不能为空");
        }
        //金额四舍五入保留两位小数
        fscMemPayConfirmRepBO.setPayAmount(fscMemPayConfirmRepBO.getPayAmount().setScale(2, RoundingMode.HALF_UP));
        // The amount was just rounded with HALF_UP, so 12.345 becomes 12.35 and 12.344 becomes
        // 12.34. It is written back into the request before this copy, so the business layer
        // receives the rounded amount.
        FscMemPayConfirmBusiReqBO fscMemPayConfirmBusiRepBO = JSONObject.parseObject(JSON.toJSONString(fscMemPayConfirmRepBO), FscMemPayConfirmBusiReqBO.class);
        // Exceptions from the business service propagate unchanged, since nothing here catches
        // them.
        FscMemPayConfirmBusiRspBO busiRspBO = fscMemPayConfirmBusiService.dealMemPayConfirm(fscMemPayConfirmBusiRepBO);
        // The business response goes through the same JSON copy, so only fields whose names also
        // exist in FscMemPayConfirmAbilityRspBO reach the caller.
        return JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscMemPayConfirmAbilityRspBO.class);
    }
}
