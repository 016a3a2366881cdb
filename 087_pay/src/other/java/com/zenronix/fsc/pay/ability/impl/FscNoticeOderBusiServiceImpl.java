/*
 * Handles a payment callback for a pay order: after a configured pause it loads the pay order,
 * which must still be unpaid, and its items, then marks the pay order paid and stamps each item's
 * update time. The type of the first item picks the branch. Order payments send an encrypted
 * success notice over HTTP. Statement payments move only the linked statements that are still
 * unpaid through the status flow service. Service or platform fee payments move every linked
 * order, with a confirm flag. A failed check, update or flow step throws a business exception with
 * code 190000 or 194202 instead of returning an error response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscNoticeOderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscNoticeOderBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.payment.pay.busi.DataEncryptionService;
import com.zenronix.payment.pay.busi.bo.DataEncryptionReqBo;
import com.zenronix.payment.pay.busi.bo.DataEncryptionRspBo;
import com.zenronix.payment.pay.common.util.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring singleton; its only state is the injected mappers and services plus the four
 * configuration values below, and no per-call data is kept in fields.
 */
@Service
public class FscNoticeOderBusiServiceImpl implements FscNoticeOderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscNoticeOderBusiServiceImpl.class);

    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private DataEncryptionService dataEncryptionService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Pause length in milliseconds, kept as text and parsed on each call to sleep(); the default
     * gives 3000 ms. A value that is not a whole number makes Long.parseLong throw.
     */
    @Value("${sleepTime:3000}")
    private String sleepTime;

    /**
     * Target of the order-payment notice; the same address is also placed inside the encrypted
     * content as notifyUrl.
     */
    @Value("${fscPayNotifyUrl:http://203.0.113.10:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;

    /**
     * Business code, sent both inside the encrypted content and as a plain POST parameter.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Business id, used three times: inside the content, as the id given to the encryption
     * service, and as a plain POST parameter.
     */
    @Value("${pay.center.busi.id:10000001}")
    private String payBusiId;

    /**
     * Any path that returns gives code 0000. If the first item's type matches none of the
     * branches, nothing is updated and success is still returned.
     */
    @Override
    public FscNoticeOderBusiRspBO dealNoticeOder(FscNoticeOderBusiReqBO busiReqBO) {
        FscNoticeOderBusiRspBO fscNoticeOderBusiRspBo = new FscNoticeOderBusiRspBO();
        log.debug("付款回调修改状态接口实现类开始{}", busiReqBO);
        //沉睡
        sleep();

        log.debug("结束睡眠{}", System.currentTimeMillis());
        // One timestamp is shared by the pay order and its items, so both updates record the same
        // time.
        Date date = new Date();

        //2.1.查询付款单详情
        Long payOrderId = busiReqBO.getPayOrderId();
        // Fails before any write when the pay order is missing or not in NOT_PAY state, so a
        // second callback for an order already set to PAYED is rejected here.
        FscPayInfoPO fscPayInfoModelBy = getFscPayInfoPO(payOrderId);


        //2.2获取付款单明细列表
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = getFscPayOrderInfoItemPOS(payOrderId);

        // Indexes items by payObjectId so the statement branch can find the item for each
        // looked-up order; if two items share an id, only the first one, taken by get(0), is ever
        // used.
        Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemPoMap = fscPayOrderInfoItemList.stream().collect(Collectors.groupingBy(FscPayOrderInfoItemPO::getPayObjectId));
        //2.3判断付款详情类型
        if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            //订单付款
            log.debug("订单付款回调开始");
            //修改付款单状态
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);

            // Only the update time is written to the items; their state is not changed here.
            updatePayInfoItem(payOrderId, date);

            // The outbound notification runs only for order payments. An IOException from the POST
            // is thrown as a business exception, so this method does not report success when the
            // callback fails.
            sendPay(busiReqBO, fscPayInfoModelBy);
        } else if (FscConstants.PayObjectType.FSC.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            //对账单付款回调
            log.debug("对账单付款回调开始");
            // These writes are issued before the state check below, so a mismatch throws after
            // both updates have already run.
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);
            updatePayInfoItem(payOrderId, date);
            //拼装参数
            Map<String, Object> paramMap = new HashMap<>();

            // Orders whose ids match the items' payObjectIds, grouped by their current orderState.
            Map<Integer, List<FscOrderPO>> collect = getIntegerListMap(fscPayOrderInfoItemList);
            //付款处理中的数据
            List<FscOrderPO> fscOrderPayingPoS = collect.getOrDefault(FscConstants.FscServiceOrderState.PAYING, Collections.emptyList());
            log.debug("付款处理中的数据" + fscOrderPayingPoS);
            //待付款
            List<FscOrderPO> fscOrderNotPayPoS = collect.getOrDefault(FscConstants.FscServiceOrderState.NOT_PAYING, Collections.emptyList());
            log.debug("待付款的数据" + fscOrderNotPayPoS);
            // Every item's order must be PAYING or NOT_PAYING. Example: 3 items, 2 orders PAYING
            // and 1 NOT_PAYING gives 2+1=3 and passes; if one order is in another state or was not
            // returned, 2 != 3 and the call fails.
            if (fscOrderPayingPoS.size() + fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
            }

            // Holds PAYING items first, then NOT_PAYING items, each group in the order the mapper
            // returned the orders.
            ArrayList<FscPayOrderInfoItemPO> fscPayOrderInfoItemPoS = new ArrayList<>();
            //处理中订单直接加入结果
            fscOrderPayingPoS.forEach(fscOrderPoPaying -> {
                // Statements already PAYING are reported back without a status flow call.
                FscPayOrderInfoItemPO fscPayOrderInfoItemPo = fscPayOrderInfoItemPoMap.get(fscOrderPoPaying.getFscOrderId()).get(0);
                fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPo);
            });
            //待付款订单状态流转
            fscOrderNotPayPoS.forEach(fscOrderNotPay -> {
                // Each unpaid statement is flowed on its own with an empty parameter map; a
                // failure stops the loop, and the statements flowed before it stay flowed.
                invokeFscOrderStatusFlow(Collections.singletonList(fscPayOrderInfoItemPoMap.get(fscOrderNotPay.getFscOrderId()).get(0)), paramMap);
                FscPayOrderInfoItemPO fscPayOrderInfoItemPo = fscPayOrderInfoItemPoMap.get(fscOrderNotPay.getFscOrderId()).get(0);
                fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPo);
            });
            fscNoticeOderBusiRspBo.setFscPayOrderInfoItemList(fscPayOrderInfoItemPoS);

            //沉睡
            sleep();
        } else if (FscConstants.PayObjectType.SERVICE.equals(fscPayOrderInfoItemList.get(0).getPayObjectType()) ||
                FscConstants.PayObjectType.PLATFORM.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            //服务费付款回调
            log.debug("服务费付款回调开始");
            //修改付款单状态
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);
            //修改明细状态
            updatePayInfoItem(payOrderId, date);
            // Same lookup and count check as the statement branch, but the accepted waiting state
            // here is NOT_SERVICE_PAYING.
            Map<Integer, List<FscOrderPO>> collectMap = getIntegerListMap(fscPayOrderInfoItemList);
            //付款处理中的数据
            List<FscOrderPO> fscOrderPayingPoS = collectMap.getOrDefault(FscConstants.FscServiceOrderState.PAYING, Collections.emptyList());
            log.debug("付款处理中的数据" + fscOrderPayingPoS);
            //待付款
            List<FscOrderPO> fscOrderNotPayPoS = collectMap.getOrDefault(FscConstants.FscServiceOrderState.NOT_SERVICE_PAYING, Collections.emptyList());
            log.debug("待付款的数据" + fscOrderNotPayPoS);
            if (fscOrderPayingPoS.size() + fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
            }
            //拼装参数
            Map<String, Object> paramMap = new HashMap<>();
            //根据确认标识设置confirmFlag参数
            if (busiReqBO.getPayConfirmFlag()){
                // The chosen confirm flag is passed as paramMap entry confirmFlag to every status
                // flow call below.
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
            }else {
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
            }
            //待付款状态流转
            invokeFscOrderStatusFlow(fscPayOrderInfoItemList, paramMap);
            // Unlike the statement branch, the flow above ran for every item, including orders
            // already PAYING; the response lists each item's payObjectId in item order.
            List<Long> collect = fscPayOrderInfoItemList.stream()
                    .map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
            fscNoticeOderBusiRspBo.setServiceFeeFscOrderIdList(collect);
        }

        //返回结果
        fscNoticeOderBusiRspBo.setRespCode("0000");
        // Reached only when the chosen branch finished without throwing.
        fscNoticeOderBusiRspBo.setRespDesc("成功");

        return fscNoticeOderBusiRspBo;
    }

    /**
     * Queries orders by the items' payObjectIds and groups them by orderState. Orders the mapper
     * does not return appear in no group, and a null orderState makes groupingBy throw a
     * NullPointerException.
     */
    private Map<Integer, List<FscOrderPO>> getIntegerListMap(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList()));
        //查询对账单信息
        List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
        return fscOrderPoList.stream()
                .collect(Collectors.groupingBy(FscOrderPO::getOrderState));
    }

    /**
     * Loads all items of the pay order; an empty or null result throws, so the caller can read
     * get(0) without an index error.
     */
    private List<FscPayOrderInfoItemPO> getFscPayOrderInfoItemPOS(Long payOrderId) {
        log.debug("查询付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
        log.debug("查询付款明细信息入参{}", fscPayOrderInfoItemPo);
        //2.1.1.查询付款明细
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        log.debug("查询付款明细信息出参{}", fscPayOrderInfoItemList);
        //2.1.2.查询付款明细为空抛出异常
        if (CollectionUtils.isEmpty(fscPayOrderInfoItemList)) {
            log.debug("查询付款明细为空");
            throw new FscBusinessException("190000", "查询付款明细为空");
        }
        return fscPayOrderInfoItemList;
    }

    /**
     * Looks up the pay order by id through getModelBy and returns it for sendPay, which reads its
     * id and pay channel.
     */
    private FscPayInfoPO getFscPayInfoPO(Long payOrderId) {
        log.debug("查询付款主单详情开始");
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayOrderId(payOrderId);
        log.debug("查询付款主单详情入参{}", fscPayInfoPo);
        FscPayInfoPO fscPayInfoModelBy = fscPayInfoMapper.getModelBy(fscPayInfoPo);
        log.debug("查询付款主单详情出参{}", fscPayInfoModelBy);
        //付款主单不存在时抛出异常
        if (fscPayInfoModelBy == null) {
            log.debug("查询付款主单详情查询为空");
            throw new FscBusinessException("190000", "查询付款主单信息为空");
        }
        //判断付款主单状态
        if (!FscConstants.NewPayState.NOT_PAY.equals(fscPayInfoModelBy.getPayState())) {
            log.debug("付款主单状态不为待支付");
            throw new FscBusinessException("190000", "付款主单状态不为待支付，请确认后再试");
        }
        return fscPayInfoModelBy;
    }

    /**
     * Sets the given state and time on the pay order matched by id; if no row is updated it
     * throws.
     */
    private void updatePayInfo(Long payOrderId, Date date, Integer payState) {
        log.debug("修改付款单状态情开始");
        FscPayInfoPO fscPayInfoWherePo = new FscPayInfoPO();
        fscPayInfoWherePo.setPayOrderId(payOrderId);
        FscPayInfoPO fscPayInfoSetPo = new FscPayInfoPO();
        fscPayInfoSetPo.setPayUpdateTime(date);
        fscPayInfoSetPo.setPayState(payState);
        log.debug("修改付款单状态入参where{}", fscPayInfoWherePo);
        log.debug("修改付款单状态入参Set{}", fscPayInfoSetPo);
        //修改付款单状态
        int update = fscPayInfoMapper.updateBy(fscPayInfoSetPo, fscPayInfoWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }

    /**
     * Stamps the update time on all items of the pay order; at least one row must change or it
     * throws.
     */
    private void updatePayInfoItem(Long payOrderId, Date date) {
        log.debug("修改付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemWherePo =
                new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemWherePo.setPayOrderId(payOrderId);
        FscPayOrderInfoItemPO fscPayOrderInfoItemSetPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemSetPo.setPayItemUpdateTime(date);
        log.debug("修改付款明细信息入参where{}", fscPayOrderInfoItemWherePo);
        log.debug("修改付款明细信息入参Set{}", fscPayOrderInfoItemSetPo);
        //修改所有付款明细信息
        int update = fscPayOrderInfoItemMapper.updateBy(fscPayOrderInfoItemSetPo,
                fscPayOrderInfoItemWherePo);
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款明细信息失败");
        }
    }

    /**
     * Builds the success notice, turns it into JSON, encrypts it with the configured business id,
     * and POSTs busiId, busiCode and the ciphertext to notifyUrl; the response body is only
     * logged.
     */
    private void sendPay(FscNoticeOderBusiReqBO busiReqBO, FscPayInfoPO fscPayInfoModelBy) {
        //发送数据加密接口
        HashMap<String, String> content = new HashMap<>(16);
        content.put("busiId", payBusiId);
        content.put("busiCode", payBusiCode);
        content.put("notifyUrl", notifyUrl);
        // userId must be non-null, since toString() is called on it.
        content.put("createOperId", busiReqBO.getUserId().toString());
        content.put("creatOperName", busiReqBO.getUserName());
        // Date.toString() gives the default text form in the JVM's time zone rather than a numeric
        // timestamp.
        content.put("TradeTime", new Date().toString());
        // The pay order id is used as both the notify transaction id and the outside order id.
        content.put("payNotifyTransId", fscPayInfoModelBy.getPayOrderId().toString());
        content.put("outOrderId", fscPayInfoModelBy.getPayOrderId().toString());

        // Channel DOWN sends paymentInsId 0 and any other channel sends 51; the channel must still
        // be non-null, because it is converted to text for PayMethod below.
        if (FscConstants.MerchantPayChannel.DOWN.equals(fscPayInfoModelBy.getPayChannel())) {
            content.put("paymentInsId", "0");
        } else {
            content.put("paymentInsId", "51");
        }

        content.put("PayMethod", fscPayInfoModelBy.getPayChannel().toString());
        content.put("resultCode", "SUCCESS");
        String contentSend = JSONObject.toJSONString(content);
        DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
        dataEncryptionReqBo.setBusiId(payBusiId);
        dataEncryptionReqBo.setContent(contentSend);
        DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);
        Map<String, String> postParams = new HashMap<>();
        postParams.put("busiId", payBusiId);
        postParams.put("busiCode", payBusiCode);
        // Only the encrypted form of the content map is sent; busiId and busiCode also travel
        // unencrypted beside it.
        postParams.put("content", dataEncryptionRspBo.getEncrypData());
        String resultData = null;
        try {
            log.debug("回调订单开始{}{}", postParams, notifyUrl);
            resultData = HttpUtil.sendPost(notifyUrl, postParams);
        } catch (IOException e) {
            log.error("回调订单失败", e);
            throw new FscBusinessException("190000", "回调订单失败");
        }
        log.info("返回参数为：" + resultData);
    }

    /**
     * One request object is reused and overwritten for each item, so the calls run one after
     * another with the same paramMap. The first response whose code is not 0000 throws 194202 with
     * that response's description, and earlier calls are not undone here.
     */
    private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList,
                                          Map<String, Object> paramMap) {
        //循环付款明细对应的对账单
        log.debug("流转状态开始");
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}", fscOrderStatusFlowAtomReqBo);
            //调用对账单状态流转公共服务
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}", atomRspBO);
            //判断调用结果，如果不成功，修改失败
            if (!"0000".equals(atomRspBO.getRespCode())) {
                log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });
    }

    /**
     * Blocks the calling thread for sleepTime ms; an interrupt ends the wait early, its stack
     * trace is printed and processing carries on.
     */
    private void sleep() {
        log.debug("开始睡眠{}", System.currentTimeMillis());
        try {
            Thread.sleep(Long.parseLong(sleepTime));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        log.debug("结束睡眠{}", System.currentTimeMillis());
    }
}
