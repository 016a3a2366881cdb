/*
 * Exposes a POST endpoint that adds, updates or deletes a merchant's pay-channel setting. The
 * request is first checked by validateArgs, which returns an error text or null; only a null
 * result lets dealEdit parse the operation type and forward a property copy of the request to the
 * matching add, update or delete call of the atom service. The atom service response is copied
 * back into the returned object, so its result code reaches the caller even when it reports
 * failure.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService")
public class FscPayChannelEditAbilityServiceImpl implements FscPayChannelEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayChannelEditAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @PostMapping("dealEdit")
    @Override
    public FscPayChannelEditAbilityRspBO dealEdit(@RequestBody FscPayChannelEditAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===支付渠道编辑服务处理开始，入参：{}", JSON.toJSONString(reqBo));
        }
        // A non-empty message means validation failed; it is returned with code 191000 and no atom
        // call is made.
        String validateStr = validateArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参检验失败：{}", validateStr);
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("191000", "入参检验失败" + validateStr, FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }
        // operType was already checked non-empty and parsed in validateArgs, so non-numeric text
        // fails there first with NumberFormatException.
        Integer operType = Integer.valueOf(reqBo.getOperType());
        FscMerchantPayeeChannelAtomReqBO atomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        // Spring copies properties with matching names and compatible types from the request into
        // the atom request.
        BeanUtils.copyProperties(reqBo, atomReqBo);
        FscMerchantPayeeChannelAtomRspBO atomRetBo;
        if (FscConstants.PayChannelDealType.ADD.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.addPayChannel(atomReqBo);
        } else if (FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.updatePayChannel(atomReqBo);
        } else if (FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.deletePayChannel(atomReqBo);
        } else {
            // Reached when operType passes validation but equals none of the three dispatch types.
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("191000", "操作类型值非法", FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }
        // A failure code is only logged; the atom response is still copied and returned as is.
        if (!"0000".equals(atomRetBo.getRespCode())) {
            log.error("调用商户支付渠道配置原子服务操作失败：{}", atomRetBo.getRespDesc());
        }
        FscPayChannelEditAbilityRspBO retBo = new FscPayChannelEditAbilityRspBO();
        BeanUtils.copyProperties(atomRetBo, retBo);
        if (log.isDebugEnabled()) {
            log.debug("===支付渠道编辑服务处理结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Returns the first rule that fails as a message, or null when all pass; checks run in order
     * so a missing operType is reported before any check that depends on it.
     */
    private String validateArgs(FscPayChannelEditAbilityReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOperType())) {
            return "入参对象属性：操作类型[operType]不能为空";
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text, which escapes this
        // method rather than becoming a message.
        Integer operType = Integer.valueOf(reqBo.getOperType());
        if (!FscConstants.PayChannelDealType.containsDealType(operType)) {
            return "请输入正确的操作类型：1、新增 2、修改 3、删除";
        }
        // Update and delete need the record key id; add does not.
        if ((FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)
                || FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType))
                && StringUtils.isEmpty(reqBo.getId())) {
            return "进行修改或删除操作时，主键ID[id]不能为空";
        }
        if (FscConstants.PayChannelDealType.ADD.getDealType().equals(operType) ||
                FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)) {
            if (StringUtils.isEmpty(reqBo.getMerchantId())) {
                return "入参对象属性：商户ID[merchantId]不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getPayChannel())) {
                return "入参对象属性：支付渠道[payChannel]不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getPayMethod())) {
                return "入参对象属性：支付方式[payMethod]不能为空";
            }
            //判断商户是否存在
            FscMerchantPO merchantPo = new FscMerchantPO();
            // Add and update also require the merchant to exist, looked up by merchantId through
            // the mapper; this is the only check that reads the database.
            merchantPo.setMerchantId(reqBo.getMerchantId());
            merchantPo = fscMerchantMapper.getModelBy(merchantPo);
            if (null == merchantPo) {
                return "商户[" + reqBo.getMerchantId() + "]不存在";
            }
            //当商户不为异常时,支付参数必传
            if (FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPo.getExceptionFlag())
                    && StringUtils.isEmpty(reqBo.getPayJson())) {
                return "入参对象属性：支付参数[payJson]不能为空";
            }
        }
        // Delete requests skip all merchant and payload checks once id is present.
        return null;
    }
}
