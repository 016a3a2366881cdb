/*
 * Creates a consolidated payment from a request of payment items, records it, and starts the
 * payment through the pay center, returning the URL the pay center gives back. It first writes a
 * main pay record, with a serial number from the encoded-serial service, and one item row per
 * request item. When the first item's pay object type is ORDER, it also works out a split per
 * merchant. For each sale order it looks up the commodities over HTTP, derives any service fee
 * from the supplier's signed contract, writes ledger item rows, a service ledger row and one PAY
 * ledger row per merchant. The request to the pay center is then built from those stored rows. Two
 * maps created in dealConsolidatedPay are filled during the ledger pass and read when the
 * pay-center request is built, so the ledger pass must run first.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.DycSupplierSignContractSalesBO;
import com.zenronix.fsc.bo.DycUocSaleOrderCommodityInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSignContractBO;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLedgerInfoItemMapper;
import com.zenronix.fsc.dao.FscLedgerInfoMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDealConsolidatedPayPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealConsolidatedPayPayCreateBusiRspBO;
import com.zenronix.fsc.po.FscLedgerInfoItemPO;
import com.zenronix.fsc.po.FscLedgerInfoPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.ability.bo.SubOrderBO;
import com.zenronix.payment.pay.common.util.MoneyUtils;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service with no per-call state in fields: each call keeps its running totals in local
 * maps passed between the helper methods, and all fields are injected mappers, services or
 * configuration values.
 */
