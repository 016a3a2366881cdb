/*
 * Creates a refund order against one or more should-refund records and persists it together with
 * its detail lines, claim allocations, attachments and, when requested, finance and approval data.
 * dealPayRefundCreate first rejects a duplicate refund number. buildRefundPayInfo then builds the
 * header, and assembleRefundDetail builds one detail per requested line while reserving each
 * amount on its should-refund record. assembleRefundDetail also copies trade mode and payee onto
 * the request, so it must run before the status is chosen from them. One of two branches then
 * writes claim-refund rows (enriched with contract ids by dealContract) and updates pay-relation
 * refund amounts. Approval, funding-plan occupation and workflow start follow only for certain
 * statuses and operation types.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscPayRefundShouldBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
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
 * Spring service bean whose collaborators are all field-injected; it keeps no per-call state in
 * fields, so every call's data travels through the request object, the refund header and local
 * lists.
 */
@Service
public class FscBillPayRefundCreateBusiServiceImpl implements FscBillPayRefundCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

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
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Business name handed to the status-start service by dealWorkFlow as busiName.
     */
    private static final String BUSI_NAME = "退款主单修改";

    /**
     * Configured payee id, compared as a string against payeeId.toString() when choosing the
     * status and the claim branch; the comparison is exact text equality, so any formatting
     * difference means no match.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    /**
     * Comma-separated org ids checked in order by buildOperation against the caller's org path;
     * the first id found in the path becomes the operation entity.
     */
    @Value("${fsc.main.pro.org:1000000087,1000000089}")
    private String proOrg;

    /**
     * Fallback orgId put into a funding-plan line by occupyFundsPlan when the plan row itself has
     * no orgId.
     */
    @Value("${OPER_ORG_ID:436}")
    private String operationOrgId;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;

    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;

    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;


    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Runs validation, header and detail assembly, status selection and persistence in that order.
     * Every batch write compares the affected-row count with the list size and throws
     * FscBusinessException on a mismatch. On success the response carries the refund id and code
     * 0000, plus any approval notices added by dealStartApproval.
     */
    @Override
    public FscBillPayRefundCreateBusiRspBO dealPayRefundCreate(FscBillPayRefundCreateBusiReqBO reqBO) {
        //校验退款单单号
        checkRefundNo(reqBO.getRefundNo());

        // 组状态
        FscOrderRefundPO refundPO = this.buildRefundPayInfo(reqBO);
        // Created before the branches because dealStartApproval appends audit-notice entries to
        // it.
        FscBillPayRefundCreateBusiRspBO rspBO = new FscBillPayRefundCreateBusiRspBO();
        // Output parameter filled by assembleRefundDetail, with one update entry per requested
        // line holding only that line's amount increment.
        List<FscPayShouldRefundPO> fscPayShouldRefundList = new ArrayList<>();
        // 组信息
        List<FscPayRefundDetailPO> fscPayRefundDetailList = this.assembleRefundDetail(refundPO, reqBO, fscPayShouldRefundList);

        // Trade mode here comes from the last should-refund record processed in
        // assembleRefundDetail, not from the caller. In mode 1, isprofess "0" goes straight to
        // REFUNDING and records the agent account, operation entity and operator. Any other
        // isprofess value waits in TO_COMFIR.
        if (reqBO.getTradeMode() == 1) {
            if("0".equals(reqBO.getIsprofess())) {
                refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
                //退款单审批流程引荐代理人工号
                refundPO.setExt1(reqBO.getAgentAccount());
                // 设置运营主体
                buildOperation(reqBO, refundPO);
                refundPO.setOperatorId(reqBO.getUserId());
                refundPO.setOperatorName(reqBO.getName());
            } else {
                refundPO.setRefundStatus(FscConstants.RefundPayOrderState.TO_COMFIR);
            }

        } else if (reqBO.getTradeMode() == 2) {
            // In mode 2, a payee equal to the configured id goes to TO_COMFIR with agent and
            // operation entity filled in. Otherwise operationType 1 gives REFUNDING, and anything
            // else, including a null operationType, gives DRAFT. A trade mode other than 1 or 2
            // leaves the refund status unset.
            if (operationSupId.equals(reqBO.getPayeeId().toString())) {//先运技术 待确认
                refundPO.setRefundStatus(FscConstants.RefundPayOrderState.TO_COMFIR);
                //退款单审批流程引荐代理人工号
                refundPO.setExt1(reqBO.getAgentAccount());
                // 设置运营主体
                buildOperation(reqBO, refundPO);
                refundPO.setOperatorId(reqBO.getUserId());
                refundPO.setOperatorName(reqBO.getName());
            } else if (null != reqBO.getOperationType() && reqBO.getOperationType() == 1){//供应商提交先运 退款中
                refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
            } else {
                refundPO.setRefundStatus(FscConstants.RefundPayOrderState.DRAFT);
            }
        }
        //运营端操作或交易模式时标记为不推送统一结算
        if (FscConstants.RefundUserType.OPERATION.equals(reqBO.getUserType()) ||
                FscConstants.FscTradeMode.TRADE_MODEL.equals(reqBO.getTradeMode())) {
            // Overrides the push flag that assembleRefundDetail derived from the order's push
            // status, so operation-side refunds and trade-mode refunds are never marked for
            // unified settlement.
            refundPO.setIsPushUnify(FscConstants.IsPushUnify.UN_PUSH);
        }

        /** 入库 */
        fscOrderRefundMapper.insert(refundPO);
        // The header is inserted first, so the details and the claim rows below can reference its
        // refund id.
        int count = fscPayRefundDetailMapper.insertBatch(fscPayRefundDetailList);
        if (count != fscPayRefundDetailList.size()) {
            throw new FscBusinessException("190000", "添加退款明细失败");
        }
        // 更新应退单占用金额
        count = fscPayShouldRefundMapper.updatePayingAmountBatch(fscPayShouldRefundList);
        // Duplicate should-refund ids in the request produce separate entries, so the mapper must
        // report one affected row per entry for this check to pass.
        if (count != fscPayShouldRefundList.size()) {
            throw new FscBusinessException("190000", "更新应付单信息失败");
        }

        // First branch: a purchase user in trade mode, or matchmaking mode with the configured
        // payee. In these cases the caller supplies the claim allocations. Every other
        // operation-user or matchmaking case falls to the else-if, which allocates from the
        // pay-relation rows itself.
        if ((FscConstants.RefundUserType.PURCHASE.equals(reqBO.getUserType()) && FscConstants.FscTradeMode.TRADE_MODEL.equals(reqBO.getTradeMode())) //采购端申请交易模式
                || (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode()) && operationSupId.equals(reqBO.getPayeeId().toString()))) { //先运技术
            //采购端申请有关联的认领单
            List<FscPayClaimRefundPO> fscPayClaimRefundList = JSON.parseArray(JSONObject.toJSONString(reqBO.getFscPayClaimRefundBOS()), FscPayClaimRefundPO.class);
            // Collects one relation update per claim refund, carrying the claim's refund amount as
            // the amount to add to that relation.
            List<FscOrderRefundPayRelationPo> payRelationList = new ArrayList<>();
            // With no claim refunds in the request, no claim rows or relation updates are written,
            // but approval and funding-plan occupation below can still run.
            if (!CollectionUtils.isEmpty(fscPayClaimRefundList)) {
                List<FscPayClaimRefundDetailPO> fscPayClaimRefundDetailPOS = new ArrayList<>();
                for (FscPayClaimRefundPO fscPayClaimRefundPO : fscPayClaimRefundList) {
                    fscPayClaimRefundPO.setRefundId(refundPO.getRefundId());
                    // A fresh id replaces any id that came with the request, because the detail
                    // rows built below use it as their parent claimRefundId.
                    fscPayClaimRefundPO.setId(Sequence.getInstance().nextId());
                    FscOrderRefundPayRelationPo payRelationPo = new FscOrderRefundPayRelationPo();
                    payRelationPo.setId(fscPayClaimRefundPO.getPayRelationId());
                    payRelationPo.setRefundAmt(fscPayClaimRefundPO.getRefundAmt());
                    payRelationList.add(payRelationPo);
                    // The remaining amount is spread greedily over the claim details in list
                    // order. Example: a claim refund of 100 over details with refundable 60, 50
                    // and 30 gives 60, then 40, then 0.
                    BigDecimal refundAmt = fscPayClaimRefundPO.getRefundAmt();
                    //生成认领单明细
                    for (FscClaimDetailPO fscClaimDetailPO : fscPayClaimRefundPO.getClaimDetailList()) {
                        FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
                        fscPayClaimRefundDetailPO.setId(Sequence.getInstance().nextId());
                        fscPayClaimRefundDetailPO.setClaimRefundId(fscPayClaimRefundPO.getId());
                        fscPayClaimRefundDetailPO.setClaimDetailId(fscClaimDetailPO.getClaimDetailId());
                        fscPayClaimRefundDetailPO.setRefundId(refundPO.getRefundId());
                        fscPayClaimRefundDetailPO.setClaimAmt(fscClaimDetailPO.getClaimAmt());
                        // Once the remaining amount reaches zero, the later details are still
                        // written, each with a zero refund amount.
                        if (refundAmt.compareTo(new BigDecimal(0)) > 0) {
                            BigDecimal claimRefundAmt = fscClaimDetailPO.getRefundAmt();
                            // When the remaining amount equals the detail's amount, the else path
                            // takes it all and sets the remainder to zero, which gives the same
                            // result as an exact subtraction.
                            if (refundAmt.compareTo(claimRefundAmt) > 0) {
                                // refundAmt大于claimRefundAmt   claimRefundAmt应生成最大金额退款明细
                                fscPayClaimRefundDetailPO.setRefundAmt(claimRefundAmt);
                                refundAmt = refundAmt.subtract(claimRefundAmt);
                            } else {
                                fscPayClaimRefundDetailPO.setRefundAmt(refundAmt);
                                refundAmt = BigDecimal.ZERO;
                            }
                        } else {
                            fscPayClaimRefundDetailPO.setRefundAmt(BigDecimal.ZERO);
                        }
                        fscPayClaimRefundDetailPOS.add(fscPayClaimRefundDetailPO);
                    }
                }
                //组装合同上下游编码信息
                this.dealContract(fscPayClaimRefundList);
                // dealContract runs before the insert so the contract ids it fills are persisted
                // with the claim rows.
                count = fscPayClaimRefundMapper.insertBatch(fscPayClaimRefundList);
                if (count != fscPayClaimRefundList.size()) {
                    throw new FscBusinessException("190000", "关联认领信息失败");
                }
                // 入库退款认领单信息
                count = fscPayClaimRefundDetailMapper.insertBatch(fscPayClaimRefundDetailPOS);
                // Detail rows are inserted after their parent claim rows, which already carry the
                // ids assigned above.
                if (count != fscPayClaimRefundDetailPOS.size()) {
                    throw new FscBusinessException("190000", "关联认领明细信息失败");
                }
                //更新收款认领单的退款金额 如果退票修改更新对应的退款金额
                if (FscConstants.RefundType.REFUND_INVOICE.equals(refundPO.getRefundReasonType())) {
                    // For the refund-invoice reason type, the related id is looked up by refund id
                    // and passed with it to the change-specific update. Other reason types
                    // recompute the claim-detail refund amounts from this refund id alone.
                    Long againstId = fscOrderRefundMapper.queryRefundIdByRefundId(refundPO.getRefundId());
                    FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
                    fscClaimDetailPO.setRefundId(refundPO.getRefundId());
                    fscClaimDetailPO.setAgainstId(againstId);
                    count = fscClaimDetailMapper.updateRefundAmtByRefundIdChange(fscClaimDetailPO);
                } else {
                    count = fscClaimDetailMapper.updateRefundAmtByRefundId(refundPO.getRefundId());
                }
                // Zero updated claim-detail rows is treated as failure.
                if (count <= 0) {
                    throw new FscBusinessException("190000", "更新收款认领退款金额失败");
                }
            }
            //更新应收单关联信息的退款金额
            if (!CollectionUtils.isEmpty(payRelationList)) {
                // The count is compared with the claim list size, which equals payRelationList's
                // size because each claim refund added exactly one relation entry.
                count = fscOrderRefundPayRelationMapper.updateRefundAmountBatch(payRelationList);
                if (count != fscPayClaimRefundList.size()) {
                    throw new FscBusinessException("190000", "更新应退明细信息失败");
                }
            }

            // Only REFUNDING refunds open an approval and occupy funding plans, so TO_COMFIR and
            // DRAFT refunds skip both. Approval is created before the plan occupation.
            if (FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())) {
                //保存审核数据
                this.dealStartApproval(reqBO, refundPO, rspBO);
                //关联资金计划信息
                this.occupyFundsPlan(reqBO);
            }

        } else if (FscConstants.RefundUserType.OPERATION.equals(reqBO.getUserType())  //运营端申请
                ||
                FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode())) {//两级匹配
            // 关联认领信息
            List<FscPayClaimRefundPO> fscPayClaimRefundList = new ArrayList<>();
            // Relation rows are looked up by the first requested should-refund id only, and an
            // empty result aborts the call.
            FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
            fscOrderRefundPayRelationPo.setRefundShouldPayId(reqBO.getFscRefundShouldPayBOS().get(0).getRefundShouldPayId());
            List<FscOrderRefundPayRelationPo> relationList = fscOrderRefundPayRelationMapper.getList(fscOrderRefundPayRelationPo);
            if (CollectionUtils.isEmpty(relationList)) {
                throw new FscBusinessException("190000", "查询应退明细信息为空");
            }
            // Greedy allocation over the relations, where each relation's available amount is
            // refundAmount minus payingAmount minus refundedAmount. Example: a request of 100
            // against available amounts of 30 and 80 allocates 30, then 70, then stops. If the
            // available amounts sum to less than the request, every relation is used and the rest
            // stays unallocated.
            BigDecimal refundAmt = reqBO.getRefundAmount();
            for (FscOrderRefundPayRelationPo po : relationList) {
                FscPayClaimRefundPO fscPayClaimRefundPO = new FscPayClaimRefundPO();
                fscPayClaimRefundPO.setRefundId(refundPO.getRefundId());
                fscPayClaimRefundPO.setOrderId(po.getOrderId());
                fscPayClaimRefundPO.setOrderCode(po.getOrderNo());
                fscPayClaimRefundPO.setPayRelationId(po.getId());
                //可退款金额
                BigDecimal refundAmount = po.getRefundAmount().subtract(po.getPayingAmount()).subtract(po.getRefundedAmount());
                // A relation that can cover the whole remainder takes it, and the loop stops
                // there.
                if (refundAmount.compareTo(refundAmt) >= 0) {
                    fscPayClaimRefundPO.setRefundAmt(refundAmt);
                    fscPayClaimRefundList.add(fscPayClaimRefundPO);
                    break;
                } else {
                    fscPayClaimRefundPO.setRefundAmt(refundAmount);
                    refundAmt = refundAmt.subtract(refundAmount);
                    fscPayClaimRefundList.add(fscPayClaimRefundPO);
                }
            }
            //组装合同上下游编码信息
            this.dealContract(fscPayClaimRefundList);
            // Inserted after dealContract so the contract ids fill in, in the same way as the
            // first branch.
            count = fscPayClaimRefundMapper.insertBatch(fscPayClaimRefundList);
            if (count != fscPayClaimRefundList.size()) {
                throw new FscBusinessException("190000", "关联认领信息失败");
            }
            // 更新应付单关联信息
            List<FscOrderRefundPayRelationPo> payRelationList = new ArrayList<>();
            // Each claim refund becomes one relation update that adds its allocated amount to that
            // relation's refund amount.
            for (FscPayClaimRefundPO po : fscPayClaimRefundList) {
                FscOrderRefundPayRelationPo payRelationPo = new FscOrderRefundPayRelationPo();
                payRelationPo.setId(po.getPayRelationId());
                payRelationPo.setRefundAmt(po.getRefundAmt());
                payRelationList.add(payRelationPo);
            }
            count = fscOrderRefundPayRelationMapper.updateRefundAmountBatch(payRelationList);
            if (count != fscPayClaimRefundList.size()) {
                throw new FscBusinessException("190000", "更新应退明细信息失败");
            }
        }

        // 更新附件信息
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Existing refund-pay attachments for this refund id are deleted before the new ones are
        // inserted. A call that reuses a supplied refund id therefore replaces its attachments
        // instead of adding to them.
        fscAttachmentPO.setObjId(refundPO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        // An empty or missing file list leaves the refund with no attachments after the delete
        // above.
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Same-named fields are copied from the BO first. The ids, object type, attachment
                // type and creator are then forced to this refund's values.
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
                attachmentPO.setCreateTime(new Date());
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        // Finance-sharing data is stored only when a finance org id is given, and it is tied to
        // the first detail line.
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            //存储财务相关数据
            this.saveFinanceInfo(reqBO, refundPO, fscPayRefundDetailList.get(0));
        }
