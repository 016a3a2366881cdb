/*
 * Rolls back a refund order that finance rejected after it was pushed. The refund must be pushed
 * and still refunding. The main method then reverses the claimed refund amounts on the claim
 * detail, pay-claim refund and pay refund detail rows, deletes the pay-claim refund links, and
 * marks the refund as pushed back with the reason. It also records a status-flow entry and finally
 * re-occupies the refund's capital plans. Any failed check or failed step in the main method
 * throws FscBusinessException to the caller. releasePlan catches its own failures and records each
 * attempt in a push log.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillClaimRefundBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillClaimRefundBackBusiServiceImpl implements FscBillClaimRefundBackBusiService {
    /**
     * Used only by releasePlan to report a failed capital plan push.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillClaimRefundBackBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Business name recorded on the status-flow entry written for this rejection.
     */
    private static final String BUSI_NAME="退款主单业财驳回";

    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;

    /**
     * Org id sent for plan lines whose own orgId is null; the property falls back to the default
     * written in the placeholder.
     */
    @Value("${OPER_ORG_ID:436}")
    private String operOrgId;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;

    @Override
    public FscBillClaimRefundBackBusiRspBO dealClaimRefundBack(FscBillClaimRefundBackBusiReqBO reqBO) {
        FscBillClaimRefundBackBusiRspBO rspBO = new FscBillClaimRefundBackBusiRspBO();
        //查询退款单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The loaded row replaces the probe object, so later checks, updateById and the flow entry
        // use the stored values; a missing refund yields null.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("190000","未查询到退款单信息");
        }
        // Rejection is allowed only for a refund that was pushed successfully and is still
        // refunding; anything else throws code 190000.
        if(!FscConstants.RefundPushStatus.PUSH_SUCCESS.equals(refundPO.getPushStatus())){
            throw new FscBusinessException("190000","退款单未推送");
        }
        if(!FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())){
            throw new FscBusinessException("190000","退款单状态异常");
        }
        int count = 0;
        // Red-flush invoice refunds look up a related against id and run a separate update keyed
        // by both ids; other refund types update by refund id alone.
        if(FscConstants.RefundType.REFUND_INVOICE.equals(refundPO.getRefundReasonType())){
            //红冲专用
            Long againstId = fscOrderRefundMapper.queryRefundIdByRefundId(refundPO.getRefundId());
            FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
            fscClaimDetailPO.setRefundId(refundPO.getRefundId());
            fscClaimDetailPO.setAgainstId(againstId);
            count = fscClaimDetailMapper.updateRefundAmtBackByRefundIdChange(fscClaimDetailPO);
        }else {
            // 退款单号更新主单业财驳回回退明细表中退款金额
            count = fscClaimDetailMapper.updateRefundAmtBackByRefundId(refundPO.getRefundId());
        }
        // Zero updated claim detail rows abort the rejection before any pay-claim rows are
        // touched.
        if(count<=0){
            throw new FscBusinessException("190000","更新收款认领退款金额失败");
        }
        // 删除收款单认领退款表
        List<FscPayClaimRefundPO> list = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
        if(CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("190000","未查询到认领关联信息");
        }
        // Each refund amount is sign-flipped before the batch update, e.g. 100.00 becomes -100.00,
        // so that the update reverses the deduction made at refund time.
        for (FscPayClaimRefundPO po:list) {
            //退款时，收款单关联的认领退款金额从副表直接减去，现在从副表复原
            po.setRefundAmt(po.getRefundAmt().multiply(new BigDecimal(-1)));
        }
        fscPayClaimRefundMapper.updateRefundAmountBatch(list);
        fscPayClaimRefundMapper.deleteByRefundId(reqBO.getRefundId());
        // 删除收款单认领退款明细表
        fscPayClaimRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
        // 复原收款单明细退款对应的认领金额并清空认领类型
        List<FscPayRefundDetailPO> payRefundDetailPOS = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
        // No pay refund detail rows for this refund counts as an error rather than nothing to
        // restore.
        if(CollectionUtils.isEmpty(payRefundDetailPOS)){
            throw new FscBusinessException("190000","退款单明细异常");
        }
        // Every refund detail row returned is restored.
        for (FscPayRefundDetailPO fscPayRefundDetailPO : payRefundDetailPOS) {
            //退款时，收款单关联的认领退款金额从副表直接减去，现在从副表复原。此处认领金额字段复原。
            fscPayRefundDetailPO.setClaimAmt(fscPayRefundDetailPO.getClaimAmt().negate());
            // The claim type is cleared together with the sign-flipped claim amount, e.g. 80.00
            // sent as -80.00.
            fscPayRefundDetailPO.setClaimType(null);
        }
        fscPayRefundDetailMapper.updateClaimAmtBatch(payRefundDetailPOS);
        //更新退款单推单状态于退款中状态
        refundPO.setPushStatus(FscConstants.RefundPushStatus.PUSH_BACK);
        refundPO.setExt2(reqBO.getBackReason());//备用字段(退款主单业财驳回原因)
        fscOrderRefundMapper.updateById(refundPO);
        //写流水
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String,Object> paramMap = new HashMap<>();
        // The back flag marks this flow entry as a rejection for dealRefundStatusFlow.
        paramMap.put("backFlag", FscConstants.BillBackFlag.BACK);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" flow response is rethrown with the flow service's own code and description.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(),fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        //资金计划重新占用
        releasePlan(refundPO);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sends every capital plan row of the refund to the funding plan service as one negated
     * occupation request. It deletes the refund's plan-pay links only after that call succeeds,
     * and writes one push log per call. When the refund has no plan rows, it returns without
     * calling anything or logging.
     */
    private void releasePlan(FscOrderRefundPO refundPO){
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(refundPO.getRefundId());
        if(CollectionUtils.isEmpty(list)){
            return;
        }
        FscBillAddPushLogBusiReqBO logBusiReqBO = new FscBillAddPushLogBusiReqBO();
        // Push status starts at 0 and becomes 1 only after a "0000" funding response, so every
        // caught failure is logged with 0.
        logBusiReqBO.setPushStatus(0);
        logBusiReqBO.setObjectId(refundPO.getRefundId());
        logBusiReqBO.setCreateTime(new Date());
        logBusiReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
        try {
            //获取用户token
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            // The refund's ext1 value is passed as the user id for the token lookup.
            qryUnifySettleTokenReqBO.setUserId(refundPO.getExt1());
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+qryUnifySettleTokenAbilityRspBO.getMsg());
            }
            // The refund number is set only once the token succeeded, so a token failure is logged
            // without it.
            logBusiReqBO.setObjectNo(refundPO.getRefundNo());
            //组装资金计划占用信息
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (FscOperateCapitalPlanPO x : list) {
                JSONObject bo = new JSONObject();
                bo.put("period", x.getPeriod());
                bo.put("itemId", x.getItemId());
                bo.put("itemName", x.getItemName());
                bo.put("controlMode", x.getControlMode());
                bo.put("exeType", "RZY");
                if(x.getPlanAmount()!=null){
                    // Amounts are negated to reverse the earlier occupation, e.g. a use amount of
                    // 500 is sent as -500; plan amount is omitted when null.
                    bo.put("planAmount", x.getPlanAmount().negate());
                }
                bo.put("amount", x.getUseAmount().negate());
                bo.put("fromSource", "EBAY");
                bo.put("contractNum", x.getContractNum());
                // Only lines in BILL control mode carry the refund's bill id and number.
                if("BILL".equals(x.getControlMode())){
                    bo.put("billId", refundPO.getRefundId());
                    bo.put("billNum", refundPO.getRefundNo());
                }
                bo.put("recOrgName", refundPO.getPayeeName());
                // The refund id is sent as a string here but as a number in billId.
                bo.put("fromBillId", refundPO.getRefundId()+"");
                bo.put("fromBillLineId", x.getId());
                bo.put("deptId", x.getDeptId());
                bo.put("deptName", x.getDeptName());
                bo.put("orgId", x.getOrgId()!=null?x.getOrgId():operOrgId);
                // "YFK" lines stay "YFK" in both fields; every other value, null included, maps to
                // "HTJS" and "FK".
                bo.put("billType", "YFK".equals(x.getBillType())?"YFK":"HTJS");
                bo.put("fromBillType", "YFK".equals(x.getBillType())?"YFK":"FK");

                jsonArray.add(bo);
            }
            // Payload shape is [{"head":[line, line, ...]}]; the same array is both logged as
            // pushData and sent.
            jsonObject.put("head", jsonArray);

            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(jsonObject);
            logBusiReqBO.setPushData(jsonArray1.toJSONString());
            planReqBO.setJsonObject(jsonArray1);
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
            // Response details are copied into the log before the code check, so a rejected call
            // still logs what came back.
            logBusiReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            logBusiReqBO.setRespData(fundingPlanRspBO.getRespData());
            logBusiReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000","占用/释放资金计划失败"+fundingPlanRspBO.getRespDesc());
            }
            logBusiReqBO.setPushStatus(1);
            //重新占用资金计划成功后，删除资金计划关联关系：
            FscPlanPayItemPo planPayItemPo = new FscPlanPayItemPo();
            planPayItemPo.setFscOrderId(refundPO.getRefundId());
            // Plan-pay links are removed only after a successful re-occupation; a failure leaves
            // them in place.
            fscPlanPayItemMapper.deleteByFscOrderId(planPayItemPo);
        }catch (Exception e){
            log.error("推送资金计划占用/释放接口失败,结算单id{},入参{}",refundPO.getRefundId(),e.getMessage());
            // A response already stored is kept; the exception message fills respData only when no
            // response data was captured, e.g. on a token failure.
            if(logBusiReqBO.getRespData()==null){
                logBusiReqBO.setRespData(e.getMessage());
            }
        }
        // The log is written after both success and caught failure.
        fscBillAddPushLogBusiService.addPurchasePushLog(logBusiReqBO);
    }
}
