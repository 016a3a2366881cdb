/*
 * Looks up a supplier's merchant record through up to two fscMerchantMapper.getModelBy calls and
 * copies four credit and overdraft amounts into the response. A missing supId throws, while a
 * missing base merchant returns an error code instead. The second query runs only when a purchaser
 * id is given.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscSupMerchantQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询供应商（运营单位）商户的授信/透支额度：先取供应商的基础商户（非例外），
 * 若存在以该商户为上级、针对采购单位的例外商户，则以例外商户的额度为准。
 */
@Service
public class FscSupMerchantQryAtomServiceImpl implements FscSupMerchantQryAtomService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscSupMerchantQryAtomRspBO qrySupMerchant(FscSupMerchantQryAtomReqBO reqBO) {
        // Only supId is required. A null request or a null supId throws code 191000, while
        // payBusiness, payType and purId may be null.
        if (reqBO == null || reqBO.getSupId() == null) {
            throw new FscBusinessException("191000", "入参[supId]不能为空");
        }
        FscMerchantPO merchantPO = new FscMerchantPO();
        merchantPO.setOrgId(reqBO.getSupId());
        merchantPO.setDelFlag(FscConstants.DicDelFlag.NO);
        merchantPO.setEnable(1);
        merchantPO.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        merchantPO.setPayType(reqBO.getPayType());
        merchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        // The filled criteria object is passed to the mapper, and the record it returns replaces
        // it, so merchantPO may become null here.
        merchantPO = fscMerchantMapper.getModelBy(merchantPO);
        FscSupMerchantQryAtomRspBO rspBO = new FscSupMerchantQryAtomRspBO();
        // A missing base merchant yields response code 194304 with all amounts left unset, rather
        // than an exception.
        if (merchantPO == null) {
            rspBO.setRespCode("194304");
            rspBO.setRespDesc("未查询到供应商[" + reqBO.getSupId() + "]的商户信息");
            return rspBO;
        }
        if (reqBO.getPurId() != null) {
            FscMerchantPO exceptionPO = new FscMerchantPO();
            // The exception lookup links to the base merchant by its merchantId as parent and to
            // the purchaser as payObjId. It does not filter on payType.
            exceptionPO.setParentId(merchantPO.getMerchantId());
            exceptionPO.setPayObjId(reqBO.getPurId());
            exceptionPO.setDelFlag(FscConstants.DicDelFlag.NO);
            exceptionPO.setEnable(1);
            exceptionPO.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
            exceptionPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            exceptionPO = fscMerchantMapper.getModelBy(exceptionPO);
            // When no exception merchant matches, the base merchant's amounts stand.
            if (exceptionPO != null) {
                merchantPO = exceptionPO;
            }
        }
        // All four amounts come from the same record, the exception merchant if one was found, and
        // are never mixed across the two.
        rspBO.setCompanyCreditAmount(merchantPO.getCompanyCreditAmount());
        rspBO.setUnionCreditAmount(merchantPO.getUnionCreditAmount());
        rspBO.setCompanyOverdraft(merchantPO.getCompanyOverdraft());
        rspBO.setUnionOverdraft(merchantPO.getUnionOverdraft());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
