/*
 * Builds the search-index sync payload for one refund document. It loads the refund's details
 * through the details query service, copies their fields into a flat sync request and serializes
 * the whole details object next to them. Two private helpers then add approval data read through
 * the task candidate mapper: first for the purchase-side audit object types, then for the
 * operation-side ones. Both helpers share one task candidate query object keyed by the refund id.
 * They also write derived values back onto the details object, and those values reach the stored
 * JSON.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscComRefundDetailsQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComRefundSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscTaskCandidatePO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call fields; everything a call builds lives in local variables and in the objects
 * passed between the private methods.
 */
@Service
public class FscComRefundSyncEsBusiServiceImpl implements FscComRefundSyncEsBusiService {

    /**
     * Loads the refund details that everything else in this class is built from.
     */
    @Autowired
    private FscComRefundDetailsQueryBusiService fscComRefundDetailsQueryBusiService;

    /**
     * Reads audited and pending tasks, delegation records, the audit object id and its task
     * history; one sync can call it up to ten times.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Supplies the FSC_AUDIT_STATUS dictionary used to turn the audit status code into text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @Override
    public FscComRefundSyncEsBusiRspBO dealComRefundSyncEs(FscComRefundSyncEsBusiReqBO reqBO) {
        // Copies the request into the details query request by a JSON round trip, so only
        // properties with matching names and compatible types carry over and the rest are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscComRefundDetailsQueryBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscComRefundDetailsQueryBusiReqBO.class);
        FscComRefundDetailsQueryBusiRspBO busiRspBO = fscComRefundDetailsQueryBusiService.queryRefundDetail(busiReqBO);
        // Any code other than 0000 stops the sync with business code 198888 and the query's own
        // description appended to the message, so no partial payload is returned.
        if (!busiRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("198888", "查询退票单明细信息失败：" + busiRspBO.getRespDesc());
        }
        FscComRefundListEsSyncReqBO syncReqBO = new FscComRefundListEsSyncReqBO();
        // Must run before the serialization below: the audit helpers set the audit status text,
        // previous handlers and arrival times on the details object, and those values reach the
        // stored JSON only because it is written afterwards.
        buildEsSearchCondition(busiRspBO.getRefundListBO(), syncReqBO);
        syncReqBO.setObjJson(JSONObject.toJSONString(busiRspBO.getRefundListBO()));
        FscComRefundSyncEsBusiRspBO rspBO = new FscComRefundSyncEsBusiRspBO();
        // Success is reported with 0000, the same code checked on the details response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setSyncReqBO(syncReqBO);
        return rspBO;
    }

    /**
     * Copies the refund's searchable fields one by one onto the sync request and then adds
     * approval data. The fields are paired by hand, so a new searchable field needs a line here as
     * well as in both classes.
     */
    private void buildEsSearchCondition(FscComRefundListBO refundListBO,FscComRefundListEsSyncReqBO fscComRefundListEsSyncReqBO) {
        fscComRefundListEsSyncReqBO.setPayerId(refundListBO.getPayerId());
        fscComRefundListEsSyncReqBO.setPayerName(refundListBO.getPayerName());
        fscComRefundListEsSyncReqBO.setPayeeId(refundListBO.getPayeeId());
        fscComRefundListEsSyncReqBO.setPayeeName(refundListBO.getPayeeName());

        fscComRefundListEsSyncReqBO.setBuynerName(refundListBO.getBuynerName());
        fscComRefundListEsSyncReqBO.setBuynerNo(refundListBO.getBuynerNo());
        fscComRefundListEsSyncReqBO.setSupplierId(refundListBO.getSupplierId());
        fscComRefundListEsSyncReqBO.setSupplierName(refundListBO.getSupplierName());
        fscComRefundListEsSyncReqBO.setOrderType(refundListBO.getOrderType());
        fscComRefundListEsSyncReqBO.setBusiType(refundListBO.getBusiType());
        fscComRefundListEsSyncReqBO.setFscOrderNo(refundListBO.getFscOrderNo());
        fscComRefundListEsSyncReqBO.setFscOrderId(refundListBO.getFscOrderId());
        fscComRefundListEsSyncReqBO.setFullElecNoList(refundListBO.getFullElecNoList());
        fscComRefundListEsSyncReqBO.setInvoiceNoList(refundListBO.getInvoiceNoList());
        fscComRefundListEsSyncReqBO.setOrderCodeList(refundListBO.getOrderCodeList());
        fscComRefundListEsSyncReqBO.setInvoiceStatus(refundListBO.getInvoiceStatus());
        fscComRefundListEsSyncReqBO.setTotalCharge(refundListBO.getTotalCharge());
        // Invoice amount is filled from the total charge, so the two index fields hold the same
        // value.
        fscComRefundListEsSyncReqBO.setInvoiceAmount(refundListBO.getTotalCharge());
        fscComRefundListEsSyncReqBO.setRefundId(refundListBO.getRefundId());
        fscComRefundListEsSyncReqBO.setRefundNo(refundListBO.getRefundNo());
        fscComRefundListEsSyncReqBO.setRefundStatus(refundListBO.getRefundStatus());
        fscComRefundListEsSyncReqBO.setRefundReasonType(refundListBO.getRefundReasonType());
        fscComRefundListEsSyncReqBO.setBillTime(refundListBO.getBillTime());
        fscComRefundListEsSyncReqBO.setBillDate(refundListBO.getBillDate());

        fscComRefundListEsSyncReqBO.setCreateUserId(refundListBO.getCreateUserId());
        fscComRefundListEsSyncReqBO.setCreateUserName(refundListBO.getCreateUserName());
        fscComRefundListEsSyncReqBO.setAgentUserId(refundListBO.getAgentUserId());
        fscComRefundListEsSyncReqBO.setAgentUserName(refundListBO.getAgentUserName());
        fscComRefundListEsSyncReqBO.setAgentDeptId(refundListBO.getAgentDeptId());
        fscComRefundListEsSyncReqBO.setAgentDeptName(refundListBO.getAgentDeptName());
        fscComRefundListEsSyncReqBO.setActualPaidAmount(refundListBO.getActualPaidAmount());
        fscComRefundListEsSyncReqBO.setOperationName(refundListBO.getOperationName());
        // Operation id and operator id both take the refund's operator id.
        fscComRefundListEsSyncReqBO.setOperationId(refundListBO.getOperatorId());
        fscComRefundListEsSyncReqBO.setOperatorId(refundListBO.getOperatorId());
        fscComRefundListEsSyncReqBO.setOperatorName(refundListBO.getOperatorName());
        fscComRefundListEsSyncReqBO.setSettleType(refundListBO.getSettleType());
        fscComRefundListEsSyncReqBO.setAuditStatus(refundListBO.getAuditStatus());
        fscComRefundListEsSyncReqBO.setMakeType(refundListBO.getMakeType());
        fscComRefundListEsSyncReqBO.setReceiveType(refundListBO.getReceiveType());
        fscComRefundListEsSyncReqBO.setOrderSource(refundListBO.getOrderSource());
        fscComRefundListEsSyncReqBO.setOrderType(refundListBO.getOrderType());
        fscComRefundListEsSyncReqBO.setOrderFlow(refundListBO.getOrderFlow());
        fscComRefundListEsSyncReqBO.setRefundAmount(refundListBO.getRefundAmount());
        fscComRefundListEsSyncReqBO.setOrderNoList(refundListBO.getOrderNoList());
        fscComRefundListEsSyncReqBO.setPurStatus(refundListBO.getPurStatus());
        fscComRefundListEsSyncReqBO.setBuildAction(refundListBO.getBuildAction());
        fscComRefundListEsSyncReqBO.setRefundByNo(refundListBO.getRefundByNo());
        fscComRefundListEsSyncReqBO.setPushUnifyStatus(refundListBO.getPushUnifyStatus());
        fscComRefundListEsSyncReqBO.setPushStatus(refundListBO.getPushStatus());
        fscComRefundListEsSyncReqBO.setRefundRelationBOS(refundListBO.getRefundRelationBOS());
        fscComRefundListEsSyncReqBO.setClaimNo(refundListBO.getClaimNo());
        // Refund time on the index comes from the refund date field.
        fscComRefundListEsSyncReqBO.setRefundTime(refundListBO.getRefundDate());

        fscComRefundListEsSyncReqBO.setTradeMode(refundListBO.getTradeMode());
        fscComRefundListEsSyncReqBO.setSettlePlatform(refundListBO.getSettlePlatform());
        fscComRefundListEsSyncReqBO.setUserType(refundListBO.getUserType());
        fscComRefundListEsSyncReqBO.setIsOperateCreate(refundListBO.getIsOperateCreate());
        fscComRefundListEsSyncReqBO.setExt3(refundListBO.getExt3());
        fscComRefundListEsSyncReqBO.setReopenFlag(refundListBO.getReopenFlag());
        fscComRefundListEsSyncReqBO.setBillStatus(refundListBO.getBillStatus());
        fscComRefundListEsSyncReqBO.setPostingStatus(refundListBO.getPostingStatus());
        fscComRefundListEsSyncReqBO.setPushFinanceStatus(refundListBO.getPushFinanceStatus());
        fscComRefundListEsSyncReqBO.setFinanceAuditStatus(refundListBO.getFinanceAuditStatus());
        fscComRefundListEsSyncReqBO.setBusinessType(refundListBO.getBusinessType());
        // One query object keyed by the refund id is shared by both helpers. Each helper sets its
        // own object types and order flow on it before querying, and the refund id set here is the
        // filter they both keep.
        FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
        fscTaskCandidatePO.setFscOrderId(refundListBO.getRefundId());
        getPurAuditInfo(fscComRefundListEsSyncReqBO, fscTaskCandidatePO, refundListBO);
        getOperationAuditInfo(fscComRefundListEsSyncReqBO, fscTaskCandidatePO, refundListBO);
    }

