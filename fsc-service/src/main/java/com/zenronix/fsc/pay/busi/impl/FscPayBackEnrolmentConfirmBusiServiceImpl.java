/*
 * Confirms refunds for a batch of settlement orders. It loads the orders, then fetches their payer
 * merchants, their refund relations and the payees' credit balances in three bulk queries, each
 * indexed in a map so the per-order loop needs no further queries. For each order it builds a
 * refund pay log and notifies the sales-order side through dealRefundSuccess. The logs are
 * inserted in one batch after the loop, and only then does dealFlowOrder advance each order's
 * status. An exception on any order stops the loop before the batch insert and the status changes.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderReturnPayResultAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayBackEnrolmentConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceRspBO;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayBackRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBackEnrolmentConfirmBusiServiceImpl implements FscPayBackEnrolmentConfirmBusiService {
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayBackRelationMapper fscOrderPayBackRelationMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocUpdateSaleOrderReturnPayResultAtomService fscUocUpdateSaleOrderReturnPayResultAtomService;

    @Override
    public FscPayBackEnrolmentConfirmBusiServiceRspBO dealPayBackEnrolmentConfirm(FscPayBackEnrolmentConfirmBusiServiceReqBO reqBO) {
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderIds(reqBO.getFscOrderIds());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrder);

        FscMerchantPO fscMerchant = new FscMerchantPO();
        // Only merchants that are neither flagged as exceptional nor deleted are fetched, so a
        // payer that fails either test has no map entry and is rejected in the loop.
        // Collectors.toMap throws IllegalStateException if two returned merchants share an orgId.
        fscMerchant.setOrgIds(fscOrderPOS.stream().map(FscOrderPO::getPayerId).distinct().collect(Collectors.toList()));
        fscMerchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchant.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscMerchantPO> fscMerchantList = fscMerchantMapper.getList(fscMerchant);
        Map<Long, FscMerchantPO> merchantPOMap = fscMerchantList.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, o -> o));

        FscOrderPayBackRelationPO fscOrderPayBackRelation = new FscOrderPayBackRelationPO();
        fscOrderPayBackRelation.setFscOrderIds(fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        List<FscOrderPayBackRelationPO> orderPayBackRelationPOS = fscOrderPayBackRelationMapper.getList(fscOrderPayBackRelation);
        // The map is keyed by fsc order ID, and toMap throws IllegalStateException if the query
        // returns two relations for one order. The relation supplies the refund order ID and
        // number for the log, and the should-pay ID and refund object for the notification.
        Map<Long, FscOrderPayBackRelationPO> payBackRelationPOMap = orderPayBackRelationPOS.stream().collect(Collectors.toMap(FscOrderPayBackRelationPO::getFscOrderId, o -> o));

        FscCreditBalancePO fscCreditBalance = new FscCreditBalancePO();
        fscCreditBalance.setCreditOrgIds(fscOrderPOS.stream().map(FscOrderPO::getPayeeId).collect(Collectors.toList()));
        List<FscCreditBalancePO> creditBalancePOS = fscCreditBalanceMapper.getList(fscCreditBalance);
        // The key is the merchant ID and the credit org ID converted to strings and joined with no
        // separator. For example, merchant 12 and org 345 give "12345". The loop rebuilds the same
        // key from the payer's merchant ID and the order's payee ID.
        Map<String, FscCreditBalancePO> creditBalancePOMap = creditBalancePOS.stream().collect(Collectors.toMap(fscCreditBalancePO -> {
            return Convert.toStr(fscCreditBalancePO.getMerchantId()) + Convert.toStr(fscCreditBalancePO.getCreditOrgId());
        }, o -> o));

        // One timestamp is shared by every log in the batch, so business and create times match
        // across all orders.
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            FscMerchantPO fscMerchantPO = merchantPOMap.get(fscOrderPO.getPayerId());
            FscOrderPayBackRelationPO fscOrderPayBackRelationPO = payBackRelationPOMap.get(fscOrderPO.getFscOrderId());
            // fscMerchantPO is null when the payer has no matching merchant (flagged as exception
            // or deleted), and the confirmation is then rejected with a business error.
            if (fscMerchantPO == null) {
                throw new FscBusinessException("198888", "付款方商户不存在或已异常，结算单ID：" + fscOrderPO.getFscOrderId());
            }
            FscCreditBalancePO fscCreditBalancePO = creditBalancePOMap.get(Convert.toStr(fscMerchantPO.getMerchantId()) + Convert.toStr(fscOrderPO.getPayeeId()));

            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            fscPayLogPO.setId(Sequence.getInstance().nextId());
            fscPayLogPO.setAccountId(fscMerchantPO.getAccountId());
            // The log is written from the payee's side: orgId holds the order's payee and payeeId
            // holds the payer, while the account is the payer merchant's.
            fscPayLogPO.setOrgId(fscOrderPO.getPayeeId());
            fscPayLogPO.setPayeeId(fscOrderPO.getPayerId());
            fscPayLogPO.setUserName(fscOrderPO.getCreateOperName());
            fscPayLogPO.setBusiTime(now);
            fscPayLogPO.setCreateTime(now);
            // Refunds are logged as negative amounts, so a total charge of 150.00 is stored as
            // -150.00.
            fscPayLogPO.setBusiAmount(fscOrderPO.getTotalCharge().negate());
            fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
            fscPayLogPO.setBusiOrderId(fscOrderPayBackRelationPO.getRefundOrderId());
            fscPayLogPO.setBusiOrderNo(fscOrderPayBackRelationPO.getRefundOrderNo());
            // For period-paid orders the log is marked as credit and records the balance's
            // available amount as both the before and after value. This step therefore shows no
            // change to that figure. Other pay types are marked non-credit and carry no balance
            // figures.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.YES);
                fscPayLogPO.setBusiBeforeAmount(fscCreditBalancePO.getAvailableAmount());
                fscPayLogPO.setBusiAfterAmount(fscCreditBalancePO.getAvailableAmount());
            } else {
                fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.NO);
            }
            fscPayLogPOS.add(fscPayLogPO);
            // The notification runs inside the loop, so orders before a failing one have already
            // been notified when its exception stops the batch.
            dealRefundSuccess(fscOrderPayBackRelationPO, fscOrderPO);
        }
        // With no matching orders the loop adds nothing and the batch insert is skipped.
        if (CollectionUtils.isNotEmpty(fscPayLogPOS)) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        dealFlowOrder(fscOrderPOS);
        FscPayBackEnrolmentConfirmBusiServiceRspBO rspBO = new FscPayBackEnrolmentConfirmBusiServiceRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Tells the sales-order service the refund succeeded. It passes the should-pay ID, the refund
     * order as the sale order, the order's full total charge as the pay-back amount, and the
     * refund object type and ID. A non-"0000" reply is raised as a business exception.
     */
    private void dealRefundSuccess(FscOrderPayBackRelationPO fscOrderPayBackRelationPO, FscOrderPO fscOrderPO) {
        FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo atomServiceReqBo = new FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo();
        atomServiceReqBo.setFscShouldPayId(fscOrderPayBackRelationPO.getShouldPayId());
        atomServiceReqBo.setSaleOrderId(fscOrderPayBackRelationPO.getRefundOrderId());
        atomServiceReqBo.setReturnPayResult(true);
        atomServiceReqBo.setPayBackAmount(fscOrderPO.getTotalCharge());
        atomServiceReqBo.setRefundObjType(fscOrderPayBackRelationPO.getRefundObjType());
        atomServiceReqBo.setRefundObjId(fscOrderPayBackRelationPO.getRefundObjId());
        FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo atomServiceRspBo = fscUocUpdateSaleOrderReturnPayResultAtomService.updateReturnPayResult(atomServiceReqBo);
        if (!"0000".equals(atomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(atomServiceRspBo.getRespCode(), atomServiceRspBo.getRespDesc());
        }
    }

    private void updatePayRefundTime(List<Long> fscOrderIds, Date now) {
        if (CollectionUtils.isNotEmpty(fscOrderIds)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setPayTime(now);
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderMapper.updateByIds(fscOrderPO);
        }
    }

    /**
     * Advances the orders one at a time. Each call passes as the current status the state read
     * when the orders were loaded at the start of the confirmation, not a fresh read.
     */
    private void dealFlowOrder(List<FscOrderPO> fscOrderPOs) {
        for (FscOrderPO fscOrderPO : fscOrderPOs) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
            flowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
            fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        }
    }
}
