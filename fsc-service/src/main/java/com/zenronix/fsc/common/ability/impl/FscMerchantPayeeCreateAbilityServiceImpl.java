/*
 * Exposes an HTTP POST endpoint that creates settlement payee accounts. Each request item is first
 * checked for required fields and then filled in place. A missing merchant id is resolved from the
 * supplier id, and a merchant with a pay channel is created when none matches. Supplier id, code
 * and name are then refreshed from the enterprise organisation service. The filled request is
 * copied by JSON into the atom request and handed to the atom service, whose reply is copied back
 * into the ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscMerchantCreateAbilityService;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeCreateAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgDetailBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 编辑结算收款账户能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeCreateAbilityService")
public class FscMerchantPayeeCreateAbilityServiceImpl implements FscMerchantPayeeCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeCreateAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeCreateAtomService fscMerchantPayeeCreateAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Used by valiteMerchant for two calls per new merchant, first with dealType 0 and then with
     * dealType 1.
     */
    @Autowired
    private FscMerchantCreateAbilityService fscMerchantCreateAbilityService;
    @Autowired
    private FscPayChannelEditAbilityService fscPayChannelEditAbilityService;

    @Override
    @PostMapping("createPayee")
    public FscMerchantPayeeCreateAbilityRspBO createPayee(@RequestBody FscMerchantPayeeCreateAbilityReqBO reqBO) {
        // The guard means the request is serialized to JSON only when debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务开始，入参：{}", JSON.toJSONString(reqBO));
        }
        FscMerchantPayeeCreateAbilityRspBO rspBo = new FscMerchantPayeeCreateAbilityRspBO();
        // validateArgs both checks and changes the payee items, so it must run before the JSON
        // copy below for the filled merchant and supplier fields to reach the atom service. A
        // non-empty message returns code 191000 without calling the atom service.
        String validateStr = validateArgs(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            rspBo.setRespCode("191000");
            rspBo.setRespDesc("入参校验失败：" + validateStr);
            return rspBo;
        }

        // Properties are copied by matching JSON names, so fields with no counterpart in the atom
        // request are dropped.
        FscMerchantPayeeCreateAtomReqBO atomReqBo =
                JSON.parseObject(JSONObject.toJSONString(reqBO), FscMerchantPayeeCreateAtomReqBO.class);
        FscMerchantPayeeCreateAtomRspBO atomRspBO =
                fscMerchantPayeeCreateAtomService.createPayee(atomReqBo);
        // The response object is replaced as a whole, so its code and description come from the
        // atom service reply.
        rspBo = JSON.parseObject(JSONObject.toJSONString(atomRspBO), FscMerchantPayeeCreateAbilityRspBO.class);

        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务结束，出参：{}", JSON.toJSONString(rspBo));
        }
        return rspBo;
    }

    /**
     * Returns null when every item passes, otherwise the message for the first failing check.
     * Items are handled in list order and changed as they go, so items before a failing one may
     * already have merchant ids set, and merchants may already have been created for them.
     */
    private String validateArgs(FscMerchantPayeeCreateAbilityReqBO reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (CollectionUtils.isEmpty(reqBo.getCreatePayeeBOS())) {
            return "入参[createPayeeBOS]不能为空";
        }
        for (FscMerchantPayeeBO payeeBO : reqBo.getCreatePayeeBOS()) {
            // Either id is enough, and a merchantId alone skips the supplier lookup below.
            if (payeeBO.getMerchantId() == null && payeeBO.getSupplierId() == null) {
                return "入参[merchantId]和[supplierId]不能同时为空";
            }
            if (payeeBO.getPayeeAccountName() == null) {
                return "入参[payeeAccountName]不能为空";
            }
            if (payeeBO.getPayeeBankAccount() == null) {
                return "入参[payeeBankAccount]不能为空";
            }
            if (payeeBO.getPayeeBankName() == null) {
                return "入参[payeeBankName]不能为空";
            }
            // 若没有传入商户id，则根据供应商id查询商户
            if (payeeBO.getSupplierId() != null && payeeBO.getMerchantId() == null) {
                // Only a merchant for the supplier's org id that is not deleted, is valid and is
                // not in exception state counts as a match. When none is found, valiteMerchant
                // tries to create one.
                FscMerchantPO fscMerchantPO = new FscMerchantPO();
                fscMerchantPO.setOrgId(payeeBO.getSupplierId());
                fscMerchantPO.setDelFlag(FscConstants.DicDelFlag.NO);
                fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
                fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
                fscMerchantPO = fscMerchantMapper.getModelBy(fscMerchantPO);
                Long merchantId;
                if (fscMerchantPO == null) {
                    merchantId = valiteMerchant(payeeBO, reqBo);
                    // A null id means the first merchant create call did not answer 0000.
                    if (merchantId==null) {
                        return "供应商id[" + payeeBO.getSupplierId() + "]未找到商户信息";
                    }
                } else {
                    merchantId = fscMerchantPO.getMerchantId();
                }
                payeeBO.setMerchantId(merchantId);
            }

            // 根据商户id查询并补全供应商信息
            FscMerchantPO fscMerchantPO = new FscMerchantPO();
            // Here the PO carries only the merchant id, without the status, delete and exception
            // flags set in the lookup above.
            fscMerchantPO.setMerchantId(payeeBO.getMerchantId());
            fscMerchantPO = fscMerchantMapper.getModelBy(fscMerchantPO);
            if (fscMerchantPO!=null) {
                UmcEnterpriseOrgQryDetailAbilityReqBO orgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                orgQryDetailAbilityReqBO.setOrgIdWeb(fscMerchantPO.getOrgId());
                // Whenever the merchant is found, the supplier id, code and name on the item are
                // overwritten with the organisation's details, replacing any values the caller
                // passed.
                UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(orgQryDetailAbilityReqBO);
                UmcEnterpriseOrgDetailBO orgDetailBO = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO();
                payeeBO.setSupplierId(orgDetailBO.getOrgId());
                payeeBO.setSupplierCode(orgDetailBO.getOrgCode());
                payeeBO.setSupplierName(orgDetailBO.getOrgName());
            }
        }
        return null;
    }

    /**
     * reqBO is the single payee item, and reqBo is the whole request, which supplies the operator
     * name and user id. Returns the new merchant id, or null when the first dealCreate does not
     * answer 0000.
     */
    private Long valiteMerchant(FscMerchantPayeeBO reqBO, FscMerchantPayeeCreateAbilityReqBO reqBo) {
        Long merchantId = null;
        // Starts from the payee item's fields copied by JSON name, then sets fixed values for the
        // remaining merchant settings.
        FscMerchantCreateAbilityReqBO fscMerchantCreateAbilityReqBO =
                JSON.parseObject(JSONObject.toJSONString(reqBO), FscMerchantCreateAbilityReqBO.class);
        fscMerchantCreateAbilityReqBO.setName(reqBo.getName());
        fscMerchantCreateAbilityReqBO.setUserId(reqBo.getUserId());
        fscMerchantCreateAbilityReqBO.setDealType(0);
        fscMerchantCreateAbilityReqBO.setOrgId(reqBO.getSupplierId());
        // The org name is whatever supplier name the caller passed, because the organisation
        // lookup in validateArgs runs only after this method returns.
        fscMerchantCreateAbilityReqBO.setOrgName(reqBO.getSupplierName());
        fscMerchantCreateAbilityReqBO.setMerchantType(3);
        fscMerchantCreateAbilityReqBO.setMerchantCategory(2);
        fscMerchantCreateAbilityReqBO.setModelAllowExceptionFlag(1);
        fscMerchantCreateAbilityReqBO.setPayCreditAmount(new BigDecimal(0));
        fscMerchantCreateAbilityReqBO.setPayBreakScale(new BigDecimal(0));
        fscMerchantCreateAbilityReqBO.setCreditExhaustion(0);
        fscMerchantCreateAbilityReqBO.setLiquidatedDamages(1);
        fscMerchantCreateAbilityReqBO.setPayFlag(0);
        fscMerchantCreateAbilityReqBO.setPayBusiSceneRange("2");
        fscMerchantCreateAbilityReqBO.setPayUserIdentity(0);
        fscMerchantCreateAbilityReqBO.setPayAllowExceptionFlag(1);
        fscMerchantCreateAbilityReqBO.setNullFlag("1");
        FscMerchantCreateAbilityRspBO fscMerchantCreateAbilityRspBO =
                fscMerchantCreateAbilityService.dealCreate(fscMerchantCreateAbilityReqBO);
        // 添加成功则同步商户
        if ("0000".equals(fscMerchantCreateAbilityRspBO.getRespCode())) {
            // After the first call succeeds, a pay channel is added for the new merchant, and
            // dealCreate runs again with dealType 1 on the same request object. Neither of these
            // responses is checked, so the id is returned as soon as the first call reports 0000.
            merchantId = fscMerchantCreateAbilityRspBO.getMerchantId();
            FscPayChannelEditAbilityReqBO fscPayChannelEditAbilityReqBO = new FscPayChannelEditAbilityReqBO();
            fscPayChannelEditAbilityReqBO.setOperType("1");
            fscPayChannelEditAbilityReqBO.setMerchantId(merchantId);
            fscPayChannelEditAbilityReqBO.setPayChannel("3");
            fscPayChannelEditAbilityReqBO.setPayMethod("30");
            fscPayChannelEditAbilityReqBO.setPayJson("[{\"parameterCode\":\"mchid\",\"parameterValue\":\"-\"}]");
            fscPayChannelEditAbilityReqBO.setName(reqBo.getName());
            fscPayChannelEditAbilityReqBO.setUserId(reqBo.getUserId());
            fscPayChannelEditAbilityService.dealEdit(fscPayChannelEditAbilityReqBO);
            // 同步商户
            fscMerchantCreateAbilityReqBO.setDealType(1);
            fscMerchantCreateAbilityService.dealCreate(fscMerchantCreateAbilityReqBO);
        }
        return merchantId;
    }
}