//      判断是否审核  启动工作流
        if (reqBO.getOperationType() != null && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // The workflow starts only for the SUBMIT operation type. dealWorkFlow itself asks for
            // approval to start only when the status is REFUNDING.
            this.dealWorkFlow(refundPO);
        }

        // The id is either the caller's or one generated in buildRefundPayInfo.
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Any existing refund carrying the same number rejects the request before anything is written.
     */
    private void checkRefundNo(String refundNo) {
        int count = fscOrderRefundMapper.checkRefundNo(refundNo);
        if (count > 0) {
            throw new FscBusinessException("190000", "退票单号重复，请重新提交");
        }
    }

    /**
     * Stores one finance-sharing header for the refund, then, if finance items were given, adds
     * their refund amounts to the pay-item rows and inserts one finance refund item per BO. The
     * header insert must affect exactly one row.
     */
    private void saveFinanceInfo(FscBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO, FscPayRefundDetailPO refundDetailPO) {
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        // Copies every same-named property from the request, then sets the refund id and creator
        // fields explicitly.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setRefundId(refundPO.getRefundId());
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserId());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setCreateUserAccount(reqBO.getUserName());
        financePO.setExt3(reqBO.getCwOrgId());
        financePO.setCreateUserAccount(reqBO.getUserName());
        // The account is replaced by workNo only when workNo is non-empty and userName is exactly
        // 11 characters long.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            financePO.setCreateUserAccount(reqBO.getWorkNo());
        }

        int count = fscRefundFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("190000", "存储对接财务共享信息失败");
        }

        List<FscFinanceRefundItemPO> refundItemList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
            // Aggregates per payItemId so each pay item is updated once. Example: two items with
            // payItemId 7 and refunds of 10 and 5 become a single update of 15, with the local
            // amounts summed the same way.
            Map<Long, FscFinancePayItemPO> itemMap = new HashMap<>();
            for (FscFinanceRefundItemBO itemBO : reqBO.getFinanceItemList()) {
                FscFinanceRefundItemPO itemPO = new FscFinanceRefundItemPO();
                BeanUtils.copyProperties(itemBO, itemPO);
                itemPO.setRefundId(refundPO.getRefundId());
                itemPO.setFinanceRefundItemId(Sequence.getInstance().nextId());
                // Every finance item is linked to the first detail line's should-pay id and detail
                // id, whatever its own order.
                itemPO.setRefundShouldPayId(refundDetailPO.getRefundShouldPayId());
                itemPO.setRefundDetailId(refundDetailPO.getRefundDetailId());
                itemPO.setPayOrderId(itemBO.getFscOrderId());
                refundItemList.add(itemPO);

                FscFinancePayItemPO payItemPO = itemMap.get(itemBO.getPayItemId());
                if (payItemPO == null) {
                    payItemPO = new FscFinancePayItemPO();
                    payItemPO.setFinancePayItemId(itemBO.getPayItemId());
                    payItemPO.setRefundAmt(itemBO.getRefundAmt());
                    payItemPO.setRefundAmtLocal(itemBO.getRefundAmtLocal());
                } else {
                    // A repeated payItemId adds to the amounts already collected for it, so the
                    // update carries the total of all its items.
                    payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(itemBO.getRefundAmt()));
                    payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(itemBO.getRefundAmtLocal()));
                }
                itemMap.put(itemBO.getPayItemId(), payItemPO);
            }

            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            // The update list follows HashMap iteration order, which is unspecified but does not
            // affect the per-row updates.
            for (Long key : itemMap.keySet()) {
                updateItemList.add(itemMap.get(key));
            }
            // The refunding amounts on the pay items are reserved before the refund items are
            // inserted, and each step must match its list size.
            count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if (count != updateItemList.size()) {
                throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
            }

            count = fscFinanceRefundItemMapper.insertBatch(refundItemList);
            if (count != refundItemList.size()) {
                throw new FscBusinessException("190000", "存储对接财务共享付款明细信息失败!");
            }
        }
    }

    /**
     * Creates an approval instance through the audit service for the REFUND_PAY object type. It
     * then notifies the users of the first pending task's station, marks the refund AUDITING and
     * copies any approval notices into the response. A failing response code or a missing flow
     * aborts the call.
     */
    private void dealStartApproval(FscBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO, FscBillPayRefundCreateBusiRspBO rspBO) {
        //调用UAC工作流接口，保存审批流程
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        // Fixed menu id expected by the audit service, sent unchanged on every call.
        auditCreateReqBO.setMenuId("M001011");
        //运营单位编码
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        //审批流信息
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        //业务域,业务编码
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        // These variables feed the approval flow: the amount, the finance department name, the
        // note, the creator and, when it can be found, the business item name.
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", refundPO.getRefundAmount());
        variables.put("orgCode", reqBO.getFinanceDeptName());
        variables.put("note", reqBO.getNote());
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(refundPO.getFscOrderId());
        // The finance record is looked up by the refund's fscOrderId, which was taken from the
        // first should-refund record. When none exists, businessItemName is simply left out.
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if(null != financePO){
            variables.put("businessItemName", financePO.getBusinessItemName());//业务项目名称
        }
        variables.put("createName", reqBO.getName());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("退款单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_PAY);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        auditCreateReqBO.setVariables(variables);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // A success code with notFindFlag set means no approval flow is configured for this
        // object, and that is also treated as an error.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置退款单审批流！");
        }
        //查询一下待办，发送消息
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(refundPO.getRefundId());
        // Only the first pending task's operator id is used as the station id. The station's users
        // become the recipients after removing duplicate user ids.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel("付款申请单_");
                fscSendNotificationExtAtomReqBO.setText("【示例平台】您有待审批的退款申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }

        //更改审批状态
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        // A fresh PO holding only the id and audit status, so updateById changes just the audit
        // status of the row inserted earlier.
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
        //添加返回审批授权数据
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getRefundId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
    }

    /**
     * Asks the status-start service to move the refund through the flow key and node set in
     * buildRefundPayInfo. Any response code other than 0000 is rethrown with the service's own
     * code and description.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        //订单id
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        //工作流-流程key
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        //工作流-节点名称
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        Map<String, Object> paramMap = new HashMap<>();
        //暂存则不启动审批
        if (FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())) {
            // startFlag is sent only for REFUNDING. For any other status the map stays empty, and
            // the refund is only saved in the flow.
            paramMap.put("startFlag", 1);
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }


    /**
     * Builds the header with SAVE audit status, un-pushed state and effective bill status, and
     * picks the flow from engineeringFlag. It also fixes the refund id that every later step uses.
     */
    private FscOrderRefundPO buildRefundPayInfo(FscBillPayRefundCreateBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundNo(reqBO.getRefundNo());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setAgentUserId(reqBO.getAgentUserId());
        refundPO.setAgentUserName(reqBO.getAgentUserName());
        // 设置审批状态
        refundPO.setAuditStatus(FscConstants.AuditStatus.SAVE);
        refundPO.setRefundDate(reqBO.getRefundDate());
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setRefundAmount(reqBO.getRefundAmount());
        refundPO.setCreateTime(new Date());
        refundPO.setCreateUserId(reqBO.getUserId());
        refundPO.setCreateUserName(reqBO.getName());
        refundPO.setPushStatus(FscConstants.RefundPushStatus.UN_PUSH);
        // 设置单据状态
        refundPO.setBillStatus(FscConstants.RefundBillStatus.EFFECTIVE);

        // 设置订单流程
        if (reqBO.getEngineeringFlag() != null && reqBO.getEngineeringFlag() == 1) {
            // Only engineeringFlag 1 selects the engineering refund flow. Null or any other value
            // uses the standard refund flow.
            refundPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND);
            refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.ENGINEERING_REFUND_PAY.getDescr());
        } else {
            refundPO.setOrderFlow(FscConstants.OrderFlow.REFUND_PAY);
            refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.REFUND_PAY.getDescr());
        }
        refundPO.setAccountBranch(reqBO.getAccountBranch());
        refundPO.setBankAccount(reqBO.getBankAccount());
        refundPO.setCustomerName(reqBO.getCustomerName());

        refundPO.setUserType(reqBO.getUserType());

        // A caller-supplied refund id is reused, and otherwise a new sequence id is generated.
        Long refundId = reqBO.getRefundId();
        if (refundId == null) {
            refundId = Sequence.getInstance().nextId();
        }
        refundPO.setRefundId(refundId);
        // Written back to the request because occupyFundsPlan and dealStartApproval read the
        // refund id from reqBO.
        reqBO.setRefundId(refundId);
        return refundPO;
    }

    /**
     * Builds one detail per requested line after checking that the line fits within its
     * should-refund record's remaining amount. It reserves the amount in memory and queues the
     * matching update. It also copies trade mode, payee, push flag, build action and party fields
     * onto the header and request.
     */
    private List<FscPayRefundDetailPO> assembleRefundDetail(FscOrderRefundPO refundPO, FscBillPayRefundCreateBusiReqBO reqBO, List<FscPayShouldRefundPO> fscPayShouldRefundList) {
        List<FscPayRefundDetailPO> fscPayRefundDetailList = new ArrayList<>();
        List<FscPayRefundShouldBO> fscRefundShouldPayBOS = reqBO.getFscRefundShouldPayBOS();
        // Distinct ids are used only for the query; the loop below walks the original list,
        // duplicates included.
        List<Long> refundShouldPayIdList = fscRefundShouldPayBOS.stream().map(FscPayRefundShouldBO::getRefundShouldPayId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(refundShouldPayIdList)) {
            throw new FscBusinessException("190000", "应退单id不能为空");
        }
        List<FscPayShouldRefundPO> shouldRefundList = fscPayShouldRefundMapper.queryByIds(refundShouldPayIdList);
        if (CollectionUtils.isEmpty(shouldRefundList)) {
            throw new FscBusinessException("190000", "查询应退单为空");
        }
        // Keys are unique because the query used distinct ids. A repeated line therefore reuses
        // the same PO, and its in-memory payingAmount already includes the earlier line.
        Map<Long, FscPayShouldRefundPO> shouldRefundMap = shouldRefundList.stream().collect(Collectors.toMap(FscPayShouldRefundPO::getRefundShouldPayId, Function.identity()));
        for (FscPayRefundShouldBO fscPayRefundShouldBO : reqBO.getFscRefundShouldPayBOS()) {
            FscPayShouldRefundPO fscPayShouldRefundPO = shouldRefundMap.get(fscPayRefundShouldBO.getRefundShouldPayId());
            // Available amount is refundAmount minus payingAmount minus paidAmount. Example: 200
            // minus 50 minus 50 leaves 100, so two duplicate lines of 60 pass the first check, and
            // the second fails because only 40 remains.
            BigDecimal toPayAmt = fscPayShouldRefundPO.getRefundAmount().subtract(fscPayShouldRefundPO.getPayingAmount()).subtract(fscPayShouldRefundPO.getPaidAmount());
            if(toPayAmt.compareTo(fscPayRefundShouldBO.getRefundAmt()) < 0){
                throw new FscBusinessException("190000", "您的申请退款金额大于您的可退款金额，请修改后重新提交。");
            }
            FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
            fscPayRefundDetailPO.setRefundDetailId(Sequence.getInstance().nextId());
            fscPayRefundDetailPO.setRefundId(refundPO.getRefundId());
            fscPayRefundDetailPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            fscPayRefundDetailPO.setOrderCode(fscPayShouldRefundPO.getOrderCode());
            fscPayRefundDetailPO.setOrderId(fscPayShouldRefundPO.getOrderId());
            fscPayRefundDetailPO.setFscOrderId(fscPayShouldRefundPO.getFscOrderId());
            fscPayRefundDetailPO.setFscOrderNo(fscPayShouldRefundPO.getFscOrderNo());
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
            fscPayRefundDetailPO.setRefundAmt(fscPayRefundShouldBO.getRefundAmt());

            //已认领应退款、未认领退款取值
            if(!StringUtils.isEmpty(fscPayRefundShouldBO.getClaimType())) {
                fscPayRefundDetailPO.setClaimType(fscPayRefundShouldBO.getClaimType());
            }
            fscPayRefundDetailPO.setClaimAmt(fscPayRefundShouldBO.getClaimAmt());
            if(fscPayRefundDetailPO.getClaimAmt() == null){
                fscPayRefundDetailPO.setClaimAmt(BigDecimal.ZERO);
            }
            fscPayRefundDetailPO.setNotRefundAmt(fscPayRefundShouldBO.getNotRefundAmt());
            fscPayRefundDetailList.add(fscPayRefundDetailPO);

            //应退单退款占用金额
            fscPayShouldRefundPO.setPayingAmount(fscPayShouldRefundPO.getPayingAmount().add(fscPayRefundShouldBO.getRefundAmt()));
            // The database update carries only this line's amount as an increment, not the
            // in-memory running total.
            FscPayShouldRefundPO updateShouldRefundPO = new FscPayShouldRefundPO();
            updateShouldRefundPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            updateShouldRefundPO.setPayingAmount(fscPayRefundShouldBO.getRefundAmt());
            fscPayShouldRefundList.add(updateShouldRefundPO);

            //取应退单的交易模式和收款方
            reqBO.setTradeMode(fscPayShouldRefundPO.getTradeMode());
            // Set on each iteration, so with several records the last one's trade mode, payee,
            // push flag and build action win.
            reqBO.setPayeeId(fscPayShouldRefundPO.getPayeeId());
            refundPO.setTradeMode(fscPayShouldRefundPO.getTradeMode());
            //判断订单是否推送统一结算
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            // The order counts as pushed when an extension row with SUCCESS unified push status
            // exists for the record's payOrderId.
            fscOrderExtPO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscOrderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            List<FscOrderExtPO> extPOList = fscOrderExtMapper.getList(fscOrderExtPO);
            if (!CollectionUtils.isEmpty(extPOList)) {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.PUSH);
            } else {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.UN_PUSH);
            }
            //应付单生成方式
            refundPO.setBuildAction(fscPayShouldRefundPO.getGenerateType());
        }

        // Party, supplier, order and settlement fields come from the first record returned by the
        // query, not from the first requested line.
        FscPayShouldRefundPO fscPayShouldRefundPO = shouldRefundList.get(0);
        refundPO.setPayerId(fscPayShouldRefundPO.getPayerId());
        refundPO.setPayerName(fscPayShouldRefundPO.getPayerName());
        refundPO.setPayeeId(fscPayShouldRefundPO.getPayeeId());
        refundPO.setPayeeName(fscPayShouldRefundPO.getPayeeName());
        refundPO.setSupplierId(fscPayShouldRefundPO.getSupplierId());
        refundPO.setSupplierName(fscPayShouldRefundPO.getSupplierName());
        refundPO.setOrderType(fscPayShouldRefundPO.getOrderType());
        refundPO.setOrderSource(fscPayShouldRefundPO.getOrderSource());
        refundPO.setBuynerNo(fscPayShouldRefundPO.getBuynerNo());
        refundPO.setBuynerName(fscPayShouldRefundPO.getBuynerName());
        refundPO.setSettlePlatform(shouldRefundList.get(0).getSettlePlatform());
        refundPO.setFscOrderId(fscPayShouldRefundPO.getFscOrderId());
        // The payee name is stored on the request so occupyFundsPlan can send it as recOrgName.
        reqBO.setPayeeName(refundPO.getPayeeName());
        return fscPayRefundDetailList;
    }

    /**
     * 设置运营主体的方法
     *
     * @param reqBO
     * @param fscOrderRefundPO
     */
    private void buildOperation(FscBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        //运营主体id：取机构路径中第一个匹配的配置机构
        Long operationId = null;
        // The configured ids are tested in list order with a substring check on the org path.
        // Example: with a configured list of X,Y and a path that contains only Y, the operation id
        // becomes Y.
        String[] proOrgList = proOrg.split(",");
        for (String orgId : proOrgList) {
            if (reqBO.getOrgPath().contains(orgId)) {
                operationId = Long.valueOf(orgId);
                break;
            }
        }

        //查询运营主体名称
        fscOrderRefundPO.setOperationId(operationId);
        // With no match, the operation id is stored as null and no name lookup is made.
        if (operationId != null) {
            UmcEnterpriseOrgNameListQryAbilityReqBO quryOrgNameReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            List<Long> orgIds = Collections.singletonList(operationId);
            quryOrgNameReqBO.setOrgIdList(orgIds);
            UmcEnterpriseOrgNameListQryAbilityRspBO quryOrgNameRspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(quryOrgNameReqBO);
            // The name is set only on a 0000 response with a non-empty map that contains the id;
            // otherwise the name stays unset.
            if (quryOrgNameRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(quryOrgNameRspBO.getOrgMap())) {
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = quryOrgNameRspBO.getOrgMap();
                UmcDycEnterpriseOrgBO umcDycEnterpriseOrgBO = orgMap.get(operationId);
                if (umcDycEnterpriseOrgBO != null) {
                    fscOrderRefundPO.setOperationName(umcDycEnterpriseOrgBO.getOrgName());
                }
            }
        }
    }

    /**
     * Links every plan item to this refund with type 2, then pushes the linked capital-plan lines
     * to the unified settlement occupy call. A push log is saved whether the call succeeds or
     * fails.
     */
    private void occupyFundsPlan(FscBillPayRefundCreateBusiReqBO reqBO) {
        List<FscPlanPayItemPo> insertList = new ArrayList<>();
        // Each row uses the refund id as fscOrderId and the first requested should-refund id as
        // shouldPayId.
        for (FscContractPlanItemBO planItemBO : reqBO.getPlanItemBOs()) {
            FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
            fscPlanPayItemPo.setFscOrderId(reqBO.getRefundId());
            fscPlanPayItemPo.setShouldPayId(reqBO.getFscRefundShouldPayBOS().get(0).getRefundShouldPayId());
            fscPlanPayItemPo.setContractCapitalPlanId(planItemBO.getContractCapitalPlanId());
            fscPlanPayItemPo.setContractNum(planItemBO.getContractNum());
            fscPlanPayItemPo.setOccAmount(planItemBO.getOccAmount());
            fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
            fscPlanPayItemPo.setType(2);
            insertList.add(fscPlanPayItemPo);
        }
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        // An insert count below one aborts with the audit-service BusinessException type instead
        // of FscBusinessException.
        if (i < 1) {
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }

        //查询有相关联的资金计划信息
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(reqBO.getRefundId());
        // With no linked plan rows there is nothing to occupy, so neither the remote call nor the
        // log write happens.
        if (CollectionUtils.isEmpty(list)){
           return;
        }
        // The log starts with push status 0 and switches to 1 only when the remote call returns
        // 0000.
        FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
        logReqBO.setPushStatus(0);
        logReqBO.setObjectId(reqBO.getRefundId());
        logReqBO.setCreateTime(new Date());
        logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
        try {
            //获取统一结算的用户token
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            qryUnifySettleTokenReqBO.setUserId(reqBO.getAgentAccount());
            // The token is requested for the agent account, and a response code other than 0000
            // aborts before any plan data is built.
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
            }
            logReqBO.setObjectNo(reqBO.getRefundNo());
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
            JSONObject jsonObject=new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (FscOperateCapitalPlanPO x : list) {
                JSONObject bo = new JSONObject();
                bo.put("period", x.getPeriod());
                bo.put("itemId", x.getItemId());
                bo.put("itemName", x.getItemName());
                bo.put("controlMode", x.getControlMode());
                bo.put("exeType", "ZY");
                bo.put("planAmount", x.getPlanAmount());
                bo.put("amount", x.getUseAmount());
                bo.put("fromSource", "EBAY");
                bo.put("contractNum", x.getContractNum());
                // Only BILL control-mode lines carry the refund's bill id and number.
                if ("BILL".equals(x.getControlMode())) {
                    bo.put("billId", reqBO.getRefundId());
                    bo.put("billNum", reqBO.getRefundNo());
                }
                bo.put("recOrgName", reqBO.getPayeeName());
                bo.put("fromBillId", reqBO.getRefundId() + "");
                bo.put("fromBillLineId", x.getId());
                bo.put("deptId", x.getDeptId());
                bo.put("deptName", x.getDeptName());
                // The plan's own orgId is used when present, and otherwise the configured
                // operationOrgId.
                bo.put("orgId", x.getOrgId()!=null?x.getOrgId():operationOrgId);
                // Lines of bill type YFK keep YFK for both types. Any other bill type maps to HTJS
                // as billType and FK as fromBillType.
                bo.put("billType", "YFK".equals(x.getBillType())?"YFK":"HTJS");
                bo.put("fromBillType","YFK".equals(x.getBillType())?"YFK":"FK");
                jsonArray.add(bo);
            }
            jsonObject.put("head", jsonArray);
            //新增日志:请求数据
            JSONArray jsonArray1 = new JSONArray();
            // The payload is an array wrapping one object whose head is the list of plan lines,
            // and the same string is logged as both the push data and the object data.
            jsonArray1.add(jsonObject);
            logReqBO.setPushData(jsonArray1.toJSONString());
            logReqBO.setObjData(jsonArray1.toJSONString());
            planReqBO.setJsonObject(jsonArray1);
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            //调用统一结算接口占用资金计划
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
            //新增日志:推送解析数据
            logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            //新增日志:返回数据
            logReqBO.setRespData(fundingPlanRspBO.getRespData());
            //新增日志:返回解析数据
            logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
            // A response code other than 0000 is thrown inside the try, so the catch below logs it
            // and rethrows it.
            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
            } else {
                logReqBO.setPushStatus(1);
            }
        } catch (Exception e) {
            // Every failure in the try, including the token error, is logged with push status 0
            // and rethrown as FscBusinessException 190000 with the original message. On success
            // the log is saved after the try with status 1.
            fscBillAddPushLogAbilityService.savePushLog(logReqBO);
            throw new FscBusinessException("190000", e.getMessage());
        }
        fscBillAddPushLogAbilityService.savePushLog(logReqBO);
    }

    /**
     * 组装合同上下游合同id 信息
     *
     * @param fscPayClaimRefundList
     */
    private void dealContract(List<FscPayClaimRefundPO> fscPayClaimRefundList) {

        // Fills contractId and proContractId on claim rows that have an order id, using one
        // contract query. Any failure, including duplicate order ids in the reply that make toMap
        // throw, is only logged, and the rows keep their contract ids unset.
        if (!CollectionUtils.isEmpty(fscPayClaimRefundList)) {
            try {
                // Null order ids are dropped and duplicates collapse, so each order is queried
                // once.
                Set<Long> orderIdSet = fscPayClaimRefundList.stream().filter(e -> e.getOrderId() != null)
                        .map(FscPayClaimRefundPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows()
                                .stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscPayClaimRefundPO po : fscPayClaimRefundList) {
                            // Rows whose order is missing from the reply are left unchanged.
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}
