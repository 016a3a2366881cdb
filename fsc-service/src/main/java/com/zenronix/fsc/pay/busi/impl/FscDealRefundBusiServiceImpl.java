/*
 * Submits a refund for a stored refund record to an external payment service over HTTP and maps
 * the reply onto the response object. dealRefund loads the record, rejects it if the latest refund
 * transaction on the platform order found through its extend1 is already at status B10, and then
 * picks one of two request builds. If a should-pay lookup on the sale order returns a pay order
 * id, that id is used and the call goes to the woPayRefundUrl endpoint; otherwise a pay-info
 * record chooses the endpoint by pay channel and may derive amounts from ledger rows. Every step
 * fills the one shared PayProRefundAbilityReqBo, and the generated refund out id is written back
 * to the record last.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLedgerInfoMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDealRefundBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealRefundBusiRspBO;
import com.zenronix.fsc.po.FscLedgerInfoPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;
import com.zenronix.payment.pay.dao.PorderMapper;
import com.zenronix.payment.pay.dao.PorderRefundTransMapper;
import com.zenronix.payment.pay.dao.po.PorderPo;
import com.zenronix.payment.pay.dao.po.PorderRefundTransPo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 处理退款申请逻辑
 */
@Service
public class FscDealRefundBusiServiceImpl implements FscDealRefundBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDealRefundBusiServiceImpl.class);
    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscLedgerInfoMapper fscLedgerInfoMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private PorderMapper porderMapper;
    @Autowired
    private PorderRefundTransMapper porderRefundTransMapper;

    /**
     * With the default false, each request builder sends a fixed amount converted from 0.01
     * instead of the record's refund amount; the Boolean comes from Spring with a default, so it
     * is never null when unboxed.
     */
    @Value("${isTruePay:false}")
    private Boolean isTruePay;
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    @Value("${orderRefundNotifyUrl:http://www.baidu.com}")
    private String orderRefundNotifyUrl;
    @Value("${woPayRefundUrl:http://www.baidu.com}")
    private String woPayRefundUrl;
    @Value("${yeePayRefundUrl:http://www.baidu.com}")
    private String yeePayRefundUrl;

    /**
     * Order matters: the record must be loaded before checkRefund and oldPay read it, and
     * updateRefundExtend runs last, after the HTTP call, even when the refund is reported as
     * failed.
     */
    @Override
    public FscDealRefundBusiRspBO dealRefund(FscDealRefundBusiReqBO busiReqBO) {
        PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
        // One generated id serves as the refund out order id in the request and is then stored in
        // the record's extend1.
        String refundOutId = String.valueOf(Sequence.getInstance().nextId());
        FscDealRefundBusiRspBO fscDealRefundBusiRspBo = new FscDealRefundBusiRspBO();
        FscRefundInfoPO modelBy = getFscRefundInfoPO(busiReqBO);
        // 校验
        checkRefund(modelBy);
        Long payOrderId = oldPay(modelBy);
        //退款
        IsOldOrNew(payProRefundAbilityReqBo, modelBy, payOrderId, busiReqBO, fscDealRefundBusiRspBo, refundOutId);
        // Throws if no refund row is updated, though the HTTP refund request has already been sent
        // by this point.
        updateRefundExtend(busiReqBO, refundOutId);
        return fscDealRefundBusiRspBo;
    }

    /**
     * 校验
     *
     * @param modelBy
     */
    private void checkRefund(FscRefundInfoPO modelBy) {
        // 根据外部订单id查询支付平台订单
        PorderPo porderPo = porderMapper.selectPorderByOutOrderIdSnyGoods(modelBy.getExtend1());
        // extend1 is the field updateRefundExtend fills with the refund out id of an earlier call,
        // so this looks up the platform order of an earlier attempt; with no such order, or no
        // refund transaction on it, the check passes.
        if (porderPo != null) {
            PorderRefundTransPo porderRefundTransPo = porderRefundTransMapper.queryLastRecordByOrderId(porderPo.getOrderId());
            // 判断是否退款是否成功
            if (porderRefundTransPo != null && "B10".equals(porderRefundTransPo.getOrderStatus())) {
                throw new FscBusinessException("190000", "该退款单已经退款，请确认后再试");
            }
        }
    }

    /**
     * The caller's request object gets the common fields here and then amounts and order ids from
     * one of the builders, so the two branches share one request shape.
     */
    private void IsOldOrNew(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy, Long payOrderId, FscDealRefundBusiReqBO busiReqBO, FscDealRefundBusiRspBO fscDealRefundBusiRspBo, String refundOutId) {
        payProRefundAbilityReqBo.setBusiCode(payBusiCode);
        payProRefundAbilityReqBo.setOrderType("06");
        payProRefundAbilityReqBo.setRefundOutOrderId(refundOutId);
        payProRefundAbilityReqBo.setNotifyUrl(orderRefundNotifyUrl);
        String resultData = null;
        // A non-null id from oldPay selects the second branch; null falls through to a lookup of
        // the pay-info record.
        if (payOrderId == null) {
            //新支付退款
            FscPayInfoPO fscPayInfoPo = newPaySet(payProRefundAbilityReqBo, modelBy, busiReqBO);
            log.debug("支付中心退款前付款信息为{}", fscPayInfoPo);
            // The channel is compared against two separate WO constants; a channel that matches
            // neither WO nor YEE sends no request and leaves resultData null.
            if (FscConstants.MerchantPayChannelPay.WO.equals(fscPayInfoPo.getPayChannel()) || FscConstants.MerchantPayChannel.WO.equals(fscPayInfoPo.getPayChannel())) {
                log.debug("沃支付退款");
                log.debug("沃支付退款入参{}", woPayRefundUrl + JSONObject.toJSONString(payProRefundAbilityReqBo));
                // HttpUtil.post is outside any try block, so a connection failure propagates out
                // of dealRefund before the refund record is updated.
                resultData = HttpUtil.post(woPayRefundUrl, JSONObject.toJSONString(payProRefundAbilityReqBo));
                log.debug("沃支付退款出参{}", resultData);
            } else if (FscConstants.MerchantPayChannelPay.YEE.equals(fscPayInfoPo.getPayChannel())) {
                log.debug("易宝付退款");
                log.debug("易宝付退款入参{}", yeePayRefundUrl + JSONObject.toJSONString(payProRefundAbilityReqBo));
                resultData = HttpUtil.post(yeePayRefundUrl, JSONObject.toJSONString(payProRefundAbilityReqBo));
                log.debug("易宝付退款出参{}", resultData);
            }
        } else {
            //老支付退款
            oldPaySet(payProRefundAbilityReqBo, modelBy, payOrderId);
            log.debug("沃支付老付款退款");
            log.debug("沃支付老付款退款入参{}", woPayRefundUrl + JSONObject.toJSONString(payProRefundAbilityReqBo));
            // This branch always posts to the WO endpoint, whatever channel the original payment
            // used.
            resultData = HttpUtil.post(woPayRefundUrl, JSONObject.toJSONString(payProRefundAbilityReqBo));
            log.debug("沃支付老付款退款出参{}", resultData);
        }
        dealRefundPay(busiReqBO, fscDealRefundBusiRspBo, resultData);
    }

    /**
     * Parsing and status handling are wrapped so any exception becomes the failure response; with
     * null or empty resultData nothing is set on the response.
     */
    private void dealRefundPay(FscDealRefundBusiReqBO busiReqBO, FscDealRefundBusiRspBO fscDealRefundBusiRspBo, String resultData) {
        try {
            if (!StringUtils.isEmpty(resultData)) {
                PayProRefundAbilityRspBo payProRefundAbilityRspBo = JSONObject.parseObject(resultData, PayProRefundAbilityRspBo.class);
                // respCode 0000 means the request was accepted; only a resultCode of SUCCESS in
                // the same reply also marks the refund record as refunded, otherwise the record
                // state is left for later.
                if ("0000".equals(payProRefundAbilityRspBo.getRespCode())) {
                    fscDealRefundBusiRspBo.setMessage("退款已经申请成功，请查询查询您的退款情况，如果是银行卡需要一段时间后才能收到退款。\n\n如有问题请与平台联系。");
                    if ("SUCCESS".equals(payProRefundAbilityRspBo.getResultCode())) {
                        //修改退款状态
                        updateRefundSuccess(busiReqBO);
                    }
                    fscDealRefundBusiRspBo.setRespCode("0000");
                    fscDealRefundBusiRspBo.setRespDesc("成功");
                } else {
                    //退款申请失败
                    fscDealRefundBusiRspBo.setMessage("退款申请失败，请稍后再重新发起申请。");
                    fscDealRefundBusiRspBo.setRespCode("190000");
                    fscDealRefundBusiRspBo.setRespDesc("退款申请失败，请稍后再重新发起申请。");
                }
            }
        } catch (Exception e) {
            // The exception is caught here and turned into the 190000 failure response, so it does
            // not reach dealRefund's caller.
            e.printStackTrace();
            fscDealRefundBusiRspBo.setMessage("退款申请失败，请稍后再重新发起申请。");
            fscDealRefundBusiRspBo.setRespCode("190000");
            fscDealRefundBusiRspBo.setRespDesc("退款申请失败，请稍后再重新发起申请。");
        }
    }

    /**
     * The original order id is the should-pay lookup result, and the amount is never taken from
     * ledger rows here.
     */
    private void oldPaySet(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy, Long payOrderId) {
        log.debug("进入老付款退款");
        payProRefundAbilityReqBo.setOriOutOrderId(String.valueOf(payOrderId));
        if (isTruePay) {
            payProRefundAbilityReqBo.setRefundFee(String.valueOf(MoneyUtils.yuanToFenToLong(modelBy.getRefundAmount())));
        } else {
            payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
        }
    }

    /**
     * A payOrderId on the request selects the callback path, which loads that pay-info record
     * directly and throws if it is missing; without it, the record is looked up by sale order id.
     * Both paths then let IsLedger set the amounts.
     */
    private FscPayInfoPO newPaySet(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy, FscDealRefundBusiReqBO busiReqBO) {
        log.debug("进入新付款退款");
        if (busiReqBO.getPayOrderId() == null) {
            //正常退款
            log.debug("进入正常退款");
            FscPayInfoPO fscPayInfoPo = newPay(modelBy);
            payProRefundAbilityReqBo.setOriOutOrderId(String.valueOf(fscPayInfoPo.getPayOrderId()));
            IsLedger(payProRefundAbilityReqBo, modelBy, fscPayInfoPo);
            return fscPayInfoPo;
        } else {
            //支付回调退款
            log.debug("进入支付回调退款");
            payProRefundAbilityReqBo.setOriOutOrderId(String.valueOf(busiReqBO.getPayOrderId()));
            FscPayInfoPO fscPayInfoMapperModelBy = getFscPayInfoPO(busiReqBO);
            IsLedger(payProRefundAbilityReqBo, modelBy, fscPayInfoMapperModelBy);
            return fscPayInfoMapperModelBy;
        }
    }

    /**
     * Looks up the pay-info record by the request's payOrderId and throws 190000 when none
     * matches.
     */
    private FscPayInfoPO getFscPayInfoPO(FscDealRefundBusiReqBO busiReqBO) {
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayOrderId(busiReqBO.getPayOrderId());
        FscPayInfoPO fscPayInfoMapperModelBy = fscPayInfoMapper.getModelBy(fscPayInfoPo);
        if (fscPayInfoMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询付款单失败");
        }
        return fscPayInfoMapperModelBy;
    }

    /**
     * The pay-info record's isLedger flag decides whether amounts come from ledger rows or
     * straight from the refund record.
     */
    private void IsLedger(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy, FscPayInfoPO fscPayInfoPo) {
        if (FscConstants.IsLedger.YES.equals(fscPayInfoPo.getIsLedger())) {
            //上线后
            isLedger(payProRefundAbilityReqBo, modelBy);
        } else {
            //上线前
            newPayBefor(payProRefundAbilityReqBo, modelBy);
        }
    }

    /**
     * Sets only the refund fee, in the same way as oldPaySet, with no merchant or return amount
     * fields.
     */
    private void newPayBefor(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy) {
        log.debug("进入新付款退款分账未上线前");
        if (isTruePay) {
            payProRefundAbilityReqBo.setRefundFee(String.valueOf(MoneyUtils.yuanToFenToLong(modelBy.getRefundAmount())));
        } else {
            payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
        }
    }

    /**
     * Builds two one-entry maps keyed by the first ledger row's merchant id and seeded with zero,
     * sums the rows into them, checks the total against the record and then sets fee, return
     * amount and payee merchant on the request.
     */
    private void isLedger(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy) {
        log.debug("进入新付款退款分账上线后");
        //分账流水
        List<FscLedgerInfoPO> fscLedgerInfoMapperList = getFscLedgerInfoPOS(modelBy);
        //归还金额累加值
        HashMap<Long, BigDecimal> dealRefundMerchantRelAmountMap = new HashMap<>(1);
        // Seeding the key is needed because getAmount reads the current value with get and writes
        // with replace, which would not add a missing key.
        dealRefundMerchantRelAmountMap.put(fscLedgerInfoMapperList.get(0).getMerchantId(), BigDecimal.ZERO);
        //退款总金额累加值
        HashMap<Long, BigDecimal> dealRefundTotalAmountMap = new HashMap<>(1);
        dealRefundTotalAmountMap.put(fscLedgerInfoMapperList.get(0).getMerchantId(), BigDecimal.ZERO);
        //累加退款金额和归还金额
        getAmount(fscLedgerInfoMapperList, dealRefundMerchantRelAmountMap, dealRefundTotalAmountMap);
        //判断退款金额
        BigDecimal dealRefundMerchantRelAmountMapFinish = checkAmount(modelBy, fscLedgerInfoMapperList, dealRefundMerchantRelAmountMap, dealRefundTotalAmountMap);
        //入参设置
        setPayRefundInfo(payProRefundAbilityReqBo, modelBy, fscLedgerInfoMapperList, dealRefundMerchantRelAmountMapFinish);
    }

    /**
     * Example: rows with payItemRefundAmount 30.00 and 20.00 give 50.00, which must equal the
     * record's refund amount; compareTo ignores scale, so 50.0 also passes. A mismatch throws
     * before any request is sent.
     */
    private BigDecimal checkAmount(FscRefundInfoPO modelBy, List<FscLedgerInfoPO> fscLedgerInfoMapperList, HashMap<Long, BigDecimal> dealRefundMerchantRelAmountMap, HashMap<Long, BigDecimal> dealRefundTotalAmountMap) {
        //判断退款金额
        BigDecimal dealRefundTotalAmountMapFinish = dealRefundTotalAmountMap.get(fscLedgerInfoMapperList.get(0).getMerchantId());
        log.debug("退款金额最终值{}", dealRefundTotalAmountMapFinish);
        if (dealRefundTotalAmountMapFinish.compareTo(modelBy.getRefundAmount()) != 0) {
            throw new FscBusinessException("190000", "订单退款金额与结算计算出金额不一致");
        }
        //拿到需拼成多少金额
        BigDecimal dealRefundMerchantRelAmountMapFinish = dealRefundMerchantRelAmountMap.get(fscLedgerInfoMapperList.get(0).getMerchantId());
        log.debug("归还金额最终值{}", dealRefundMerchantRelAmountMapFinish);
        // Returns the summed payLedgerItemRefundAmount, e.g. 5.00 + 3.00 = 8.00, which
        // setPayRefundInfo sends as refundExtendValue4.
        return dealRefundMerchantRelAmountMapFinish;
    }

    /**
     * The payee merchant is taken from the first ledger row only, and its lookup may throw 194202
     * before any amount is set.
     */
    private void setPayRefundInfo(PayProRefundAbilityReqBo payProRefundAbilityReqBo, FscRefundInfoPO modelBy, List<FscLedgerInfoPO> fscLedgerInfoMapperList, BigDecimal dealRefundMerchantRelAmountMapFinish) {
        //获取支付侧商户id
        Long merchantId = fscLedgerInfoMapperList.get(0).getMerchantId();
        FscMerchantPO rspPo = getFscMerchantPo(merchantId);
        payProRefundAbilityReqBo.setRefundExtendValue5(rspPo.getPayMerchantId());
        //设置退款金额和归还金额
        if (isTruePay) {
            payProRefundAbilityReqBo.setRefundFee(String.valueOf(MoneyUtils.yuanToFenToLong(modelBy.getRefundAmount())));
            // Both amounts go through MoneyUtils.yuanToFenToLong before being sent as strings.
            payProRefundAbilityReqBo.setRefundExtendValue4(String.valueOf(MoneyUtils.yuanToFenToLong(dealRefundMerchantRelAmountMapFinish)));
        } else {
            // With isTruePay false, both the refund fee and the return amount are replaced by the
            // converted 0.01 value, so the ledger totals checked above are not sent.
            payProRefundAbilityReqBo.setRefundFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
            payProRefundAbilityReqBo.setRefundExtendValue4(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
        }
    }

    /**
     * Matches the merchant id together with the fixed delFlag 0, exceptionFlag 0 and status 3
     * values; a merchant row with other flag values is treated as absent and throws 194202.
     */
    private FscMerchantPO getFscMerchantPo(Long merchantId) {
        //获取支付侧商户id
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setMerchantId(merchantId);
        fscMerchantPo.setDelFlag(0);
        fscMerchantPo.setExceptionFlag(0);
        fscMerchantPo.setStatus(3);
        log.debug("获取支付侧商户id入参{}", fscMerchantPo);
        FscMerchantPO rspPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        log.debug("获取支付侧商户id出参{}", rspPo);
        if (null == rspPo) {
            log.debug("商户信息查询为空");
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        return rspPo;
    }

    /**
     * Every row, whatever its own merchant id, is added under the first row's merchant id, so each
     * map ends up holding one running total. A null amount on any row makes BigDecimal.add throw.
     */
    private void getAmount(List<FscLedgerInfoPO> fscLedgerInfoMapperList, HashMap<Long, BigDecimal> dealRefundMerchantRelAmountMap, HashMap<Long, BigDecimal> dealRefundTotalAmountMap) {
        //循环退款信息，拿到需拼成多少金额
        fscLedgerInfoMapperList.forEach(fscLedgerInfoPoModel -> {
                    //累加归还金额
                    BigDecimal dealRefundMerchantRelAmountMapAmount = dealRefundMerchantRelAmountMap.get(fscLedgerInfoMapperList.get(0).getMerchantId());
                    log.debug("获取归还金额替换之前值{}", dealRefundMerchantRelAmountMapAmount);
                    BigDecimal dealRefundMerchantRelAmountMapAmountAfter = dealRefundMerchantRelAmountMapAmount.add(fscLedgerInfoPoModel.getPayLedgerItemRefundAmount());
                    log.debug("获取归还金额替换之后值{}", dealRefundMerchantRelAmountMapAmountAfter);
                    dealRefundMerchantRelAmountMap.replace(fscLedgerInfoMapperList.get(0).getMerchantId(), dealRefundMerchantRelAmountMapAmountAfter);
                    log.debug("获取归还金额替换后map{}", dealRefundMerchantRelAmountMap);
                    //累加退款金额
                    BigDecimal dealRefundTotalAmountMapAmount = dealRefundTotalAmountMap.get(fscLedgerInfoMapperList.get(0).getMerchantId());
                    log.debug("获取退款金额替换之前值{}", dealRefundTotalAmountMapAmount);
                    BigDecimal dealRefundTotalAmountMapAmountAfter = dealRefundTotalAmountMapAmount.add(fscLedgerInfoPoModel.getPayItemRefundAmount());
                    log.debug("获取退款金额替换之后值{}", dealRefundTotalAmountMapAmountAfter);
                    dealRefundTotalAmountMap.replace(fscLedgerInfoMapperList.get(0).getMerchantId(), dealRefundTotalAmountMapAmountAfter);
                    log.debug("获取退款金额替换后map{}", dealRefundTotalAmountMap);
                }
        );
    }

    /**
     * Ledger rows are matched by the refund record's refundId; an empty or null list throws, which
     * also keeps get(0) in the callers from failing.
     */
    private List<FscLedgerInfoPO> getFscLedgerInfoPOS(FscRefundInfoPO modelBy) {
        FscLedgerInfoPO fscLedgerInfoPo = new FscLedgerInfoPO();
        fscLedgerInfoPo.setRefundId(modelBy.getRefundId());
        log.debug("查询分账退款信息入参{}", fscLedgerInfoPo);
        List<FscLedgerInfoPO> fscLedgerInfoMapperList = fscLedgerInfoMapper.getList(fscLedgerInfoPo);
        log.debug("查询分账退款信息出参{}", fscLedgerInfoMapperList);
        if (CollectionUtils.isEmpty(fscLedgerInfoMapperList)) {
            throw new FscBusinessException("190000", "查询分账退款明细信息为空,请联系管理员");
        }
        return fscLedgerInfoMapperList;
    }

    /**
     * Returns null when the should-pay lookup by sale order id finds no pay order id, and that
     * null is what sends dealRefund down the pay-info path.
     */
    private Long oldPay(FscRefundInfoPO modelBy) {
        //查询是新付款还是老付款
        log.debug("老支付退款校验");
        FscShouldPayPO fscShouldPayPoOrder = new FscShouldPayPO();
        fscShouldPayPoOrder.setObjectId(modelBy.getSaleOrderId());
        Long payOrderId = fscShouldPayMapper.getFscPayOrderIdByShouldPayId(fscShouldPayPoOrder);
        log.debug("判断是否是老付款出参{}", payOrderId);
        return payOrderId;
    }

    /**
     * Throws when no pay-info record is found for the sale order, so newPaySet never reads the pay
     * order id from null.
     */
    private FscPayInfoPO newPay(FscRefundInfoPO modelBy) {
        FscPayInfoPO fscPayOrder = getFscPayOrderId(modelBy);
        if (fscPayOrder == null) {
            throw new FscBusinessException("190000", "外部订单流水为空");
        }
        return fscPayOrder;
    }

    /**
     * Every later step reads this record, so a missing refundId match stops the whole refund with
     * 190000 before any query or HTTP call.
     */
    private FscRefundInfoPO getFscRefundInfoPO(FscDealRefundBusiReqBO busiReqBO) {
        //获取退款单信息
        FscRefundInfoPO fscRefundInfoPo = new FscRefundInfoPO();
        fscRefundInfoPo.setRefundId(busiReqBO.getRefundId());
        FscRefundInfoPO modelBy = fscRefundInfoMapper.getModelBy(fscRefundInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询退款单为空");
        }
        return modelBy;
    }

    /**
     * Only refundState is set on the update object, and the where object carries only refundId, so
     * other columns are meant to stay as they are.
     */
    private void updateRefundSuccess(FscDealRefundBusiReqBO busiReqBO) {
        FscRefundInfoPO fscRefundInfoPoSet = new FscRefundInfoPO();
        fscRefundInfoPoSet.setRefundState(FscConstants.RefundState.REFUND);
        FscRefundInfoPO fscRefundInfoPoWhere = new FscRefundInfoPO();
        fscRefundInfoPoWhere.setRefundId(busiReqBO.getRefundId());
        fscRefundInfoMapper.updateBy(fscRefundInfoPoSet, fscRefundInfoPoWhere);
    }

    /**
     * Sets extend1 to the generated refund out id, which checkRefund reads on a later call for the
     * same record.
     */
    private void updateRefundExtend(FscDealRefundBusiReqBO busiReqBO, String refundOutId) {
        FscRefundInfoPO fscRefundInfoPoSet = new FscRefundInfoPO();
        fscRefundInfoPoSet.setExtend1(refundOutId);
        FscRefundInfoPO fscRefundInfoPoWhere = new FscRefundInfoPO();
        fscRefundInfoPoWhere.setRefundId(busiReqBO.getRefundId());
        int update = fscRefundInfoMapper.updateBy(fscRefundInfoPoSet, fscRefundInfoPoWhere);
        // An update count below 1 means no refund row matched the refundId, and this is reported
        // as a failure.
        if (update < 1) {
            throw new FscBusinessException("190000", "更新退款单失败");
        }
    }

    /**
     * Looks up the pay-info record by sale order id as payObjectId; it returns null when nothing
     * matches, and newPay turns that into an exception.
     */
    private FscPayInfoPO getFscPayOrderId(FscRefundInfoPO modelBy) {
        log.debug("查询支付成功的付款单，并退款（只会有一条支付成功的，所以不用担心）{}", modelBy);
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayObjectId(modelBy.getSaleOrderId());
        log.debug("查询支付成功的付款单，并退款，入参{}", fscPayInfoPo);
        FscPayInfoPO fscPayInfoPoModel = fscPayInfoMapper.getPayOrderIdByPayObjectId(fscPayInfoPo);
        log.debug("查询支付成功的付款单，并退款，出参{}", fscPayInfoPoModel);
        return fscPayInfoPoModel;
    }

}
