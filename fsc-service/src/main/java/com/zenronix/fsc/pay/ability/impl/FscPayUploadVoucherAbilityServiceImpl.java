/*
 * Receives a payment voucher upload for a settlement order, validates it, and passes it to the
 * voucher combination service. It returns that service's response converted to this endpoint's
 * type. Validation always runs first, and both conversions are JSON round trips that match fields
 * by name.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayUploadVoucherAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayUploadVoucherAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayUploadVoucherAbilityRspBO;
import com.zenronix.fsc.pay.comb.api.FscPayUploadVoucherCombService;
import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombRspBO;
import com.zenronix.fsc.util.ValUtil;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayUploadVoucherAbilityService")
public class FscPayUploadVoucherAbilityServiceImpl implements FscPayUploadVoucherAbilityService {

    @Autowired
    private FscPayUploadVoucherCombService fscPayUploadVoucherCombService;

    @PostMapping("dealPayUploadVoucher")
    @Override
    public FscPayUploadVoucherAbilityRspBO dealPayUploadVoucher(@RequestBody FscPayUploadVoucherAbilityReqBO reqBo) {
        // 1、参数校验
        parameterVerification(reqBo);

        // WriteMapNullValue writes null fields into the JSON as explicit nulls instead of leaving
        // them out, before the JSON is parsed into the comb request.
        FscPayUploadVoucherCombReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue), FscPayUploadVoucherCombReqBO.class);
        FscPayUploadVoucherCombRspBO rspBo = fscPayUploadVoucherCombService.dealPayUploadVoucher(busiReqBo);
        return JSON.parseObject(JSON.toJSONString(rspBo), FscPayUploadVoucherAbilityRspBO.class);
    }

    /**
     * 参数校验
     */
    private void parameterVerification(FscPayUploadVoucherAbilityReqBO reqBo) {
        // The request itself is checked before any of its getters are called.
        ValUtil.isEmptyParam("入参不能为空").exception(reqBo);
        ValUtil.isEmptyParam("结算单ID不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isEmptyParam("操作类型不能为空").exception(reqBo.getOptType());
        // Only the operation type "4" is accepted. Any other value is rejected with code 191000,
        // after the presence checks above.
        if(!Arrays.asList("4").contains(reqBo.getOptType())) {
            throw new FscBusinessException("191000", "操作类型未知");
        }
        // Attachments are optional, and a null or empty list skips the loop. Each attachment that
        // is given must carry a type, a name and a URL.
        if(!CollectionUtils.isEmpty(reqBo.getAttachmentBos())) {
            for (AttachmentBO item : reqBo.getAttachmentBos()) {
                ValUtil.isEmptyParam("附件类型不能为空！").exception(item.getAttachmentType());
                ValUtil.isEmptyParam("附件名称不能为空！").exception(item.getAttachmentName());
                ValUtil.isEmptyParam("附件地址不能为空！").exception(item.getAttachmentUrl());
            }
        }
    }
}
