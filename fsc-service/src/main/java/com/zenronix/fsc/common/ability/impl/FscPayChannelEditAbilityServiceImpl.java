/*
 * Adds, updates or deletes a merchant's payment channel configuration through a POST endpoint.
 * validateArgs checks the request first and returns either an error message or null. A message
 * becomes a response with code 191000 rather than an exception. Once the request is valid, its
 * fields are copied by name into an atom request, and operType chooses which atom operation runs.
 * The atom's response fields are then copied by name into the returned object, so the atom's
 * result code and description reach the caller as they are.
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

/**
 * 支付渠道配置保存
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService")
public class FscPayChannelEditAbilityServiceImpl implements FscPayChannelEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayChannelEditAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    @PostMapping(value = "dealEdit")
    public FscPayChannelEditAbilityRspBO dealEdit(@RequestBody FscPayChannelEditAbilityReqBO reqBo) {
        if (log.isDebugEnabled()) {
            log.debug("===支付渠道编辑服务处理开始，入参：{}", JSON.toJSONString(reqBo));
        }

        // 入参检验
        String validateStr = validateArgs(reqBo);
        // validateArgs returns null when every check passes, and a null or empty string here
        // counts as success.
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参检验失败：{}", validateStr);
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("191000", "入参检验失败" + validateStr, FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }

        // validateArgs has already confirmed that operType is non-empty and a known deal type, so
        // this parse sees the same value that passed those checks.
        Integer operType = Integer.valueOf(reqBo.getOperType());

        // 入参转换为原子服务入参
        FscMerchantPayeeChannelAtomReqBO atomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        BeanUtils.copyProperties(reqBo, atomReqBo);
        FscMerchantPayeeChannelAtomRspBO atomRetBo;
        // 校验操作类型，调用原子服务
        if (FscConstants.PayChannelDealType.ADD.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.addPayChannel(atomReqBo);
        } else if (FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.updatePayChannel(atomReqBo);
        } else if (FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.deletePayChannel(atomReqBo);
        } else {
            // Reached when operType matches none of ADD, UPDATE or DELETE; it answers with the
            // same 191000 code used for validation failures.
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("191000", "操作类型值非法", FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }

        // A failed atom call is only logged and processing continues, so the failure code reaches
        // the caller through the property copy below.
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
     * Checks run in a fixed order and the first failure returns its message, so a request missing
     * both operType and merchantId reports only operType. Delete needs just an id, update needs an
     * id plus the merchant fields, and add needs the merchant fields without an id.
     */
    private String validateArgs(FscPayChannelEditAbilityReqBO reqBo) {
        if (null == reqBo) {
            return "入参对象不能为空";
        }

        if (StringUtils.isEmpty(reqBo.getOperType())) {
            return "入参对象属性：操作类型[operType]不能为空";
        }

        Integer operType = Integer.valueOf(reqBo.getOperType());
        if (!FscConstants.PayChannelDealType.containsDealType(operType)) {
            return "请输入正确的操作类型：1、新增 2、修改 3、删除";
        }

        // 当操作类型为修改和删除时，ID不能为空
        if ((FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType) || FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType))
                && StringUtils.isEmpty(reqBo.getId())) {
            return "进行修改或删除操作时，主键ID[id]不能为空";
        }
        if (FscConstants.PayChannelDealType.ADD.getDealType().equals(operType) || FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)) {
            if (StringUtils.isEmpty(reqBo.getMerchantId())) {
                return "入参对象属性：商户ID[merchantId]不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getPayChannel())) {
                return "入参对象属性：支付渠道[payChannel]不能为空";
            }
            if (StringUtils.isEmpty(reqBo.getPayMethod())) {
                return "入参对象属性：支付方式[payMethod]不能为空";
            }
            // 商户判空
            FscMerchantPO merchantPo = new FscMerchantPO();
            merchantPo.setMerchantId(reqBo.getMerchantId());
            merchantPo = fscMerchantMapper.getModelBy(merchantPo);
            if (null == merchantPo) {
                return "商户[" + reqBo.getMerchantId() + "]不存在";
            }
            // 商户为非异常商户时，支付参数不能为空
            if ((FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPo.getExceptionFlag()))
                    && StringUtils.isEmpty(reqBo.getPayJson())) {
                return "入参对象属性：支付参数[payJson]不能为空";
            }
        }
        // Null is the success signal that dealEdit tests for.
        return null;
    }
}
