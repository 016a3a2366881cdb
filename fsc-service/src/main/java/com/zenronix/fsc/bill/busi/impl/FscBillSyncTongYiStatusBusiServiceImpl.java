/*
 * Applies a status callback from the unified settlement platform to one of three record kinds.
 * When orderType is 2 the target is a refund record; otherwise it is a settlement order looked up
 * by id and number, or, when no order matches, an account charge. Settlement orders are routed by
 * their flow (invoice or pay) and settlePlatform value. The YES branches turn the incoming status
 * into an auditResult or payResult parameter for the status-flow atom service and require the
 * state it returns to equal the incoming status; the YES_Y branches write posting fields directly.
 * When an invoice order reaches posting-pass, its linked sale or acceptance orders are queried,
 * payment-term rules turn them into should-pay records with computed due dates, and the order
 * relations are marked signed. Every callback that finishes without an exception, except on the
 * charge path, ends by inserting a push log that holds the request as JSON.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillSyncTongYiStatusBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 同步统一结算平台结算单状态业务实现
 *
 */
@Service
public class FscBillSyncTongYiStatusBusiServiceImpl implements FscBillSyncTongYiStatusBusiService {
    private final static Logger log = LogManager.getLogger(FscBillSyncTongYiStatusBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    /**
     * Shared by the order and refund paths: orders go through dealStatusFlow and refunds through
     * dealRefundStatusFlow. Both take the stored state plus a parameter map and return a response
     * code and the new state.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    /**
     * Used only to look up the accepted-order codes that createShouldPay stamps onto every
     * payable.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    /**
     * Used only by dealAccountRule, to read the invoice bill date string that anchors every
     * due-date calculation.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscSettleRefundShouldPayCreateAtomService fscSettleRefundShouldPayCreateAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Read only for operation-received orders, and only its first relation row is used, to copy
     * contract fields onto payables.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Called only in the pay-flow YES_Y branch, before the order itself is marked posted.
     */
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    /**
     * Picks a path from orderType, then from the loaded order's flow and platform flag. Any failed
     * check or atom call throws FscBusinessException, so the push log and success code at the end
     * are reached only when every step of the chosen branch succeeded. Settlement orders also
     * report tradeMode and settlePlatform. The charge fallback returns its own response early.
     */
    @Override
    public FscBillSyncTongYiStatusBusiRspBO dealSyncTongYiStatus(FscBillSyncTongYiStatusBusiReqBO reqBO) {
        FscBillSyncTongYiStatusBusiRspBO rspBO = new FscBillSyncTongYiStatusBusiRspBO();
        //结算单退款状态处理
        if (reqBO.getOrderType() != null && reqBO.getOrderType() == 2) {
            dealRefundStatus(reqBO);
        } else {
            //根据orderId查询结算对象
            FscOrderPO fscOrderPO = new FscOrderPO();
            // The probe carries both the id and the number from the request. A null result means
            // the callback does not refer to a settlement order and is retried as an account
            // charge.
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            fscOrderPO.setOrderNo(reqBO.getOrderNo());
            FscOrderPO orderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (orderPO == null) {
                // This early return bypasses both the tradeMode fields and the push log written at
                // the end of this method.
                FscBillSyncTongYiStatusBusiRspBO fscBillSyncTongYiStatusBusiRspBO = dealChargeInfo(reqBO);
                return fscBillSyncTongYiStatusBusiRspBO;
            }
            // Four flow and platform pairs are handled. Invoice+YES and pay+YES run the workflow
            // engine. Invoice+YES_Y and pay+YES_Y only write posting fields, and the pay one also
            // records payment success.
            if (FscConstants.OrderFlow.INVOICE.equals(orderPO.getOrderFlow())
                    && FscConstants.SettlePlatform.YES.equals(orderPO.getSettlePlatform())) {
                //流程流转
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // The engine starts from the order's stored orderState and uses the auditResult
                // below to choose the transition.
                fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
                Map<String, Object> paramMap = new HashMap<>(4);
                // Five invoice statuses map to auditResult values: recall becomes RECALL, business
                // or finance rejection becomes REFUSE, and business-audit pass or posting pass
                // becomes PASS. Any other status leaves the map empty.
                if (FscConstants.FscInvoiceOrderState.TY_RECALL.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
                } else if (FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
                } else if (FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_PASS.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                } else if (FscConstants.FscInvoiceOrderState.TY_FINA_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
                } else if (FscConstants.FscInvoiceOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                }
                // An empty map is not attached, so for an unmapped status the flow request carries
                // no parameters at all.
                if (!CollectionUtils.isEmpty(paramMap)) {
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                }
                log.debug("统一结算平台结算单状态回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                log.debug("统一结算平台结算单状态回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
                // A response code other than 0000 aborts the callback with the flow service's own
                // description.
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
                // The platform's reported status must equal the state the engine moved to. For
                // example, if the callback says business-audit pass but the engine lands on a
                // different state, the call fails rather than leaving the two systems out of step.
                if (!reqBO.getOrderStatus().equals(fscOrderStatusFlowAtomRspBO.getNewStatus().toString())) {
                    throw new FscBusinessException("190000", "更新状态与流程状态不对应");
                }
                // 获取发票签收申请信息
                if (FscConstants.FscInvoiceOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                    // This sign-apply snapshot supplies the user, company and org identity, and
                    // the order id for accepted-code lookup, used by createShouldPay. Without it
                    // the callback is aborted.
                    FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
                    if (signTemp == null) {
                        throw new FscBusinessException("193011", "发票签收申请信息无法找到");
                    }
                    // This request object only collects the payables list and the creation flag
                    // that dealOrderCheck and dealAccountRule fill in.
                    FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO = new FscBillOrderInvoiceSignBusiReqBO();
                    // 订单查询校验
                    dealOrderCheck(fscBillOrderInvoiceSignBusiReqBO,orderPO);
                    // The flag is set only when dealAccountRule built at least one payable. Period
                    // terms without a SIGN rule, ORDER settle type or staged terms without
                    // qualifying stages all skip creation.
                    if (fscBillOrderInvoiceSignBusiReqBO.getCreateShouldPayFlag()) {
                        createShouldPay(fscBillOrderInvoiceSignBusiReqBO.getFscShouldPayBOS(), signTemp,orderPO);
                    }
                    //同步订单关联状态为签收
                    syncOrderStatus(reqBO.getOrderId());

                }
            } else if (FscConstants.OrderFlow.INVOICE.equals(orderPO.getOrderFlow())
                    && FscConstants.SettlePlatform.YES_Y.equals(orderPO.getSettlePlatform())) {
                //记账
                FscOrderPO fsc = new FscOrderPO();
                // This posting-only branch does not consult the status-flow service and does not
                // look at the incoming status. Any callback for such an order records posting.
                fsc.setFscOrderId(orderPO.getFscOrderId());
                fsc.setPostingStatus("1");
                // A missing posting date in the callback falls back to the current time. The same
                // fallback is used in the pay YES_Y branch.
                fsc.setPostingDate(reqBO.getPostingDate() == null ? new Date() : reqBO.getPostingDate());
                fsc.setUpdateTime(new Date());
                fsc.setUpdateTimeEnd(new Date());
                fscOrderMapper.updateById(fsc);
            } else if (FscConstants.OrderFlow.PAY.equals(orderPO.getOrderFlow())
                    && FscConstants.SettlePlatform.YES.equals(orderPO.getSettlePlatform())) {
                //流程流转
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // Pay orders use the pay-state constants. Besides audit results, they translate
                // the paid and pay-failed statuses, while finance rejection is not mapped here.
                fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
                Map<String, Object> paramMap = new HashMap<>(4);
                //需要动态解析状态
                if (FscConstants.FscPayOrderState.TY_RECALL.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
                } else if (FscConstants.FscPayOrderState.TY_BUSI_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
                } else if (FscConstants.FscPayOrderState.TY_BUSI_AUDIT_PASS.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                } else if (FscConstants.FscPayOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                } else if (FscConstants.FscPayOrderState.TY_PAIED.toString().equals(reqBO.getOrderStatus())) {
                    // Payment outcomes are sent under the payResult key rather than auditResult,
                    // with their own PASS and FAIL constants.
                    paramMap.put("payResult", FscConstants.TyPayFlowPayResult.PASS);
                } else if (FscConstants.FscPayOrderState.TY_PAY_FAIL.toString().equals(reqBO.getOrderStatus())) {
                    paramMap.put("payResult", FscConstants.TyPayFlowPayResult.FAIL);
                }
                if (!CollectionUtils.isEmpty(paramMap)) {
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                }
                log.debug("统一结算平台付款单状态回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                log.debug("统一结算平台付款单状态回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
                // The same two checks as the invoice branch apply: the call must succeed, and the
                // engine's new state must equal the reported status.
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
                if (!reqBO.getOrderStatus().equals(fscOrderStatusFlowAtomRspBO.getNewStatus().toString())) {
                    throw new FscBusinessException("190000", "更新状态与流程状态不对应");
                }
            } else if (FscConstants.OrderFlow.PAY.equals(orderPO.getOrderFlow())
                    && FscConstants.SettlePlatform.YES_Y.equals(orderPO.getSettlePlatform())) {
                //统一结算收付款单处理成功
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                // The pay-success service receives a one-element list holding this order's id,
                // with the current time as pay time rather than any time from the callback.
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(Arrays.asList(orderPO.getFscOrderId()));
                fscDealPaySuccessAtomReqBO.setPayTime(new Date());
                fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // 记账并更新为已付款
                FscOrderPO fsc = new FscOrderPO();
                fsc.setFscOrderId(orderPO.getFscOrderId());
                fsc.setPostingStatus("1");
                fsc.setPostingDate(reqBO.getPostingDate() == null ? new Date() : reqBO.getPostingDate());
                // Besides the posting fields, this branch writes orderState 1008 directly instead
                // of going through the status-flow service.
                fsc.setOrderState(1008);
                fsc.setUpdateTime(new Date());
                fsc.setUpdateTimeEnd(new Date());
                fscOrderMapper.updateById(fsc);
            } else {
                // Any other combination is rejected, including another flow value or a null or
                // unknown settlePlatform.
                throw new FscBusinessException("190000", "此单据不是结算或付款单、或单据未对接统一结算平台");
            }
            // Only settlement orders report these two fields back. Refund responses leave them
            // unset.
            rspBO.setTradeMode(orderPO.getTradeMode());
            rspBO.setSettlePlatform(orderPO.getSettlePlatform());
        }
        // The log is written last, so it records only callbacks whose state changes all went
        // through.
        saveLog(reqBO.getOrderId(), reqBO.getOrderNo(), JSON.toJSONString(reqBO));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Loads the refund whose refundId equals the request's orderId, then drives the refund
     * workflow. Invoice-refund records are read with invoice-state constants and all other refund
     * flows with pay-state constants. Both branches require a 0000 response and a new state equal
     * to the reported status. Afterwards, the invoice branch creates refund payables on posting
     * pass, and the other branch patches push or bill status.
     */
    private void dealRefundStatus(FscBillSyncTongYiStatusBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getOrderId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未根据单据id" + reqBO.getOrderId() + "查询到单据信息！");
        }
        // The refund record must carry an orderFlow. Only REFUND_INVOICE selects the invoice
        // branch, and every other value takes the pay branch.
        if (refundPO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)) {
            // 发票退款流程
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            // The refund's own refundStatus, not an order state, is the engine's starting point.
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>(4);
            if (FscConstants.FscInvoiceOrderState.TY_RECALL.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
            } else if (FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
            } else if (FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_PASS.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
            } else if (FscConstants.FscInvoiceOrderState.TY_FINA_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
            } else if (FscConstants.FscInvoiceOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                // The relation release is triggered here, while the parameters are still being
                // built. It therefore runs before dealRefundStatusFlow and both of its checks
                // below.
                syncOrderStatus(refundPO);
            }
            if (!CollectionUtils.isEmpty(paramMap)) {
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            }
            // Refunds use dealRefundStatusFlow, and this branch writes no debug log around the
            // call, unlike the pay branch.
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            if (!reqBO.getOrderStatus().equals(fscOrderStatusFlowAtomRspBO.getNewStatus().toString())) {
                throw new FscBusinessException("190000", "更新状态与流程状态不对应");
            }

            // On a checked posting-pass transition, refund payables are built from the callback
            // request and the refund loaded above.
            if (FscConstants.FscInvoiceOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                // 发票退款审批完成
                dealCreateRefundShouldPay(reqBO,refundPO);
            }
        } else {
            //付款流程流转
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>(4);

            //需要动态解析状态
            if (FscConstants.FscPayOrderState.TY_RECALL.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
            } else if (FscConstants.FscPayOrderState.TY_BUSI_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
            } else if (FscConstants.FscPayOrderState.TY_BUSI_AUDIT_PASS.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
            } else if (FscConstants.FscPayOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
            } else if (FscConstants.FscPayOrderState.TY_PAIED.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("payResult", FscConstants.TyPayFlowPayResult.PASS);
            } else if (FscConstants.FscPayOrderState.TY_PAY_FAIL.toString().equals(reqBO.getOrderStatus())) {
                paramMap.put("payResult", FscConstants.TyPayFlowPayResult.FAIL);
            }

            if (!CollectionUtils.isEmpty(paramMap)) {
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            }
            // The debug logs around the flow call record its request and response as JSON.
            log.debug("统一结算平台付款单状态回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            log.debug("统一结算平台付款单状态回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            if (!reqBO.getOrderStatus().equals(fscOrderStatusFlowAtomRspBO.getNewStatus().toString())) {
                throw new FscBusinessException("190000", "更新状态与流程状态不对应");
            }


            //驳回时更新推送状态为退回，过账通过时更新单据状态
            refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(reqBO.getOrderId());
            // Business-audit rejection sets the push status to BACK, and posting pass sets
            // billStatus to AGAINST. Every other status leaves the refund record as the flow
            // service left it.
            if (FscConstants.FscPayOrderState.TY_BUSI_AUDIT_REJECT.toString().equals(reqBO.getOrderStatus())) {
                refundPO.setPushUnifyStatus(FscConstants.FscPushStatus.BACK);
                fscOrderRefundMapper.updateById(refundPO);
            } else if (FscConstants.FscPayOrderState.TY_POSTING_PASS.toString().equals(reqBO.getOrderStatus())) {
                refundPO.setBillStatus(FscConstants.RefundBillStatus.AGAINST);
                fscOrderRefundMapper.updateById(refundPO);
            }
        }
    }

    /**
     * Copies the callback's same-named fields into the atom request through a JSON round trip,
     * then attaches the loaded refund. A response code other than 0000 is rethrown with the atom's
     * own code and description, unlike the other checks in this class, which use fixed codes.
     */
    private void dealCreateRefundShouldPay(FscBillSyncTongYiStatusBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        FscSettleRefundShouldPayCreateAtomReqBO atomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSettleRefundShouldPayCreateAtomReqBO.class);
        atomReqBO.setOrderRefundPO(refundPO);
        FscSettleRefundShouldPayCreateAtomRspBO atomRspBO = fscSettleRefundShouldPayCreateAtomService.createSettleRefundShouldPay(atomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * Writes one push-log row of type ORDER_STATE_BACK, keyed by the order id and number from the
     * request. The row has a generated id, the current time, and the serialized request as its
     * data.
     */
    private void saveLog(Long orderId, String orderNo, String jsonString) {
        FscPurchasePushLogPo purchasePushLogPo = new FscPurchasePushLogPo();
        purchasePushLogPo.setObjectId(orderId);
        purchasePushLogPo.setObjectNo(orderNo);
        purchasePushLogPo.setCreateTime(new Date());
        purchasePushLogPo.setType(FscConstants.FscPurchasePushType.ORDER_STATE_BACK);
        purchasePushLogPo.setPushData(jsonString);
        purchasePushLogPo.setId(Sequence.getInstance().nextId());
        fscPurchasePushLogMapper.insert(purchasePushLogPo);
    }

    /**
     * Chooses the order source from the settle type. Any non-null type other than INSPECTION
     * queries sale orders by the numeric settlement id. INSPECTION or a null type queries
     * acceptance orders, passing the id as a string. Either query must return 0000 and a non-empty
     * order map, which is passed with its code and operator sets to dealAccountRule.
     */
    private void dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO,FscOrderPO fscOrderPO) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        if(fscOrderPO.getSettleType() != null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
            atomReqBO.setRelId(fscOrderPO.getFscOrderId());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
            if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());
        } else {
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
        }
    }
    /**
     * 账期计算，组装应付单信息
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {
        // The ORDER settle type returns before any payable is built, so the flag stays unset and
        // no payable is created at sign-off.
        if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            return;
        }
        // This bill date string is parsed later as yyyy-MM-dd. When it is blank or unparsable,
        // both due-date helpers start from the current time instead.
        String billDateMax = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
        // Period payment builds a single payable for the whole totalCharge. Staged payment below
        // splits the total into one payable per qualifying stage. Any other payType builds
        // nothing.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // The linked order with the greatest orderCreateTime supplies the terms. For example,
            // of two linked orders, the terms of the one created later are used.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            log.debug("++++++++++fscOrderInfoBO:{}", JSON.toJSONString(fscOrderInfoBO));
            // For supplier- or e-commerce-made orders received through operation, the pro-prefixed
            // terms overwrite the order's own terms before the SIGN check. This mutates the object
            // held in the query result map.
            if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)
                    || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE))
                    && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfoBO.setPayBreakScale(fscOrderInfoBO.getProPayBreakScale());
                fscOrderInfoBO.setModelContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderInfoBO.setModelContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
                fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            }
            // A payable is built only when the account-day rule or the node rule is SIGN.
            // Otherwise nothing is added and the creation flag stays unset.
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule())
                    || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                // A null settlePlatform is stored as 0 on the payable.
                fscShouldPayBO.setSettlePlatform(Objects.isNull(fscOrderPO.getSettlePlatform()) ? 0 : fscOrderPO.getSettlePlatform());
                fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                // In this mode the full totalCharge is payable at once, with no ratio applied.
                fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                // The due date depends on payRule, the bill date, and whether the order is an
                // electric-market order received through operation.
                fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO,fscOrderPO.getOrderSource(),billDateMax,fscOrderPO.getReceiveType()));
                fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                // The snapshot is read again for its invoice number. createShouldPay later
                // replaces invoiceNo with the settlement order's own invoice number.
                FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
                fscShouldPayBO.setInvoiceNo(signTemp.getInvoiceNo());
                fscShouldPayBO.setBillDate(billDateMax);
                fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                // Sets are joined with commas in their iteration order. For example, codes A and B
                // give "A,B".
                fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
                fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
                fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                fscShouldPayBO.setShouldPayMethod(2);
                // For operation-received orders, the pro contract fields come from the first
                // relation row only. With no rows they stay unset.
                if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                    List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                    if (!CollectionUtils.isEmpty(relationPOList)) {
                        fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
                        fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
                        fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
                        fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
                        fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
                    }
                }
                fscShouldPayBOS.add(fscShouldPayBO);
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
        } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
            // The terms again come from the linked order with the latest orderCreateTime.
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();
            // Operation-received orders use the pro stage list instead of the order's own list.
            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
            }
            boolean flag = false;
            List<FscPhasePayListBO> payListBOS = new ArrayList<>();
            // A null or empty stage list returns with no payables and no flag.
            if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                return;
            }
            for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                // A stage qualifies only when payNode is 4 or 5 and its ratio is above zero. A
                // zero-ratio stage with either node is skipped.
                if ((payListBO.getPayNode() == 4 || payListBO.getPayNode() == 5) && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) >0) {
                    payListBOS.add(payListBO);
                    flag = true;
                }
            }
            // The flag records that at least one stage qualified, so the payables list is never
            // attached empty.
            if (flag) {
                List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                for (FscPhasePayListBO fscPhasePayListBO : payListBOS) {
                    FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                    fscShouldPayBO.setSettlePlatform(Objects.isNull(fscOrderPO.getSettlePlatform()) ? 0 : fscOrderPO.getSettlePlatform());
                    fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                    fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                    fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                    fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                    fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                    // The amount is totalCharge × ratio / 100, rounded half-up to two places. For
                    // example, 1000.00 at ratio 30 gives 300.00, and 333.33 at 33.33 gives
                    // 111.098889, which rounds to 111.10. Rounded stage amounts need not add up to
                    // the total.
                    fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge().multiply(fscPhasePayListBO.getNodePayRatio()).divide(new BigDecimal(100),2,RoundingMode.HALF_UP));
                    fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                    fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                    fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                    fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                    fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                    fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                    fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                    fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                    fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                    // Each stage is due its own nodePayCycle days after the bill date,
                    // independently of the other stages.
                    fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(), billDateMax));
                    fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                    FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(fscOrderPO.getFscOrderId());
                    fscShouldPayBO.setInvoiceNo(signTemp.getInvoiceNo());
                    fscShouldPayBO.setBillDate(billDateMax);
                    fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                    fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                    fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                    fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                    fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                    fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                    fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                    fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                    fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                    fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                    // Here the payment method comes from the stage's payType, whereas the period
                    // branch always writes 2.
                    fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                    if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                        if (!CollectionUtils.isEmpty(relationPOList)) {
                            fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
                            fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
                            fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
                            fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
                            fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
                        }
                    }
                    fscShouldPayBOS.add(fscShouldPayBO);
                }
                fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
            }
            
        }
    }
    /**
     * Returns the bill date, or the current time, plus nodePayCycle days. An empty cycle or the
     * literal text "null" counts as 0 days, and any other non-numeric text fails in
     * Integer.valueOf. For example, cycle "30" gives a date 30 days after the bill date.
     */
    private Date calShouldPayDateNew(String nodePayCycle, String billDateMax) {
        Integer payDays = 0;
        if (StringUtils.isEmpty(nodePayCycle) || nodePayCycle.equals("null")) {
            payDays = 0;
        } else {
            payDays = Integer.valueOf(nodePayCycle);
        }
        // 获取日历实例
        Calendar now = Calendar.getInstance();
        if (StringUtils.isNotBlank(billDateMax)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // A parse failure is only logged, and the calendar keeps the current time as its
                // base.
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                log.error("日期转换异常");
            }
        }
        // Adding to DAY_OF_MONTH carries into the month and year. For example, adding 10 days to
        // the 25th of a 30-day month gives the 5th of the next month.
        now.add(Calendar.DAY_OF_MONTH, payDays);
        return now.getTime();

    }
    /**
     * Starts from the bill date or the current time, then applies payRule. SPECIFY moves the date
     * to the configured day of the month, and Merchant_PAY_RULE_BUSIESS_NODE adds the configured
     * number of days. Any other rule returns the base date unchanged, keeping the base's time of
     * day.
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO,Integer orderSource,String billDateMax,Integer receiveType) {
        // 获取日历实例
        Calendar now = Calendar.getInstance();
        // 电力运营订单不以开票日期为计算基准
        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource) && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        // Electric-market orders received through operation always start from the current time,
        // even when a bill date exists.
        if (StringUtils.isNotBlank(billDateMax) && !flag) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                log.error("日期转换异常");
            }
        }
        // 计算账期日
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // Example: base day 20 with account day 15 adds one month and then sets the day,
            // giving the 15th of the next month. Base day 10 with account day 15 gives the 15th
            // of the same month. A base day equal to the account day moves to the next month.
            Integer day = now.get(Calendar.DAY_OF_MONTH);
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                // 加一个月
                now.add(Calendar.MONTH, 1);
            }
            // Clamping to the month's last day keeps short months valid. For example, account day
            // 31 in a 30-day month becomes the 30th, and in a 28-day February the 28th.
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            // The day count must be present for the node rule. A missing value aborts the whole
            // callback.
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            now.add(Calendar.DAY_OF_MONTH, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /**
     * Replaces each payable's invoice number with the settlement order's number and stamps every
     * payable with the same comma-joined accepted-order codes. It then creates all payables in one
     * atom call under the snapshot's user, company and org identity. A null or empty list does
     * nothing.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscOrderPO signTemp, FscOrderPO fscOrderPO) {
        // 更新发票号到应付单上
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
                fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
            }
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(signTemp.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(signTemp.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(signTemp.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(signTemp.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(signTemp.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(signTemp.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(signTemp.getOrgName());
            // The codes are found by the snapshot's fscOrderId. For example, codes X and Y give
            // the string "X,Y" on every payable.
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(signTemp.getFscOrderId());
            String acceptOrderCode = String.join(",", acceptOrderCodes);
            for (FscShouldPayBO bo : fscShouldPayBOS) {
                bo.setAcceptOrderCode(acceptOrderCode);
            }
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // A creation failure aborts before the relations are marked signed in the caller.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * This is the fallback when no settlement order matches. It looks up an account charge, using
     * the request number as advanceDepositNo and the request id as chargeId. Only the pay-state
     * posting-pass status changes the record, setting it to AUDIT_PASS. Every other status is
     * acknowledged as success with no change and no push log.
     */
    private FscBillSyncTongYiStatusBusiRspBO dealChargeInfo(FscBillSyncTongYiStatusBusiReqBO reqBO) {
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setAdvanceDepositNo(reqBO.getOrderNo());

        chargePO.setChargeId(reqBO.getOrderId());
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if (chargePO == null) {
            // When no charge matches either, the callback fails, so an id that fits none of the
            // three record kinds is reported as unknown.
            throw new FscBusinessException("190000", "未查询到单据信息");
        }
        FscBillSyncTongYiStatusBusiRspBO rspBO = new FscBillSyncTongYiStatusBusiRspBO();
        if (reqBO.getOrderStatus().equals(FscConstants.FscPayOrderState.TY_POSTING_PASS.toString())) {
            chargePO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
            fscAccountChargeMapper.updateAuditStatusById(chargePO);
        }
        rspBO.setRespDesc("成功");
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Sets the relations held by a refund back to UNCOMMITTED through dealRefundUpdate with the
     * REFUND operation type. A response code other than 0000 throws with that code and the
     * description prefixed by a fixed message.
     */
    private void syncOrderStatus(FscOrderRefundPO refundPO) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setRefundId(refundPO.getRefundId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.REFUND);
        // 预占释放
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
        if (!fscUocOrderRelUpdateAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscUocOrderRelUpdateAtomRspBO.getRespCode(), "释放订单失败：" + fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * Marks a settlement order's relations as SIGN through dealRelUpdate with the FSC_ORDER
     * operation type. Unlike the refund overload, this method discards the response.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

}
