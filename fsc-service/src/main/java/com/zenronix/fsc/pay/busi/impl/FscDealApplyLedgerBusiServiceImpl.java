/*
 * Requests a revenue split for one sales order. It finds the order's payment records, the matching
 * payment item, that item's ledger items and any refund ledgers tied to them. It then totals the
 * service fee and merchant share, subtracts the refunds, and posts a two-entry divide request to
 * the payment center over HTTP. dealApplyLedger runs the lookups in a fixed order, because each
 * query is keyed by the previous result. Four amount maps, each seeded with one key, are shared by
 * the accumulating helpers and changed in place. An empty pay-order, payment-item or ledger-item
 * lookup, an empty reply or a non-"0000" reply code throws FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscLedgerInfoItemMapper;
import com.zenronix.fsc.dao.FscLedgerInfoMapper;
import com.zenronix.fsc.dao.FscPayInfoMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscDealApplyLedgerBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiRspBO;
import com.zenronix.fsc.po.FscLedgerInfoItemPO;
import com.zenronix.fsc.po.FscLedgerInfoPO;
import com.zenronix.fsc.po.FscPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.payment.pay.ability.bo.DivideDetailDataBO;
import com.zenronix.payment.pay.ability.bo.PayDivideReqBO;
import com.zenronix.payment.pay.ability.bo.PayDivideRspBO;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 处理申请分账
 */
