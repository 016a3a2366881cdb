/*
 * Exposes REST endpoints that page through invoices from a search-backed busi service and enrich
 * each row before returning it. The main path copies the request into a busi request by a JSON
 * round trip and fetches one page. transFscComOrderListQueryAbilityRspBO then adds refund-relation
 * amounts and statuses, linked order counts and order summaries, electronic invoice XML/OFD URLs
 * obtained with a unify-settle token, and refund attachments. Which lookups run depends on which
 * request ids are set. qryRefundId, refundRelationId and exportRefundRelationIds each trigger
 * their own relation query, and an export request replaces the page rows with one copy per
 * relation. The download endpoint runs the same pipeline, then copies names from a
 * settlement-order search onto rows by fscOrderId.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleXmlInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryComInvoiceListBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService;
import javax.annotation.Resource;
/**
 * 描述 发票管理查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService")
public class FscComInvoiceListPageQueryAbilityServiceImpl implements FscComInvoiceListPageQueryAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscComInvoiceListPageQueryAbilityServiceImpl.class);

    @Autowired
    private FscEsQryComInvoiceListBusiService fscEsQryComInvoiceListBusiService;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;


    /**
     * User id sent when requesting the unify-settle token, read from configuration with a built-in
     * default when the property is absent.
     */
    @Value("${fsc.member.invoice.agentAccount:10228059}")
    private String agent;

    /**
     * Tab id passed to the order-center detail query; configurable, with a default used when the
     * property is unset.
     */
    @Value("${invoiceSaleOrderTabId:30001}")
    private Integer TAB_ID;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("getComInvoiceListPageQuery")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO) {

        // The JSON round trip copies every field whose name matches between the ability request
        // and the busi request, so the paging and filter fields must share names in both classes.
        FscComInvoiceListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComInvoiceListPageQueryBusiReqBO.class);
        //商城发票列表查询
        FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO = fscEsQryComInvoiceListBusiService.esQryComInvoiceList(fscComOrderListPageQueryBusiReqBO);
        log.debug("ES查询结果：{}", JSONObject.toJSONString(fscComInvoiceListPageQueryBusiRspBO));
        // The original ability request is passed along because its refund, contract, export and
        // flag fields decide which enrichment steps run on the search results.
        return transFscComOrderListQueryAbilityRspBO(reqBO, fscComInvoiceListPageQueryBusiRspBO);
    }


    /**
     * 对象转换
     */
    private FscComInvoiceListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComInvoiceListQueryAbilityReqBO reqBO, FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO) {
        FscComInvoiceListQueryAbilityRspBO rspBO = new FscComInvoiceListQueryAbilityRspBO();
        rspBO.setPageNo(fscComInvoiceListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComInvoiceListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComInvoiceListPageQueryBusiRspBO.getRecordsTotal());

        // These holders start empty so later per-row lookups simply miss when a request branch
        // does not run. Each branch below fills only its own maps.
        Map<Long, BigDecimal> refundRelationMap = new HashMap<>();
        Map<Long, FscInvoiceRefundRelationPO> refundRelationPOMap = new HashMap<>();
        List<FscInvoiceRefundRelationPO> refundQualityAmtList = new ArrayList<>();
        Map<Long, List<FscInvoiceRefundRelationPO>> refundIdRelationMap = new HashMap<>();
        Map<Long, List<FscInvoiceItemPO>> invoiceIdItemMap = new HashMap<>();
        Map<Long, FscOrderInfoBO> orderIdInfoMap = new HashMap<>();

        // Dictionary of refund-type codes to display text, looked up by the refund type rendered
        // as a string.
        Map<String, String> refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_RELATION_REFUND_TYPE");

        // The three relation blocks below run in order, and each one that finds rows overwrites
        // the response-level refund type. When several ids are set, the last non-empty block wins.
        if (reqBO.getQryRefundId() != null) {
            //提取应退总金额
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setRefundId(reqBO.getQryRefundId());
            List<FscInvoiceRefundRelationPO> refundRelationPOList = fscInvoiceRefundRelationMapper.getList(refundRelationPO);
            if (!CollectionUtils.isEmpty(refundRelationPOList)) {
                // Maps invoice id to the amount to refund for the qryRefundId relations. toMap
                // throws IllegalStateException if two relations share an invoice id, and
                // NullPointerException if a refund amount is null.
                refundRelationMap = refundRelationPOList.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, FscInvoiceRefundRelationPO::getRefundAmt));
                refundQualityAmtList.addAll(refundRelationPOList);
                // Falls back to an empty relation when nothing matches, so the response refund
                // type becomes null. The dictionary is then queried with the key "null".
                FscInvoiceRefundRelationPO refundRelation = refundRelationPOList.stream().filter(item -> (reqBO.getRefundRelationId() == null || Objects.equals(item.getRefundId(), reqBO.getRefundRelationId())) && (reqBO.getContractId() == null || Objects.equals(item.getContractId(), reqBO.getContractId()))).findFirst().orElse(new FscInvoiceRefundRelationPO());
                if (Objects.nonNull(refundRelation)) {
                    rspBO.setRefundType(refundRelation.getRefundType());
                    rspBO.setRefundTypeStr(refundTypeMap.get(String.valueOf(refundRelation.getRefundType())));
                }
            }
        }

        // The refundRelationId block drives the per-row amounts, tax split and status, and
        // optionally loads linked order details.
        if (reqBO.getRefundRelationId() != null) {
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setRefundId(reqBO.getRefundRelationId());
            List<FscInvoiceRefundRelationPO> refundRelationPOList = fscInvoiceRefundRelationMapper.getList(refundRelationPO);
            if (!CollectionUtils.isEmpty(refundRelationPOList)) {
                FscInvoiceRefundRelationPO refundRelation = refundRelationPOList.stream().filter(item -> (reqBO.getRefundRelationId() == null || Objects.equals(item.getRefundId(), reqBO.getRefundRelationId())) && (reqBO.getContractId() == null || Objects.equals(item.getContractId(), reqBO.getContractId()))).findFirst().orElse(new FscInvoiceRefundRelationPO());
                if (Objects.nonNull(refundRelation)) {
                    rspBO.setRefundType(refundRelation.getRefundType());
                    rspBO.setRefundTypeStr(refundTypeMap.get(String.valueOf(refundRelation.getRefundType())));
                }
                // Keeps the whole relation per invoice id. Row amounts from this map override
                // those from the qryRefundId map. Duplicate invoice ids make toMap throw.
                refundRelationPOMap = refundRelationPOList.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o));
                refundQualityAmtList.addAll(refundRelationPOList);

                //查询关联订单
                FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
                List<Long> invoiceIds = new ArrayList<>();
                invoiceIds.addAll(refundRelationPOMap.keySet());
                searchInvoiceItemPO.setInvoiceIds(invoiceIds);
                List<FscInvoiceItemPO> invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
                if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
                    // Groups invoice items by invoice id so each row can later count its distinct
                    // linked orders.
                    invoiceIdItemMap = invoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
                    Set<Long> orderIdSet = invoiceItemPOS.stream().filter(e -> e.getOrderId() != null).map(FscInvoiceItemPO::getOrderId).collect(Collectors.toSet());
                    // Order details are fetched only when isQryOrder is exactly 1 and at least one
                    // item carries an order id. Otherwise rows get an order count but empty order
                    // lists.
                    if (!CollectionUtils.isEmpty(orderIdSet) && reqBO.getIsQryOrder() != null && reqBO.getIsQryOrder() == 1) {
                        //查询订单明细列表
                        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
                        // A single page of up to 1000 orders is requested. Orders beyond that are
                        // absent from orderIdInfoMap.
                        saleDetailsReqBO.setPageSize(1000);
                        saleDetailsReqBO.setOrderIdList(new ArrayList<>(orderIdSet));
                        saleDetailsReqBO.setTabId(TAB_ID);
                        //是否出参子单信息，传入参数为1 出
                        saleDetailsReqBO.setIndividually("1");
                        log.debug("发票关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
                        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
                        // A failed order query is only logged. The response still ends with code
                        // 0000, and rows just lack order summaries.
                        if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
                            log.error("查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
                        } else {
                            // Any exception while converting rows, such as a non-numeric order id
                            // in Long.valueOf, stops the loop. Orders already put in the map are
                            // kept and later ones are skipped.
                            try {
                                //查询订单成功
                                if (!CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                                    for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
                                        FscOrderInfoBO orderInfoBO = new FscOrderInfoBO();
                                        // Order number and sale voucher number are both taken from
                                        // the sale voucher number.
                                        orderInfoBO.setOrderId(Long.valueOf(row.getOrderId()));
                                        orderInfoBO.setSaleVoucherId(Long.valueOf(row.getSaleVoucherId()));
                                        orderInfoBO.setOrderNo(row.getSaleVoucherNo());
                                        orderInfoBO.setSaleVoucherNo(row.getSaleVoucherNo());

                                        // The order amount is the sum of its child orders' sale
                                        // fee money, with null values skipped. For example,
                                        // children with 10.5, null and 4.5 give 15.0.
                                        BigDecimal saleFeeMoney = BigDecimal.ZERO;
                                        for (UocPebChildOrderAbilityBO childOrderAbilityBO : row.getChildOrderList()) {
                                            //订单应付
                                            if (childOrderAbilityBO.getSaleFeeMoney() != null) {
                                                saleFeeMoney = saleFeeMoney.add(new BigDecimal(childOrderAbilityBO.getSaleFeeMoney()));
                                            }
                                        }
                                        orderInfoBO.setSaleFeeMoney(saleFeeMoney);
                                        orderIdInfoMap.put(Long.valueOf(row.getOrderId()), orderInfoBO);
                                    }
                                }
                            } catch (Exception e) {
                                log.error("封装异常" + e.getMessage());
                            }

                        }
                    }
                }
            }
        }

        // The export path loads relations for several refund ids at once and groups them by refund
        // id. Later, each relation becomes its own output row.
        if (!CollectionUtils.isEmpty(reqBO.getExportRefundRelationIds())) {
            //提取应退总金额
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setRefundIds(reqBO.getExportRefundRelationIds());
            List<FscInvoiceRefundRelationPO> refundRelationPOList = fscInvoiceRefundRelationMapper.getList(refundRelationPO);
            if (!CollectionUtils.isEmpty(refundRelationPOList)) {
                // Unlike the maps above, groupingBy keeps every relation, so one refund id can
                // cover many invoices without a duplicate-key failure.
                refundIdRelationMap = refundRelationPOList.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getRefundId));
                refundQualityAmtList.addAll(refundRelationPOList);
                FscInvoiceRefundRelationPO refundRelation = refundRelationPOList.stream().filter(item -> (reqBO.getRefundRelationId() == null || Objects.equals(item.getRefundId(), reqBO.getRefundRelationId())) && (reqBO.getContractId() == null || Objects.equals(item.getContractId(), reqBO.getContractId()))).findFirst().orElse(new FscInvoiceRefundRelationPO());
                if (Objects.nonNull(refundRelation)) {
                    rspBO.setRefundType(refundRelation.getRefundType());
                    rspBO.setRefundTypeStr(refundTypeMap.get(String.valueOf(refundRelation.getRefundType())));
                }

                // Null invoice ids are dropped before the item query, and the set removes repeats.
                Set<Long> invoiceIdSet = refundRelationPOList.stream().filter(e -> e.getInvoiceId() != null).map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toSet());
                //查询关联订单
                FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
                searchInvoiceItemPO.setInvoiceIds(new ArrayList<>(invoiceIdSet));
                List<FscInvoiceItemPO> invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
                if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
                    // This replaces any item map built by the refundRelationId block, so on export
                    // the order counts come from the export invoices' items.
                    invoiceIdItemMap = invoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
                }
            }
        }

        //收集长度大于13位的发票号，用于查询电子发票文件地址
        List<String> invoiceNOList = new ArrayList<>();
        // The first pass over the rows normalises invoice numbers and collects those longer than
        // 13 characters. For example, a 20-character number is collected and an 8-character one is
        // not. The list is later used to look up electronic invoice file URLs.
        if (!CollectionUtils.isEmpty(fscComInvoiceListPageQueryBusiRspBO.getRows())) {
            fscComInvoiceListPageQueryBusiRspBO.getRows().forEach(x -> {
                if ((FscConstants.FscInvoiceCategory.FULL.equals(x.getInvoiceCategory())) && x.getInvoiceNo() != null && x.getInvoiceCode() != null) {
                    //当有发票代码时，拼接发票代码和发票号码作为新的发票号码，同时将发票代码置空
                    x.setInvoiceNo(x.getInvoiceCode() + x.getInvoiceNo());
                    x.setInvoiceCode(null);
                }
                // The length test runs after the code has been joined in front of the number, so a
                // short number can qualify once its code is prepended.
                if (Objects.nonNull(x.getInvoiceNo()) && x.getInvoiceNo().length() > 13) {
                    invoiceNOList.add(x.getInvoiceNo());
                }
            });
        }
        // The status dictionary gets a fallback label for PART_RED when the stored dictionary
        // lacks that code, so partially reversed invoices still show text.
        Map<String, String> invoiceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_STATUS");
        if (!invoiceStatusMap.containsKey(FscConstants.FscInvoiceStatus.PART_RED.toString())) {
            invoiceStatusMap.put(FscConstants.FscInvoiceStatus.PART_RED.toString(), "部分红冲");
        }

        // A second status dictionary supplies a separate label per status code for
        // statusSettleQueryStr.
        Map<String, String> invoiceStatusSettleQueryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_STATUS_SETTLE_QUERY");


        BigDecimal qryRefundAllAmt = BigDecimal.ZERO;

        BigDecimal refundQualityAllAmt = BigDecimal.ZERO;

        log.debug("refundQualityAmtList:{}", JSONObject.toJSONString(refundQualityAmtList));
        // Refund type and its text per invoice come from a separate getRefundType query. When an
        // invoice appears twice, the merge function keeps the first entry.
        Map<Long, FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOMap = new HashMap<>();
        if (Objects.nonNull(reqBO.getRefundRelationId())) {
            FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            fscInvoiceRefundRelationPO.setRefundId(reqBO.getRefundRelationId());
            List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getRefundType(fscInvoiceRefundRelationPO);
            if (!CollectionUtils.isEmpty(invoiceRefundRelationPOList)) {
                fscInvoiceRefundRelationPOMap = invoiceRefundRelationPOList.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, Function.identity(), (k1, k2) -> k1));
            }
        }
        if (!CollectionUtils.isEmpty(fscComInvoiceListPageQueryBusiRspBO.getRows())) {
            for (InvoiceBO row : fscComInvoiceListPageQueryBusiRspBO.getRows()) {
                // The earlier pass already cleared invoiceCode on joined rows, so the code cannot
                // be prepended twice.
                if ((FscConstants.FscInvoiceCategory.FULL.equals(row.getInvoiceCategory())) && row.getInvoiceNo() != null && row.getInvoiceCode() != null) {
                    //当有发票代码时，拼接发票代码和发票号码作为新的发票号码，同时将发票代码置空
                    row.setInvoiceNo(row.getInvoiceCode() + row.getInvoiceNo());
                    row.setInvoiceCode(null);
                }

                // The qryRefundId amount is applied first. The refundRelationId relation below
                // replaces it when both cover the same invoice.
                if (refundRelationMap.get(row.getInvoiceId()) != null) {
                    row.setQryRefundAmt(refundRelationMap.get(row.getInvoiceId()));
                }
                // A matching relation also replaces the row's status with the relation's invoice
                // status, and the status texts are set only when the dictionary knows that code.
                if (refundRelationPOMap.containsKey(row.getInvoiceId())) {
                    FscInvoiceRefundRelationPO refundRelationPO = refundRelationPOMap.get(row.getInvoiceId());
                    row.setQryRefundAmt(refundRelationPO.getRefundAmt());
                    row.setQryTaxAmt(refundRelationPO.getTaxAmt());
                    row.setQryUntaxAmt(refundRelationPO.getUntaxAmt());
                    row.setStatus(refundRelationPO.getInvoiceStatus());
                    if (!CollectionUtils.isEmpty(invoiceStatusMap) && refundRelationPO.getInvoiceStatus() != null) {
                        if (invoiceStatusMap.containsKey(refundRelationPO.getInvoiceStatus().toString())) {
                            //设置汉字
                            row.setStatusStr(invoiceStatusMap.get(refundRelationPO.getInvoiceStatus().toString()));
                            row.setStatusSettleQueryStr(invoiceStatusSettleQueryMap.get(refundRelationPO.getInvoiceStatus().toString()));
                        }
                    }
                }


                // Relations from all three queries are searched in the order they were added. A
                // row with no match gets an empty relation, which counts as a quality amount of
                // zero.
                if (!CollectionUtils.isEmpty(refundQualityAmtList)) {
                    // The first matching relation of this row's invoice is picked, so each row
                    // gets its own quality amount.
                    FscInvoiceRefundRelationPO refundRelationPO = refundQualityAmtList.stream().filter(item -> Objects.equals(item.getInvoiceId(), row.getInvoiceId()) && (reqBO.getRefundRelationId() == null || Objects.equals(item.getRefundId(), reqBO.getRefundRelationId())) && (reqBO.getContractId() == null || Objects.equals(item.getContractId(), reqBO.getContractId()))).findFirst().orElse(new FscInvoiceRefundRelationPO());
                    log.debug("refundRelationPO:{}", JSONObject.toJSONString(refundRelationPO));
                    if (Objects.nonNull(refundRelationPO)) {
                        // Worked example: with a quality amount of 20, a remaining refund of 100
                        // becomes 80 and a queried refund of 50 becomes 70. If the row's remaining
                        // refund is null, it becomes -20, and a null queried refund becomes 20.
                        BigDecimal refundQualityAmt = Objects.nonNull(refundRelationPO.getRefundQualityAmt()) ? refundRelationPO.getRefundQualityAmt() : BigDecimal.ZERO;
                        row.setRefundQualityAmt(refundQualityAmt);
                        refundQualityAllAmt = refundQualityAllAmt.add(row.getRefundQualityAmt());
                        BigDecimal leaveRefundAmt = Objects.nonNull(row.getLeaveRefundAmt()) ? row.getLeaveRefundAmt().subtract(refundQualityAmt) : BigDecimal.ZERO.subtract(refundQualityAmt);
                        row.setLeaveRefundAmt(leaveRefundAmt);
                        BigDecimal qryRefundAmt = Objects.nonNull(row.getQryRefundAmt()) ? row.getQryRefundAmt().add(refundQualityAmt) : BigDecimal.ZERO.add(refundQualityAmt);
                        row.setQryRefundAmt(qryRefundAmt);

                        // The response total sums each row's queried refund after the quality
                        // amount has been added. Rows are counted only when at least one relation
                        // was loaded; otherwise both totals stay zero.
                        qryRefundAllAmt = qryRefundAllAmt.add(row.getQryRefundAmt());

                        log.debug("row:{}", JSONObject.toJSONString(row));
                    }
                }


                //关联订单数量
                if (invoiceIdItemMap.containsKey(row.getInvoiceId())) {
                    // The order count is the number of distinct non-null order ids on the
                    // invoice's items. The info list holds only orders found in orderIdInfoMap.
                    // For example, 3 ids with 2 found gives orderNum 3 and a 2-entry list.
                    Set<Long> orderIdSet = invoiceIdItemMap.get(row.getInvoiceId()).stream().filter(e -> e.getOrderId() != null).map(FscInvoiceItemPO::getOrderId).collect(Collectors.toSet());
                    if (!CollectionUtils.isEmpty(orderIdSet)) {
                        row.setOrderNum(orderIdSet.size());
                        List<FscOrderInfoBO> orderInfoList = new ArrayList<>();
                        for (Long orderId : orderIdSet) {
                            if (orderIdInfoMap.containsKey(orderId)) {
                                FscOrderInfoBO orderInfoBO = orderIdInfoMap.get(orderId);
                                orderInfoList.add(orderInfoBO);
                            }
                        }
                        row.setOrderInfoList(orderInfoList);
                    }
                }

                //查询电子发票xml及ofd文件地址
                if (!CollectionUtils.isEmpty(invoiceNOList) && reqBO.getRefundFlag() == null) {

                    // URL lookup runs only when long invoice numbers were collected and refundFlag
                    // is absent. It fetches a token for the configured agent user, then queries
                    // URLs for all collected numbers and copies them onto every row whose full
                    // invoice number matches.
                    QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
                    qryUnifySettleTokenReqBO.setUserId(agent);
                    QryUnifySettleTokenAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
                    // A token failure throws FscBusinessException, which aborts the whole response
                    // rather than only omitting the URLs.
                    if (!pebExtUnifySettleTokenQryAbilityRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + pebExtUnifySettleTokenQryAbilityRspBO.getMsg());
                    }

                    FscUnifySettleXmlInvoiceReqBO fscUnifySettleXmlInvoiceReqBO = new FscUnifySettleXmlInvoiceReqBO();
                    fscUnifySettleXmlInvoiceReqBO.setInvoiceNOList(invoiceNOList);
                    fscUnifySettleXmlInvoiceReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                    FscUnifySettleXmlInvoiceRspBO fscUnifySettleXmlInvoiceRspBO = fscUnifySettleRelatedInterfacesAtomService.qryXmlInvoiceList(fscUnifySettleXmlInvoiceReqBO);
                    if (fscUnifySettleXmlInvoiceRspBO != null && !CollectionUtils.isEmpty(fscUnifySettleXmlInvoiceRspBO.getFscUnifySettleXmlInvoiceBOList())) {
                        // Matching compares the returned full invoice number with the row's
                        // normalised number by exact string equality. Each URL is copied only when
                        // it is non-null, so a missing OFD URL does not clear an XML URL.
                        fscUnifySettleXmlInvoiceRspBO.getFscUnifySettleXmlInvoiceBOList().forEach(f -> {
                            fscComInvoiceListPageQueryBusiRspBO.getRows().forEach(x -> {
                                if (Objects.nonNull(f.getAllEinvno()) && Objects.nonNull(x.getInvoiceNo()) && Objects.nonNull(f.getXmlUrl())) {
                                    if (f.getAllEinvno().equals(x.getInvoiceNo())) {
                                        x.setXmlUrl(f.getXmlUrl());
                                    }
                                }
                                if (Objects.nonNull(f.getAllEinvno()) && Objects.nonNull(x.getInvoiceNo()) && Objects.nonNull(f.getOfdUrl())) {
                                    if (f.getAllEinvno().equals(x.getInvoiceNo())) {
                                        x.setOfdUrl(f.getOfdUrl());
                                    }
                                }
                            });
                        });
                    }
                }

                // Refund type from the getRefundType query overrides any per-row type set earlier,
                // but it applies only to invoices found in that query.
                if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOMap) && fscInvoiceRefundRelationPOMap.containsKey(row.getInvoiceId())) {
                    row.setRefundType(fscInvoiceRefundRelationPOMap.get(row.getInvoiceId()).getRefundType());
                    row.setRefundTypeStr(fscInvoiceRefundRelationPOMap.get(row.getInvoiceId()).getRefundTypeStr());
                }
            }
        }

        // Totals and rows are set before the export step, so on export the totals still reflect
        // the per-row pass over the search page.
        rspBO.setQryRefundAllAmt(qryRefundAllAmt);

        rspBO.setRefundQualityAllAmt(refundQualityAllAmt);

        rspBO.setRows(fscComInvoiceListPageQueryBusiRspBO.getRows());

        // On export, the page rows are replaced by one row per relation of each requested refund
        // id, in request order. An invoice linked to several refunds appears once per refund, with
        // that refund's amounts and status.
        if (!CollectionUtils.isEmpty(reqBO.getExportRefundRelationIds()) && !CollectionUtils.isEmpty(rspBO.getRows())) {
            // Rows are indexed by invoice id. A page holding the same invoice id twice makes toMap
            // throw.
            Map<Long, InvoiceBO> invoiceMap = rspBO.getRows().stream().collect(Collectors.toMap(e -> e.getInvoiceId(), o -> o));
            List<InvoiceBO> exportItems = new ArrayList<>();
            for (Long exportRefundRelationId : reqBO.getExportRefundRelationIds()) {
                if (refundIdRelationMap.containsKey(exportRefundRelationId)) {
                    List<FscInvoiceRefundRelationPO> refundRelationPOList = refundIdRelationMap.get(exportRefundRelationId);
                    for (FscInvoiceRefundRelationPO refundRelationPO : refundRelationPOList) {
                        if (invoiceMap.containsKey(refundRelationPO.getInvoiceId())) {
                            // Each output row is a JSON deep copy, so setting one relation's
                            // amounts does not overwrite another copy of the same invoice.
                            InvoiceBO item = JSONObject.parseObject(JSONObject.toJSONString(invoiceMap.get(refundRelationPO.getInvoiceId())), InvoiceBO.class);
                            item.setQryRefundAmt(refundRelationPO.getRefundAmt());
                            item.setQryTaxAmt(refundRelationPO.getTaxAmt());
                            item.setQryUntaxAmt(refundRelationPO.getUntaxAmt());
                            item.setStatus(refundRelationPO.getInvoiceStatus());
                            if (!CollectionUtils.isEmpty(invoiceStatusMap) && refundRelationPO.getInvoiceStatus() != null) {
                                if (invoiceStatusMap.containsKey(refundRelationPO.getInvoiceStatus().toString())) {
                                    //设置汉字
                                    item.setStatusStr(invoiceStatusMap.get(refundRelationPO.getInvoiceStatus().toString()));
                                    item.setStatusSettleQueryStr(invoiceStatusSettleQueryMap.get(refundRelationPO.getInvoiceStatus().toString()));
                                }
                            }
                            exportItems.add(item);
                        }
                    }
                }
            }
            // recordsTotal becomes the export row count, while total and pageNo keep the search
            // service's values.
            rspBO.setRows(exportItems);
            rspBO.setRecordsTotal(exportItems.size());
        }
        // Attachments and the contract remark load only when both refundId and contractId are
        // given. These ids are separate from qryRefundId and refundRelationId used above.
        if (null != reqBO.getRefundId() && null != reqBO.getContractId()) {
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setFscOrderId(reqBO.getRefundId());
            attachmentPO.setObjId(reqBO.getContractId());
            attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
            List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentPO);
            // The attachment list is empty rather than null when nothing matches, and each entry
            // copies its matching properties from the stored attachment.
            List<AttachmentBO> fileList = new ArrayList<>(list.size());
            if (!CollectionUtils.isEmpty(list)) {
                for (FscAttachmentPO fscAttachmentPO : list) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    BeanUtils.copyProperties(fscAttachmentPO, attachmentBO);
                    fileList.add(attachmentBO);
                }
            }
            rspBO.setAttachmentList(fileList);
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setRefundId(reqBO.getRefundId());
            relationPO.setContractId(reqBO.getContractId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(relationPO);
            // The contract remark is taken from the first relation returned, or null when none
            // exist.
            rspBO.setContractRemark(CollectionUtils.isEmpty(fscOrderRelationPOList) ? null : fscOrderRelationPOList.get(0).getContractRemark());
        }
        // Success is always reported here. Order-query failures and conversion errors above are
        // only logged.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Runs the same list pipeline, then fetches settlement orders for the request's fscOrderIds
     * and copies names and numbers onto each row with a matching fscOrderId. Rows without a match
     * keep their values.
     */
    @PostMapping("getComInvoiceOrderDownload")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceOrderDownload(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO) {
        FscComInvoiceListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComInvoiceListPageQueryBusiReqBO.class);
        //商城发票列表查询
        FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO = fscEsQryComInvoiceListBusiService.esQryComInvoiceList(fscComOrderListPageQueryBusiReqBO);
        FscComInvoiceListQueryAbilityRspBO rspBO1 = transFscComOrderListQueryAbilityRspBO(reqBO, fscComInvoiceListPageQueryBusiRspBO);

        FscComOrderListPageQueryBusiReqBO busiReq = new FscComOrderListPageQueryBusiReqBO();
        busiReq.setFscOrderIds(reqBO.getFscOrderIds());
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(busiReq);
        // Settlement orders are keyed by fscOrderId. A repeated id in the search result makes
        // toMap throw.
        Map<Long, FscComOrderListBO> orderItemPOMap = fscComOrderListPageQueryBusiRspBO.getRows().stream().collect(Collectors.toMap(FscComOrderListBO::getFscOrderId, Function.identity()));
        rspBO1.getRows().forEach(x -> {
            FscComOrderListBO fscComOrderListBO = orderItemPOMap.get(x.getFscOrderId());
            if(Objects.nonNull(fscComOrderListBO)){
                if(Objects.nonNull(fscComOrderListBO.getPurPlaceOrderName())) {
                    // Repeated purchase-place names are removed and the rest joined with commas.
                    // For example, A, B, A becomes "A,B".
                    x.setPurPlaceOrderName(fscComOrderListBO.getPurPlaceOrderName().stream().distinct().collect(Collectors.joining(",")));
                }
                x.setBuynerName(fscComOrderListBO.getBuynerName());
                x.setOperatorName(fscComOrderListBO.getOperatorName());
                x.setFscOrderNo(fscComOrderListBO.getFscOrderNo());
                x.setCreateOperName(fscComOrderListBO.getCreateOperName());
                x.setSupplierName(fscComOrderListBO.getSupplierName());
                x.setInvoiceRemark(fscComOrderListBO.getInvoiceRemark());
            }

        });
        return rspBO1;
    }

    @Autowired
    private FscComInvoiceListPageQueryByDataBaseAbilityService fscComInvoiceListPageQueryByDataBaseAbilityService;

    @Resource(name = "fscRetrieveInvoiceProducerBean")
    private ProxyMessageProducer fscRetrieveInvoiceProducerBean;

    /**
     * Topic and tag names come from properties and default to their own literal names.
     */
    @Value("${RETRIEVE_INVOICE_TOPIC:RETRIEVE_INVOICE_TOPIC}")
    private String RETRIEVE_INVOICE_TOPIC;

    @Value("${RETRIEVE_INVOICE_TAG:RETRIEVE_INVOICE_TAG}")
    private String RETRIEVE_INVOICE_TAG;

    /**
     * Copies paging data and rows unchanged and marks success, with none of the refund, order, URL
     * or attachment enrichment done by the overload above.
     */
    private FscComInvoiceListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO) {
        FscComInvoiceListQueryAbilityRspBO rspBO = new FscComInvoiceListQueryAbilityRspBO();
        rspBO.setPageNo(fscComInvoiceListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComInvoiceListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComInvoiceListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComInvoiceListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
