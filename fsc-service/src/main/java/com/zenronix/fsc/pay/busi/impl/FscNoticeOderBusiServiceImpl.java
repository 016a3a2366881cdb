/*
 * Marks a pay order as paid once its payment callback arrives, then moves the linked business
 * orders forward according to the pay object type of the first detail item. dealNoticeOder loads
 * the pay master row (it must still be NOT_PAY) and its detail items, and sets both to PAYED.
 * ORDER items then trigger an encrypted POST to the notify URL. FSC, SERVICE and PLATFORM items
 * first check that the linked fsc orders are in the expected states and then run the status-flow
 * service. Any failed lookup, update, check or flow step throws FscBusinessException. A pay object
 * type matching none of the branches updates nothing and still returns "0000".
 */
package com.zenronix.fsc.pay.busi.impl;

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
 * 付款回调修改状态接口实现类
 *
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
     * Kept as a String and parsed with Long.parseLong on every sleep call, so a non-numeric value
     * fails at that point, not at startup. With the default 3000, the FSC branch waits about 6
     * seconds in total: once at entry and once before returning.
     */
    @Value("${sleepTime:3000}")
    private String sleepTime;

    /**
     * Used twice in sendPay: as the POST target and as the notifyUrl field inside the encrypted
     * content.
     */
    @Value("${fscPayNotifyUrl:http://203.0.113.1:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;

    /**
     * Sent in sendPay both inside the encrypted content and as the plain busiCode form parameter.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Sent inside the content, as the plain busiId form parameter, and as the busiId handed to the
     * encryption service.
     */
    @Value("${pay.center.busi.id:10000001}")
    private String payBusiId;


    /**
     * Returns "0000"/"成功" whenever no exception is thrown. Only one of setFscPayOrderInfoItemList
     * (FSC) or setServiceFeeFscOrderIdList (SERVICE/PLATFORM) is filled, and neither is filled for
     * ORDER.
     */
    @Override
    public FscNoticeOderBusiRspBO dealNoticeOder(FscNoticeOderBusiReqBO busiReqBO) {
        FscNoticeOderBusiRspBO fscNoticeOderBusiRspBo = new FscNoticeOderBusiRspBO();
        log.debug("付款回调修改状态接口实现类开始{}", busiReqBO);
        sleep();
        log.debug("结束睡眠{}", System.currentTimeMillis());
        // 获取当前时间
        Date date = new Date();
        // 调用Mapper参数
        Long payOrderId = busiReqBO.getPayOrderId();
        // Lookup order matters. The master row is checked first, so a pay order already set to
        // PAYED by an earlier callback fails here before any items are read or updated.
        FscPayInfoPO fscPayInfoModelBy = getFscPayInfoPO(payOrderId);
        // This call throws on an empty result, which is what makes the get(0) type checks below
        // safe.
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = getFscPayOrderInfoItemPOS(payOrderId);
        // 判断业务对象类型，对不同状态的订单进行不同的处理
        //按订单id进行分组，查询列表下标为0的参数，是为了解决根据每个订单id去查询列表。
        Map<Long, List<FscPayOrderInfoItemPO>> fscPayOrderInfoItemPoMap = fscPayOrderInfoItemList.stream().collect(Collectors.groupingBy(FscPayOrderInfoItemPO::getPayObjectId));
        // Only the first item's pay object type is checked, so every item of the pay order is
        // handled by that one branch.
        if (FscConstants.PayObjectType.ORDER.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            log.debug("订单付款回调开始");
            // In all three branches the master and item status updates run before the state checks
            // and status flows, so a later exception is thrown after these updates have been
            // issued.
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);
            // 根据返回支付订单ID查询相关信息,并修改
            updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
            // 给付款服务发消息，调用交易完成接口
            sendPay(busiReqBO, fscPayInfoModelBy);
        } else if (FscConstants.PayObjectType.FSC.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            log.debug("对账单付款回调开始");
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);
            // 根据返回支付订单ID查询相关信息,并修改
            updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
            Map<String, Object> paramMap = new HashMap<>();
            // Groups the linked fsc orders by orderState. For example, with three items whose
            // orders are in states PAYING, PAYING and NOT_PAYING, the map has two keys, holding
            // lists of sizes 2 and 1.
            Map<Integer, List<FscOrderPO>> collect = getIntegerListMap(fscPayOrderInfoItemList);
            List<FscOrderPO> fscOrderPayingPoS = collect.get(FscConstants.FscServiceOrderState.PAYING);
            log.debug("付款处理中的数据" + fscOrderPayingPoS);
            List<FscOrderPO> fscOrderNotPayPoS = collect.get(FscConstants.FscServiceOrderState.NOT_PAYING);
            log.debug("待付款的数据" + fscOrderNotPayPoS);
            // Requires every linked order to be either PAYING or NOT_PAYING. With 3 items, 2
            // PAYING plus 1 NOT_PAYING passes, but if one order is in any other state, the sizes
            // no longer add up to 3 and the call throws.
            if (CollectionUtils.isEmpty(fscOrderPayingPoS)) {
                if (fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                }
            } else {
                if (CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
                    if (fscOrderPayingPoS.size() != fscPayOrderInfoItemList.size()) {
                        throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                    }
                } else {
                    if (fscOrderPayingPoS.size() + fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                        throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                    }
                }
            }
            // Collects one item per order: items for PAYING orders first, then items for
            // NOT_PAYING orders, each taken as the first item grouped under that order id.
            ArrayList<FscPayOrderInfoItemPO> fscPayOrderInfoItemPoS = new ArrayList<>();
            if (!CollectionUtils.isEmpty(fscOrderPayingPoS)) {
                fscOrderPayingPoS.forEach(fscOrderPoPaying -> {
                    fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPoMap.get(fscOrderPoPaying.getFscOrderId()).get(0));
                });
            }
            if (!CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
                fscOrderNotPayPoS.forEach(orderNotPay -> {
                    // subList(0, 1) passes only the first item, so the status flow runs once per
                    // NOT_PAYING order even if several items point to it. paramMap is empty here,
                    // so no confirmFlag is sent.
                    this.invokeFscOrderStatusFlow(fscPayOrderInfoItemPoMap.get(orderNotPay.getFscOrderId()).subList(0, 1), paramMap);
                    fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPoMap.get(orderNotPay.getFscOrderId()).get(0));
                });
            }
            fscNoticeOderBusiRspBo.setFscPayOrderInfoItemList(fscPayOrderInfoItemPoS);
            // A second wait, this one only in the FSC branch, taken after the status flows and
            // before the response is returned.
            sleep();
        } else if (FscConstants.PayObjectType.SERVICE.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())
                || FscConstants.PayObjectType.PLATFORM.equals(fscPayOrderInfoItemList.get(0).getPayObjectType())) {
            log.debug("服务费付款回调开始");
            updatePayInfo(payOrderId, date, FscConstants.NewPayState.PAYED);
            // 根据返回支付订单ID查询相关信息,并修改
            updatePayInfoItem(payOrderId, date, FscConstants.NewPayState.PAYED);
            Map<Integer, List<FscOrderPO>> collectMap = getIntegerListMap(fscPayOrderInfoItemList);
            List<FscOrderPO> fscOrderPayingPoS = collectMap.get(FscConstants.FscServiceOrderState.PAYING);
            log.debug("付款处理中的数据" + fscOrderPayingPoS);
            // Unlike the FSC branch, the second accepted state here is NOT_SERVICE_PAYING, so the
            // count check below is run against that state instead of NOT_PAYING.
            List<FscOrderPO> fscOrderNotPayPoS = collectMap.get(FscConstants.FscServiceOrderState.NOT_SERVICE_PAYING);
            log.debug("待付款的数据" + fscOrderNotPayPoS);
            if (CollectionUtils.isEmpty(fscOrderPayingPoS)) {
                if (fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                    throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                }
            } else {
                if (CollectionUtils.isEmpty(fscOrderNotPayPoS)) {
                    if (fscOrderPayingPoS.size() != fscPayOrderInfoItemList.size()) {
                        throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                    }
                } else {
                    if (fscOrderPayingPoS.size() + fscOrderNotPayPoS.size() != fscPayOrderInfoItemList.size()) {
                        throw new FscBusinessException("190000", "付款数量于当前付款状态数量不一致，请确认后再试");
                    }
                }
            }
            Map<String, Object> paramMap = new HashMap<>();
            // The request's confirm flag picks which constant goes into the flow parameters,
            // confirmFlag1 for true and confirmFlag0 for false.
            if (busiReqBO.getPayConfirmFlag()) {
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
            } else {
                paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
            }
            // Every item gets a flow call, including items for PAYING orders and repeated items
            // for the same order, because the full item list is passed.
            invokeFscOrderStatusFlow(fscPayOrderInfoItemList, paramMap);
            // Lists the payObjectId of each item in item order, so an order linked by two items
            // appears twice.
            List<Long> collect = fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList());
            fscNoticeOderBusiRspBo.setServiceFeeFscOrderIdList(collect);
        }

        fscNoticeOderBusiRspBo.setRespCode("0000");
        fscNoticeOderBusiRspBo.setRespDesc("成功");
        return fscNoticeOderBusiRspBo;
    }

    /**
     * 根据订单id查询订单，并把订单进行分组
     *
     * @param fscPayOrderInfoItemList
     * @return
     */
    private Map<Integer, List<FscOrderPO>> getIntegerListMap(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList) {
        // Builds a query PO whose only filter is the list of payObjectIds, so one mapper call
        // loads the orders for all items.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscPayOrderInfoItemList.stream().map(FscPayOrderInfoItemPO::getPayObjectId).collect(Collectors.toList()));
        List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
        // groupingBy leaves out states that have no orders, so callers get null, not an empty
        // list, for a state that is absent.
        Map<Integer, List<FscOrderPO>> collect = fscOrderPoList.stream().collect(Collectors.groupingBy(FscOrderPO::getOrderState));
        return collect;
    }

    /**
     * @description 查询付款明细信息
     */
    private List<FscPayOrderInfoItemPO> getFscPayOrderInfoItemPOS(Long payOrderId) {
        log.debug("查询付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        // 调用Mapper参数
        fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
        log.debug("查询付款明细信息入参{}", fscPayOrderInfoItemPo);
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        log.debug("查询付款明细信息出参{}", fscPayOrderInfoItemList);
        // An empty result throws, so callers may always read index 0 of the returned list.
        if (CollectionUtils.isEmpty(fscPayOrderInfoItemList)) {
            log.debug("查询付款明细为空");
            throw new FscBusinessException("190000", "查询付款明细为空");
        }
        return fscPayOrderInfoItemList;
    }

    /**
     * @return com.zenronix.fsc.po.FscPayInfoPO
     * @description 查询付款主单详情
     */
    private FscPayInfoPO getFscPayInfoPO(Long payOrderId) {
        log.debug("查询付款主单详情开始");
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        // 调用Mapper参数
        fscPayInfoPo.setPayOrderId(payOrderId);
        log.debug("查询付款主单详情入参{}", fscPayInfoPo);
        FscPayInfoPO fscPayInfoModelBy = fscPayInfoMapper.getModelBy(fscPayInfoPo);
        log.debug("查询付款主单详情出参{}", fscPayInfoModelBy);
        // 查询等于空
        if (fscPayInfoModelBy == null) {
            log.debug("查询付款主单详情查询为空");
            throw new FscBusinessException("190000", "查询付款主单信息为空");
        }
        // 判断是否待支付，只有待支付才能更改
        if (!FscConstants.NewPayState.NOT_PAY.equals(fscPayInfoModelBy.getPayState())) {
            log.debug("付款主单状态不为待支付");
            throw new FscBusinessException("190000", "付款主单状态不为待支付，请确认后再试");
        }
        return fscPayInfoModelBy;
    }

    /**
     * @param payOrderId
     * @param date
     * @param payState
     * @return void
     * @description 修改付款单状态
     */
    private void updatePayInfo(Long payOrderId, Date date, Integer payState) {
        log.debug("修改付款单状态情开始");
        FscPayInfoPO fscPayInfoWherePo = new FscPayInfoPO();
        // 调用Mapper参数
        fscPayInfoWherePo.setPayOrderId(payOrderId);
        // The where PO selects the row by payOrderId. The set PO carries only the new state and
        // update time, which are the fields this update writes.
        FscPayInfoPO fscPayInfoSetPo = new FscPayInfoPO();
        fscPayInfoSetPo.setPayUpdateTime(date);
        fscPayInfoSetPo.setPayState(payState);
        log.debug("修改付款单状态入参where{}", fscPayInfoWherePo);
        log.debug("修改付款单状态入参Set{}", fscPayInfoSetPo);
        int update = fscPayInfoMapper.updateBy(fscPayInfoSetPo, fscPayInfoWherePo);
        // Zero affected rows counts as failure, so an update against a missing pay order throws
        // instead of passing unnoticed.
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款状态失败");
        }
    }

    /**
     * @param payOrderId
     * @param date
     * @param payItemState
     * @return void
     * @description 修改付款明细信息
     */
    private void updatePayInfoItem(Long payOrderId, Date date, Integer payItemState) {
        log.debug("修改付款明细信息开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemWherePo = new FscPayOrderInfoItemPO();
        // 调用Mapper参数
        fscPayOrderInfoItemWherePo.setPayOrderId(payOrderId);
        // All items of the pay order are updated together through the shared payOrderId filter, so
        // they all get the same state and timestamp.
        FscPayOrderInfoItemPO fscPayOrderInfoItemSetPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemSetPo.setPayItemUpdateTime(date);
        fscPayOrderInfoItemSetPo.setPayItemState(payItemState);
        log.debug("修改付款明细信息入参where{}", fscPayOrderInfoItemWherePo);
        log.debug("修改付款明细信息入参Set{}", fscPayOrderInfoItemSetPo);
        int update = fscPayOrderInfoItemMapper.updateBy(fscPayOrderInfoItemSetPo, fscPayOrderInfoItemWherePo);
        // The check passes if at least one item row changed. It does not compare against the item
        // count.
        if (update < 1) {
            throw new FscBusinessException("190000", "修改付款明细信息失败");
        }
    }

    /**
     * @param busiReqBO
     * @param fscPayInfoModelBy
     * @description 发送数据给付款中心
     * @return void
     */
    private void sendPay(FscNoticeOderBusiReqBO busiReqBO, FscPayInfoPO fscPayInfoModelBy) {
        // The content map is serialized to JSON, encrypted with payBusiId, and sent as the content
        // form field alongside plain busiId and busiCode.
        HashMap<String, String> content = new HashMap<>(16);
        content.put("busiId", payBusiId);
        content.put("busiCode", payBusiCode);
        content.put("notifyUrl", notifyUrl);

        // createOperId is added only when a user id is present. creatOperName is put even when the
        // user name is null.
        if (busiReqBO.getUserId() != null) {
            content.put("createOperId", busiReqBO.getUserId().toString());
        }
        content.put("creatOperName", busiReqBO.getUserName());
        // Date.toString formats the time in the JVM default time zone using that method's fixed
        // pattern.
        content.put("TradeTime", new Date().toString());
        // The pay order id fills both payNotifyTransId and outOrderId.
        content.put("payNotifyTransId", fscPayInfoModelBy.getPayOrderId().toString());
        content.put("outOrderId", fscPayInfoModelBy.getPayOrderId().toString());
        content.put("paymentInsId", "3");
        content.put("PayMethod", "30");
        content.put("resultCode", "SUCCESS");
        String contentSend = JSONObject.toJSONString(content);

        DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
        dataEncryptionReqBo.setBusiId(payBusiId);
        dataEncryptionReqBo.setContent(contentSend);
        // The encrypted content is read from getEncrypData, and only that encrypted form travels
        // in the POST.
        DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);

        // url post请求相关参数
        String resultData = null;
        Map<String, String> postParams = new HashMap<>();
        postParams.put("busiId", payBusiId);
        postParams.put("busiCode", payBusiCode);
        postParams.put("content", dataEncryptionRspBo.getEncrypData());
        try {
            log.debug("回调订单开始{}{}", postParams, notifyUrl);
            // An IOException rejects the callback. The response body is only logged, never
            // checked.
            resultData = HttpUtil.sendPost(notifyUrl, postParams);
        } catch (IOException e) {
            log.error("回调订单失败", e);
            throw new FscBusinessException("190000", "回调订单失败");
        }
        log.info("返回参数为：" + resultData);

    }

    /**
     * @return void
     * @description 调用流转状态修改订单状态
     */
    private void invokeFscOrderStatusFlow(List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList, Map<String, Object> paramMap) {
        log.debug("流转状态开始");
        // A single request object is reused for every item, with its orderId overwritten on each
        // pass and the same paramMap instance attached each time.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBo = new FscOrderStatusFlowAtomReqBO();
        fscPayOrderInfoItemList.forEach(fscPayOrderInfoItemPo -> {
            fscOrderStatusFlowAtomReqBo.setOrderId(fscPayOrderInfoItemPo.getPayObjectId());
            fscOrderStatusFlowAtomReqBo.setParamMap(paramMap);
            log.debug("流转状态入参{}", fscOrderStatusFlowAtomReqBo);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBo);
            log.debug("流转状态出参{}", atomRspBO);
            // Any response code other than "0000" throws code 194202 with the flow's own
            // description. That stops the loop, so items after the failing one get no flow call,
            // while items before it have already been processed.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                log.debug("流转状态失败");
                throw new FscBusinessException("194202", atomRspBO.getRespDesc());
            }
        });

    }

    /**
     * @return void
     * @description 睡眠时间
     */
    private void sleep() {
        log.debug("开始睡眠{}", System.currentTimeMillis());
        try {
            // An interrupt is caught and its stack trace printed, and the caller then carries on
            // as if the full wait had completed.
            Thread.sleep(Long.parseLong(sleepTime));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        log.debug("结束睡眠{}", System.currentTimeMillis());
    }
}
