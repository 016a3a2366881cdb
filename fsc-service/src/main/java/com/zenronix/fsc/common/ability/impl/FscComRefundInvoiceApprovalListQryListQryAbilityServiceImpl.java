/*
 * Serves the refund-invoice approval list as a POST endpoint. It checks the request, copies it
 * into a search request, and narrows that search by the selected tab. The tab decides the audit
 * statuses, the refund status, which operator ids to match and the sort order. Operation-side
 * callers are also limited to a supplier and order flows taken from a dictionary. The search runs
 * twice on the same request object: the first run gives the rows, the totals and the display text
 * for each status, and the second adds a sum field to get the total refund amount.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComRefundListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundInvoiceApprovalListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：退票审批列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundInvoiceApprovalListQryAbilityService")
public class FscComRefundInvoiceApprovalListQryListQryAbilityServiceImpl implements FscComRefundInvoiceApprovalListQryAbilityService {

    @Autowired
    private FscEsQryComRefundListBusiService fscEsQryComRefundListBusiService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * The same string both names the field to sum and is the key used to read the sum back, so one
     * constant keeps the two in step.
     */
    private static final String SUM_FIELD = "refundAmount";

    @Override
    @BigDecimalConvert(value = 2)
    @PostMapping("qryRefundInvoiceApprovalList")
    public FscComRefundInvoiceApprovalListQryAbilityRspBO qryRefundInvoiceApprovalList(@RequestBody FscComRefundInvoiceApprovalListQryAbilityReqBO reqBO) {
        // 校验入参
        valid(reqBO);

        // The JSON round trip copies every field whose name matches in both request types, so
        // paging and any filters the caller sent carry over without copying them one by one.
        String reqString = JSONObject.toJSONString(reqBO);
        FscEsQryComRefundListBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscEsQryComRefundListBusiReqBO.class);

        // 按页签设置审批状态及查询条件，其他页签查询全部审批状态
        List<Integer> auditStatus = new ArrayList<>();
        // tabId is known to be non-null here because valid() rejects a null. The pending tab
        // matches tasks waiting at the caller's stations and sorts by arrival time, newest first.
        if (reqBO.getTabId().equals(FscConstants.RefundApprovalTabId.PENDING)){
            auditStatus.add(FscConstants.AuditStatus.AUDITING);
            busiReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.AUDITING);
            busiReqBO.setTaskOperIdList(reqBO.getStationsList());
            busiReqBO.setOrderByDesc("arrivalTime");
        } else if(reqBO.getTabId().equals(FscConstants.RefundApprovalTabId.REJECT)){
            auditStatus.add(FscConstants.AuditStatus.AUDIT_REJECT);
            busiReqBO.setRefundStatus(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT);
            busiReqBO.setAuditedTaskOperIdList(Collections.singletonList(reqBO.getUserId()));
            busiReqBO.setOrderByDesc("auditTime");
        } else if(reqBO.getTabId().equals(FscConstants.RefundApprovalTabId.APPROVED)) {
            auditStatus.add(FscConstants.AuditStatus.AUDIT_PASS);
            busiReqBO.setAuditedTaskOperIdList(Collections.singletonList(reqBO.getUserId()));
            busiReqBO.setOrderByDesc("auditTime");
        } else {
            auditStatus.add(FscConstants.AuditStatus.AUDITING);
            auditStatus.add(FscConstants.AuditStatus.AUDIT_PASS);
            auditStatus.add(FscConstants.AuditStatus.AUDIT_REJECT);
            auditStatus.add(FscConstants.AuditStatus.AUDIT_CANCEL);
            busiReqBO.setAuditIdList(reqBO.getStationsList());
        }



        // For the REFUND_PAY order flow, the refund status set by the pending or rejected branch
        // is cleared, so those tabs then filter on audit status alone.
        if (FscConstants.OrderFlow.REFUND_PAY.equals(reqBO.getOrderFLow())){
            busiReqBO.setRefundStatus(null);
        }
        // When isprofess is "2", the results are limited to the caller's supId as payee.
        if ("2".equals(reqBO.getIsprofess())) {
            busiReqBO.setPayeeIds(Collections.singletonList(reqBO.getSupId()));
        }

        // 运营方查询：按字典配置的运营供应商及退票流程过滤
        if (reqBO.getMakeType() != null && reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)){
            busiReqBO.setQrySaleFlag(FscConstants.YES);
            FscDicDictionaryBO dictionaryBO = new FscDicDictionaryBO();
            dictionaryBO.setPCode("FSC_OPERATION_SUP_ID");
            dictionaryBO = fscDictionaryBusiService.getDictionaryByBO(dictionaryBO);
            // A missing dictionary entry fails the whole query with an error, rather than
            // returning results for every supplier.
            if (dictionaryBO == null){
                throw new FscBusinessException("198888","查询字典[FSC_OPERATION_SUP_ID]为空，请联系管理员进行配置。");
            }
            // The dictionary code must be numeric text, because Long.valueOf throws a
            // NumberFormatException otherwise.
            busiReqBO.setSupplierId(Long.valueOf(dictionaryBO.getCode()));
            List<Integer> orderFlows = new ArrayList<>();
            orderFlows.add(FscConstants.OrderFlow.REFUND_INVOICE);
            orderFlows.add(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE);
            busiReqBO.setOrderFlows(orderFlows);
        }
        // 按审批状态查询
        busiReqBO.setAuditStatus(auditStatus);
        // Audit statuses are set here, before the first search, so they also apply to the sum
        // search that reuses busiReqBO.
        FscEsQryComRefundListBusiRspBO busiRspBO=fscEsQryComRefundListBusiService.esQryComRefundList(busiReqBO);
        //给推送财务状态字段赋值
        if (!CollectionUtils.isEmpty(busiRspBO.getRows())) {
            // The status dictionary is loaded once per call, and only when there are rows. It is
            // looked up by the status as text, for example 1 becomes "1". A code missing from the
            // dictionary leaves the display text null.
            Map<String, String> pushFinanceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUSH_FINANCE_STATUS");
            busiRspBO.getRows().forEach(row->{
                if(Objects.nonNull(row.getPushFinanceStatus())){
                    row.setPushFinanceStatusStr(pushFinanceStatusMap.get(String.valueOf(row.getPushFinanceStatus())));
                }
                if(Objects.nonNull(row.getPostingStatus())){
                    // Only a posting status of 1 shows as 已过账. Any other value, such as 0 or 2,
                    // shows as 未过账.
                    row.setPostingStatusStr("1".equals(String.valueOf(row.getPostingStatus())) ? "已过账" : "未过账");
                }
            });
        }
        FscComRefundInvoiceApprovalListQryAbilityRspBO rspBO = new FscComRefundInvoiceApprovalListQryAbilityRspBO();
        // This second search carries every filter from the first plus the sum field, so the sum
        // covers all matching records rather than just the current page. If no sum info comes
        // back, sumRefundAmt stays unset.
        busiReqBO.setSumField(Collections.singletonList(SUM_FIELD));
        FscEsQryComRefundListBusiRspBO sumRspBO = fscEsQryComRefundListBusiService.esQryComRefundList(busiReqBO);
        if (!CollectionUtils.isEmpty(sumRspBO.getSumFieldInfo())){
            rspBO.setSumRefundAmt(sumRspBO.getSumFieldInfo().get(SUM_FIELD));
        }
        rspBO.setPageNo(reqBO.getPageNo());
        // Totals and rows come from the first search, and pageNo is simply echoed from the
        // request.
        rspBO.setTotal(busiRspBO.getTotal());
        rspBO.setRecordsTotal(busiRspBO.getRecordsTotal());
        rspBO.setRows(busiRspBO.getRows());
        return rspBO;
    }

    /**
     * tabId is needed to choose a branch, and stationsList is the operator filter for the pending
     * tab and the fallback tab, so both are checked before any search is built.
     */
    private void valid(FscComRefundInvoiceApprovalListQryAbilityReqBO reqBO) {
        if (reqBO.getTabId() == null) {
            throw new FscBusinessException("198888", "入参[tabId]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getStationsList())) {
            throw new FscBusinessException("198888", "入参[stationsList]不能为空！");
        }
    }
}
