/*
 * Saves and submits traffic-fee settlement orders for approval, and deletes expired ones.
 * `dealTrafficeInvoiceCreate` branches on the request's operType: 3 marks the order deleted, 4
 * resubmits it, 1 inserts the order rows and 2 updates them. After a 1 or 2 save, a submitFlag of
 * 1 sends the order for approval. Both the resubmit and submit paths call `invokeUacTask`, which
 * creates the UAC approval and notifies the to-do service; its approval notices are copied into
 * the response. `dealDelExpireOrder` removes orders from the search index first and then from the
 * database.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscPushYcMemInvoiceAtomService;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiRspBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaxCodePO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscTracfficInvoiceCreateBusiServiceImpl implements FscTracfficInvoiceCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscTracfficInvoiceCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscPushYcMemInvoiceAtomService fscPushYcMemInvoiceAtomService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * Used only inside `invokeUacTask`, and only after the UAC approval has been created
     * successfully.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Override
    public FscTracfficInvoiceCreateBusiRspBO dealTrafficeInvoiceCreate(FscTracfficInvoiceCreateBusiReqBO reqBO) {
        FscTracfficInvoiceCreateBusiRspBO rspBO = new FscTracfficInvoiceCreateBusiRspBO();
        // 单据作废
        if (Integer.valueOf(3).equals(reqBO.getOperType())) {
            // Only the id, the DEL state and the update time are put on the PO, so no other order
            // column is supplied for this update.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DEL);
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setUpdateTime(new Date());
            fscOrderMapper.updateById(fscOrderPO);
        } else if (Integer.valueOf(4).equals(reqBO.getOperType())) {
            // 重新提交申请
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO);
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                // uac返回值处理
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(reqBO.getFscOrderId());
                noticeBO.setApprovalInNotice(approvalInNotice);
                // 集合可能为null，手动添加
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<FscNoTaskAuditOrderAuditNoticeBO>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }
            // The order id is returned for notification even when UAC sent back no approval
            // notices.
            rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getFscOrderId()));
            // Resubmission also copies the six yc dept, user and person fields from the request
            // onto the order. It sets AUDITING and send state 1001, the same send state the submit
            // path writes.
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setYcDeptId(reqBO.getYcDeptId());
            orderPO.setYcDeptName(reqBO.getYcDeptName());
            orderPO.setYcUserId(reqBO.getYcUserId());
            orderPO.setYcUserName(reqBO.getYcUserName());
            orderPO.setYcPersonId(reqBO.getYcPersonId());
            orderPO.setYcPersonName(reqBO.getYcPersonName());
            orderPO.setFscOrderId(reqBO.getFscOrderId());
            orderPO.setOrderState(FscConstants.FscInvoiceOrderState.AUDITING);
            orderPO.setSendState(1001);
            fscOrderMapper.updateById(orderPO);
        } else {
            // 单据新增
            if (Integer.valueOf(1).equals(reqBO.getOperType())) {
                // The new order is written as four rows (order, relation, item, invoice), in that
                // order, from the POs the caller built. Attachments are batch-inserted only when
                // `fileList` is non-empty, which avoids an empty batch insert.
                fscOrderMapper.insert(reqBO.getFscOrderPO());
                fscOrderRelationMapper.insert(reqBO.getFscOrderRelationPO());
                fscOrderItemMapper.insert(reqBO.getItemPo());
                fscOrderInvoiceMapper.insert(reqBO.getFscOrderInvoicePO());
                if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
                    fscAttachmentMapper.insertBatch(reqBO.getFileList());
                }
            } else if (Integer.valueOf(2).equals(reqBO.getOperType())) {
                // Order, item and invoice are updated by their ids. Attachments are replaced
                // rather than merged: every ORDER-type attachment of this order is deleted, then
                // `fileList` is inserted again. An empty `fileList` therefore leaves the order
                // with no order attachments.
                fscOrderMapper.updateById(reqBO.getFscOrderPO());
                fscOrderItemMapper.updateById(reqBO.getItemPo());
                fscOrderInvoiceMapper.updateById(reqBO.getFscOrderInvoicePO());
                FscAttachmentPO delPO = new FscAttachmentPO();
                delPO.setFscOrderId(reqBO.getFscOrderId());
                delPO.setAttachmentType(FscConstants.FscAttachmentObjType.ORDER);
                fscAttachmentMapper.deleteBy(delPO);
                if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
                    fscAttachmentMapper.insertBatch(reqBO.getFileList());
                }
                // The relation row is matched by `fscOrderId` rather than by its own id.
                fscOrderRelationMapper.updateByFscOrderId(reqBO.getFscOrderRelationPO());
            }

            // 提交审批
            if (Integer.valueOf(1).equals(reqBO.getSubmitFlag())) {
                UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO);
                if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                    // uac返回值处理
                    List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                    FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                    noticeBO.setOrderId(reqBO.getFscOrderId());
                    noticeBO.setApprovalInNotice(approvalInNotice);
                    // 集合可能为null，手动添加
                    if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                        rspBO.setAuditNoticeList(new ArrayList<FscNoTaskAuditOrderAuditNoticeBO>());
                    }
                    rspBO.getAuditNoticeList().add(noticeBO);
                }
                rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getFscOrderId()));

                // 修改单据
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setFscOrderId(reqBO.getFscOrderId());
                orderPO.setOrderState(FscConstants.FscInvoiceOrderState.AUDITING);
                orderPO.setSendState(1001);
                orderPO.setSendApplyTime(new Date());
                fscOrderMapper.updateById(orderPO);
            }
        }

        // The success code is set only when no step above threw; every failure here leaves as an
        // exception, not as a response code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 新增或修改时 添加返回值
        if (Integer.valueOf(1).equals(reqBO.getOperType()) || Integer.valueOf(2).equals(reqBO.getOperType())) {
            rspBO.setFscOrderId(reqBO.getFscOrderId());
        }
        return rspBO;
    }

    /**
     * Checks one item's tax code against the tax code table. It returns `fscOrderId` when a
     * problem row was written and null when the code exists and its rate matches. Type "2" marks
     * an unknown code and type "3" a rate mismatch. `Long.valueOf` throws `NumberFormatException`
     * if the item's tax code is not numeric.
     */
    private Long checkTaxCodeEqualTax(FscOrderItemPO itemPo, Long fscOrderId) {
        FscTaxCodePO taxCodePO = new FscTaxCodePO();
        taxCodePO.setTaxCodeList(Arrays.asList(Long.valueOf(itemPo.getTaxCode())));
        List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);
        Map<Long, BigDecimal> taxCodeAndTax = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscTaxCodePOList)) {
            for (FscTaxCodePO fscTaxCodePO : fscTaxCodePOList) {
                taxCodeAndTax.put(fscTaxCodePO.getTaxCode(), fscTaxCodePO.getTax());
            }
        }
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        FscCheckTempPO fscCheckTempPO = null;
        // 数据库存的10 itemPo存的是0.10
        BigDecimal sorTax = null;
        if (taxCodeAndTax != null) {
            sorTax = taxCodeAndTax.get(Long.valueOf(itemPo.getTaxCode()));
        }
        if (sorTax == null) {
            fscCheckTempPO = new FscCheckTempPO();
            fscCheckTempPO.setType("2");
            fscCheckTempPO.setReason("不存在该税收分类编码！");
        } else if (sorTax.compareTo(itemPo.getTaxRate().multiply(new BigDecimal(100))) != 0) {
            fscCheckTempPO = new FscCheckTempPO();
            fscCheckTempPO.setType("3");
            fscCheckTempPO.setReason("税收分类编码和税率不匹配！");
        }
        // The problem row keeps the order id, order code, SKU name, tax code and the item's
        // unscaled rate, so it can be matched back to the item.
        if (fscCheckTempPO != null) {
            fscCheckTempPO.setObjId(fscOrderId);
            fscCheckTempPO.setOrderNo(itemPo.getOrderCode());
            fscCheckTempPO.setSkuName(itemPo.getSkuName());
            fscCheckTempPO.setTaxCode(Long.valueOf(itemPo.getTaxCode()));
            fscCheckTempPO.setTax(itemPo.getTaxRate());
            fscCheckTempPO.setCreateTime(new Date().toString());
            fscCheckTempPOList.add(fscCheckTempPO);
        }
        if (!CollectionUtils.isEmpty(fscCheckTempPOList)) {
            // Earlier check rows for this order are deleted just before the new one is inserted.
            // This happens only when a problem was found, so a passing check leaves older rows in
            // place.
            fscCheckTempMapper.deleteById(fscOrderId);
            fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            return fscOrderId;
        }
        return null;

    }

    @Override
    public FscTracfficInvoiceCreateAbilityRspBO dealDelExpireOrder(FscTracfficInvoiceCreateAbilityReqBO reqBO) {

        List<Long> fscOrderIds = reqBO.getFscOrderIds();
        delOrderEs(fscOrderIds);
        for (Long fscOrderId : fscOrderIds) {

            fscOrderMapper.deleteByFscOrderId(fscOrderId);
        }
        FscTracfficInvoiceCreateAbilityRspBO rspBO = new FscTracfficInvoiceCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void delOrderEs(List<Long> fscOrderIds) {
        // Builds the endpoint as "/{index}/{type}/_delete_by_query". The body is
        // {"query":{"terms":{"fscOrderId":[ids]}}}, which matches any document whose `fscOrderId`
        // is one of the ids.
        String endPoint = "/" + fscEsConfig.getOrderIndexName() + "/" + fscEsConfig.getOrderIndexType() + "/_delete_by_query";
        JSONObject deleteConditionJson = new JSONObject();
        deleteConditionJson.put("fscOrderId", fscOrderIds);
        JSONObject termJson = new JSONObject();
        termJson.put("terms", deleteConditionJson);
        JSONObject qryJson = new JSONObject();
        qryJson.put("query", termJson);
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        // A failed delete is only written at debug level and never reported to the caller.
        if (!aBoolean) {
            log.debug("---------------删除失败---------------");
        }
    }

    /**
     * uac审批服务
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscTracfficInvoiceCreateBusiReqBO reqBO) {
        // The creator id and org id come from `toString` calls, so `userId`, `orgId` and
        // `fscOrderId` must be non-null or this throws `NullPointerException`. The request holds
        // one info entry with a single approval object for this order, both typed
        // `ORDER_INVOICE_APPROVAL`.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();

        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // 写死uac的配置id
        auditCreateReqBO.setMenuId("M001030");
        // 订单创建的组织id
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getFscOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("平台流量费结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        log.info("提交审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("提交审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A non-"0000" UAC reply becomes error 191019 carrying UAC's own description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // A true not-found flag means UAC matched no approval flow; this becomes error 190000
        // asking an administrator to configure one. The flag is unboxed, so UAC must always set
        // it.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }

        // 通知待办，失败不影响主流程
        try {
            // Reached only when both checks above passed, so the to-do notice is sent only for
            // approvals that were actually created.
            taskTodoWaitService.syncNotifyTrafficInvoiceWaitDone(reqBO.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /***
     * 调用流程申请服务
     */
    private void dealFlowStart(FscTracfficInvoiceCreateBusiReqBO reqBO) {
        // Starts the traffic-fee status flow for the order. Fields of `reqBO` are copied into the
        // start request by a JSON round trip, matched by name. The order id, the `TRACFFIC_FEE`
        // flow and a param map holding skipFlag "3" are then set on it. Any non-"0000" reply
        // becomes error 193008 with the flow service's description.
        Map<String, Object> paramMap = new HashMap<>();
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        paramMap.put("skipFlag", "3");
        fscOrderStatusStartAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.TRACFFIC_FEE);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }
}
