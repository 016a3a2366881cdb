/*
 * Retries failed sync work that was recorded in the fail-log table. The POST endpoint loads
 * waiting records of five business types and marks each one in progress. It then sends the record
 * by busiType to one of five handlers: order ES sync, invoice ES sync, order relation update,
 * check-status sync or bill-mail sync. A handler response with code "0000" marks the record
 * successful, and any other code marks it failed with the response description. A null result or
 * an exception puts the record back to waiting. The two-step handlers call their ES write service
 * only after the data-building step returns "0000".
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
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
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each record is handled in sequence within one request, and every status change is written at
 * once through the update service. Records already finished are therefore not rolled back when a
 * later one fails.
 */
@RestController
@Slf4j
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService"})
public class FscComOrderSyncRetransAbilityServiceImpl implements FscComOrderSyncRetransAbilityService {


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

    // Response description used by dealOrderCheckSync when no check result exists for the record's
    // object id.
    private static final String RESULT_NULL_QRY_ACCOUNT_CHECK = "查询对账信息为空";

    /**
     * 失败日志重传处理
     */
    @PostMapping("dealRetrans")
    public FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO) {

        // The JSON round trip copies request properties with matching names onto a fail-log PO,
        // which then acts as the query filter. The deal status is overwritten with WAIT_DEAL
        // whatever the request held.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);

        // Limits the query to the busiTypes the if-chain below can handle. A type added here
        // without a matching branch would leave fscRspBaseBO null and be reset to waiting on every
        // run.
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        //订单发票单独同步
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        // When nothing matches, an empty response is returned with no code set, and no status is
        // written.
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if (CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            return new FscComOrderSyncRetransAbilityRspBO();
        }

        // Status updates use the tenant from the request, while each handler uses the tenant
        // stored on the record itself.
        for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
            // Marks the record as in progress before any remote call, so its state shows it is
            // being handled while the work runs. If a handler throws, the error is logged and the
            // record is put back to waiting.
            updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null, reqBO.getSysTenantId());
            // Stays null when no branch matches the busiType, a handler skips its work or a
            // handler throws. The record is then put back to waiting further down.
            FscRspBaseBO fscRspBaseBO = null;
            // These are separate ifs, not else-ifs. Because busiType can equal only one constant,
            // at most one handler runs per record.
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
                if (FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderMailSync(fscOrderFailLog);
                }
            } catch (Exception e) {
                log.error("失败日志重传处理异常, id: {}", fscOrderFailLog.getId(), e);
                fscRspBaseBO = null;
            }
            // A non-null response is final. For example, dealOrderCheckSync with no check result
            // returns code "191136", which getDealStatus maps to FAIL, and the description is
            // stored with it.
            if (null != fscRspBaseBO) {
                updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc(), reqBO.getSysTenantId());
                continue;
            }
            // Nothing was completed, so the record goes back to waiting for a later run instead of
            // being marked failed.
            updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null, reqBO.getSysTenantId());
        }
        // The response is always empty. Per-record results can be seen only through the fail-log
        // statuses and descriptions.
        return new FscComOrderSyncRetransAbilityRspBO();
    }

    // Wraps a single status write. The description is null for the DEALLING and WAIT_DEAL
    // transitions and holds the handler's respDesc for final outcomes.
    private void updateStatus(Integer status, Long id, String desc, Long sysTenantId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    // Only the exact string "0000" counts as success. A null or any other code, such as "191136",
    // yields FAIL.
    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }

    // A null objId returns null, so the record goes back to waiting. The first call builds the ES
    // payload, and a non-"0000" code is returned as-is, which marks the record failed without any
    // ES write.
    private FscRspBaseBO dealFscOrderSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscSyncReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        // The JSON round trip carries fscOrderId and sysTenantId into the query BO by matching
        // property names.
        FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);

        FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);

        if (!"0000".equals(fscComOrderSyncRspBO.getRespCode())) {
            return fscComOrderSyncRspBO;
        }
        // Stamps the failed record's tenant onto the built ES request before it is written. This
        // keeps the ES write in the same tenant as the record.
        fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO().setSysTenantId(fscOrderFailLog.getSysTenantId());
        FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
        return fscComOrderListEsSyncRspBO;

    }

    // Follows the same two-step pattern as dealFscOrderSyncEs, but for the order's invoice list. A
    // null objId likewise returns null.
    private FscRspBaseBO dealInvoiceSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscInvoiceSyncReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());

        FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
        FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
        if (!"0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
            return fscComInvoiceListSyncRspBO;
        }
        // Every invoice sync request in the list receives the record's tenant before the batch ES
        // write.
        fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList().forEach(fscOrderInvoiceEsSyncReqBO -> fscOrderInvoiceEsSyncReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId()));
        FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());

        return fscComInvoiceListEsSyncRspBO;
    }

    // Re-runs the relation update for the order in objId, with operType FSC_ORDER and
    // syncOrderFlag YES. The service's response decides SUCCESS or FAIL directly.
    private FscRspBaseBO dealOrderSync(FscOrderFailLogPO fscOrderFailLog) {
        FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
        fscUocOrderRelUpdateBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
        fscUocOrderRelUpdateBusiReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        return fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);
    }

    // Here objId is used as the acceptance order id for looking up the check result. When no
    // result is found, a locally built response with code "191136" is returned.
    private FscRspBaseBO dealOrderCheckSync(FscOrderFailLogPO fscOrderFailLog) {
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(fscOrderFailLog.getObjId());
        fscCheckResultPO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        if (null == fscCheckResultPO) {
            FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
            fscRspBaseBO.setRespCode("191136");
            fscRspBaseBO.setRespDesc(RESULT_NULL_QRY_ACCOUNT_CHECK);
            return fscRspBaseBO;
        }
        FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        // The check state is EQUALS when amount and otherAmount are nullSafeEquals, for example
        // 100 and 100, or both null. Otherwise it is NOT_EQUALS.
        fscUocOrderSyncCheckStatusReqBO.setCheckState(ObjectUtils.nullSafeEquals(fscCheckResultPO.getAmount(), fscCheckResultPO.getOtherAmount())
                ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
        // 设置验收单ID
        fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscCheckResultPO.getAcceptOrderId());
        // 设置订单ID
        fscUocOrderSyncCheckStatusReqBO.setOrderId(fscCheckResultPO.getOrderId());
        fscUocOrderSyncCheckStatusReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        return fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
    }

    // Builds the bill-mail payload for the order in objId. It passes that whole response to the ES
    // mail sync only when its code is "0000".
    private FscRspBaseBO dealOrderMailSync(FscOrderFailLogPO fscOrderFailLog) {
        FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = new FscBillMailDetailBusiReqBO();
        fscBillMailDetailBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscBillMailDetailBusiReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        FscBillMailSyncRspBO fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
        if (!"0000".equals(fscBillMailSyncRspBO.getRespCode())) {
            return fscBillMailSyncRspBO;
        }
        return fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
    }
}
