/*
 * Confirms a refund ("退票") main order and submits it for approval. dealOrderRefundAgree loads the
 * refund order, checks its status and its claim amounts, then starts an approval through the UAC
 * audit service. It then writes the operator, operation center, auditing status and request fields
 * back to the order. When the order is operation-made or belongs to the configured operation
 * supplier, it also records a refund change and verifies refund amounts. Finally it passes the
 * stored status and a confirm flag to the order status flow service. The private helpers share the
 * loaded FscOrderRefundPO, and dealOperatorInfo fills in fields on it that the later update
 * copies.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscComOrderRefundAgreeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundAgreeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundAgreeBusiRspBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundPaymentDetailMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean. All collaborators are injected mappers and atom or ability services, and no
 * per-call state is kept in fields, so the single instance holds only configuration.
 */
@Service
public class FscComOrderRefundAgreeBusiServiceImpl implements FscComOrderRefundAgreeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderRefundAgreeBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Comma-separated list of candidate operation-center org ids, split by SEPARATOR in
     * dealOperatorInfo. Their order decides which id wins when an org path contains more than one
     * of them.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Business name passed to the status flow service for this confirm step.
     */
    private static final String BUSI_NAME = "退票主单确认";

    private static final String SEPARATOR = ",";

    @Autowired
    private FscBillOrderRefundChangeAtomService fscBillOrderRefundChangeAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    //运维供应商ID
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscRefundPaymentDetailMapper fscRefundPaymentDetailMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Steps run in this order: validate, start approval, collect notices, set operator info,
     * update the order, run the optional change record and amount check, then move the status. An
     * exception at any step stops the remaining steps. Because dealApproval runs before the
     * update, the approval request is already sent when a later step throws.
     */
    @Override
    public FscComOrderRefundAgreeBusiRspBO dealOrderRefundAgree(FscComOrderRefundAgreeBusiReqBO reqBO) {
        // Checked first because refundId is the only key used to load the order and to address
        // every later update.
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("198888","入参[refundId]不能为空！");
        }
        //查询退票主单是否存在
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // getModelBy uses the PO holding only refundId as a query example and returns the stored
        // record, or null when none matches.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888","查询退票主单为空！");
        }
        //校验退票主单状态
        if(!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.TO_REFUND)
                || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)
                || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.YC_REJECT))){
            // Only TO_REFUND, APPROVAL_REJECT and YC_REJECT may be confirmed, so a rejected order
            // can be resubmitted but one in any other state cannot.
            throw new FscBusinessException("198888","单据："+refundPO.getRefundNo()+"当前退票单据状态不能进行确认操作！");
        }
        //校验是否有生效的结算单，再次进行非订单退票时需要重新按单价、数量进行匹配
        this.checkFscClaim(refundPO);
        // Created early so the approval notice branch below can fill its audit notice list.
        FscComOrderRefundAgreeBusiRspBO rspBO = new FscComOrderRefundAgreeBusiRspBO();
        //启动审批
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealApproval(reqBO, refundPO);
        //审批通知信息
        if(!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())){
            // The approval notice list is serialized to JSON and parsed back, so each entry
            // becomes an FscUacApproveEntrustBO by matching field names.
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(refundPO.getRefundId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            // rspBO is new here, so its list is normally empty or null and is created before the
            // single notice for this refund is added.
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
        // Set whether or not approval notices were returned, so the caller always gets this refund
        // id to notify.
        rspBO.setNoticeOrderIds(Collections.singletonList(refundPO.getRefundId()));
        // Must run before updatePo is built, because it writes the operator and operation-center
        // fields onto refundPO that the next lines copy.
        dealOperatorInfo(refundPO,reqBO);
        // A separate PO carries only the id plus the fields chosen below, instead of writing back
        // the whole loaded record.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        //设置操作人信息
        updatePo.setOperatorName(refundPO.getOperatorName());
        updatePo.setOperatorId(refundPO.getOperatorId());
        //设置运营中心
        updatePo.setOperationId(refundPO.getOperationId());
        updatePo.setOperationName(refundPO.getOperationName());
        //设置审核状态
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        updatePo.setYcUserId(reqBO.getYcUserId());
        updatePo.setYcPersonId(reqBO.getYcPersonId());
        updatePo.setYcPersonName(reqBO.getYcPersonName());
        updatePo.setYcDeptId(reqBO.getYcDeptId());
        updatePo.setYcDeptName(reqBO.getYcDeptName());
        updatePo.setExt1(reqBO.getExt1());
        // The refund status itself is not changed here; the status flow call at the end changes
        // it.
        fscOrderRefundMapper.updateById(updatePo);
        //运营化订单或者运维供应商则记录退票变更
        if(refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(refundPO.getSupplierId()))){
            //根据运营化退票单变更
            FscBillOrderRefundChangeAtomReqBO atomReqBO = new FscBillOrderRefundChangeAtomReqBO();
            // The refund change is recorded under the requesting user with operation type SAVE.
            // The same operation-made or operation-supplier condition also gates the claim check
            // in checkFscClaim.
            atomReqBO.setRefundId(refundPO.getRefundId());
            atomReqBO.setCreateUserId(reqBO.getUserId());
            //操作类型:保存
            atomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
            //记录退票变更金额
            FscBillOrderRefundChangeAtomRspBO atomRspBO = fscBillOrderRefundChangeAtomService.recordRefundChange(atomReqBO);
            // Any response code other than "0000" aborts with a ZTBusinessException carrying the
            // atom service's description.
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new ZTBusinessException("记录核销虚拟变更表失败"+atomRspBO.getRespDesc());
            }
            //退款金额校验
            refundAmountVerify(reqBO, refundPO);
        }
        //订单状态流程服务
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // curStatus is the status loaded at the start, since updatePo did not change refundStatus.
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        //退票主单确认
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The flow service decides the next refund status from the current status and confirmFlag
        // CONFIRM. A non-"0000" code is rethrown with the service's own code and description.
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        // Success is reported only after every step above has returned without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 启动审批
     * @param reqBO
     * @param refundPO
     */
    private UacNoTaskAuditCreateRspBO dealApproval(FscComOrderRefundAgreeBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // A refund whose approval has passed or is in progress is rejected, so one refund never
        // has two approvals started. The equals calls require auditStatus to be set on the loaded
        // order.
        if(refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDIT_PASS)){
            throw new FscBusinessException("198888","当前退票单已完成审批,请勿重复提交！");
        }
        if(refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDITING)){
            throw new FscBusinessException("198888","当前退票单已在审批中,请勿重复提交!");
        }
        // Builds the request from the caller's user id, name, org name, org path and org id.
        // userId and orgId are converted with toString, so both must be present.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // 创单用户ID
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        // 创单用户名称
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        // 创单用户机构
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        // 是否保存创建日志
        auditCreateReqBO.setIsSaveCreateLog(true);
        // 机构编码
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        // The business scene code follows the receive type. An OPERATION refund uses M001009, and
        // every other receive type, purchase included, uses M001010.
        if(refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            // 业务场景编码
            auditCreateReqBO.setMenuId("M001009");
        }else {
            // 业务场景编码
            auditCreateReqBO.setMenuId("M001010");
        }
        // 组织ID
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        // Exactly one audit item is sent, with objNum "1" and a single approval object keyed by
        // the refund id, so approval is per refund order.
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // 审批对象类型
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        // 单据总数量 必填
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        // 订单纬度ID
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        List<ApprovalObjBO> approvalObjBOList=new ArrayList<>();
        // 订单id
        ApprovalObjBO approvalObjBO=new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // Request and response are logged as JSON to trace what the approval platform received and
        // returned.
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        // 调用审批流平台
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // 错误信息
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            // A failed approval call is reported with code 191019 and the platform's description.
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // 未查询到审核关系
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            // notFindFlag means the platform found no approval chain configured for this org and
            // scene, so the confirm cannot proceed.
            throw new FscBusinessException("190000", "请联系管理员配置退票审批流！");
        }
        //采购类运营化退票时通知待办
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType())) {
            // Only for refunds that are both PURCHASE receive type and OPERATION make type. A
            // failure is logged and swallowed, so a failed to-do notice never undoes the approval
            // already created.
            try {
                taskTodoWaitService.syncNotifySaleRefundWaitDone(reqBO.getRefundId());
            }catch (Exception e){
                log.error("dealPayBillCreateBySale -通知待办失败- error:{}",e);
            }
        }
        // The response is returned so the caller can turn getApprovalInNotice into audit notices.
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 设置退票主单操作人信息
     * @param refundPO
     * @param reqBO
     */
    private void dealOperatorInfo(FscOrderRefundPO refundPO,FscComOrderRefundAgreeBusiReqBO reqBO) {
        // Only the in-memory PO is changed; nothing is saved here, and dealOrderRefundAgree copies
        // these values into its update.
        refundPO.setOperatorId(reqBO.getUserId());
        refundPO.setOperatorName(reqBO.getName());
        //设置机构信息
        String[] split = proOrg.split(SEPARATOR);
        for (String orgId : split) {
            //设置运营中心
            if(reqBO.getOrgPath().contains("-"+orgId+"-")){ //判断 "-100100-"是否包含在orgPath中
                // The first matching id is used and the loop stops. If none matches, operationId
                // and operationName keep the values loaded from the order.
                refundPO.setOperationId(Long.valueOf(orgId));
                //查询机构名称
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(Collections.singletonList(Long.valueOf(orgId)));
                // A non-"0000" code or an empty org map aborts the confirm, so a matched center
                // always gets a name.
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                if (!rspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                    throw new FscBusinessException("198888", "查询机构信息异常:" + rspBO.getRespDesc());
                }
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                // The name is read from the map entry keyed by the matched org id.
                refundPO.setOperationName(orgMap.get(refundPO.getOperationId()).getOrgName());
                break;
            }
        }
    }

    /**
     * 校验是否有生效的结算单，再次进行非订单退票时需要重新按单价、数量进行匹配
     * @param refundPO
     */
    private void checkFscClaim(FscOrderRefundPO refundPO) {
        //非订单退货时校验是否有有效的结算单
        if(!refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)){
            //运营化订单或者运维供应商时校验
            if(refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(refundPO.getSupplierId()))){
                // This runs only for refunds whose reason is not ORDER_REFUND on operation-made or
                // operation-supplier orders. If the order has no claim details, no check is made.
                List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.qryClaimListByFscOrderId(refundPO.getFscOrderId());
                if(!CollectionUtils.isEmpty(payPaidList)){
                    //收集认领明细ID
                    List<Long> claimDetailIdList = payPaidList.stream().map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());

                    // 重新计算已经生成的结算单的变更后的认领金额
                    FscClaimDetailChangePO searchPO = new FscClaimDetailChangePO();
                    // Sums change amounts for those claim details that were pushed successfully
                    // with busi type REFUND. A null sum, meaning no such changes, counts as zero.
                    searchPO.setClaimDetailIds(claimDetailIdList);
                    searchPO.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
                    searchPO.setChangeBusiType(FscConstants.ChangeBusiType.REFUND);
                    BigDecimal totalClaimChangeAmount = fscClaimDetailChangeMapper.queryTotalClaimChangeAmount(searchPO);
                    if(totalClaimChangeAmount == null){
                        totalClaimChangeAmount = BigDecimal.ZERO;
                    }

                    // 查询订单关联的运营认领金额
                    BigDecimal totalOperationClaimAmt = BigDecimal.ZERO;
                    FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                    orderRelationPO.setFscOrderId(refundPO.getFscOrderId());
                    // Adds up operationClaimAmt over every relation of the settlement order,
                    // skipping null amounts.
                    List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getListNoPage(orderRelationPO);
                    if (!CollectionUtils.isEmpty(orderRelationPOS)) {
                        for (FscOrderRelationPO po : orderRelationPOS) {
                            if (po.getOperationClaimAmt() != null) {
                                totalOperationClaimAmt = totalOperationClaimAmt.add(po.getOperationClaimAmt());
                            }
                        }
                    }

                    // 变更后的结算总金额小于所有运营认领的总金额则不让退票
                    if(totalClaimChangeAmount.compareTo(totalOperationClaimAmt)<0){
                        // The refund is blocked while changed claims fall short of operation
                        // claims. For example, 800 against 1000 throws, while 1000 against 1000
                        // passes.
                        throw new FscBusinessException("198888", "请先进行结算单的换票预认领变更");
                    }
                }
            }
        }
    }

    /**
     * Called only in the operation branch of dealOrderRefundAgree, after the refund change is
     * recorded. It compares the refund's total payment-detail amount with the order's total
     * operation claim amount.
     */
    private void refundAmountVerify(FscComOrderRefundAgreeBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO){
        FscOrderRelationPO qryFscOrderRelation = new FscOrderRelationPO();
        qryFscOrderRelation.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        // Both totals come from mapper aggregate queries. A missing row or a null total is treated
        // as zero by the checks below.
        FscOrderRelationPO fscOrderRelationPO = fscOrderRelationMapper.getTotalOperationClaimAmt(qryFscOrderRelation);
        FscRefundPaymentDetailPO qryFscRefundPaymentDetail = new FscRefundPaymentDetailPO();
        qryFscRefundPaymentDetail.setRefundId(reqBO.getRefundId());
        FscRefundPaymentDetailPO fscRefundPaymentDetailPO = fscRefundPaymentDetailMapper.getTotalAmount(qryFscRefundPaymentDetail);
        // With both totals defaulting to zero, a refund without payment details always passes, and
        // one with payment details but no claims fails.
        BigDecimal totalOperationClaimAmt = new BigDecimal("0");
        BigDecimal totalAmount = new BigDecimal("0");
        if(ObjectUtil.isNotEmpty(fscOrderRelationPO) && ObjectUtil.isNotEmpty(fscOrderRelationPO.getTotalOperationClaimAmt())){
            totalOperationClaimAmt = fscOrderRelationPO.getTotalOperationClaimAmt();
        }
        if(ObjectUtil.isNotEmpty(fscRefundPaymentDetailPO) && ObjectUtil.isNotEmpty(fscRefundPaymentDetailPO.getTotalAmount())){
            totalAmount = fscRefundPaymentDetailPO.getTotalAmount();
        }
        // 退款金额不能大于认领金额
        if(totalAmount.compareTo(totalOperationClaimAmt) > 0){
            // Equal amounts pass. For example, a refund of 500 against claims of 300 is rejected,
            // and 300 against 300 is accepted.
            throw new FscBusinessException("198888", "退款金额不能大于认领金额");
        }
    }

}
