/*
 * Pushes one settlement order's state to an external settle-status sync service, one request per
 * relation row linked to that order. dealRelUpdate first runs val on the request, then loads the
 * order by its ID, then returns early for platform service fee orders. For the FSC_ORDER operation
 * it builds a request per relation and sends it. Each request's payState is mapped from the stored
 * order state by getRelStatus, and its other fields depend on the order type and, for BILL orders,
 * on the receive and make types. A failed sync either becomes a fail-log row holding the request
 * JSON or, when the request is marked as a retransmission, a thrown FscBusinessException.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocOrderSyncSettleStatusService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkUocFscPayItemCallBackBO;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscPayInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPayItemMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveItemMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscPayInfoPO;
import com.zenronix.fsc.extension.po.BkFscPayItemPO;
import com.zenronix.fsc.extension.po.BkFscReceiveInfoPO;
import com.zenronix.fsc.extension.po.BkFscReceiveItemPO;
import java.util.ArrayList;
/**
 * 结算单状态同步订单中心原子服务
 */
@Service
public class BkFscUocOrderRelUpdateAtomServiceImpl implements BkFscUocOrderRelUpdateAtomService {

    /**
     * The logger only writes debug output, holding the JSON of a sync response whose respCode is
     * not "0000".
     */
    private static final Logger log = LoggerFactory.getLogger(BkFscUocOrderRelUpdateAtomServiceImpl.class);

    /**
     * This is called once per relation row. A response counts as a success only when its respCode
     * is exactly "0000".
     */
    @Autowired
    private BkFscUocOrderSyncSettleStatusService fscUocOrderSyncSettleStatusService;

    /**
     * Relation rows are looked up by settlement order ID alone. Each row becomes one outgoing sync
     * request.
     */
    @Autowired
    private BkFscOrderRelationMapper fscOrderRelationMapper;

    /**
     * The settlement order is read with getModelBy on a probe that has only fscOrderId set.
     */
    @Autowired
    private BkFscOrderMapper fscOrderMapper;

