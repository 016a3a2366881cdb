/*
 * Checks a batch of settlement orders and starts their payment: either it drives them through the
 * order status flow, or it opens a pay order with the payment center. validStatsAndAmount must run
 * first. It rejects mixed or unpayable batches, then rewrites the request's channel, method,
 * payer, payee and total amount from the stored rows, and every later step reads those values.
 * Channel "3" goes through invokeFscOrderStatusFlow and, when no payment confirmation is needed,
 * straight on to the pay-success service. Any other channel goes through createPayOrder and
 * invokePayProOrder. Both paths then stamp the operator on the orders and save any attachments.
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
import org.springframework.util.StringUtils;

@Service
public class FscPayBillAtomServiceImpl implements FscPayBillAtomService {

    /**
     * Callback address sent with each cashier request; unlike the two properties below, it has no
     * default in its placeholder.
     */
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;
    /**
     * Business code and request way are copied into each cashier request and fall back to the
     * placeholder defaults when the properties are unset.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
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
     * Checks in this class report failure by throwing FscBusinessException with code "194202", so
     * a returned response always carries respCode "0000".
     */
    @Override
    public FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO) {
        FscPayBillAtomRspBO atomRspBO = new FscPayBillAtomRspBO();
        //状态和金额校验
        this.validStatsAndAmount(atomReqBO);
        //去支付
        FscOrderPO set = new FscOrderPO();
        // The request channel has already been checked against the stored channel, so the branch
        // taken is decided by the orders' own data.
        if("3".equals(atomReqBO.getPayChannel())){
            this.invokeFscOrderStatusFlow(atomReqBO);
            // Only this branch sets a pay time on the update object; for other channels payTime
            // stays null in set.
            set.setPayTime(new Date());
            //无需付款确认时直接调用支付成功服务
            if(!atomReqBO.getPayConfirmFlag()){
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(atomReqBO.getFscOrderIds());
                Map<String,Object> paramMap = new HashMap<>();
                paramMap.put("confirmFlag",FscConstants.ProcessParam.confirmFlag1);
                fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
                FscDealPaySuccessAtomRspBO atomRspBO1 = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // A non-"0000" reply throws after the status flow has already been called for
                // every order.
                if(!"0000".equals(atomRspBO1.getRespCode())){
                    throw new FscBusinessException("194202", atomRspBO1.getRespDesc());
                }
                // resultFscOrderIds is filled only on this path; the other paths leave it unset.
                atomRspBO.setResultFscOrderIds(atomRspBO1.getResultFscOrderIds());
            }
        }else{
            // 创建支付单
            Long payOrderId = this.createPayOrder(atomReqBO);
            // 调用收银台
            PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = this.invokePayProOrder(atomReqBO, payOrderId);
            // URL and business data come straight from the payment center's reply and are handed
            // back unchanged.
            String url = payProOrderAbilityServiceRspBo.getUrl();
            atomRspBO.setUrl(url);
            atomRspBO.setBusiRspData(payProOrderAbilityServiceRspBo.getBusiRspData());
        }
        set.setPayOperName(atomReqBO.getName());//设置付款操作人姓名
        set.setPayOperId(atomReqBO.getUserName());//设置付款操作人
        // The update matches exactly the requested ids, all of which validStatsAndAmount has
        // confirmed exist.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(atomReqBO.getFscOrderIds());
        fscOrderMapper.updateBy(set,where);
        //保存付款单附件
        if(!CollectionUtils.isEmpty(atomReqBO.getFscAttachmentBOS())){
            this.insertFscAttachment(atomReqBO);
        }
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("支付调用成功");
        return atomRspBO;
    }

    /**
     * Copies every uploaded attachment onto each requested order and onto each order the mapper
     * links to them, inserting all rows in one batch.
     */
    private void insertFscAttachment(FscPayBillAtomReqBO busiReqBO) {
        List<Long> fscOrderIds = fscOrderMapper.getPayOrderRelationFscOrder(busiReqBO.getFscOrderIds());
        // An empty or null lookup result is replaced by a new list so that addAll below has a list
        // to add to.
        if (CollectionUtils.isEmpty(fscOrderIds)) {
            fscOrderIds = new ArrayList<>();
        }
        fscOrderIds.addAll(busiReqBO.getFscOrderIds());

        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        // Rows form a cross product: 2 linked orders plus 3 requested ones with 2 attachments give
        // (2 + 3) × 2 = 10 rows, each with its own sequence id.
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
        fscAttachmentMapper.insertBatch(fscAttachmentPOS);
    }


    /**
     * Creates one pay order in TO_PAY state for the summed amount, links it to every requested
     * settlement order, and returns its id, which becomes the cashier's outOrderId.
     */
    private Long createPayOrder(FscPayBillAtomReqBO busiReqBO) {
        Long payOrderId = Sequence.getInstance().nextId();
        FscPayOrderPO po = new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayChannel(busiReqBO.getPayChannel());
        po.setPayAmount(busiReqBO.getTotalAmount());
        po.setCreateTime(new Date());
        po.setPayMethod(busiReqBO.getPayMethod());
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);

        List<FscPayRelationPO> fscPayRelationPOS = new ArrayList<>();
        // One relation row per settlement order, all sharing the same payOrderId, lets a single
        // payment cover the whole batch.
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

    private void invokeFscOrderStatusFlow(FscPayBillAtomReqBO busiReqBO) {
        // The JSON round trip copies each request field into the status-flow request whose name
        // matches.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        // The confirmFlag value follows payConfirmFlag: confirmFlag1 when confirmation is
        // required, confirmFlag0 otherwise.
        if (busiReqBO.getPayConfirmFlag()) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        // The same request object is reused and only orderId changes per order; the loop stops at
        // the first non-"0000" reply.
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
     * Looks up the payee's merchant record (exceptionFlag 0, delFlag 0), builds the cashier order
     * from it and the request, and returns the payment center's reply.
     */
    private PayProOrderAbilityServiceRspBo invokePayProOrder(FscPayBillAtomReqBO busiReqBO, Long payOrderId) {
        FscMerchantPO reqPO = new FscMerchantPO();
        reqPO.setOrgId(busiReqBO.getPayeeId());
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        // The total amount is converted with MoneyUtils.yuanToFenToLong and sent as a string.
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getTotalAmount()) + "");
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getIp());
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        JSONObject busiReqData = new JSONObject();
        // A non-empty wxAppId switches to the applet form: appletAppId and openId go into
        // busiReqData, payMethod is "15", and the IP set above is replaced with the loopback
        // address.
        if (!StringUtils.isEmpty(busiReqBO.getWxAppId())) {
            busiReqData.put("appletAppId", busiReqBO.getWxAppId());
            busiReqData.put("openId", busiReqBO.getOpenId());
            payProOrderAbilityServiceReqBo.setPayMethod("15");
            payProOrderAbilityServiceReqBo.setCreateIpAddress("127.0.0.1");
        } else {
            // Otherwise the pay method taken from the stored orders is passed as payMethods.
            busiReqData.put("payMethods", busiReqBO.getPayMethod());
        }
        payProOrderAbilityServiceReqBo.setBusiReqData(busiReqData.toJSONString());
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // Success is judged by getRspCode, and the failure message is taken from getRespDesc.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo;
    }

    /**
     * Loads the requested orders and checks, in this order, that they exist and share one channel,
     * method, payer and payee. It also checks that the channel matches the request, that all are
     * TO_PAY and that none are missing. It then writes the stored values and summed totalCharge
     * back into the request.
     */
    private void validStatsAndAmount(FscPayBillAtomReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        List<FscOrderPO> pos = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(pos)) {
            throw new FscBusinessException("194202", "待付款信息不存在！");
        }
        List<Long> fscStatusError = new ArrayList<>();
        List<Long> existFscOrderIds = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        // Sets hold the distinct values; a size above one means the batch is mixed, and a null
        // counts as a value of its own.
        Set<String> payChannel = new HashSet<>();
        Set<String> payMethod = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        for (FscOrderPO fscOrderPO1 : pos) {
            existFscOrderIds.add(fscOrderPO1.getFscOrderId());
            payChannel.add(fscOrderPO1.getPayChannel());
            payMethod.add(fscOrderPO1.getPayMethod());
            payerIds.add(fscOrderPO1.getPayerId());
            payeeIds.add(fscOrderPO1.getPayeeId());
            if (!fscOrderPO1.getOrderState().equals(FscConstants.FscPayOrderState.TO_PAY)) {
                fscStatusError.add(fscOrderPO1.getFscOrderId());
            }
            // Amounts are summed exactly, e.g. totalCharge 100.00 and 50.50 give 150.50.
            totalAmount = totalAmount.add(fscOrderPO1.getTotalCharge());
        }
        if (payChannel.size() > 1) {
            throw new FscBusinessException("194202", "多个付款单支付渠道不一致！");
        }
        // This passes only if the single stored channel equals the requested one.
        if(!payChannel.contains(busiReqBO.getPayChannel())){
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
        // removeAll trims the request list to the missing ids for the message, e.g. request [1, 2,
        // 3] with rows for 1 and 2 gives "[3]不存在！".
        if (existFscOrderIds.size() < busiReqBO.getFscOrderIds().size()) {
            busiReqBO.getFscOrderIds().removeAll(existFscOrderIds);
            throw new FscBusinessException("194202", busiReqBO.getFscOrderIds() + "不存在！");
        }
        // All rows share these values after the checks above, so the first row stands for the
        // batch.
        busiReqBO.setPayChannel(pos.get(0).getPayChannel());
        busiReqBO.setPayMethod(pos.get(0).getPayMethod());
        busiReqBO.setPayerId(pos.get(0).getPayerId());
        busiReqBO.setPayeeId(pos.get(0).getPayeeId());
        busiReqBO.setTotalAmount(totalAmount);
    }
}
