package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAlreadyRefundAtomService;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayRefundCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceRefundBatchApprovalBusiService;
import com.zenronix.fsc.common.busi.api.FscComRefundSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComRefundListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderIdQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderInfoQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.OrdItemRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务中心批量审批业务服务实现
 */
@Service
public class FscComInvoiceRefundBatchApprovalBusiServiceImpl implements FscComInvoiceRefundBatchApprovalBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscComInvoiceRefundBatchApprovalBusiServiceImpl.class);

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscComRefundSyncEsBusiService fscComRefundSyncEsBusiService;

    @Autowired
    private FscEsSyncComRefundListBusiService fscEsSyncComRefundListBusiService;

    @Autowired
    private FscPayShouldPayRefundCreateAtomService fscPayShouldPayRefundCreateAtomService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private UocOrderInfoQueryAbilityService uocOrderInfoQueryAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * 审批通过
     */
    public static final String PASS = "0";

    /**
     * Written as the isCredit flag on every pay log row built in writeLog.
     */
    private static final Integer IS_CREDIT = 0;

    /**
     * Used by writeLog to turn a business order number into a UOC order id before the acceptance
     * lookup.
     */
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;

    /**
     * Injected tab id that writeLog passes to the acceptance list query; the property default
     * applies when it is not configured.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Business name handed to the refund status flow service when a finished approval advances the
     * refund status.
     */
    public static final String BUSI_NAME = "退票单审批";

    /**
     * Passed as the excluded payee when dealCreateRefundShould loads pay details, so payments to
     * this org are not counted as paid amounts.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Compared with the refund's supplier id as text; a match marks a passed refund as a sale-side
     * refund in the response.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscBillOrderRefundUpdateAlreadyRefundAtomService fscBillOrderRefundUpdateAlreadyRefundAtomService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * 处理退票单审批
     */
    @Override
    public FscComInvoiceRefundBatchApprovalBusiRspBO dealInvoiceRefundBatchApproval(FscComInvoiceRefundBatchApprovalBusiReqBO reqBO) {
        // Collects notice lists, notification and entrust types, pending stations and refund ids
        // as the method goes, then is stamped with the final flags at the end.
        FscComInvoiceRefundBatchApprovalBusiRspBO rspBO = new FscComInvoiceRefundBatchApprovalBusiRspBO();
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(reqBO.getRefundId());
        // getModelBy is given a probe that carries only the refund id; a missing record stops the
        // whole approval with code 190000 before any external call is made.
        FscOrderRefundPO orderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
        if (orderRefundPO == null) {
            throw new FscBusinessException("190000", "未查询到退票单信息。");
        }
        // The defaults describe a finished, passed result; when the audit result is 3, the whole
        // approval block is skipped and the caller gets finish=true with no stations, no direction
        // and no sale refund id.
        boolean finish = true;
        String sendStation = null;
        String upOrDown = null;
        String auditResult = PASS;
        Long saleRefundId = null;
        // getAuditResult must not be null, because comparing it with the int 3 unboxes it.
        if (reqBO.getAuditResult() != 3) {
            UacNoTaskAuditOrderAuditRspBO approvalResult;
            UocApprovalLogPO uocApprovalLogPO = null;
            try {
                uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getRefundId());
            }catch (Exception e){
                log.error("dealOrderApproval get stationId error:{}",e);
            }
            // Station rights are checked only for non-self approvals: the caller needs at least
            // one matching audit record for its stations and user, and an empty station list is
            // rejected even if the count query returned a non-zero value.
            if (!reqBO.getIsSelfApproval()) {
                Integer count = fscOrderRefundMapper.getAuditCount(reqBO.getRefundId(), reqBO.getStationsList(), reqBO.getUserId());
                if (count == 0 || CollectionUtils.isEmpty(reqBO.getStationsList())) {
                    throw new FscBusinessException("190000", "您没有该退票单的审批权限,请刷新下页面！");
                }
            }
            // Submits the decision; getApprovalResult throws on any non-0000 response, so
            // everything below works with a successful approval-center answer.
            approvalResult = this.getApprovalResult(reqBO, orderRefundPO);
            if (!CollectionUtils.isEmpty(approvalResult.getAuditNoticeList())) {
                // The approval center's notice objects are copied into the FSC notice type by
                // serializing them to JSON and parsing them back, since the two classes are
                // different types with matching fields.
                List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(approvalResult.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
                rspBO.setAuditNoticeList(auditNoticeList);
            }
            UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
            // The none-instance block is required: its auditResult ("0" means pass) and finish
            // flag decide every branch below.
            auditResult = noneInstanceBO.getAuditResult();
            finish = noneInstanceBO.getFinish();
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // Notification and entrust types are chosen from the order flow and receive type:
            // traffic refund invoices get 8/8, operation-received refund invoices get the purchase
            // refund type with 9, and every other refund gets the sale refund type with 7.
            if (FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE.equals(orderRefundPO.getOrderFlow())) {
                rspBO.setNotificationType(8);
                rspBO.setEntrustType(8);
            } else {
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(orderRefundPO.getReceiveType()) && FscConstants.OrderFlow.REFUND_INVOICE.equals(orderRefundPO.getOrderFlow())) {
                    rspBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_PUR_INVOICE);
                    rspBO.setEntrustType(9);
                } else {
                    rspBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_SALE_INVOICE);
                    rspBO.setEntrustType(7);
                }
            }
            // Only a finished approval writes the final audit status; an unfinished one only
            // reports which stations still have to act.
            if (finish) {
                FscOrderRefundPO passUpdatePO = new FscOrderRefundPO();
                passUpdatePO.setRefundId(reqBO.getRefundId());
                // On pass, the special or purchase refund id is echoed back when the flow or
                // receive type matches, so the caller can run follow-up work for that kind of
                // refund.
                if (PASS.equals(auditResult)) {
                    passUpdatePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    if (FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE.equals(orderRefundPO.getOrderFlow())) {
                        rspBO.setSpecialRefundId(orderRefundPO.getRefundId());
                    }
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(orderRefundPO.getReceiveType())
                            && FscConstants.OrderFlow.REFUND_INVOICE.equals(orderRefundPO.getOrderFlow())) {
                        rspBO.setPurRefundId(orderRefundPO.getRefundId());
                    }
                    // Sale-side refunds are purchase-received refunds made by operation,
                    // individual-received refunds, or supplier-received refunds; they notify the
                    // operator and set saleRefundId and upOrDown "1", while all others notify the
                    // creating user.
                    if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType())
                            && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) ||
                            FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(orderRefundPO.getReceiveType()) ||
                            FscConstants.FscOrderReceiveType.SUPPLIER.equals(orderRefundPO.getReceiveType())) {
                        fscSendNotificationExtAtomReqBO.setTitel("销售退票申请单");
                        fscSendNotificationExtAtomReqBO.setText("【示例企业】您有确认的退票申请单" + orderRefundPO.getRefundNo() + "已通过审批。");
                        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderRefundPO.getOperatorId()));
                        saleRefundId = reqBO.getRefundId();
                        upOrDown = "1";
                    } else {
                        fscSendNotificationExtAtomReqBO.setTitel("采购退票申请单");
                        fscSendNotificationExtAtomReqBO.setText("【示例企业】您有确认的退票申请单" + orderRefundPO.getRefundNo() + "已通过审批。");
                        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderRefundPO.getCreateUserId()));
                    }
                    // Checked after the branch above, so even a purchase-side refund is reported
                    // as a sale refund when its supplier is the configured operation supplier;
                    // getSupplierId must be non-null here, since it is converted to text.
                    if (orderRefundPO.getSupplierId().toString().equals(operationSupId)) {
                        saleRefundId = reqBO.getRefundId();
                        upOrDown = "1";
                    }
                } else {
                    // A rejection sets the reject audit status and sends a rejection notice to the
                    // same recipient as on pass, but never sets saleRefundId or upOrDown.
                    passUpdatePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                    if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType())
                            && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) ||
                            FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(orderRefundPO.getReceiveType()) ||
                            FscConstants.FscOrderReceiveType.SUPPLIER.equals(orderRefundPO.getReceiveType())) {
                        fscSendNotificationExtAtomReqBO.setTitel("销售退票申请单");
                        fscSendNotificationExtAtomReqBO.setText("【示例企业】您有确认的销售退票申请单" + orderRefundPO.getRefundNo() + "被审批驳回。");
                        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderRefundPO.getOperatorId()));
                    } else {
                        fscSendNotificationExtAtomReqBO.setTitel("采购退票申请单");
                        fscSendNotificationExtAtomReqBO.setText("【示例企业】您有确认的采购退票申请单" + orderRefundPO.getRefundNo() + "被审批驳回。");
                        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderRefundPO.getCreateUserId()));
                    }
                }
                // The notification is sent before the audit status is written, so it has already
                // gone out if the update or the status flow below throws.
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                // The update probe carries only the refund id and the new audit status, so other
                // columns of the refund are left as loaded.
                fscOrderRefundMapper.update(passUpdatePO);
                // The status flow reads the auditResult key to pick its transition, so pass and
                // refuse must map to the flag-key constants, not to the raw "0" result.
                Map<String, Object> paramMap = new HashMap<String, Object>(4);
                if (PASS.equals(auditResult)) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                } else {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
                }
                FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                flowAtomReqBO.setOrderId(reqBO.getRefundId());
                // The current status comes from the record loaded at the start, i.e. the refund
                // status before this approval step.
                flowAtomReqBO.setCurStatus(orderRefundPO.getRefundStatus());
                flowAtomReqBO.setBusiName(BUSI_NAME);
                flowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
                // A status flow that does not return 0000 fails the call with 193108 and the
                // flow's own description.
                if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
                }
            } else {
                // For an unfinished approval, candidate rows for this refund that are still
                // pending give the stations for the next step; none at all is treated as an error
                // (198888).
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(reqBO.getRefundId());
                // 未审核岗位信息
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    throw new FscBusinessException("198888", "获取岗位信息异常");
                }
                log.info("未审核的岗位信息打印：" + JSON.toJSON(pendAuditPostIdList));
                // Duplicate station ids are removed and the list is joined with a trailing comma,
                // e.g. task operators ["11","12","11"] become sendStation "11,12,".
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());

                sendStation = Joiner.on(",").join(auditedPostIdList) + ",";
                upOrDown = "1";
                // The refund id is returned as the order to notify the pending stations about.
                rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getRefundId()));
            }
            if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType())
                    && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) ||
                    FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(orderRefundPO.getReceiveType()) ||
                    FscConstants.FscOrderReceiveType.SUPPLIER.equals(orderRefundPO.getReceiveType())) {
                try{
                    if(Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                        todoFscWaitAbilityReqBO.setCenterCode("settle");
                        todoFscWaitAbilityReqBO.setBusiCode("1052");
                        todoFscWaitAbilityReqBO.setBusiName("销售退票单");
                        todoFscWaitAbilityReqBO.setObjId(reqBO.getRefundId());
                        todoFscWaitAbilityReqBO.setOperatorType("1");
                        todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                        taskTodoWaitService.saleRefundHandler(todoFscWaitAbilityReqBO);
                    }
                }catch (Exception e){
                    log.error("dealOrderApproval error:{}",e);
                }
            }
            if (orderRefundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                try{
                    if(Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                        todoFscWaitAbilityReqBO.setCenterCode("settle");
                        todoFscWaitAbilityReqBO.setBusiCode("1053");
                        todoFscWaitAbilityReqBO.setBusiName("采购退票单");
                        todoFscWaitAbilityReqBO.setObjId(reqBO.getRefundId());
                        todoFscWaitAbilityReqBO.setOperatorType("1");
                        todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                        taskTodoWaitService.saleRefundHandler(todoFscWaitAbilityReqBO);
                    }
                }catch (Exception e){
                    log.error("dealOrderApproval error:{}",e);
                }
            }
        }
        if (finish && PASS.equals(auditResult)) {
        }
        // saleRefundId is only non-null on a finished pass of a sale-side or operation-supplier
        // refund, and upOrDown is "1" on those paths and on unfinished steps.
        rspBO.setFinish(finish);
        rspBO.setUpOrDown(upOrDown);
        rspBO.setSendStation(sendStation);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSaleRefundId(saleRefundId);
        return rspBO;
    }

    /**
     * Finds how much was paid beyond each order's due amount and spreads that surplus over the
     * settlement's pay details as refund-pay relation rows, then creates should-pay refunds for
     * them and stores the rows.
     */
    private void dealCreateRefundShould(FscOrderRefundPO orderRefundPO, FscComInvoiceRefundBatchApprovalBusiReqBO reqBO) {
        // 0.判断退货原因是否为退货导致，否则直接返回
        if (!FscRefundReasonEnum.RETURN_OR_EXCHANGE_PROBLEM.getCode().equals(orderRefundPO.getRefundReasonType().toString())) {
            return;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(orderRefundPO.getFscOrderId());
        // The settlement order is reloaded for its pay type and receive type, which the
        // stage-payment step below reads.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // 1.由业务单ID查UOC订单ID
        List<Long> fscOrderIdList = new ArrayList<>(1);
        fscOrderIdList.add(orderRefundPO.getFscOrderId());
        // The settlement id is mapped to its UOC order ids; this list drives both the UOC amount
        // query and the paid-amount lookup.
        List<Long> orderIdList = fscOrderRelationMapper.getOrderIdList(fscOrderIdList);
        // 2.由UOC订单ID调用UOC接口，查询订单应付金额
        UocOrderInfoQueryReqBO uocOrderInfoQueryReqBO = new UocOrderInfoQueryReqBO();
        uocOrderInfoQueryReqBO.setOrderIdList(orderIdList);
        log.debug("查询订单应付金额入参：{}", JSON.toJSONString(uocOrderInfoQueryReqBO));
        UocOrderInfoQueryRspBO uocOrderInfoQueryRspBO = uocOrderInfoQueryAbilityService.getOrderInfoCode(uocOrderInfoQueryReqBO);
        log.debug("查询订单应付金额出参：{}", JSON.toJSONString(uocOrderInfoQueryRspBO));
        if (!"0000".equals(uocOrderInfoQueryRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "查询结算单下订单金额失败：" + uocOrderInfoQueryRspBO.getRespDesc());
        }
        // Order items are keyed by order id; Collectors.toMap throws IllegalStateException if UOC
        // returns two items with the same order id.
        Map<Long, OrdItemRspBO> orderMap = uocOrderInfoQueryRspBO.getOrdItemRspBOList().stream()
                .collect(Collectors.toMap(OrdItemRspBO::getOrderId, Function.identity()));
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        // Purchase refunds made by operation take their paid amounts from claim details (claim
        // amount used as pay amount); all others read pay details for the orders, leaving out
        // payments to the configured operation org.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) {
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getListByOrderIds(orderIdList);
            for (FscClaimDetailPO fscClaimDetailPO : fscClaimDetailPOList) {
                FscOrderPayDetailPO orderPayDetailPO = new FscOrderPayDetailPO();
                orderPayDetailPO.setOrderId(fscClaimDetailPO.getOrderId());
                orderPayDetailPO.setPayAmount(fscClaimDetailPO.getClaimAmt());
                fscOrderPayDetailPOList.add(orderPayDetailPO);
            }
        } else {
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            fscOrderPayDetailPO.setOrderIdList(orderIdList);
            fscOrderPayDetailPO.setNotPayeeId(operationOrgId);
            fscOrderPayDetailPOList = fscOrderPayDetailMapper.getListForRefund(fscOrderPayDetailPO);
        }
        // With no payments found there is nothing to give back, so no rows or should-pay refunds
        // are created.
        if (CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            return;
        }
        // Payments are grouped per order id so that each order's paid total can be compared with
        // its own order amount.
        Map<Long, List<FscOrderPayDetailPO>> fscOrderPayDetailMap = fscOrderPayDetailPOList.stream()
                .collect(Collectors.groupingBy(t -> t.getOrderId()));
        log.debug("++++fscOrderPayDetailMap:{}", JSON.toJSONString(fscOrderPayDetailMap));
        // 4.组json入参，查询 fsc平台订单信息
        if (!CollectionUtils.isEmpty(uocOrderInfoQueryRspBO.getOrdItemRspBOList())) {
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
            // A non-null settle type other than inspection uses the sale order list; a null or
            // inspection settle type uses the accepted order list. Either query must return 0000
            // and a non-empty map, or the method fails with 191019.
            if (orderRefundPO.getSettleType() != null && !orderRefundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
                atomReqBO.setRelId(orderRefundPO.getFscOrderId());
                FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
                if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191019", "查询订单MAP为空");
                }
                fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            } else {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setRelId(orderRefundPO.getFscOrderId() == null ? null : orderRefundPO.getFscOrderId().toString());
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191019", "查询订单MAP为空");
                }
                fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            }

            log.debug("++++fscOrderInfoBoMap:{}", JSON.toJSONString(fscOrderInfoBoMap));
            // 5.订单应付金额 - 实付金额
            BigDecimal nodePayRatio = BigDecimal.ZERO;
            // Only the most recently created order info is used for the stage ratio;
            // Comparator.comparing throws if any create time is null.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();
            // For stage payment, operation-received settlements use the project pay list; the
            // ratio comes from pay nodes equal to 4 with a positive ratio, and if several match,
            // the last one wins.
            if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
                if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
                }
                List<FscPhasePayListBO> payListBOS = new ArrayList<>();
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                    for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                        if (payListBO.getPayNode() == 4 && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0) {
                            payListBOS.add(payListBO);
                            nodePayRatio = payListBO.getNodePayRatio();
                        }
                    }
                }
            }
            List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList = new ArrayList<>();
            for (Long key : fscOrderPayDetailMap.keySet()) {
                List<FscOrderPayDetailPO> fscOrderPayDetailPOS = fscOrderPayDetailMap.get(key);
                BigDecimal payAmt = fscOrderPayDetailPOS.stream().map(FscOrderPayDetailPO::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                OrdItemRspBO ordItemRspBO = orderMap.get(key);
                BigDecimal orderAmt;
                // Operation-received refunds made by a supplier compare against the order's
                // purchase total, others against its sale total; an order missing from UOC counts
                // as zero due.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(orderRefundPO.getReceiveType()) &&
                        FscConstants.FscOrderMakeType.SUPPLIER.equals(orderRefundPO.getMakeType())) {
                    orderAmt = ordItemRspBO == null ? BigDecimal.ZERO : ordItemRspBO.getTotalPurchaseMoney();
                } else {
                    orderAmt = ordItemRspBO == null ? BigDecimal.ZERO : ordItemRspBO.getTotalSaleMoney();
                }
                // The ratio is a percentage: an order amount of 1000.00 with ratio 30 becomes
                // 1000.00 × 30 / 100 = 300.00, rounded half-up to two decimals.
                if (orderAmt != null && nodePayRatio.compareTo(BigDecimal.ZERO) > 0) {
                    orderAmt = orderAmt.multiply(nodePayRatio).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                }
                log.debug("+++++金额：{},{}", payAmt, orderAmt);
                // Only overpaid orders yield a refund, e.g. paid 500.00 against 300.00 due
                // releases 200.00; this is spread over all pay details of the settlement, each
                // taking min(remaining, its pay amount), so details of 150.00 and 100.00 get
                // 150.00 and 50.00.
                if (payAmt.compareTo(orderAmt) > 0) {
                    BigDecimal releaseRefundAmt = payAmt.subtract(orderAmt);
                    List<FscOrderPayDetailPO> orderPayDetailPOList = fscOrderPayDetailMapper.getListBySettleId(orderRefundPO.getFscOrderId());
                    for (FscOrderPayDetailPO payDetailPO : orderPayDetailPOList) {
                        if (releaseRefundAmt.compareTo(BigDecimal.ZERO) > 0) {
                            BigDecimal refundAmt = releaseRefundAmt.compareTo(payDetailPO.getPayAmount()) > 0 ? payDetailPO.getPayAmount() : releaseRefundAmt;
                            String orderCode = null;
                            // The UOC order code is copied only when the item exists and the code
                            // is non-empty; otherwise the row's order number stays null.
                            if (ordItemRspBO != null && !StringUtils.isEmpty(ordItemRspBO.getOrderCode())) {
                                orderCode = ordItemRspBO.getOrderCode();
                            }
                            FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, payDetailPO,
                                    orderCode, refundAmt, reqBO);
                            fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                            releaseRefundAmt = releaseRefundAmt.subtract(refundAmt);
                        }
                    }
                }
            }
            log.debug("++++fscOrderRefundPayRelationPoList:{}", JSON.toJSONString(fscOrderRefundPayRelationPoList));
            // buildShouldPayRefund runs before the insert because it fills the should-pay id and
            // the pay order id and number on each row.
            if (!CollectionUtils.isEmpty(fscOrderRefundPayRelationPoList)) {
                buildShouldPayRefund(fscOrderRefundPayRelationPoList, orderRefundPO, reqBO);
                fscOrderRefundPayRelationMapper.insertBatch(fscOrderRefundPayRelationPoList);
            }
        }
    }

    /**
     * Builds one relation row for a share of the surplus with a new sequence id; fscOrderPayId
     * first holds the pay detail's settlement id, which buildShouldPayRefund groups by and then
     * overwrites from the loaded order.
     */
    private FscOrderRefundPayRelationPo buildOrderRefundPayRelation(FscOrderRefundPO orderRefundPO, FscOrderPayDetailPO payDetailPO,
                                                                    String orderCode, BigDecimal refundAmt, FscComInvoiceRefundBatchApprovalBusiReqBO reqBO) {
        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
        fscOrderRefundPayRelationPo.setId(Sequence.getInstance().nextId());
        fscOrderRefundPayRelationPo.setFscOrderId(orderRefundPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setFscOrderNo(orderRefundPO.getFscOrderNo());
        fscOrderRefundPayRelationPo.setOrderId(payDetailPO.getOrderId());
        fscOrderRefundPayRelationPo.setOrderNo(orderCode);
        fscOrderRefundPayRelationPo.setPayAmount(payDetailPO.getPayAmount());
        fscOrderRefundPayRelationPo.setRefundAmount(refundAmt);
        fscOrderRefundPayRelationPo.setCreateId(reqBO.getUserId());
        fscOrderRefundPayRelationPo.setCreateName(reqBO.getUserName());
        fscOrderRefundPayRelationPo.setCreateTime(new Date());
        fscOrderRefundPayRelationPo.setFscOrderPayId(payDetailPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setFscOrderPayNo(payDetailPO.getFscOrderNo());
        // Paying and refunded amounts start at zero, because no money has moved against this
        // relation yet.
        fscOrderRefundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
        fscOrderRefundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
        return fscOrderRefundPayRelationPo;
    }

    /**
     * Creates one should-pay refund for each paying settlement, e.g. rows of 150.00 and 50.00
     * under the same pay settlement produce one should-pay of 200.00; both rows are then linked to
     * it.
     */
    private void buildShouldPayRefund(List<FscOrderRefundPayRelationPo> relationPoList, FscOrderRefundPO orderRefundPO, FscComInvoiceRefundBatchApprovalBusiReqBO reqBO) {
        Map<Long, List<FscOrderRefundPayRelationPo>> orderPayMap = relationPoList.stream()
                .collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getFscOrderPayId));
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(new ArrayList<>(orderPayMap.keySet()));
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        // Each grouped key must resolve to a loaded order, since orderPO is dereferenced without a
        // check; duplicate order ids would make toMap throw.
        Map<Long, FscOrderPO> fscOrderPOMap = fscOrderPOList.stream()
                .collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));
        for (Long key : orderPayMap.keySet()) {
            List<FscOrderRefundPayRelationPo> orderRefundPayRelationPoList = orderPayMap.get(key);
            BigDecimal refundAmt = orderRefundPayRelationPoList.stream().map(FscOrderRefundPayRelationPo::getRefundAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            FscOrderPO orderPO = fscOrderPOMap.get(key);
            Long shouldPayRefundId = createShouldPay(orderRefundPO, reqBO, orderPO, refundAmt);
            for (FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo : orderRefundPayRelationPoList) {
                fscOrderRefundPayRelationPo.setRefundShouldPayId(shouldPayRefundId);
                fscOrderRefundPayRelationPo.setFscOrderPayId(orderPO.getFscOrderId());
                fscOrderRefundPayRelationPo.setFscOrderPayNo(orderPO.getOrderNo());
                // For period-payment settlements, each row also returns its refund amount to the
                // buyer's credit line, one credit call per row.
                if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(orderPO.getPayType())) {
                    dealCreditDeduct(orderPO, fscOrderRefundPayRelationPo, reqBO);
                }
            }
        }
    }

    /**
     * Returns credit by posting a single deduct item with the negated refund amount, e.g. a 50.00
     * refund becomes a −50.00 deduction against the order.
     */
    private void dealCreditDeduct(FscOrderPO fscOrderPO, FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo,FscComInvoiceRefundBatchApprovalBusiReqBO reqBO) {
        FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        fscCreditDeductAtomBO.setAmount(fscOrderRefundPayRelationPo.getRefundAmount().negate());
        fscCreditDeductAtomBO.setOrderNo(fscOrderRefundPayRelationPo.getOrderNo());
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
        fscCreditDeductAtomBO.setObjId(fscOrderRefundPayRelationPo.getOrderId());

        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOList = new ArrayList<>();
        fscCreditDeductAtomBOList.add(fscCreditDeductAtomBO);

        // The credit org starts as the purchaser id and is replaced by the member-center org id
        // when the settlement has a buyer code.
        fscCreditDeductAtomReqBO.setCreditOrgId(fscOrderPO.getPurchaserId());
        fscCreditDeductAtomReqBO.setSupId(fscOrderPO.getSupplierId());
        // Order source 1, 2 and 3 map to pay business "2", "1" and "3"; any other source leaves
        // pay business unset, and a null source fails on toString.
        if (fscOrderPO.getOrderSource().toString().equals("1")) {
            fscCreditDeductAtomReqBO.setPayBusiness("2");
        } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
            fscCreditDeductAtomReqBO.setPayBusiness("1");
        } else if (fscOrderPO.getOrderSource().toString().equals("3")) {
            fscCreditDeductAtomReqBO.setPayBusiness("3");
        }
        fscCreditDeductAtomReqBO.setCreditOrgCode(fscOrderPO.getBuynerNo());
        if(!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
            UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
            // A member-center failure or an empty org detail aborts with an exception, so credit
            // is never returned against an unresolved org.
            if (!abilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
            }
            if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
            }
            fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        }
        fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOList);
        fscCreditDeductAtomReqBO.setName(reqBO.getName());
        fscCreditDeductAtomReqBO.setUserId(reqBO.getUserId());
        fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
        fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
        fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND_RETURN);
        log.info("退票退款返还授信入参:" + JSONObject.toJSONString(fscCreditDeductAtomReqBO));
        FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
        // A non-0000 credit response fails with 193113, so the caller's work is not reported as
        // done when the credit was not returned.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193113", atomRspBO.getRespDesc());
        }
    }

    /**
     * Builds one pay log per relation row with the same timestamp and negated refund amount, then
     * inserts them in one batch; an exception inside the loop stops before the insert, so no
     * partial batch is written.
     */
    private void writeLog(FscComInvoiceRefundBatchApprovalBusiReqBO reqBO, List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList, FscOrderPO fscOrderPO) {
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        fscOrderRefundPayRelationPoList.forEach(fscOrderRefundPayRelationPo -> {
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            // The org id starts as the purchaser id and is replaced by the member-center org for
            // the buyer code; that lookup repeats for every row.
            fscPayLogPo.setOrgId(fscOrderPO.getPurchaserId());
            if(!StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscOrderPO.getBuynerNo());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                }
                if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                }
                fscPayLogPo.setOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            }
            fscPayLogPo.setUserName(reqBO.getName());
            fscPayLogPo.setBusiTime(now);
            fscPayLogPo.setPayeeId(fscOrderPO.getSupplierId());
            fscPayLogPo.setBusiOrderType(fscOrderPO.getOrderType());
            fscPayLogPo.setBusiAmount(fscOrderRefundPayRelationPo.getRefundAmount().negate());
            // 订单来源映射为支付来源
            if (fscOrderPO.getOrderSource().toString().equals("1")) {
                fscPayLogPo.setPayBusiness("2");
            } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
                fscPayLogPo.setPayBusiness("1");
            } else if (fscOrderPO.getOrderSource().toString().equals("3")) {
                fscPayLogPo.setPayBusiness("3");
            }
            fscPayLogPo.setOrderType(fscOrderPO.getOrderType());
            fscPayLogPo.setOrgCode(fscOrderPO.getBuynerNo());
            fscPayLogPo.setTradeMode(fscOrderPO.getTradeMode());

            // Object id and business order number come from the settlement, not from the relation
            // row, so every log in the batch points at the same order.
            fscPayLogPo.setObjId(fscOrderPO.getOrderId());
            // 业务类目  使用常量
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND_RETURN);
            fscPayLogPo.setBusiOrderNo(fscOrderPO.getOrderNo());

            // Fills the purchaser account id and name from acceptance or sales data looked up by
            // order number.
            queryUmcAccount(fscOrderPO.getOrderNo(), fscPayLogPo);

            fscPayLogPo.setIsCredit(IS_CREDIT);
            fscPayLogPo.setCreateTime(now);
            if (null != reqBO.getUserName()) {
                fscPayLogPo.setCreateOperId(reqBO.getUserName());
            }

            fscPayLogPo.setIsBooked(FscConstants.IsBooked.NO);
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());

            // The acceptance voucher is fetched only when UOC resolves an order id; page size 1
            // means only the first acceptance row is copied onto the log.
            UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
            uocOrderIdQueryReqBO.setSaleVoucherNo(fscPayLogPo.getBusiOrderNo());
            UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
            if ("0000".equals(uocOrderIdQueryRspBO.getRespCode()) && uocOrderIdQueryRspBO.getOrderId() != null) {
                fscPayLogPo.setBusiOrderId(uocOrderIdQueryRspBO.getOrderId());
                // 验收单查询
                UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                    UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                    fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                    fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                    fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                }
            }
            fscPayLogPos.add(fscPayLogPo);
        });
        fscPayLogMapper.insertBatch(fscPayLogPos);

    }

    /**
     * A null order number or log leaves the log unchanged; a number that matches a settlement
     * reads its first acceptance row, otherwise the first child order of the first sales record is
     * used.
     */
    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {
        if (null == orderNo || null == fscPayLogPo) {
            return;
        }
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);
        if (null != fscOrderId) {
            // 验收单查询
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if (null != detailsList && !CollectionUtils.isEmpty(detailsList.getRows())) {
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                if(!StringUtils.isEmpty(purAccount)){
                    // Long.valueOf throws NumberFormatException if the account text is not
                    // numeric; the name is copied even when the account is empty.
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                fscPayLogPo.setPurAccountName(purAccountName);
            }

        } else {
            // 销售单查询
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            // Fixed tab id for the sales detail query when the order number is not a known
            // settlement.
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);
            if (null != salesSingleDetailsListQueryRspBO && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                List<PebExtChildOrderAbilityBO> childOrderList = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList();
                if (!CollectionUtils.isEmpty(childOrderList)) {
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                    if(!StringUtils.isEmpty(purAccount)){
                        fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                    }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }

            }
        }
    }

    private Long createShouldPay(FscOrderRefundPO orderRefundPO, FscComInvoiceRefundBatchApprovalBusiReqBO reqBO, FscOrderPO fscOrderPO, BigDecimal refundAmt) {
        // 查询退票账期
        String refundBillDate = fscInvoiceMapper.getRefundBillDate(orderRefundPO.getRefundId());
        FscPayShouldPayRefundCreateAtomReqBO atomReqBO = new FscPayShouldPayRefundCreateAtomReqBO();
        List<FscPayShouldRefundBO> fscPayShouldRefundBOS = new ArrayList<>();
        FscPayShouldRefundBO fscPayShouldRefundBO = new FscPayShouldRefundBO();
        // The settlement number is reused as the should-pay refund number, and the should-pay-by
        // id points at the refund's settlement.
        fscPayShouldRefundBO.setRefundShouldPayNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setPayerId(orderRefundPO.getPayerId());
        fscPayShouldRefundBO.setPayerName(orderRefundPO.getPayerName());
        fscPayShouldRefundBO.setPayeeId(orderRefundPO.getPayeeId());
        fscPayShouldRefundBO.setPayeeName(orderRefundPO.getPayeeName());
        fscPayShouldRefundBO.setRefundNo(orderRefundPO.getRefundNo());
        fscPayShouldRefundBO.setRefundId(orderRefundPO.getRefundId());
        fscPayShouldRefundBO.setSupplierName(orderRefundPO.getSupplierName());
        fscPayShouldRefundBO.setSupplierId(orderRefundPO.getSupplierId());
        fscPayShouldRefundBO.setOrderSource(orderRefundPO.getOrderSource());
        fscPayShouldRefundBO.setOrderType(orderRefundPO.getOrderType());
        fscPayShouldRefundBO.setRefundType(FscConstants.RefundType.REFUND_INVOICE);
        fscPayShouldRefundBO.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
        // The total paid comes from the paying settlement's total charge, while the refund amount
        // is the summed share passed in by buildShouldPayRefund.
        fscPayShouldRefundBO.setTotalPaidAmount(fscOrderPO.getTotalCharge());
        fscPayShouldRefundBO.setRefundAmount(refundAmt);
        fscPayShouldRefundBO.setBillDate(refundBillDate);
        fscPayShouldRefundBO.setRefundShouldPayById(orderRefundPO.getFscOrderId());
        fscPayShouldRefundBO.setFscOrderId(orderRefundPO.getFscOrderId());
        fscPayShouldRefundBO.setFscOrderNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setBuynerNo(orderRefundPO.getBuynerNo());
        fscPayShouldRefundBO.setBuynerName(orderRefundPO.getBuynerName());
        fscPayShouldRefundBO.setOperatorId(orderRefundPO.getOperatorId());
        fscPayShouldRefundBO.setOperatorName(orderRefundPO.getOperatorName());
        fscPayShouldRefundBO.setOperatorDeptId(orderRefundPO.getOperationId());
        fscPayShouldRefundBO.setOperatorDeptName(orderRefundPO.getOperationName());
        fscPayShouldRefundBO.setCreateUserId(reqBO.getUserId());
        fscPayShouldRefundBO.setCreateUserName(reqBO.getUserName());
        fscPayShouldRefundBO.setCreateTime(new Date());
        fscPayShouldRefundBO.setCreateOrgId(reqBO.getOrgId());
        fscPayShouldRefundBO.setCreateOrgName(reqBO.getOrgName());
        // Created as an automatic draft refund of the refund-invoice type for the purchase user,
        // with nothing paying or paid yet.
        fscPayShouldRefundBO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
        fscPayShouldRefundBO.setPayOrderId(fscOrderPO.getFscOrderId());
        fscPayShouldRefundBO.setPayOrderNo(fscOrderPO.getOrderNo());
        fscPayShouldRefundBO.setPayingAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setPaidAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
        fscPayShouldRefundBOS.add(fscPayShouldRefundBO);
        atomReqBO.setFscPayShouldRefundBOS(fscPayShouldRefundBOS);
        FscPayShouldPayRefundCreateAtomRspBO atomRspBO = fscPayShouldPayRefundCreateAtomService.dealShouldPayRefundCreate(atomReqBO);
        // Any non-0000 response aborts with 190000; on success the first returned id is used, so
        // the service must return at least one id for this single-item request.
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "退票单创建退款应付失败：" + atomRspBO.getRespDesc());
        }
        return atomRspBO.getRefundShouldPayIdList().get(0);
    }

    /**
     * Syncs a refund to the search index in two steps: the first service builds the sync request,
     * the second pushes it; a failure in either throws 190000.
     */
    private void syncRefund(Long refundId) {
        FscComRefundSyncEsBusiReqBO busiReqBO = new FscComRefundSyncEsBusiReqBO();
        busiReqBO.setRefundId(refundId);
        FscComRefundSyncEsBusiRspBO busiRspBO = fscComRefundSyncEsBusiService.dealComRefundSyncEs(busiReqBO);
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "退票单es同步失败：" + busiRspBO.getRespDesc());
        }
        FscComRefundListEsSyncRspBO refundListEsSyncRspBO = fscEsSyncComRefundListBusiService.dealSyncRefundEs(busiRspBO.getSyncReqBO());
        if (!refundListEsSyncRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "退票单es同步失败：" + refundListEsSyncRspBO.getRespDesc());
        }
    }

    /**
     * 审批
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscComInvoiceRefundBatchApprovalBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        // The object list holds only this refund id, so each call audits exactly one refund.
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getRefundId());
        auditReqBO.setObjId(objIdList);
        Integer objType;
        // objType resolves to REFUND_INVOICE and is used for both the step lookup and the audit
        // request.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderRefundPO.getReceiveType())) {
            objType = FscConstants.AuditObjType.REFUND_INVOICE;
        } else {
            objType = FscConstants.AuditObjType.REFUND_INVOICE;
        }
        // The step id is the refund's step that is currently under review; it tells the approval
        // center which step this decision closes.
        String stepId = fscOrderRefundMapper.selectStepId(reqBO.getRefundId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        Map<String, Object> paramMap = new HashMap<String, Object>(4);
        // The flow variable is normalized to PASS or REFUSE, e.g. any non-pass result becomes
        // REFUSE, while the raw audit result is still sent as is.
        paramMap.put("auditResult", (reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS)) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(paramMap);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        // Advice is sent only when it has non-blank text, so empty input is not recorded as an
        // opinion.
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }

        // The guard skips JSON serialization of the request when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // A failed approval-center response becomes a 193108 exception, so callers only ever get
        // back a successful response.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }
}
