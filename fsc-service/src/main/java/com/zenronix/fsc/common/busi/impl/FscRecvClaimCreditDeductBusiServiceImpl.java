/*
 * Deducts credit for receipt claim details that have not yet been paid and then tells the order
 * center that the orders are paid. dealClaimCreditDeduct first removes the detail ids that the pay
 * log already records as paid under the period-pay category, then loads the remaining details. It
 * groups them by buyer number into deduct items that carry the negated claim amount. dealDeduct
 * handles one buyer at a time: it looks up the buyer's org id in the member center, calls the
 * credit-deduct atom service, and then calls noticeOrderPay for that buyer's items. A response
 * code other than "0000" from any service throws FscBusinessException, which stops the work for
 * all remaining buyers and items.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscRecvClaimCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocProOrderZqPaymentCallbackAbilityService;
import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocProOrderZqPaymentCallbackAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName FscRecvClaimCreditDeductBusiServiceImpl
 * @Description 收款认领账期授信实时付款流程服务
 */
@Service
public class FscRecvClaimCreditDeductBusiServiceImpl implements FscRecvClaimCreditDeductBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimCreditDeductBusiServiceImpl.class);

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Read from the OPERATION_ORG_ID property, with a fallback when the property is absent; every
     * deduct request sends it as supId.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private UocProOrderZqPaymentCallbackAbilityService uocProOrderZqPaymentCallbackAbilityService;


    @Override
    public FscRecvClaimCreditDeductBusiRspBO dealClaimCreditDeduct(FscRecvClaimCreditDeductBusiReqBO reqBO) {
        // A null or empty id list is rejected before any query runs.
        if(CollectionUtils.isEmpty(reqBO.getDetailIdList())){
            throw new FscBusinessException("198888","入参认领明细不能为空！");
        }
        /**
         * 若存在已支付数据，从入参剔除
         */
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setObjIds(reqBO.getDetailIdList());
        payLogPo.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
        List<Long> objIds = fscPayLogMapper.getPaidObjIds(payLogPo);
        // removeAll edits the caller's own list in place, so after this call the request holds
        // only unpaid ids; an id listed twice is removed in both places.
        reqBO.getDetailIdList().removeAll(objIds);
        if(CollectionUtils.isEmpty(reqBO.getDetailIdList())){
            // When every id has already been paid, nothing is deducted and a new response is
            // returned without its code being set.
            return new FscRecvClaimCreditDeductBusiRspBO();
        }
        //构建查询参数
        FscClaimDetailPO detailPO = new FscClaimDetailPO();
        detailPO.setDetailIdList(reqBO.getDetailIdList());
        List<FscClaimDetailPO> list = fscClaimDetailMapper.getCreditDeductList(detailPO);
        // An empty query result aborts the call; any paid-id filtering already applied to the
        // request list stays in effect.
        if(CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("198888","未查询到认领相关信息！");
        }
        // Keyed by buyer number. For example, details (buyer B1, 100), (B1, 50) and (B2, 30) give
        // B1 → [-100, -50] and B2 → [-30]. Each buyer then gets one deduct call.
        Map<String, List<FscCreditDeductAtomBO>> deductMap = new HashMap<>();
        for (FscClaimDetailPO claimDetailPO : list) {
            FscCreditDeductAtomBO atomBO = new FscCreditDeductAtomBO();
            // The claim amount is negated before it goes to the deduct service, so a claim of
            // 100.00 is sent as -100.00.
            atomBO.setAmount(claimDetailPO.getClaimAmt().negate());
            atomBO.setOrderNo(claimDetailPO.getOrderCode());
            atomBO.setObjId(claimDetailPO.getClaimDetailId());
            if(deductMap.get(claimDetailPO.getBuyerNo())==null){
                List<FscCreditDeductAtomBO> atomList = new ArrayList<>();
                atomList.add(atomBO);
                deductMap.put(claimDetailPO.getBuyerNo(),atomList);
            }else{
                List<FscCreditDeductAtomBO> atomBOS = deductMap.get(claimDetailPO.getBuyerNo());
                atomBOS.add(atomBO);
                deductMap.put(claimDetailPO.getBuyerNo(),atomBOS);
            }
        }
        // The success code is set only after every buyer has been deducted and notified; any
        // failure leaves the method through an exception.
        dealDeduct(deductMap);
        FscRecvClaimCreditDeductBusiRspBO rspBO = new FscRecvClaimCreditDeductBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 处理授信明细
     * @param deductMap
     */
    private void dealDeduct(Map<String, List<FscCreditDeductAtomBO>> deductMap) {
        // The keys come from a HashMap, so the order in which buyers are processed is not fixed; a
        // failure for one buyer throws before any later buyer is reached.
        Set<String> keys = deductMap.keySet();
        for (String key : keys) {
            UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            abilityReqBO.setOrgCode(key);
            UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
            // The member-center code is compared first, and the detail object is checked for null
            // next, because the org id read below comes from that detail object.
            if(!abilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(abilityRspBO.getRespCode(),
                        "调用会员中心失败！"+abilityRspBO.getRespDesc());
            }
            if(abilityRspBO.getUmcEnterpriseOrgDetailBO()==null){
                throw new FscBusinessException("198888","调用会员中心查询机构信息为空！");
            }
            FscCreditDeductAtomReqBO atomReqBO = new FscCreditDeductAtomReqBO();
            atomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            atomReqBO.setCreditOrgCode(key);
            atomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            atomReqBO.setPayBusiness("1");
            List<FscCreditDeductAtomBO> atomBOS = deductMap.get(key);
            atomReqBO.setFscCreditDeductAtomBOS(atomBOS);
            atomReqBO.setSupId(operationOrgId);
            // The deduct request carries the buyer's org id and org code, the period-pay category
            // and the whole item list for that buyer.
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(atomReqBO);
            if(!atomRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
            }
            //通知订单中心付款完成
            noticeOrderPay(atomBOS);
        }
    }

    private void noticeOrderPay(List<FscCreditDeductAtomBO> atomBOS){
        for (FscCreditDeductAtomBO atomBO : atomBOS) {
            // The amount comes from the mapper and is keyed by the order code, not taken from the
            // item's own claim amount; when the mapper returns null the order is skipped and not
            // notified.
            BigDecimal paidAmt = fscClaimDetailMapper.getClaimAmtByOrderCode(atomBO.getOrderNo());
            if(paidAmt==null){
                continue;
            }
            UocProOrderZqPaymentCallbackAbilityReqBO abilityReqBO = new UocProOrderZqPaymentCallbackAbilityReqBO();
            abilityReqBO.setOrderCode(atomBO.getOrderNo());
            abilityReqBO.setPayFlag(true);
            // Scaled by 10000 before it is sent; for example, 12.34 becomes 123400.00.
            abilityReqBO.setTotalPaidAmt(paidAmt.multiply(new BigDecimal(10000)));
            log.debug("调用订单中心同步付款状态入参："+JSONObject.toJSONString(abilityReqBO));
            UocProOrderZqPaymentCallbackAbilityRspBO abilityRspBO = uocProOrderZqPaymentCallbackAbilityService.dealZqPaymentCallBack(abilityReqBO);
            log.debug("调用订单中心同步付款状态出参："+JSONObject.toJSONString(abilityRspBO));
            // A failed callback throws, and the rest of this buyer's items are not notified.
            if(!abilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(abilityRspBO.getRespCode(),abilityRspBO.getRespDesc());
            }
        }
    }

}
