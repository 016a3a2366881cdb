/*
 * Reprocesses pending failure-log records of five business types and records the outcome of each.
 * dealRetrans queries the log for WAIT_DEAL records of those types, moves each one to DEALLING,
 * and sends it to the handler chosen by busiType. Each handler rebuilds and resends one kind of
 * sync: the order to ES, invoices to ES, the order app, the check status, or the bill mail. A
 * handler's response code sets the final status: "0000" gives SUCCESS, any other code gives FAIL,
 * a null response returns the record to WAIT_DEAL, and a RuntimeException gives FAIL with its
 * message. Every status change is written separately through the fail-log update service, so each
 * record gets two writes.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiRspBO;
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderFailLogPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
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

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import java.util.Collections;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
/**
 * 财务共享订单重推消息处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService")
public class FscComOrderSyncRetransAbilityServiceImpl implements FscComOrderSyncRetransAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncRetransAbilityServiceImpl.class);

    /**
     * Paired with the ES list service below. This service builds the ES payload from the order,
     * and that one writes it to ES.
     */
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

    /**
     * Paired with the invoice list service below. That service assembles the invoice payload, and
     * this one writes it to ES.
     */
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
     * Paired with the bill mail sync service below. That service produces the mail sync response,
     * and this service writes it to ES.
     */
    @Autowired
    private FscEsSyncBillMailBusiService fscEsSyncBillMailBusiService;

    @Autowired
    private FscBillMailSyncEsBusiService fscBillMailSyncEsBusiService;

    /**
     * Description stored on a check-sync record when no check result is found, so the log shows
     * why the record ended as FAIL.
     */
    private final static String RESULT_NULL_QRY_ACCOUNT_CHECK  = "查询对账信息为空";

    @PostMapping("dealRetrans")
    @Override
    public FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO) {
        // Request fields are copied by name into the log PO, which acts as the query for getList.
        // The status is then forced to WAIT_DEAL, so only pending records are fetched whatever
        // status the request carried.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        // These types decide which log records are fetched; each has a matching branch below.
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        // A null or empty result skips the loop, and the endpoint returns an empty response.
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                // Each record is marked as being handled before its work starts. A handler that
                // throws marks the record failed, and the rest of the batch is still processed.
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null);
                // The value stays null when a handler returns null. In the shown handlers that
                // happens when the record has no objId.
                FscRspBaseBO fscRspBaseBO = null;
                try {
                // 查询订单详情补偿更新订单信息到订单ES
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealFscOrderSyncEs(fscOrderFailLog);
                }
                // 财务共享订单开票信息同步Es
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSyncEs(fscOrderFailLog);

                }
                //  推送同步订单应用
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderSync(fscOrderFailLog);
                }
                //  待对账订单同步财务对账状态
                if (FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderCheckSync(fscOrderFailLog);
                }
                if (FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealOrderMailSync(fscOrderFailLog);
                }
                } catch (RuntimeException e) {
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL, fscOrderFailLog.getId(), e.getMessage());
                    continue;
                }
                // Example: a response with code "0000" stores SUCCESS and its respDesc. A response
                // with code "191136" stores FAIL and its description.
                if (null != fscRspBaseBO) {
                    updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc());
                } else {
                    // Returning the record to WAIT_DEAL lets a later call to dealRetrans fetch it
                    // again, rather than leaving it in DEALLING.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null);
                }
            }
        }
        return new FscComOrderSyncRetransAbilityRspBO();
    }

    /**
     * Writes one status change for one log record. The description is null for the DEALLING and
     * WAIT_DEAL transitions and carries the response or exception text otherwise.
     */
    private void updateStatus(Integer status, Long id, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO){
        // Only the exact string "0000" counts as success, so a null or any other code maps to
        // FAIL.
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }

    /**
     * 查询对账单详情同步es补偿处理订单ES类型
     */
    private FscRspBaseBO dealFscOrderSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        // Without an order id nothing can be rebuilt. The null result sends the record back to
        // WAIT_DEAL instead of marking it FAIL.
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        // The JSON round trip turns the sync request holding only fscOrderId into the list-query
        // request the ES busi service expects.
        FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);
        FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
        // This is a two-step resend: build the ES payload from the order, then write it. If the
        // build step fails, its response is returned so its code and description go into the log.
        // Otherwise the ES write response decides the status.
        if (!"0000".equals(fscComOrderSyncRspBO.getRespCode())) {
            return fscComOrderSyncRspBO;
        }
        FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
        return fscComOrderListEsSyncRspBO;
    }

    /**
     * 财务共享订单开票信息同步es,补偿处理
     */
    private FscRspBaseBO dealInvoiceSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        // Same rule as the order ES handler: a missing objId leaves the record pending.
        if (null == fscOrderFailLog.getObjId()) {
            return null;
        }
        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
        FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
        // As with the order ES path, a failed invoice-list build short-circuits, and only a
        // successful build leads to the ES write.
        if (!"0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
            return fscComInvoiceListSyncRspBO;
        }
        FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
        return fscComInvoiceListEsSyncRspBO;
    }

    /**
     * Looks up the order by fscOrderId and throws code 190000 when no row matches, so callers
     * always get a non-null order.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPO == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderPO;
    }

    /**
     * 推送同步订单应用服务处理
     * @param fscOrderFailLog
    **/
    private FscRspBaseBO dealOrderSync(FscOrderFailLogPO fscOrderFailLog) {
        // A missing order throws here; the record is then marked failed and the run goes on
        // with the next record.
        FscOrderPO fscOrderPo = getFscOrderPO(fscOrderFailLog.getObjId());
        // 仅订单类型的对账单推送订单应用
        if (FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())) {
            // The relation update is keyed on the order id, uses operType FSC_ORDER and sets the
            // retransmission flag to YES.
            FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
            fscUocOrderRelUpdateBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
            fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
            return fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);
        }
        // For orders of any other type nothing is sent. The status recorded then depends on the
        // respCode this new response holds, which getDealStatus compares against "0000".
        return new FscUocOrderRelUpdateBusiRspBO();
    }

    /**
     * Here objId is matched against the check result's acceptOrderId, not used as an fsc order id.
     */
    private FscRspBaseBO dealOrderCheckSync(FscOrderFailLogPO fscOrderFailLog) {
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(fscOrderFailLog.getObjId());
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        // When no check result exists, a response with code 191136 is built, so getDealStatus
        // marks the record FAIL and it is not retried.
        if (null == fscCheckResultPO){
            FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
            fscRspBaseBO.setRespCode("191136");
            fscRspBaseBO.setRespDesc(RESULT_NULL_QRY_ACCOUNT_CHECK);
            return fscRspBaseBO;
        }
        // The check state computed below is EQUALS when amount and otherAmount are both null or
        // equal() to each other, so a missing amount on only one side gives NOT_EQUALS.
        FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        /**
         * 对账状态
         */
        fscUocOrderSyncCheckStatusReqBO.setCheckState(ObjectUtils.nullSafeEquals(fscCheckResultPO.getAmount(),
                fscCheckResultPO.getOtherAmount())?FscConstants.BillCheck.EQUALS:FscConstants.BillCheck.NOT_EQUALS);
        fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscCheckResultPO.getAcceptOrderId());
        fscUocOrderSyncCheckStatusReqBO.setOrderId(fscCheckResultPO.getOrderId());
        return fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
    }

    /**
     * 开票通知重推
     * @param fscOrderFailLog
    **/
    private FscRspBaseBO dealOrderMailSync(FscOrderFailLogPO fscOrderFailLog) {
        // objId is used as the fsc order id for the mail detail lookup.
        FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = new FscBillMailDetailBusiReqBO();
        fscBillMailDetailBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscBillMailSyncRspBO fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
        // A failed mail build is returned as is. Otherwise the whole sync response is passed on
        // for the ES write, whose result decides the status.
        if (!"0000".equals(fscBillMailSyncRspBO.getRespCode())) {
            return fscBillMailSyncRspBO;
        }
        return fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
    }

    //重跑更新
    private FscRspBaseBO dealRelUpdate(FscOrderFailLogPO fscOrderFailLog) {
        // Rebuilds a single relation update from the failed request JSON stored in busiFailReq,
        // with operType ORDER and the retransmission flag set to YES.
        FscUocOrderRelUpdateBusiReqBO relUpdateAtomReqBO = new FscUocOrderRelUpdateBusiReqBO();
        relUpdateAtomReqBO.setFscOrderRelUpdateBOS(Collections.singletonList(JSON.parseObject(fscOrderFailLog.getBusiFailReq(), FscOrderRelUpdateBO.class)));
        relUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
        //重跑同步标记
        relUpdateAtomReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);

        return fscUocOrderRelUpdateBusiService.dealRelUpdate(relUpdateAtomReqBO);

    }

    /**
     * Same as the three-argument updateStatus, but it also sets the tenant id on the update
     * request.
     */
    private void updateStatus(Integer status, Long id, String desc, Long sysTenantId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Read from fsc.com.order.retransmission.limit, and 200 when the property is unset.
     */
    @Value("${fsc.com.order.retransmission.limit:200}")
    private Integer limit;
}
