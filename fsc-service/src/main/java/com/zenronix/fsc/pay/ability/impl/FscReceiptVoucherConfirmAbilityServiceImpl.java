/*
 * Receives a receipt-voucher confirmation request over HTTP POST, validates it, converts it into
 * the combined-service request and returns only the response code and description produced by that
 * service. Validation runs before any conversion or downstream call, so a request rejected there
 * never reaches the combined service.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscReceiptVoucherConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscReceiptVoucherConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscReceiptVoucherConfirmAbilityRspBO;
import com.zenronix.fsc.pay.comb.api.FscReceiptVoucherConfirmCombService;
import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 收款凭证确认能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscReceiptVoucherConfirmAbilityService")
public class FscReceiptVoucherConfirmAbilityServiceImpl implements FscReceiptVoucherConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscReceiptVoucherConfirmAbilityServiceImpl.class);
    @Autowired
    private FscReceiptVoucherConfirmCombService fscReceiptVoucherConfirmCombService;

    /**
     * @description 收款凭证确认处理
     */
    @Override
    @PostMapping("dealReceiptVoucherConfirm")
    public FscReceiptVoucherConfirmAbilityRspBO dealReceiptVoucherConfirm(@RequestBody FscReceiptVoucherConfirmAbilityReqBO reqBo) {
        // 入参校验
        parameterVerification(reqBo);

        // 编排
        FscReceiptVoucherConfirmCombReqBO combReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscReceiptVoucherConfirmCombReqBO.class);
        // The request was copied by a fastjson serialize-and-parse round trip, which matches
        // fields by name, so a request field reaches this call only if the combined request has a
        // field of the same name.
        FscReceiptVoucherConfirmCombRspBO rspBo = fscReceiptVoucherConfirmCombService.dealReceiptVoucherConfirm(combReqBo);

        // Other fields of the combined response are not carried into the ability response.
        return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscReceiptVoucherConfirmAbilityRspBO.class);
    }

    /**
     * @description 入参校验
     */
    private void parameterVerification(FscReceiptVoucherConfirmAbilityReqBO reqBo) {
        // The checks follow this order: the request itself, the settlement order id, the operation
        // type, then the attachment list and each attachment.
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        ValUtil.isEmptyParam("结算单ID[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("操作类型[optType]不能为空").exception(reqBo.getOptType());
        // Only the strings "1", "2" and "3" are accepted; a null optType that got past the check
        // above also fails here, because the list holds no null.
        if (!Arrays.asList("1", "2", "3").contains(reqBo.getOptType())) {
            throw new FscBusinessException("191000", "操作类型未知");
        }
        // A null or empty attachment list is rejected with code 191000, so at least one
        // receipt-flow attachment is required.
        if (CollectionUtil.isEmpty(reqBo.getAttachmentBos())) {
            throw new FscBusinessException("191000", "收款流水附件不能为空");
        } else {
            // Each attachment needs a type and a URL; the URL uses a blank check rather than the
            // empty check used for the type.
            reqBo.getAttachmentBos().forEach(item -> {
                ValUtil.isEmptyParam("附件类型[attachmentType]不能为空").exception(item.getAttachmentType());
                ValUtil.isBlankParam("附件地址[attachmentUrl]不能为空").exception(item.getAttachmentUrl());
            });
        }
    }
}
