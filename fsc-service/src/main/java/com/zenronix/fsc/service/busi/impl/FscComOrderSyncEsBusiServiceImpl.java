/*
 * Builds the search-index sync payload for one settlement order from its detail record. The detail
 * is copied into a list-shaped BO by a JSON round trip, and buildEsSearchCondition then fills the
 * sync request with flat search fields. When status auth is on, it also adds approval-task data
 * read through the task-candidate mapper and labelled through the dictionary service. The list BO
 * is serialized into objJson only after that call, so the audit fields written to it are carried
 * in the JSON. A failed detail query returns its own code and description and no sync request.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.po.FscTaskCandidatePO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscComOrderSyncEsBusiServiceImpl implements FscComOrderSyncEsBusiService {

    /**
     * Read from the status.auth property and false when the property is absent; while false, no
     * mapper or dictionary call is made and no audit field is set.
     */
    @Value("${status.auth:false}")
    private Boolean isStatusAuth;

    @Autowired
    private FscComOrderDetailQueryBusiService fscComOrderDetailQueryBusiService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    public FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO) {
        FscComOrderSyncRspBO rspBO = new FscComOrderSyncRspBO();
        // 查询详情
        FscComOrderListDetailRspBO fscComOrderListDetailRspBO = fscComOrderDetailQueryBusiService.qryOrderDetailBusi(reqBO);
        // Any code other than 0000 stops here, before any mapper or dictionary work is done.
        if(!fscComOrderListDetailRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscComOrderListDetailRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListDetailRspBO.getRespDesc());
            return rspBO;
        }

        FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO = new FscComOrderListEsSyncReqBO();
        // 赋值
        FscComOrderListBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO), FscComOrderListBO.class);
        // This must run before objJson is set, because it writes the audit status, status label,
        // previous handler and arrival time into fscComOrderListBO.
        buildEsSearchCondition(fscComOrderListEsSyncReqBO, fscComOrderListDetailRspBO , fscComOrderListBO);

        // objJson is a string snapshot, so later changes to fscComOrderListBO do not reach it.
        fscComOrderListEsSyncReqBO.setObjJson(JSON.toJSONString(fscComOrderListBO));
        rspBO.setFscComOrderListEsSyncReqBO(fscComOrderListEsSyncReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("\u6210\u529f");
        return rspBO;
    }


    /**
     * Copies the detail fields one to one into the sync request. Only when isStatusAuth is true
     * does it run three mapper queries keyed by the order id: audited candidates, pending
     * candidates and the audit history.
     */
    private void buildEsSearchCondition(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO,
                                        FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        fscComOrderListEsSyncReqBO.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        fscComOrderListEsSyncReqBO.setSupplierId(fscComOrderListDetailRspBO.getSupplierId());
        fscComOrderListEsSyncReqBO.setPurchaserId(fscComOrderListDetailRspBO.getPurchaserId());
        fscComOrderListEsSyncReqBO.setPurchaserName(fscComOrderListDetailRspBO.getPurchaserName());
        fscComOrderListEsSyncReqBO.setProOrgId(fscComOrderListDetailRspBO.getProOrgId());
        fscComOrderListEsSyncReqBO.setCreateOperId(fscComOrderListDetailRspBO.getCreateOperId());
        fscComOrderListEsSyncReqBO.setCreateOrgId(fscComOrderListDetailRspBO.getCreateOrgId());
        fscComOrderListEsSyncReqBO.setOrderNo(fscComOrderListDetailRspBO.getOrderNo());
        fscComOrderListEsSyncReqBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListEsSyncReqBO.setFscOrderNo(fscComOrderListDetailRspBO.getFscOrderNo());
        fscComOrderListEsSyncReqBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        fscComOrderListEsSyncReqBO.setCreateTime(fscComOrderListDetailRspBO.getCreateTime());
        fscComOrderListEsSyncReqBO.setBillTime(fscComOrderListDetailRspBO.getBillTime());
        fscComOrderListEsSyncReqBO.setSignTime(fscComOrderListDetailRspBO.getSignTime());
        fscComOrderListEsSyncReqBO.setInvoiceType(fscComOrderListDetailRspBO.getInvoiceType());
        fscComOrderListEsSyncReqBO.setInvoiceNo(fscComOrderListDetailRspBO.getInvoiceNo());
        fscComOrderListEsSyncReqBO.setInvoiceCategory(fscComOrderListDetailRspBO.getInvoiceCategory());
        fscComOrderListEsSyncReqBO.setBuyName(fscComOrderListDetailRspBO.getBuyName());
        fscComOrderListEsSyncReqBO.setAccountSetId(fscComOrderListDetailRspBO.getAccountSetId());
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        fscComOrderListEsSyncReqBO.setAuditType(fscComOrderListDetailRspBO.getAuditType());
        fscComOrderListEsSyncReqBO.setOrderFlow(fscComOrderListDetailRspBO.getOrderFlow());
        fscComOrderListEsSyncReqBO.setPayerId(fscComOrderListDetailRspBO.getPayerId());
        fscComOrderListEsSyncReqBO.setPayeeId(fscComOrderListDetailRspBO.getPayeeId());
        fscComOrderListEsSyncReqBO.setOrderState(fscComOrderListDetailRspBO.getOrderState());
        fscComOrderListEsSyncReqBO.setTotalCharge(fscComOrderListDetailRspBO.getTotalCharge());
        fscComOrderListEsSyncReqBO.setShouldPayDateStart(fscComOrderListDetailRspBO.getShouldPayDateStart());
        fscComOrderListEsSyncReqBO.setShouldPayDateEnd(fscComOrderListDetailRspBO.getShouldPayDateEnd());
        fscComOrderListEsSyncReqBO.setPayTime(fscComOrderListDetailRspBO.getPayTime());
        fscComOrderListEsSyncReqBO.setShouldPayType(fscComOrderListDetailRspBO.getShouldPayType());
        fscComOrderListEsSyncReqBO.setMakeType(fscComOrderListDetailRspBO.getMakeType());
        fscComOrderListEsSyncReqBO.setReceiveType(fscComOrderListDetailRspBO.getReceiveType());
        fscComOrderListEsSyncReqBO.setBuildAction(fscComOrderListDetailRspBO.getBuildAction());
        fscComOrderListEsSyncReqBO.setCreateOperName(fscComOrderListDetailRspBO.getCreateOperName());
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        fscComOrderListEsSyncReqBO.setPayOperName(fscComOrderListDetailRspBO.getPayOperName());
        fscComOrderListEsSyncReqBO.setPayConfirmName(fscComOrderListDetailRspBO.getPayConfirmName());
        fscComOrderListEsSyncReqBO.setPayConfirmTime(fscComOrderListDetailRspBO.getPayConfirmTime());
        fscComOrderListEsSyncReqBO.setDiscountOperName(fscComOrderListDetailRspBO.getDiscountOperName());
        fscComOrderListEsSyncReqBO.setDiscountOperTime(fscComOrderListDetailRspBO.getDiscountOperTime());
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        fscComOrderListEsSyncReqBO.setInspectionOper(fscComOrderListDetailRspBO.getInspectionOper());
        fscComOrderListEsSyncReqBO.setPurPlaceOrderName(fscComOrderListDetailRspBO.getPurPlaceOrderName());
        fscComOrderListEsSyncReqBO.setCreditAmount(fscComOrderListDetailRspBO.getCreditAmount());
        fscComOrderListEsSyncReqBO.setBillCycle(fscComOrderListDetailRspBO.getBillCycle());
        if(isStatusAuth){
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            // Only fscOrderId is set for the first two queries; orderFlow is added to this same PO
            // further down, so getAuditInfoByIdAndType sees both values.
            fscTaskCandidatePO.setFscOrderId(fscComOrderListBO.getFscOrderId());
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidatePO);
            List<FscApprovalTaskQueryBO> pendAuditPostPOList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                // Both lists come from the same audited rows: the post id list holds the distinct
                // taskOperId values and the task oper list holds the distinct ownOperId values.
                // For example, rows (A, X) and (A, Y) give [A] and [X, Y]. When there are no
                // audited rows, neither list is set.
                List<String> auditedPostIdList = auditedPostIdAndOperIdList.stream()
                        .map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                List<String> auditedTaskOperIdList = auditedPostIdAndOperIdList.stream()
                        .map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setAuditedPostIdList(auditedPostIdList);
                fscComOrderListEsSyncReqBO.setAuditedTaskOperIdList(auditedTaskOperIdList);
            }
            if (!CollectionUtils.isEmpty(pendAuditPostPOList)) {
                // Pending rows contribute only their distinct taskOperId values, stored as
                // taskOperIdList.
                List<String> pendAuditPostIdList = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskOperId)
                        .distinct().collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setTaskOperIdList(pendAuditPostIdList);
            }
            // 服务费类单据统一按服务费流程查询审批信息
            List<Integer> orderFlows = Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                    FscConstants.OrderFlow.YEAR_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE);
            // Any of the three service-fee flows is replaced by the flow value 3 for the audit
            // query. Other flows, a null flow included, pass through unchanged, since
            // contains(null) is simply false.
            if(orderFlows.contains(fscComOrderListBO.getOrderFlow())){
                fscTaskCandidatePO.setOrderFlow(3);
            }else{
                fscTaskCandidatePO.setOrderFlow(fscComOrderListBO.getOrderFlow());
            }
            List<FscApprovalTaskQueryBO> auditInfoList = fscTaskCandidateMapper.getAuditInfoByIdAndType(fscTaskCandidatePO);
            if(!CollectionUtils.isEmpty(auditInfoList)){
                // The last row is taken as the current audit step, so the mapper's row order
                // decides which task sets the status. The status dictionary is fetched only when
                // at least one row exists.
                FscApprovalTaskQueryBO fscApprovalTaskQueryBO = auditInfoList.get(auditInfoList.size() - 1);
                Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
                // 任务已完成
                if (fscApprovalTaskQueryBO.getTaskState().intValue() == 102) {
                    // 通过
                    if (fscApprovalTaskQueryBO.getAuditResult().intValue() == 0) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    }
                    // 驳回
                    if (fscApprovalTaskQueryBO.getAuditResult().intValue() == 1) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                    }
                } else {
                    // 审核中
                    fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                    fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                }
                // The key is the status number turned into text with + "", so a null status
                // becomes the key "null". A key that is not in the dictionary leaves the label
                // null.
                String auditStatusStr = auditStatusMap.get(fscComOrderListBO.getAuditStatus() + "");
                fscComOrderListBO.setAuditStatusStr(auditStatusStr);
                // 上一审核人
                if (auditInfoList.size() - 2 >= 0) {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(auditInfoList.get(auditInfoList.size() - 2).getOwnOperName());
                    fscComOrderListBO.setPreviousHandler(auditInfoList.get(auditInfoList.size() - 2).getOwnOperName());
                }
                // Arrival and audit times come from the last row's create and finish times; only
                // the arrival time is also written to the list BO.
                fscComOrderListEsSyncReqBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                fscComOrderListEsSyncReqBO.setAuditTime(fscApprovalTaskQueryBO.getFinishTime());
                //到达时间
                fscComOrderListBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                //审核人
                List<String> ownOperNameList = auditInfoList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).collect(Collectors.toList());
                ownOperNameList = ownOperNameList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setAuditOperName(ownOperNameList);
            }
        }
    }
}
