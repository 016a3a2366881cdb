/*
 * Turns one queued full-submit request into settlement orders and records the outcome against the
 * request's operation serial number. onMessage converts the embedded query with convertData, then
 * pages through accepted orders with qry, keeping only rows with a positive sale amount. For the
 * electric-market order source it also runs dealCheck on each page. dealSplit then splits the kept
 * rows under configured limits, and for that source it keeps only rows whose saved check result is
 * EQUALS. dealCreate adds supplier bank details and creates the orders, and countFscOrder and
 * updateTotalSubmit record how many were made.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.umc.service.enterprise.UmcQryEnterpriseBankService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcBankBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseBankRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService;
import com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocQryAcceptOrderListRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;
import com.zenronix.fsc.bill.busi.api.FscTotalSubmitRecordsBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTotalSubmitRecordsBusiReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * 全量提交订单消费者
 */
public class FscOrderTotalSubmitConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscOrderTotalSubmitConsumer.class);

    /**
     * Compared with the parsed allowSettle config value; when they are equal, isAllowAssemble adds
     * no signed/special-invoice filter.
     */
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;
    /**
     * When settleReq equals this value, the creator filter for professional-org users is skipped.
     */
    public static final String OPERATE = "0";

    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Autowired
    private FscOrderTotalSubmitCheckAbilityService fscOrderTotalSubmitCheckAbilityService;

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscBillOrderSplitComputeAbilityService fscBillOrderSplitComputeAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 查询分页数
     */
    @Value("${qry.pageSize:1000}")
    private Integer pageSize;

    @Autowired
    private UmcQryEnterpriseBankService umcQryEnterpriseBankService;

    /**
     * Returns CONSUME_SUCCESS on every path, including failures, so a failed request is recorded
     * through updateTotalSubmit rather than redelivered by the message queue.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Declared outside the try so that the catch and finally blocks can read the purchaser id
        // and serial number.
        FscOrderTotalSubmitAbilityReqBO reqBO = null;
        Long operSn = null;
        try {
            log.info("结算单全量提交消费者入参: {}", message.getContent());
            // The message content is JSON of the whole request; the embedded create request
            // supplies the serial number, order source and purchaser used later.
            reqBO = JSON.parseObject(message.getContent(), FscOrderTotalSubmitAbilityReqBO.class);
            FscBillOrderCreateAbilityReqBO createAbilityReqBO = reqBO.getCreateAbilityReqBO();
            operSn = createAbilityReqBO.getOperSn();
            log.info("结算单全量提交消费者流水号为: {}", JSON.toJSONString(operSn));

            // 查询验收单
            FscUocQryAcceptOrderListReqBO qryBO = convertData(reqBO.getQryForFscReqBO());
            log.info("结算单全量提交查询验收单入参为: {}", JSON.toJSONString(qryBO));
            int total;
            // Pages are 1-based and use the configured pageSize, so with the default 1000 the
            // first request asks for rows 1 to 1000.
            int pageNo = 1;
            List<FscUocAcceptOrderInfoBO> acceptOrderInfoBOList = new ArrayList<>();
            // The loop treats total as a page count: with total 1 it stops after page 1, and with
            // total 3 it fetches pages 1, 2 and 3 and stops when pageNo reaches 4.
            do {
                qryBO.setPageNo(pageNo);
                qryBO.setPageSize(pageSize);
                // 查询验收单
                FscUocQryAcceptOrderListRspBO qryInfoRsp = qry(qryBO);
                log.info("结算单全量提交查询验收单出参为: {}", JSON.toJSONString(qryInfoRsp));
                // A null response or an empty page ends the whole message as a success at once,
                // even on a later page, so nothing is split or created, the submit record is marked
                // as dealt with no split orders, and the finally block runs.
                if (ObjectUtil.isNull(qryInfoRsp) || CollectionUtil.isEmpty(qryInfoRsp.getRows())) {
                    this.updateTotalSubmit(operSn, "成功", 0);
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // Rows whose inspTotalSalefee is zero or negative are dropped here, so they are
                // neither checked nor split; a row of 0.00 is excluded and a row of 0.01 is kept.
                List<FscUocAcceptOrderInfoBO> fscUocAcceptOrderInfoBOS = qryInfoRsp.getRows().stream().filter(e -> e.getInspTotalSalefee().compareTo(
                        BigDecimal.ZERO) > 0).collect(Collectors.toList());
                if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(createAbilityReqBO.getOrderSource())) {
                    // For this order source the check runs on every page after the
                    // positive-amount filter, so it sees only the kept rows; dealSplit
                    // then reads the check results saved under operSn.
                    this.dealCheck(createAbilityReqBO, operSn, fscUocAcceptOrderInfoBOS);
                }
                acceptOrderInfoBOList.addAll(fscUocAcceptOrderInfoBOS);
                // Read from each page's response, so the loop bound follows the latest value the
                // query returns.
                total = qryInfoRsp.getTotal();
                log.info("结算单全量提交验收单总页数={}, 当前页数为={}", total, pageNo);
                pageNo++;
            } while (total > 1  && pageNo <= total);

            // Runs only after every page is gathered, because the split works on the full set of
            // kept rows and, for the electric-market source, on all check results saved for
            // operSn.
            List<SplitOrderBO> splitOrderBOList = this.dealSplit(operSn, createAbilityReqBO,
                    acceptOrderInfoBOList);

            this.dealCreate(createAbilityReqBO, splitOrderBOList);

            // Counted from stored orders whose parent id is operSn, not from the split result
            // size, so the recorded number reflects what creation actually stored.
            int splitNum = this.countFscOrder(operSn);

            // 更新全量提交的记录处理状态
            this.updateTotalSubmit(operSn, "成功", splitNum);
        } catch (Exception e) {
            // Any exception from conversion, querying, checking, splitting or creation ends here,
            // and its message becomes the failure reason in the submit record.
            log.info("结算单全量提交消费者处理失败: ", e);
            // 更新全量提交的记录
            this.updateTotalSubmit(operSn, e.getMessage(), 0);
            // Cleared here and again in finally, so the purchaser's cache entry is removed whether
            // the run succeeds, fails or ends early on an empty page.
            String redisKey = "FSC_TOTAL_SUBMIT_KEY_" + reqBO.getCreateAbilityReqBO().getPurchaserId();
            cacheClient.delete(redisKey);
            // 消费者记录异常不影响消费者继续消费
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } finally {
            // Also runs after the early return for an empty page and after the catch's return.
            String redisKey = "FSC_TOTAL_SUBMIT_KEY_" + reqBO.getCreateAbilityReqBO().getPurchaserId();
            cacheClient.delete(redisKey);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 查询生成的结算单数量
     */
    private int countFscOrder(Long operSn) {
        // Only parentOrderId is set, so getCheckBy matches every order created under this serial
        // number.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setParentOrderId(operSn);
        return fscOrderMapper.getCheckBy(fscOrderPo);
    }

    /**
     * Sends one page of kept rows with the request's make type, source, purchaser and receive
     * type; the check service is expected to store results under operSn, which dealSplit later
     * reads back with status EQUALS.
     */
    private void dealCheck(FscBillOrderCreateAbilityReqBO createAbilityReqBO, Long operSn,
                           List<FscUocAcceptOrderInfoBO> fscUocAcceptOrderInfoBOS) {
        FscOrderTotalSubmitCheckAbilityReqBO fscOrderTotalSubmitCheckAbilityReqBO = new FscOrderTotalSubmitCheckAbilityReqBO();
        fscOrderTotalSubmitCheckAbilityReqBO.setOperSn(operSn);
        fscOrderTotalSubmitCheckAbilityReqBO.setMakeType(createAbilityReqBO.getMakeType());
        fscOrderTotalSubmitCheckAbilityReqBO.setOrderSource(createAbilityReqBO.getOrderSource());
        fscOrderTotalSubmitCheckAbilityReqBO.setPurchaserId(createAbilityReqBO.getPurchaserId());
        fscOrderTotalSubmitCheckAbilityReqBO.setReceiveType(createAbilityReqBO.getReceiveType());
        fscOrderTotalSubmitCheckAbilityReqBO.setRows(fscUocAcceptOrderInfoBOS);
        fscOrderTotalSubmitCheckAbilityService.dealFscOrderTotalSubmitCheck(fscOrderTotalSubmitCheckAbilityReqBO);
    }

    /**
     * Bank details are filled only when getUmcBankBos returns entries, which happens only for the
     * electric-market source; for other sources the split orders go to creation unchanged.
     */
    private void dealCreate(FscBillOrderCreateAbilityReqBO createAbilityReqBO,
                            List<SplitOrderBO> splitOrderBOList) {
        List<UmcBankBo> umcBankBoList = getUmcBankBos(createAbilityReqBO, splitOrderBOList);
        if (CollectionUtil.isNotEmpty(umcBankBoList)) {
            for (SplitOrderBO splitOrderBO : splitOrderBOList) {
                // Keys bank records by org id and keeps the first record on a duplicate id; each
                // split order then takes value5 (account) and value6 (bank name) from its
                // supplier's entry.
                Map<Long, UmcBankBo> bankBoMap = umcBankBoList.stream()
                        .collect(Collectors.toMap(UmcBankBo::getOrgId, Function.identity(), (a, b) -> a));
                UmcBankBo umcBankBo = bankBoMap.get(splitOrderBO.getSupplierId());
                splitOrderBO.setValue5(umcBankBo.getBankAccount());
                splitOrderBO.setValue6(umcBankBo.getBankName());
            }
        }

        // 创建结算单入参
        createAbilityReqBO.setSplitOrderList(splitOrderBOList);
        // Every order created through this consumer is stamped with the INSP invoice get type,
        // whatever the request carried.
        createAbilityReqBO.setInvoiceGetType(FscConstants.FscInvoiceGetType.INSP);

        log.info("全量提交结算单入参为: {}", JSON.toJSONString(createAbilityReqBO));
        fscBillOrderCreateAbilityService.dealCreate(createAbilityReqBO);
    }

    /**
     * Queries banks once per distinct supplier id and keeps the first bank of each response, so
     * three split orders for two suppliers lead to two queries and two entries.
     */
    private List<UmcBankBo> getUmcBankBos(FscBillOrderCreateAbilityReqBO createAbilityReqBO,
                                          List<SplitOrderBO> splitOrderBOList) {
        UmcQryEnterpriseBankRspBo umcQryEnterpriseBankRspBo;
        List<UmcBankBo> umcBankBoList = new ArrayList<>(12);
        // For other order sources the list stays empty and no bank service call is made.
        if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(createAbilityReqBO.getOrderSource())) {
            List<Long> spuIdList = splitOrderBOList.stream()
                    .map(SplitOrderBO::getSupplierId).map(Long::valueOf).distinct().collect(Collectors.toList());
            for (Long spuId : spuIdList) {
                UmcQryEnterpriseBankReqBo umcQryEnterpriseBankReqBo = new UmcQryEnterpriseBankReqBo();
                umcQryEnterpriseBankReqBo.setOrgId(spuId);
                log.info("全量提交结算单查询电商银行账户信息入参为: {}", JSON.toJSONString(umcQryEnterpriseBankReqBo));
                umcQryEnterpriseBankRspBo = umcQryEnterpriseBankService
                        .qryBankList(umcQryEnterpriseBankReqBo);
                log.info("全量提交结算单查询电商银行账户信息出参为: {}", JSON.toJSONString(umcQryEnterpriseBankRspBo));
                // An empty bank list for any supplier aborts the whole submit with error 191136,
                // which onMessage records as the failure reason.
                if (CollectionUtils.isEmpty(umcQryEnterpriseBankRspBo.getUmcBankBoList())) {
                    throw new FscBusinessException("191136",
                            "全量提交结算单查询电商银行账户信息出参为空！orgId:" + spuId);
                }
                umcBankBoList.add(umcQryEnterpriseBankRspBo.getUmcBankBoList().get(0));
            }
        }
        return umcBankBoList;
    }

    /**
     * Builds split input from the accepted rows, calls the split service with limits from
     * configuration, and returns its rows, which dealCreate then turns into settlement orders.
     */
    private List<SplitOrderBO> dealSplit(Long operSn, FscBillOrderCreateAbilityReqBO createAbilityReqBO,
                                         List<FscUocAcceptOrderInfoBO> acceptOrderInfoBOList) {
        // 查询拆单条件
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = this.qrySplitParam();

        // Starts from the create request converted by JUtil.js, then overrides the source, rule
        // type and the two limits below.
        FscBillOrderSplitComputeAbilityReqBO splitComputeAbilityReqBO =
                JUtil.js(createAbilityReqBO, FscBillOrderSplitComputeAbilityReqBO.class);
        // The order source travels as a string in the create request but is parsed to an integer
        // for the split service; a non-numeric source fails the submit.
        splitComputeAbilityReqBO.setOrderSource(Integer.valueOf(createAbilityReqBO.getOrderSource()));
        splitComputeAbilityReqBO.setRuleType(FscConstants.YesOrNoEnum.NO.getCode());
        // The money cap and the order-count cap both come from the order_split_conditon parameter
        // returned by qrySplitParam.
        splitComputeAbilityReqBO.setMaxCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()));
        splitComputeAbilityReqBO.setMaxOrderCount(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()));

        List<FscUocAcceptOrderInfoBO> splitAccepteOrderInfoList = new ArrayList<>();
        // 查询对账结果
        if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(createAbilityReqBO.getOrderSource())) {
            // Reads the check results saved by dealCheck under the same serial number, keeping
            // only those whose status is EQUALS.
            FscCheckResultPO fscCheckResultWhere = new FscCheckResultPO();
            fscCheckResultWhere.setOperSn(operSn);
            fscCheckResultWhere.setStatus(FscConstants.BillCheck.EQUALS);
            List<FscCheckResultPO> fscCheckResultList = fscCheckResultMapper.getList(fscCheckResultWhere);

            // Indexes the gathered rows by accept order id, keeping the first on duplicates, so
            // each check result can find its row.
            Map<Long, FscUocAcceptOrderInfoBO> acceptIdAndObjMap = acceptOrderInfoBOList.
                    stream().collect(Collectors.toMap(FscUocAcceptOrderInfoBO::getAcceptOrderId, Function.identity(), (a, b) -> a));

            for (FscCheckResultPO fscCheckResultPO : fscCheckResultList) {
                FscUocAcceptOrderInfoBO fscUocAcceptOrderInfoBO = acceptIdAndObjMap.get(fscCheckResultPO.getAcceptOrderId());
                // A check result whose accept order is not among the kept rows stops the submit
                // with error 191136.
                if (ObjectUtil.isNull(fscUocAcceptOrderInfoBO)) {
                    throw new FscBusinessException("191136", "不存在该对账一致的验收单信息," +
                            " 该验收单为: {}" + JSON.toJSONString(fscCheckResultPO.getAcceptOrderId()));
                }
                splitAccepteOrderInfoList.add(fscUocAcceptOrderInfoBO);
            }
        } else {
            // For other sources every positive-amount row is split without consulting check
            // results.
            splitAccepteOrderInfoList = acceptOrderInfoBOList;
        }

        // Each accepted row becomes one RelOrderBO; the purchase fee goes to myAmount, and the
        // sale fee fills both saleAmount and amount.
        List<RelOrderBO> relOrderBOList = splitAccepteOrderInfoList.stream().map(e -> {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(e.getAcceptOrderId());
            relOrderBO.setMyAmount(e.getInspTotalPurchaseFee());
            relOrderBO.setOrderId(e.getSaleOrderId());
            relOrderBO.setOtherNo(e.getSaleOrderNoExt());
            relOrderBO.setSaleAmount(e.getInspTotalSalefee());
            relOrderBO.setAmount(e.getInspTotalSalefee());
            relOrderBO.setInvoiceTittleStr(e.getBuyerName());
            // Supplier ids are parsed to Long here, so a non-numeric supplier id fails the submit.
            relOrderBO.setSupId(Long.valueOf(e.getSupplierId()));
            relOrderBO.setSupName(e.getSupplierName());

            relOrderBO.setValue1(e.getExpand1());
            relOrderBO.setValue2(e.getExpand2());
            relOrderBO.setValue3(e.getExpand3());
            relOrderBO.setValue4(e.getExpand4());
            // value7 and value8 come from the request and are the same on every row, while the
            // other values come from each row's expand fields.
            relOrderBO.setValue7(createAbilityReqBO.getValue7());
            relOrderBO.setValue8(createAbilityReqBO.getValue8());
            relOrderBO.setValue9(e.getExpand9());
            relOrderBO.setValue10(e.getExpand10());
            relOrderBO.setValue11(e.getExpand11());
            // A missing agreement id stays null instead of becoming the text "null".
            relOrderBO.setValue12(ObjectUtil.isNull(e.getAgreementId()) ? null : e.getAgreementId().toString());
            return relOrderBO;
        }).collect(Collectors.toList());

        splitComputeAbilityReqBO.setRelOrderList(relOrderBOList);

        log.info("结算单全量提交拆单入参: " + JSON.toJSONString(splitComputeAbilityReqBO));
        // 调用拆结算单的方法
        FscBillOrderSplitComputeAbilityRspBO splitComputeAbilityRspBO = fscBillOrderSplitComputeAbilityService
                .getSplitCompute(splitComputeAbilityReqBO);
        log.info("结算单全量提交拆单出参: " + JSON.toJSONString(splitComputeAbilityRspBO));
        // These rows are the settlement orders that dealCreate sends for creation.
        return splitComputeAbilityRspBO.getRows();
    }

    private FscCfcUniteParamQryListDetailExternalRspBO qrySplitParam() {
        // 拆单条件
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code is used exactly as spelled here, since the configuration lookup
        // matches on it.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Maps the front-end query into the accepted-order query, consulting configuration by company
     * id; it returns null instead of a query when a professional-org user has no user id and
     * settleReq requires a creator filter.
     */
    private FscUocQryAcceptOrderListReqBO convertData(PebExtOrderListQryForFscReqBO reqBO) {
        FscUocQryAcceptOrderListReqBO uocInspectionDetailsListPageQueryReqBO;
        // Round-trips through JSON with propertyFilter so that empty strings in the source arrive
        // as nulls, and matching fields are copied before the explicit mappings below.
        uocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO, propertyFilter), FscUocQryAcceptOrderListReqBO.class);
        createBoundVerifyParam(uocInspectionDetailsListPageQueryReqBO, reqBO);
        // Fees are scaled by 10000 for the long-valued fields, so a begin amount of 12.5 becomes
        // 125000.
        if (null != reqBO.getInspSaleFeeBegin()) {
            uocInspectionDetailsListPageQueryReqBO.setTotalSaleFeeLongBegin(reqBO.getInspSaleFeeBegin().multiply(new BigDecimal(10000)));
        }
        if (null != reqBO.getInspSaleFeeEnd()) {
            uocInspectionDetailsListPageQueryReqBO.setTotalSaleFeeLongEnd(reqBO.getInspSaleFeeEnd().multiply(new BigDecimal(10000)));
        }
        uocInspectionDetailsListPageQueryReqBO.setMenuId(reqBO.getMenuId());
        // 供应商入参
        uocInspectionDetailsListPageQueryReqBO.setSupNo(reqBO.getSupNo());
        uocInspectionDetailsListPageQueryReqBO.setSupName(reqBO.getSupNameWeb());
        // 采购单位
        uocInspectionDetailsListPageQueryReqBO.setCompanyId(reqBO.getCompanyId());
        // 订单信息
        uocInspectionDetailsListPageQueryReqBO.setSaleOrderNoExt(reqBO.getOutOrderNo());
        uocInspectionDetailsListPageQueryReqBO.setSaleOrderId(Convert.toStr(reqBO.getSaleVoucherId()));
        // Takes saleOrderNo first, then saleVoucherNo, then purchaseVoucherNo, using the first one
        // that is not null.
        uocInspectionDetailsListPageQueryReqBO
                .setSaleOrderNo(Optional.ofNullable(reqBO.getSaleOrderNo())
                        .orElse(Optional.ofNullable(reqBO.getSaleVoucherNo())
                                .orElse((reqBO.getPurchaseVoucherNo()))));

        uocInspectionDetailsListPageQueryReqBO.setInspOrderId(reqBO.getInspectionVoucherId());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderNo(reqBO.getInspectionVoucherCode());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(reqBO.getInspectionVoucherIdList());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderNoList(reqBO.getInspectionVoucherCodeList());
        // The user type is converted to an integer, and a value that cannot be converted leaves
        // the field null.
        uocInspectionDetailsListPageQueryReqBO.setOrderCreateUserType(Convert.toInt(reqBO.getUserType()));
        uocInspectionDetailsListPageQueryReqBO.setOrderCreateOperName(reqBO.getPurPlaceOrderName());
        // For trade-invoice relations the individual_settle config decides the relation filter; a
        // blank allowSettle stops the query, and a non-numeric value throws while parsing.
        if (FscConstants.FscRelType.TRADE_INVOICE.equals(reqBO.getRelType())) {
            FscCfcUniteParamQryListDetailRspBO dycFscCfcUniteParamQryListDetailRspBO = queryConfig(reqBO, "individual_settle");
            if (StringUtils.isBlank(dycFscCfcUniteParamQryListDetailRspBO.getAllowSettle())) {
                throw new ZTBusinessException("查询配置中心[allowSettle]返回为空");
            }
            // If allowSettle equals 1 the filter list is empty; otherwise it holds one entry, the
            // signed status paired with the special-invoice type.
            List<String> allowAssemble = isAllowAssemble(ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.
                    equals(Integer.parseInt(dycFscCfcUniteParamQryListDetailRspBO.getAllowSettle())));
            uocInspectionDetailsListPageQueryReqBO.setRelInfo(allowAssemble);
        }
        // The bill_auth config is always read and must supply a non-blank settleReq, even when the
        // creator filter does not apply.
        FscCfcUniteParamQryListDetailRspBO dycFscCfcUniteParamQryListDetailRspBO = queryConfig(reqBO, "bill_auth");
        if (StringUtils.isBlank((dycFscCfcUniteParamQryListDetailRspBO.getSettleReq()))) {
            throw new ZTBusinessException("查询配置中心[settleReq]返回为空");
        }
        // 专业机构用户且配置要求时，按创建人过滤
        if ("1".equals(reqBO.getIsProfessionalOrgExt()) && !OPERATE.equals(dycFscCfcUniteParamQryListDetailRspBO.getSettleReq())) {
            // Only professional-org requests ("1") with settleReq other than "0" reach here, and
            // they then need a user id to filter by creator.
            if (null == reqBO.getUserId()) {
                return null;
            }
            uocInspectionDetailsListPageQueryReqBO.setCreateOperId(reqBO.getUserId().toString());
        }
        // 额外验收单交易类型查询
        if (null != reqBO.getRelState() && null != reqBO.getRelType()) {
            // Adds one "state,type" pair; for example relState 1 and relType 2 give "1,2".
            List<String> relInfo = new ArrayList<>(1);
            relInfo.add(reqBO.getRelState() + "," + reqBO.getRelType());
            // Appends to a list already filled by the trade-invoice branch, but replaces an empty
            // or unset one.
            if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryReqBO.getRelInfo())) {
                uocInspectionDetailsListPageQueryReqBO.getRelInfo().addAll(relInfo);
            } else {
                uocInspectionDetailsListPageQueryReqBO.setRelInfo(relInfo);
            }
        }
        // Both null and the empty string mean no account filter; otherwise the query gets a
        // one-element account list.
        if (null != reqBO.getPurAccount() && !"".equals(reqBO.getPurAccount())) {
            uocInspectionDetailsListPageQueryReqBO
                    .setPurAccountList(Collections.singletonList(reqBO.getPurAccount()));
        }

        return uocInspectionDetailsListPageQueryReqBO;
    }

    /**
     * Used only when convertData serializes the incoming query; it leaves non-string and non-empty
     * values as they are.
     */
    ValueFilter propertyFilter = (object, name, value) -> {
        // Compares the exact class, so only String values are turned from "" into null.
        if (value != null && value.getClass().equals(String.class)) {
            String strValue = (String) value;
            if ("".equals(strValue)) {
                value = null;
            }
        }
        return value;
    };

    @Autowired
    private FscTotalSubmitRecordsBusiService fscTotalSubmitRecordsBusiService;

    /**
     * Copies payment-term fields one by one, skipping nulls so that the values copied by the JSON
     * step stay in place.
     */
    private void createBoundVerifyParam(FscUocQryAcceptOrderListReqBO uocInspectionDetailsListPageQueryReqBO,
                                        PebExtOrderListQryForFscReqBO reqBO) {
        // A request with isprofess "0" fills the pro-prefixed payment fields; any other value,
        // including null, fills the plain fields.
        if ("0".equals(reqBO.getIsprofess())) {
            if (null != reqBO.getPayAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayAccountDay(reqBO.getPayAccountDay()

                );
            }
            if (null != reqBO.getPayAccountDayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayAccountDayRule(reqBO.getPayAccountDayRule());
            }
            if (null != reqBO.getPayNodeAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setProPaymentDays(reqBO.getPayNodeAccountDay());
            }
            if (null != reqBO.getPayNodeRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayNodeRule(reqBO.getPayNodeRule());
            }
            if (null != reqBO.getPayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayRule(reqBO.getPayRule());
            }
        } else {
            // Same five copies as above, but into the plain fields, with payNodeAccountDay going
            // to paymentDays.
            if (null != reqBO.getPayAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setPayAccountDay(reqBO.getPayAccountDay()

                );
            }
            if (null != reqBO.getPayAccountDayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayAccountDayRule(reqBO.getPayAccountDayRule());
            }
            if (null != reqBO.getPayNodeAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setPaymentDays(reqBO.getPayNodeAccountDay());
            }
            if (null != reqBO.getPayNodeRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayNodeRule(reqBO.getPayNodeRule());
            }
            if (null != reqBO.getPayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayRule(reqBO.getPayRule());
            }
        }
    }


    /**
     * Looks up one parameter code in the FSC configuration center for the request's company and
     * converts the JSON object into the shared config response.
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(PebExtOrderListQryForFscReqBO reqBO, String cfcParamCodes) {
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        // The company id is turned into text with String.valueOf, so a null id is sent as "null".
        cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(reqBO.getCompanyId()));
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        // A null response, a null JSON object or an empty one all throw, so callers never receive
        // a null config.
        if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && !cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailRspBO.class);
        } else {
            throw new ZTBusinessException("查询配置中心返回为空");
        }
    }

    /**
     * Returns an empty list when flag is true and otherwise one signed/special-invoice entry;
     * convertData passes true when allowSettle equals 1.
     */
    private List<String> isAllowAssemble(boolean flag) {
        List<String> relInfos = new ArrayList<>();
        if (!flag) {
            // 拼装交易明细：已签署,专票
            relInfos.add(FscConstants.FscRelStatus.SIGN + "," + FscConstants.FscRelType.PRO_INVOICE);
        }
        return relInfos;
    }

    private FscUocQryAcceptOrderListRspBO qry(FscUocQryAcceptOrderListReqBO qryInfo) {
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        // The count query is switched off, so each call fetches only the requested page of rows.
        fscGeneralQueryAtomReqBO.setQueryCountFlag(false);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(qryInfo));
        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO = fscGeneralQueryAtomService.generalQuery(fscGeneralQueryAtomReqBO);
        // The generic query service returns JSON, which is parsed here into the typed page of rows
        // and total used by onMessage.
        return JSON
                .parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr(), FscUocQryAcceptOrderListRspBO.class);
    }

    /**
     * 更新全量提交的记录处理状态
     */
    private void updateTotalSubmit(Long operSn, String failReason, Integer splitNum) {
        FscTotalSubmitRecordsBusiReqBO fscTotalSubmitRecordsBusiReqBO = new FscTotalSubmitRecordsBusiReqBO();
        fscTotalSubmitRecordsBusiReqBO.setOperSn(operSn);
        // The status is always set to YES, so success, an empty result and a failure all mark the
        // record as dealt with; failReason and splitNum tell them apart.
        fscTotalSubmitRecordsBusiReqBO.setDealStatus(FscConstants.YesOrNoEnum.YES.getCode());
        fscTotalSubmitRecordsBusiReqBO.setSplitNum(splitNum);
        // On success this holds "成功", and on failure it holds the exception message, which can be
        // null.
        fscTotalSubmitRecordsBusiReqBO.setFailReason(failReason);
        log.info("更新全量提交记录入参: {}", JSON.toJSONString(fscTotalSubmitRecordsBusiReqBO));
        fscTotalSubmitRecordsBusiService.updateTotalSubmit(fscTotalSubmitRecordsBusiReqBO);
    }

}
