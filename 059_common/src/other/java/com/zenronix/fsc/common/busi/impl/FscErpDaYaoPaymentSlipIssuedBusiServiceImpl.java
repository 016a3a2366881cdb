/*
 * Forwards a payment-success notice for a settlement order to an order or settlement callback
 * endpoint, after a configured pause. dealPaymentSlipIssued acts only for the ORDER, QRY and FSC
 * operation types. It loads the order's pay items, then the pay relation and pay order from the
 * first item, and then the should-pay records for the items' distinct ids. sendPay builds a JSON
 * payload, encrypts it through DataEncryptionService and posts it with the busi id and code to the
 * URL chosen by the first should-pay record's type. Each lookup throws FscBusinessException with
 * code 190000 when it finds nothing, so later steps and the callback are skipped.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoPaymentSlipIssuedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.busi.DataEncryptionService;
import com.zenronix.payment.pay.busi.bo.DataEncryptionReqBo;
import com.zenronix.payment.pay.busi.bo.DataEncryptionRspBo;
import com.zenronix.payment.pay.common.util.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscErpDaYaoPaymentSlipIssuedBusiServiceImpl implements FscErpDaYaoPaymentSlipIssuedBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoPaymentSlipIssuedBusiServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    /**
     * Callback target for settlement-type should-pay (FSC_SHOULD); notifyUrl below serves
     * order-type should-pay (ORDER_SHOULD).
     */
    @Value("${fscSelfPayNotifyUrl:http://10.0.11.61:10210/dyc/fsc/noauth/dealDycPayBillCallback}")
    private String fscNotifyUrl;
    @Value("${fscPayNotifyUrl:http://10.0.11.61:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;
    /**
     * The busi code and id go both inside the encrypted content and in clear in the post
     * parameters, and the id also selects the encryption in DataEncryptionReqBo.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    @Value("${pay.center.busi.id:10000001}")
    private String payBusiId;
    @Autowired
    private DataEncryptionService dataEncryptionService;
    /**
     * Held as a String and parsed on every call, so the default 3000 pauses each request for three
     * seconds before any lookup.
     */
    @Value("${sleepTime:3000}")
    private String sleepTime;


    /**
     * Returns a newly built response object, and every failure surfaces as an FscBusinessException
     * rather than through the response.
     */
    @Override
    public FscErpDaYaoPaymentSlipIssuedBusiRspBo dealPaymentSlipIssued(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo) {

        // The pause blocks the calling thread. If it is interrupted, the stack trace is printed
        // and processing carries on.
        try {
            Long millisecond = Long.parseLong(sleepTime); // 转换毫秒
            Thread.sleep(millisecond);//休眠
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo = new FscErpDaYaoPaymentSlipIssuedBusiRspBo();
        Date date = new Date();
        // Operation types other than these three skip all lookups and the callback. A null
        // operType throws NullPointerException here.
        if (busiReqBo.getOperType().equals(FscConstants.PayOperType.ORDER) || busiReqBo.getOperType().equals(FscConstants.PayOperType.QRY)|| busiReqBo.getOperType().equals(FscConstants.PayOperType.FSC)) {
            // 校验
            List<FscOrderPayItemPO> fscOrderPayItemPoS = getFscOrderPayItemPOS(busiReqBo);

            // The pay relation and pay order come from the first item only, while the should-pay
            // ids below are gathered from every item.
            FscOrderPayItemPO fscOrderPayItemPo = fscOrderPayItemPoS.get(0);
            // 查询支付关联单
            FscPayRelationPO fscPayRelationPo = getFscPayRelationPO(fscOrderPayItemPo.getFscOrderId());
            // 支付单
            FscPayOrderPO fscPayOrderPo = getFscPayOrderPO(fscPayRelationPo);

            // 查询应付信息
            Set<Long> shouldPayIdSet = new HashSet<>();
            fscOrderPayItemPoS.forEach(fscOrderPayItemPoModel -> {
                shouldPayIdSet.add(fscOrderPayItemPoModel.getShouldPayId());
            });

            List<Long> shouldPayIdS = new ArrayList<>(shouldPayIdSet);
            List<FscShouldPayPO> fscShouldPayPoS = getFscShouldPayPOS(shouldPayIdS);

            // 发送支付回调
            sendPay(busiReqBo, fscPayOrderPo, fscShouldPayPoS);

        }
        return fscErpDaYaoPaymentSlipIssuedBusiRspBo;
    }

    /**
     * 加密支付结果并发送到订单或结算的回调地址
     */
    private void sendPay(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo, FscPayOrderPO fscPayOrderPo, List<FscShouldPayPO> fscShouldPayPoS) {
        HashMap<String, String> content = new HashMap<>(9);
        //操作数据
        content.put("busiId", payBusiId);
        content.put("busiCode", payBusiCode);

        //订单应付回调订单，结算应付回调fsc
        if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.ORDER_SHOULD)) {
            content.put("notifyUrl", notifyUrl);
        } else if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.FSC_SHOULD)) {
            content.put("notifyUrl", fscNotifyUrl);
        }

        // A null user id or a null pay channel on the first should-pay record throws
        // NullPointerException while the payload is built.
        content.put("createOperId", busiReqBo.getUserId().toString());
        content.put("creatOperName", busiReqBo.getUserName());
        // Uses Date.toString output, not a formatted pattern, so the receiver gets text such as
        // "Mon Jan 01 10:00:00 CST 2024" in the server's zone.
        content.put("TradeTime", new Date().toString());

        // Both the notify transaction id and the outer order id carry the pay order id.
        content.put("payNotifyTransId", fscPayOrderPo.getPayOrderId().toString());
        content.put("outOrderId", fscPayOrderPo.getPayOrderId().toString());
        content.put("paymentInsId", "51");
        content.put("PayMethod", fscShouldPayPoS.get(0).getPayChannel().toString());

        //打包回调
        content.put("resultCode", "SUCCESS");
        // Key order in the JSON follows HashMap iteration, not the order of the put calls.
        String contentSend = JSONObject.toJSONString(content);
        //把这串json的数据加密，然后打包请求
        DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
        dataEncryptionReqBo.setBusiId(payBusiId);
        dataEncryptionReqBo.setContent(contentSend);
        // Only the encrypted form of the JSON is sent, as the content parameter; its value comes
        // from getEncrypData.
        DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);

        Map<String, String> postParams = new HashMap<>();
        postParams.put("busiId", payBusiId);
        postParams.put("busiCode", payBusiCode);
        postParams.put("content", dataEncryptionRspBo.getEncrypData());
        String resultData = null;
        try {
            // The type is checked again with the same two branches as the URL choice, so the post
            // goes to the same URL that was placed in the payload.
            if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.ORDER_SHOULD)) {
                log.debug("回调订单开始--------------------------------------------------" + postParams + "-----url" + notifyUrl);
                resultData = HttpUtil.sendPost(
                        //订单回调
                        notifyUrl, postParams);
            } else if (fscShouldPayPoS.get(0).getShouldPayType().equals(FscConstants.ShouldObjectType.FSC_SHOULD)) {
                log.debug("回调结算开始--------------------------------------------------" + postParams + "-----url" + fscNotifyUrl);
                resultData = HttpUtil.sendPost(
                        //结算回调
                        fscNotifyUrl, postParams);
            }
        } catch (IOException e) {
            // An IOException from the callback is logged and reported to the caller as error 190000.
            log.error("支付回调发送失败", e);
            throw new FscBusinessException("190000", "支付回调发送失败：" + e.getMessage());
        }
        // resultData stays null when neither should-pay type matched and so no post was made.
        log.info("返回参数为：" + resultData);
    }

    /**
     * 推进结算单状态流转
     */
    private void invokeFscOrderStatusFlow(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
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

    private FscAttachmentPO getFscAttachmentPO(Long fscOrderId) {
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        FscAttachmentPO fscAttachmentPoModelBy = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        return fscAttachmentPoModelBy;
    }

    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询收款单信息为空");
        }
        return modelBy;
    }

    /**
     * Fetches all should-pay records whose ids are in the list. It may return fewer records than
     * ids, and an empty result throws 190000.
     */
    private List<FscShouldPayPO> getFscShouldPayPOS(List<Long> shouldPayIdS) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIdS);
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
            throw new FscBusinessException("190000", "查询应付信息为空");
        }
        return fscShouldPayPOS;
    }

    /**
     * Selects pay items by the request's fscOrderId alone. An empty result throws 190000 before
     * any pay relation lookup.
     */
    private List<FscOrderPayItemPO> getFscOrderPayItemPOS(FscErpDaYaoPaymentSlipIssuedBusiReqBo busiReqBo) {
        FscOrderPayItemPO fscOrderPayItemPoSelect = new FscOrderPayItemPO();
        fscOrderPayItemPoSelect.setFscOrderId(busiReqBo.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPoSelect);
        if (CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            throw new FscBusinessException("190000", "查询支付明细关联信息为空");
        }
        return fscOrderPayItemPOS;
    }

    /**
     * Resolves the single pay order named by the relation's payOrderId. No match throws 190000.
     */
    private FscPayOrderPO getFscPayOrderPO(FscPayRelationPO fscPayRelationPoModelBy) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        fscPayOrderPO.setPayOrderId(fscPayRelationPoModelBy.getPayOrderId());
        FscPayOrderPO fscPayOrderPoModelBy = fscPayOrderMapper.getModelBy(fscPayOrderPO);
        if (fscPayOrderPoModelBy == null) {
            throw new FscBusinessException("190000", "查询支付信息为空");
        }
        return fscPayOrderPoModelBy;
    }

    /**
     * Expects one pay relation for the settlement order id via getModelBy. No match throws 190000.
     */
    private FscPayRelationPO getFscPayRelationPO(Long fscOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setFscOrderId(fscOrderId);
        FscPayRelationPO fscPayRelationPoModelBy = fscPayRelationMapper.getModelBy(fscPayRelationPO);
        if (fscPayRelationPoModelBy == null) {
            throw new FscBusinessException("190000", "查询支付关联信息为空");
        }
        return fscPayRelationPoModelBy;
    }
}
