/*
 * Re-applies an existing refund order that was refused or audit-rejected or, for
 * engineering-service refunds, is still in draft status. dealPayRefundUpdate releases the amounts
 * the old refund details reserved, deletes and recreates those details, and, depending on the
 * path, does the same for the claim rows. The path is chosen from the refund's user type, trade
 * mode and payee id compared with operationSupId, and it either starts an approval through
 * dealStartApproval, starts a workflow through dealWorkFlow, or only advances the status flow.
 * Afterwards it overwrites the refund header, inserts new details whose amounts
 * assembleRefundDetail checks and reserves on should-refund rows, replaces the attachments, and
 * rewrites finance-sharing items through saveFinanceInfo when a finance org id is given. Row
 * counts of the amount updates and of the claim, detail and finance-item inserts are compared with
 * the expected sizes, and a mismatch throws FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundUpdateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 退款单重新申请业务服务
 * */
@Service
public class FscBillPayRefundUpdateBusiServiceImpl implements FscBillPayRefundUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundUpdateBusiServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * Used only by dealStartApproval to create the approval for the refund.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Used only by dealStartApproval to look up the users at the first pending approval post.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * Sends the approval notification in dealStartApproval, and only when that user lookup finds
     * someone.
     */
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Payee id compared, as a string, with the refund's payee id. For trade mode 2 it decides
     * between rebuilding claims from the request and deriving them from pay relations. The
     * OPERATION_SUP_ID property overrides the built-in default.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    /**
     * Business name sent with each status-flow and status-start request made by this class.
     */
    private static final String BUSI_NAME = "退款主单重新申请";
    /**
     * Used only by dealWorkFlow to start the refund workflow.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    /**
     * Used only by dealContract to fetch contract ids by order id.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Handles one re-application for reqBO.getRefundId() in this order: validate, release and
     * delete the old reservations, rebuild the claims by path, then rewrite the header, details,
     * attachments and optional finance data. It returns code "0000" only when every step has
     * finished. The checks in this class report problems by throwing FscBusinessException, never
     * through the response object.
     */
    @Override
    public FscBillPayRefundUpdateBusiRspBO dealPayRefundUpdate(FscBillPayRefundUpdateBusiReqBO reqBO) {
        FscBillPayRefundUpdateBusiRspBO rspBO = new FscBillPayRefundUpdateBusiRspBO();
        //1.校验退款主单是否存在
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        // A refund id that matches no row stops the request before anything is changed.
        if(refundPO == null){
            throw new FscBusinessException("190000","未查询到退款单");
        }
        //2.校验退款单状态
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(refundPO.getOrderFlow())){
            // For engineering-service refunds, any operation type on the request means the refund
            // must still be a draft. A request without one follows the same refused-or-rejected
            // rule as the other flows.
            if(reqBO.getOperationType() != null){
                if(!FscConstants.RefundPayOrderState.DRAFT.equals(refundPO.getRefundStatus())){
                    throw new FscBusinessException("190000","退款单状态异常");
                }
            }else{
                // The refund passes if its refund status is REFUSED or its audit status is
                // AUDIT_REJECT. It is rejected only when neither holds, for example a REFUNDING
                // refund whose audit status is anything other than AUDIT_REJECT.
                if(!FscConstants.RefundPayOrderState.REFUSED.equals(refundPO.getRefundStatus()) && !FscConstants.AuditStatus.AUDIT_REJECT.equals(refundPO.getAuditStatus()) ){
                    throw new FscBusinessException("190000","退款单状态异常");
                }
            }
        }else{
            // Non-engineering flows always use the refused-or-rejected rule, whatever operation
            // type the request carries.
            if(!FscConstants.RefundPayOrderState.REFUSED.equals(refundPO.getRefundStatus()) && !FscConstants.AuditStatus.AUDIT_REJECT.equals(refundPO.getAuditStatus()) ){
                throw new FscBusinessException("190000","退款单状态异常");
            }
        }

        //3.回退应退单退款中金额，删除原退款明细
        List<FscPayRefundDetailPO> refundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
        // Without old details there is nothing to release, so an empty result aborts before any
        // write.
        if(CollectionUtils.isEmpty(refundDetailList)){
            throw new FscBusinessException("190000","查询退款单明细为空");
        }
        // Holds one negative increment per old detail. A should-refund id used by two details
        // gives two entries, so the expected update count follows the number of details, not of
        // distinct ids.
        List<FscPayShouldRefundPO> shouldRefundList = new ArrayList<>();
        for(FscPayRefundDetailPO po:refundDetailList){
            FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
            fscPayShouldRefundPO.setRefundShouldPayId(po.getRefundShouldPayId());
            // The stored detail amounts are negated so that the batch update, which adds the
            // value, subtracts each old detail's amount from the should-refund paying amount.
            // Worked example: an old detail of 30 is sent as -30.
            fscPayShouldRefundPO.setPayingAmount(po.getRefundAmt().multiply(new BigDecimal(-1)));
            shouldRefundList.add(fscPayShouldRefundPO);
        }
        // Every should-refund row must be updated. A row count that differs from the list size
        // aborts the request with an exception.
        int count = fscPayShouldRefundMapper.updatePayingAmountBatch(shouldRefundList);
        if(count != shouldRefundList.size()){
            throw new FscBusinessException("190000","更新应退单退款中金额失败");
        }
        // The old details are deleted only after their amounts have been released, because the
        // release reads them. New details are inserted later from the request.
        fscPayRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
        //3.1更新退款单关联的认领信息
        if ((1 == refundPO.getUserType() && refundPO.getTradeMode() == 1) || (refundPO.getTradeMode() == 2 && operationSupId.equals(refundPO.getPayeeId().toString()))) {
            // This branch is reached for user type 1 with trade mode 1, or for trade mode 2 when
            // the payee id equals operationSupId. The value "0" selects rebuilding the claim rows
            // from the request and starting an approval. Any other value, including a missing
            // flag, leaves the claim rows as they are and only advances the status flow.
            if ("0".equals(reqBO.getIsprofess())) {
                // The old claim rows are read first because their amounts are needed to release
                // the reservation, and their count is the expected count for the delete below.
                List<FscPayClaimRefundPO> fscPayClaimRefundPOList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
                if (CollectionUtils.isEmpty(fscPayClaimRefundPOList)) {
                    throw new FscBusinessException("190000", "查询退款单关联认领信息为空");
                }
                for (FscPayClaimRefundPO po : fscPayClaimRefundPOList) {
                    // The refunding amounts are negated so that updateRefundAmountBatch releases
                    // what the old claim rows had reserved. The same list is reused for the delete
                    // count check below.
                    po.setRefundAmt(po.getRefundAmt().multiply(new BigDecimal(-1)));
                }
                //回退认领信息退款中金额
                count = fscPayClaimRefundMapper.updateRefundAmountBatch(fscPayClaimRefundPOList);
                if (count!=fscPayClaimRefundPOList.size()){
                    throw new FscBusinessException("190000", "更新应退单明细金额失败");
                }
                //删除认领主明细和认领详细
                count = fscPayClaimRefundMapper.deleteByRefundId(reqBO.getRefundId());
                // The expected count is the number of claim rows read above, so the delete must
                // remove exactly those rows.
                if(count!=fscPayClaimRefundPOList.size()){
                    throw new FscBusinessException("190000", "删除退款单关联认领信息失败");
                }
                // The claim detail rows are deleted without any amount being released for them.
                // They are rebuilt below from the request's claim details.
                count = fscPayClaimRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
                // One claim may have several detail rows, so only "at least one deleted" is
                // checked, not an exact count.
                if(count<1){
                    throw new FscBusinessException("190000", "删除退款单关联认领明细信息失败");
                }
                //按入参重新生成关联认领信息
                List<FscPayClaimRefundPO> fscPayClaimRefundList = JSON.parseArray(JSONObject.toJSONString(reqBO.getFscPayClaimRefundBOS()), FscPayClaimRefundPO.class);
                // If the converted list is empty, the old claims stay deleted with no replacement,
                // and the approval below still starts.
                if(!CollectionUtils.isEmpty(fscPayClaimRefundList)){
                    List<FscPayClaimRefundDetailPO> fscPayClaimRefundDetailPOS = new ArrayList<>();
                    for(FscPayClaimRefundPO fscPayClaimRefundPO : fscPayClaimRefundList){
                        // Each new claim gets a fresh id, which its detail rows store as
                        // claimRefundId to point back to it.
                        fscPayClaimRefundPO.setId(Sequence.getInstance().nextId());
                        fscPayClaimRefundPO.setRefundId(refundPO.getRefundId());
                        // refundAmt is the part of the claim's total still to be spread over its
                        // claim details. It shrinks as each detail takes its share.
                        BigDecimal refundAmt = fscPayClaimRefundPO.getRefundAmt();
                        //按认领明细顺序依次分摊退款金额，分摊完后其余明细为0
                        for(FscClaimDetailPO fscClaimDetailPO : fscPayClaimRefundPO.getClaimDetailList()){
                            // One claim refund detail row is created for every claim detail,
                            // including those that end up with a zero amount.
                            FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
                            fscPayClaimRefundDetailPO.setId(Sequence.getInstance().nextId());
                            fscPayClaimRefundDetailPO.setRefundId(refundPO.getRefundId());
                            fscPayClaimRefundDetailPO.setClaimRefundId(fscPayClaimRefundPO.getId());
                            fscPayClaimRefundDetailPO.setClaimDetailId(fscClaimDetailPO.getClaimDetailId());
                            // This repeats the refundId set above. It has no further effect.
                            fscPayClaimRefundDetailPO.setRefundId(refundPO.getRefundId());
                            fscPayClaimRefundDetailPO.setClaimAmt(fscClaimDetailPO.getClaimAmt());
                            // Worked example: a claim total of 50 over claim details whose refund
                            // amounts are 30 and 40 gives 30 to the first (50 > 30, leaving 20)
                            // and 20 to the second (20 is not > 40, so it takes all that is left).
                            // A third detail would get 0. An exact match, 30 against 30, takes the
                            // else branch and also leaves 0.
                            if(refundAmt.compareTo(new BigDecimal(0))>0){
                                BigDecimal claimRefundAmt = fscClaimDetailPO.getRefundAmt();
                                if(refundAmt.compareTo(claimRefundAmt)>0){
                                    fscPayClaimRefundDetailPO.setRefundAmt(claimRefundAmt);
                                    refundAmt = refundAmt.subtract(claimRefundAmt);
                                }else{
                                    fscPayClaimRefundDetailPO.setRefundAmt(refundAmt);
                                    refundAmt = BigDecimal.ZERO;
                                }
                            }else {
                                fscPayClaimRefundDetailPO.setRefundAmt(BigDecimal.ZERO);
                            }
                            fscPayClaimRefundDetailPOS.add(fscPayClaimRefundDetailPO);
                        }
                    }

                    // Contract ids are filled in before the insert so that they are stored with
                    // the claim rows. A failed lookup leaves them unset and does not stop the
                    // request.
                    dealContract(fscPayClaimRefundList);
                    // Each insert must write one row per list entry. A shortfall aborts the
                    // request before the reservation update below runs.
                    count = fscPayClaimRefundMapper.insertBatch(fscPayClaimRefundList);
                    if(count!=fscPayClaimRefundList.size()){
                        throw new FscBusinessException("190000","关联认领信息失败");
                    }
                    count = fscPayClaimRefundDetailMapper.insertBatch(fscPayClaimRefundDetailPOS);
                    if(count!=fscPayClaimRefundDetailPOS.size()){
                        throw new FscBusinessException("190000","关联认领信息失败");
                    }
                    if(!CollectionUtils.isEmpty(fscPayClaimRefundList)){
                        //更新认领信息退款中金额
                        count = fscPayClaimRefundMapper.updateRefundAmountBatch(fscPayClaimRefundList);
                        if(count!=fscPayClaimRefundList.size()){
                            throw new FscBusinessException("190000","更新应退明细信息失败");
                        }
                    }
                }
                //开始发起审批
                dealStartApproval(reqBO,refundPO);
            } else{
                //1.更新退款单
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // The request carries only the business name, the refund id and the status loaded
                // at the start. Unlike the status-flow call on the pay-relation path, no parameter
                // map is sent.
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
                // On the other branch of this path, only the status flow is advanced, from the
                // current refund status. Any response code other than "0000" aborts the whole
                // request.
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
                if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(),fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }else if(refundPO.getUserType()==2||(refundPO.getTradeMode() == 2&& !operationSupId.equals(refundPO.getPayeeId().toString()))){
            //4.更新关联认领信息
            List<FscPayClaimRefundPO> fscPayClaimRefundPOList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
            if(CollectionUtils.isEmpty(fscPayClaimRefundPOList)){
                throw new FscBusinessException("190000","查询退款单关联认领信息为空");
            }
            // Negated as on the other path, so that the batch update releases what the old claim
            // rows had reserved.
            for(FscPayClaimRefundPO po:fscPayClaimRefundPOList){
                po.setRefundAmt(po.getRefundAmt().multiply(new BigDecimal(-1)));
            }
            //回退认领信息退款中金额
            count = fscPayClaimRefundMapper.updateRefundAmountBatch(fscPayClaimRefundPOList);
            if(count!=fscPayClaimRefundPOList.size()){
                throw new FscBusinessException("190000","更新应退单明细金额失败");
            }
            //删除认领主明细
            count = fscPayClaimRefundMapper.deleteByRefundId(reqBO.getRefundId());
            if(count!=fscPayClaimRefundPOList.size()){
                throw new FscBusinessException("190000","删除退款单关联认领信息失败");
            }
            //按支付关联信息重新生成关联认领信息
            List<FscPayClaimRefundPO> fscPayClaimRefundList = new ArrayList<>();
            FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
            // Only the first should-refund entry in the request is used to find pay relations. The
            // request list must therefore be non-empty, or get(0) throws.
            fscOrderRefundPayRelationPo.setRefundShouldPayId(reqBO.getFscRefundShouldPayBOS().get(0).getRefundShouldPayId());
            List<FscOrderRefundPayRelationPo> relationList = fscOrderRefundPayRelationMapper.getList(fscOrderRefundPayRelationPo);
            if(CollectionUtils.isEmpty(relationList)){
                throw new FscBusinessException("190000","查询应退明细信息为空");
            }
            // Worked example: with a total of 100 and relations whose free amounts are 60 and 70,
            // the first relation takes 60 and the second takes the remaining 40, then the loop
            // stops. If the relations run out first, the total is only partly covered and no error
            // is raised.
            BigDecimal refundAmt = reqBO.getRefundAmount();//这一单总金额先扣
            for(FscOrderRefundPayRelationPo po:relationList){
                // Each claim row records the relation's order id, order number and relation id,
                // linking the claimed amount back to that pay relation.
                FscPayClaimRefundPO fscPayClaimRefundPO = new FscPayClaimRefundPO();
                fscPayClaimRefundPO.setRefundId(refundPO.getRefundId());
                fscPayClaimRefundPO.setOrderId(po.getOrderId());
                fscPayClaimRefundPO.setOrderCode(po.getOrderNo());
                fscPayClaimRefundPO.setPayRelationId(po.getId());
                // A relation's free amount is its refund amount minus the amount currently
                // refunding minus the amount already refunded.
                BigDecimal refundAmount = po.getRefundAmount().subtract(po.getPayingAmount()).subtract(po.getRefundedAmount());
                // When this relation can cover everything that is left, it takes the whole
                // remainder and the loop ends, so later relations get no claim row.
                if(refundAmount.compareTo(refundAmt)>=0){
                   //支付关联的订单退款金额大于总退款金额
                    fscPayClaimRefundPO.setRefundAmt(refundAmt);
                    fscPayClaimRefundList.add(fscPayClaimRefundPO);
                    break;
                }
                // This relation cannot cover the rest, so it takes all of its free amount and the
                // remainder carries on to the next relation.
                fscPayClaimRefundPO.setRefundAmt(refundAmount);
                refundAmt = refundAmt.subtract(refundAmount);
                fscPayClaimRefundList.add(fscPayClaimRefundPO);
            }
            dealContract(fscPayClaimRefundList);
            //保存关联认领信息
            count = fscPayClaimRefundMapper.insertBatch(fscPayClaimRefundList);
            // relationList is non-empty, so the loop always builds at least one claim row, and
            // this insert always has rows to write.
            if(count!=fscPayClaimRefundList.size()){
                throw new FscBusinessException("190000","关联认领信息失败");
            }

            //更新认领信息退款中金额
            count = fscPayClaimRefundMapper.updateRefundAmountBatch(fscPayClaimRefundList);
            if(count!=fscPayClaimRefundList.size()){
                throw new FscBusinessException("190000","更新应退明细信息失败");
            }
            // For engineering-service refunds, the workflow starts only when the operation type is
            // SUBMIT. The in-memory status is set to REFUNDING first, so that dealWorkFlow sends
            // startFlag. A draft save starts nothing.
            if(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(refundPO.getOrderFlow())) {
                if (reqBO.getOperationType() != null
                        && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
                    refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
                    //开始发起工作流
                    dealWorkFlow(refundPO);
                }
            }else {
                //2.更新退款单
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // Built from the refund status loaded at the start, not from the status that
                // buildRefundPayInfo may set later.
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
                Map<String,Object> paramMap = new HashMap<>();
                // The confirm flag is passed to the status flow so that a re-applied refund moves
                // on as confirmed.
                paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
                if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(),fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }

        // refundPO is replaced by a partial update object built from the request. Fields that are
        // not set are presumably left unchanged by updateById. From here on, only the fields set
        // in buildRefundPayInfo are available.
        refundPO = buildRefundPayInfo(reqBO);
        // The header is rewritten after the claim and approval steps. On SUBMIT the stored status
        // becomes REFUNDING here, after the workflow has already been started with that status in
        // memory.
        fscOrderRefundMapper.updateById(refundPO);
        //重新生成退款明细
        shouldRefundList = new ArrayList<>();
        // assembleRefundDetail fills shouldRefundList with the new paying amounts as a side
        // effect. Those amounts are then added by updatePayingAmountBatch.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = assembleRefundDetail(refundPO,reqBO,shouldRefundList);
        // One detail exists per request entry, and the insert count must match exactly.
        count = fscPayRefundDetailMapper.insertBatch(fscPayRefundDetailList);
        if(count != fscPayRefundDetailList.size()){
            throw new FscBusinessException("190000","添加退款明细失败");
        }
        //退款中金额
        count = fscPayShouldRefundMapper.updatePayingAmountBatch(shouldRefundList);
        if(count != shouldRefundList.size()){
            throw new FscBusinessException("190000","更新应付单信息失败");
        }

        // This object serves only as the filter for deleteBy. Object id, object type and
        // attachment type together select this refund's refund-pay attachments.
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(refundPO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        //删除原附件后重新保存附件信息
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        // When the request has no files, the delete above leaves the refund with no attachments.
        if(!CollectionUtils.isEmpty(reqBO.getFileList())){
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for(AttachmentBO attachmentBO : reqBO.getFileList()){
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Same-named properties are copied from the request first. The ids, the object and
                // attachment types, the creator and the time set after it override anything
                // copied, so the request cannot choose them.
                BeanUtils.copyProperties(attachmentBO,attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
                attachmentPO.setCreateTime(new Date());
                // The creator recorded is the request's name, not its user id.
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentPO.setContractId(attachmentBO.getContractId());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        // Finance sharing data is rewritten only when a finance org id is given. It is linked to
        // the first new refund detail only.
        if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
            // assembleRefundDetail throws when the should-refund list is empty, so at least one
            // new detail exists and get(0) has an element.
            saveFinanceInfo(reqBO,fscPayRefundDetailList.get(0));
        }
        // Reached only when every step above completed without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存财务共享信息
     * @param reqBO
     * @param refundDetailPO
     */
    private void saveFinanceInfo(FscBillPayRefundUpdateBusiReqBO reqBO, FscPayRefundDetailPO refundDetailPO) {
        // Same-named request properties are copied onto the finance row first. The refund id,
        // update time, updater fields and ext3, which takes cwOrgId, are then set explicitly over
        // them.
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        BeanUtils.copyProperties(reqBO,financePO);
        financePO.setRefundId(reqBO.getRefundId());
        financePO.setUpdateTime(new Date());
        financePO.setUpdateUserId(reqBO.getUserId());
        financePO.setUpdateUserName(reqBO.getName());
        financePO.setUpdateUserAccount(reqBO.getUserName());
        financePO.setExt3(reqBO.getCwOrgId());

        //更新退款单财务共享信息
        fscRefundFinanceMapper.updateById(financePO);
        //回退原明细占用的对接财务共享信息退款金额
        FscFinanceRefundItemPO itemQueryVo = new FscFinanceRefundItemPO();
        itemQueryVo.setRefundId(reqBO.getRefundId());
        // Finds the finance items that the previous application reserved for this refund. If there
        // are none, nothing is released.
        List<FscFinanceRefundItemPO> itemPoList = fscFinanceRefundItemMapper.getList(itemQueryVo);
        // The finance items reserved by the old refund are grouped by pay item and their amounts
        // summed as negatives. Each pay item is then updated once. Worked example: items of 10 and
        // 5 on one pay item become a single -15.
        Map<Long,FscFinancePayItemPO> itemMap = new HashMap<>();
        for(FscFinanceRefundItemPO fscFinanceRefundItemPO:itemPoList){
            FscFinancePayItemPO payItemPO = itemMap.get(fscFinanceRefundItemPO.getPayItemId());
            if(payItemPO == null){
                payItemPO = new FscFinancePayItemPO();
                payItemPO.setFinancePayItemId(fscFinanceRefundItemPO.getPayItemId());
                payItemPO.setRefundAmt(fscFinanceRefundItemPO.getRefundAmt().negate());
                payItemPO.setRefundAmtLocal(fscFinanceRefundItemPO.getRefundAmtLocal().negate());
            }else{
                payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(fscFinanceRefundItemPO.getRefundAmt().negate()));
                payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(fscFinanceRefundItemPO.getRefundAmtLocal().negate()));
            }
            itemMap.put(fscFinanceRefundItemPO.getPayItemId(),payItemPO);
        }
        // Skipped when the previous application left no finance items, so a first finance entry
        // only reserves.
        if(!CollectionUtils.isEmpty(itemMap)){
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for(Long key:itemMap.keySet()){
                updateItemList.add(itemMap.get(key));
            }
            // Each pay item appears once in the list, so the count must equal the number of
            // distinct pay items, not the number of finance items.
            int count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if(count!=updateItemList.size()){
                throw new FscBusinessException("190000","回退对接财务共享信息退款金额失败");
            }
        }
        // The old finance refund items are deleted after their reservation has been released. If
        // the request has no new items, none are created.
        fscFinanceRefundItemMapper.deleteByRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> refundItemList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(reqBO.getFinanceItemList())){
            // The map is reused, now empty, to sum the new items per pay item.
            itemMap = new HashMap<>();
            for(FscFinanceRefundItemBO itemBO:reqBO.getFinanceItemList()){
                FscFinanceRefundItemPO itemPO = new FscFinanceRefundItemPO();
                BeanUtils.copyProperties(itemBO,itemPO);
                itemPO.setRefundId(reqBO.getRefundId());
                itemPO.setFinanceRefundItemId(Sequence.getInstance().nextId());
                // Every new item is tied to the same first refund detail and its should-refund id,
                // whatever pay order the item names.
                itemPO.setRefundShouldPayId(refundDetailPO.getRefundShouldPayId());
                itemPO.setRefundDetailId(refundDetailPO.getRefundDetailId());
                // The pay order id is taken from the item's fscOrderId.
                itemPO.setPayOrderId(itemBO.getFscOrderId());
                refundItemList.add(itemPO);
                // The new items are summed per pay item, both in the transaction currency and in
                // the local amount, and then reserved on those pay items. Each update must match
                // exactly one row.
                FscFinancePayItemPO payItemPO = itemMap.get(itemBO.getPayItemId());
                if(payItemPO == null){
                    payItemPO = new FscFinancePayItemPO();
                    payItemPO.setFinancePayItemId(itemBO.getPayItemId());
                    payItemPO.setRefundAmt(itemBO.getRefundAmt());
                    payItemPO.setRefundAmtLocal(itemBO.getRefundAmtLocal());
                }else{
                    // Worked example: new items of 10 and 5 on one pay item and 8 on another give
                    // increments of +15 and +8, in both the amount and the local amount.
                    payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(itemBO.getRefundAmt()));
                    payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(itemBO.getRefundAmtLocal()));
                }
                itemMap.put(itemBO.getPayItemId(),payItemPO);
            }
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for(Long key:itemMap.keySet()){
                updateItemList.add(itemMap.get(key));
            }
            //按明细占用计算共享信息中的退款金额
            int count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if(count!=updateItemList.size()){
                throw new FscBusinessException("190000","占用对接财务共享信息退款金额失败");
            }
            //保存财务共享退款明细
            count = fscFinanceRefundItemMapper.insertBatch(refundItemList);
            if(count != refundItemList.size()){
                throw new FscBusinessException("190000","存储对接财务共享付款明细信息失败!");
            }
        }
    }

    /**
     * 更新退款单信息
     * @param reqBO
     * @return
     */
    private FscOrderRefundPO buildRefundPayInfo(FscBillPayRefundUpdateBusiReqBO reqBO) {
        // Builds a new object holding only the refund id, the editable header fields and the
        // update time. The bill status is always set to EFFECTIVE, whatever the operation type.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setRefundDate(reqBO.getRefundDate());
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundAmount(reqBO.getRefundAmount());
        refundPO.setUpdateTime(new Date());
        refundPO.setAccountBranch(reqBO.getAccountBranch());
        refundPO.setBankAccount(reqBO.getBankAccount());
        refundPO.setCustomerName(reqBO.getCustomerName());
        refundPO.setBillStatus(FscConstants.RefundBillStatus.EFFECTIVE);
        // The status changes to REFUNDING only on SUBMIT. Otherwise the current status is left as
        // it is.
        if(reqBO.getOperationType()!=null && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)){
            refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
        }
        return refundPO;
    }

    /**
     * 组装退款明细
     *
     * @param refundPO
     * @param reqBO
     * @param fscPayShouldRefundList
     * @return
     */
    private List<FscPayRefundDetailPO> assembleRefundDetail(FscOrderRefundPO refundPO, FscBillPayRefundUpdateBusiReqBO reqBO,
                                                                    List<FscPayShouldRefundPO> fscPayShouldRefundList) {
        // Builds one refund detail per request entry and, as a side effect, appends one positive
        // paying-amount increment per entry to fscPayShouldRefundList. It throws when a requested
        // amount exceeds what the should-refund row still has free.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = new ArrayList<>();
        // The request list must be non-null for stream() below. An empty list gives an empty id
        // list and throws.
        List<FscPayRefundShouldBO> fscRefundShouldPayBOS = reqBO.getFscRefundShouldPayBOS();
        // Duplicate should-refund ids are removed before the query. Each request entry still
        // produces its own detail row.
        List<Long> refundShouldPayIdList = fscRefundShouldPayBOS.stream().map(e-> e.getRefundShouldPayId()).distinct().collect(Collectors.toList());
        if(CollectionUtils.isEmpty(refundShouldPayIdList)){
            throw new FscBusinessException("190000","应退单id不能为空");
        }
        // The old details' amounts were subtracted at the start of dealPayRefundUpdate, so the
        // paying amounts read here no longer count this refund's previous reservation. Re-applying
        // for the same amount is therefore not refused.
        List<FscPayShouldRefundPO> shouldRefundList = fscPayShouldRefundMapper.queryByIds(refundShouldPayIdList);
        if(CollectionUtils.isEmpty(shouldRefundList)){
            throw new FscBusinessException("190000","查询应退单为空");
        }
        // toMap would throw if the query returned two rows with the same id. An id that is missing
        // from the result gives a null entry, which fails further down.
        Map<Long,FscPayShouldRefundPO> shouldRefundMap = shouldRefundList.stream().collect(Collectors.toMap(FscPayShouldRefundPO::getRefundShouldPayId, Function.identity()));

        for(FscPayRefundShouldBO fscPayRefundShouldBO : reqBO.getFscRefundShouldPayBOS()){
            FscPayShouldRefundPO fscPayShouldRefundPO = shouldRefundMap.get(fscPayRefundShouldBO.getRefundShouldPayId());
            FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
            // Every detail gets a fresh id. The old details were deleted earlier, so no old detail
            // id is kept.
            fscPayRefundDetailPO.setRefundDetailId(Sequence.getInstance().nextId());
            fscPayRefundDetailPO.setRefundId(reqBO.getRefundId());
            fscPayRefundDetailPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            fscPayRefundDetailPO.setOrderCode(fscPayShouldRefundPO.getOrderCode());
            fscPayRefundDetailPO.setOrderId(fscPayShouldRefundPO.getOrderId());
            fscPayRefundDetailPO.setFscOrderId(fscPayShouldRefundPO.getFscOrderId());
            fscPayRefundDetailPO.setFscOrderNo(fscPayShouldRefundPO.getFscOrderNo());
            // paidAmt comes from the should-refund row's total paid amount, not from the request.
            fscPayRefundDetailPO.setPaidAmt(fscPayShouldRefundPO.getTotalPaidAmount());
            fscPayRefundDetailPO.setBuynerNo(fscPayShouldRefundPO.getBuynerNo());
            fscPayRefundDetailPO.setBuynerName(fscPayShouldRefundPO.getBuynerName());
            fscPayRefundDetailPO.setOperatorId(fscPayShouldRefundPO.getOperatorId());
            fscPayRefundDetailPO.setOperatorName(fscPayShouldRefundPO.getOperatorName());
            fscPayRefundDetailPO.setOperatorDeptId(fscPayShouldRefundPO.getOperatorDeptId());
            fscPayRefundDetailPO.setOperatorDeptName(fscPayShouldRefundPO.getOperatorDeptName());
            fscPayRefundDetailPO.setCreateTime(new Date());
            fscPayRefundDetailPO.setCreateUserId(reqBO.getUserId());
            fscPayRefundDetailPO.setCreateUserName(reqBO.getName());
            //本次申请退款金额
            fscPayRefundDetailPO.setRefundAmt(fscPayRefundShouldBO.getRefundAmt());
            //补充增加认领类型和已认领金额
            if(!StringUtils.isEmpty(fscPayRefundShouldBO.getClaimType())){
                fscPayRefundDetailPO.setClaimType(fscPayRefundShouldBO.getClaimType());
            }
            fscPayRefundDetailPO.setClaimAmt(fscPayRefundShouldBO.getClaimAmt());
            // A missing claim amount is stored as zero.
            if(fscPayRefundDetailPO.getClaimAmt()==null){
                fscPayRefundDetailPO.setClaimAmt(BigDecimal.ZERO);
            }
            //未退款金额
            fscPayRefundDetailPO.setNotRefundAmt(fscPayRefundShouldBO.getNotRefundAmt());
            fscPayRefundDetailList.add(fscPayRefundDetailPO);

            //可退款金额 = 退款金额 - 退款中金额 - 已退款金额
            BigDecimal toPayAmt = fscPayShouldRefundPO.getRefundAmount().subtract(fscPayShouldRefundPO.getPayingAmount()).subtract(fscPayShouldRefundPO.getPaidAmount());
            // With a repeated id, say 50 free and two entries of 30, the first passes and raises
            // the in-memory paying amount by 30, leaving 20, so the second throws. The detail for
            // the failing entry was already added to the list, but the exception ends the whole
            // request.
            if(toPayAmt.compareTo(fscPayRefundShouldBO.getRefundAmt())<0){
                throw new FscBusinessException("190000","您的申请退款金额大于您的可退款金额，请修改后重新提交。");
            }
            // The loaded row keeps the running paying amount, so a repeated id is checked against
            // what is still free. A separate update object holds the increment to add.
            fscPayShouldRefundPO.setPayingAmount(fscPayShouldRefundPO.getPayingAmount().add(fscPayRefundShouldBO.getRefundAmt()));
            FscPayShouldRefundPO updateShouldRefundPO = new FscPayShouldRefundPO();
            updateShouldRefundPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            updateShouldRefundPO.setPayingAmount(fscPayRefundShouldBO.getRefundAmt());
            fscPayShouldRefundList.add(updateShouldRefundPO);
        }
        return fscPayRefundDetailList;
    }


    /**
     * Creates an approval for the refund through the no-task audit service, notifies the users at
     * the first pending approval post, then sets the refund's audit status to AUDITING.
     * reqBO.getUserId() and getOrgId() must be non-null, since toString is called on them.
     */
    private void dealStartApproval(FscBillPayRefundUpdateBusiReqBO reqBO,FscOrderRefundPO refundPO){
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M001011");
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // The approval object id is the refund id as a string, and its type matches the info
        // entry's object type.
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("退款单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // Any code other than "0000" is rethrown under code 191019 with the service's description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // A missing approval-flow configuration is reported as an error, even when the response
        // code is "0000".
        if(uacNoTaskAuditCreateRspBO.getNotFindFlag()){
            throw new FscBusinessException("190000","请联系管理员配置退款单审批流！");
        }
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(refundPO.getRefundId());
        // Read after the approval was created. When no pending post is found, no notification is
        // sent and processing goes on.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending post is notified. Its task operator id must be numeric.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            // A null response or an empty user list also skips the notification, without an error.
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel("付款申请单_");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的退款申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // The receivers are the distinct user ids at that post. The sender is the
                // requesting user.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
        //2.更新退款单
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
    }

    /**
     * Starts the refund's status workflow from its flow key and flow. Any response code other than
     * "0000" is rethrown with the service's code and description.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO){
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        // The flow key and flow come from the refund loaded at the start of dealPayRefundUpdate,
        // since the caller passes that object.
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        Map<String,Object> paramMap = new HashMap<>();
        // startFlag is sent only when the in-memory status is REFUNDING.
        if(FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())){
            paramMap.put("startFlag",1);
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if(!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(),fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }
    /**
     * 根据订单Id查询合同的上下游合同id信息
     * @param fscPayClaimRefundList
     */
    private void dealContract(List<FscPayClaimRefundPO> fscPayClaimRefundList) {
        // Fills contractId and proContractId in place on the given claim rows and returns nothing.
        // An empty or null list does nothing.
        if(!CollectionUtils.isEmpty(fscPayClaimRefundList)){
            // A failure in the contract lookup is logged and swallowed, so the claims are saved
            // without contract ids.
            try {
                // Null order ids are dropped and duplicates collapse in the set, so the contract
                // service receives each order id once, in a single call.
                Set<Long> orderIdSet = fscPayClaimRefundList.stream().filter(e -> e.getOrderId() != null).map(FscPayClaimRefundPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        // toMap throws if the contract service returns two rows for the same
                        // order. That exception is also caught and only logged.
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscPayClaimRefundPO po : fscPayClaimRefundList) {
                            // A claim whose order is absent from the result keeps whatever
                            // contract ids it already had.
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Only the exception message is logged, not the stack trace.
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}
