/*
 * For each pay or settlement entry in the request, builds one merchant-create request and passes
 * it to FscMerchantCreateBusiService.dealCreate with the SAVE deal type. The exception category
 * chooses which list is read. The first failed create stops the loop with an exception. The
 * response carries the merchant id from the last create as its account number.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscMerchantExceptionPayBO;
import com.zenronix.fsc.bo.FscMerchantExceptionSettlementBO;
import com.zenronix.fsc.common.busi.api.FscMerchantCreateBusiService;
import com.zenronix.fsc.common.busi.api.FscMerchantExceptionEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiRspBo;
import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantExceptionEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 类名称：FscMerchantExceptionEditBusiServiceImpl
 * 包:      com.zenronix.fsc.common.busi.impl
 */
@Service
public class FscMerchantExceptionEditBusiServiceImpl implements FscMerchantExceptionEditBusiService {

    private static final Logger log= LoggerFactory.getLogger(FscMerchantExceptionEditBusiServiceImpl.class);

    @Autowired
    private FscMerchantCreateBusiService fscMerchantCreateBusiService;

    @Override
    public FscMerchantExceptionEditBusiRspBO editException(FscMerchantExceptionEditBusiReqBO reqBo) {

        // Stays null when the chosen list has no entries, so the response's account number is then
        // null.
        Long merchantId = null;

        if(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())){
            // 支付配置
            List< FscMerchantExceptionPayBO>payInfos=reqBo.getPayInfos();
            // Each entry yields its own dealCreate call, and merchantId is overwritten each time.
            // With three entries, only the third call's merchant id reaches the response.
            for(FscMerchantExceptionPayBO bo:payInfos){
                FscMerchantCreateBusiReqBO busiReqBo2 = new FscMerchantCreateBusiReqBO();
                // Order matters here: request-level fields are copied first, so same-named
                // properties of the pay entry then overwrite them.
                BeanUtils.copyProperties(reqBo, busiReqBo2);
                BeanUtils.copyProperties(bo, busiReqBo2);
                // Set after both property copies, so the org id and name always come from the
                // account org fields, whatever the copies put there.
                busiReqBo2.setOrgId(reqBo.getAccountOrgId());
                busiReqBo2.setOrgName(reqBo.getAccountOrgName());
                busiReqBo2.setDealType(FscConstants.MerchanCreateDealType.SAVE);

                FscMerchantCreateBusiRspBo busiRetBo = fscMerchantCreateBusiService.dealCreate(busiReqBo2);
                // Entries before the failing one have already gone through dealCreate by the time
                // this exception is thrown.
                if (FscRspUtil.isFailed(busiRetBo.getRespCode())) {
                    throw new FscBusinessException("193120", "生成例外支付配置失败："+busiRetBo.getRespDesc());
                }
                merchantId = busiRetBo.getMerchantId();
            }
        }else if(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())){
            // 结算配置
            List< FscMerchantExceptionSettlementBO>settlementInfos=reqBo.getSettlementInfos();
            // 新建商户，生成商户id
            for(FscMerchantExceptionSettlementBO bo:settlementInfos){
                FscMerchantCreateBusiReqBO busiReqBo2 = new FscMerchantCreateBusiReqBO();
                BeanUtils.copyProperties(reqBo, busiReqBo2);
                BeanUtils.copyProperties(bo, busiReqBo2);
                // The category trees are given a new ArrayList, so the create request holds its
                // own list rather than the entry's. When the entry has none, the value left by the
                // property copies stands.
                if(!CollectionUtils.isEmpty(bo.getCategoryTrees())){
                    busiReqBo2.setCategoryTrees(new ArrayList<>(bo.getCategoryTrees()));
                }
                // As in the pay branch, the account org overrides any org copied from the request
                // or the entry.
                busiReqBo2.setOrgName(reqBo.getAccountOrgName());
                busiReqBo2.setOrgId(reqBo.getAccountOrgId());
                busiReqBo2.setDealType(FscConstants.MerchanCreateDealType.SAVE);
                FscMerchantCreateBusiRspBo busiRetBo = fscMerchantCreateBusiService.dealCreate(busiReqBo2);
                if (FscRspUtil.isFailed(busiRetBo.getRespCode())) {
                    throw new FscBusinessException("193120", "生成例外结算模式失败："+busiRetBo.getRespDesc());
                }
                merchantId = busiRetBo.getMerchantId();
            }
        }else{
            // Also reached when the exception category is null, since equals is called on the
            // constants.
            throw new FscBusinessException("193120", "例外配置类别未知");
        }

        FscMerchantExceptionEditBusiRspBO rspBo=new FscMerchantExceptionEditBusiRspBO();
        // The Long id becomes its decimal string, for example 1024 gives "1024". A null id stays
        // null instead of becoming "null".
        rspBo.setAccountNo(Optional.ofNullable(merchantId).map(String::valueOf).orElse(null));
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