@Service
public class FscDealApplyLedgerBusiServiceImpl implements FscDealApplyLedgerBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDealApplyLedgerBusiServiceImpl.class);

    @Autowired
    private FscLedgerInfoMapper fscLedgerInfoMapper;
    @Autowired
    private FscPayInfoMapper fscPayInfoMapper;
    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;
    @Autowired
    private FscLedgerInfoItemMapper fscLedgerInfoItemMapper;
    /**
     * 是否真支付 默认为false  不真支付即为支付金额为1分钱
     * <p>
     * 如果为true，调用支付中心真实接口，支付的是真实金额
     * 如果为false，调用支付中心真实接口，但是支付的是1分钱
     */
    @Value("${isTruePay:false}")
    private Boolean isTruePay;
    /**
     * Org id that receives the service-fee share; it is the only key of both service maps and the
     * merchant id of the first divide entry.
     */
    @Value("${MERCHANT_ORG_ID:759903388549152768}")
    private Long merchantOrgId;
    /**
     * Sent unchanged as busiCode on every divide request.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    /**
     * Endpoint that receives the divide request as a JSON body via HttpUtil.post.
     */
    @Value("${divideRefundUrl:www.baidu.com}")
    private String divideRefundUrl;

    /**
     * Each helper consumes the previous helper's output, so the calls cannot be reordered. The
     * result's state is the payment center's status; failures never reach the return, because the
     * helpers throw instead.
     */
    @Override
    public FscDealApplyLedgerBusiRspBO dealApplyLedger(FscDealApplyLedgerBusiReqBO busiReqBO) {
        log.debug("申请分账开始{}", busiReqBO);

        /*
         * 申请分账通用流程：
         * 1.根据销售系统入参查询新付款单信息
         * 2.根据新付款单查询新付款明细信息
         * 3.根据新付款明细信息查询分账明细信息
         * 4.根据分账明细查询退款分账主单，根据新付款单查询付款分账主单
         * 5.累加服务费、商户分账金额及对应退款金额
         * 6.包装入参调用支付中心接口
         */
        // 申请分账根据入参查询新付款单信息
        List<FscPayInfoPO> fscPayInfoPoList = getFscPayInfoPoList(busiReqBO);

        // 申请分账根据付款单查询新付款明细
        FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = getFscPayOrderInfoItemPo(busiReqBO, fscPayInfoPoList);

        // 申请分账根据付款明细查询分账明细
        List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList = getFscLedgerInfoItemPoList(fscPayOrderInfoItemMapperModelBy);
        // 申请分账根据分账明细查询退款分账主单
        List<FscLedgerInfoPO> fscLedgerInfoMapperList = getFscLedgerInfoPoList(fscLedgerInfoItemMapperList);

        // 申请分账根据新付款单查询付款分账主单
        FscLedgerInfoPO fscLedgerInfoMapperModelBy = getFscLedgerInfoPo(fscPayInfoPoList, fscLedgerInfoItemMapperList);

        // 初始化分账金额map (key:商户号  值:分账金额)
        Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap = new HashMap<>(fscLedgerInfoItemMapperList.size());
        // Each amount map is seeded with a zero entry for its one key. The accumulators read with
        // get and write with replace, and replace never inserts a missing key, so an unseeded key
        // would never be updated.
        Map<Long, BigDecimal> serviceAmountMap = new HashMap<>(1);
        serviceAmountMap.put(merchantOrgId, BigDecimal.ZERO);
        Map<Long, BigDecimal> merchantAmountMap = new HashMap<>(1);
        // Indexing element 0 relies on getFscLedgerInfoItemPoList having already thrown on an
        // empty list. The merchant maps are keyed only by the first ledger item's payee merchant.
        merchantAmountMap.put(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId(), BigDecimal.ZERO);
        // 分账退款金额map
        Map<Long, BigDecimal> serviceAmountRefundMap = new HashMap<>(1);
        serviceAmountRefundMap.put(merchantOrgId, BigDecimal.ZERO);
        Map<Long, BigDecimal> merchantAmountRefundMap = new HashMap<>(1);
        merchantAmountRefundMap.put(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId(), BigDecimal.ZERO);
        // 循环分账主单信息，拼接分账明细信息map
        forEachLedgerInfo(fscLedgerInfoMapperList, fscLedgerInfoPoMap);

        // 循环分账明细信息，记录最终服务费、分账商户金额、服务费退款金额、分账退款金额
        forEachLedgerItem(fscLedgerInfoItemMapperList, fscLedgerInfoPoMap, serviceAmountMap, merchantAmountMap, serviceAmountRefundMap, merchantAmountRefundMap);

        // At this point each map holds one accumulated total, e.g. service 10.00 and service
        // refund 2.50.
        log.debug("服务费替换后map最终值{}", serviceAmountMap);
        log.debug("商户分账替换后map{}", merchantAmountMap);
        log.debug("服务费退款替换后map{}", serviceAmountRefundMap);
        log.debug("商户分账退款替换后map{}", merchantAmountRefundMap);
        // 支付中心传值设置并调用接口分账
        PayDivideRspBO payDivideRspBO = getPayDivideRspBo(busiReqBO, fscPayInfoPoList, fscLedgerInfoItemMapperList,
                fscLedgerInfoMapperModelBy, serviceAmountMap, merchantAmountMap,
                serviceAmountRefundMap, merchantAmountRefundMap);

        // A fixed success code is set here because any non-success reply was already turned into
        // an exception.
        FscDealApplyLedgerBusiRspBO fscDealApplyLedgerBusiRspBo = new FscDealApplyLedgerBusiRspBO();
        fscDealApplyLedgerBusiRspBo.setState(payDivideRspBO.getStatus());
        fscDealApplyLedgerBusiRspBo.setRespCode("0000");
        fscDealApplyLedgerBusiRspBo.setRespDesc("成功");
        return fscDealApplyLedgerBusiRspBo;
    }

    /**
     * 支付中心传值设置并调用接口分账
     *
     * @param busiReqBO                    销售结算服务接入入参
     * @param fscPayInfoPoList             新付款单信息
     * @param fscLedgerInfoItemMapperList  分账明细信息
     * @param fscLedgerInfoMapperModelBy   分账主单信息
     * @param serviceAmountMap             最终服务费map
     * @param merchantAmountMap            最终商户分账map
     * @param serviceAmountRefundMap       最终服务费退款map
     * @param merchantAmountRefundMap      最终商户分账退款map
     * @return 支付中心分账出参
     */
    private PayDivideRspBO getPayDivideRspBo(FscDealApplyLedgerBusiReqBO busiReqBO, List<FscPayInfoPO> fscPayInfoPoList,
                                             List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList, FscLedgerInfoPO fscLedgerInfoMapperModelBy,
                                             Map<Long, BigDecimal> serviceAmountMap, Map<Long, BigDecimal> merchantAmountMap,
                                             Map<Long, BigDecimal> serviceAmountRefundMap, Map<Long, BigDecimal> merchantAmountRefundMap) {
        // Nets each share against its refunds and builds the request. It posts the request and
        // parses the reply, throwing on an empty body or a reply code other than "0000".
        log.debug("支付中心传值设置并调用接口分账开始");
        // 计算需要分账的最终金额
        // 服务费分账=服务费分账-服务费退款
        BigDecimal serviceLedgerAmount = serviceAmountMap.get(merchantOrgId).subtract(serviceAmountRefundMap.get(merchantOrgId));
        // Example: service total 10.00 minus service refunds 2.50 gives 7.50 as the service split.
        log.debug("支付中心服务费分账金额{}", serviceLedgerAmount);
        // 商户分账取第一条分账明细的收款商户
        BigDecimal merchantLedgerAmount = merchantAmountMap.get(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId())
                .subtract(merchantAmountRefundMap.get(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId()));
        log.debug("支付中心商户分账金额{}", merchantLedgerAmount);
        // 支付中心传参设置
        PayDivideReqBO payDivideReqBo = JSONObject.parseObject(JSONObject.toJSONString(busiReqBO), PayDivideReqBO.class);
        // Only the first pay record's order id is sent, even when the lookup returned several
        // records.
        payDivideReqBo.setOutOrderId(fscPayInfoPoList.get(0).getPayOrderId().toString());
        // 子订单ID传分账主单ID
        payDivideReqBo.setSubOrderId(fscLedgerInfoMapperModelBy.getPayLedgerId().toString());
        payDivideReqBo.setBusiCode(payBusiCode);
        ArrayList<DivideDetailDataBO> divideDetailDataList = new ArrayList<>();
        DivideDetailDataBO divideDetailDataBoService = new DivideDetailDataBO();
        DivideDetailDataBO divideDetailDataBoMerchant = new DivideDetailDataBO();
        divideDetailDataBoService.setMerchantId(merchantOrgId.toString());
        divideDetailDataBoMerchant.setMerchantId(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId().toString());
        // 默认为false 不真支付 即支付1分钱
        if (isTruePay) {
            divideDetailDataBoMerchant.setAmount(MoneyUtils.yuanToFenToLong(merchantLedgerAmount));
            divideDetailDataBoService.setAmount(MoneyUtils.yuanToFenToLong(serviceLedgerAmount));
        } else {
            divideDetailDataBoMerchant.setAmount(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")));
            divideDetailDataBoService.setAmount(MoneyUtils.yuanToFenToLong(new BigDecimal("0.01")));
        }
        // The service entry is added before the merchant entry, so the list always holds exactly
        // two entries in that order.
        divideDetailDataList.add(divideDetailDataBoService);
        divideDetailDataList.add(divideDetailDataBoMerchant);
        payDivideReqBo.setDivideDetailList(divideDetailDataList);
        // 调用支付中心分账
        log.debug("推送支付中心分账入参{}", divideRefundUrl + JSONObject.toJSONString(payDivideReqBo));
        // The request body is the JSON string of payDivideReqBo; the reply body is kept as text
        // and parsed below only when it is not empty.
        String resultData = HttpUtil.post(divideRefundUrl, JSONObject.toJSONString(payDivideReqBo));
        log.debug("推送支付中心分账出参{}", resultData);
        // 返回数据处理
        if (!StringUtils.isEmpty(resultData)) {
            PayDivideRspBO payDivideRspBo = JSONObject.parseObject(resultData, PayDivideRspBO.class);
            // 非业务成功处理
            if (!"0000".equals(payDivideRspBo.getRspCode())) {
                throw new FscBusinessException(payDivideRspBo.getRspCode(), payDivideRspBo.getRspName());
            }
            return payDivideRspBo;
        } else {
            // The empty-reply case uses the same generic code as the failed lookups.
            throw new FscBusinessException("190000", "申请分账失败，请联系管理员");
        }
    }

    /**
     * 循环分账明细信息，记录最终服务费、分账商户金额、服务费退款金额、分账退款金额
     *
     * @param fscLedgerInfoItemMapperList 分账明细集合
     * @param fscLedgerInfoPoMap          分账主单map
     * @param serviceAmountMap            初始服务费map
     * @param merchantAmountMap           初始商户分账map
     * @param serviceAmountRefundMap      初始服务费退款map
     * @param merchantAmountRefundMap     初始商户分账退款map
     */
    private void forEachLedgerItem(List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList,
                                   Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap, Map<Long, BigDecimal> serviceAmountMap,
                                   Map<Long, BigDecimal> merchantAmountMap, Map<Long, BigDecimal> serviceAmountRefundMap,
                                   Map<Long, BigDecimal> merchantAmountRefundMap) {
        // For each ledger item, the item's own amounts are added to the totals first. Then, only
        // if refund ledgers exist for that item, their refund amounts are added to the refund
        // totals.
        log.debug("开始循环分账明细信息计算分账金额");
        fscLedgerInfoItemMapperList.forEach(fscLedgerInfoItemPoModel -> {
            // 当前循环分账明细key是否存在退款主单集合中
            List<FscLedgerInfoPO> fscLedgerInfoPoList = dealFscLedgerInfoSame(fscLedgerInfoPoMap, serviceAmountMap,
                    merchantAmountMap, fscLedgerInfoItemPoModel);
            // Spring's CollectionUtils.isEmpty is true for null too. A ledger item whose id has no
            // key in the refund map gets a null list from Map.get and takes this branch.
            if (CollectionUtils.isEmpty(fscLedgerInfoPoList)) {
                log.debug("不需要扣减金额");
            } else {
                log.debug("需要扣减金额");
                needSubServiceAndMerchant(serviceAmountRefundMap, merchantAmountRefundMap, fscLedgerInfoItemPoModel, fscLedgerInfoPoList);
            }
        });
    }

    /**
     * 累加服务费退款金额和商户分账退款金额
     *
     * @param serviceAmountRefundMap   服务费退款map
     * @param merchantAmountRefundMap  商户分账退款map
     * @param fscLedgerInfoItemPoModel 当前的分账明细信息
     * @param fscLedgerInfoPoList      当前分账明细对应的分账退款主单集合
     */
    private void needSubServiceAndMerchant(Map<Long, BigDecimal> serviceAmountRefundMap,
                                           Map<Long, BigDecimal> merchantAmountRefundMap,
                                           FscLedgerInfoItemPO fscLedgerInfoItemPoModel, List<FscLedgerInfoPO> fscLedgerInfoPoList) {
        // For every refund ledger tied to the current item, the service refund total grows by
        // payLedgerItemRefundAmount. The merchant refund total under the item's payee grows by
        // payItemRefundAmount.
        log.debug("需要扣减金额开始");
        fscLedgerInfoPoList.forEach(fscLedgerInfoPoModel -> {
            // 服务费
            BigDecimal serviceAmountRefundBefore = serviceAmountRefundMap.get(merchantOrgId);
            log.debug("服务费累加之前退款服务费金额{}", serviceAmountRefundBefore);
            // Example: two refund ledgers with service refunds 1.00 and 0.50 raise the service
            // refund total from 0 to 1.50.
            BigDecimal serviceAmountRefundAfter = serviceAmountRefundBefore.add(fscLedgerInfoPoModel.getPayLedgerItemRefundAmount());
            log.debug("服务费累加之后退款服务费金额{}", serviceAmountRefundAfter);
            serviceAmountRefundMap.replace(merchantOrgId, serviceAmountRefundAfter);
            log.debug("服务费退款替换后map{}", serviceAmountRefundMap);
            // 商户分账退款
            BigDecimal merchantRefundBefore = merchantAmountRefundMap.get(fscLedgerInfoItemPoModel.getPayeeMerchantId());
            log.debug("商户分账退款累加之前金额{}", merchantRefundBefore);
            BigDecimal merchantRefundAfter = merchantRefundBefore.add(fscLedgerInfoPoModel.getPayItemRefundAmount());
            log.debug("商户分账退款累加之后金额{}", merchantRefundAfter);
            merchantAmountRefundMap.replace(fscLedgerInfoItemPoModel.getPayeeMerchantId(), merchantRefundAfter);
            log.debug("商户分账退款替换后map{}", merchantAmountRefundMap);
        });
    }

    /**
     * 设置并计算分账明细信息统一值
     *
     * @param fscLedgerInfoPoMap       分账主单map
     * @param serviceAmountMap         服务费map
     * @param merchantAmountMap        商户分账map
     * @param fscLedgerInfoItemPoModel 分账明细信息
     * @return 分账明细ID对应分账退款单集合
     */
    private List<FscLedgerInfoPO> dealFscLedgerInfoSame(Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap,
                                                        Map<Long, BigDecimal> serviceAmountMap,
                                                        Map<Long, BigDecimal> merchantAmountMap,
                                                        FscLedgerInfoItemPO fscLedgerInfoItemPoModel) {
        // Adds the item's ledgerAmount to the service total and its relAmount to the payee's
        // merchant total. It returns the refund ledgers grouped under the item's
        // payOrderItemLedgerId, or null when there are none.
        log.debug("设置并计算分账明细信息统一值开始");
        // skuAmount and ledgerAmount are read here only for logging; the sums below read the
        // item's getters again.
        BigDecimal skuAmount = fscLedgerInfoItemPoModel.getSkuAmount();
        log.debug("当前商品付款总金额{}", skuAmount);
        BigDecimal ledgerAmount = fscLedgerInfoItemPoModel.getLedgerAmount();
        log.debug("当前商品分账总金额{}", ledgerAmount);
        // 根据分账明细id获取分账退款主单
        List<FscLedgerInfoPO> fscLedgerInfoPoList = fscLedgerInfoPoMap.get(fscLedgerInfoItemPoModel.getPayOrderItemLedgerId());
        log.debug("获取当前分账退款集合为{}", fscLedgerInfoPoList);
        // 服务费累加
        BigDecimal serviceBefore = serviceAmountMap.get(merchantOrgId);
        log.debug("服务费累加之前金额{}", serviceBefore);
        // Example: an item with ledgerAmount 3.00 and relAmount 97.00 moves the service total from
        // 0 to 3.00 and the merchant total from 0 to 97.00.
        BigDecimal serviceAfter = serviceBefore.add(fscLedgerInfoItemPoModel.getLedgerAmount());
        log.debug("服务费累加之后金额{}", serviceAfter);
        serviceAmountMap.replace(merchantOrgId, serviceAfter);
        log.debug("服务费替换后map{}", serviceAmountMap);
        // 商户分账累加
        BigDecimal merchantBefore = merchantAmountMap.get(fscLedgerInfoItemPoModel.getPayeeMerchantId());
        log.debug("商户分账累加之前金额{}", merchantBefore);
        BigDecimal merchantAfter = merchantBefore.add(fscLedgerInfoItemPoModel.getRelAmount());
        log.debug("商户分账累加之后金额{}", merchantAfter);
        merchantAmountMap.replace(fscLedgerInfoItemPoModel.getPayeeMerchantId(), merchantAfter);
        log.debug("商户分账替换后map{}", merchantAmountMap);
        return fscLedgerInfoPoList;
    }

    /**
     * 循环分账主单信息，拼接分账明细信息map
     *
     * @param fscLedgerInfoMapperList 分账退款主单信息
     * @param fscLedgerInfoPoMap      分账明细信息
     */
    private void forEachLedgerInfo(List<FscLedgerInfoPO> fscLedgerInfoMapperList, Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap) {
        // Groups refund ledgers by payLedgerItemId, keeping their query order inside each list.
        // Example: refunds A and B with item id 7 and C with item id 8 give {7:[A,B], 8:[C]}. A
        // null or empty list leaves the map empty.
        if (!CollectionUtils.isEmpty(fscLedgerInfoMapperList)) {
            log.debug("开始循环拼接分账主单信息Map{}", fscLedgerInfoMapperList);
            fscLedgerInfoMapperList.forEach(fscLedgerInfoPoModel -> {
                if (fscLedgerInfoPoMap.containsKey(fscLedgerInfoPoModel.getPayLedgerItemId())) {
                    // 如果key存在，需要将值添加
                    haveKey(fscLedgerInfoPoMap, fscLedgerInfoPoModel);
                } else {
                    // 如果key不存在，将value集合创建值然后put
                    notHaveKey(fscLedgerInfoPoMap, fscLedgerInfoPoModel);
                }
            });
            log.debug("循环拼接分账主单信息Map结果{}", fscLedgerInfoPoMap);
        }
    }

    /**
     * map不含有当前key
     */
    private void notHaveKey(Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap, FscLedgerInfoPO fscLedgerInfoPoModel) {
        // Starts a fresh one-element list for the first refund ledger seen under this item id.
        log.debug("已经未含有当前key的value值");
        List<FscLedgerInfoPO> fscLedgerInfoPoList = new ArrayList<>();
        fscLedgerInfoPoList.add(fscLedgerInfoPoModel);
        fscLedgerInfoPoMap.put(fscLedgerInfoPoModel.getPayLedgerItemId(), fscLedgerInfoPoList);
        log.debug("已经未含有当前key的value值put后{}", fscLedgerInfoPoMap);
    }

    /**
     * map含有当前key
     */
    private void haveKey(Map<Long, List<FscLedgerInfoPO>> fscLedgerInfoPoMap, FscLedgerInfoPO fscLedgerInfoPoModel) {
        // The list is changed in place, so the replace call below stores the same list reference
        // again.
        List<FscLedgerInfoPO> fscLedgerInfoList = fscLedgerInfoPoMap.get(fscLedgerInfoPoModel.getPayLedgerItemId());
        log.debug("已经含有当前key的value值{}", fscLedgerInfoList);
        fscLedgerInfoList.add(fscLedgerInfoPoModel);
        log.debug("已经含有当前key的value值替换前{}", fscLedgerInfoPoMap);
        fscLedgerInfoPoMap.replace(fscLedgerInfoPoModel.getPayLedgerItemId(), fscLedgerInfoList);
        log.debug("已经含有当前key的value值替换后{}", fscLedgerInfoPoMap);
    }

    /**
     * 申请分账根据分账明细查询退款分账主单
     *
     * @param fscLedgerInfoItemMapperList 分账明细信息
     * @return 分账退款主单
     */
    private List<FscLedgerInfoPO> getFscLedgerInfoPoList(List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList) {
        // 申请分账根据分账明细查询退款分账主单
        log.debug("申请分账查询分账退款主单信息开始");
        // Every ledger item's payOrderItemLedgerId becomes a filter value. The query returns
        // refund ledgers for all items at once, and forEachLedgerInfo later splits them per item.
        List<Long> payLedgerItemIds = fscLedgerInfoItemMapperList.stream().map(FscLedgerInfoItemPO::getPayOrderItemLedgerId).collect(Collectors.toList());
        FscLedgerInfoPO fscLedgerInfoPo = new FscLedgerInfoPO();
        fscLedgerInfoPo.setPayLedgerItemIds(payLedgerItemIds);
        // 只查退款节点
        fscLedgerInfoPo.setPayOrRefund(FscConstants.PayOrRefund.REFUND);
        log.debug("申请分账查询分账退款主单信息入参{}", fscLedgerInfoPo);
        // No emptiness check here: an empty result simply means no refunds, and every later total
        // stays unreduced.
        List<FscLedgerInfoPO> fscLedgerInfoMapperList = fscLedgerInfoMapper.getList(fscLedgerInfoPo);
        log.debug("申请分账查询分账退款主单信息出参{}", fscLedgerInfoMapperList);
        return fscLedgerInfoMapperList;
    }

    /**
     * 申请分账根据新付款单查询付款分账主单
     *
     * @param fscPayInfoPoList            新付款单信息
     * @param fscLedgerInfoItemMapperList 分账明细信息
     * @return 付款分账主单
     */
    private FscLedgerInfoPO getFscLedgerInfoPo(List<FscPayInfoPO> fscPayInfoPoList, List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList) {
        // 申请分账根据新付款单查询付款分账主单
        log.debug("申请分账查询分账付款主单信息开始");
        // Looks up the pay-side ledger by the first pay record's order id and the first ledger
        // item's payee merchant. Its payLedgerId becomes the divide request's sub-order id.
        FscLedgerInfoPO fscLedgerInfoPoPay = new FscLedgerInfoPO();
        fscLedgerInfoPoPay.setPayOrRefund(FscConstants.PayOrRefund.PAY);
        fscLedgerInfoPoPay.setPayOrderId(fscPayInfoPoList.get(0).getPayOrderId());
        // 设置收款商户号
        fscLedgerInfoPoPay.setMerchantId(fscLedgerInfoItemMapperList.get(0).getPayeeMerchantId());
        log.debug("申请分账查询分账付款主单信息入参{}", fscLedgerInfoPoPay);
        FscLedgerInfoPO fscLedgerInfoMapperModelBy = fscLedgerInfoMapper.getModelBy(fscLedgerInfoPoPay);
        log.debug("申请分账查询分账付款主单信息出参{}", fscLedgerInfoMapperModelBy);
        return fscLedgerInfoMapperModelBy;
    }

    /**
     * 申请分账根据付款明细查询分账明细
     *
     * @param fscPayOrderInfoItemMapperModelBy 付款明细信息
     * @return 分账明细信息
     */
    private List<FscLedgerInfoItemPO> getFscLedgerInfoItemPoList(FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy) {
        // 申请分账根据付款明细查询分账明细
        log.debug("申请分账查询分账明细信息开始");
        // The query filter is the payment item's id. The empty check below is what lets later code
        // index element 0 of this list.
        FscLedgerInfoItemPO fscLedgerInfoItemPo = new FscLedgerInfoItemPO();
        fscLedgerInfoItemPo.setPayOrderItemId(fscPayOrderInfoItemMapperModelBy.getPayOrderItemId());
        log.debug("申请分账查询分账明细信息入参{}", fscLedgerInfoItemPo);
        List<FscLedgerInfoItemPO> fscLedgerInfoItemMapperList = fscLedgerInfoItemMapper.getList(fscLedgerInfoItemPo);
        log.debug("申请分账查询分账明细信息出参{}", fscLedgerInfoItemMapperList);
        if (CollectionUtils.isEmpty(fscLedgerInfoItemMapperList)) {
            throw new FscBusinessException("190000", "申请分账查询分账明细信息出参为空，请联系管理员");
        }
        return fscLedgerInfoItemMapperList;
    }

    /**
     * 申请分账根据新付款单查询新付款明细信息
     *
     * @param busiReqBO        接口传入参数
     * @param fscPayInfoPoList 付款单信息
     * @return 付款明细信息
     */
    private FscPayOrderInfoItemPO getFscPayOrderInfoItemPo(FscDealApplyLedgerBusiReqBO busiReqBO, List<FscPayInfoPO> fscPayInfoPoList) {
        // 申请分账根据新付款单查询新付款明细
        log.debug("申请分账查询新付款明细信息开始");
        // Matches the payment item by both the first pay record's order id and the sale order id
        // from the request, so an item belonging to another sale under the same pay order is not
        // picked.
        FscPayOrderInfoItemPO fscPayOrderInfoItemPo = new FscPayOrderInfoItemPO();
        fscPayOrderInfoItemPo.setPayOrderId(fscPayInfoPoList.get(0).getPayOrderId());
        fscPayOrderInfoItemPo.setPayObjectId(busiReqBO.getSaleOrderId());
        log.debug("申请分账查询新付款明细信息入参{}", fscPayOrderInfoItemPo);
        FscPayOrderInfoItemPO fscPayOrderInfoItemMapperModelBy = fscPayOrderInfoItemMapper.getModelBy(fscPayOrderInfoItemPo);
        log.debug("申请分账查询新付款明细信息出参{}", fscPayOrderInfoItemMapperModelBy);
        // A null result stops the flow here, before getFscLedgerInfoItemPoList reads the item's
        // id.
        if (fscPayOrderInfoItemMapperModelBy == null) {
            throw new FscBusinessException("190000", "申请分账查询付款单明细信息为空，请联系管理员");
        }
        return fscPayOrderInfoItemMapperModelBy;
    }

    /**
     * 申请分账根据入参查询新付款单信息
     *
     * @param busiReqBO 接口传入参数
     * @return 新付款单信息
     */
    private List<FscPayInfoPO> getFscPayInfoPoList(FscDealApplyLedgerBusiReqBO busiReqBO) {
        log.debug("申请分账查询新付款单信息开始");
        // Wraps the single sale order id in a one-element list, because the mapper filters by a
        // list of pay object ids.
        FscPayInfoPO fscPayInfoPo = new FscPayInfoPO();
        fscPayInfoPo.setPayObjectIds(Collections.singletonList(busiReqBO.getSaleOrderId()));
        log.debug("申请分账查询新付款单信息入参{}", fscPayInfoPo);
        List<FscPayInfoPO> fscPayInfoPoList = fscPayInfoMapper.getListByPayObjectIds(fscPayInfoPo);
        log.debug("申请分账查询新付款单信息出参{}", fscPayInfoPoList);
        // Throwing on an empty result guarantees the get(0) calls made on this list by later
        // helpers.
        if (CollectionUtils.isEmpty(fscPayInfoPoList)) {
            throw new FscBusinessException("190000", "申请分账查询付款单信息为空，请联系管理员");
        }
        return fscPayInfoPoList;
    }

}
