/*
 * Works out which merchant applies to a supplier's credit balance for one pay business and
 * purchasing org. It first finds the supplier's merchant that is not deleted and not an exception,
 * and whose business scene range matches the pay business. If there is none, it fails. It then
 * looks for an exception merchant under that merchant, tied to the request's credit org. When one
 * exists, its fields replace those of the default merchant. The resulting merchant id, together
 * with the credit org and pay business, keys a credit balance query.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscPurCreditBalanceQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购-信控中心查询商户可用余额处理
 *
 */
@Service
public class FscPurCreditBalanceQueryBusiServiceImpl implements FscPurCreditBalanceQueryBusiService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    @Override
    public FscPurCreditBalanceQueryBusiRspBO qryPurCreditBalance(FscPurCreditBalanceQueryBusiReqBO reqBO) {
        //查询商户
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);

        // The query object is replaced by the result, so from here on fscMerchantPo is the found
        // merchant, or null when nothing matches.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);

        if(null==fscMerchantPo){
            throw new FscBusinessException("194304", "查询商户为空");
        }
        // 查询例外商户
        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setPayBusiSceneRangeLike(reqBO.getPayBusiness());
        // The exception merchant is looked up as a child of the default merchant, and it must also
        // have the credit org as its pay object.
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
        merchant.setPayObjId(reqBO.getCreditOrgId());
        merchant = fscMerchantMapper.getModelBy(merchant);
        //例外商户有则替换默认商户
        if(null!=merchant){
            // Copying onto the default merchant means the merchant id read below belongs to the
            // exception merchant whenever one was found.
            BeanUtils.copyProperties(merchant,fscMerchantPo);
        }
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantPo.getMerchantId());
        fscCreditBalancePo.setPurOrgId(reqBO.getCreditOrgId());
        fscCreditBalancePo.setPayBusiness(reqBO.getPayBusiness());
        //查询
        fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);

        return null;
    }
}
