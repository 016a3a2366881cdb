/*
 * Processes a payment-center callback for one pay order, identified by the callback's out order
 * id. It first resolves the pay relation, the first pay item and its should-pay record. For
 * order-type should-pay records it asks the order center whether the order is cancelled; if so, it
 * requests a refund and returns early. Otherwise it runs this sequence: update the pay order, copy
 * channel and method onto the related fsc order, run each linked fsc order's status flow, call the
 * pay-success atom, then stamp payer details on the linked orders. Any lookup, update or
 * downstream failure surfaces as an FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscRefundFailureRecordMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscRefundFailureRecordPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.bill.util.DateUtil;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;
import com.zenronix.uoc.common.ability.api.UocDaYaoCheckOrderCancelAbilityService;
import com.zenronix.uoc.common.ability.bo.CheckOrderCancelReqBO;
import com.zenronix.uoc.common.ability.bo.CheckOrderCancelRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillCallbackBusiServiceImpl implements FscPayBillCallbackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCallbackBusiServiceImpl.class);
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;

    /**
     * Read from the pay.center.busi.code property, with the shown default when the property is
     * absent, and sent as the business code on refund requests.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    @Autowired
    private UocDaYaoCheckOrderCancelAbilityService uocDaYaoCheckOrderCancelAbilityService;

    @Autowired
    private FscRefundFailureRecordMapper fscRefundFailureRecordMapper;

    /**
     * On the normal path the response carries code "0000" plus resultFscOrderIds, which holds the
     * pay order's linked fsc orders followed by any ids the pay-success atom returns. The
     * cancellation path returns an empty response with neither set.
     */
    @Override
    public FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayRelationPO fscPayRelationPoModel = new FscPayRelationPO();
        // The out order id is treated as the pay order id and must be a decimal long, or
        // Long.valueOf throws NumberFormatException before any lookup.
        fscPayRelationPoModel.setPayOrderId(Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId()));
        FscPayRelationPO fscPayRelationMapperModelBySelect = fscPayRelationMapper.getModelBy(fscPayRelationPoModel);
        if(fscPayRelationMapperModelBySelect == null) {
            throw new FscBusinessException("8888","查询支付关系为空");
        }

        FscOrderPayItemPO fscOrderPayItemPoModel = new FscOrderPayItemPO();
        fscOrderPayItemPoModel.setFscOrderId(fscPayRelationMapperModelBySelect.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getList(fscOrderPayItemPoModel);
        if(CollectionUtils.isEmpty(fscOrderPayItemMapperModelBy)) {
            throw new FscBusinessException("8888","查询支付关系明细为空");
        }

        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        // Only the first pay item's shouldPayId is used, so the cancellation check below looks at
        // a single should-pay record even when the fsc order has several items.
        fscShouldPayPoModel.setShouldPayId(fscOrderPayItemMapperModelBy.get(0).getShouldPayId());
        FscShouldPayPO fscShouldPayMapperModel = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
        if(fscShouldPayMapperModel == null) {
            throw new FscBusinessException("8888","查询应付信息为空");
        }

        // Should-pay records of any other object type skip the cancellation check and go straight
        // to normal payment processing.
        if(FscConstants.ShouldObjectType.ORDER.equals(fscShouldPayMapperModel.getObjectType())) {
            // 调用大药房准入检测是否要退款
            CheckOrderCancelReqBO checkOrderCancelReqBO = new CheckOrderCancelReqBO();
            checkOrderCancelReqBO.setOrderId(fscShouldPayMapperModel.getOrderId());
            CheckOrderCancelRspBO checkOrderCancelRspBO = uocDaYaoCheckOrderCancelAbilityService.checkOrderSaleStatus(checkOrderCancelReqBO);
            if(checkOrderCancelRspBO.getIsCancel()) {

                // A fresh sequence id is used as the refund out order id, while the callback's
                // out order id is passed as the original out order id.
                long refundOutOrderId = Sequence.getInstance().nextId();
                PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
                payProRefundAbilityReqBo.setBusiCode(payBusiCode);
                payProRefundAbilityReqBo.setRefundOutOrderId(Long.toString(refundOutOrderId));
                payProRefundAbilityReqBo.setOriOutOrderId(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
                payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) +"");
                PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
                // Any response code other than "0000" counts as a failed refund. The failure row
                // stores the pay order id with pay state TO_PAY.
                if(!payProRefundAbilityRspBo.getRespCode().equals("0000")) {
                    // 保存一条退款失败记录
                    FscRefundFailureRecordPO fscRefundFailureRecordPo = new FscRefundFailureRecordPO();
                    fscRefundFailureRecordPo.setId(Sequence.getInstance().nextId());
                    fscRefundFailureRecordPo.setCreateTime(new Date());
                    fscRefundFailureRecordPo.setPayState(FscConstants.PayOrderStatus.TO_PAY);
                    fscRefundFailureRecordPo.setPayOrderId(Long.valueOf(busiReqBO.getFscPayCallbackContentBO().getOutOrderId()));
                    fscRefundFailureRecordMapper.insert(fscRefundFailureRecordPo);
                } else {
                    // 更新应付单为支付终止
                    FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
                    fscShouldPayPoWhere.setShouldPayId(fscShouldPayMapperModel.getShouldPayId());
                    FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
                    fscShouldPayPoSet.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
                    // updateBy takes a set object and a where object, so only shouldPayStatus
                    // changes, on the row matching this shouldPayId.
                    fscShouldPayMapper.updateBy(fscShouldPayPoSet,fscShouldPayPoWhere);
                }
                // Both refund outcomes end here, leaving the pay order, fsc orders and status flow
                // unchanged for this callback.
                return new FscPayBillCallbackBusiRspBO();
            }
        }

        //更新支付单
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        //修改支付单状态和支付方式
        updatePayOrder(payOrderId, busiReqBO);

        //支付后主单信息更新
        updateMainOrder(busiReqBO, payOrderId);

        //支付后返回的订单
        List<Long> payFscOrderId = getFscOrderId(payOrderId);

        //支付订单状态流程
        invokeFscOrderStatusFlow(payFscOrderId, busiReqBO);
        //orderAtom接收结果更新订单和fsc子订单的状态
        List<Long> temp = updateFscOrderOrOrder(payFscOrderId, busiReqBO);
        // This copies the list so the atom's extra ids can be appended while payFscOrderId stays
        // the filter for the payer update. For example, linked ids [11, 12] and atom ids [20] give
        // a result of [11, 12, 20], but only 11 and 12 get payer details.
        List<Long> resultFscOrderIds = new ArrayList<>(payFscOrderId);
        if(!CollectionUtils.isEmpty(temp))
            resultFscOrderIds.addAll(temp);

        //更新fsc_order订单操作人信息
        FscOrderPO set = new FscOrderPO();
        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        // The trade time string is parsed by the payment util's yyyyMMddHHmmss helper. It is
        // written together with the operator, transaction id and PAYED state in one update over
        // every linked fsc order.
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
        set.setUpdateTime(new Date());
        set.setPayState(FscConstants.PayStatus.PAYED);
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set, where);

        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;
    }

    /**
     * This uses getModelBy, so only the single relation it returns gets channel and method,
     * whereas getFscOrderId reads all relations. If no relation is found, the update is skipped
     * without error.
     */
    private void updateMainOrder(FscPayBillCallbackBusiReqBO busiReqBO, Long payOrderId) {
        FscPayRelationPO fscPayRelationPo = new FscPayRelationPO();
        fscPayRelationPo.setPayOrderId(payOrderId);
        FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPo);
        if (fscPayRelationMapperModelBy != null) {
            FscOrderPO fscOrderPoWhere = new FscOrderPO();
            fscOrderPoWhere.setFscOrderId(fscPayRelationMapperModelBy.getFscOrderId());
            FscOrderPO fscOrderPoSet = new FscOrderPO();
            // paymentInsId is stored as its string form in payChannel.
            fscOrderPoSet.setPayChannel(busiReqBO.getFscPayCallbackContentBO().getPaymentInsId().toString());
            fscOrderPoSet.setPayMethod(busiReqBO.getFscPayCallbackContentBO().getPayMethod());
            fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
        }
    }

    private void sendMq(Long fscOrderId,FscPayBillCallbackBusiReqBO reqBO){
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setFscOrderId(fscOrderId);
        fscComErpPayOffAbilityReqBo.setUserId(Long.valueOf(reqBO.getFscPayCallbackContentBO().getCreateOperId()));
        fscComErpPayOffAbilityReqBo.setUserName(reqBO.getFscPayCallbackContentBO().getCreatOperName());
        //调用mq
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    /**
     * Hands the callback content and the linked fsc order ids to the pay-success atom. A
     * non-"0000" reply aborts with code 193201 and the atom's own description. The returned id
     * list may be null, which the caller's empty check tolerates.
     */
    private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
        return atomRspBO.getResultFscOrderIds();
    }

    private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        // Only a result code exactly equal to "FAIL" marks the pay order failed. A null, blank or
        // any other value is recorded as paid.
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())){
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
        }else {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        }
        fscPayOrderPO.setPayMethod(busiReqBO.getFscPayCallbackContentBO().getPayMethod());
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);

        // Exactly one row must be updated. A missing pay order id yields 0 rows and throws before
        // any fsc order is touched, because this runs first in the normal path.
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        if (count != 1) {
            throw new FscBusinessException("193201", "支付单不存在！");
        }
    }

    /**
     * Collects the fsc order id of every relation row for the pay order, in mapper order and
     * keeping duplicates. No relations give an empty list, which makes the status-flow loop and
     * the atom call work on nothing.
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds = new ArrayList();
        pos.forEach(relation -> {
            fscOrderIds.add(relation.getFscOrderId());
        });
        return fscOrderIds;
    }

    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        // The confirm flag is chosen once for all orders: "FAIL" selects confirmFlag3, and
        // anything else selects confirmFlag0.
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())){
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        }else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        // One request object and one parameter map are reused, so each iteration overwrites the
        // order id before its call. Each order is moved from the TO_PAY state. The first
        // non-"0000" reply throws, and orders handled before it have already been processed.
        payFscOrderId.forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193201", atomRspBO.getRespDesc());
            }
        });
    }

}
