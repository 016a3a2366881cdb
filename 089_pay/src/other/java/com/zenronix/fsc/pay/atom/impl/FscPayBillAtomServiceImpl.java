/*
 * Pays a batch of fsc orders in one step. validStatsAndAmount runs first: it checks that the
 * stored orders are all awaiting payment and share one channel, method, payer and payee, then
 * writes those stored values and the summed amount back onto the request for later steps to read.
 * For channel "3" the orders are pushed through the status flow, and payment success may be
 * processed at once. Any other channel gets one pending pay order, relation rows linking it to
 * each order, and a pay link from the payment service. Both paths then stamp operator fields on
 * every requested order and copy any attached vouchers onto the related orders.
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
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    /**
     * No default is given, so the fscPayNotifyUrl property must be defined or Spring cannot
     * resolve the placeholder when creating this bean.
     */
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;

    /**
     * Falls back to D500 when the property is absent; it is sent as the payment service's business
     * code.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Falls back to "1" when the property is absent; it is passed unchanged as the payment
     * request's reqWay.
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
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    /**
     * Returns "0000" only when validation and every downstream call succeed; any failure surfaces
     * as a FscBusinessException with code 194202, not as an error response.
     */
    @Override
    public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
        FscPayBillAtomRspBO atomRspBO = new FscPayBillAtomRspBO();
        // 1.校验状态及金额
        validStatsAndAmount(atomReqBO);
        // 2.修改状态流，生成支付单
        FscOrderPO set = new FscOrderPO();
        // Compared against the channel that validation copied from the database, not the caller's
        // original value.
        if ("3".equals(atomReqBO.getPayChannel())) {
            // 3.支付渠道为3时修改订单状态流
            invokeFscOrderStatusFlow(atomReqBO);
            // Pay time is recorded only on this branch; the other branch sets just the operator
            // fields.
            set.setPayTime(new Date());
            // getPayConfirmFlag is unboxed here and in invokeFscOrderStatusFlow, so it must be
            // non-null.
            if (!atomReqBO.getPayConfirmFlag()) {
                // 4.无须销售确认
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                // The whole id list goes in one call, unlike the status flow, which is invoked
                // once per order.
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(atomReqBO.getFscOrderIds());
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
                fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
                FscDealPaySuccessAtomRspBO atomRspBO1 = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // Any code other than "0000" aborts the payment and passes the downstream
                // description on as the message.
                if (!"0000".equals(atomRspBO1.getRespCode())) {
                    throw new FscBusinessException("194202", atomRspBO1.getRespDesc());
                }
                atomRspBO.setResultFscOrderIds(atomRspBO1.getResultFscOrderIds());
            }
        } else {
            // 3.生成支付单，支付单状态为待支付
            Long payOrderId = createPayOrder(atomReqBO);
            // 4.调用支付服务-生成支付链接返回给前端
            String url = invokePayProOrder(atomReqBO, payOrderId);
            // Only this branch returns a URL; on channel "3" the response URL stays unset.
            atomRspBO.setUrl(url);
        }
        set.setPayOperName(atomReqBO.getName());
        set.setPayOperId(atomReqBO.getUserName());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(atomReqBO.getFscOrderIds());
        // The update targets every requested id, whichever branch ran.
        fscOrderMapper.updateBy(set, where);
        // 5.生成付款凭证
        if (!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())) {
            insertFscAttachment(atomReqBO);
        }
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        return atomRspBO;
    }

    /**
     * Writes one attachment row for each pair of order id and attachment. The ids are the related
     * orders returned by the mapper plus the requested ids. Example: 2 requested ids, 1 related id
     * and 2 attachments give 3 × 2 = 6 rows.
     */
    private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO) {
        List<Long> fscOrderIds = fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        if (CollectionUtils.isEmpty(fscOrderIds)) {
            // A fresh list replaces an empty result so addAll below works; a non-empty result from
            // the mapper is extended in place.
            fscOrderIds = new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        fscOrderIds.forEach(fscOrderId -> {
            busiReqBO.getFscAttachmentBOS().forEach(fscAttachmentBO -> {
                FscAttachmentPO po = new FscAttachmentPO();
                // Each row draws its own sequence id, so one attachment copied onto several orders
                // gets a different id on each.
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
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }

    /**
     * One pay order covers the whole batch. Its amount is the summed total set during validation,
     * and it starts in the TO_PAY status.
     */
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO) {
        // 1.创建支付单
        Long payOrderId = Sequence.getInstance().nextId();
        FscPayOrderPO po = new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);
        // 2.生成支付关联单
        List<FscPayRelationPO> fscPayRelationPOS = new ArrayList<>();
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscPayRelationPO po1 = new FscPayRelationPO();
            po1.setId(Sequence.getInstance().nextId());
            po1.setFscOrderId(fscOrderId);
            po1.setPayOrderId(payOrderId);
            fscPayRelationPOS.add(po1);
        });
        // The returned id becomes the payment request's outOrderId, which ties the external
        // payment back to this pay order.
        fscPayRelationMapper.insertBatch(fscPayRelationPOS);
        return payOrderId;
    }

    /**
     * A JSON round trip copies the request's same-named properties into the status-flow request. A
     * single request object is reused, with its orderId overwritten on each pass. confirmFlag1 is
     * sent when payConfirmFlag is true and confirmFlag0 when it is false.
     */
    private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        if (busiReqBO.getPayConfirmFlag()) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        // Orders are processed in list order, and the loop stops at the first response that is not
        // "0000".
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
     * Finds the payee's merchant record, matched on the payee org id with exceptionFlag and
     * delFlag both 0. It then asks the payment service to create an order for the batch total and
     * returns the pay URL from the response.
     */
    private String invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId) {
        // 1.创建商户信息传递入参
        FscMerchantPO reqPO = new FscMerchantPO();
        reqPO.setOrgId(busiReqBO.getPayeeId());
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        // 2.根据组织id和异常，删除状态查询能够获取的商户记录
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        // Without a matching merchant there is no pay merchant id to send, so the call stops here.
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        // 3.调用payment服务传入入参
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // The yuan total is converted to a whole fen count and sent as a string; for example,
        // 12.34 becomes "1234".
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
        // The user id is converted with toString, so it must be non-null.
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        JSONObject busiReqData = new JSONObject();
        // The single pay method found in validation is sent as JSON under the key payMethods.
        busiReqData.put("payMethods", busiReqBO.getPayMethod());
        payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // Success is judged by getRspCode, while the failure message comes from getRespDesc.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    /**
     * Loads the stored orders for the requested ids and checks them in a fixed order; the first
     * check that fails decides the message. Passing orders then overwrite the request's channel,
     * method, payer, payee and total.
     */
    private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
        // If none of the ids exist, the request fails here before any per-order checks.
        if (CollectionUtils.isEmpty(pos)) {
            throw new FscBusinessException("194202", "待付款信息不存在！");
        }
        List<Long> fscStatusError = new ArrayList<>();
        List<Long> existFscOrderIds = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        Set<String> payChannel = new HashSet<>();
        Set<String> payMethod = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        for (FscOrderPO fscOrderPO1: pos) {
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());
            payChannel.add(fscOrderPO1.getPayChannel());
            payMethod.add(fscOrderPO1.getPayMethod());
            payerIds.add(fscOrderPO1.getPayerId());
            payeeIds.add(fscOrderPO1.getPayeeId());
            // orderState is dereferenced, so every stored order must have a state.
            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)) {
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }
            // Stored charges are summed in BigDecimal; for example, 100.00 and 50.50 give a total
            // of 150.50.
            totalAmount = totalAmount.add(fscOrderPO1.getTotalCharge());
        }
        if (payChannel.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
        }
        // The caller's channel must equal the single stored channel. A null request channel passes
        // only if the stored channel is also null, since HashSet accepts null.
        if (!payChannel.contains(busiReqBO.getPayChannel())) {
            throw new FscBusinessException("194202", "入参支付渠道和数据库不一致！");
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
        // Fewer stored rows than requested ids means some ids are missing. removeAll mutates the
        // caller's list so the message shows only those ids; for example, requesting [1, 2, 3]
        // when only 1 and 3 exist yields "[2]不存在！".
        if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
        }
        // All rows now agree on these fields, so the first row stands for the batch.
        busiReqBO.setPayChannel(pos.get(0).getPayChannel());
        busiReqBO.setPayMethod(pos.get(0).getPayMethod());
        busiReqBO.setPayerId(pos.get(0).getPayerId());
        busiReqBO.setPayeeId(pos.get(0).getPayeeId());
        busiReqBO.setTotalAmount(totalAmount);
    }
}
