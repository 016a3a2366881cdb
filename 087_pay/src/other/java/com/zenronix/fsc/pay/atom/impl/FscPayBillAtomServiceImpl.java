/*
 * Takes a batch of settlement orders through payment or refund. The path depends on the pay
 * channel stored on the orders (DOWN or WO) and on the business category of the first order (PAY
 * or REFUND). dealPayBill first loads the first order. validStatsAndAmount then checks that the
 * whole batch agrees and is in TO_PAY state, and writes the channel, payer, payee, type and summed
 * amount back into the request, where later steps read them. createPayOrder records a pay order
 * and links every requested order id to it. The WO branch asks the payment centre for a payment
 * URL or a channel refund, while the DOWN branch moves order status flows forward directly.
 * Finally every requested order gets the operator fields, and any attachments are copied onto each
 * related order.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscRefundFailureRecordMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscRefundFailureRecordPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
@Slf4j
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    /**
     * Notify URL sent to the payment centre when operType is FSC; invokePayProOrder picks between
     * this and notifyUrl.
     */
    @Value("${fscSelfPayNotifyUrl:http://pay-callback.example:10130/dyc/fsc/noauth/dealDycPayBillCallback}")
    private String fscNotifyUrl;

    /**
     * Notify URL sent to the payment centre when operType is ORDER.
     */
    @Value("${fscPayNotifyUrl:http://pay-callback.example:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;

    /**
     * Business code set on both the payment-centre order request and the channel refund request.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Passed through unchanged as reqWay on the payment-centre order request.
     */
    @Value("${pay.center.req.way:1}")
    private String reqWay;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;

    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Merchant id used to look up the payee merchant record, whose payMerchantId is what the
     * payment centre receives.
     */
    @Value("${MERCHANT_ORG_ID:759903388549152768}")
    private Long merchantOrgId;

    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Put into busiReqData only when the request is an app payment.
     */
    @Value("${APP_PAY_APP_ID:123456}")
    private String appPayAppId;
    @Autowired
    private FscRefundFailureRecordMapper fscRefundFailureRecordMapper;
    /**
     * Controls the amounts sent in the WO branch: true sends the real order total and refund
     * amount, false sends a fixed 0.01 yuan for both.
     */
    @Value("${isTruePay:false}")
    private Boolean isTruePay;
    /**
     * Always returns respCode 0000 when no exception is thrown, including after a failed WO refund
     * that was only logged to the failure table; every validation or lookup failure is thrown as
     * FscBusinessException.
     */
    @Override
    public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
        // 查询主单信息
        FscOrderPO modelBy = getFscOrderPO(atomReqBO);
        // The response is filled along the way: url only on WO PAY, resultFscOrderIds only on some
        // PAY paths, busiCategory always.
        FscPayBillAtomRspBO atomRspBO = new FscPayBillAtomRspBO();
        //校验付款单,并填充入参的支付渠道、付款方、收款方和总金额
        validStatsAndAmount(atomReqBO);
        // set holds the fields written to every requested order at the end; payTime is only put
        // into it on the DOWN PAY path.
        FscOrderPO set = new FscOrderPO();
        // payChannel here is the value validStatsAndAmount just copied from the stored orders, so
        // the branch follows the database, not the caller. A channel matching neither DOWN nor WO
        // goes straight to the final update.
        if (FscConstants.MerchantPayChannel.DOWN.toString().equals(atomReqBO.getPayChannel())) {
            // The category is read from the first requested order only; validStatsAndAmount does
            // not compare categories across the batch.
            if (modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
                FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
                fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
                // A relation on the first order id means a pay order already exists for this
                // batch, so a repeated call does not insert a second one.
                FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
                if (fscPayRelationMapperModelBy == null) {
                    //创建支付单
                    createPayOrder(atomReqBO);
                }
                set.setPayTime(new Date());
                //未确认支付时,更新付款信息并调流程
                if (!atomReqBO.getPayConfirmFlag()) {
                    Map<String, Object> paramMap = new HashMap<>();
                    FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                    fscOrderPayItemPO.setFscOrderIds(atomReqBO.getFscOrderIds());
                    // Loads the should-pay items linked to the requested orders. The code reads
                    // pos.get(0), so at least one item is expected, and the first item alone
                    // decides confirmFlag.
                    List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
                    // ORDER_SHOULD_PAY gives confirmFlag0 directly. Any other type loads the
                    // item's objectId as an order, and only the three service-fee flows (monthly,
                    // yearly accept, once accept) give confirmFlag1.
                    if (FscConstants.ShouldPayType.ORDER_SHOULD_PAY.equals(pos.get(0).getShouldPayType())) {
                        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
                    } else {
                        FscOrderPO fscOrderPo = new FscOrderPO();
                        fscOrderPo.setFscOrderId(pos.get(0).getObjectId());
                        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
                        if (null == fscOrderMapperModelBy) {
                            throw new FscBusinessException("190000", "查询结算单付款信息失败");
                        }
                        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderMapperModelBy.getOrderFlow())
                                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderMapperModelBy.getOrderFlow())
                                || FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(fscOrderMapperModelBy.getOrderFlow())) {
                            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
                        } else {
                            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
                        }
                    }
                    // Only items of type PALATFORM_USE_PAY, DEAL_PAY or FSC_SHOULD_PAY get their
                    // target order updated and flowed out of TO_PAY. Every such call shares the
                    // one paramMap decided from the first item.
                    for (FscOrderShouldPayItemPO po : pos) {
                        if (FscConstants.ShouldPayType.PALATFORM_USE_PAY.equals(po.getShouldPayType())
                                || FscConstants.ShouldPayType.DEAL_PAY.equals(po.getShouldPayType())
                                || FscConstants.ShouldPayType.FSC_SHOULD_PAY.equals(po.getShouldPayType())) {
                            FscOrderPO orderPoSet = new FscOrderPO();
                            orderPoSet.setPayerName(atomReqBO.getName());
                            orderPoSet.setPayTime(new Date());
                            orderPoSet.setPayOperId(atomReqBO.getUserId().toString());
                            orderPoSet.setPayOperName(atomReqBO.getName());
                            orderPoSet.setPayMethod(atomReqBO.getPayMethod());
                            orderPoSet.setPayType(atomReqBO.getPayType());
                            orderPoSet.setPayChannel(atomReqBO.getPayChannel());
                            FscOrderPO orderPoWhere = new FscOrderPO();
                            orderPoWhere.setFscOrderId(po.getObjectId());
                            // The target is the item's objectId, not the requested id. Zero
                            // updated rows means that order is missing, and the method aborts
                            // before its flow call.
                            int update = fscOrderMapper.updateBy(orderPoSet, orderPoWhere);
                            if (update < 1) {
                                throw new FscBusinessException("190000", "主单更新失败");
                            }
                            // The overload below throws with the flow service's own code when it
                            // does not answer 0000, which stops the rest of the loop.
                            invokeFscOrderStatusFlow(po.getObjectId(), paramMap, FscConstants.FscServiceOrderState.TO_PAY);
                        }
                    }
                    // Result ids are returned only when the first item has one of the three types.
                    // Even then the list holds every item's objectId, including items of other
                    // types.
                    if (pos.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)
                            || pos.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)
                            || FscConstants.ShouldPayType.FSC_SHOULD_PAY.equals(pos.get(0).getShouldPayType())) {
                        atomRspBO.setResultFscOrderIds(pos.stream().map(FscOrderShouldPayItemPO::getObjectId).collect(Collectors.toList()));
                    }
                }
            } else if (modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
                // DOWN refund: the should-pay record named by the request must exist. A new pay
                // order is always created here, with no relation check, and the first pay item's
                // amount is recorded as paid.
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setShouldPayId(atomReqBO.getShouldPayId());
                FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                if (fscShouldPayMapperModelBy == null) {
                    throw new FscBusinessException("190000", "查询应付信息为空");
                }
                createPayOrder(atomReqBO);
                //记录退款应付与实付
                fscShouldPayMapper.updateByPaySuccess(fscShouldPayMapperModelBy.getShouldPayId(), atomReqBO.getFscOrderPayItemBOS().get(0).getPayAmount());
            }
        } else if (FscConstants.MerchantPayChannel.WO.toString().equals(atomReqBO.getPayChannel())) {
            // WO payment: reuse or create a pay order, then ask the payment centre for a payment
            // URL.
            if (modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
                //调用支付中心接口
                Long payOrderId = null;
                FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
                fscPayRelationPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
                FscPayRelationPO fscPayRelationMapperModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
                // Reusing the stored payOrderId sends the payment centre the same outOrderId on a
                // repeated call instead of a new one.
                if (fscPayRelationMapperModelBy != null) {
                    payOrderId = fscPayRelationMapperModelBy.getPayOrderId();
                } else {
                    //生成支付外部订单流水
                    payOrderId = createPayOrder(atomReqBO);
                }
                // invokePayProOrder throws on any non-0000 answer, so no status flow or order
                // update runs then; a pay order inserted just before stays recorded.
                String url = invokePayProOrder(atomReqBO, payOrderId, atomRspBO);
                atomRspBO.setUrl(url);
                //fsc主动调支付时,需要流转订单状态
                if (atomReqBO.getOperType().equals(FscConstants.PayOperType.FSC)) {
                    FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(atomReqBO.getShouldPayId());
                    // The should-pay id locates the settlement order (its objectId), and that
                    // order's state decides whether the flows run.
                    FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                    if (fscShouldPayMapperModelBy == null) {
                        throw new FscBusinessException("190000", "查询应付信息为空");
                    }
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(fscShouldPayMapperModelBy.getObjectId());
                    FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
                    if (fscOrderMapperModelBy == null) {
                        throw new FscBusinessException("190000", "查询结算单信息为空");
                    }
                    //结算单不在支付中状态时才流转订单状态
                    if (!fscOrderMapperModelBy.getOrderState().equals(FscConstants.FscServiceOrderState.PAYING)) {
                        // Unlike the DOWN path, the flows here get an empty paramMap with no
                        // confirmFlag.
                        Map<String, Object> paramMap = new HashMap<>();
                        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getFscOrderIds());
                        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
                        for (FscOrderShouldPayItemPO po : pos) {
                            if (FscConstants.ShouldPayType.PALATFORM_USE_PAY.equals(po.getShouldPayType())
                                    || FscConstants.ShouldPayType.DEAL_PAY.equals(po.getShouldPayType())
                                    || FscConstants.ShouldPayType.FSC_SHOULD_PAY.equals(po.getShouldPayType())) {
                                invokeFscOrderStatusFlow(po.getObjectId(), paramMap, FscConstants.FscServiceOrderState.TO_PAY);
                            }
                        }
                        // Here the result lists every item's objectId whenever flows were
                        // attempted, without the first-item type check used on the DOWN path.
                        atomRspBO.setResultFscOrderIds(pos.stream().map(FscOrderShouldPayItemPO::getObjectId).collect(Collectors.toList()));
                    }
                }
            } else if (modelBy.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
                // WO refund: look up the should-pay, find the pay order of the original payment,
                // record a new refund pay order, then ask the channel to refund.
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setShouldPayId(atomReqBO.getShouldPayId());
                FscShouldPayPO fscShouldPayMapperModelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                if (fscShouldPayMapperModelBy == null) {
                    throw new FscBusinessException("190000", "查询应付信息为空");
                }
                FscShouldPayPO fscShouldPayPoOrder = new FscShouldPayPO();
                // The lookup is keyed by the should-pay's orderId. The id it returns is the
                // original payment's pay order id, sent below as oriOutOrderId.
                fscShouldPayPoOrder.setOrderId(fscShouldPayMapperModelBy.getOrderId());
                Long fscPayOrderIdByShouldPayId = fscShouldPayMapper.getFscPayOrderIdByShouldPayId(fscShouldPayPoOrder);
                if (fscPayOrderIdByShouldPayId == null) {
                    throw new FscBusinessException("190000", "查询付款时外部订单流水为空");
                }
                // The new pay order's id becomes the refund's own refundOutOrderId, so the
                // original and refund pay orders differ.
                Long payOrderId = createPayOrder(atomReqBO);
                //记录退款应付与实付
                fscShouldPayMapper.updateByPaySuccess(fscShouldPayMapperModelBy.getShouldPayId(), atomReqBO.getFscOrderPayItemBOS().get(0).getPayAmount());
                //调用通道退款
                PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
                payProRefundAbilityReqBo.setBusiCode(payBusiCode);
                //交易流水号
                payProRefundAbilityReqBo.setRefundOutOrderId(payOrderId.toString());
                // Links the refund to the earlier payment by the pay order id found above.
                payProRefundAbilityReqBo.setOriOutOrderId(fscPayOrderIdByShouldPayId.toString());
                // With isTruePay the refund fee is the payItem amount recorded just above, in fen.
                // Otherwise it is fixed at 0.01 yuan, which converts to "1" fen.
                if (isTruePay) {
                    // For example a pay item amount of 12.34 yuan becomes 1234 fen and is sent as
                    // the string "1234".
                    payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(atomReqBO.getFscOrderPayItemBOS().get(0).getPayAmount()) + "");
                } else {
                    payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
                }
                PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
                // A refund answer other than 0000 does not throw. A failure record in TO_PAY state
                // that points at the refund pay order is inserted, and the method still reports
                // success.
                if (!payProRefundAbilityRspBo.getRespCode().equals("0000")) {
                    FscRefundFailureRecordPO fscRefundFailureRecordPo = new FscRefundFailureRecordPO();
                    // Each failure record gets a fresh sequence id; only the id, time, state and
                    // pay order id are set.
                    fscRefundFailureRecordPo.setId(Sequence.getInstance().nextId());
                    fscRefundFailureRecordPo.setCreateTime(new Date());
                    fscRefundFailureRecordPo.setPayState(FscConstants.PayOrderStatus.TO_PAY);
                    fscRefundFailureRecordPo.setPayOrderId(payOrderId);
                    fscRefundFailureRecordMapper.insert(fscRefundFailureRecordPo);
                }
            }
        }
        // Common tail for every branch: operator fields are written to all requested orders.
        set.setPayOperName(atomReqBO.getName());
        set.setPayOperId(atomReqBO.getUserId().toString());
        // The WO channel leaves pay state unchanged here; DOWN and any other channel set it to 2.
        if (!FscConstants.MerchantPayChannel.WO.toString().equals(atomReqBO.getPayChannel())) {
            set.setPayState(2);
        }
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(atomReqBO.getFscOrderIds());
        // Updates by the full requested id list; the row count is not checked, unlike the per-item
        // update above.
        fscOrderMapper.updateBy(set, where);
        // Attachments are stored only when the request carries some.
        if (!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())) {
            insertFscAttachment(atomReqBO);
        }
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        atomRspBO.setBusiCategory(modelBy.getBusiCategory());
        return atomRspBO;
    }

    /**
     * Loads the first requested order, which decides the branch in dealPayBill. A null
     * busiCategory is rejected here because dealPayBill calls equals on it.
     */
    private FscOrderPO getFscOrderPO(FscPayBillAtomReqBO atomReqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(atomReqBO.getFscOrderIds().get(0));
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询主单信息为空");
        }
        if (modelBy.getBusiCategory() == null) {
            throw new FscBusinessException("190000", "查询收退款类别信息为空");
        }
        return modelBy;
    }
    //插入凭证
    private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO) {
        // Starts from the orders related to the requested ones through their pay order, then adds
        // the requested ids themselves.
        List<Long> fscOrderIds = fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        if (CollectionUtils.isEmpty(fscOrderIds)) {
            // Replaces an empty or null result with a new mutable list so the addAll below works.
            fscOrderIds = new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        //多订单付款关联订单
        fscOrderIds.forEach(fscOrderId -> {
            busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO -> {
                FscAttachmentPO po = new FscAttachmentPO();
                po.setAttachmentId(Sequence.getInstance().nextId());
                po.setAttachmentName(fscAttachmentBO.getAttachmentName());
                po.setAttachmentType(fscAttachmentBO.getAttachmentType());
                po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
                po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                po.setObjId(fscOrderId);
                po.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(po);

            });
        });
        // All rows go in one batch insert after both loops finish.
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }

    /**
     * @description 创建支付流水,返回支付单ID
     */
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO) {
        // 生成支付订单流水
        Long payOrderId = Sequence.getInstance().nextId();
        // The amount is the total that validStatsAndAmount put on the request, so this must run
        // after that check.
        FscPayOrderPO po = new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);
        // One relation per requested id, all pointing at the same pay order. dealPayBill later
        // looks these up by the first order id.
        List<FscPayRelationPO> fscPayRelationPOS = new ArrayList<>();
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscPayRelationPO po1 = new FscPayRelationPO();
            po1.setId(Sequence.getInstance().nextId());
            po1.setFscOrderId(fscOrderId);
            po1.setPayOrderId(payOrderId);
            fscPayRelationPOS.add(po1);
        });
        fscPayRelationMapper.insertBatch(fscPayRelationPOS);
        return payOrderId;
    }

    /**
     * @description 调用订单聚合状态流转原子
     */
    private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO) {
        // Builds the flow request by a JSON round trip, so fields with matching names are copied
        // from the pay request. The same request object is reused and changed for each id.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        // Maps payConfirmFlag true to confirmFlag0 and false to confirmFlag1, then sends every
        // requested id from TO_PAY with that map.
        if (busiReqBO.getPayConfirmFlag()) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        }
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * Sends one order from curStatus through the flow service and rethrows a non-0000 answer with
     * the service's own code and description.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * @description 调用支付中心,返回支付地址
     */
    private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId, FscPayBillAtomRspBO fscPayBillAtomRspBO) {
        // Only a merchant row with exceptionFlag 0 and delFlag 0 counts; without one no
        // payment-centre call is made.
        FscMerchantPO reqPO = new FscMerchantPO();
        reqPO.setMerchantId(merchantOrgId);
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        // For app payments the pay method is set on the request itself. busiReqData carries it
        // separately whenever it is non-null.
        if (busiReqBO.getIsAppPay() != null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES)) {
            payProOrderAbilityServiceReqBo.setPayMethod(busiReqBO.getPayMethod());
        }

        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        //交易流水号
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        //未开启真实支付时,支付金额固定为0.01
        if (isTruePay) {
            // For example a total of 150.50 yuan is sent as "15050".
            payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
        } else {
            payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
        }
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        // An operType that is neither ORDER nor FSC leaves notifyUrl unset.
        if (FscConstants.PayOperType.ORDER.equals(busiReqBO.getOperType())) {
            payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        } else if (FscConstants.PayOperType.FSC.equals(busiReqBO.getOperType())) {
            // fsc异步回调地址
            payProOrderAbilityServiceReqBo.setNotifyUrl(fscNotifyUrl);
        }
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        // busiReqData ends up as a JSON object holding payMethods and, for app payments,
        // appPayAppId; when neither applies it is an empty object.
        JSONObject busiReqData = new JSONObject();
        if (busiReqBO.getPayMethod() != null) {
            busiReqData.put("payMethods", busiReqBO.getPayMethod());
        }
        //APP支付时传入appPayAppId
        if (busiReqBO.getIsAppPay() != null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES)) {
            busiReqData.put("appPayAppId", appPayAppId);
        }
        payProOrderAbilityServiceReqBo.setBusiReqData(JSONObject.toJSONString(busiReqData));
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // Success is tested on rspCode, while the error message comes from respDesc.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        // The returned URL is set on the response by dealPayBill.
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    /**
     * @description 校验付款单信息一致,并填充支付信息和总金额
     */
    private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
        // Loads all requested orders in one query and checks that they can be paid together.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(pos)) {
            throw new FscBusinessException("194202", "待付款信息不存在！");
        }
        List<Long> fscStatusError = new ArrayList<>();
        List<Long> existFscOrderIds = new ArrayList<>();
        // 所有单据的总金额
        BigDecimal totalAmount = new BigDecimal(0);
        // Each set collects the distinct values across the batch, so a size above 1 means the
        // orders disagree. A null counts as its own value, so null mixed with a real value fails
        // too.
        Set<String> payChannel = new HashSet<>();
        Set<String> payMethod = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        for (FscOrderPO fscOrderPO1 : pos) {
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());
            payChannel.add(fscOrderPO1.getPayChannel());
            payMethod.add(fscOrderPO1.getPayMethod());
            payerIds.add(fscOrderPO1.getPayerId());
            payeeIds.add(fscOrderPO1.getPayeeId());
            payType.add(fscOrderPO1.getPayType());
            // Non-TO_PAY orders are collected rather than rejected at once, so the error lists
            // them all, for example [11, 12] followed by the state message.
            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)) {
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }
            // 所有单据的总金额
            totalAmount = totalAmount.add(fscOrderPO1.getTotalCharge());
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单付款方式不一致！");
        }
        if (payChannel.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
        }
        // The caller's channel is checked only when given. Since the set has one element by now,
        // it must equal that stored channel.
        if (!StringUtils.isEmpty(busiReqBO.getPayChannel())) {
            // 入参的支付渠道和订单所选的支付渠道不一致
            if (!payChannel.contains(busiReqBO.getPayChannel())) {
                throw new FscBusinessException("194202", "入参支付渠道和数据库不一致！");
            }
        }
        if (payMethod.size() > 1) {
            throw new FscBusinessException("194202", "支付方式不一致！");
        }

        if (payerIds.size() > 1) {
            throw new FscBusinessException("194202", "付款方不一致！");
        }

        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194202", "收款方不一致！");
        }

        if (fscStatusError.size() > 0) {
            throw new FscBusinessException("194202", fscStatusError.toString() + "不是待支付状态！");
        }

        // Fewer rows than requested ids means some ids do not exist. removeAll leaves only the
        // missing ids in the caller's list for the message; for example a request of [1, 2, 3]
        // with rows [1, 3] becomes [2].
        if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
        }
        //非fsc发起时,支付方式也取付款单上的
        if (!busiReqBO.getOperType().equals(FscConstants.PayOperType.FSC)) {
            busiReqBO.setPayChannel(pos.get(0).getPayChannel());
            busiReqBO.setPayMethod(pos.get(0).getPayMethod());
            busiReqBO.setPayerId(pos.get(0).getPayerId());
            busiReqBO.setPayeeId(pos.get(0).getPayeeId());
            busiReqBO.setPayType(pos.get(0).getPayType());
        } else {
            busiReqBO.setPayChannel(pos.get(0).getPayChannel());
            busiReqBO.setPayerId(pos.get(0).getPayerId());
            busiReqBO.setPayeeId(pos.get(0).getPayeeId());
            busiReqBO.setPayType(pos.get(0).getPayType());
        }
        // Sum of totalCharge over every found row, for example 100.00 + 50.50 = 150.50.
        // createPayOrder stores it, and the payment centre receives it when isTruePay is true.
        busiReqBO.setTotalAmount(totalAmount);
    }
}
