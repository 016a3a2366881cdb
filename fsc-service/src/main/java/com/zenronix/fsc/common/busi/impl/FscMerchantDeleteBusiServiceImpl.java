/*
 * Soft-deletes a settlement merchant by id and cleans up the records that depend on it. Only an
 * undeleted merchant is processed; otherwise code 193121 is returned without throwing. A main
 * (non-exception) merchant that is linked to a payment-center merchant first has that merchant and
 * its bill-check config removed. The merchant itself is then marked deleted through the merchant
 * atom service. Finally, its undeleted direct children (rows whose parent id is this merchant) are
 * marked deleted in one batch update.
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

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
/**
 * 删除商户信息
 */
@Slf4j
@Service
public class FscMerchantDeleteBusiServiceImpl implements FscMerchantDeleteBusiService {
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
        // The response starts as a success, and only the not-found branch changes it; every other
        // failure is raised as an exception.
        FscMerchantDeleteBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantDeleteBusiRspBO.class);

        FscMerchantPO merchantPO = new FscMerchantPO();
        merchantPO.setMerchantId(reqBO.getMerchantId());
        merchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPO = fscMerchantMapper.getModelBy(merchantPO);
        if(merchantPO == null) {
            retBo.setRespCode("193121");
            retBo.setRespDesc("不存在有效的商户["+reqBO.getMerchantId()+"]");
            return retBo;
        }

        //如果本商户为主商户，需删除相应的支付中心商户
        if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPO.getExceptionFlag())
                && !StringUtils.isEmpty(merchantPO.getPayMerchantId())) {
            MerChantInfoPo payMerchantPo = new MerChantInfoPo();
            payMerchantPo.setMerchantId(Long.valueOf(merchantPO.getPayMerchantId()));
            int result = merChantInfoMapper.deleteMerChantInfo(payMerchantPo);
            // Failing to delete the payment-center merchant aborts the call before the settlement
            // merchant is touched.
            if(result < 1) {
                throw new FscBusinessException("193121", "删除支付中心商户信息失败");
            }
            BillCheckConfigPO configPO = new BillCheckConfigPO();
            configPO.setPayCenterMerchant(Long.valueOf(merchantPO.getPayMerchantId()));
            result = billCheckConfigMapper.deleteByCondition(configPO);
            // A missing bill-check config is only logged, since a payment-center merchant may have
            // no config row.
            if(result < 1) {
                log.error("删除商户[{}]，支付中心商户[{}],对账配置信息失败！！！", reqBO.getMerchantId(), merchantPO.getPayMerchantId());
            }
        }

        FscMerchantAtomReqBO atomReqBo = new FscMerchantAtomReqBO();
        // The update request takes the request's same-named properties, then the delete flag is
        // forced to YES, which makes this a soft delete.
        BeanUtils.copyProperties(reqBO, atomReqBo);
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.YES);
        FscMerchantAtomRspBo atomRetBo = fscMerchantAtomService.updateMerchant(atomReqBo);
        if (!"0000".equals(atomRetBo.getRespCode())) {
            throw new FscBusinessException("193121","修改结算中心商户为已删除失败");
        }
        // Only direct children are found, meaning undeleted rows whose parent id is this merchant;
        // deeper descendants are not followed.
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setParentId(reqBO.getMerchantId());
        fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        List<FscMerchantPO> fscMerchantPoList = fscMerchantMapper.getList(fscMerchantPO);
        if (!CollectionUtils.isEmpty(fscMerchantPoList)) {
            FscMerchantPO set = new FscMerchantPO();
            set.setDelFlag(FscConstants.MerchantDeleteFlag.YES);
            // The children's update time comes from the application clock, and the operator id and
            // name come from the request.
            set.setUpdateTime(new Date());
            set.setUpdateOperId(reqBO.getUserId().toString());
            set.setUpdateOperName(reqBO.getName());
            FscMerchantPO where = new FscMerchantPO();
            where.setMerchantIds(fscMerchantPoList.stream().map(FscMerchantPO::getMerchantId).collect(Collectors.toList()));
            fscMerchantMapper.updateBy(set,where);
        }
        return retBo;
    }

    private static final Logger log = LoggerFactory.getLogger(FscMerchantDeleteBusiServiceImpl.class);
}
