/*
 * Confirms pay-back for a batch of settlement orders. After loading the orders by id, three
 * queries fetch the payer merchants, each order's pay-back relation and the payees' credit
 * balances. Each result is indexed in a map, so the loops only do in-memory lookups. For each
 * order a pay log row is built with a negated amount and the refund order's references, and the
 * rows are batch-inserted. Each order's successful return payment is then reported through the
 * sale-order return pay result service, and each order's status flow runs last. A missing payer
 * merchant or a failed report aborts with FscBusinessException.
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
        // Payer ids are deduplicated before the query. Merchants are filtered to the not-exception
        // flag and delete flag NO, so a payer whose merchant is flagged or deleted is absent from
        // the map and triggers the 198888 error below.
        fscMerchant.setOrgIds(fscOrderPOS.stream().map(FscOrderPO::getPayerId).distinct().collect(Collectors.toList()));
        fscMerchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchant.setDelFlag(FscConstants.DicDelFlag.NO);
        List<FscMerchantPO> fscMerchantList = fscMerchantMapper.getList(fscMerchant);
        // Collectors.toMap throws IllegalStateException on a duplicate key. The same applies to
        // the relation map (one relation per order id) and the credit balance map below.
        Map<Long, FscMerchantPO> merchantPOMap = fscMerchantList.stream().collect(
                Collectors.toMap(FscMerchantPO::getOrgId, o -> o));
        FscOrderPayBackRelationPO fscOrderPayBackRelation = new FscOrderPayBackRelationPO();
        fscOrderPayBackRelation.setFscOrderIds(fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        List<FscOrderPayBackRelationPO> orderPayBackRelationPOS = fscOrderPayBackRelationMapper.getList(fscOrderPayBackRelation);
        Map<Long, FscOrderPayBackRelationPO> payBackRelationPOMap = orderPayBackRelationPOS.stream().collect(
                Collectors.toMap(FscOrderPayBackRelationPO::getFscOrderId, o -> o));
        FscCreditBalancePO fscCreditBalance = new FscCreditBalancePO();
        // Unlike payer ids, payee ids are not deduplicated. The query narrows only by credit org;
        // the map key below adds the merchant.
        fscCreditBalance.setCreditOrgIds(fscOrderPOS.stream().map(FscOrderPO::getPayeeId).collect(Collectors.toList()));
        List<FscCreditBalancePO> creditBalancePOS = fscCreditBalanceMapper.getList(fscCreditBalance);
        // The key joins the merchant id and credit org id as strings with no separator, e.g.
        // merchant 12 and org 345 give "12345". The lookup in the loop builds the same key from
        // the payer's merchant id and the order's payee id.
        Map<String, FscCreditBalancePO> creditBalancePOMap = creditBalancePOS.stream().collect(
                Collectors.toMap(fscCreditBalancePO -> Convert.toStr(fscCreditBalancePO.getMerchantId()) + Convert.toStr(fscCreditBalancePO.getCreditOrgId()), o -> o));
        // One timestamp is shared as both business time and create time across all log rows of
        // this call.
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            FscMerchantPO fscMerchantPO = merchantPOMap.get(fscOrderPO.getPayerId());
            // The relation is read below without a null check, so each loaded order is expected to
            // have a pay-back relation.
            FscOrderPayBackRelationPO fscOrderPayBackRelationPO = payBackRelationPOMap.get(fscOrderPO.getFscOrderId());
            if (fscMerchantPO == null) {
                // This check runs in the first loop, before any insert, so a missing merchant
                // stops the call before this method writes anything.
                throw new FscBusinessException("198888", "付款方商户不存在或已异常，结算单ID：" + fscOrderPO.getFscOrderId());
            }
            FscCreditBalancePO fscCreditBalancePO = creditBalancePOMap.get(Convert.toStr(fscMerchantPO.getMerchantId()) + Convert.toStr(fscOrderPO.getPayeeId()));
            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            fscPayLogPO.setId(Sequence.getInstance().nextId());
            fscPayLogPO.setAccountId(fscMerchantPO.getAccountId());
            fscPayLogPO.setOrgId(fscOrderPO.getPayerId());
            fscPayLogPO.setPayeeId(fscOrderPO.getPayeeId());
            fscPayLogPO.setUserName(fscOrderPO.getCreateOperName());
            fscPayLogPO.setBusiTime(now);
            fscPayLogPO.setCreateTime(now);
            // The order's total charge is logged as a negative amount, e.g. 250.00 becomes
            // -250.00, under the ORDER_REFUND category.
            fscPayLogPO.setBusiAmount(fscOrderPO.getTotalCharge().negate());
            fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
            fscPayLogPO.setBusiOrderId(fscOrderPayBackRelationPO.getRefundOrderId());
            fscPayLogPO.setBusiOrderNo(fscOrderPayBackRelationPO.getRefundOrderNo());

            // Only period-pay orders are marked as credit. Their before and after amounts both
            // take the current available balance, so the log shows no change to that balance, and
            // a matching credit balance row must exist. Other pay types leave both amounts unset.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.YES);
                fscPayLogPO.setBusiBeforeAmount(fscCreditBalancePO.getAvailableAmount());
                fscPayLogPO.setBusiAfterAmount(fscCreditBalancePO.getAvailableAmount());
            } else {
                fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.NO);
            }
            fscPayLogPOS.add(fscPayLogPO);
        }
        // The batch insert is skipped when no orders were loaded.
        if (CollectionUtils.isNotEmpty(fscPayLogPOS)) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // 处理退货成功
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            // Each report runs after the log insert and throws on any code other than "0000". If
            // one fails, the orders before it in the list have already been sent.
            dealRefundSuccess(payBackRelationPOMap.get(fscOrderPO.getFscOrderId()), fscOrderPO);
        }
        // The status flow runs only once every refund report has succeeded, with one call per
        // order.
        dealFlowOrder(fscOrderPOS);
        return new FscPayBackEnrolmentConfirmBusiServiceRspBO();
    }

    /**
     * Sends the relation's should-pay id and refund order id, plus the order's total charge as the
     * pay-back amount. Unlike the log amount, this one is positive. The result is flagged as a
     * success.
     */
    private void dealRefundSuccess(FscOrderPayBackRelationPO fscOrderPayBackRelationPO, FscOrderPO fscOrderPO) {
        FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo atomServiceReqBo = new FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo();
        atomServiceReqBo.setFscShouldPayId(fscOrderPayBackRelationPO.getShouldPayId());
        atomServiceReqBo.setSaleOrderId(fscOrderPayBackRelationPO.getRefundOrderId());
        atomServiceReqBo.setReturnPayResult(true);
        atomServiceReqBo.setPayBackAmount(fscOrderPO.getTotalCharge());
        FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo atomServiceRspBo = fscUocUpdateSaleOrderReturnPayResultAtomService.updateReturnPayResult(atomServiceReqBo);
        if (!"0000".equals(atomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(atomServiceRspBo.getRespCode(), atomServiceRspBo.getRespDesc());
        }
    }

    /**
     * Sets the same pay time on all given orders in one updateByIds call; a null or empty id list
     * does nothing.
     */
    private void updatePayRefundTime(List<Long> fscOrderIds, Date now) {
        if (CollectionUtils.isNotEmpty(fscOrderIds)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setPayTime(now);
            fscOrderPO.setFscOrderIds(fscOrderIds);
            fscOrderMapper.updateByIds(fscOrderPO);
        }
    }


    /**
     * Calls the status flow once per order, in list order, each keyed only by the settlement order
     * id.
     */
    private void dealFlowOrder(List<FscOrderPO> fscOrderPOs) {
        for (FscOrderPO fscOrderPO : fscOrderPOs) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
            fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        }
    }
}
