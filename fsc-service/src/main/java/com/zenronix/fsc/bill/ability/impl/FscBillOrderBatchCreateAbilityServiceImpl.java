/*
 * Exposes a POST endpoint that turns a batch of acceptance order ids into invoice master bill
 * requests, one per purchase order, and hands them to a combined batch-create service. The request
 * is validated and checked against existing non-cancelled invoice bills. It is then resolved
 * through the acceptance order query service into FscOrderInfoBO records keyed by acceptance order
 * id. Those records drive the optional invoicing time-limit and reconciliation checks, are grouped
 * by order id, and become bill requests that each carry a serial drawn in one call from the serial
 * service. Acceptance orders that cannot be billed are collected with a reason in a failure map,
 * which is filled during the build step and merged with the combined service's own failures in the
 * response; a rule broken by the batch as a whole throws FscBusinessException instead.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderBatchCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderBatchCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderBatchCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscBillOrderBatchCreateCombService;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscBillOrderBatchCreateCombRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ListUtil;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The request mapping path is the service interface's fully qualified name, and the one handler
 * takes its request object as a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderBatchCreateAbilityService")
public class FscBillOrderBatchCreateAbilityServiceImpl implements FscBillOrderBatchCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderBatchCreateAbilityServiceImpl.class);
    /**
     * Used only by getConfiguration, to read the invoicing time-limit day counts.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Called once per batch, in mapInspection, to fetch the acceptance and order data for all
     * requested ids.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Receives the finished list of bill requests; its failure map and billing ids are merged into
     * this endpoint's response.
     */
    @Autowired
    private FscBillOrderBatchCreateCombService fscBillOrderBatchCreateCombService;

    /**
     * Read only by checkResult, to count consistent check results for the returned acceptance
     * orders.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    /**
     * Used with fscOrderMapper only by checkOrderBillStatus: relations lead from acceptance orders
     * to existing bills.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Looks up the existing bills found through the relations, so repeated submissions can be
     * refused.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 交易明细
     */
    private static final String DEAL_DESC = "开票主单创建";

    /**
     * 单据服务
     */
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    /**
     * Supplies the bill serials in getSerial, one per order group, in a single call.
     */
    @Autowired
    private CfcRedisSerialService cfcRedisSerialService;

    /**
     * 京东供应商id
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";

    /**
     * Read for every order group to get the JD_SUP_ID property, falling back to a built-in default
     * id when it is unset.
     */
    @Autowired
    private Environment environment;

    /**
     * [FSC]批量提交（开票主单）
     */
    @Override
    @PostMapping("dealBillOrderBatchCreate")
    public FscBillOrderBatchCreateAbilityRspBO dealBillOrderBatchCreate(@RequestBody FscBillOrderBatchCreateAbilityReqBO reqBo) {
        /* 1.入参校验 */
        parameterVerification(reqBo);

        // The response starts as a success. Failures of single acceptance orders are reported
        // through its fail map rather than its code, and only batch-level problems throw.
        FscBillOrderBatchCreateAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillOrderBatchCreateAbilityRspBO.class);

        // Used as given, duplicates included. Later comparisons use contains, so a duplicated id
        // counts once as present or missing.
        List<Long> acceptOrderIds = reqBo.getAcceptOrderIds();
        /*5.校验订单是否已发起主单*/
        checkOrderBillStatus(reqBo.getMakeType(), reqBo.getReceiveType(), acceptOrderIds);
        // Maps acceptance order id to a reason for each id that will not be billed. It is filled
        // here, in initBatchBillOrder for non-positive totals, and from the combined service's
        // result, and a later put replaces an earlier reason for the same id.
        final Map<Long, String> failAcceptOrderMap = new HashMap<>();
        // Filled only from the combined service's result; ids that were never sent to it cannot
        // appear here.
        List<Long> billingAcceptOrderIds = new ArrayList<>();

        // mapInspection throws when the query returns nothing, so this map is never empty from
        // here on.
        Map<Long, FscOrderInfoBO> mapInspection = mapInspection(reqBo);
        // keySet is already distinct; the list is the set of acceptance ids the query actually
        // returned.
        List<Long> inspectionVoucherIdList = mapInspection.keySet().stream().distinct().collect(Collectors.toList());
        //判断是否查出多余的验收单
        List<Long> subMore = inspectionVoucherIdList.stream().filter(i -> !acceptOrderIds.contains(i)).collect(Collectors.toList());
        // An id that was returned but not requested stops the whole batch. Requested ids missing
        // from the result are not fatal and are recorded as failed just below, though with order
        // source "1" mapInspection has already thrown on a count mismatch.
        if (!CollectionUtils.isEmpty(subMore)) {
            throw new FscBusinessException("191145", "查询订单中心验收单结果中存在多查出的验收单：" + subMore);
        }
        //校验验收单是否存在数据中（订单中心返回）
        acceptOrderIds.stream().filter(i -> !inspectionVoucherIdList.contains(i)).distinct().forEach(i ->
                failAcceptOrderMap.put(i, "查询订单中心数据结果中不存在"));
        /* 3.外部个人处理 */
        String memUserType = reqBo.getMemUserType();
        // Only member user types "1" and "2" have an invoicing time limit; any other value,
        // including null, skips the check.
        if (Arrays.asList("1", "2").contains(memUserType)) {
            // Runs after the missing ids are marked but before any bill is built, so an expired
            // limit rejects the whole batch.
            verifyIsExtPersonal(mapInspection, memUserType);
        }

        /*4.校验对账是否一致*/
        if ("2".equals(reqBo.getOrderSource())) {
            // These are the same ids already marked as missing above; they are collected again
            // only for the log line.
            List<Long> subLess = acceptOrderIds.stream().filter(i -> !inspectionVoucherIdList.contains(i)).collect(Collectors.toList());
            log.error("对账不一致的验收单数据：{}", subLess);
            // Passes only the returned ids, since missing ones are already failed; throws when any
            // of them lacks a consistent check result.
            checkResult(reqBo.getMakeType(), reqBo.getReceiveType(), inspectionVoucherIdList);
        }

        // Builds one request per order group and, as a side effect, adds the acceptance orders of
        // non-positive groups to failAcceptOrderMap.
        List<FscBillOrderCreateBusiReqBO> fscBillOrderCreateBusiList = initBatchBillOrder(reqBo, mapInspection, failAcceptOrderMap);

        // The JSON round trip copies every same-named field of the ability request into the
        // combined request, so a field present on both types flows through with no code here.
        FscBillOrderBatchCreateCombReqBO combReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscBillOrderBatchCreateCombReqBO.class);
        combReqBo.setFscBillOrderCreateBusiList(fscBillOrderCreateBusiList);
        FscBillOrderBatchCreateCombRspBO combRspBo = fscBillOrderBatchCreateCombService.dealBillOrderBatchCreate(combReqBo);
        // A failed code from the combined service is rethrown with its own code and description,
        // and the failures gathered so far are not returned.
        if (FscRspUtil.isFailed(combRspBo.getRespCode())) {
            throw new FscBusinessException(combRspBo.getRespCode(), combRspBo.getRespDesc());
        }
        // Merged after the local failures, so a reason from the combined service replaces a local
        // one for the same acceptance order id.
        if (!CollectionUtils.isEmpty(combRspBo.getFailAcceptOrderMap())) {
            failAcceptOrderMap.putAll(combRspBo.getFailAcceptOrderMap());
        }
        if (!CollectionUtils.isEmpty(combRspBo.getBillingAcceptOrderIds())) {
            billingAcceptOrderIds.addAll(combRspBo.getBillingAcceptOrderIds());
        }


        rspBo.setBillingAcceptOrderIds(billingAcceptOrderIds);
        rspBo.setFailAcceptOrderMap(failAcceptOrderMap);
        return rspBo;
    }

    /***
     * 初始化批量开服务入参
     * @param reqBo           入参
     * @param mapInspection   订单数据
     * @param failAcceptOrderMap    失败的验收单
     * @return 开票主单创建理论入参
     */
    private List<FscBillOrderCreateBusiReqBO> initBatchBillOrder(FscBillOrderBatchCreateAbilityReqBO reqBo,
                                                                 Map<Long, FscOrderInfoBO> mapInspection,
                                                                 Map<Long, String> failAcceptOrderMap) {
        /* 1.拆单逻辑，按照订单拆单 */
        List<FscBillOrderCreateBusiReqBO> billOrderCreateBusiList = new ArrayList<>();
        // Serialised once with null fields written, then parsed again for each order group, so
        // each bill request starts as an independent copy of the request's fields and no object is
        // shared between groups.
        String reqJson = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);

        // Groups acceptance orders by purchase order. For example, acceptance ids 11 and 12 on
        // order 5 and id 13 on order 6 give two groups and later two bill requests, the first with
        // orderNum 2.
        Map<Long, List<FscOrderInfoBO>> mapOrderInspection = mapInspection.values()
                .stream().collect(Collectors.groupingBy(FscOrderInfoBO::getOrderId));

        // Order ids are taken in the map's iteration order. The serial at index i goes to
        // orderIds.get(i), so the indexing needs at least one serial per order.
        List<Long> orderIds = new ArrayList<>(mapOrderInspection.keySet());
        // A serial is drawn for every group, including groups that are later dropped for a
        // non-positive total.
        List<String> fscOrderNos = getSerial(reqBo, orderIds.size());
        Map<Long, List<String>> mapOrderNo = new HashMap<>();
        for (int i = 0; i < orderIds.size(); i++) {
            // Each order gets a one-element mutable list that holds its own serial.
            mapOrderNo.put(orderIds.get(i), Stream.of(fscOrderNos.get(i)).collect(Collectors.toList()));
        }

        for (Map.Entry<Long, List<FscOrderInfoBO>> entry : mapOrderInspection.entrySet()) {
            List<FscOrderInfoBO> value = entry.getValue();
            // groupingBy only creates a group when it adds an element, so every value list here
            // holds at least one record.
            if (!CollectionUtils.isEmpty(value)) {
                //京东供应商的订单不能开电票，也不能开01类型发票
                String jdSupId = environment.getProperty(JD_SUP_ID, "100055");
                // The supplier of the first acceptance order stands for the whole group. A match
                // combined with the electronic category or invoice type "01" aborts the whole
                // batch, not only this order.
                if (jdSupId.equals(value.get(0).getSupplierId()) &&
                        (FscConstants.InvoiceCategory.ELECTRON.equals(reqBo.getInvoiceCategory()) ||
                                "01".equals(reqBo.getInvoiceType()))) {
                    throw new FscBusinessException("191000", "京东发票只能选择【纸质发票-增值税普通发票】");
                }
                // A fresh copy of the request for this group; initBillCreateBo and the lines below
                // then overwrite the order-specific fields.
                FscBillOrderCreateBusiReqBO busiReqBo = JSON.parseObject(reqJson, FscBillOrderCreateBusiReqBO.class);
                initBillCreateBo(busiReqBo, value, reqBo);

                List<SplitOrderBO> splitOrderList = new ArrayList<>();
                SplitOrderBO splitOrderBo = new SplitOrderBO();
                // orderNum is the number of acceptance orders in the group, and purchaserNum is
                // fixed at 1.
                splitOrderBo.setOrderNum(value.size());
                splitOrderBo.setPurchaserNum(1);
                BigDecimal amount = BigDecimal.ZERO;

                List<RelOrderBO> relOrderList = new ArrayList<>();
                for (FscOrderInfoBO fscOrderInfoBo : value) {
                    RelOrderBO relOrderBo = new RelOrderBO();
                    relOrderBo.setAcceptOrderId(fscOrderInfoBo.getAcceptOrderId());
                    relOrderBo.setOrderId(fscOrderInfoBo.getOrderId());
                    // A null purchaser id stays null, while a non-numeric one makes Long.valueOf
                    // throw NumberFormatException.
                    relOrderBo.setPurchaserId(Optional.ofNullable(fscOrderInfoBo.getPurchaserId()).map(Long::valueOf).orElse(null));
                    relOrderBo.setAmount(fscOrderInfoBo.getInspTotalPurchaseMoney());
                    // no retention money is held back here; the bill create adds up each order's qualityAmt
                    relOrderBo.setQualityAmt(BigDecimal.ZERO);
                    relOrderList.add(relOrderBo);
                    // The unrounded inspection totals are summed, and rounding happens once
                    // afterwards.
                    amount = amount.add(relOrderBo.getAmount());
                }

                // Rounds half-up to two places: 10.005 plus 5.001 is 15.006 and becomes 15.01.
                // This rounded total is used for the split amount, maxCharge and totalCharge.
                amount = amount.setScale(2, BigDecimal.ROUND_HALF_UP);

                splitOrderBo.setAmount(amount);
                splitOrderBo.setRelOrderList(relOrderList);

                splitOrderList.add(splitOrderBo);
                busiReqBo.setSplitOrderList(splitOrderList);
                busiReqBo.setMaxCharge(amount);
                busiReqBo.setTotalCharge(amount);

                /* 2.设置流水 */
                busiReqBo.setOrderNos(mapOrderNo.get(entry.getKey()));
                // A zero or negative total, such as 10.00 and -10.00 summing to 0.00, marks every
                // acceptance order of the group as failed. The group is then left out of the
                // returned list, and the request built for it is discarded.
                if (BigDecimal.ZERO.compareTo(amount) >= 0) {
                    for (FscOrderInfoBO item : value) {
                        failAcceptOrderMap.put(item.getAcceptOrderId(), "订单的总金额不大于0");
                    }
                    continue;
                }
                billOrderCreateBusiList.add(busiReqBo);
            }
        }

        // The list may be empty when every group had a non-positive total, and it is still sent to
        // the combined service.
        return billOrderCreateBusiList;
    }

    /**
     * 初始化创建开票主单的入参
     * @param busiReqBo          入参
     * @param value              订单数据
     * @param reqBo              批量创建开票主单的入参对象
     */
    private void initBillCreateBo(FscBillOrderCreateBusiReqBO busiReqBo, List<FscOrderInfoBO> value,
                                  FscBillOrderBatchCreateAbilityReqBO reqBo) {
        // orderFlow is set here from the enum code and set again further down from
        // FscConstants.OrderFlow.INVOICE; the later value is the one kept.
        busiReqBo.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        busiReqBo.setRuleType(FscConstants.FscRuleType.ORDER);
        // the bill create reads the settle type; bills of acceptance orders are settled by inspection, as the single create sets it
        busiReqBo.setSettleType(FscConstants.SettleType.INSPECTION);
        // Equals the number of acceptance orders in the group, which matches the orderNum of its
        // split.
        busiReqBo.setMaxOrderCount(value.size());
        // Gives the same relation type that the acceptance order query used, since both come from
        // getRelType on the same request.
        busiReqBo.setRelType(getRelType(reqBo));

        // Party fields come only from the first acceptance order. mapInspection has already
        // required its supplierId, purchaserId and proOrgId to be present.
        FscOrderInfoBO fscOrderInfoBo = value.get(0);

        // supplierId and proOrgId are strings parsed to Long, while the purchaser id and name are
        // taken from companyId and companyName as they are.
        busiReqBo.setSupplierId(Optional.ofNullable(fscOrderInfoBo.getSupplierId()).map(Long::valueOf).orElse(null));
        busiReqBo.setSupplierName(fscOrderInfoBo.getSupplierName());
        busiReqBo.setProOrgId(Optional.ofNullable(fscOrderInfoBo.getProOrgId()).map(Long::valueOf).orElse(null));
        busiReqBo.setProOrgName(fscOrderInfoBo.getProOrgName());
        busiReqBo.setPurchaserName(fscOrderInfoBo.getCompanyName());
        busiReqBo.setPurchaserId(fscOrderInfoBo.getCompanyId());
        busiReqBo.setAccountSetId(fscOrderInfoBo.getAccountSetId());
        busiReqBo.setAccountSetName(fscOrderInfoBo.getAccountSetName());
        busiReqBo.setPayType(fscOrderInfoBo.getPayType());

        // Collectors.toMap throws IllegalStateException if two records in the group carry the same
        // acceptance order id.
        busiReqBo.setFscOrderInfoBoMap(value.stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, Function.identity())));
        busiReqBo.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        busiReqBo.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        busiReqBo.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        busiReqBo.setDealDesc(DEAL_DESC);
        busiReqBo.setParamMap(initParamMap(reqBo));

        // Must stay last, because it reads the supplier, project org and purchaser fields set
        // above and the make and receive types copied from the request JSON.
        setPayInfo(busiReqBo);
    }

    /**
     * 获取单据流水号
     */
    private List<String> getSerial(FscBillOrderBatchCreateAbilityReqBO reqBo, Integer num) {

        // 入账类型+销售模式+订单来源
        StringBuffer keySb = new StringBuffer();
        //入账类型
        keySb.append(reqBo.getReceiveType());
        // The key is the receive type, then a business model, then the order source. The trade
        // model is used when either the maker or the receiver is the operation side, and the
        // matching model otherwise.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBo.getMakeType())
                || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBo.getReceiveType())) {
            //交易模式
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            //撮合模式
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }

        keySb.append(reqBo.getOrderSource());
        String key = keySb.toString();
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The key selects an FscBillInvoiceSerial entry, and that entry's description is the
        // encoding rule code passed to the serial service.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        // Requests num serials in one call, one for each order group.
        CfcEncodedSerialGetServiceRspBO encodedSerial = cfcRedisSerialService.getSerial(encodedSerialGetServiceReqBO);

        // Only the first entry is checked for blankness, and the whole list is returned as
        // received.
        if (null != encodedSerial && !CollectionUtils.isEmpty(encodedSerial.getSerialNoList()) && !StringUtils.isBlank(encodedSerial.getSerialNoList().get(0))) {
            log.debug("单据流水号：{}", JSON.toJSONString(encodedSerial));
            return encodedSerial.getSerialNoList();
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
    }

    /***
     * 流程处理时的paramMap属性初始化
     * @param reqBo
     * @return
     */
    private Map<String, Object> initParamMap(FscBillOrderBatchCreateAbilityReqBO reqBo) {
        // Holds at most the one supplierFlag key. A later matching branch would overwrite an
        // earlier one, and when no branch matches the map stays empty.
        Map<String, Object> paramMap = new HashMap<>(4);
        // 供应商到采购方或运营方
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBo.getMakeType())
                && (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBo.getReceiveType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBo.getReceiveType()))) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
        }
        // 运营发票发给采购方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBo.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBo.getReceiveType()) && !"2".equals(reqBo.getOrderSource())) {
            // Skipped for order source "2", so operation-to-purchaser bills from that source get
            // no supplierFlag.
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.SUPPLIER_START);
        }
        // 电商发票
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBo.getMakeType())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        return paramMap;
    }

    /***
     * 设置收付款相关属性 收款方、付款方id与名称
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // The payee depends only on the make type: the project org for the operation maker, and
        // the supplier for any other maker.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // 开票方为运营，则收款方为运营方
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            // 收款方为开票方主单中供应商id和供应商名称
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // The payer is chosen by receive type in separate ifs. If no type matches, payerId and
        // payerName keep whatever the request JSON copy carried.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            // 付款方为入账方=运营，则付款方为运营方
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            // 付款方为入账方=采购方，则付款方为采购方
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            // 付款方为入账方=供应商，则付款方为供应商
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
    }

    /**
     * 批量校验查询验收单
     *
     * @param reqBo 入参
     */
    private Map<Long, FscOrderInfoBO> mapInspection(FscBillOrderBatchCreateAbilityReqBO reqBo) {
        // The requested ids are sent as they are, and the same list is used for the count
        // comparison below.
        List<Long> inspectionVoucherIdList = reqBo.getAcceptOrderIds();
        //调订单中心服务，查询可开票数据和订单数据
        FscAcceptOrderListQueryAtomReqBO fscAcceptAtomReqBo = new FscAcceptOrderListQueryAtomReqBO();

        fscAcceptAtomReqBo.setInspectionVoucherIdList(inspectionVoucherIdList);
        fscAcceptAtomReqBo.setReceiveType(reqBo.getReceiveType());
        // Purchaser-received e-commerce invoices are looked up as operation-received, while the
        // bill itself keeps the request's receive type.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBo.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBo.getMakeType())) {
            fscAcceptAtomReqBo.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        fscAcceptAtomReqBo.setRelType(getRelType(reqBo));
        // Only acceptance orders whose relation is still uncommitted are returned, which keeps
        // already related ones out of the batch.
        fscAcceptAtomReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        if ("2".equals(reqBo.getOrderSource())) {
            // For order source "2" the query also requires a consistent check state, so
            // inconsistent acceptance orders drop out of the result and are failed as missing by
            // the caller.
            fscAcceptAtomReqBo.setCheckState(FscConstants.BillCheck.EQUALS);
        }
        fscAcceptAtomReqBo.setOrderSourceList(Stream.of(reqBo.getOrderSource()).collect(Collectors.toList()));

        FscAcceptOrderListQueryAtomRspBO fscAcceptAtomRspBo = fscAcceptOrderListQueryAtomService.query(fscAcceptAtomReqBo);
        // An empty result ends the batch, so callers can rely on a non-empty map.
        if (CollectionUtils.isEmpty(fscAcceptAtomRspBo.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        // Order source "1" needs every requested id back, while other sources accept a partial
        // result.
        if ("1".equals(reqBo.getOrderSource()) && fscAcceptAtomRspBo.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息结果与入参订单数据不一致");
        }
        // Each returned record must carry supplierId, purchaserId and a non-blank proOrgId,
        // because the bill's party fields are built from them; the first one missing throws.
        for (FscOrderInfoBO fscOrderInfoBo : fscAcceptAtomRspBo.getFscOrderInfoBoMap().values()) {
            ValUtil.isEmptyParam("验收单[" + fscOrderInfoBo.getAcceptOrderId() + "]对应的[supplierId]为空").exception(fscOrderInfoBo.getSupplierId());
            ValUtil.isEmptyParam("验收单[" + fscOrderInfoBo.getAcceptOrderId() + "]对应的[purchaserId]为空").exception(fscOrderInfoBo.getPurchaserId());
            ValUtil.isBlankParam("验收单[" + fscOrderInfoBo.getAcceptOrderId() + "]对应的[proOrgId]为空").exception(fscOrderInfoBo.getProOrgId());
        }

        // Keys are acceptance order ids, and the caller checks that set against the requested ids.
        return fscAcceptAtomRspBo.getFscOrderInfoBoMap();
    }

    /***
     * 获取创建主单的主单关联类型
     * @param reqBo 入参
     */
    private Integer getRelType(FscBillOrderBatchCreateAbilityReqBO reqBo) {
        // Examples: receive type operation gives PRO_INVOICE. Purchaser receive with a supplier or
        // e-commerce maker gives MATCH_INVOICE. Purchaser receive with the operation maker, or any
        // other receive type, keeps TRADE_INVOICE.
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBo.getReceiveType())) {
            // 入账方为"运营"为主项目关联
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBo.getReceiveType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBo.getMakeType())) {
            // 入账方为"采购方"为匹配主单
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
        return relType;
    }

    /**
     * 检查对账一致
     *
     * @param makeType               开票方
     * @param receiveType            入账方
     * @param inspectionVoucherIdList 验收单号
     */
    private void checkResult(Integer makeType, Integer receiveType, List<Long> inspectionVoucherIdList) {
        // Only e-commerce makers and operation-to-purchaser bills are checked; every other pair
        // returns without a query.
        boolean billCheck = FscConstants.FscOrderMakeType.OPERTION.equals(makeType) &&
                FscConstants.FscOrderReceiveType.PURCHASE.equals(receiveType);
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(makeType) || billCheck) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            // Both branches set the same EQUALS status, so the query counts consistent results
            // among the given ids.
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(makeType)) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (billCheck) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            // With three ids and two consistent results, 2 is compared with 3 and the batch is
            // rejected.
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "存在对账不一致，无法开票");
            }
        }
    }

    /**
     * 判断是否是外部个人，若是需要校验天数验开票时限
     *
     * @param mapInspection 订单数据
     * @param memUserType   type 1:外部个人 2：开票方供应商
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> mapInspection, String memUserType) {
        // Type "1" reads ext_person_billing_time through billingTime, and type "2" reads
        // time_limit_for_invoicing through makeInvoiceTimeLimit; both are whole-day counts.
        String billingTime = null;
        // 查询可开票天数
        if ("1".equals(memUserType)) {
            FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
            billingTime = configuration.getBillingTime();
        } else if ("2".equals(memUserType)) {
            FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("time_limit_for_invoicing");
            billingTime = configuration.getMakeInvoiceTimeLimit();
        }

        // Only a blank value is reported with this message. Integer.parseInt below throws
        // NumberFormatException on a non-numeric one.
        if (StringUtils.isBlank(billingTime)) {
            throw new FscBusinessException("191014", "订单可开具发票时限不能为空");
        }

        //查询验收时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Only the earliest inspection time is checked, so the oldest acceptance order decides for
        // the whole batch. The map is never empty here because mapInspection throws on an empty
        // result, so get() finds a value.
        FscOrderInfoBO fscOrderInfoBo = mapInspection.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();
        Calendar cal = new GregorianCalendar();
        cal.setTime(fscOrderInfoBo.getInspectionTime());
        // Calendar adds calendar days in the default time zone. For example, an inspection at
        // 10:00 with a limit of 30 gives a deadline at 10:00 thirty days later.
        cal.add(Calendar.DATE, Integer.parseInt(billingTime));
        Date latestBillDate = cal.getTime();
        String latestBillDateStr = simpleDateFormat.format(latestBillDate);

        if (log.isDebugEnabled()) {
            log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
            log.debug("订单最早验收时间：{} ", fscOrderInfoBo.getInspectionTime());
            log.debug("订单开具发票时限：{} ", latestBillDateStr);
        }

        // 最晚开票时间 = 最早验收时间 + 可开票天数，超出则不允许开票
        if (latestBillDate.getTime() < System.currentTimeMillis()) {
            // The deadline is compared with the current instant, so a request even one second past
            // it fails. The message names the order number of the earliest acceptance order.
            throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。",
                    fscOrderInfoBo.getOrderNo(), latestBillDateStr, billingTime));
        }
    }

    /**
     * 查询可开具发票时限配置
     *
     * @param cfcParamCodes
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO =
                fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than "0000" aborts with the service's description. A successful
        // response is returned whole so each caller reads its own field.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;

    }

    /**
     * 校验订单是否已发起主单
     *
     * @param makeType
     * @param receiveType
     * @param inspectionVoucherIdList
     */
    private void checkOrderBillStatus(Integer makeType, Integer receiveType, List<Long> inspectionVoucherIdList) {
        // Relations from all batches are collected before any bill is looked up.
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        //根据验收单获取订单关系
        if (!CollectionUtils.isEmpty(inspectionVoucherIdList)) {
            // The id list is queried in chunks produced by ListUtil.batchList, with one relation
            // query per chunk.
            List<List<Long>> batchList = ListUtil.batchList(inspectionVoucherIdList);
            for (List<Long> subList : batchList) {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setAcceptOrderIds(subList);
                fscOrderRelationPOS.addAll(fscOrderRelationMapper.getList(fscOrderRelationPO));
            }
        }
        //获取订单关系表对应的订单信息
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // Several acceptance orders can relate to the same bill, so bill ids are deduplicated
            // before the lookup.
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                //排除已作废的主单
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                // Only invoice-flow bills block a new invoice bill.
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    // makeType.equals needs a non-null makeType. parameterVerification has already
                    // rejected a null make type or receive type.
                    fscOrderPOS.forEach(fscOrder -> {
                        // This maker is matched against the existing order's makeType, and this
                        // receiver against its receiveType. The first
                        // match aborts the batch.
                        if (makeType.equals(fscOrder.getMakeType()) && receiveType.equals(fscOrder.getReceiveType())) {
                            //拼接错误信息
                            throw new FscBusinessException("191014", "存在订单已发起结算单[" + fscOrder.getOrderNo() + "]，不能重复发起订单结算");
                        }
                    });
                }

            }
        }
    }

    /***
     * 参数校验
     * @param reqBo
     */
    private void parameterVerification(FscBillOrderBatchCreateAbilityReqBO reqBo) {
        // Runs first and throws on the first failing rule. Later steps can therefore assume a make
        // type, receive type, order source and a non-empty id list.
        ValUtil.isEmptyParam("入参对象为空").exception(reqBo);
        ValUtil.isEmptyParam("入参[makeType]为空").exception(reqBo.getMakeType());
        // The make type must be e-commerce, operation or supplier, while the receive type is only
        // checked for presence.
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBo.getMakeType()) &&
                !FscConstants.FscOrderMakeType.OPERTION.equals(reqBo.getMakeType()) &&
                !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBo.getMakeType())) {
            throw new FscBusinessException("191000", "开票方只能为电商、供应商、运营方");
        }
        ValUtil.isEmptyParam("入参[receiveType]为空").exception(reqBo.getReceiveType());
        ValUtil.isEmptyParam("入参[orderSource]为空").exception(reqBo.getOrderSource());
        if (CollectionUtils.isEmpty(reqBo.getAcceptOrderIds())) {
            throw new FscBusinessException("191000", "入参[acceptOrderIds]为空");
        }
        /**
         * 纳税号
         */
        if (!"1".equals(reqBo.getMemUserType()) && null == reqBo.getTaxNo()) {
            // The tax number may be null only for member user type "1". Any other type, including
            // a null type, requires it.
            throw new FscBusinessException("191000", "入参[taxNo]为空");
        }
        ValUtil.isEmptyParam("入参[buyName]为空").exception(reqBo.getBuyName());
        ValUtil.isEmptyParam("入参[invoiceCategory]为空").exception(reqBo.getInvoiceCategory());
        // The invoice category must be electronic or paper. Electronic then needs an email, and
        // paper needs the full address and contact fields.
        if (!(FscConstants.InvoiceCategory.ELECTRON.equals(reqBo.getInvoiceCategory()))
                && !(FscConstants.InvoiceCategory.PAPER.equals(reqBo.getInvoiceCategory()))) {
            throw new FscBusinessException("191000", "入参[invoiceCategory]发票类别只能为1或2");
        }
        if ((FscConstants.InvoiceCategory.ELECTRON.equals(reqBo.getInvoiceCategory()))) {
            // 电票
            if (StringUtils.isBlank(reqBo.getReceiveEmail())) {
                throw new FscBusinessException("191000", "提交电票时，收票邮箱不能为空");
            }
        } else if (FscConstants.InvoiceCategory.PAPER.equals(reqBo.getInvoiceCategory())) {
            // 纸票
            if (StringUtils.isBlank(reqBo.getProvince())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getProvinceCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getCity())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getCityCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getArea())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getAreaCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getReceiveAddr())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getReceiveName())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBo.getReceivePhone())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receivePhone]不能为空");
            }
        }
        // Required here even though only the value "01" is inspected later, in the supplier check
        // in initBatchBillOrder.
        ValUtil.isEmptyParam("入参[invoiceType]为空").exception(reqBo.getInvoiceType());
        ValUtil.isEmptyParam("入参[batchFlag]为空").exception(reqBo.getBatchFlag());
    }
}
