/*
 * Records an invoice sign-off application for a settlement order and submits that order for
 * approval. For settlement-platform requests it first inserts or updates the order's extension
 * row. It then replaces the order's invoice comparison result and write-off amount rows. It checks
 * the write-off total against the prepayment ratio of the linked sales order, advances the order
 * status, and creates the approval through the UAC service. Finally it updates the order header
 * and stores the request snapshot, the attachments and a tax/untaxed reconciliation of the order
 * items against the invoices. Any failed check or downstream call ends the request with an
 * exception before the later steps run.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignWriteOffBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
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
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 结算单-发票签收BUSI服务
 */
@Service
public class FscBillOrderInvoiceSignApplyBusiServiceImpl implements FscBillOrderInvoiceSignApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignApplyBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Resource
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Passed as the business name to the status-flow service when the order status is advanced.
     */
    private final static String BUSI_NAME = "发票签收申请";

    /**
     * Tab ID sent with the sales-order detail query in checkWriteOffAmt; it falls back to 30001
     * when the property is not configured.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Comma-separated org IDs that are matched against the segments of the requester's org path to
     * pick the operation org stored on the order.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Runs the whole application in a fixed order: snapshot and amount rows first, then
     * validation, status flow and approval, then the header update and the follow-up writes. A
     * response with code 0000 is returned only if no step threw.
     */
    @Override
    public FscBillOrderInvoiceSignApplyBusiRspBO dealOrderInvoiceSignApply(FscBillOrderInvoiceSignApplyBusiReqBO reqBO) {
        // Starts empty; only the approval notice list and the notice order IDs are filled in
        // before the success code is set at the end.
        FscBillOrderInvoiceSignApplyBusiRspBO busiRspBO = new FscBillOrderInvoiceSignApplyBusiRspBO();

        //结算平台时保存结算单扩展信息
        if(FscConstants.SettlePlatform.YES_Y.equals(reqBO.getSettlePlatform())){
            // The same PO is first used as a query filter holding only the order ID, and it is
            // reused as the new row when no extension row exists yet.
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderExtPO> list = fscOrderExtMapper.getList(orderExtPO);
            if (CollectionUtils.isEmpty(list)) {
                orderExtPO.setAgentAccount(reqBO.getAgentAccount());
                orderExtPO.setUnifyUserName(reqBO.getUnifyUserName());
                orderExtPO.setUnifyUserId(reqBO.getUnifyUserId());
                orderExtPO.setUnifyDeptName(reqBO.getUnifyDeptName());
                orderExtPO.setUnifyDeptId(reqBO.getUnifyDeptId());
                orderExtPO.setUnifyOrgName(reqBO.getUnifyOrgName());
                orderExtPO.setUnifyOrgId(reqBO.getUnifyOrgId());
                orderExtPO.setUnifyComCode(reqBO.getUnifyComCode());
                // The handler user ID has no field of its own and is stored in ext1.
                orderExtPO.setExt1(reqBO.getHandlerUserId());

                // An insert count below 1 counts as failure and aborts with the UAC
                // BusinessException code 8888, so no later step runs.
                int insert = fscOrderExtMapper.insert(orderExtPO);
                if (insert < 1) {
                    throw new BusinessException("8888", "结算单扩展信息添加失败");
                }
            } else {
                // When several extension rows match, only the first one returned is overwritten.
                FscOrderExtPO orderExtPO1 = list.get(0);
                orderExtPO1.setAgentAccount(reqBO.getAgentAccount());
                orderExtPO1.setUnifyUserName(reqBO.getUnifyUserName());
                orderExtPO1.setUnifyUserId(reqBO.getUnifyUserId());
                orderExtPO1.setUnifyDeptName(reqBO.getUnifyDeptName());
                orderExtPO1.setUnifyDeptId(reqBO.getUnifyDeptId());
                orderExtPO1.setUnifyOrgName(reqBO.getUnifyOrgName());
                orderExtPO1.setUnifyOrgId(reqBO.getUnifyOrgId());
                orderExtPO1.setUnifyComCode(reqBO.getUnifyComCode());
                orderExtPO1.setExt1(reqBO.getHandlerUserId());

                // Same rule as the insert: fewer than one updated row aborts the request.
                int i = fscOrderExtMapper.updateById(orderExtPO1);
                if (i < 1) {
                    throw new BusinessException("8888", "结算单扩展信息修改失败");
                }
            }

        }

        //将申请信息保存到临时信息表中
        fscOrderMapper.deleteOrderSignTemp(reqBO.getOrderId());
        // The older snapshot for this order was deleted just above, so one apply keeps one
        // snapshot. The JSON round trip copies every request field whose name matches an
        // FscOrderPO field. The order ID and the Yc fields are set by hand because their names
        // differ. The row is inserted only near the end, after validation and approval have
        // passed.
        FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO),FscOrderPO.class);
        fscSignTemp.setFscOrderId(reqBO.getOrderId());
        //业财系统要的信息单独赋值
        fscSignTemp.setYcDeptId(reqBO.getDeptId());
        // The Yc department and person fields are filled from the request's
        // deptId/deptName/personId/personName.
        fscSignTemp.setYcDeptName(reqBO.getDeptName());
        fscSignTemp.setYcPersonId(reqBO.getPersonId());
        fscSignTemp.setYcPersonName(reqBO.getPersonName());

        //处理发票比对结果
        FscInvoiceCheckResultPO fscInvoiceCheckResultPO = new FscInvoiceCheckResultPO();
        // The order's existing comparison rows are deleted on every call. A new row is inserted
        // only when the request carries a comparison result, so a request without one leaves the
        // order with no stored result.
        fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceCheckResultMapper.deleteBy(fscInvoiceCheckResultPO);
        if (null != reqBO.getInvoiceCmpResult()) {
            fscInvoiceCheckResultPO.setAmountMargin(reqBO.getInvoiceCmpResult().getAmountMargin());
            fscInvoiceCheckResultPO.setCmpResult(reqBO.getInvoiceCmpResult().getCmpResultStr());
            fscInvoiceCheckResultPO.setIteNumMargin(reqBO.getInvoiceCmpResult().getItemNumMargin());
            fscInvoiceCheckResultPO.setUntaxAmtMargin(reqBO.getInvoiceCmpResult().getUntaxAmtMargin());
            fscInvoiceCheckResultPO.setTaxMargin(reqBO.getInvoiceCmpResult().getTaxMargin());
            fscInvoiceCheckResultPO.setCreateOperId(reqBO.getUserId());
            fscInvoiceCheckResultPO.setCreateOperName(reqBO.getName());
            fscInvoiceCheckResultPO.setCreateTime(new Date());
            // The row ID comes from the Sequence generator, not from the database.
            fscInvoiceCheckResultPO.setId(Sequence.getInstance().nextId());
            fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
            fscInvoiceCheckResultMapper.insert(fscInvoiceCheckResultPO);
        }

        //修改结算金额关联关系表数据
        fscOrderMapper.deleteOrderAmount(reqBO.getOrderId());
        // Old write-off rows for the order were removed just above, so a resubmission replaces
        // them. writeOffAmt sums the amounts of the rows inserted below, for example entries of
        // 300.00 and 200.00 give 500.00. That total drives the validation branch.
        BigDecimal writeOffAmt = BigDecimal.ZERO;


        // When only writeOffList is supplied, it is converted through JSON into the write-off BO
        // type, so either list can feed the loop below; purWriteOffAmountList wins when both are
        // present.
        if (CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList()) && !CollectionUtils.isEmpty(reqBO.getWriteOffList())){
            reqBO.setPurWriteOffAmountList(JSONObject.parseArray(JSON.toJSONString(reqBO.getWriteOffList()), FscBillOrderInvoiceSignWriteOffBusiReqBO.class));
        }

        if (!CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList())) {
            // Each entry becomes one amount row stamped with the current date. A null payOrderId
            // or writeOffAmount throws a NullPointerException partway through the loop.
            for (FscBillOrderInvoiceSignWriteOffBusiReqBO writeOffBusiBO : reqBO.getPurWriteOffAmountList()) {
                FscOrderPO tempPo = new FscOrderPO();
                tempPo.setFscOrderId(reqBO.getOrderId());
                //核销对象
                tempPo.setShouldPayId(writeOffBusiBO.getShouldPayId());
                //核销金额
                tempPo.setWriteOffAmount(writeOffBusiBO.getWriteOffAmount());
                //收付款单
                tempPo.setPayOrderId(writeOffBusiBO.getPayOrderId().toString());
                tempPo.setWriteOffDate(new Date());
                writeOffAmt = writeOffAmt.add(writeOffBusiBO.getWriteOffAmount());
                fscOrderMapper.insertOrderAmount(tempPo);
            }
        }

        FscOrderPO orderPO= new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getOrderId());
        // The order is reloaded to read makeType and orderType for the branch below; the result is
        // used without a null check, so the order must exist.
        orderPO = fscOrderMapper.getModelBy(orderPO);

        //先票后款/预付款/后票后款无预付款不管  有预付款的就看能不能发起
        if (FscConstants.OrderFlow.INVOICE.equals(reqBO.getOrderFlow()) && "up_a".equals(reqBO.getSignSource()) && (orderPO.getMakeType() == null || orderPO.getMakeType()!=2||orderPO.getOrderType()==null||(orderPO.getOrderType()!=1 && orderPO.getOrderType()!=2))) {
            // The first branch applies to invoice-flow orders signed from "up_a" unless the order
            // has makeType 2 with orderType 1 or 2. There the write-off check runs unless
            // settleType is 1. Otherwise a zero write-off total triggers the prepayment lookup
            // below. Any non-zero total runs the write-off check in the final branch. For example,
            // makeType 2, orderType 1 and no write-offs leads to the lookup.
            if(reqBO.getSettleType() == null || reqBO.getSettleType()!=1){
                //校验核销金额
                checkWriteOffAmt(writeOffAmt, reqBO.getOrderId(),reqBO.getSignSource());
            }
        } else if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0){
            // Page size 1 is enough because only the existence of a verifiable prepayment matters.
            // If one exists while nothing was written off, the request is rejected with 191026.
            FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
            verificationAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            verificationAbilityReqBO.setPageNo(1);
            verificationAbilityReqBO.setPageSize(1);
            FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
            if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())){
                throw new FscBusinessException("191026", "提交采购结算单审批需要核销对应的预付款才能发起!");
            }

        }else{
            //校验核销金额
            checkWriteOffAmt(writeOffAmt, reqBO.getOrderId(),reqBO.getSignSource());
        }

        // The status must advance before the approval is created. A response code other than 0000
        // aborts with 193011 and the downstream description.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        //增加参数标记---用于判断该状态是否走审批流程，有值为参与审批流程
        Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        //调用审批
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO);
        // The UAC notice entries are copied through JSON into FscUacApproveEntrustBO and wrapped
        // in one notice object for this order. The list is created first because the response
        // object starts empty.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getOrderId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
                busiRspBO.setAuditNoticeList(new ArrayList<>());
            }
            busiRspBO.getAuditNoticeList().add(noticeBO);
        }

        // The response's notice order list holds only this order.
        busiRspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getOrderId()));

        //修改结算单发起时间
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        // Read after the approval has been created, so the candidates recorded for the order at
        // this point decide the stored sign stations.
        taskPo.setFscOrderId(reqBO.getOrderId());
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        // set carries the new column values and where carries the filter. where receives the order
        // ID only in the branch below, when pending audit posts exist.
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setSignApplyTime(new Date());
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            where.setFscOrderId(reqBO.getOrderId());
            // Duplicate operator IDs are dropped and a trailing comma is added, so candidates 11,
            // 12, 11 give "11,12,".
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            set.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
        }

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Every number and code is prefixed with a comma, so invoices A and B give ",A,B". The
        // buyer name comes from the first invoice only, and the snapshot also receives the invoice
        // numbers.
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);

        if (!CollectionUtils.isEmpty(invoicePOList)) {
            StringBuilder invoiceNo = new StringBuilder();
            StringBuilder invoiceCode = new StringBuilder();
            for (FscInvoicePO i : invoicePOList) {
                invoiceNo.append(",").append(i.getInvoiceNo());
                invoiceCode.append(",").append(i.getInvoiceCode());
            }
            set.setInvoiceNo(invoiceNo.toString());
            set.setInvoiceCode(invoiceCode.toString());
            set.setBuyName(invoicePOList.get(0).getBuyName());

            fscSignTemp.setInvoiceNo(invoiceNo.toString());
        }

        set.setOperatorId(reqBO.getUserId());
        set.setOperatorName(reqBO.getName());

        // The operation org defaults to the request's org ID. It is replaced when a configured org
        // ID also appears as a segment of the org path.
        String operationNo =String.valueOf(reqBO.getOrgId());
        String[] org1 = proOrg.split(",");
        // The org path is split on "-" and must be non-null.
        String[] pur = reqBO.getOrgPath().split("-");
        // The inner break stops only the inner loop, so later entries in proOrg override earlier
        // matches. With "100096,100100" and path "1-100096-100100", the result is 100100.
        for (String pro : org1) {
            for (String t : pur) {
                if (pro.equals(t)) {
                    operationNo = pro;
                    break;
                }
            }
        }

        set.setOperationNo(operationNo);
        // Long.parseLong requires the operation number to be numeric; otherwise a
        // NumberFormatException ends the request.
        if (!StringUtils.isEmpty(set.getOperationNo())) {
            UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            List<Long> operationNos = new ArrayList<>();
            operationNos.add(Long.valueOf(Long.parseLong(set.getOperationNo())));
            abilityReqBO.setOrgIdList(operationNos);
            UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
            // The org name is set only when the lookup returns 0000 and a non-empty map; the map
            // is then read by the operation number.
            if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                Map<Long,UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                set.setOperationName(orgMap.get(Long.valueOf(set.getOperationNo())).getOrgName());
            }
        }

        // Without any pending audit post, where has no order ID, so the request fails here and the
        // header update below does not run.
        if (where.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单ID不可为空");
        }

        // Writes the apply time, sign stations, invoice fields, operator and operation org in one
        // update.
        fscOrderMapper.updateBy(set, where);
        log.debug("========发票签收申请临时保存信息："+JSONObject.toJSONString(fscSignTemp));

        // The snapshot built at the start is stored only after the header update succeeded.
        fscOrderMapper.insertOrderSignTemp(fscSignTemp);

        //处理附件信息
        insertAttachment(reqBO.getAttachmentList(),reqBO.getOrderId());

        // Runs last, using the invoice list loaded above; an empty list counts as zero invoice
        // amounts.
        checkAmtTax(invoicePOList,reqBO.getOrderId());



        // The success code is set only after every step has completed without throwing.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * 校验核销金额
     * @param writeOffAmt
     * @param fscOrderId
     * @param signSource
     */
    private void checkWriteOffAmt(BigDecimal writeOffAmt, Long fscOrderId,String signSource) {
        //查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        // The order is reloaded here for its total charge and settle type, which set the expected
        // write-off amount.
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);


        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(fscOrderId);
        List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getList(relationPO);

        // The first relation row gives the sales order ID; an order with no relation rows throws
        // IndexOutOfBoundsException.
        Long orderId = orderRelationPOS.get(0).getOrderId();

        //查询预付比例
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderId(orderId);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A non-0000 query result is passed on with the downstream code, and an empty result list
        // aborts with 194203.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        } else if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }

        BigDecimal shouldPayRadio = BigDecimal.ZERO;
        // Only the first row's first child order is examined. The ratio is summed only for
        // staged-payment orders with a non-empty phase list, and only SHOULD_PAY and DEPOSIT
        // phases count. For example, phases of 30, 10 and 60, where only the first two are of
        // those types, give 40.
        if (saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType() != null
                && saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)
                && !CollectionUtils.isEmpty(saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList())) {
            List<UocPhasePayListBO> proPayList = saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList();
            for (UocPhasePayListBO uocPhasePayListBO : proPayList) {
                if (!uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.SHOULD_PAY)
                        && !uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.DEPOSIT)) {
                    continue;
                }
                shouldPayRadio = shouldPayRadio.add(uocPhasePayListBO.getNodePayRatio());
            }
        }

        // A zero ratio, which includes every non-staged order, skips the check entirely. For ORDER
        // settle type the ratio is replaced by 1 before the amounts are computed.
        if(shouldPayRadio.compareTo(BigDecimal.ZERO) == 0){
            return;
        }else if(orderPO.getSettleType() != null && orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)){
            shouldPayRadio=BigDecimal.ONE;
        }

        // The ratio is treated as a percentage. With a total charge of 1000.00 and a ratio of 40,
        // shouldPayAmount is 400.00 and shouldWriteOffAmount is 600.00. With a forced ratio of 1,
        // they are 10.00 and 990.00.
        BigDecimal shouldPayAmount = orderPO.getTotalCharge().multiply(shouldPayRadio).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal shouldWriteOffAmount = orderPO.getTotalCharge().subtract(shouldPayAmount).setScale(2, RoundingMode.HALF_UP);

    // For "up_a" sign-offs the total must equal the expected amount; compareTo ignores scale, so
    // 600 equals 600.00. Other sources only must not exceed it.
    if(org.apache.commons.lang3.StringUtils.isNotBlank(signSource)&& "up_a".equals(signSource)){
            if(writeOffAmt.compareTo(shouldWriteOffAmount) != 0){
                throw new FscBusinessException("198888", "核销金额与结算预付比例金额不相等！");
            }
        }else{

            if (writeOffAmt.compareTo(shouldWriteOffAmount) > 0) {
                throw new FscBusinessException("198888", "核销金额[" + writeOffAmt + "]不能大于结算预付比例金额[" + shouldWriteOffAmount + "]。");
            }
        }
    }

    /**
     * Builds a single-object approval request for the order and rejects orders that already have
     * approval steps. It creates the approval through UAC and turns a failed call or a missing
     * process definition into an exception. It then marks the sign-apply to-do as done, and the
     * UAC response is returned for the notice handling in the caller.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillOrderInvoiceSignApplyBusiReqBO reqBO) {
        // 调用审批流
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // M001004 is the default menu. For trade mode 2 with settle platform 2 the menu is cleared
        // and the request's busiCode becomes the process definition key, falling back to menu
        // M001012 when busiCode is null.
        auditCreateReqBO.setMenuId("M001004");

        if(reqBO.getTradeMode() != null && reqBO.getTradeMode() == 2){
            if(reqBO.getSettlePlatform() != null && reqBO.getSettlePlatform() == 2){
                auditCreateReqBO.setMenuId(null);
                if(reqBO.getBusiCode() != null){
                    auditCreateReqBO.setProcDefKey(reqBO.getBusiCode());
                }else{
                    auditCreateReqBO.setMenuId("M001012");
                }
            }
        }




        // The user ID and the org ID are converted with toString, so both must be non-null.
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        // 构建UacNoTaskAuditCreateInfoReqBO
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // One info entry with objNum "1" wraps a single approval object whose ID is the order ID.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getOrderId().toString());
        approvalObjBO.setObjName("结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Runs before the UAC call, so an order that already has approval steps is rejected
        // without creating a second approval.
        checkExistProcess(reqBO.getOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // A 0000 response can still report that no process was found, and that case is rejected
        // separately with 190000.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        // A failure in the to-do sync is only logged, so the approval that was already created
        // stays in place and the method still returns.
        try {
            // 同步结算单提交签收申请待完成
            taskTodoWaitService.syncNotifySignApplyWaitDone(reqBO.getOrderId());
        } catch (Exception e) {
            log.error("dealPayBillCreateBySale -通知待办失败- error:{}", e);
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * A null or empty list leaves the existing sign-apply attachments untouched. A non-empty list
     * replaces them: the old rows of this object type are deleted and the new ones are inserted in
     * one batch with sequence IDs.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId){
        if(!CollectionUtils.isEmpty(attachmentBOList)){
            FscAttachmentPO deletPo=new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.INVOICE_SIGN_APPLY);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            // The lookup exists only so that deleteBy runs just when matching rows are present.
            if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
                fscAttachmentMapper.deleteBy(deletPo);
            }

            fscAttachmentPOS=new ArrayList<>();
            for(AttachmentBO attachmentBO:attachmentBOList){
                FscAttachmentPO fscAttachmentPo=new FscAttachmentPO();
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE_SIGN_APPLY);
                fscAttachmentPo.setObjId(fscOrderId);
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE_SIGN_APPLY);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }

            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * Compares the order items' tax and untaxed amounts with the invoice totals and writes the
     * differences back when either one differs. Nothing happens when no item row is found for the
     * order.
     */
    private void checkAmtTax(List<FscInvoicePO> invoicePOList,Long orderId){
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(orderId);
        if(Objects.nonNull(orderItemPO)){
            BigDecimal taxAmt = orderItemPO.getTaxAmt();
            // The untaxed amount is derived as the item amount minus its tax. For example, amt
            // 1130.00 with tax 130.00 gives 1000.00.
            BigDecimal unAmt = orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt());

            BigDecimal ivTaxAmt = invoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
            BigDecimal ivUnAmt = invoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
            // With invoice totals of tax 129.99 and untaxed 1000.01 against 130.00 and 1000.00,
            // the values written are 0.01 and -0.01. These are the order minus the invoice
            // amounts, not the invoice amounts themselves.
            if(taxAmt.compareTo(ivTaxAmt)!=0 || unAmt.compareTo(ivUnAmt)!=0){
                FscOrderItemPO itemPO=new FscOrderItemPO();
                itemPO.setFscOrderId(orderId);
                itemPO.setTaxAmt(taxAmt.subtract(ivTaxAmt));
                itemPO.setUntaxAmt(unAmt.subtract(ivUnAmt));
                fscOrderItemMapper.updateFscOrderItemTax(itemPO);
            }

        }
    }

    /**
     * Counts the order's existing approval steps of the order-approval type; any count above zero
     * aborts with 191019.
     */
    private void checkExistProcess(Long fscOrderId) {
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

}
