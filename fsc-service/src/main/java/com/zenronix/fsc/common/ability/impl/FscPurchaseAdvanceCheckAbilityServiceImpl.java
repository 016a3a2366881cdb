/*
 * Checks whether a purchaser's advance account can cover an order total. It first validates the
 * inputs and finds the supplier's valid, non-exception, non-deleted merchant config. That config
 * can be replaced by a child merchant that matches the pay business and purchaser code. It then
 * loads the account and compares available funds, including the merchant overdraft, with the
 * total. A shortfall is reported by throwing a business exception, and advanceFlag is only ever
 * set to true.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscPurchaseAdvanceCheckAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPurchaseAdvanceCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPurchaseAdvanceCheckAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.math.BigDecimal;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurchaseAdvanceCheckAbilityService")
public class FscPurchaseAdvanceCheckAbilityServiceImpl implements FscPurchaseAdvanceCheckAbilityService {

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    @PostMapping("checkPurchaseAdvance")
    public FscPurchaseAdvanceCheckAbilityRspBO checkPurchaseAdvance(@RequestBody FscPurchaseAdvanceCheckAbilityReqBO reqBO) {
        FscPurchaseAdvanceCheckAbilityRspBO rspBO = new FscPurchaseAdvanceCheckAbilityRspBO();
        // Pay business, purchaser code and total amount are required, and all three use the same
        // error code.
        if (StringUtils.isEmpty(reqBO.getPayBusiness())) {
            throw new FscBusinessException("191000", "入参业务场景[payBusiness]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getPurCode())) {
            throw new FscBusinessException("191000", "入参采购单位编码[purCode]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getTotalAmt())) {
            throw new FscBusinessException("191000", "入参下单总金额[totalAmt]不能为空!");
        }

        FscAccountPO fscAccountPo = new FscAccountPO();
        // The purchaser code fills the account's org code, and purId is added to the account
        // filter further down.
        if (reqBO.getPurCode() != null) {
            fscAccountPo.setOrgCode(reqBO.getPurCode().toString());
        }
        //过滤无效商户
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        // The supplier id is matched against the merchant's org id, and only a valid,
        // non-exception, non-deleted merchant counts; with none found the check fails.
        fscMerchantPO.setOrgId(reqBO.getSupplierId());
        fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPO fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPO);
        if (fscMerchantPo == null) {
            throw new FscBusinessException("191000", "查询商户配置为空！");
        }

        // The child lookup matches the parent merchant's id, a pay business scene range like the
        // requested one, the exception flag value and the purchaser code as pay object.
        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
        //采购单位编码判断购买方
        merchant.setPayObjCode(reqBO.getPurCode());
        merchant = fscMerchantMapper.getModelBy(merchant);
        // When a child matches, its properties are copied onto the parent's object, so the
        // overdraft used below comes from the child.
        if (null != merchant){
            BeanUtils.copyProperties(merchant,fscMerchantPo);
        }

        fscAccountPo.setOrgId(reqBO.getPurId());
        fscAccountPo.setBusiType(reqBO.getPayBusiness());
        // The account is found by purchaser org code, org id and business type, and a missing
        // account is an error.
        FscAccountPO fscAccount = fscAccountMapper.getModelBy(fscAccountPo);
        if (fscAccount == null) {
            throw new FscBusinessException("191000", "未查询到账户相关信息!");
        }

        // Available is advance minus used minus frozen plus overdraft: with advance 1000, used
        // 300, frozen 200 and overdraft 100 it is 600, so a total of 600 passes and 601 is
        // rejected.
        BigDecimal availableAmount = fscAccount.getAdvanceAmount().subtract(fscAccount.getUseAmount())
                .subtract(fscAccount.getFreezeAmount()).add(fscMerchantPo.getOverdraft());
        if (availableAmount.compareTo(reqBO.getTotalAmt()) < 0) {
            throw new FscBusinessException("191000", "账户可用资金不足!");
        }

        rspBO.setAdvanceFlag(true);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
