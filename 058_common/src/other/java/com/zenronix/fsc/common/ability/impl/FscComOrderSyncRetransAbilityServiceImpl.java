/*
 * Re-runs failed operations recorded in the failure-log table. dealRetrans selects pending entries
 * of six business types and marks each one DEALLING. It then sends the entry to the handler for
 * its busiType and writes a final status back through updateStatus. The handlers re-run order,
 * invoice or bill-mail sync to ES, order relation updates, or check-status sync, and return the
 * downstream response. getDealStatus turns a response code into SUCCESS or FAIL, and a null
 * response puts the entry back to WAIT_DEAL.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillMailSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncBillMailBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重跑处理
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService")
public class FscComOrderSyncRetransAbilityServiceImpl implements FscComOrderSyncRetransAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncRetransAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscEsSyncComInvoiceBusiService fscEsSyncComInvoiceBusiService;

    @Autowired
    private FscComInvoiceListSyncEsBusiService fscComInvoiceListSyncEsBusiService;

    @Autowired
    private FscUocOrderRelUpdateBusiService fscUocOrderRelUpdateBusiService;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscEsSyncBillMailBusiService fscEsSyncBillMailBusiService;

    @Autowired
    private FscBillMailSyncEsBusiService fscBillMailSyncEsBusiService;

    private static final String RESULT_NULL_QRY_ACCOUNT_CHECK = "查询对账信息为空";

    @PostMapping("dealRetrans")
    public FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO) {
        // The JSON round trip copies every same-named request field into the log PO as a query
        // criterion. The status is then forced to WAIT_DEAL, overriding any value from the
        // request, so only pending entries are selected.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        // The query is limited to the types that have a handler below.
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD_ORDER);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        // With no matching entries, nothing is updated and an empty response is returned.
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                // The entry is marked in progress before its handler runs, so a handler that hangs
                // or crashes the process leaves it as DEALLING rather than WAIT_DEAL.
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null);
                // This stays null when no branch below matches the entry's busiType or the chosen
                // handler returns null. That null case leads to the WAIT_DEAL reset further down.
                FscRspBaseBO fscRspBaseBO = null;
                try {
                // These are independent ifs rather than else-if, and each one compares the entry's
                // busiType with a different constant.
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealFscOrderSyncEs(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSyncEs(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderSync(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderCheckSync(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderMailSync(fscOrderFailLog);

                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD_ORDER.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealRelUpdate(fscOrderFailLog);

                }
                } catch (RuntimeException e) {
                    log.error("重跑处理异常, id: {}", fscOrderFailLog.getId(), e);
                    // The exception message is stored as the result description, and it can be
                    // null. A NullPointerException from a handler that reads a null response also
                    // lands here.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL, fscOrderFailLog.getId(), e.getMessage());
                    continue;
                }
                // A handler that throws marks this entry failed, and the loop goes on with the
                // later entries in the batch.
                if (null != fscRspBaseBO) {
                    // For example, a response with respCode "0000" stores SUCCESS with its
                    // respDesc, and a response with "191136" stores FAIL with the description.
                    updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc());
                } else {
                    // A null result returns the entry to the pending pool, so the next call picks
                    // it up again. An order-ES entry with a null objId is retried on every run
                    // this way.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null);
                }
            }
        }
        // The response never carries per-entry outcomes, which are readable only from the
        // failure-log table.
        return new FscComOrderSyncRetransAbilityRspBO();
    }

    //重跑更新
    private FscRspBaseBO dealRelUpdate(FscOrderFailLogPO fscOrderFailLog) {
        // busiFailReq holds the JSON of a single FscOrderRelUpdateBO, which is wrapped as a
        // one-element list. This path uses operType ORDER, while dealOrderSync uses FSC_ORDER with
        // only the order id.
        FscUocOrderRelUpdateBusiReqBO relUpdateAtomReqBO = new FscUocOrderRelUpdateBusiReqBO();
        relUpdateAtomReqBO.setFscOrderRelUpdateBOS(Collections.singletonList(JSON.parseObject(fscOrderFailLog.getBusiFailReq(), FscOrderRelUpdateBO.class)));
        relUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
        //重跑同步标记
        relUpdateAtomReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);

        return fscUocOrderRelUpdateBusiService.dealRelUpdate(relUpdateAtomReqBO);

    }


    /**
     * All status writes go through here. The description is null for the DEALLING and WAIT_DEAL
     * transitions and carries the response or exception text otherwise.
     */
    private void updateStatus(Integer status, Long id, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);

        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        // Only "0000" counts as success. Any other code, including a null respCode, maps to FAIL.
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        } else {
            return FscConstants.FscOrderFailRetransDealStatus.FAIL;
        }
    }

    /**
     * Re-runs order ES sync in two steps: the first builds the ES payload from the order and the
     * second writes it. A null objId returns null and leaves the entry pending.
     */
    private FscRspBaseBO dealFscOrderSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        // The JSON round trip moves fscOrderId into the query request by field name.
        FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);

        FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
        // A failed build step is returned as-is, so its code and description go into the log and
        // the ES write is skipped.
        if (!"0000".equals(fscComOrderSyncRspBO.getRespCode())) {
            return fscComOrderSyncRspBO;
        }
        // The ES write uses the payload prepared by the first step.
        FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());

        return fscComOrderListEsSyncRspBO;
    }

    /**
     * Follows the same build-then-write pattern as dealFscOrderSyncEs, applied to the order's
     * invoice list.
     */
    private FscRspBaseBO dealInvoiceSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
        FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
        if (!"0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
            return fscComInvoiceListSyncRspBO;
        }
        FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());

        return fscComInvoiceListEsSyncRspBO;
    }


    /**
     * objId is passed on without a null check. The FSC_ORDER operation type makes the relation
     * update work from the order id alone, flagged as a re-run.
     */
    private FscRspBaseBO dealOrderSync(FscOrderFailLogPO fscOrderFailLog) {
        FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
        fscUocOrderRelUpdateBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
        FscRspBaseBO fscUocOrderRelUpdateBusiRspBO = fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);
        return fscUocOrderRelUpdateBusiRspBO;
    }


    private FscRspBaseBO dealOrderCheckSync(FscOrderFailLogPO fscOrderFailLog) {
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(fscOrderFailLog.getObjId());
        // The check result is looked up by acceptOrderId equal to the entry's objId.
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        if (null == fscCheckResultPO) {
            FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
            // A missing check result becomes a non-"0000" response, so getDealStatus records FAIL
            // with the empty-query description.
            fscRspBaseBO.setRespCode("191136");
            fscRspBaseBO.setRespDesc(RESULT_NULL_QRY_ACCOUNT_CHECK);
            return fscRspBaseBO;
        }
        FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        // If amount and otherAmount are 100 and 100, the state is EQUALS; if they are 100 and 90,
        // it is NOT_EQUALS. Two nulls also count as EQUALS under nullSafeEquals.
        fscUocOrderSyncCheckStatusReqBO.setCheckState(ObjectUtils.nullSafeEquals(fscCheckResultPO.getAmount(), fscCheckResultPO.getOtherAmount()) ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
        fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscCheckResultPO.getAcceptOrderId());
        fscUocOrderSyncCheckStatusReqBO.setOrderId(fscCheckResultPO.getOrderId());

        return fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
    }

    /**
     * Re-runs bill-mail ES sync: the first call gathers the mail data and the whole first response
     * is passed to the ES write.
     */
    private FscRspBaseBO dealOrderMailSync(FscOrderFailLogPO fscOrderFailLog) {
        FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = new FscBillMailDetailBusiReqBO();
        fscBillMailDetailBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscBillMailSyncRspBO fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
        if (!"0000".equals(fscBillMailSyncRspBO.getRespCode())) {
            return fscBillMailSyncRspBO;
        }

        return fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
    }
}
