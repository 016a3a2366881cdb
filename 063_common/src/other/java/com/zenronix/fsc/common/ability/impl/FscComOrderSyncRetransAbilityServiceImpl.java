/*
 * Retries work recorded in the order fail log. dealRetrans queries WAIT_DEAL rows of five business
 * types, up to a configured limit. It marks each row DEALLING, runs the handler chosen by its
 * busiType, and writes back SUCCESS, FAIL or WAIT_DEAL together with the handler's response
 * description. Most handlers work in two steps: a busi service builds sync data from the row's
 * objId, and only when that step answers "0000" is the built data passed to a second service,
 * whose response then decides the row's status. Rows are handled one at a time in the order the
 * mapper returns them, so a failure on one row does not stop the rest.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        path = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncRetransAbilityService"}
)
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

    // Response description for check-status retries whose check result cannot be found; it ends up
    // stored as the row's deal result description.
    private static final String RESULT_NULL_QRY_ACCOUNT_CHECK = "查询对账信息为空";

    // Maximum number of rows fetched per call, read from fsc.com.order.retransmission.limit and
    // set to 200 when the property is absent; it is handed to the fail-log query on the PO.
    @Value("${fsc.com.order.retransmission.limit:200}")
    private Integer limit;

    @Override
    @PostMapping(path = "dealRetrans")
    public FscComOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscComOrderSyncRetransAbilityReqBO reqBO){
        FscComOrderSyncRetransAbilityRspBO rspBO = new FscComOrderSyncRetransAbilityRspBO();

        // The JSON round trip copies every request field whose name matches a PO property, so
        // callers can narrow the query. The deal status is then forced to WAIT_DEAL whatever the
        // request held, so only pending rows are picked up.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        // Every business type handled by the branches below is selected here.
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        fscOrderFailLogPO.setLimit(limit);
        // When this result is empty or null, the loop is skipped and the call still returns an
        // empty response object.
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)){
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
                // 更新状态
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING,fscOrderFailLog.getId(),null);
                // Stays null when the busiType matches no branch, or when an Es handler skips a
                // row without objId; both cases send the row back to WAIT_DEAL below.
                FscRspBaseBO fscRspBaseBO = null;
                try {
                // 针对不同类型
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES.equals(fscOrderFailLog.getBusiType())){
                    fscRspBaseBO = dealFscOrderSyncEs(fscOrderFailLog);
                }

                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SYNC_ES.equals(fscOrderFailLog.getBusiType())){
                    fscRspBaseBO = dealInvoiceSyncEs(fscOrderFailLog);
                }

                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD.equals(fscOrderFailLog.getBusiType())){
                    fscRspBaseBO = dealOrderSync(fscOrderFailLog);
                }

                if (FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC.equals(fscOrderFailLog.getBusiType())){
                    fscRspBaseBO = dealOrderCheckSync(fscOrderFailLog);
                }

                if (FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL.equals(fscOrderFailLog.getBusiType())){
                    fscRspBaseBO = dealOrderMailSync(fscOrderFailLog);
                }
                } catch (RuntimeException e) {
                    // Passing the exception as the last argument keeps the stack trace alongside
                    // the row id.
                    log.error("retrans deal failed, id: {}", fscOrderFailLog.getId(), e);
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL,fscOrderFailLog.getId(),null);
                    continue;
                }
                // A handler exception puts that row back to WAIT_DEAL and the loop goes on.
                if (null != fscRspBaseBO) {
                    // 更新失败日志记录状态
                    updateStatus(getDealStatus(fscRspBaseBO),fscOrderFailLog.getId(),fscRspBaseBO.getRespDesc());
                }else {
                    // 状态更新成待处理，后续处理
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL,fscOrderFailLog.getId(),null);
                }
            }
        }
        return rspBO;
    }

    // Sends one status change for a single fail-log row through the update busi service; desc is
    // null for the DEALLING and WAIT_DEAL transitions, which carry no result text.
    private void updateStatus(Integer status,Long id,String desc){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    // Maps a handler response to a final status: respCode "0000" gives SUCCESS, and any other
    // code, including null, gives FAIL, because equals is called on the literal.
    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO){
        if ("0000".equals(fscRspBaseBO.getRespCode())){
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }

    // Rebuilds the Es data for one order. A null objId returns null so the row waits again.
    // Otherwise dealComOrderSyncEs builds the sync request: a non-"0000" answer is returned as is
    // so its description is recorded against the row, and on "0000" the built request goes to
    // esSyncComOrderList, whose response decides the status.
    private FscRspBaseBO dealFscOrderSyncEs(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()){
            return null;
        }
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        // Serialising the FscSyncReqBO and parsing it as the query BO carries fscOrderId over by
        // property name; any other query fields stay unset.
        FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO),FscComOrderListQueryBusiReqBO.class);
        FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
        if(!"0000".equals(fscComOrderSyncRspBO.getRespCode())){
            return fscComOrderSyncRspBO;
        }
        FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
        return fscComOrderListEsSyncRspBO;
    }

    // Follows the same two-step pattern as the order sync, for the invoice list. The objId is used
    // as fscOrderId, and on "0000" the list of invoice sync requests from the first step is what
    // esSyncBillInvoiceList receives.
    private FscRspBaseBO dealInvoiceSyncEs(FscOrderFailLogPO fscOrderFailLog){
        if (null == fscOrderFailLog.getObjId()){
            return null;
        }

        FscInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscInvoiceSyncReqBO();
        fscInvoiceSyncReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO),FscComInvoiceListQueryBusiReqBO.class);
        FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
        if(!"0000".equals(fscComInvoiceListSyncRspBO.getRespCode())){
            return fscComInvoiceListSyncRspBO;
        }
        FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());

        return fscComInvoiceListEsSyncRspBO;
    }

    // Makes a single call with no objId check: the row's objId is passed as fscOrderId, with
    // operation type FSC_ORDER and the sync-order flag set to YES, and the rel update response is
    // returned for status mapping.
    private FscRspBaseBO dealOrderSync(FscOrderFailLogPO fscOrderFailLog){
        FscUocOrderRelUpdateBusiReqBO fscUocOrderRelUpdateBusiReqBO = new FscUocOrderRelUpdateBusiReqBO();
        fscUocOrderRelUpdateBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        fscUocOrderRelUpdateBusiReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateBusiReqBO.setSyncOrderFlag(FscConstants.FscOrderFailRetansFlag.YES);
        return fscUocOrderRelUpdateBusiService.dealRelUpdate(fscUocOrderRelUpdateBusiReqBO);
    }

    // Looks up the check result whose acceptOrderId equals the row's objId. When none exists, a
    // response with code "191136" and the not-found description is built locally, which
    // getDealStatus turns into FAIL.
    private FscRspBaseBO dealOrderCheckSync(FscOrderFailLogPO fscOrderFailLog){
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderId(fscOrderFailLog.getObjId());
        fscCheckResultPO = fscCheckResultMapper.getModelBy(fscCheckResultPO);
        if(null == fscCheckResultPO){
            FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
            fscRspBaseBO.setRespCode("191136");
            fscRspBaseBO.setRespDesc(RESULT_NULL_QRY_ACCOUNT_CHECK);
            return fscRspBaseBO;
        }
        FscUocOrderSyncCheckStatusReqBO fscUocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
        // nullSafeEquals gives EQUALS when amount and otherAmount are both null or equal by
        // equals, and NOT_EQUALS otherwise; for example, amount present and otherAmount null gives
        // NOT_EQUALS.
        fscUocOrderSyncCheckStatusReqBO.setCheckState(ObjectUtils.nullSafeEquals(fscCheckResultPO.getAmount(),fscCheckResultPO.getOtherAmount()) ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
        // The accept order id doubles as the inspection voucher id, sent together with the check
        // result's order id.
        fscUocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscCheckResultPO.getAcceptOrderId());
        fscUocOrderSyncCheckStatusReqBO.setOrderId(fscCheckResultPO.getOrderId());
        return fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(fscUocOrderSyncCheckStatusReqBO);
    }

    // Retries the mail in two steps: dealBillMailSyncEs builds the data for the row's objId, and
    // on "0000" its whole response object, not a nested request, is handed to esSyncBillMailList;
    // any other code is returned as the failure.
    private FscRspBaseBO dealOrderMailSync(FscOrderFailLogPO fscOrderFailLog){
        FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = new FscBillMailDetailBusiReqBO();
        fscBillMailDetailBusiReqBO.setFscOrderId(fscOrderFailLog.getObjId());
        FscBillMailSyncRspBO fscBillMailSyncRspBO =  fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
        if (!"0000".equals(fscBillMailSyncRspBO.getRespCode())){
            return fscBillMailSyncRspBO;
        }else {
            return fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
        }

    }


}
