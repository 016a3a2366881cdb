/*
 * Switches either a merchant (busiType 0) or a merchant payee channel (busiType 1) between enabled
 * and disabled by storing the request's operType as the enable value, then returns a fixed success
 * response. For a merchant, after the flag update it reloads the merchant with a scene-range value
 * of "4" and an exception flag of 1. If that row exists and has a payObjId, it rewrites the credit
 * and overdraft amounts of the account with that orgId and account busiType "4". Which amounts are
 * copied depends on operType and on the pay type of either the parent merchant or the merchant
 * itself.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscMerchantOrPayChannelEnableBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscMerchantOrPayChannelEnableBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商户或商户支付渠道启用停用服务
 */
@Service
public class FscMerchantOrPayChannelEnableBusiServiceImpl implements  FscMerchantOrPayChannelEnableBusiService {

    /**
     * Writes the merchant enable flag and reads merchant rows, including the parent merchant found
     * by parentId.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    /**
     * Rewrites account credit and overdraft amounts, selected by orgId and busiType.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * The request id is a merchant id when busiType is 0 and a payee channel row id when it is 1.
     * Any other busiType changes nothing but still gets the success response.
     */
    @Override
    public FscMerchantOrPayChannelEnableBusiRspBo merchantOrPayChannelEnable(FscMerchantOrPayChannelEnableBusiReqBo reqBo) {

        if(reqBo.getBusiType() == 0){
            FscMerchantPO fscMerchantPO = new FscMerchantPO();
            fscMerchantPO.setMerchantId(reqBo.getId());
            // operType is stored unchanged as the enable value, and the account step below
            // branches on 0 and 1. In this branch the operator id is taken from the request's user
            // name.
            fscMerchantPO.setEnable(reqBo.getOperType());
            fscMerchantPO.setUpdateOperId(reqBo.getUserName());;
            fscMerchantPO.setUpdateOperName(reqBo.getName());
            fscMerchantPO.setUpdateTime(new Date());
            int i = fscMerchantMapper.updateEnableMerchant(fscMerchantPO);

            // Error 198888 is raised only for a negative count. A count of 0 passes, and flow goes
            // on to the account step.
            if(i < 0){
                throw new FscBusinessException("198888", "更新商户表失败");
            }

            // Re-reads the same merchant, narrowed by a PayBusiSceneRangeLike value of "4" and
            // exception flag 1. When no row matches, the account step is skipped.
            FscMerchantPO merchantQueryPO = new FscMerchantPO();
            merchantQueryPO.setMerchantId(reqBo.getId());
            merchantQueryPO.setPayBusiSceneRangeLike("4");
            merchantQueryPO.setExceptionFlag(1);
            FscMerchantPO modelBy = fscMerchantMapper.getModelBy(merchantQueryPO);
            // The account is located by the merchant's payObjId, so a merchant without one gets no
            // account update.
            if(modelBy != null && modelBy.getPayObjId() != null){
                //子商户：按父商户的支付类型更新账户
                if(reqBo.getOperType().intValue() == 0 && modelBy.getParentId() != null){
                    FscMerchantPO mainMerchantQueryPO = new FscMerchantPO();
                    mainMerchantQueryPO.setMerchantId(modelBy.getParentId());
                    FscMerchantPO parent = fscMerchantMapper.getModelBy(mainMerchantQueryPO);
                    FscAccountPO accountPO = new FscAccountPO();
                    // Period pay type copies the parent's company and union credit amounts and
                    // zeros both overdrafts. Example: parent credit 5000 and 2000 gives the child
                    // account credit 5000 and 2000, with overdraft 0 and 0.
                    if(parent != null && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(parent.getPayType())){
                        //更新子商户账户信息
                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        accountPO.setCompanyCreditAmount(parent.getCompanyCreditAmount());
                        accountPO.setUnionCreditAmount(parent.getUnionCreditAmount());
                        accountPO.setCompanyOverdraft(BigDecimal.ZERO);
                        accountPO.setUnionOverdraft(BigDecimal.ZERO);
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);
                    }else if (parent != null && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(parent.getPayType())){
                        //更新子商户账户信息
                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        // Pre-store pay type does the reverse: both credit amounts become zero and
                        // the parent's two overdraft amounts are copied.
                        accountPO.setCompanyCreditAmount(BigDecimal.ZERO);
                        accountPO.setUnionCreditAmount(BigDecimal.ZERO);
                        accountPO.setCompanyOverdraft(parent.getCompanyOverdraft());
                        accountPO.setUnionOverdraft(parent.getUnionOverdraft());
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);
                    }else{
                        //更新子商户账户信息
                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        // This case covers a missing parent or any other pay type, including null,
                        // and all four amounts are set to zero.
                        accountPO.setCompanyCreditAmount(BigDecimal.ZERO);
                        accountPO.setUnionCreditAmount(BigDecimal.ZERO);
                        accountPO.setCompanyOverdraft(BigDecimal.ZERO);
                        accountPO.setUnionOverdraft(BigDecimal.ZERO);
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);
                    }
                //按本商户的支付类型更新账户
                }else if(reqBo.getOperType().intValue() == 1){
                    FscAccountPO accountPO = new FscAccountPO();
                    // operType 1 uses the same three-way mapping, but it is driven by this
                    // merchant's own pay type and amounts and applies whether or not it has a
                    // parent.
                    if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(modelBy.getPayType())){

                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        accountPO.setCompanyCreditAmount(modelBy.getCompanyCreditAmount());
                        accountPO.setUnionCreditAmount(modelBy.getUnionCreditAmount());
                        accountPO.setCompanyOverdraft(BigDecimal.ZERO);
                        accountPO.setUnionOverdraft(BigDecimal.ZERO);
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);

                    }else if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(modelBy.getPayType())){

                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        accountPO.setCompanyCreditAmount(BigDecimal.ZERO);
                        accountPO.setUnionCreditAmount(BigDecimal.ZERO);
                        accountPO.setCompanyOverdraft(modelBy.getCompanyOverdraft());
                        accountPO.setUnionOverdraft(modelBy.getUnionOverdraft());
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);

                    }else{
                        accountPO.setOrgId(modelBy.getPayObjId());
                        accountPO.setBusiType("4");
                        accountPO.setCompanyCreditAmount(BigDecimal.ZERO);
                        accountPO.setUnionCreditAmount(BigDecimal.ZERO);
                        accountPO.setCompanyOverdraft(BigDecimal.ZERO);
                        accountPO.setUnionOverdraft(BigDecimal.ZERO);
                        fscAccountMapper.updateCreditAndOverDraftByBusiType(accountPO);
                    }
                }
            }

        }else if(reqBo.getBusiType() == 1){
            // busiType 1 only updates the channel row by id, and no account step follows.
            FscMerchantPayeeChannelPO fscMerchantPayeeChannelPO = new FscMerchantPayeeChannelPO();
            fscMerchantPayeeChannelPO.setId(reqBo.getId());
            fscMerchantPayeeChannelPO.setEnable(reqBo.getOperType());
            fscMerchantPayeeChannelPO.setOperId(reqBo.getUserId());
            fscMerchantPayeeChannelPO.setOperName(reqBo.getName());
            fscMerchantPayeeChannelPO.setOperTime(new Date());
            int i = fscMerchantPayeeChannelMapper.updateEnableMerchantPayeeChannel(fscMerchantPayeeChannelPO);
            // Uses the same negative-count rule as the merchant branch, with a channel-specific
            // message.
            if(i < 0){
                throw new FscBusinessException("198888", "更新商户支付渠道表失败");
            }
        }
        FscMerchantOrPayChannelEnableBusiRspBo rspBo = new FscMerchantOrPayChannelEnableBusiRspBo();
        // Reached by every call that did not throw, whatever busiType was given.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
