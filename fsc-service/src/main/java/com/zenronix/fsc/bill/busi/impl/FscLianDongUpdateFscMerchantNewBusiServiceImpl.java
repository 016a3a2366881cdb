/*
 * Overwrites an existing purchaser merchant record from an edit request. updateFscMerchantNew
 * picks the target row in one of two ways: by the default flag, when no merchant ID is given and
 * the request marks the default merchant, or else by merchant ID. It confirms that row exists
 * before writing. It then turns the whole request into the update values, overrides the
 * organization, creator and delete fields, and takes extend2 from either the stored row or the
 * request according to pay type.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongUpdateFscMerchantNewBusiServiceImpl implements FscLianDongUpdateFscMerchantNewBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongUpdateFscMerchantNewBusiServiceImpl.class);

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @Override
    public FscLianDongUpdateFscMerchantNewBusiRspBo updateFscMerchantNew(FscLianDongUpdateFscMerchantNewBusiReqBo busiReqBo) {
        FscMerchantNewPO fscMerchantNewPoWhere = new FscMerchantNewPO();
        FscMerchantNewPO merchantPo;
        // The default-flag branch applies only when the merchant ID is absent and isDefault equals
        // the YES flag. Any other combination falls through to the lookup by merchant ID.
        if(busiReqBo.getMerchantId() == null && busiReqBo.getIsDefault().equals(FscConstants.MerchantDefalutFlag.YES)){
            // 根据默认标识获取商户信息
            FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
            fscMerchantNewPo.setIsDefault(busiReqBo.getIsDefault());
            merchantPo = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
            if(merchantPo == null){
                throw new FscBusinessException("190000","默认商户不存在，请检查后再试");
            }
            // In this branch the update's where clause filters on the default flag rather than on
            // an ID.
            fscMerchantNewPoWhere.setIsDefault(busiReqBo.getIsDefault());
        }else{
            FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
            fscMerchantNewPo.setMerchantId(busiReqBo.getMerchantId());
            merchantPo = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
            if(merchantPo == null){
                throw new FscBusinessException("190000","该商户不存在，请检查后再试");
            }
            fscMerchantNewPoWhere.setMerchantId(busiReqBo.getMerchantId());
        }
        // The JSON round trip copies every request field whose name matches a merchant property.
        // The lines below override only the fields whose names differ or that need fixed values.
        FscMerchantNewPO fscMerchantNewPoSet = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo),FscMerchantNewPO.class);
        fscMerchantNewPoSet.setOrgId(busiReqBo.getOrgIdWeb());
        fscMerchantNewPoSet.setOrgName(busiReqBo.getOrgNameWeb());
        // Create time and creator are reset to the current time and the requesting user on every
        // edit.
        fscMerchantNewPoSet.setCreateTime(new Date());
        fscMerchantNewPoSet.setCreateId(busiReqBo.getUserId());
        fscMerchantNewPoSet.setCreateName(busiReqBo.getName());
        fscMerchantNewPoSet.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        // For prepaid merchants the account period is blanked and extend2 keeps the value already
        // stored on merchantPo, which is one reason the row is loaded before the update. Other pay
        // types take extend2 from the request's account period.
        if(fscMerchantNewPoSet.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP)){
            fscMerchantNewPoSet.setAccountPeriodTime("");
        }
        if(fscMerchantNewPoSet.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP)){
            fscMerchantNewPoSet.setExtend2(merchantPo.getExtend2());
        }else {
            fscMerchantNewPoSet.setExtend2(busiReqBo.getAccountPeriodTime());
        }
        // An empty or missing extend1 leaves the field unset on the update object. A non-empty one
        // is stored as its toString text.
        if(!CollectionUtils.isEmpty(busiReqBo.getExtend1())){
            fscMerchantNewPoSet.setExtend1(busiReqBo.getExtend1().toString());
        }
        int update = fscMerchantNewMapper.updateBy(fscMerchantNewPoSet, fscMerchantNewPoWhere);
        // Zero updated rows means nothing matched the where clause, and this is reported as an
        // error.
        if(update<1){
            throw new FscBusinessException("190000", "修改商户失败，请联系管理员处理");
        }
        FscLianDongUpdateFscMerchantNewBusiRspBo fscLianDongUpdateFscMerchantNewBusiRspBo = new FscLianDongUpdateFscMerchantNewBusiRspBo();
        fscLianDongUpdateFscMerchantNewBusiRspBo.setRespCode("0000");
        fscLianDongUpdateFscMerchantNewBusiRspBo.setRespDesc("成功");
        return fscLianDongUpdateFscMerchantNewBusiRspBo;
    }
}
