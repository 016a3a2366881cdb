/*
 * Validates and normalizes a create-and-pay request, then hands it to the business-layer
 * create-and-pay service and returns that service's answer in the ability-layer shape. A request
 * takes one of two paths: per-item payments that point at existing should-pay records, or new
 * should-pay records that share header fields from the request. validParam runs first and rewrites
 * the request in place, so the JSON copy made afterwards carries those changes to the business
 * layer. Conversion in both directions is a fastjson round trip that matches properties by name.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayBillCreateAndPayAbilityService.class)
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    @Override
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayAbilityReqBO reqBO) {
        //参数校验
        validParam(reqBO);
        //处理流程
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayBillCreateAndPayBusiReqBO.class);
        // The business request is built only after validParam, so it sees the nulled should-pay
        // list, or the header values copied onto each should-pay record.
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        //返回数据
        FscPayBillCreateAndPayAbilityRspBO fscPayBillCreateAndPayAbilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayBillCreateAndPayAbilityRspBO.class);
        return fscPayBillCreateAndPayAbilityRspBO;
    }

    /**
     * Throws FscBusinessException at the first failing check. On success only one of the two lists
     * is non-empty, and on the should-pay path each record carries the header payee, payer,
     * contract and type values.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS()) &&
                CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS()))
             throw new FscBusinessException("184000", "主单应付明细和应付记录不能同时为空");
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS()) ) {
            // When pay items are given they take precedence: any should-pay list sent alongside is
            // discarded without being checked.
            reqBO.setFscShouldPayBOS(null);
            reqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                // The null checks come before the comparison so that compareTo never receives a
                // null amount.
                if (fscOrderPayItemBO.getPayAmount() == null)
                    throw new FscBusinessException("184000", "付款金额为空");
                if (fscOrderPayItemBO.getShouldPayId() == null)
                    throw new FscBusinessException("184000", "应付ID为空");
                // Rejects zero and negative amounts: 0 makes compareTo return 0 and -5 makes it
                // return 1, so both throw; 0.01 returns -1 and passes.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0)
                    throw new FscBusinessException("184000", "付款金额必须大于O!");
            });
        } else {
            // Header fields are required only on the should-pay path, because they are copied onto
            // every record below.
            if (reqBO.getPayType() == null)
                throw new FscBusinessException("184000", "付款方式不能为空");
            if (reqBO.getShouldPayType() == null)
                throw new FscBusinessException("184000", "应付类型不能为空");
            if (reqBO.getPayeeId() == null)
                throw new FscBusinessException("184000", "收款方ID不能为空");
            if (reqBO.getPayerId() == null)
                throw new FscBusinessException("184000", "付款方ID不能为空");
            reqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                    throw new FscBusinessException("184000", "入参单据编码为空！");
                }
                // StringUtils.isEmpty accepts any object, so this rejects a null amount as well as
                // an empty string.
                if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                    throw new FscBusinessException("184000", "入参应付金额为空！");
                }
                if (null == fscShouldPayBO.getObjectId()) {
                    throw new FscBusinessException("184000", "单据ID为空！");
                }
                if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                    throw new FscBusinessException("184000", "入参单据类型为空！");
                }
                // Payee name, payer name and contract number are copied even when null, because
                // only the IDs and types were checked above.
                fscShouldPayBO.setPayeeId(reqBO.getPayeeId());
                fscShouldPayBO.setPayeeName(reqBO.getPayeeName());
                fscShouldPayBO.setPayerId(reqBO.getPayerId());
                fscShouldPayBO.setPayerName(reqBO.getPayerName());
                fscShouldPayBO.setContractNo(reqBO.getContractNo());
                fscShouldPayBO.setPayType(reqBO.getPayType());
                fscShouldPayBO.setShouldPayType(reqBO.getShouldPayType());
            });
        }
        // The channel, confirm-flag, description and attachment checks apply on both paths.
        if(null == reqBO.getPayChannel()){
            throw new FscBusinessException("184000", "支付渠道不能为空！");
        }
        if(null == reqBO.getPayConfirmFlag()){
            throw new FscBusinessException("184000", "是否需要确认不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getDetailName())){
            throw new FscBusinessException("184000", "支付请求描述不能为空！");
        }
        // Attachments are optional, so an absent or empty list skips these checks.
        if(!CollectionUtils.isEmpty(reqBO.getFscAttachmentBOS())){
            reqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if(null == attachmentBO.getAttachmentType()){
                    throw new FscBusinessException("184000", "附件类型不能为空！");
                }
                if(StringUtils.isEmpty(attachmentBO.getAttachmentName())){
                    throw new FscBusinessException("184000", "附件名称不能为空！");
                }
                if(StringUtils.isEmpty(attachmentBO.getAttachmentUrl())){
                    throw new FscBusinessException("184000", "附件地址不能为空！");
                }
            });
        }
    }
}