    /**
     * Fills the operation-side approval fields. These are the posts and operators that already
     * audited, the posts still pending with their delegation users, and, from the task history of
     * the matching audit object, the previous handler, the arrival and audit times and the handler
     * names. It also writes the audit status text, previous handler and arrival time back onto the
     * refund details.
     */
    private void getOperationAuditInfo(FscComRefundListEsSyncReqBO fscComRefundListEsSyncReqBO, FscTaskCandidatePO fscTaskCandidatePO, FscComRefundListBO refundListBO) {
        // 已审核岗位id
        List<Integer> objTypes = new ArrayList<>();
        // Restricts the audited and pending queries to the refund invoice and refund pay object
        // types.
        objTypes.add(FscConstants.AuditObjType.REFUND_INVOICE);
        objTypes.add(FscConstants.AuditObjType.REFUND_PAY);
        fscTaskCandidatePO.setObjType(objTypes);
        List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidatePO);
        // 待审核岗位列表
        List<FscApprovalTaskQueryBO> pendAuditPostPOList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
        if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)){
            // Task operator ids become the audited post ids and owner operator ids become the
            // audited operator ids. distinct keeps first-occurrence order, so posts P1, P2, P1
            // give [P1, P2].
            List<String> auditedPostIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            List<String> auditedTaskOperIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
            // Names are deduplicated and joined with commas, so A, B, A gives "A,B"; the joining
            // collector writes a null name as the text null.
            String auditedTaskOperNameList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).distinct().collect(Collectors.joining(","));
            fscComRefundListEsSyncReqBO.setAuditedPostIdList(auditedPostIdList);
            fscComRefundListEsSyncReqBO.setAuditedTaskOperIdList(auditedTaskOperIdList);
            fscComRefundListEsSyncReqBO.setAuditedTaskOperNameList(auditedTaskOperNameList);
        }
        // When nothing is pending, the pending post and delegation fields stay unset rather than
        // empty.
        if (!CollectionUtils.isEmpty(pendAuditPostPOList)){
            List<String> pendAuditPostIdList = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            // The distinct task ids of the pending tasks drive the delegation lookup below, while
            // the post ids go straight to the index.
            List<String> taskIds = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskId).distinct().collect(Collectors.toList());
            fscComRefundListEsSyncReqBO.setTaskOperIdList(pendAuditPostIdList);
            List<FscApprovalTaskQueryBO> entrustPOS = fscTaskCandidateMapper.selectEntrustByTaskIds(taskIds);
            if (!CollectionUtils.isEmpty(entrustPOS)){
                Set<Long> entrustUserIdSet = new HashSet<>();
                Set<Long> commissionedUserIdSet = new HashSet<>();
                // Hash sets drop user ids repeated across tasks, so the resulting lists hold no
                // duplicates and have no guaranteed order; a null id can appear once.
                for (FscApprovalTaskQueryBO entrustPO : entrustPOS){
                    entrustUserIdSet.add(entrustPO.getEntrustUserId());
                    commissionedUserIdSet.add(entrustPO.getCommissionedUserId());
                }
                fscComRefundListEsSyncReqBO.setEntrustUserIds(new ArrayList<>(entrustUserIdSet));
                fscComRefundListEsSyncReqBO.setCommissionedUserIds(new ArrayList<>(commissionedUserIdSet));
            }
        }
        // Both refund invoice flows map to the refund invoice audit object type, and every other
        // flow maps to refund pay. equals is called on the order flow, so it must not be null.
        if (refundListBO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)
            || refundListBO.getOrderFlow().equals(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE)){
            fscTaskCandidatePO.setOrderFlow(FscConstants.AuditObjType.REFUND_INVOICE);
        }else {
            fscTaskCandidatePO.setOrderFlow(FscConstants.AuditObjType.REFUND_PAY);
        }
        // Resolves the audit object for this refund and flow, then loads its task records. The
        // list order returned by the mapper decides which record counts as the last one below.
        Long objId = fscTaskCandidateMapper.getObjIdByByIdAndType(fscTaskCandidatePO);
        List<FscApprovalTaskQueryBO> auditInfoList = fscTaskCandidateMapper.getByObjId(objId);

        if (!CollectionUtils.isEmpty(auditInfoList)){
            // The last record supplies the arrival time from its create time and the audit time
            // from its finish time.
            FscApprovalTaskQueryBO fscApprovalTaskQueryBO = auditInfoList.get(auditInfoList.size() - 1);
            // Audit status codes are looked up as strings, so status 2 is looked up as "2" and a
            // null status as "null"; an unmatched key leaves the text null.
            Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
            fscComRefundListEsSyncReqBO.setAuditStatus(refundListBO.getAuditStatus());
            String auditStatusStr = auditStatusMap.get(refundListBO.getAuditStatus() + "");
            refundListBO.setAuditStatusStr(auditStatusStr);
            // 前一步处理人 第一次审核时 查询的创建人
            if (StringUtils.isBlank(auditInfoList.get(0).getOwnOperName())) {
                // If the first record has no owner name, the creator name is used even when later
                // records carry names.
                fscComRefundListEsSyncReqBO.setPreviousHandler(refundListBO.getCreateUserName());
                refundListBO.setPreviousHandler(refundListBO.getCreateUserName());
            } else {
                // 当处理人不为空时，取第最后一个不为空的处理人
                if (!StringUtils.isBlank(fscApprovalTaskQueryBO.getOwnOperName())) {
                    fscComRefundListEsSyncReqBO.setPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                    refundListBO.setPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                } else {
                    // 最后一个处理人为空时，取上一个处理人
                    int index = Math.max(auditInfoList.size() - 2, 0);
                    // Reached only with two or more records, since a single record would be both
                    // first and last. For example, names A, B and a blank give index 1 and handler
                    // B; the name at that index is taken even if it is blank.
                    fscComRefundListEsSyncReqBO.setPreviousHandler(auditInfoList.get(index).getOwnOperName());
                    refundListBO.setPreviousHandler(auditInfoList.get(index).getOwnOperName());
                }
            }
            fscComRefundListEsSyncReqBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
            fscComRefundListEsSyncReqBO.setAuditTime(fscApprovalTaskQueryBO.getFinishTime());

            refundListBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
            // Handler names keep their record order and repeats; only null names are removed, so
            // blank strings stay.
            List<String> ownOperNameList = auditInfoList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).collect(Collectors.toList());
            ownOperNameList = ownOperNameList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            fscComRefundListEsSyncReqBO.setAuditOperName(ownOperNameList);
        }
        // These contract and pay fields are copied whether or not any audit records were found.
        fscComRefundListEsSyncReqBO.setContractRefundBOS(refundListBO.getContractRefundBOS());
        fscComRefundListEsSyncReqBO.setContractPayRefundBOS(refundListBO.getContractPayRefundBOS());
        fscComRefundListEsSyncReqBO.setPayOrderId(refundListBO.getPayOrderId());
        fscComRefundListEsSyncReqBO.setContractIdList(refundListBO.getContractIdList());
        fscComRefundListEsSyncReqBO.setProContractIdList(refundListBO.getProContractIdList());
    }

    /**
     * Runs the same steps as the operation-side helper, but for the purchase-side audit object
     * types, and writes to the pur-prefixed fields. It does not set the audit status or its text.
     */
    private void getPurAuditInfo(FscComRefundListEsSyncReqBO fscComRefundListEsSyncReqBO, FscTaskCandidatePO fscTaskCandidatePO, FscComRefundListBO refundListBO) {
        // 已审核岗位Id
        List<Integer> objTypes = new ArrayList<>();
        // Three purchase-side object types filter the audited and pending queries, while the task
        // history lookup below still maps to the refund invoice or refund pay order flow.
        objTypes.add(FscConstants.AuditObjType.FINANCE_PAY_REFUND_APPROVAL);
        objTypes.add(FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
        objTypes.add(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        fscTaskCandidatePO.setObjType(objTypes);
        // Runs with the refund id set by the caller and the object types set just above; the
        // pending query reuses the same filter.
        List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidatePO);
        // 待审核岗位列表
        List<FscApprovalTaskQueryBO> pendAuditPostPOList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
        // Post ids, operator ids and comma-joined names are derived exactly as in the
        // operation-side helper.
        if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)){
            List<String> purAuditedPostIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            List<String> purAuditedTaskOperIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
            String purAuditedTaskOperNameList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).distinct().collect(Collectors.joining(","));
            fscComRefundListEsSyncReqBO.setPurAuditedPostIdList(purAuditedPostIdList);
            fscComRefundListEsSyncReqBO.setPurAuditedTaskOperIdList(purAuditedTaskOperIdList);
            fscComRefundListEsSyncReqBO.setPurAuditedTaskOperNameList(purAuditedTaskOperNameList);
        }
        if (!CollectionUtils.isEmpty(pendAuditPostPOList)){
            List<String> purPendAuditPostIdList = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            List<String> purTaskIds = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskId).distinct().collect(Collectors.toList());
            fscComRefundListEsSyncReqBO.setPurTaskOperIdList(purPendAuditPostIdList);
            // Delegation records are loaded only when pending tasks exist, using their distinct
            // task ids.
            List<FscApprovalTaskQueryBO> entrustPOS = fscTaskCandidateMapper.selectEntrustByTaskIds(purTaskIds);
            if (!CollectionUtils.isEmpty(entrustPOS)){
                Set<Long> purEntrustUserIdSet = new HashSet<>();
                Set<Long> purCommissionedUserIdSet = new HashSet<>();
                for (FscApprovalTaskQueryBO entrustPO : entrustPOS){
                    purEntrustUserIdSet.add(entrustPO.getEntrustUserId());
                    purCommissionedUserIdSet.add(entrustPO.getCommissionedUserId());
                }
                fscComRefundListEsSyncReqBO.setPurEntrustUserIds(new ArrayList<>(purEntrustUserIdSet));
                fscComRefundListEsSyncReqBO.setPurCommissionedUserIds(new ArrayList<>(purCommissionedUserIdSet));
            }
        }
        if (refundListBO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)
                || refundListBO.getOrderFlow().equals(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE)){
            fscTaskCandidatePO.setOrderFlow(FscConstants.AuditObjType.REFUND_INVOICE);
        }else {
            fscTaskCandidatePO.setOrderFlow(FscConstants.AuditObjType.REFUND_PAY);
        }
        // The order flow is mapped exactly as in the operation-side helper, and the three object
        // types set above are still on the query object when this lookup runs.
        Long objId = fscTaskCandidateMapper.getObjIdByByIdAndType(fscTaskCandidatePO);
        List<FscApprovalTaskQueryBO> auditInfoList = fscTaskCandidateMapper.getByObjId(objId);

        if (!CollectionUtils.isEmpty(auditInfoList)){
            FscApprovalTaskQueryBO fscApprovalTaskQueryBO = auditInfoList.get(auditInfoList.size() - 1);
            // 前一步处理人 第一次审核时 查询的创建人
            if (StringUtils.isBlank(auditInfoList.get(0).getOwnOperName())) {
                // If the first record has no owner name, the creator name is used even when later
                // records carry names.
                fscComRefundListEsSyncReqBO.setPurPreviousHandler(refundListBO.getCreateUserName());
                refundListBO.setPurPreviousHandler(refundListBO.getCreateUserName());
            } else {
                // 当处理人不为空时，取第最后一个不为空的处理人
                if (!StringUtils.isBlank(fscApprovalTaskQueryBO.getOwnOperName())) {
                    fscComRefundListEsSyncReqBO.setPurPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                    refundListBO.setPurPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                } else {
                    // 最后一个处理人为空时，取上一个处理人
                    int index = Math.max(auditInfoList.size() - 2, 0);
                    // With names A, B and a blank, index 1 gives B; as in the operation-side
                    // helper, that name is taken even if it is blank.
                    fscComRefundListEsSyncReqBO.setPurPreviousHandler(auditInfoList.get(index).getOwnOperName());
                    refundListBO.setPurPreviousHandler(auditInfoList.get(index).getOwnOperName());
                }
            }
            // Arrival and audit times come from the last record; only the arrival time is written
            // back to the refund details.
            fscComRefundListEsSyncReqBO.setPurArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
            fscComRefundListEsSyncReqBO.setPurAuditTime(fscApprovalTaskQueryBO.getFinishTime());

            refundListBO.setPurArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
            List<String> ownOperNameList = auditInfoList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).collect(Collectors.toList());
            // Null names are removed but blanks and repeats are kept, so A, null, A gives [A, A].
            ownOperNameList = ownOperNameList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            fscComRefundListEsSyncReqBO.setPurAuditOperName(ownOperNameList);
        }
    }
}