    /**
     * Rows written here use busiType FSC_ORDER_SYNC_ORD and keep the request JSON, so a later
     * retransmission can send the same request again.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Only the FSC_ORDER operation type reaches the relation sync. An ORDER request that passes
     * val still triggers the order lookup, then falls through to the same "0000" response without
     * sending anything.
     */
    @Override
    public BkFscUocOrderRelUpdateAtomRspBO dealRelUpdate(BkFscUocOrderRelUpdateAtomReqBO reqBO) {
        //基础校验
        val(reqBO);
        // A fresh probe holding only the ID makes getModelBy match on that single field. The
        // result then replaces the probe in the same variable.
        BkFscOrderPO fscOrderPO = new BkFscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        //根据结算单ID查询结算单
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // A missing settlement order stops the call with code 194313 before any relation is read
        // or sent.
        if (null == fscOrderPO) {
            throw new FscBusinessException("194313", "查询结算单为空");
        }
        //平台服务费结算单不走同步状态逻辑
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // Platform service fee settlement orders return an empty response before any relation
            // lookup or sync call, whatever the operation type.
            return new BkFscUocOrderRelUpdateAtomRspBO();
        }
        //根据操作类型走不同逻辑
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            //查询关联对象
            BkFscOrderRelationPO fscOrderRelation = new BkFscOrderRelationPO();
            // Only the settlement order ID is set, so every relation row of that order is
            // returned, whatever its own state.
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            // One sync call is made per relation row. If there are no relation rows, nothing is
            // sent and no fail log is written.
            List<BkFscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                // The lambda needs an effectively final reference, and fscOrderPO was reassigned
                // above.
                BkFscOrderPO finalFscOrderPO1 = fscOrderPO;
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    //组装订单结算状态同步入参
                    BkFscUocOrderSyncSettleStatusServiceReqBO fscUocOrderRelUpdateReqBO = new BkFscUocOrderSyncSettleStatusServiceReqBO();
                    // The order number and order ID are the same for every relation, because they
                    // come from the settlement order and not from the relation row.
                    fscUocOrderRelUpdateReqBO.setPayFscNo(finalFscOrderPO1.getOrderNo());
                    fscUocOrderRelUpdateReqBO.setPayFscId(finalFscOrderPO1.getFscOrderId());
                    fscUocOrderRelUpdateReqBO.setPayState(reqBO.getRelState());
                    // The value sent as payState comes from the stored order state through
                    // getRelStatus, because this call runs after the request's relState is set.
                    fscUocOrderRelUpdateReqBO.setPayState(getRelStatus(finalFscOrderPO1.getOrderState()));
                    // For WITH_ORDER, the relation's extOrderNo must be a decimal number. A null
                    // or non-numeric value makes Long.parseLong throw NumberFormatException, which
                    // ends the loop. Order types other than WITH_ORDER and BILL send only the
                    // order number, order ID and payState.
                    if (FscExtConstants.ORDER_TYPE.WITH_ORDER.equals(finalFscOrderPO1.getOrderType())) {
                        //以外部单号作为付款明细ID
                        fscUocOrderRelUpdateReqBO.setPayDetailId(Long.parseLong(fscOrderRelationPO.getExtOrderNo()));
                    } else if (FscExtConstants.ORDER_TYPE.BILL.equals(finalFscOrderPO1.getOrderType())) {
                        //传订单ID
                        fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                        //拼装验收单ID
                        fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                        //运营发票
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO1.getReceiveType())) {
                            // At most one payFlag is set. The three checks below are mutually
                            // exclusive on receiveType and makeType. If none of them match,
                            // payFlag stays unset.
                            fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        //交易发票
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO1.getReceiveType()) &&
                                FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO1.getMakeType())) {
                            // Example: receiveType PURCHASE with makeType equal to OPERTION gives
                            // TRADE_INVOICE.
                            fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        //匹配发票
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO1.getReceiveType()) &&
                                !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO1.getMakeType())) {
                            // With receiveType PURCHASE, any other makeType gives MATCH_INVOICE, a
                            // null makeType included, because the constant's equals returns false
                            // for null and the negation makes it true.
                            fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }
                    // Any respCode other than "0000" counts as a failure. A null response from the
                    // sync service would throw NullPointerException here.
                    BkFscUocOrderSyncSettleStatusServiceRspBO fscUocOrderRelUpdateRspBO = fscUocOrderSyncSettleStatusService.dealOrderSettleSync(fscUocOrderRelUpdateReqBO);
                    // A null respCode also fails this check, so it is treated as a failed sync.
                    if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                        // The guard skips the JSON serialization when debug logging is off.
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        // For a retransmission, the failure is rethrown so the caller sees it. No
                        // new fail log is added, and the remaining relations are not processed.
                        if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                            // This throws from inside forEach, so syncs already sent for earlier
                            // relations are not undone. The exception message is the whole
                            // response JSON.
                            throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        //新增同步失败记录
                        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                        // Each failed relation writes its own log row against the same settlement
                        // order ID. The request JSON is stored so the call can be retried later.
                        fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                        // All of these log rows share one busiType, which files them as
                        // settlement-to-order sync failures whatever the order type.
                        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                        // The response's respDesc is stored as the failure description. It is
                        // taken as is and may be null.
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                        // The request is serialized after every field is set, so the stored JSON
                        // matches exactly what was sent.
                        fscOrderFailLogUpdateAtomReqBO.setBusiFailReq(JSON.toJSONString(fscUocOrderRelUpdateReqBO));
                        // dealInsert runs once per failed relation. Two failed relations on one
                        // order give two rows.
                        fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                    }
                });
            }
        }
        // The response reports "0000" even when some relation syncs failed and were written to the
        // fail log. Only a retransmission failure or an exception surfaces as an error.
        BkFscUocOrderRelUpdateAtomRspBO rspBO = new BkFscUocOrderRelUpdateAtomRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * This builds the same per-relation sync request as dealRelUpdate. The difference is that the
     * caller supplies payState directly and a failure is always logged, never thrown.
     */
    private void updateOrderStatus(List<BkFscOrderRelationPO> fscOrderRelationPOS, BkFscOrderPO fscOrderPO, Integer relStatus) {
        BkFscOrderPO finalFscOrderPO = fscOrderPO;
        fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
            //组装订单结算状态同步入参
            BkFscUocOrderSyncSettleStatusServiceReqBO fscUocOrderRelUpdateReqBO = new BkFscUocOrderSyncSettleStatusServiceReqBO();
            fscUocOrderRelUpdateReqBO.setPayFscNo(finalFscOrderPO.getOrderNo());
            fscUocOrderRelUpdateReqBO.setPayFscId(finalFscOrderPO.getFscOrderId());
            fscUocOrderRelUpdateReqBO.setPayState(relStatus);
            //判断订单类型
            if (FscExtConstants.ORDER_TYPE.WITH_ORDER.equals(finalFscOrderPO.getOrderType())) {
                //以外部单号作为付款明细ID
                fscUocOrderRelUpdateReqBO.setPayDetailId(Long.parseLong(fscOrderRelationPO.getExtOrderNo()));
            } else if (FscExtConstants.ORDER_TYPE.BILL.equals(finalFscOrderPO.getOrderType())) {
                //传订单ID
                fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                //拼装验收单ID
                fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                //运营发票
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())) {
                    fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.PRO_INVOICE);
                }
                //交易发票
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                        FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                    fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.TRADE_INVOICE);
                }
                //匹配发票
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                        !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                    fscUocOrderRelUpdateReqBO.setPayFlag(FscConstants.FscRelType.MATCH_INVOICE);
                }
            }
            BkFscUocOrderSyncSettleStatusServiceRspBO fscUocOrderRelUpdateRspBO = fscUocOrderSyncSettleStatusService.dealOrderSettleSync(fscUocOrderRelUpdateReqBO);
            if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                if (log.isDebugEnabled()) {
                    log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                }
                //新增同步失败记录
                FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                fscOrderFailLogUpdateAtomReqBO.setObjId(finalFscOrderPO.getFscOrderId());
                fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                fscOrderFailLogUpdateAtomReqBO.setBusiFailReq(JSON.toJSONString(fscUocOrderRelUpdateReqBO));
                fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
            }
        });
    }

    /**
     * Checks the operation type first, because the required fields depend on it. An unknown
     * operation type is rejected.
     */
    private void val(BkFscUocOrderRelUpdateAtomReqBO reqBO) {
        // A null request is rejected with code 191000 before any field is read.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参对象为空");
        }
        // operType is checked for null first, so the constant equals checks below always see a
        // value.
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型为空");
        }
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            // FSC_ORDER needs a settlement order ID, since dealRelUpdate looks the order up by it.
            if (null == reqBO.getFscOrderId()) {
                // Without this check, getModelBy would run with a null ID on the probe.
                throw new FscBusinessException("191000", "更新订单状态原子服务入参结算单ID为空");
            }
        } else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            // For the ORDER type, this throws when fscOrderRelUpdateBOS is empty or null. A
            // non-empty list passes.
            if (CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS())) {
                // Only the list being non-empty is checked. Its elements are not inspected here.
                throw new FscBusinessException("191000", "更新订单状态原子服务入参订单对象为空");
            }
        } else {
            // Any operType that is neither FSC_ORDER nor ORDER is rejected, so dealRelUpdate never
            // sees an undefined type.
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * 获取关联关系状态
     *
     */
    private Integer getRelStatus(Integer orderState) {
        //已提交
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_25.equals(orderState)) {
            // The checks run in order and the first match wins. Example: STATE_25 returns
            // COMMITTED straight away, and a state matched by no check, null included, reaches the
            // default at the end and also returns COMMITTED.
            return FscExtConstants.FscRelStatus.COMMITTED;
        }
        //已确认
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_01.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_26.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_20.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_21.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_28.equals(orderState)) {
            // Five stored states share CONFIRMED. For example, STATE_01 and STATE_28 send the same
            // payState.
            return FscExtConstants.FscRelStatus.CONFIRMED;
        }
        //已开票
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_02.equals(orderState)
                || FscExtConstants.BewgFscInvoiceOrderState.STATE_22.equals(orderState)) {
            // STATE_02 and STATE_22 both map to BILLED.
            return FscExtConstants.FscRelStatus.BILLED;
        }
        //已签收
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_03.equals(orderState)) {
            // Only STATE_03 maps to SIGN.
            return FscExtConstants.FscRelStatus.SIGN;
        }
        //挂起
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_27.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_29.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_30.equals(orderState) ||
                FscExtConstants.BewgFscInvoiceOrderState.STATE_31.equals(orderState)) {
            // Four stored states, STATE_27, STATE_29, STATE_30 and STATE_31, all map to SUSPEND.
            return FscExtConstants.FscRelStatus.SUSPEND;
        }
        //开票中
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_17.equals(orderState)) {
            // Only STATE_17 maps to BILLING, which is separate from BILLED above.
            return FscExtConstants.FscRelStatus.BILLING;
        }
        //未提交
        if (FscExtConstants.BewgFscInvoiceOrderState.STATE_99.equals(orderState)) {
            // STATE_99 is the only state that maps to UNCOMMITTED. Every state not listed above
            // falls through to COMMITTED below.
            return FscExtConstants.FscRelStatus.UNCOMMITTED;
        }
        //默认为已提交
        return FscExtConstants.FscRelStatus.COMMITTED;
    }

    @Autowired
    private BkFscPayItemMapper bkFscPayItemMapper;

    @Autowired
    private BkFscReceiveItemMapper bkFscReceiveItemMapper;

    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;

    @Autowired
    private BkFscReceiveInfoMapper bkFscReceiveInfoMapper;

    @Autowired
    private BkFscPayInfoMapper bkFscPayInfoMapper;
}
