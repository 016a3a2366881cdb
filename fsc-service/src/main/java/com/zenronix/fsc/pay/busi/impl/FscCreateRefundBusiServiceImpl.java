/*
 * Creates a refund application for a sale order. It rejects a second order-type refund for the
 * same after-sale number, then inserts a refund row in the applying state with a generated id and
 * a serial refund number. Only when the should-pay lookup finds no pay order for the sale order
 * does it load the sale order's payment. If that payment was split among merchants, it builds one
 * refund ledger row per refunded SKU from the original ledger items, checks each SKU amount
 * against price times quantity, and requires their sum to equal the requested refund amount before
 * inserting the rows in one batch.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLedgerInfoItemMapper;
import com.zenronix.fsc.dao.FscLedgerInfoMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.dao.FscRefundInfoMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.RefundGoodsBO;
import com.zenronix.fsc.pay.busi.api.FscCreateRefundBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreateRefundBusiRspBO;
import com.zenronix.fsc.po.FscLedgerInfoItemPO;
import com.zenronix.fsc.po.FscLedgerInfoPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.fsc.po.FscRefundInfoPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no per-request state in fields; each call works only on its argument, the injected mappers
 * and the serial service.
 */
@Service
public class FscCreateRefundBusiServiceImpl implements FscCreateRefundBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCreateRefundBusiServiceImpl.class);

    @Autowired
    private FscRefundInfoMapper fscRefundInfoMapper;
    /**
     * Issues the refund numbers; one serial is requested for each refund created.
     */
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private FscLedgerInfoItemMapper fscLedgerInfoItemMapper;
    @Autowired
    private FscLedgerInfoMapper fscLedgerInfoMapper;


    /**
     * The duplicate check runs before anything is written, but the refund row is inserted before
     * the pay lookups, so exceptions from the ledger checks are thrown after that insert.
     */
    @Override
    public FscCreateRefundBusiRspBO createRefund(FscCreateRefundBusiReqBO busiReqBO) {
        isCreateRefund(busiReqBO);
        Long refundId = Sequence.getInstance().nextId();
        FscRefundInfoPO fscRefundInfoPo = new FscRefundInfoPO();
        // Copies same-named properties from the request, which is where the sale order id and
        // refund amount read later come from; the fields set below overwrite any copied values.
        BeanUtils.copyProperties(busiReqBO, fscRefundInfoPo);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = getCfcEncodedSerialGetServiceRspBO();
        fscRefundInfoPo.setCreateTime(new Date());
        // Takes the first serial number returned; only one is requested.
        fscRefundInfoPo.setRefundNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscRefundInfoPo.setRefundState(FscConstants.RefundState.APPLYING);
        fscRefundInfoPo.setRefundId(refundId);
        int insert = fscRefundInfoMapper.insert(fscRefundInfoPo);
        // The mapper returns the affected row count, so zero means nothing was stored.
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增退款申请单失败");
        }
        Long payOrderId = oldPay(fscRefundInfoPo);
        log.debug("判断是否是老付款出参{}", payOrderId);
        // A null pay order id sends the refund down the new-payment path; otherwise nothing beyond
        // the refund row is written.
        if (payOrderId == null) {
            dealNewPay(busiReqBO, refundId, fscRefundInfoPo);
        }
        FscCreateRefundBusiRspBO fscCreateRefundBusiRspBO = new FscCreateRefundBusiRspBO();
        fscCreateRefundBusiRspBO.setRefundNo(fscRefundInfoPo.getRefundNo());
        fscCreateRefundBusiRspBO.setRefundAmount(fscRefundInfoPo.getRefundAmount());
        fscCreateRefundBusiRspBO.setRefundId(refundId);
        fscCreateRefundBusiRspBO.setRespCode("0000");
        fscCreateRefundBusiRspBO.setRespDesc("成功");
        return fscCreateRefundBusiRspBO;
    }

    /**
     * Only order-type refunds are checked: any existing refund row with the same after-sale order
     * number rejects the request, and other create types pass without a query.
     */
    private void isCreateRefund(FscCreateRefundBusiReqBO busiReqBO) {
        if (FscConstants.RefundType.ORDER_REFUND.equals(busiReqBO.getCreateType())) {
            FscRefundInfoPO fscRefundInfoPoModel = new FscRefundInfoPO();
            fscRefundInfoPoModel.setAfterOrderNo(busiReqBO.getAfterOrderNo());
            List<FscRefundInfoPO> fscRefundInfoPoList = fscRefundInfoMapper.getList(fscRefundInfoPoModel);
            if (!CollectionUtils.isEmpty(fscRefundInfoPoList)) {
                throw new FscBusinessException("190000", "该售后单已经创建了退款单，请确认后再试");
            }
        }
    }

    /**
     * Throws if no payment is found for the sale order; payments not marked as ledger-split get no
     * ledger rows.
     */
    private void dealNewPay(FscCreateRefundBusiReqBO busiReqBO, Long refundId, FscRefundInfoPO fscRefundInfoPo) {
        log.debug("进入新付款退款");
        FscPayInfoPO fscPayInfoPoModel = newPay(fscRefundInfoPo);
        if (FscConstants.IsLedger.YES.equals(fscPayInfoPoModel.getIsLedger())) {
            // For whole-order refunds this replaces the request's goods list, so the SKU ids
            // gathered next come from the stored ledger items instead of the caller.
            allRefund(busiReqBO, fscPayInfoPoModel);
            log.debug("进入分账上线后付款的单子{}", fscPayInfoPoModel);
            // Duplicates are removed so the count can be compared with the ledger rows found; a
            // goods list naming the same SKU twice still yields one id here but is visited twice
            // in the loop below.
            List<Long> skuIds = busiReqBO.getRefundGoodsBOList().stream().map(RefundGoodsBO::getSkuId).distinct().collect(Collectors.toList());
            log.debug("需要退款的商品id集合{}", skuIds);
            FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = getFscPayOrderInfoItemPo(busiReqBO, fscPayInfoPoModel.getPayOrderId());
            List<FscLedgerInfoItemPO> list = checkFscLedgerInfoItemList(skuIds, fscPayOrderInfoItemMapperModelBy);
            // Keyed by SKU id; Collectors.toMap throws IllegalStateException if two ledger items
            // share a SKU.
            Map<Long, FscLedgerInfoItemPO> fscLedgerInfoItemPoMap = list.stream().collect(Collectors.toMap(FscLedgerInfoItemPO::getSkuId, fscLedgerInfoItemPoModel -> fscLedgerInfoItemPoModel));
            log.debug("获取分账明细map{}", fscLedgerInfoItemPoMap);
            //需要创建的分账信息
            List<FscLedgerInfoPO> fscLedgerInfoList = new ArrayList<>();
            // The running total is kept under the payee merchant of the first ledger item,
            // starting at zero; the per-SKU methods read and replace the entry for each item's own
            // payee merchant.
            HashMap<Long, BigDecimal> refundFscTotalAmount = new HashMap<>(1);
            refundFscTotalAmount.put(list.get(0).getPayeeMerchantId(), BigDecimal.ZERO);
            busiReqBO.getRefundGoodsBOList().forEach(refundGoodsBo ->
                    forEachCommondity(refundId, fscPayInfoPoModel.getPayOrderId(), fscLedgerInfoItemPoMap, fscLedgerInfoList, refundFscTotalAmount, refundGoodsBo));
            BigDecimal finishRefundAmount = refundFscTotalAmount.get(list.get(0).getPayeeMerchantId());
            log.debug("商户总共需要退款的金额结算测{}", finishRefundAmount);
            // compareTo ignores scale, so 30.00 matches 30.0; any difference aborts before a
            // ledger row is inserted.
            if (finishRefundAmount.compareTo(busiReqBO.getRefundAmount()) != 0) {
                throw new FscBusinessException("190000", "商品退款总金额结算计算结果与订单不一致，请联系管理员");
            }
            fscLedgerInfoMapper.insertBatch(fscLedgerInfoList);
        }
    }

    /**
     * Any create type other than an order refund is treated as a whole-order refund: every ledger
     * item of the order's pay item becomes a refund line for its full quantity and its rel amount.
     */
    private void allRefund(FscCreateRefundBusiReqBO busiReqBO, FscPayInfoPO fscPayInfoPoModel) {
        if (!FscConstants.RefundType.ORDER_REFUND.equals(busiReqBO.getCreateType())) {
            log.debug("进入整单退款开始{}", busiReqBO.getCreateType());
            List<RefundGoodsBO> refundGoodsList = new ArrayList<>();
            FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = getFscPayOrderInfoItemList(busiReqBO, fscPayInfoPoModel);
            List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList = getFscLedgerInfoItemList(fscPayOrderInfoItemMapperModelBy);
            forEachLedgerItem(busiReqBO, refundGoodsList, fscLedgerInfoItemMapperList);

        }
    }

    /**
     * Builds one refund line per ledger item and overwrites the request's goods list, so later
     * steps see only these lines.
     */
    private void forEachLedgerItem(FscCreateRefundBusiReqBO busiReqBO, List<RefundGoodsBO> refundGoodsList, List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList) {
        fscLedgerInfoItemMapperList.forEach(fscLedgerInfoItemPoModel -> {
            log.debug("开始轮询订单的商品分账明细{}", fscLedgerInfoItemPoModel);
            RefundGoodsBO refundGoodsBo = new RefundGoodsBO();
            refundGoodsBo.setNum(fscLedgerInfoItemPoModel.getSkuNum());
            refundGoodsBo.setSkuId(fscLedgerInfoItemPoModel.getSkuId());
            refundGoodsBo.setSkuRefundAmount(fscLedgerInfoItemPoModel.getRelAmount());
            refundGoodsList.add(refundGoodsBo);
        });
        log.debug("退款商品集合{}", refundGoodsList);
        busiReqBO.setRefundGoodsBOList(refundGoodsList);
    }

    /**
     * Looks up all ledger items of one pay order item with no SKU filter; an empty result throws.
     */
    private List<FscLedgerInfoItemPO> getFscLedgerInfoItemList(FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy) {
        FscLedgerInfoItemPO fscLedgerInfoItemPo = new FscLedgerInfoItemPO();
        fscLedgerInfoItemPo.setPayOrderItemId(fscPayOrderInfoItemMapperModelBy.getPayOrderItemId());
        log.debug("查询该订单的商品分账明细入参{}", fscLedgerInfoItemPo);
        List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList = fscLedgerInfoItemMapper.getList(fscLedgerInfoItemPo);
        log.debug("查询该订单的商品分账明细出参{}", fscLedgerInfoItemMapperList);
        if (CollectionUtils.isEmpty(fscLedgerInfoItemMapperList)) {
            throw new FscBusinessException("190000", "创建退款单时查询付款分账明细失败，请联系管理员");
        }
        return fscLedgerInfoItemMapperList;
    }

    /**
     * Matches the pay order item by pay order id and the sale order id as pay object; the query is
     * the same as in getFscPayOrderInfoItemPo but the error message differs.
     */
    private FscPayOrderInfoItemPO getFscPayOrderInfoItemList(FscCreateRefundBusiReqBO busiReqBO, FscPayInfoPO fscPayInfoPoModel) {
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(fscPayInfoPoModel.getPayOrderId());
        fscPayOrderInfoItemPo.setPayObjectId(busiReqBO.getSaleOrderId());
        log.debug("查询该订单的商品明细入参{}", fscPayOrderInfoItemPo);
        FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        log.debug("查询该订单的商品明细出参{}", fscPayOrderInfoItemMapperModelBy);
        if (fscPayOrderInfoItemMapperModelBy == null) {
            throw new FscBusinessException("190000", "创建退款单时查询付款明细失败，请联系管理员");
        }
        return fscPayOrderInfoItemMapperModelBy;
    }

    /**
     * Equal ledger and rel amounts mean no service fee was charged on that SKU; otherwise the fee
     * share is computed and split out. Each visited goods line adds one ledger row to the batch
     * list.
     */
    private void forEachCommondity(Long refundId, Long payOrderId, Map<Long, FscLedgerInfoItemPO> fscLedgerInfoItemPoMap, List<FscLedgerInfoPO> fscLedgerInfoList, HashMap<Long, BigDecimal> refundFscTotalAmount, RefundGoodsBO refundGoodsBo) {
        log.debug("进入退款商品循环创建退款分账信息{}", refundGoodsBo);
        FscLedgerInfoItemPO fscLedgerInfoItemPoModel = fscLedgerInfoItemPoMap.get(refundGoodsBo.getSkuId());
        log.debug("获取退款商品循环创建退款分账信息明细{}", fscLedgerInfoItemPoModel);
        FscLedgerInfoPO fscLedgerInfoPoRefund = setFscLedgerInfoPo(refundId, payOrderId, refundGoodsBo, fscLedgerInfoItemPoModel);
        if (fscLedgerInfoItemPoModel.getLedgerAmount().compareTo(fscLedgerInfoItemPoModel.getRelAmount()) == 0) {
            notServiceFee(refundFscTotalAmount, refundGoodsBo, fscLedgerInfoItemPoModel, fscLedgerInfoPoRefund);
        } else {
            haveServiceFee(refundFscTotalAmount, refundGoodsBo, fscLedgerInfoItemPoModel, fscLedgerInfoPoRefund);
        }
        fscLedgerInfoList.add(fscLedgerInfoPoRefund);
    }

    private void haveServiceFee(HashMap<Long, BigDecimal> refundFscTotalAmount, RefundGoodsBO refundGoodsBo, FscLedgerInfoItemPO fscLedgerInfoItemPoModel, FscLedgerInfoPO fscLedgerInfoPoRefund) {
        log.debug("该商品收取了成交服务，使用计算后的结果进行退款");
        checkAmount(refundGoodsBo, fscLedgerInfoItemPoModel);
        log.debug("开始计算商户所需归还金额");
        // The fee per unit is rounded to cents before multiplying by quantity, e.g. price 10.00 at
        // rate 0.0125 gives 0.125, rounded HALF_UP to 0.13; three units give a fee of 0.39.
        BigDecimal skuLedgerPrice = fscLedgerInfoItemPoModel.getSkuPrice().multiply(fscLedgerInfoItemPoModel.getSkuRate()).setScale(2, RoundingMode.HALF_UP);
        log.debug("退款商品服务费单价金额{}", skuLedgerPrice);
        BigDecimal skuLedgerAmount = skuLedgerPrice.multiply(refundGoodsBo.getNum()).setScale(2, RoundingMode.HALF_UP);
        log.debug("退款商品服务费总金额{}", skuLedgerAmount);
        // The merchant returns the refund less the fee: 30.00 - 0.39 = 29.61.
        BigDecimal skuRefundAmount = refundGoodsBo.getSkuRefundAmount().subtract(skuLedgerAmount).setScale(2, RoundingMode.HALF_UP);
        log.debug("商户所需归还金额{}", skuRefundAmount);
        // The ledger refund amount is the merchant's share, while the item refund amount keeps the
        // full SKU refund.
        fscLedgerInfoPoRefund.setPayLedgerItemRefundAmount(skuRefundAmount);
        fscLedgerInfoPoRefund.setPayItemRefundAmount(refundGoodsBo.getSkuRefundAmount());
        BigDecimal beforeAmount = refundFscTotalAmount.get(fscLedgerInfoItemPoModel.getPayeeMerchantId());
        log.debug("累加前退款金额{}", beforeAmount);
        // Fee plus merchant share equals the requested SKU refund (0.39 + 29.61 = 30.00), so each
        // SKU adds exactly its refund amount to the total.
        BigDecimal afterAmount = beforeAmount.add(skuLedgerAmount).add(skuRefundAmount).setScale(2, RoundingMode.HALF_UP);
        log.debug("累加后退款金额{}", afterAmount);
        // replace only changes a key that is already present.
        refundFscTotalAmount.replace(fscLedgerInfoItemPoModel.getPayeeMerchantId(), afterAmount);
        log.debug("替换后退款金额{}", refundFscTotalAmount);
    }

    /**
     * Without a fee the merchant share recorded is zero and the full SKU refund is added to the
     * running total.
     */
    private void notServiceFee(HashMap<Long, BigDecimal> refundFscTotalAmount, RefundGoodsBO refundGoodsBo, FscLedgerInfoItemPO fscLedgerInfoItemPoModel, FscLedgerInfoPO fscLedgerInfoPoRefund) {
        log.debug("该商品没有收取成交服务，直接使用商品金额,但是需要校验是否金额一致");
        checkAmount(refundGoodsBo, fscLedgerInfoItemPoModel);
        fscLedgerInfoPoRefund.setPayItemRefundAmount(refundGoodsBo.getSkuRefundAmount());
        fscLedgerInfoPoRefund.setPayLedgerItemRefundAmount(BigDecimal.ZERO);
        BigDecimal beforeAmount = refundFscTotalAmount.get(fscLedgerInfoItemPoModel.getPayeeMerchantId());
        log.debug("累加前退款金额{}", beforeAmount);
        BigDecimal afterAmount = beforeAmount.add(refundGoodsBo.getSkuRefundAmount()).setScale(2, RoundingMode.HALF_UP);
        log.debug("累加后退款金额{}", afterAmount);
        refundFscTotalAmount.replace(fscLedgerInfoItemPoModel.getPayeeMerchantId(), afterAmount);
        log.debug("替换后退款金额{}", refundFscTotalAmount);
    }

    /**
     * Fills the fields shared by both fee cases; the caller's fee branch sets the item refund
     * amount again and fills the ledger refund amount.
     */
    private FscLedgerInfoPO setFscLedgerInfoPo(Long refundId, Long payOrderId, RefundGoodsBO refundGoodsBo, FscLedgerInfoItemPO fscLedgerInfoItemPoModel) {
        log.debug("记录分账退款统一信息开始");
        FscLedgerInfoPO fscLedgerInfoPoRefund = new FscLedgerInfoPO();
        fscLedgerInfoPoRefund.setPayLedgerId(Sequence.getInstance().nextId());
        // The ledger item id field is filled from the original ledger item's pay order item id.
        fscLedgerInfoPoRefund.setPayLedgerItemId(fscLedgerInfoItemPoModel.getPayOrderItemId());
        fscLedgerInfoPoRefund.setPayOrderId(payOrderId);
        fscLedgerInfoPoRefund.setMerchantId(fscLedgerInfoItemPoModel.getPayeeMerchantId());
        fscLedgerInfoPoRefund.setPayItemRefundAmount(refundGoodsBo.getSkuRefundAmount());
        fscLedgerInfoPoRefund.setPayOrRefund(FscConstants.PayOrRefund.REFUND);
        fscLedgerInfoPoRefund.setServiceOrPay(FscConstants.ServiceOrPay.PAY);
        fscLedgerInfoPoRefund.setCreateTime(new Date());
        fscLedgerInfoPoRefund.setRefundId(refundId);
        return fscLedgerInfoPoRefund;
    }

    /**
     * The pay item id plus the SKU filter must return exactly one ledger row per distinct SKU;
     * fewer rows, for example a SKU without ledger data, or more rows both throw.
     */
    private List<FscLedgerInfoItemPO> checkFscLedgerInfoItemList(List<Long> skuIds, FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy) {
        log.debug("查询分账明细信息，并校验数量是否一致开始");
        FscLedgerInfoItemPO fscLedgerInfoItemPo = new FscLedgerInfoItemPO();
        fscLedgerInfoItemPo.setPayOrderItemId(fscPayOrderInfoItemMapperModelBy.getPayOrderItemId());
        fscLedgerInfoItemPo.setSkuIds(skuIds);
        log.debug("查询分账明细信息，并校验数量是否一致入参{}", fscLedgerInfoItemPo);
        List<FscLedgerInfoItemPO> list = fscLedgerInfoItemMapper.getList(fscLedgerInfoItemPo);
        log.debug("查询分账明细信息，并校验数量是否一致出参{}", list);
        if (CollectionUtils.isEmpty(list) || (list.size() != skuIds.size())) {
            throw new FscBusinessException("190000", "其中有商品信息没有分账信息，请联系管理员");
        }
        return list;
    }

    private FscPayOrderInfoItemPO getFscPayOrderInfoItemPo(FscCreateRefundBusiReqBO busiReqBO, Long payOrderId) {
        log.debug("查询付款单明细开始");
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(payOrderId);
        fscPayOrderInfoItemPo.setPayObjectId(busiReqBO.getSaleOrderId());
        log.debug("查询付款单明细入参{}", fscPayOrderInfoItemPo);
        FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        log.debug("查询付款单明细出参{}", fscPayOrderInfoItemMapperModelBy);
        if (fscPayOrderInfoItemMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询付款单明细失败，请联系管理员");
        }
        return fscPayOrderInfoItemMapperModelBy;
    }

    /**
     * The caller's SKU refund must equal unit price times refund quantity rounded to cents, e.g.
     * 19.99 × 2 = 39.98; 39.99 would throw, so a line cannot be refunded for a partial amount.
     */
    private void checkAmount(RefundGoodsBO refundGoodsBo, FscLedgerInfoItemPO fscLedgerInfoItemPoModel) {
        log.debug("商品单价{}", fscLedgerInfoItemPoModel.getSkuPrice());
        log.debug("商品退款数量{}", refundGoodsBo.getNum());
        BigDecimal merchantRefundAmount = fscLedgerInfoItemPoModel.getSkuPrice().multiply(refundGoodsBo.getNum()).setScale(2, RoundingMode.HALF_UP);
        log.debug("结算计算出的商品退款金额{}", merchantRefundAmount);
        BigDecimal skuRefundAmount = refundGoodsBo.getSkuRefundAmount();
        log.debug("订单传的商品退款金额{}", skuRefundAmount);
        if (merchantRefundAmount.compareTo(skuRefundAmount) != 0) {
            throw new FscBusinessException("190000", "商品退款金额结算与订单不一致，请联系管理员");
        }
    }

    /**
     * Asks the serial service for one refund number under a fixed center and rule code; any
     * exception is printed and swallowed, so null is returned.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBO() {
        CfcEncodedSerialGetServiceRspBO serial = null;
        try {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_RETRUN_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            serial = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Looks up a pay order id through the should-pay mapper, with the sale order id as object id;
     * the result only decides whether the new-payment path runs.
     */
    private Long oldPay(FscRefundInfoPO modelBy) {
        log.debug("老支付退款校验");
        FscShouldPayPO fscShouldPayPoOrder = new FscShouldPayPO();
        fscShouldPayPoOrder.setObjectId(modelBy.getSaleOrderId());
        Long payOrderId = fscShouldPayMapper.getFscPayOrderIdByShouldPayId(fscShouldPayPoOrder);
        return payOrderId;
    }

    /**
     * Requires a payment record for the sale order; a null lookup result throws.
     */
    private FscPayInfoPO newPay(FscRefundInfoPO modelBy) {
        FscPayInfoPO fscPayOrder = getFscPayOrderId(modelBy);
        if (fscPayOrder == null) {
            throw new FscBusinessException("190000", "外部订单流水为空");
        }
        return fscPayOrder;
    }

    /**
     * Queries by the sale order id as pay object, and the mapper returns a single payment record,
     * which may be null.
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
