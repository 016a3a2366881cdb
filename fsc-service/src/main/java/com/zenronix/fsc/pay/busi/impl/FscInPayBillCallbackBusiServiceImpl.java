/*
 * Processes the result of an internal payment for one settlement order, in fixed steps. The order
 * is loaded and must be IN_PAY, then sent through the status flow service with the audit result.
 * Its pay items are read, and each gives an invoice order id, a should-pay id and a pay amount.
 * Those rows drive the invoice orders' finance audit state and the per-item should-pay amount
 * updates. On a pass, a final status flow call moves the first item's invoice order on. Each check
 * throws FscBusinessException, so no step after a failed one runs.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscInPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Handles the result of an internal payment: moves the settlement order out of IN_PAY, sets the
 * finance audit state of the linked invoice orders and updates the linked should-pay record. Every
 * failure throws, so callers never see a partial success response.
 */
@Service
public class FscInPayBillCallbackBusiServiceImpl implements FscInPayBillCallbackBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Label given to the status flow call for the settlement order; BUSI_NAME_TWO below labels the
     * later call for the invoice order.
     */
    private static final String BUSI_NAME = "内部付款回调";

    private static final String BUSI_NAME_TWO = "付款成功";

    @Override
    public FscInPayBillCallbackBusiRspBO dealInPayBillCallback(FscInPayBillCallbackBusiReqBO busiReqBO) {

        FscInPayBillCallbackBusiRspBO rsp = new FscInPayBillCallbackBusiRspBO();

        // 1.根据入参获取结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getOrderId());
        // The id-only probe is replaced by the loaded row, or by null when no order matches, which
        // the next check turns into error 193028.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("193028", "结算主单不存在");
        }

        // 判断订单的当前状态是否允许内部付款回调
        if (!FscConstants.FscPayOrderState.IN_PAY.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("193028", "当前状态[" + fscOrderPO.getOrderState() + "]不允许内部付款回调");
        }

        // 2.按审核结果更改订单状态
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getOrderId());
        // The current status sent is the one just read and checked, so the flow service always
        // starts this transition from IN_PAY.
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        // The status flow takes the next state from the audit result, so the same call serves both
        // the pass and the reject path.
        paramMap.put("auditResult", busiReqBO.getAuditResult());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setUserId(busiReqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(busiReqBO.getUserName());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" counts as failure, and the invoice and should-pay
        // updates never run.
        if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193029", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // 3.更改发票主单状态
        // 根据结算单id获取 发票主单id
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(busiReqBO.getOrderId());
        fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
        // The query takes a list of settlement ids, which here holds only this order. Each
        // returned row is one pay item carrying objectId (the invoice order), shouldPayId and
        // payAmount.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);

        // With no pay items linked to the order, only the order status changes and the method
        // still reports success.
        if (!CollectionUtils.isEmpty(pos)) {
            // Several pay items can point at one invoice order, so ids are de-duplicated before
            // they are counted. For example, objectIds 11, 11, 12 become [11, 12], and the update
            // below must then report exactly 2 rows.
            List<Long> fscInvoiceOrderIds = pos.stream().map(FscOrderShouldPayItemPO::getObjectId).distinct().collect(Collectors.toList());

            if(!CollectionUtils.isEmpty(fscInvoiceOrderIds)){
                // 更新所有发票主单的财务审核状态
                FscOrderPO wherePO = new FscOrderPO();
                wherePO.setFscOrderIds(fscInvoiceOrderIds);
                FscOrderPO setPO = new FscOrderPO();
                // 判断结算单的审核结果，设置发票是否审核通过
                if (FscConstants.AuditResultStatus.PASS.equals(busiReqBO.getAuditResult())) {
                    // PASS sets STATE_9; every other audit result, including null, sets STATE_8.
                    setPO.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_9);
                } else {
                    setPO.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_8);
                }

                // One statement sets the finance audit state on every invoice order whose id is in
                // the where list; the return value is the number of rows changed.
                int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
                // The update must touch exactly one row per (distinct) invoice order id.
                if (isUpdate != fscInvoiceOrderIds.size()) {
                    throw new FscBusinessException("193029", "发票主单状态更新失败！");
                }
                // The response carries the distinct invoice order ids in first-seen order.
                rsp.setFscInvoiceOrderId(fscInvoiceOrderIds);
            }

            // 4.将此次付款金额更新到应付单中
            if (FscConstants.AuditResultStatus.PASS.equals(busiReqBO.getAuditResult())) {
                // 若成功，则按付款成功更新应付单金额
                for (FscOrderShouldPayItemPO po : pos) {
                    // Called once per pay item, not once per should-pay record. Items (should-pay
                    // 5, amount 100) and (should-pay 5, amount 50) therefore make two calls on
                    // record 5, totalling 150. Each call must change at least one row.
                    if (fscShouldPayMapper.updateByPaySuccess(po.getShouldPayId(), po.getPayAmount()) < 1) {
                        throw new FscBusinessException("193029", "应付单更新失败！");
                    }
                }

                // 修改应付单的状态
                int isUpdate2 = fscShouldPayMapper.updateShouldPayStatusForPaied(pos.stream().map(FscOrderShouldPayItemPO::getShouldPayId).collect(Collectors.toSet()));
                // The ids are first collected into a set, so a shared record appears once. The
                // check only needs at least one row changed, not one per distinct id.
                if (isUpdate2 < 1) {
                    throw new FscBusinessException("193029", "应付单状态更新失败！");
                }
            } else {
                // 若失败，则按付款失败更新应付单金额
                for (FscOrderShouldPayItemPO po : pos) {
                    // On the failure path the amounts are rolled back per item the same way, and
                    // no should-pay status update follows.
                    if (fscShouldPayMapper.updateByPayFail(po.getShouldPayId(), po.getPayAmount()) < 1) {
                        throw new FscBusinessException("193029", "应付单更新失败！");
                    }
                }
            }

            // 5.获取发票主单信息
            if (FscConstants.AuditResultStatus.PASS.equals(busiReqBO.getAuditResult())) {
                // Only the first pay item's invoice order moves to paid; other invoice orders in
                // fscInvoiceOrderIds get only the finance audit state change.
                FscOrderPO fscInvoiceOrderPO = new FscOrderPO();
                // pos is non-empty inside this branch, so get(0) always exists. Its objectId is
                // the first entry of fscInvoiceOrderIds.
                fscInvoiceOrderPO.setFscOrderId(pos.get(0).getObjectId());
                fscInvoiceOrderPO = fscOrderMapper.getModelBy(fscInvoiceOrderPO);

                if (null == fscInvoiceOrderPO) {
                    // A missing invoice order reuses code 193028 and the same message as a missing
                    // settlement order.
                    throw new FscBusinessException("193028", "结算主单不存在");
                }

                // 判断发票主单的当前状态是否允许付款成功
                if (!FscConstants.BewgFscInvoiceOrderState.STATE_03.equals(fscInvoiceOrderPO.getOrderState())) {
                    // The invoice order must be in STATE_03. Any other state stops the method
                    // after the finance audit and should-pay updates have already run.
                    throw new FscBusinessException("193028", "当前状态[" + fscInvoiceOrderPO.getOrderState() + "]不允许付款成功！");
                }

                // 6.更改单据状态保存记录
                FscOrderStatusFlowAtomReqBO fscInvoiiceOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscInvoiiceOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME_TWO);
                fscInvoiiceOrderStatusFlowAtomReqBO.setOrderId(fscInvoiceOrderPO.getFscOrderId());
                fscInvoiiceOrderStatusFlowAtomReqBO.setCurStatus(fscInvoiceOrderPO.getOrderState());
                fscInvoiiceOrderStatusFlowAtomReqBO.setUserId(busiReqBO.getUserId());
                fscInvoiiceOrderStatusFlowAtomReqBO.setUserName(busiReqBO.getUserName());
                // No parameter map is set on this request, so only the label and the current
                // status STATE_03 describe the transition.
                FscOrderStatusFlowAtomRspBO fscInvoiiceOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscInvoiiceOrderStatusFlowAtomReqBO);
                if (!"0000".equals(fscInvoiiceOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193029", fscInvoiiceOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }

        // Reached on every path that does not throw, including when the order has no pay items and
        // only its own status changed.
        rsp.setRespCode("0000");
        rsp.setRespDesc("内部付款回调成功！");

        return rsp;
    }
}
