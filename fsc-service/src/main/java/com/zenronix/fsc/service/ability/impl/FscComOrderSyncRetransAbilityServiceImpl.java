/*
 * Replays failed operations recorded in the order failure log. dealRetrans loads WAIT_DEAL entries
 * whose busi type is one of four kinds, marks each DEALLING, dispatches it to the matching deal*
 * handler, then writes a final status. That status is SUCCESS or FAIL from the handler's response
 * code, FAIL when the handler throws, or WAIT_DEAL again when the handler returns null. Handlers
 * cover order and invoice search-index sync, order relation sync and account-check status sync,
 * and each turns the entry's objId into the request for its service.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncRetransAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderFailLogPO;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.service.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.service.consumer.bo.FscSyncReqBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@HSFProvider(serviceInterface = FscComOrderSyncRetransAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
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

    /**
     * Description written back to the log when no check result matches the entry; it is paired
     * with code 188888, which getDealStatus maps to FAIL.
     */
    private static final String RESULT_NULL_QRY_ACCOUNT_CHECK = "查询对账信息为空";

    @Override
    public FscComOrderSyncRetransAbilityRspBO dealRetrans(FscComOrderSyncRetransAbilityReqBO reqBO) {
        // Request properties are copied by name into the filter PO, then the status and the type
        // list below overwrite any status or type list the request carried.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                // The entry is marked DEALLING before its handler runs, so if processing stops
                // mid-handler the entry stays DEALLING and the WAIT_DEAL filter will not select it
                // on the next run.
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null);
                FscRspBaseBO fscRspBaseBO = null;
                // The busi types are checked one after another rather than with else; only one can
                // match, and an entry whose type matches none leaves the result null. A handler
                // that throws marks the entry FAIL, and the rest of the batch is still processed.
                try {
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
                } catch (RuntimeException e) {
                    log.error("failed log entry {} replay error", fscOrderFailLog.getId(), e);
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL, fscOrderFailLog.getId(), e.getMessage());
                    continue;
                }
                // Example: a response with code 0000 becomes SUCCESS with that response's
                // description; code 188888 becomes FAIL with its description.
                if (null != fscRspBaseBO) {
                    updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc());
                } else {
                    // A null result, such as an entry with no objId in either search-index
                    // handler, puts the entry back to WAIT_DEAL so the next run selects it again.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null);
                }
            }
        }
        // The response carries nothing; outcomes are visible only through the statuses written to
        // the log entries.
        return new FscComOrderSyncRetransAbilityRspBO();
    }

    /**
     * Sends one update for a single log entry through the update service; callers pass null as the
     * description when marking DEALLING or WAIT_DEAL.
     */
    private void updateStatus(Integer status, Long id, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Only the exact code 0000 counts as success; any other code, including null, maps to FAIL.
     */
    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        } else {
            return FscConstants.FscOrderFailRetransDealStatus.FAIL;
        }
    }

    /**
     * Runs in two stages. dealComOrderSyncEs builds the index request from the order id, and only
     * when it returns 0000 is that request passed to esSyncComOrderList, whose response then
     * decides the entry's status. A failing first stage returns its own response, so its code and
     * description are the ones recorded.
     */
    private FscRspBaseBO dealFscOrderSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        // The round-trip carries fscOrderId into the query BO by matching property name.
        FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);
        FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
        if (!"0000".equals(fscComOrderSyncRspBO.getRespCode())) {
            return fscComOrderSyncRspBO;
        }
        FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
        return fscComOrderListEsSyncRspBO;
    }

    /**
     * Same two-stage pattern for the order's invoices: dealBillInvoiceListSyncEs builds the list
     * of index requests, and esSyncBillInvoiceList runs only when that step returns 0000.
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
     * Resyncs the order relation with operation type FSC_ORDER and the sync-order flag set to YES.
     * Unlike the index handlers it has no null check on objId, and the update service's response
     * is returned as is.
     */
    private FscRspBaseBO dealOrderSync(FscOrderFailLogPO fscOrderFailLog) {
        FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
        fscUocOrderRelUpdateBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
        return fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);
    }

    /**
     * Treats objId as the accept order id, looks up its check result and reports to the order side
     * whether the two amounts agree.
     */
    private FscRspBaseBO dealOrderCheckSync(FscOrderFailLogPO fscOrderFailLog) {
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(fscOrderFailLog.getObjId());
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        // A missing check result yields a built response instead of null, so the entry ends as
        // FAIL rather than going back to WAIT_DEAL.
        if (null == fscCheckResultPO) {
            FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
            fscRspBaseBO.setRespCode("188888");
            fscRspBaseBO.setRespDesc(RESULT_NULL_QRY_ACCOUNT_CHECK);
            return fscRspBaseBO;
        }
        FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        // nullSafeEquals treats two nulls as equal and one null as unequal; otherwise it uses
        // equals, so the state is EQUALS only when the amounts are equal by their type's equals.
        fscUocOrderSyncCheckStatusReqBO.setCheckState(ObjectUtils.nullSafeEquals(fscCheckResultPO.getAmount(),
                fscCheckResultPO.getOtherAmount()) ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
        // The accept order id is sent as the inspection voucher id, alongside the order id taken
        // from the check result.
        fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscCheckResultPO.getAcceptOrderId());
        fscUocOrderSyncCheckStatusReqBO.setOrderId(fscCheckResultPO.getOrderId());
        return fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
    }
}
