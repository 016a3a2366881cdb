/*
 * Soft-deletes a settlement merchant in deleteMerchant. For a main merchant linked to the payment
 * center, it also removes that payment-center merchant and its bill-check configuration. The
 * merchant is looked up undeleted by id and tenant; a miss returns code 193121 instead of
 * throwing. Payment-center removal runs before the settlement record is marked deleted through the
 * merchant atom service.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantAtomRspBo;
import com.zenronix.fsc.common.busi.api.FscMerchantDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.dao.BillCheckConfigMapper;
import com.zenronix.payment.pay.dao.MerChantInfoMapper;
import com.zenronix.payment.pay.dao.po.BillCheckConfigPO;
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
    @Autowired
    private BillCheckConfigMapper billCheckConfigMapper;

    @Override
    public FscMerchantDeleteBusiRspBO deleteMerchant(FscMerchantDeleteBusiReqBO reqBO) {

        // Starts as success; only the not-found return changes the code.
        FscMerchantDeleteBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantDeleteBusiRspBO.class);

        //查询商户信息
        FscMerchantPO merchantPO = new FscMerchantPO();
        merchantPO.setMerchantId(reqBO.getMerchantId());
        merchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPO.setSysTenantId(reqBO.getSysTenantId());
        merchantPO = fscMerchantMapper.getModelBy(merchantPO);

        if (merchantPO==null){
            retBo.setRespCode("193121");
            retBo.setRespDesc("不存在有效的商户["+reqBO.getMerchantId()+"]");
            return retBo;
        }

        // Exception merchants are given the main merchant's pay merchant id when they are created,
        // so only deleting the main merchant removes that shared payment-center record.
        if (FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPO.getExceptionFlag())
        && !StringUtils.isEmpty(merchantPO.getPayMerchantId())){
            //删除支付中心的商户及对账配置
            MerChantInfoPo payMerchantPo = new MerChantInfoPo();
            // Long.valueOf throws NumberFormatException if the stored pay merchant id is not
            // numeric.
            payMerchantPo.setMerchantId(Long.valueOf(merchantPO.getPayMerchantId()));
            int result=merChantInfoMapper.deleteMerChantInfo(payMerchantPo);
            if (result<1){
                throw new FscBusinessException("193121","删除支付中心商户信息失败");
            }
            BillCheckConfigPO configPO = new BillCheckConfigPO();
            configPO.setPayCenterMerchant(Long.valueOf(merchantPO.getPayMerchantId()));
            result=billCheckConfigMapper.deleteByCondition(configPO);
            // A missing bill-check configuration is only logged, whereas a failed payment-center
            // merchant delete above throws.
            if (result<1){
                log.error("删除商户[{}]，支付中心商户[{}],对账配置信息失败！！！",reqBO.getMerchantId(),merchantPO.getPayMerchantId());
            }

        }

        FscMerchantAtomReqBO atomReqBo=new FscMerchantAtomReqBO();
        // Fields are copied from the request by matching property names; delFlag is set
        // afterwards, so it is always YES.
        BeanUtils.copyProperties(reqBO, atomReqBo);
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.YES);

        FscMerchantAtomRspBo atomRetBo = fscMerchantAtomService.updateMerchant(atomReqBo);
        if (!"0000".equals(atomRetBo.getRespCode())){
            throw new FscBusinessException("193121","修改结算中心商户为已删除失败");
        }

        return retBo;
    }
}
