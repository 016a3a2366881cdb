/*
 * Soft-deletes a settlement merchant. It looks up the merchant by id among records not flagged
 * deleted. When the merchant is an ordinary one with a payment merchant id, it removes the linked
 * payment-centre merchant record. It then marks the merchant deleted through the atom service. A
 * missing merchant returns a response with code 180000, while a failed payment-record delete or a
 * non-0000 atom result throws FscBusinessException with code 188888.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomRspBo;
import com.zenronix.fsc.busi.api.FscMerchantDeleteBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.dao.MerChantInfoMapper;
import com.zenronix.payment.pay.dao.po.MerChantInfoPo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscMerchantDeleteBusiServiceImpl implements FscMerchantDeleteBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantDeleteBusiServiceImpl.class);

    @Autowired
    private FscMerchantAtomService fscMerchantAtomService;
    @Autowired
    private MerChantInfoMapper merChantInfoMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscMerchantDeleteBusiRspBO deleteMerchant(FscMerchantDeleteBusiReqBO reqBO) {
        // The response starts as a success; only the not-found branch changes its code, and every
        // other failure is raised as an exception instead.
        FscMerchantDeleteBusiRspBO retBo =  FscRspUtil.getSuccessRspBo(FscMerchantDeleteBusiRspBO.class);

        // 查询商户是否存在
        FscMerchantPO merchantPO = new FscMerchantPO();
        merchantPO.setMerchantId(reqBO.getMerchantId());
        merchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // getModelBy replaces the probe with the matching row or null; because delFlag is set to
        // NO, a merchant already deleted is treated as missing.
        merchantPO = fscMerchantMapper.getModelBy(merchantPO);
        if(merchantPO == null){
            retBo.setRespCode("180000");
            retBo.setRespDesc("不存在有效的商户["+reqBO.getMerchantId()+"]");
            return retBo;
        }
        // 如果是普通商户就删除支付商户
        if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPO.getExceptionFlag())
                && !StringUtils.isEmpty(merchantPO.getPayMerchantId())){
            MerChantInfoPo payMerchantPo = new MerChantInfoPo();
            // The payment merchant id is held as a string but the payment table keys on Long, so a
            // non-numeric value throws NumberFormatException here.
            payMerchantPo.setMerchantId(Long.valueOf(merchantPO.getPayMerchantId()));
            // 根据商户id删除商户信息
            int result = merChantInfoMapper.deleteMerChantInfo(payMerchantPo);
            // Zero affected rows means no payment record matched the id; the method stops before
            // the settlement merchant is touched.
            if(result < 1){
                throw new FscBusinessException("188888","删除支付中心商户信息失败");
            }
        }

        // 然后修改商户为已删除
        //1、修改商户信息
        FscMerchantAtomReqBO atomReqBo = new FscMerchantAtomReqBO();
        // Properties with matching names are copied from the request, which carries the merchant
        // id into the atom update; delFlag is set to YES after the copy so no copied value can
        // replace it.
        BeanUtils.copyProperties(reqBO, atomReqBo);
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.YES);
        FscMerchantAtomRspBo atomRetBo = fscMerchantAtomService.updateMerchant(atomReqBo);
        if(!"0000".equals(atomRetBo.getRespCode())){
            throw new FscBusinessException("188888","修改结算中心商户为已删除失败");
        }

        return retBo;
    }
}