@Service
public class FscDealConsolidatedPayPayCreateBusiServiceImpl implements FscDealConsolidatedPayPayCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDealConsolidatedPayPayCreateBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Autowired
    private FscDycUmcQuerySupplierListAbilityService fscDycUmcQuerySupplierListAbilityService;

    @Autowired
    private FscLedgerInfoItemMapper fscLedgerInfoItemMapper;

    @Autowired
    private FscLedgerInfoMapper fscLedgerInfoMapper;

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;

    /**
     * When true, the pay center is asked for the real pay amount; otherwise the total fee is built
     * from a fixed 0.01 instead of the request amount.
     */
    @Value("${isTruePay:false}")
    private Boolean isTruePay;

    /**
     * Sent as appPayAppId inside busiReqData only when the request marks itself as an app payment.
     */
    @Value("${APP_PAY_APP_ID:123456}")
    private String appPayAppId;

    /**
     * Settlement main merchant id: it receives the full amount of trade-mode orders and every
     * service fee, and getFscMerchant looks up the pay-center merchant id of this merchant for the
     * whole payment.
     */
    @Value("${MERCHANT_ORG_ID:759903388549152768}")
    private Long merchantOrgId;

    /**
     * Business code sent as busiCode on every pay-center request.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    /**
     * Request way sent as reqWay on every pay-center request.
     */
    @Value("${pay.center.req.way:1}")
    private String reqWay;

    /**
     * When true, "/redirect" is appended to the caller's redirect URL before it is sent as the
     * synchronous return address.
     */
    @Value("${isRedirect:true}")
    private Boolean isRedirect;

    /**
     * Fallback pay-center merchant id for a sub order whose settlement merchant has no pay-center
     * merchant id in the supplier lookup, such as the main merchant when it is not one of the
     * payees.
     */
    @Value("${PAY_MERCHANT_ORG_ID:1568200495651680256}")
    private Long payMerchantOrgId;

    /**
     * When the first item's payer id equals this value on an ORDER payment, setPayMethods
     * overrides any earlier method list with a shorter one.
     */
    @Value("${USER_MERCHANT_ORG_ID:305775845729763337}")
    private Long userMerchantOrgId;

    /**
     * Asynchronous notify address used for FSC, SERVICE and PLATFORM pay object types.
     */
    @Value("${fscSelfPayNotifyUrl:http://203.0.113.10:10130/dyc/fsc/noauth/dealDycPayBillCallback}")
    private String fscNotifyUrl;

    /**
     * Asynchronous notify address used for ORDER pay object types.
     */
    @Value("${fscPayNotifyUrl:http://203.0.113.10:10210/dyc/saas/self/order/noauth/dealPayCallback}")
    private String notifyUrl;

    /**
     * Endpoint that getOrderDetail posts to for each pay item, to read the sale order's settlement
     * mode and commodity lines.
     */
    @Value("${QRY_SALE_ORDER_URL:http://test1-mall.example:9191/dyc/saas/self/noauth/order/qrySalOrderDetail}")
    private String qrySaleOrderUrl;

    /**
     * Steps run in a fixed order: serial number, main record, item rows, then for ORDER payments
     * the ledger pass, then the pay-center call. The item list must not be empty, because only its
     * first element's pay object type decides whether ledger rows are built and which notify URL
     * and pay methods are used. Any business exception thrown by a step propagates to the caller;
     * the method returns code "0000" only after the pay center accepted the order.
     */
    @Override
    public FscDealConsolidatedPayPayCreateBusiRspBO dealConsolidatedPay(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO) {
        // 创建付款信息表信息
        Date date = new Date();
        // One id is shared by the main record, every item row and every ledger row, and is also
        // sent to the pay center as the out order id.
        Long payOrderId = Sequence.getInstance().nextId();
        // 获取付款申请单信息
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = getCfcEncodedSerialGetServiceRspBO(busiReqBO);
        // 生成付款主单信息
        addPayInfo(busiReqBO, date, encodedSerialGetServicePayRspBO,payOrderId);
        // 生成付款明细信息
        addAllPayItem(busiReqBO, date, payOrderId);
        // 新增付款主单商品明细分账信息
        HashMap<Long, BigDecimal> merchantOrderAmountMap = new HashMap<>(busiReqBO.getPayInfoItemList().size());
        // Both maps are filled by the ledger pass: merchantOrderAmountMap holds the summed SKU
        // amount per settlement merchant, fscMerchantAndPayMerchantMap maps settlement merchant id
        // to pay-center merchant id; setPayLedgerInfo reads both later.
        Map<Long, String> fscMerchantAndPayMerchantMap = new HashMap<>(busiReqBO.getPayInfoItemList().size());
        // For non-ORDER payments no ledger rows are written and the two maps stay empty, which is
        // consistent with setPayLedgerInfo being skipped for the same condition.
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())) {
            // The returned map holds, per settlement merchant, the net amount it receives after
            // service fees, with fees summed under the main merchant; e.g. one 100.00 line at a 5%
            // rate yields supplier 95.00 and main merchant 5.00.
            Map<Long, BigDecimal> merchantAndPayAmoutMap = addAllPayItemLedger(date,payOrderId,merchantOrderAmountMap,fscMerchantAndPayMerchantMap);
            // 新增各商户分账付款信息
            insertBatchLedgerList(date, payOrderId, merchantAndPayAmoutMap);
        }

        log.debug("付款供应商的结算商户和支付中心商户对应关系map最终值{}",fscMerchantAndPayMerchantMap);
        // 调用支付中心付款
        String url = invokePayProOrder(busiReqBO, payOrderId, merchantOrderAmountMap, fscMerchantAndPayMerchantMap);
        FscDealConsolidatedPayPayCreateBusiRspBO fscDealConsolidatedPayPayCreateBusiRspBO = new FscDealConsolidatedPayPayCreateBusiRspBO();
        fscDealConsolidatedPayPayCreateBusiRspBO.setUrl(url);
        fscDealConsolidatedPayPayCreateBusiRspBO.setPayOrderId(payOrderId);
        fscDealConsolidatedPayPayCreateBusiRspBO.setRespCode("0000");
        fscDealConsolidatedPayPayCreateBusiRspBO.setRespDesc("成功");
        return fscDealConsolidatedPayPayCreateBusiRspBO;
    }

    /**
     * Writes one PAY ledger row per map entry with its own ledger id; the ledger id later becomes
     * the pay center's sub order id, and the row's merchant and total become that sub order's
     * merchant and amount. An empty map produces an empty batch.
     */
    private void insertBatchLedgerList(Date date, Long payOrderId, Map<Long, BigDecimal> merchantAndPayAmoutMap) {
        log.debug("开始记录商户分账付款信息");
        List<FscLedgerInfoPO> fscLedgerInfoList = new ArrayList<>();
        merchantAndPayAmoutMap.forEach((key, value) -> {
            FscLedgerInfoPO fscLedgerInfoPo = new FscLedgerInfoPO();
            fscLedgerInfoPo.setPayOrderId(payOrderId);
            fscLedgerInfoPo.setCreateTime(date);
            fscLedgerInfoPo.setPayLedgerId(Sequence.getInstance().nextId());
            fscLedgerInfoPo.setServiceOrPay(FscConstants.ServiceOrPay.PAY);
            fscLedgerInfoPo.setPayOrRefund(FscConstants.PayOrRefund.PAY);
            fscLedgerInfoPo.setLedgerTotalAmount(value);
            fscLedgerInfoPo.setMerchantId(key);
            fscLedgerInfoList.add(fscLedgerInfoPo);
        });
        log.debug("新增分账付款信息入参{}", fscLedgerInfoList);
        fscLedgerInfoMapper.insertBatch(fscLedgerInfoList);
    }

    /**
     * Builds one item row per request item by copying matching bean properties, then assigns a
     * fresh item id, the shared pay order id, the creation time and the NOT_PAY state; the item
     * ids generated here are what the ledger item rows later reference.
     */
    private void addAllPayItem(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO, Date date, Long payOrderId) {
        log.debug("开始生成付款明细信息");
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemPoS = new ArrayList<>();
        busiReqBO.getPayInfoItemList().forEach(payInfoItemBo -> {
            Long payOrderItemId = Sequence.getInstance().nextId();
            FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
            // Spring's BeanUtils copies same-named readable and writable properties, so item
            // fields absent from the row object are dropped silently.
            BeanUtils.copyProperties(payInfoItemBo, fscPayOrderInfoItemPo);
            fscPayOrderInfoItemPo.setPayOrderItemId(payOrderItemId);
            fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
            fscPayOrderInfoItemPo.setPayItemCreateTime(date);
            fscPayOrderInfoItemPo.setPayItemState(FscConstants.NewPayState.NOT_PAY);
            fscPayOrderInfoItemPoS.add(fscPayOrderInfoItemPo);
        });
        log.debug("生成付款明细入参{}", fscPayOrderInfoItemPoS);
        fscPayOrderInfoItemMapper.insertBatch(fscPayOrderInfoItemPoS);
    }

    /**
     * Copies matching properties of the request into the main pay row and overrides id, serial
     * number, state, creation time and the ledger flag; the row is marked as split even for
     * non-ORDER payments.
     */
    private void addPayInfo(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO, Date date, CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO, Long payOrderId) {
        log.debug("开始生成付款主单信息");
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        BeanUtils.copyProperties(busiReqBO, fscPayInfoPo);
        fscPayInfoPo.setPayOrderId(payOrderId);
        // Only the first serial number is used, matching the single number requested in
        // getCfcEncodedSerialGetServiceRspBO.
        fscPayInfoPo.setPayOrderNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
        fscPayInfoPo.setPayState(FscConstants.NewPayState.NOT_PAY);
        fscPayInfoPo.setPayCreateTime(date);
        fscPayInfoPo.setIsLedger(FscConstants.IsLedger.YES);
        log.debug("生成付款主单信息入参{}", fscPayInfoPo);
        int insert = fscPayInfoMapper.insert(fscPayInfoPo);
        // A mapper returning fewer than one affected row is treated as a failed insert and aborts
        // the payment before any item rows are written.
        if (insert < 1) {
            log.debug("生成付款主单信息失败{}", fscPayInfoPo);
            throw new FscBusinessException("190000", "创建付款失败");
        }
    }

    /**
     * Requests exactly one number under the PAYMENT_REQUEST_NO rule for the FSC center and fails
     * with a business exception when the returned list is null or empty, so addPayInfo can index
     * it safely.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBO(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO) {
        log.debug("开始生成付款申请单编号{}", busiReqBO);
        // 付款申请单
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        log.debug("查询付款申请单编号入参{}", encodedSerialGetServiceReqBO);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("查询付款申请单编号出参{}", encodedSerialGetServicePayRspBO);
        // Spring's CollectionUtils.isEmpty treats a null list the same as an empty one.
        if (CollectionUtils.isEmpty(encodedSerialGetServicePayRspBO.getSerialNoList())) {
            log.debug("查询付款申请单编号失败");
            throw new FscBusinessException("190000", "付款申请单编号生成失败");
        }
        return encodedSerialGetServicePayRspBO;
    }

    /**
     * Builds the pay-center order request from configuration, the request and the stored ledger
     * rows, sends it and returns the pay URL from the response. The merchant on the request is the
     * pay-center merchant of the configured main merchant, whatever the payees are.
     */
    private String invokePayProOrder(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO, Long payOrderId, HashMap<Long, BigDecimal> merchantOrderAmountMap, Map<Long, String> fscMerchantAndPayMerchantMap) {
        log.debug("开始调用支付中心接口付款");
        // 查询结算商户信息
        FscMerchantPO rspPo = getFscMerchant();
        // 调用支付中心接口付款
        log.debug("开始组装支付参数");
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        // 业务流水号---付款id
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        payProOrderAbilityServiceReqBo.setCreateIpAddress(busiReqBO.getRedirectUrl());
        payProOrderAbilityServiceReqBo.setMerchantId(rspPo.getPayMerchantId());
        // 操作员工信息
        payProOrderAbilityServiceReqBo.setCreateOperId(busiReqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(busiReqBO.getName());
        payProOrderAbilityServiceReqBo.setDetailName(busiReqBO.getDetailName());
        // 同步通知地址
        if (isRedirect) {
            payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl() + "/redirect");
        } else {
            payProOrderAbilityServiceReqBo.setRedirectUrl(busiReqBO.getRedirectUrl());
        }
        // The yuan amount is converted with MoneyUtils.yuanToFenToLong and sent as a decimal
        // string; the flag decides whether the real pay amount or the fixed 0.01 is converted.
        if (isTruePay) {
            payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(busiReqBO.getPayAmount()) + "");
        } else {
            payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")) + "");
        }
        // 应用支付时指定支付方式
        if (busiReqBO.getIsAppPay() != null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES) && busiReqBO.getPayMethod() != null) {

            // A pay method is forced only for app payments that name one; otherwise the pay center
            // chooses from the payMethods list set in setPayMethods.
            payProOrderAbilityServiceReqBo.setPayMethod(String.valueOf(busiReqBO.getPayMethod()));
        }
        // 异步通知地址
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())) {
            // Pay object types other than the four named here leave the notify URL unset.
            payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        } else if (FscConstants.PayObjectType.FSC.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())
                || FscConstants.PayObjectType.SERVICE.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())
                || FscConstants.PayObjectType.PLATFORM.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())) {
            payProOrderAbilityServiceReqBo.setNotifyUrl(fscNotifyUrl);
        }
        // 分账明细
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())) {
            // Splitting is enabled only for ORDER payments; this call also sets the sub order list
            // that setPayMethods reads for ORDER payments, so it must come before that call.
            setPayLedgerInfo(payOrderId, merchantOrderAmountMap, fscMerchantAndPayMerchantMap, payProOrderAbilityServiceReqBo);
        }
        log.debug("分账明细数据{}", payProOrderAbilityServiceReqBo.getSubOrderList());
        // 支付方式
        JSONObject busiReqData = new JSONObject();
        // The methods and app id are collected in a JSON object and sent as its serialized string
        // in busiReqData.
        setPayMethods(busiReqBO, payProOrderAbilityServiceReqBo, busiReqData);
        payProOrderAbilityServiceReqBo.setBusiReqData(JSONObject.toJSONString(busiReqData));
        // 调用
        log.debug("调用支付中心入参{}", payProOrderAbilityServiceReqBo);
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        log.debug("调用支付中心出参{}", payProOrderAbilityServiceRspBo);
        // Any response code other than "0000" aborts with the pay center's description; the rows
        // already written for this payment stay in place.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            log.debug("调用支付中心失败");
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        return payProOrderAbilityServiceRspBo.getUrl();
    }

    /**
     * Turns each stored PAY ledger row of this payment into one pay-center sub order. The flag on
     * the whole request is set to true, and each sub order gets its own flag: 0 when the merchant
     * is the main merchant or keeps its full SKU amount, 1 when a service fee was taken from it.
     * Amounts are the merchant's net total, ids are the ledger row ids.
     */
    private void setPayLedgerInfo(Long payOrderId, HashMap<Long, BigDecimal> merchantOrderAmountMap, Map<Long, String> fscMerchantAndPayMerchantMap, PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo) {
        // 查询新增的分账信息
        List<SubOrderBO> divideDetailDataList = new ArrayList<>();
        payProOrderAbilityServiceReqBo.setDivideFlag(true);
        FscLedgerInfoPO fscLedgerInfoPo = new FscLedgerInfoPO();
        fscLedgerInfoPo.setPayOrRefund(FscConstants.PayOrRefund.PAY);
        fscLedgerInfoPo.setPayOrderId(payOrderId);
        fscLedgerInfoPo.setServiceOrPay(FscConstants.ServiceOrPay.PAY);
        // The query object carries this payment's id plus the PAY/PAY values that
        // insertBatchLedgerList wrote, while the row from insertLedgerInfo carries SERVICE.
        List<FscLedgerInfoPO> fscLedgerInfoMapperList = fscLedgerInfoMapper.getList(fscLedgerInfoPo);
        // 装入分账明细
        fscLedgerInfoMapperList.forEach(fscLedgerInfoPoModel -> {
            // 判断是否分账
            log.debug("分账标识判断开始{}", fscLedgerInfoPoModel);
            // Every merchant in the PAY rows must have a summed SKU amount; the main merchant has
            // one even when it only earns fees, because replaceMerchantAndPayCommdityHaveAndLiando
            // puts a zero for it.
            if (!merchantOrderAmountMap.containsKey(fscLedgerInfoPoModel.getMerchantId())) {
                throw new FscBusinessException("190000", "商户取直为空，请联系管理员");
            }
            BigDecimal merchantIdAmount = merchantOrderAmountMap.get(fscLedgerInfoPoModel.getMerchantId());
            SubOrderBO subOrderBO = new SubOrderBO();
            // Example: a supplier with SKU total 100.00 and net 95.00 gets flag 1; a supplier with
            // no fee has net equal to SKU total and gets flag 0; compareTo is used so 100.0 and
            // 100.00 count as equal.
            if (fscLedgerInfoPoModel.getMerchantId().equals(merchantOrgId) || merchantIdAmount.compareTo(fscLedgerInfoPoModel.getLedgerTotalAmount()) == 0) {
                subOrderBO.setDivideFlag(0);
            } else {
                subOrderBO.setDivideFlag(1);
            }
            // Ledger totals are in yuan and converted with the same MoneyUtils call used for the
            // total fee.
            subOrderBO.setAmount(MoneyUtils.yuanToFenToLong(fscLedgerInfoPoModel.getLedgerTotalAmount()));
            subOrderBO.setSubOrderId(fscLedgerInfoPoModel.getPayLedgerId().toString());
            subOrderBO.setGoodsName("恒通商品");
            String payMerchantId = fscMerchantAndPayMerchantMap.get(fscLedgerInfoPoModel.getMerchantId());
            // An empty or missing pay-center id falls back to the configured payMerchantOrgId.
            if (StringUtils.isEmpty(payMerchantId)) {
                subOrderBO.setMerchantId(payMerchantOrgId.toString());
            } else {
                subOrderBO.setMerchantId(fscMerchantAndPayMerchantMap.get(fscLedgerInfoPoModel.getMerchantId()));
            }
            divideDetailDataList.add(subOrderBO);
        });
        payProOrderAbilityServiceReqBo.setSubOrderList(divideDetailDataList);
    }

    /**
     * Picks the list of allowed pay methods; the checks run in order and later matches overwrite
     * earlier ones, so an ORDER payment from the configured payer always ends with the shortest
     * list. The size checks are only reached for ORDER payments, where setPayLedgerInfo has
     * already set the sub order list.
     */
    private void setPayMethods(FscDealConsolidatedPayPayCreateBusiReqBO busiReqBO, PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo, JSONObject busiReqData) {
        // 支付方式
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType()) && payProOrderAbilityServiceReqBo.getSubOrderList().size() > 1) {
            // Several sub orders select a list without the extra method that the single sub order
            // list includes.
            busiReqData.put("payMethods", "610,611,612,30");
        }
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType()) && payProOrderAbilityServiceReqBo.getSubOrderList().size() == 1) {
            busiReqData.put("payMethods", "51,610,611,612,30");
        }
        if (FscConstants.PayObjectType.ORDER.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType()) && userMerchantOrgId.equals(busiReqBO.getPayInfoItemList().get(0).getPayerId())) {
            // Runs after the sub order size checks so this narrower list wins for that payer.
            busiReqData.put("payMethods", "611,612");
        }
        if (FscConstants.PayObjectType.FSC.equals(busiReqBO.getPayInfoItemList().get(0).getPayObjectType())) {
            busiReqData.put("payMethods", "51,610,611,612,30");
        }
        // 应用支付通道
        if (busiReqBO.getIsAppPay() != null && busiReqBO.getIsAppPay().equals(FscConstants.IsAppPay.YES)) {
            // The app id is added for any pay object type whenever the request marks an app
            // payment.
            busiReqData.put("appPayAppId", appPayAppId);
        }
    }

    /**
     * Loads the configured main merchant, requiring the record to be not deleted, without
     * exception flag and in status 3; a missing record aborts the payment with code 194202.
     */
    private FscMerchantPO getFscMerchant() {
        FscMerchantPO reqPo = new FscMerchantPO();
        reqPo.setDelFlag(0);
        reqPo.setExceptionFlag(0);
        // The same three filter values are used by both merchant list queries below.
        reqPo.setStatus(3);
        reqPo.setMerchantId(merchantOrgId);
        FscMerchantPO rspPo = fscMerchantMapper.getModelBy(reqPo);
        if (null == rspPo) {
            log.debug("商户信息查询为空");
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }
        return rspPo;
    }

    /**
     * Fetches merchants for the given org ids under the same filters as getFscMerchant and
     * requires the result size to equal the expected count; e.g. three signed suppliers must yield
     * exactly three merchant rows, otherwise the payment fails.
     */
    private List<FscMerchantPO> getFscMerchantList(List<Long> orgIds, Integer ledgerCount) {
        FscMerchantPO reqPo = new FscMerchantPO();
        reqPo.setDelFlag(0);
        reqPo.setExceptionFlag(0);
        reqPo.setStatus(3);
        reqPo.setOrgIds(orgIds);
        List<FscMerchantPO> rspPo = fscMerchantMapper.getList(reqPo);
        // An org id with two matching merchants also fails here when the count check is off by
        // one, not only a missing merchant.
        if (CollectionUtils.isEmpty(rspPo) || rspPo.size() != ledgerCount) {
            throw new FscBusinessException("190000", "其中有供应商未配置商户配置数据，请联系管理员");
        }
        return rspPo;
    }

    /**
     * Same query as getFscMerchantList without the count check, so payees lacking merchant data
     * are simply absent from the result.
     */
    private List<FscMerchantPO> getFscMerchantListPay(List<Long> orgIds) {
        FscMerchantPO reqPo = new FscMerchantPO();
        reqPo.setDelFlag(0);
        reqPo.setExceptionFlag(0);
        reqPo.setStatus(3);
        reqPo.setOrgIds(orgIds);
        return fscMerchantMapper.getList(reqPo);
    }

    /**
     * Runs the split for one ORDER payment: reads the stored items, resolves contracts and
     * merchants for all payees once, walks every commodity of every order, then writes the service
     * ledger row and all ledger item rows. It fills both caller maps and returns the net amount
     * per merchant.
     */
    private Map<Long, BigDecimal> addAllPayItemLedger(Date date,Long payOrderId,HashMap<Long, BigDecimal> merchantOrderAmountMap,Map<Long, String> fscMerchantAndPayMerchantMap) {
        log.debug("新增付款主单商品明细分账信息开始{}", payOrderId);
        // 校验明细是否存在，并返回明细集合
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemMapperList = checkFscPayOrderInfoItem(payOrderId);
        // 商户对应总金额集合，用于记录商户对应金额
        HashMap<Long, BigDecimal> merchantAndPayAmoutMap = new HashMap<>(fscPayOrderInfoItemMapperList.size());
        // 分账明细数据集合
        List<FscLedgerInfoItemPO> fscLedgerInfoItemList = new ArrayList<>();
        // 服务费数据集合，多个订单的商品可能都需要收取服务费，记录累加后的总金额
        HashMap<Long, BigDecimal> fscLedgerAmountMap = new HashMap<>(1);
        // 查询所有收款方id集合
        List<Long> supIds = fscPayOrderInfoItemMapperList.stream().map(FscPayOrderInfoItemPO::getPayeeId).distinct().collect(Collectors.toList());
        // 机构id与商户id对应关系
        Map<Long, Long> orgIdMerchantMap = new HashMap<>(fscPayOrderInfoItemMapperList.size());
        // Payee ids are de-duplicated so each supplier is queried once, even when several items
        // pay the same supplier.
        log.debug("收款方id集合{}", supIds);
        // 获取供应商的签约信息，用于判断是否收取服务费
        Map<Long, FscUmcSignContractBO> longFscUmcSignContractBoMap = qryContractSign(supIds);
        log.debug("有签约申请的供应商集合map{}", longFscUmcSignContractBoMap);
        List<Long> fscUmcSignContractIds = new ArrayList<>(longFscUmcSignContractBoMap.keySet());
        log.debug("有签约申请的供应商id集合{}", fscUmcSignContractIds);
        // When no supplier has a qualifying contract, orgIdMerchantMap stays empty; it is read
        // only in the contract branches, which cannot then be reached.
        if (!CollectionUtils.isEmpty(fscUmcSignContractIds) && fscUmcSignContractIds.size() > 0) {
            List<FscMerchantPO> fscMerchantList = getFscMerchantList(fscUmcSignContractIds, fscUmcSignContractIds.size());
            log.debug("有签约申请的供应商的商户信息集合{}", fscMerchantList);
            // Collectors.toMap throws IllegalStateException when two merchants share an org id.
            orgIdMerchantMap = fscMerchantList.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, FscMerchantPO::getMerchantId));
            log.debug("有签约申请的供应商的商户和机构id对应关系map{}", orgIdMerchantMap);
        }
        List<FscMerchantPO> fscMerchantListPay = getFscMerchantListPay(supIds);
        // Collectors.toMap also rejects null values, so a payee merchant without a pay-center
        // merchant id ends the payment with a NullPointerException, and duplicate merchant ids
        // throw IllegalStateException.
        Map<Long, String> fscMerchantAndPayMerchantMapPay = fscMerchantListPay.stream().collect(Collectors.toMap(FscMerchantPO::getMerchantId, FscMerchantPO::getPayMerchantId));
        log.debug("付款供应商的结算商户和支付中心商户对应关系临时map{}",fscMerchantAndPayMerchantMapPay);
        // The caller's map is filled in place so that invokePayProOrder, which owns it, can pass
        // it on to setPayLedgerInfo.
        fscMerchantAndPayMerchantMap.putAll(fscMerchantAndPayMerchantMapPay);
        log.debug("付款供应商的结算商户和支付中心商户对应关系map{}",fscMerchantAndPayMerchantMap);

        // 遍历处理明细分账逻辑
        forEachPayOrderItem(date, fscPayOrderInfoItemMapperList, merchantAndPayAmoutMap, fscLedgerInfoItemList, fscLedgerAmountMap, longFscUmcSignContractBoMap, orgIdMerchantMap, merchantOrderAmountMap);
        // 新增分账信息，用于记录分账主单服务费信息
        insertLedgerInfo(date, payOrderId, fscLedgerAmountMap);
        // 新增付款主单分账明细商品数据
        fscLedgerInfoItemMapper.insertBatch(fscLedgerInfoItemList);
        // Rows for the service fee and the ledger items are already written here; the PAY rows for
        // the returned amounts are written afterwards by the caller.
        return merchantAndPayAmoutMap;
    }

    /**
     * For each pay item this calls the sale order service, then assigns each commodity line to one
     * of four cases: trade mode, where the main merchant takes the full amount; a supplier without
     * contract, taking the full amount; a signed supplier whose category has no rate; or a signed
     * supplier with a rate, where the fee is split off to the main merchant. Every case adds to
     * the same running maps, and each line produces one ledger item row.
     */
    private void forEachPayOrderItem(Date date, List<FscPayOrderInfoItemPO> fscPayOrderInfoItemMapperList, HashMap<Long, BigDecimal> merchantAndPayAmoutMap, List<FscLedgerInfoItemPO> fscLedgerInfoItemList, HashMap<Long, BigDecimal> fscLedgerAmountMap, Map<Long, FscUmcSignContractBO> longFscUmcSignContractBoMap, Map<Long, Long> orgIdMerchantMap, HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        fscPayOrderInfoItemMapperList.forEach(fscPayOrderInfoItemPoModel -> {
            log.debug("开始循环付款单明细查询订单明细信息{}", fscPayOrderInfoItemPoModel);
            // 入参为对应订单数据的id---fscPayOrderInfoItemPoModel.getPayObjectId()
            // 结算模式
            Map<Long, Integer> modelSettleMap = new HashMap<>(1);
            // 调接口查询订单数据
            List<DycUocSaleOrderCommodityInfoBO> dycUocSaleOrderCommodityInfoList = getDycUocSaleOrderCommodityInfoBoList(fscPayOrderInfoItemPoModel, modelSettleMap);
            // getOrderDetail always puts the settlement mode under key 1 before returning, so this
            // read sees the current order's value.
            Integer modelSettle = modelSettleMap.get(1L);
            dycUocSaleOrderCommodityInfoList.forEach(dycUocSaleOrderCommodityInfoBo -> {
                // 付款主单商品明细分账信息
                // 组装基本数据
                FscLedgerInfoItemPO fscLedgerInfoItemPo = setFscLedgerInfoItemPo(date, fscPayOrderInfoItemPoModel, dycUocSaleOrderCommodityInfoBo);
                // 获取签约申请信息
                FscUmcSignContractBO fscUmcSignContractBo = longFscUmcSignContractBoMap.get(Long.valueOf(dycUocSaleOrderCommodityInfoBo.getSupplierId()));
                log.debug("获取到对应供应商的签约申请信息{}", fscUmcSignContractBo);
                // 贸易模式全金额付款给结算主商户，不计算服务费
                if (FscConstants.ModelSettle.ELE.equals(modelSettle)) {
                    // Trade mode is decided per order, not per line, so every line of that order
                    // goes to the main merchant regardless of any contract.
                    log.debug("该订单为贸易模式");
                    eleOrder(merchantAndPayAmoutMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo, merchantOrderAmountMap);
                } else {
                    log.debug("该订单为三方交易模式");
                    // 无签约申请信息的供应商不需要分账服务费
                    if (fscUmcSignContractBo == null) {
                        // 全金额付款给对应的供应商
                        List<FscMerchantPO> fscMerchantList = getFscMerchantList(Collections.singletonList(Long.valueOf(dycUocSaleOrderCommodityInfoBo.getSupplierId())), 1);
                        // A supplier without a qualifying contract is resolved individually and
                        // must have exactly one merchant, otherwise the payment fails at this
                        // line.
                        notServiceFeeOrNotOnce(merchantAndPayAmoutMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo, merchantOrderAmountMap,fscMerchantList.get(0).getMerchantId());
                    } else {
                        // Returns null when the commodity's category id has no rate in the
                        // contract, which the empty check below treats like a missing rate.
                        String saleRate = serviceFeeNeedLedger(dycUocSaleOrderCommodityInfoBo, fscUmcSignContractBo);
                        // 判断是否配置服务费比例
                        if (StringUtils.isEmpty(saleRate)) {
                            // 该商品不收取服务费
                            commdityNotNeedServiceFee(merchantAndPayAmoutMap, orgIdMerchantMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo, merchantOrderAmountMap);
                        } else {
                            // Adds the line's net amount to the supplier, its fee to the main
                            // merchant and to the service-fee total.
                            commdityNeedServiceFee(merchantAndPayAmoutMap, fscLedgerAmountMap, orgIdMerchantMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo, saleRate, merchantOrderAmountMap);
                        }
                    }
                }
                // Added after the branch has set net amount, fee and payee merchant, so the stored
                // row reflects the chosen case.
                fscLedgerInfoItemList.add(fscLedgerInfoItemPo);
            });
        });
    }

    /**
     * Writes one SERVICE ledger row for the main merchant holding the summed service fees, even
     * when no line had a fee; then the total is zero.
     */
    private void insertLedgerInfo(Date date, Long payOrderId, HashMap<Long, BigDecimal> fscLedgerAmountMap) {
        log.debug("新增分账信息，用于记录分账主单服务费信息开始{}", fscLedgerAmountMap);
        FscLedgerInfoPO fscLedgerInfoPo = new FscLedgerInfoPO();
        fscLedgerInfoPo.setCreateTime(date);
        fscLedgerInfoPo.setPayLedgerId(Sequence.getInstance().nextId());
        fscLedgerInfoPo.setPayOrderId(payOrderId);
        fscLedgerInfoPo.setPayOrRefund(FscConstants.PayOrRefund.PAY);
        fscLedgerInfoPo.setServiceOrPay(FscConstants.ServiceOrPay.SERVICE);
        fscLedgerInfoPo.setMerchantId(merchantOrgId);
        // A missing or non-positive total is stored as zero rather than null.
        if (fscLedgerAmountMap.get(merchantOrgId) != null && fscLedgerAmountMap.get(merchantOrgId).compareTo(BigDecimal.ZERO) > 0) {
            fscLedgerInfoPo.setLedgerTotalAmount(fscLedgerAmountMap.get(merchantOrgId));
        } else {
            fscLedgerInfoPo.setLedgerTotalAmount(BigDecimal.ZERO);
        }
        log.debug("新增服务费分账信息入参{}", fscLedgerInfoPo);
        // The insert must affect at least one row, or the payment fails before the ledger item
        // rows are written.
        int insert = fscLedgerInfoMapper.insert(fscLedgerInfoPo);
        log.debug("新增服务费分账信息出参{}", insert);
        if (insert < 1) {
            throw new FscBusinessException("190000", "分账主单信息新增失败，请联系管理员");
        }
    }

    /**
     * Converts the order detail JSON objects into commodity beans by serializing the list and
     * parsing it back as typed objects; the settlement mode is passed through to getOrderDetail as
     * an out parameter.
     */
    private List<DycUocSaleOrderCommodityInfoBO> getDycUocSaleOrderCommodityInfoBoList(FscPayOrderInfoItemPO fscPayOrderInfoItemPoModel, Map<Long,Integer> modelSettle) {
        List<JSONObject> orderDetail = getOrderDetail(fscPayOrderInfoItemPoModel, modelSettle);
        log.debug("循环订单明细详情信息开始{}", orderDetail);
        // The round trip through a JSON string lets fastjson map field names onto the bean; a null
        // detail list serializes to "null" and parses back to null.
        List<DycUocSaleOrderCommodityInfoBO> dycUocSaleOrderCommodityInfoList = JSONObject.parseArray(JSONObject.toJSONString(orderDetail), DycUocSaleOrderCommodityInfoBO.class);
        log.debug("循环订单明细详情信息集合出参{}", dycUocSaleOrderCommodityInfoList);
        return dycUocSaleOrderCommodityInfoList;
    }

    /**
     * Trade-mode line: the main merchant receives the full sale fee with no fee split, and both
     * running maps are updated for it.
     */
    private void eleOrder(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo, HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        log.debug("贸易模式供应商id{}", dycUocSaleOrderCommodityInfoBo.getSupplierId());
        setLedgerEleInfo(dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo);
        // 累加结算主商户金额
        eleOrderAmount(merchantAndPayAmoutMap, fscLedgerInfoItemPo, merchantOrderAmountMap);
    }

    /**
     * Line of a supplier without a qualifying contract: the given merchant receives the full sale
     * fee, no fee is recorded and the line is marked as not split.
     */
    private void notServiceFeeOrNotOnce(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo, HashMap<Long, BigDecimal> merchantOrderAmountMap,Long merchantId) {
        log.debug("不收取或不是次级的成交服务费不需要分账给恒通供应商id{}", dycUocSaleOrderCommodityInfoBo.getSupplierId());
        setLedgerInfo(dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo,merchantId);
        replaceMerchantAndPay(merchantAndPayAmoutMap, fscLedgerInfoItemPo, merchantOrderAmountMap);
    }

    /**
     * Builds a category-to-rate map from the contract's sales entries and returns the rate for the
     * line's commodity category, or null when that category is absent.
     */
    private String serviceFeeNeedLedger(DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscUmcSignContractBO fscUmcSignContractBo) {
        log.debug("次结的成交服务费需要分账给恒通的供应商id{}", dycUocSaleOrderCommodityInfoBo.getSupplierId());
        // 按品类获取服务费比例
        Map<Long, String> saleRateMap = fscUmcSignContractBo.getSalesBOS().stream().distinct().collect(Collectors.toMap(DycSupplierSignContractSalesBO::getItemCatId, DycSupplierSignContractSalesBO::getServiceFeeRate));
        log.debug("获取费率出参{}", saleRateMap);
        // The rate is a percentage string; getsaleRateCommdityHave divides it by 100.
        return saleRateMap.get(dycUocSaleOrderCommodityInfoBo.getCommodityTypeId());
    }

    /**
     * Signed supplier, category without rate: the supplier's merchant from orgIdMerchantMap
     * receives the full sale fee, and both running maps grow by the line amounts.
     */
    private void commdityNotNeedServiceFee(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, Map<Long, Long> orgIdMerchantMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo, HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        log.debug("该商品不收取服务费");
        Long merchantId = getsaleRateCommdityNotHave(orgIdMerchantMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo);
        replaceMerchantAndPayCommdityNotHave(merchantAndPayAmoutMap, fscLedgerInfoItemPo, merchantId,merchantOrderAmountMap);
    }

    /**
     * Signed supplier with a rate. Calls run in order: compute fee and net on the row, add the net
     * to the supplier, add the fee to the main merchant, then add the fee to the service total.
     * Each later step reads the amounts set by the first.
     */
    private void commdityNeedServiceFee(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, HashMap<Long, BigDecimal> fscLedgerAmountMap, Map<Long, Long> orgIdMerchantMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo, String saleRate, HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        log.debug("该商品需要收取服务费");
        Long merchantId = getsaleRateCommdityHave(orgIdMerchantMap, dycUocSaleOrderCommodityInfoBo, fscLedgerInfoItemPo, saleRate);
        replaceMerchantAndPayCommdityHave(merchantAndPayAmoutMap, fscLedgerInfoItemPo, merchantId,merchantOrderAmountMap);
        replaceMerchantAndPayCommdityHaveAndLiando(merchantAndPayAmoutMap, fscLedgerInfoItemPo,merchantOrderAmountMap);
        getFscLedgerAmountMap(fscLedgerAmountMap, fscLedgerInfoItemPo);
    }

    /**
     * Keeps one running service-fee total under the main merchant id; e.g. fees of 5.00 and 2.50
     * on two lines give 7.50, which insertLedgerInfo stores.
     */
    private void getFscLedgerAmountMap(HashMap<Long, BigDecimal> fscLedgerAmountMap, FscLedgerInfoItemPO fscLedgerInfoItemPo) {
        // 判断是否已记录过服务费
        if (fscLedgerAmountMap.containsKey(merchantOrgId)) {
            // 获取并且增加金额
            log.debug("记录分账服务费主单信息，用于分账主单金额累加,map有值{}", fscLedgerAmountMap);
            BigDecimal amount = fscLedgerAmountMap.get(merchantOrgId);
            log.debug("记录分账服务费主单信息，用于分账主单金额累加,map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getLedgerAmount());
            log.debug("记录分账服务费主单信息，用于分账主单金额累加,map有值,获取累加后金额{}", amountAfter);
            fscLedgerAmountMap.replace(merchantOrgId, amountAfter);
            log.debug("记录分账服务费主单信息，用于分账主单金额累加,map有值,获取累加后切换金额{}", amountAfter);
        } else {
            // 新增
            log.debug("记录分账服务费主单信息，用于分账主单金额累加,map无值{}", fscLedgerAmountMap);
            fscLedgerAmountMap.put(merchantOrgId, fscLedgerInfoItemPo.getLedgerAmount());
        }
    }

    /**
     * Adds the line's service fee to the main merchant's net amount. It also ensures the main
     * merchant has an SKU total, at least zero, so setPayLedgerInfo finds it; that keeps every key
     * of the net map present in the SKU map. putIfAbsent leaves an existing total from trade-mode
     * lines untouched.
     */
    private void replaceMerchantAndPayCommdityHaveAndLiando(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, FscLedgerInfoItemPO fscLedgerInfoItemPo,HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        // 给结算主商户付款服务费---新增或修改主商户金额
        // ledgerAmount服务费 relAmount实收费用
        merchantOrderAmountMap.putIfAbsent(merchantOrgId, BigDecimal.ZERO);
        // 判断是否已新增
        if (merchantAndPayAmoutMap.containsKey(merchantOrgId)) {
            // 获取并且增加金额
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,新增或修改恒通主商户金额，将成交服务费加到恒通商户应收金额中,并且map有值{}", merchantAndPayAmoutMap);
            // Only the fee is added here; the main merchant's SKU total is not raised, so its net
            // exceeds its SKU total, and setPayLedgerInfo still gives it flag 0 because of the
            // merchant id check.
            BigDecimal amount = merchantAndPayAmoutMap.get(merchantOrgId);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,新增或修改恒通主商户金额，将成交服务费加到恒通商户应收金额中,并且map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getLedgerAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,新增或修改恒通主商户金额，将成交服务费加到恒通商户应收金额中,并且map有值,获取累加后金额{}", amountAfter);
            merchantAndPayAmoutMap.replace(merchantOrgId, amountAfter);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,新增或修改恒通主商户金额，将成交服务费加到恒通商户应收金额中,并且map有值,获取累加后切换map值{}", merchantAndPayAmoutMap);
        } else {
            // 新增
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,新增或修改恒通主商户金额，将成交服务费加到恒通商户应收金额中,并且map无值{}", merchantAndPayAmoutMap);
            merchantAndPayAmoutMap.put(merchantOrgId, fscLedgerInfoItemPo.getLedgerAmount());
        }
    }

    /**
     * Builds the common part of a ledger item row from the pay item and the commodity line: a
     * fresh id, price, count, amount and the pay item's references. Rate zero and the split flag
     * YES are defaults that the case handlers overwrite with their own values.
     */
    private FscLedgerInfoItemPO setFscLedgerInfoItemPo(Date date, FscPayOrderInfoItemPO fscPayOrderInfoItemPoModel, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo) {
        FscLedgerInfoItemPO fscLedgerInfoItemPo = new FscLedgerInfoItemPO();
        fscLedgerInfoItemPo.setPayOrderItemLedgerId(Sequence.getInstance().nextId());
        fscLedgerInfoItemPo.setSkuId(Long.valueOf(dycUocSaleOrderCommodityInfoBo.getSkuId()));
        fscLedgerInfoItemPo.setSkuPrice(dycUocSaleOrderCommodityInfoBo.getSalePrice());
        fscLedgerInfoItemPo.setSkuNum(dycUocSaleOrderCommodityInfoBo.getPurchaseCount());
        // SKU amount is the line's sale fee, and the case handlers add it to
        // merchantOrderAmountMap as the merchant's gross total.
        fscLedgerInfoItemPo.setSkuRate(BigDecimal.ZERO);
        fscLedgerInfoItemPo.setIsLedger(FscConstants.IsLedger.YES);
        fscLedgerInfoItemPo.setSkuAmount(dycUocSaleOrderCommodityInfoBo.getSaleFee());
        fscLedgerInfoItemPo.setCreateTime(date);
        fscLedgerInfoItemPo.setPayOrderItemId(fscPayOrderInfoItemPoModel.getPayOrderItemId());
        fscLedgerInfoItemPo.setOrderId(fscPayOrderInfoItemPoModel.getOrderId());
        fscLedgerInfoItemPo.setPayObjectId(fscPayOrderInfoItemPoModel.getPayObjectId());
        fscLedgerInfoItemPo.setPayeeId(fscPayOrderInfoItemPoModel.getPayeeId());
        fscLedgerInfoItemPo.setPayeeName(fscPayOrderInfoItemPoModel.getPayeeName());
        fscLedgerInfoItemPo.setPayObjectType(fscPayOrderInfoItemPoModel.getPayObjectType());
        log.debug("开始组装分账数据{}", dycUocSaleOrderCommodityInfoBo);
        return fscLedgerInfoItemPo;
    }

    /**
     * No split: the whole sale fee is the net amount, the fee is zero and the payee is the
     * merchant passed in.
     */
    private void setLedgerInfo(DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo,Long merchantId) {
        fscLedgerInfoItemPo.setRelAmount(dycUocSaleOrderCommodityInfoBo.getSaleFee());
        fscLedgerInfoItemPo.setLedgerAmount(BigDecimal.ZERO);
        fscLedgerInfoItemPo.setIsLedger(FscConstants.IsLedger.NO);
        fscLedgerInfoItemPo.setPayeeMerchantId(merchantId);
    }

    /**
     * Same as setLedgerInfo but the payee is always the main merchant, as trade-mode lines
     * require.
     */
    private void setLedgerEleInfo(DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo) {
        fscLedgerInfoItemPo.setRelAmount(dycUocSaleOrderCommodityInfoBo.getSaleFee());
        fscLedgerInfoItemPo.setLedgerAmount(BigDecimal.ZERO);
        fscLedgerInfoItemPo.setIsLedger(FscConstants.IsLedger.NO);
        fscLedgerInfoItemPo.setPayeeMerchantId(merchantOrgId);
    }

    /**
     * Adds the line's net amount to the payee merchant's net total and its SKU amount to the same
     * merchant's SKU total, creating both entries on first use. The branch is chosen from the net
     * map alone, which is safe because entries are always added to both maps together.
     */
    private void replaceMerchantAndPay(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, FscLedgerInfoItemPO fscLedgerInfoItemPo,HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        // 判断是否已新增
        // 实收费用relAmount
        if (merchantAndPayAmoutMap.containsKey(fscLedgerInfoItemPo.getPayeeMerchantId())) {
            // 获取并且增加金额
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map有值{}", merchantAndPayAmoutMap);
            // Example: a merchant at 100.00 net receiving a further 40.00 line moves to 140.00.
            BigDecimal amount = merchantAndPayAmoutMap.get(fscLedgerInfoItemPo.getPayeeMerchantId());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getRelAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map有值,获取累加后金额{}", amountAfter);
            merchantAndPayAmoutMap.replace(fscLedgerInfoItemPo.getPayeeMerchantId(), amountAfter);
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map有值,获取累加后切换map值{}", merchantAndPayAmoutMap);
            // Without a fee the SKU amount equals the net amount, so the two totals stay equal and
            // setPayLedgerInfo gives this merchant flag 0.
            BigDecimal merchantOrderAmountBefore = merchantOrderAmountMap.get(fscLedgerInfoItemPo.getPayeeMerchantId());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商付款金额,并且map有值,获取此时金额{}", merchantOrderAmountBefore);
            BigDecimal merchantOrderAmountAfter = merchantOrderAmountBefore.add(fscLedgerInfoItemPo.getSkuAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商付款金额,并且map有值,获取累加后金额{}", merchantOrderAmountAfter);
            merchantOrderAmountMap.replace(fscLedgerInfoItemPo.getPayeeMerchantId(), merchantOrderAmountAfter);
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商付款金额,获取累加后切换map值{}", merchantOrderAmountMap);
        } else {
            // 新增
            merchantAndPayAmoutMap.put(fscLedgerInfoItemPo.getPayeeMerchantId(), fscLedgerInfoItemPo.getRelAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map无值{}", merchantAndPayAmoutMap);
            merchantOrderAmountMap.put(fscLedgerInfoItemPo.getPayeeMerchantId(), fscLedgerInfoItemPo.getSkuAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商付款金额,并且map无值{}", merchantOrderAmountMap);
        }
    }

    /**
     * Trade mode: the same two totals as replaceMerchantAndPay, always under the main merchant id.
     */
    private void eleOrderAmount(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, FscLedgerInfoItemPO fscLedgerInfoItemPo,HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        // 判断是否已新增
        if (merchantAndPayAmoutMap.containsKey(merchantOrgId)) {
            // 获取并且增加金额
            log.debug("贸易模式,并且map有值{}", merchantAndPayAmoutMap);
            // The main merchant may already hold fee amounts from other orders here, and its SKU
            // total then exists as zero or more.
            BigDecimal amount = merchantAndPayAmoutMap.get(merchantOrgId);
            log.debug("贸易模式,并且map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getRelAmount());
            log.debug("贸易模式,并且map有值,获取累加后金额{}", amountAfter);
            merchantAndPayAmoutMap.replace(merchantOrgId, amountAfter);
            log.debug("贸易模式,并且map有值,获取累加后切换map值{}", merchantAndPayAmoutMap);
            BigDecimal merchantOrderAmountBefore = merchantOrderAmountMap.get(merchantOrgId);
            log.debug("贸易模式,并且map有值,获取此时金额{}", merchantOrderAmountBefore);
            BigDecimal merchantOrderAmountAfter = merchantOrderAmountBefore.add(fscLedgerInfoItemPo.getSkuAmount());
            log.debug("贸易模式,并且map有值,获取累加后金额{}", merchantOrderAmountAfter);
            merchantOrderAmountMap.replace(merchantOrgId, merchantOrderAmountAfter);
            log.debug("贸易模式,获取累加后切换map值{}", merchantOrderAmountMap);
        } else {
            // 新增
            merchantAndPayAmoutMap.put(merchantOrgId, fscLedgerInfoItemPo.getRelAmount());
            log.debug("贸易模式,并且map无值{}", merchantAndPayAmoutMap);
            merchantOrderAmountMap.put(merchantOrgId, fscLedgerInfoItemPo.getSkuAmount());
            log.debug("贸易模式,并且map无值{}", merchantOrderAmountMap);
        }
    }

    /**
     * Fills a no-fee row for a signed supplier and resolves its merchant through orgIdMerchantMap,
     * which maps supplier org id to merchant id.
     */
    private Long getsaleRateCommdityNotHave(Map<Long, Long> orgIdMerchantMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo) {
        // 该商品不收取服务费
        fscLedgerInfoItemPo.setRelAmount(dycUocSaleOrderCommodityInfoBo.getSaleFee());
        fscLedgerInfoItemPo.setLedgerAmount(BigDecimal.ZERO);
        fscLedgerInfoItemPo.setIsLedger(FscConstants.IsLedger.NO);
        // 获取供应商对应的商户id
        Long merchantId = orgIdMerchantMap.get(Long.valueOf(dycUocSaleOrderCommodityInfoBo.getSupplierId()));
        // A signed supplier must have been matched to a merchant in addAllPayItemLedger; otherwise
        // the payment fails naming the supplier id.
        if (merchantId == null) {
            throw new FscBusinessException("190000", "供应商" + dycUocSaleOrderCommodityInfoBo.getSupplierId() + "未配置商户信息，请联系管理员");
        }
        fscLedgerInfoItemPo.setPayeeMerchantId(merchantId);
        return merchantId;
    }

    /**
     * Signed supplier without a rate: adds the net amount and the SKU amount to that merchant's
     * totals, creating both entries on first use.
     */
    private void replaceMerchantAndPayCommdityNotHave(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, FscLedgerInfoItemPO fscLedgerInfoItemPo, Long merchantId,HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        if (merchantAndPayAmoutMap.containsKey(merchantId)) {
            // 获取并且增加金额
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品不收取服务费,并且map有值{}", merchantAndPayAmoutMap);
            // Net and SKU amounts are equal on this path, because the fee is zero.
            BigDecimal amount = merchantAndPayAmoutMap.get(merchantId);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品不收取服务费,并且map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getRelAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品不收取服务费,并且map有值,获取累加后金额{}", amountAfter);
            merchantAndPayAmoutMap.replace(merchantId, amountAfter);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品不收取服务费,并且map有值,获取累加后切换map值{}", merchantAndPayAmoutMap);
            // Relies on the SKU total having been created together with the net total for this
            // merchant.
            BigDecimal merchantOrderAmountBefore = merchantOrderAmountMap.get(merchantId);
            log.debug("次结的成交服务费需要分账给恒通的供应商付款金额,该商品不收取服务费,并且map有值,获取此时金额{}", merchantOrderAmountBefore);
            BigDecimal merchantOrderAmountAfter = merchantOrderAmountBefore.add(fscLedgerInfoItemPo.getSkuAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商付款金额,该商品不收取服务费,并且map有值,获取累加后金额{}", merchantOrderAmountAfter);
            merchantOrderAmountMap.replace(merchantId, merchantOrderAmountAfter);
            log.debug("次结的成交服务费需要分账给恒通的供应商付款金额,该商品不收取服务费,并且map有值,获取累加后切换map值{}", merchantOrderAmountMap);
        } else {
            // 新增
            merchantAndPayAmoutMap.put(merchantId, fscLedgerInfoItemPo.getRelAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map无值{}", merchantAndPayAmoutMap);
            merchantOrderAmountMap.put(merchantId, fscLedgerInfoItemPo.getSkuAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商付款金额,并且map无值{}", merchantOrderAmountMap);
        }
    }

    /**
     * Computes the fee of a rated line and sets rate, fee, net amount and payee on the row.
     * Example: rate "5", price 33.33, count 3: rate 0.05, unit fee 1.6665 rounded up to 1.67, fee
     * 5.01, net 99.99 minus 5.01 = 94.98.
     */
    private Long getsaleRateCommdityHave(Map<Long, Long> orgIdMerchantMap, DycUocSaleOrderCommodityInfoBO dycUocSaleOrderCommodityInfoBo, FscLedgerInfoItemPO fscLedgerInfoItemPo, String saleRate) {
        // 该商品需要收取服务费,组装服务费数据
        fscLedgerInfoItemPo.setIsLedger(FscConstants.IsLedger.YES);
        log.debug("服务费费率{}", saleRate);
        // movePointLeft(2) turns the percentage string into a fraction; a non-numeric rate throws
        // NumberFormatException.
        BigDecimal saleRateRel = new BigDecimal(saleRate).movePointLeft(2);
        log.debug("服务费真实费率{}", saleRateRel);
        // Rounding mode 0 is BigDecimal.ROUND_UP, so the unit fee is rounded away from zero to two
        // decimals before it is multiplied by the count.
        BigDecimal serviceFeePrice = dycUocSaleOrderCommodityInfoBo.getSalePrice().multiply(saleRateRel).setScale(2, 0);
        log.debug("成交服务费单价金额{}", serviceFeePrice);
        // Rounding the unit fee first means the fee is the rounded unit fee times the count, not
        // the exact rate applied to the sale fee.
        BigDecimal serviceFee = serviceFeePrice.multiply(dycUocSaleOrderCommodityInfoBo.getPurchaseCount()).setScale(2, 0);
        log.debug("成交服务费金额{}", serviceFee);
        // Net amount is the sale fee minus the fee; the fee is later sent to the main merchant.
        BigDecimal relAmount = dycUocSaleOrderCommodityInfoBo.getSaleFee().subtract(serviceFee);
        fscLedgerInfoItemPo.setRelAmount(relAmount);
        fscLedgerInfoItemPo.setLedgerAmount(serviceFee);
        fscLedgerInfoItemPo.setSkuRate(saleRateRel);
        // 获取供应商对应的商户id
        Long merchantId = orgIdMerchantMap.get(Long.valueOf(dycUocSaleOrderCommodityInfoBo.getSupplierId()));
        // Same merchant lookup rule as getsaleRateCommdityNotHave.
        if (merchantId == null) {
            throw new FscBusinessException("190000", "供应商" + dycUocSaleOrderCommodityInfoBo.getSupplierId() + "未配置商户信息，请联系管理员");
        }
        fscLedgerInfoItemPo.setPayeeMerchantId(merchantId);
        return merchantId;
    }

    /**
     * Rated line: adds the net amount and the full SKU amount to the supplier's totals, so its net
     * falls below its SKU total and setPayLedgerInfo marks its sub order with flag 1.
     */
    private void replaceMerchantAndPayCommdityHave(HashMap<Long, BigDecimal> merchantAndPayAmoutMap, FscLedgerInfoItemPO fscLedgerInfoItemPo, Long merchantId,HashMap<Long, BigDecimal> merchantOrderAmountMap) {
        if (merchantAndPayAmoutMap.containsKey(merchantId)) {
            // 获取并且增加金额
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值{}", merchantAndPayAmoutMap);
            BigDecimal amount = merchantAndPayAmoutMap.get(merchantId);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取此时金额{}", amount);
            BigDecimal amountAfter = amount.add(fscLedgerInfoItemPo.getRelAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取累加后金额{}", amountAfter);
            merchantAndPayAmoutMap.replace(merchantId, amountAfter);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取累加后切换map值{}", merchantAndPayAmoutMap);
            BigDecimal merchantOrderAmountBefore = merchantOrderAmountMap.get(merchantId);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取此时金额{}", merchantOrderAmountBefore);
            BigDecimal merchantOrderAmountAfter = merchantOrderAmountBefore.add(fscLedgerInfoItemPo.getSkuAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取累加后金额{}", merchantOrderAmountAfter);
            merchantOrderAmountMap.replace(merchantId, merchantOrderAmountAfter);
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map有值,获取累加后切换map值{}", merchantOrderAmountMap);
        } else {
            // 新增
            merchantAndPayAmoutMap.put(merchantId, fscLedgerInfoItemPo.getRelAmount());
            log.debug("不收取或不是次级的成交服务费不需要分账给恒通的供应商,并且map无值{}", merchantAndPayAmoutMap);
            merchantOrderAmountMap.put(merchantId, fscLedgerInfoItemPo.getSkuAmount());
            log.debug("次结的成交服务费需要分账给恒通的供应商,该商品需要收取服务费,并且map无值{}", merchantOrderAmountMap);
        }
    }

    /**
     * Reads back the item rows just inserted for this pay order, so that the stored item ids are
     * available; an empty result aborts the payment.
     */
    private List<FscPayOrderInfoItemPO> checkFscPayOrderInfoItem(Long payOrderId) {
        log.debug("校验明细是否存在，并返回明细集合{}", payOrderId);
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
        List<FscPayOrderInfoItemPO> fscPayOrderInfoItemMapperList = fscPayOrderInfoItemMapper.getList(fscPayOrderInfoItemPo);
        log.debug("校验明细是否存在，并返回明细集合出参{}", fscPayOrderInfoItemMapperList);
        if (CollectionUtils.isEmpty(fscPayOrderInfoItemMapperList)) {
            throw new FscBusinessException("190000", "付款明细查询失败，请联系管理员");
        }
        return fscPayOrderInfoItemMapperList;
    }

    /**
     * Posts {saleOrderId, orderId} as JSON to the sale order endpoint and returns the data's
     * commodity line list. It also puts the order's settlement mode into the given map under key
     * 1. An empty response body, or a response whose code is not "0", raises a business exception.
     */
    private List<JSONObject> getOrderDetail(FscPayOrderInfoItemPO fscPayOrderInfoItemPoModel, Map<Long, Integer> modelSettle) {
        log.debug("开始循环付款单明细查询订单明细信息{}", fscPayOrderInfoItemPoModel);
        // 调用销售订单查询详情接口获取商品明细
        Map<String, String> content = new HashMap<>(2);
        // Both ids must be set on the pay item, since toString on a null id throws
        // NullPointerException.
        content.put("saleOrderId", fscPayOrderInfoItemPoModel.getPayObjectId().toString());
        content.put("orderId", fscPayOrderInfoItemPoModel.getOrderId().toString());
        log.debug("查询订单详情信息入参{}", qrySaleOrderUrl + JSONObject.toJSONString(content));
        // hutool's HttpUtil.post sends the string as the request body and returns the response
        // body as a string.
        String resultData = HttpUtil.post(qrySaleOrderUrl, JSONObject.toJSONString(content));
        log.debug("查询订单详情信息出参{}", resultData);
        // commons-lang3 isEmpty treats null and "" alike, so both reach the failure at the end.
        if (!StringUtils.isEmpty(resultData)) {
            JSONObject jsonObject = JSONObject.parseObject(resultData);
            Object code = jsonObject.get("code");
            // The code must be the JSON string "0"; a numeric 0 parses to an Integer and does not
            // equal the string.
            if (!"0".equals(code)) {
                throw new FscBusinessException("190000", jsonObject.get("message").toString());
            }
            // Re-parsing the serialized data value gives a JSONObject whether the value was parsed
            // as a map or an object.
            JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.get("data")), JSONObject.class);
            // 结算模式
            String modelSettleString = JSONObject.toJSONString(data.get("modelSettle"));
            log.debug("订单结算模式出参{}", modelSettleString);
            // The settlement mode must be a JSON number: a number 2 serializes to "2" and parses,
            // while a string value serializes with quotes and makes Integer.valueOf throw
            // NumberFormatException.
            modelSettle.put(1L, Integer.valueOf(modelSettleString));
            log.debug("该订单的结算模式map{}",modelSettle);
            // The commodity list is serialized and parsed again into JSONObject elements for
            // getDycUocSaleOrderCommodityInfoBoList.
            return JSONObject.parseArray(JSONObject.toJSONString(data.get("saleOrderDetailServiceRspItemBoList")), JSONObject.class);
        }
        throw new FscBusinessException("190000", "查询销售单订单信息失败！");
    }

    /**
     * 签约申请信息查询
     *
     * @param supIds 供应商id集合
     * @return 供应商id与签约申请信息对应关系
     */
    private Map<Long, FscUmcSignContractBO> qryContractSign(List<Long> supIds) {

        // Queries sign contracts for all payee ids in one call to the supplier service.
        FscDycUmcQuerySupplierListReqBO fscDycUmcQuerySupplierListReqBO = new FscDycUmcQuerySupplierListReqBO();
        // 供方id集合
        fscDycUmcQuerySupplierListReqBO.setSupplierIds(supIds);
        log.debug("次度成交服务费查询签约申请入参{}", JSON.toJSONString(fscDycUmcQuerySupplierListReqBO));
        FscDycUmcQuerySupplierListRspBO fscDycUmcQuerySupplierListRspBO = fscDycUmcQuerySupplierListAbilityService.querySupplierList(fscDycUmcQuerySupplierListReqBO);
        if (!CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            log.debug("次度成交服务费查询签约申请出参{}", JSON.toJSONString(fscDycUmcQuerySupplierListRspBO.getSignContractBOS()));
        }
        // Keeps only contracts whose extension field 1 is "4" and which carry sales entries;
        // anything else, including a non-"0000" response, means no supplier has a usable contract.
        // Two kept contracts for the same supplier make toMap throw IllegalStateException.
        if ("0000".equals(fscDycUmcQuerySupplierListRspBO.getRespCode()) && !CollectionUtils.isEmpty(fscDycUmcQuerySupplierListRspBO.getSignContractBOS())) {
            // 过滤出存在品类信息
            return fscDycUmcQuerySupplierListRspBO.getSignContractBOS().stream().filter(fscUmcSignContractBO -> StringUtils.isNotBlank(fscUmcSignContractBO.getExtField1()) && "4".equals(fscUmcSignContractBO.getExtField1()) && !CollectionUtils.isEmpty(fscUmcSignContractBO.getSalesBOS())).collect(Collectors.toMap(FscUmcSignContractBO::getSupplierId, fscUmcSignContractBO -> fscUmcSignContractBO));
        }
        // A fresh mutable map is returned so the caller can take its key set without a null check.
        return new HashMap<>();
    }
}
