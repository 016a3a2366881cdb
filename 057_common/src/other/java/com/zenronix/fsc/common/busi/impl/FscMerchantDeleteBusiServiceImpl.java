/*
 * Marks a settlement-center merchant as deleted. It first looks up the merchant by ID among rows
 * whose delete flag is NO. If none is found, it returns a response with code 193121. Otherwise it
 * copies the request into an atom request, sets the delete flag to YES and calls updateMerchant. A
 * non-"0000" result from that call throws FscBusinessException instead of returning.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除结算中心商户
 */
@Service
public class FscMerchantDeleteBusiServiceImpl implements FscMerchantDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantDeleteBusiServiceImpl.class);

    @Autowired
    private FscMerchantAtomService fscMerchantAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscMerchantDeleteBusiRspBO deleteMerchant(FscMerchantDeleteBusiReqBO reqBO) {
        // The response starts as a success from FscRspUtil. Only the not-found branch overwrites
        // its code and description; every other outcome returns it unchanged.
        FscMerchantDeleteBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantDeleteBusiRspBO.class);
        // 参数校验
        FscMerchantPO merchantPO = new FscMerchantPO();
        merchantPO.setMerchantId(reqBO.getMerchantId());
        // The lookup filters on delete flag NO, so an already-deleted merchant counts as not
        // found. Deleting it again returns 193121 rather than updating it a second time.
        merchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPO = fscMerchantMapper.getModelBy(merchantPO);
        if (merchantPO == null) {
            retBo.setRespCode("193121");
            retBo.setRespDesc("不存在有效的商户[" + reqBO.getMerchantId() + "]");
            return retBo;
        }

        // 设置商户为无效状态
        FscMerchantAtomReqBO atomReqBo = new FscMerchantAtomReqBO();
        // copyProperties fills the atom request's same-named properties from the request, which is
        // where the merchant ID comes from. The delete flag is set after the copy, so it overrides
        // any value the copy brought in.
        BeanUtils.copyProperties(reqBO, atomReqBo);
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.YES);
        FscMerchantAtomRspBo atomRetBo = fscMerchantAtomService.updateMerchant(atomReqBo);
        // Not-found comes back as a response, but a failed update is thrown. Both use code 193121.
        if (!"0000".equals(atomRetBo.getRespCode())) {
            throw new FscBusinessException("193121", "修改结算中心商户为已删除失败");
        }
        return retBo;
    }

}
