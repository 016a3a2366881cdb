/*
 * Builds Elasticsearch search request bodies, as JSON strings, from the finance module's
 * list-query request objects. Each public build method turns the non-empty fields of its request
 * into clauses of one top-level bool query: must conditions, must_not exclusions and nested should
 * groups. It then picks a sort and passes query, sort and page to getQueryString, which writes
 * size, from, query and sort. Some requests get an aggregation-only body with size 0 instead: tab
 * counts and overtime buckets in buildComOrderEsSql, and field sums in buildComRefundEsSql. Two
 * static settings injected by Spring, the result-window cap and the deleted-state switch, are read
 * while building, so the bean must exist before the first call.
 */
package com.zenronix.fsc.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.aggregations.bucket.range.DateRangeAggregationBuilder;
import org.elasticsearch.search.aggregations.bucket.terms.TermsAggregationBuilder;
import org.elasticsearch.search.aggregations.metrics.SumAggregationBuilder;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class FscBuildEsQrySqlConditionUtil {

    /**
     * Upper bound for the size written into every paged request, and the fallback page size when
     * buildComOrderEsSql receives none. It comes from es.max.page.size and defaults to 10000.
     * Being static, one value serves every instance and every call.
     */
    private static Integer maxPageSize;

    /**
     * When true, buildComOrderEsSql excludes documents whose orderState is the DEL state. It is
     * read from FSC_DEL_PRINT_FLAG and defaults to true. The sale-approval and purchaser builders
     * exclude DEL regardless of this switch.
     */
    private static Boolean delFlag;

    /**
     * Spring calls this instance setter while creating the bean, but it writes the shared static
     * field, so the value set at creation serves all later calls.
     */
    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    /**
     * Same pattern as the page-size setter: an injected instance setter that fills the static
     * switch read by buildComOrderEsSql.
     */
    @Value("${FSC_DEL_PRINT_FLAG:true}")
    public void setDelFlag(Boolean delFlag){
        this.delFlag=delFlag;
    }

    /**
     * Builds the general finance-order list search. Each non-empty request field adds one
     * condition to a single top-level bool. Text fields become substring wildcards, ids and codes
     * become exact terms, and paired bounds become one range. For most numeric ids, 0 counts as
     * absent. The method returns one of three bodies: a tab-count aggregation when isQueryTab is
     * true, an overtime date-range aggregation when overtimeDate is set, or otherwise a paged,
     * sorted search built by getQueryString.
     */
    public String buildComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
        // All conditions gather in this bool. must adds an AND condition and mustNot an exclusion.
        // A nested bool that holds only should clauses acts as an OR group, in which at least one
        // branch must match for the document to pass.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        if (Objects.nonNull(reqBO.getShouldPayMethod())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("shouldPayMethod", reqBO.getShouldPayMethod()));
        }

        if (!StringUtils.isEmpty(reqBO.getPostingStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("postingStatus", reqBO.getPostingStatus()));
        }

        if (reqBO.getPushFinanceStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushFinanceStatus", reqBO.getPushFinanceStatus()));
        }

        // Write-off add filter. A document passes if purNotWriteOffAmount is above 0, or if it is
        // exactly 0 and writeOffAddStatus is not 1. For example, an amount of 50 passes, an amount
        // of 0 with status 0 passes, and an amount of 0 with status 1 is rejected.
        if (FscConstants.FinanceWriteOffType.ADD.equals(reqBO.getFinanceWriteOffFlag())) {
            BoolQueryBuilder shouldQery = QueryBuilders.boolQuery();
            RangeQueryBuilder shouldQeryGt = QueryBuilders.rangeQuery("purNotWriteOffAmount");
            shouldQeryGt.gt(0);
            shouldQery.should(shouldQeryGt);
            BoolQueryBuilder shoudQueryEq = QueryBuilders.boolQuery();
            shoudQueryEq.mustNot(QueryBuilders.termQuery("writeOffAddStatus", 1));
            shoudQueryEq.must(QueryBuilders.termQuery("purNotWriteOffAmount", 0));
            shouldQery.should(shoudQueryEq);
            boolQueryBuilder.must(shouldQery);
        }

        // Cancel filter: keeps only documents with a positive purWriteOffAmount and
        // writeOffAddStatus equal to 1.
        if (FscConstants.FinanceWriteOffType.CANCELED.equals(reqBO.getFinanceWriteOffFlag())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("purWriteOffAmount");
            rangeQueryBuilder.gt(0);
            boolQueryBuilder.must(rangeQueryBuilder);
            boolQueryBuilder.must(QueryBuilders.termQuery("writeOffAddStatus", 1));
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (null != reqBO.getPayMethod()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payMethod", reqBO.getPayMethod()));
        }

        if (null != reqBO.getContractType()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("contractType", reqBO.getContractType()));
        }

        if (null != reqBO.getBusinessType()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("businessType", reqBO.getBusinessType()));
        }

        // Substring match on the keyword sub-field. Wrapping the text in * on both sides finds it
        // anywhere in the stored value, and the match is case-sensitive. A * or ? typed by the
        // user also acts as a wildcard. The same pattern is used for the name and number filters
        // further down.
        if (StringUtils.isNotEmpty(reqBO.getVendorSiteName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("vendorSiteName.keyword", "*" + reqBO.getVendorSiteName() + "*"));
        }
        // One search text is tried against both contractNo and proContractNo, and the document
        // passes if either field contains it.
        if (StringUtils.isNotBlank(reqBO.getContractNoQuery())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("contractNo.keyword", "*" + reqBO.getContractNoQuery() + "*"));
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("proContractNo.keyword", "*" + reqBO.getContractNoQuery() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getProContractNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("proContractNo.keyword", "*" + reqBO.getProContractNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getProContractName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("proContractName.keyword", "*" + reqBO.getProContractName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getContractName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("contractName.keyword", "*" + reqBO.getContractName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getFuncAccountName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("funcAccountName.keyword", "*" + reqBO.getFuncAccountName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getUnifyDeptName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("unifyDeptName.keyword", "*" + reqBO.getUnifyDeptName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getRefundNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("refundNo.keyword", "*" + reqBO.getRefundNo() + "*"));
        }

        // The single status is wrapped in a one-element list, so this terms query behaves like an
        // exact match of invoiceStatus on that one value.
        if (reqBO.getInvoiceStatus() != null) {
            List<Integer> invoiceStatusList = new ArrayList<>(1);
            invoiceStatusList.add(reqBO.getInvoiceStatus());
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceStatus", invoiceStatusList));
        }

        // Enabled only by the exact text "1". A document passes in either of two cases. In the
        // first, it is one of the two CX order types, is not on settle platform YES_Y, and has
        // receiveType OPERATION. In the second, it is in matchmaking trade mode.
        if ("1".equals(reqBO.getIsQryCentralizedProcurement())) {
            BoolQueryBuilder shouldQueryBuilder1 = QueryBuilders.boolQuery();
            BoolQueryBuilder shouldQueryBuilder2 = QueryBuilders.boolQuery();
            List<Integer> orderTypeList = new ArrayList<>(2);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            shouldQueryBuilder2.must(QueryBuilders.termsQuery("orderType",orderTypeList));
            shouldQueryBuilder2.mustNot(QueryBuilders.termQuery("settlePlatform", FscConstants.SettlePlatform.YES_Y));
            shouldQueryBuilder2.must(QueryBuilders.matchPhraseQuery("receiveType",FscConstants.FscOrderReceiveType.OPERATION));
            BoolQueryBuilder shouldQueryBuilder3 = QueryBuilders.boolQuery();
            shouldQueryBuilder3.must(QueryBuilders.termQuery("tradeMode", FscConstants.FscTradeMode.MATCHMAKING_MODE));
            shouldQueryBuilder1.should(shouldQueryBuilder2);
            shouldQueryBuilder1.should(shouldQueryBuilder3);
            boolQueryBuilder.must(shouldQueryBuilder1);
        }

        // The flag is tested with contains, so "1", "2" and "1,2" pick one or both branches, and
        // each branch becomes one alternative of the outer OR group. The orderState lists are
        // looked up in tabInfoMap under fixed tab keys. A null map is replaced by an empty one so
        // that the lookups do not dereference null.
        if (StringUtils.isNotBlank(reqBO.getIsQryPurSideCentralizedProcurement())) {
            BoolQueryBuilder shouldQueryBuilder1 = QueryBuilders.boolQuery();
            Map<String, List<String>> tabInfoMap = reqBO.getTabInfoMap() == null ? new HashMap<>(0) : reqBO.getTabInfoMap();
            // Branch "1" is itself an OR of two cases. The first covers inspection-settled CX
            // orders made by operation with receiveType 1. The second covers order-settled,
            // trade-model orders made by operation with receiveType 1 whose purOrderState is one
            // of two fixed codes. Each case restricts orderState to the list stored under its own
            // tab key.
            if (reqBO.getIsQryPurSideCentralizedProcurement().contains("1")) {
                BoolQueryBuilder shouldQueryBuilder2 = QueryBuilders.boolQuery();
                BoolQueryBuilder shouldQueryBuilder3 = QueryBuilders.boolQuery();
                List<Integer> orderTypeList = new ArrayList<>(2);
                orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
                orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
                shouldQueryBuilder3.must(QueryBuilders.termsQuery("orderType",orderTypeList));
                shouldQueryBuilder3.must(QueryBuilders.termQuery("settleType", FscConstants.SettleType.INSPECTION));
                shouldQueryBuilder3.must(QueryBuilders.matchPhraseQuery("makeType",FscConstants.FscOrderMakeType.OPERTION));
                shouldQueryBuilder3.must(QueryBuilders.termsQuery("orderState",tabInfoMap.get("41013")));
                shouldQueryBuilder3.must(QueryBuilders.matchPhraseQuery("receiveType", 1));
                BoolQueryBuilder shouldQueryBuilder4 = QueryBuilders.boolQuery();
                shouldQueryBuilder4.must(QueryBuilders.matchPhraseQuery("receiveType", 1));
                shouldQueryBuilder4.must(QueryBuilders.termQuery("settleType", FscConstants.SettleType.ORDER));
                shouldQueryBuilder4.must(QueryBuilders.termQuery("tradeMode", FscConstants.FscTradeMode.TRADE_MODEL));
                shouldQueryBuilder4.must(QueryBuilders.matchPhraseQuery("makeType",FscConstants.FscOrderMakeType.OPERTION));
                shouldQueryBuilder4.must(QueryBuilders.termsQuery("orderState",tabInfoMap.get("41015")));
                shouldQueryBuilder4.must(QueryBuilders.termsQuery("purOrderState",Arrays.asList(1014,1002)));
                shouldQueryBuilder2.should(shouldQueryBuilder3);
                shouldQueryBuilder2.should(shouldQueryBuilder4);
                shouldQueryBuilder1.should(shouldQueryBuilder2);
            }
            // Branch "2" keeps matchmaking-mode orders made by the supplier whose orderState is in
            // the list stored under its tab key.
            if (reqBO.getIsQryPurSideCentralizedProcurement().contains("2")) {
                BoolQueryBuilder shouldQueryBuilder3 = QueryBuilders.boolQuery();
                shouldQueryBuilder3.must(QueryBuilders.termQuery("tradeMode", FscConstants.FscTradeMode.MATCHMAKING_MODE));
                shouldQueryBuilder3.must(QueryBuilders.matchPhraseQuery("makeType", FscConstants.FscOrderMakeType.SUPPLIER));
                shouldQueryBuilder3.must(QueryBuilders.termsQuery("orderState",tabInfoMap.get("41014")));
                shouldQueryBuilder1.should(shouldQueryBuilder3);
            }
            // If the flag is non-blank but contains neither digit, the outer group ends up with no
            // clauses. An empty bool matches every document, so the flag then filters nothing.
            boolQueryBuilder.must(shouldQueryBuilder1);
        }

        if (null != reqBO.getReceivePayOrderState()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receivePayOrderState", reqBO.getReceivePayOrderState()));
        }

        // Two independent settle-platform conditions: one excludes a value and the other requires
        // one. If both are given the same value, no document can match.
        if (reqBO.getNoSettlePlatform() != null) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("settlePlatform", reqBO.getNoSettlePlatform()));
        }
        if (reqBO.getSettlePlatform() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("settlePlatform", reqBO.getSettlePlatform()));
        }

        if (reqBO.getNoFscType() != null) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("fscType", reqBO.getNoFscType()));
        }

        if (reqBO.getPaySource() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("paySource", reqBO.getPaySource()));
        }

        // Date bounds are turned into epoch milliseconds with getTime. Either bound may be
        // missing, which leaves that side of the range open, and both given bounds are inclusive.
        if (null != reqBO.getPushTimeEff() || null != reqBO.getPushTimeExp()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("pushTime");
            if (null != reqBO.getPushTimeEff()) {
                rangeQueryBuilder.gte(reqBO.getPushTimeEff().getTime());
            }
            if (null != reqBO.getPushTimeExp()) {
                rangeQueryBuilder.lte(reqBO.getPushTimeExp().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (!StringUtils.isEmpty(reqBO.getPushResult())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushResult.keyword", reqBO.getPushResult()));
        }

        // Money bounds are converted from their numeric request type to double before the
        // inclusive comparison against shouldPayAmount.
        if (reqBO.getShouldPayAmountMin() != null || reqBO.getShouldPayAmountMax() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayAmount");
            if (reqBO.getShouldPayAmountMin() != null) {
                rangeQueryBuilder.gte(reqBO.getShouldPayAmountMin().doubleValue());
            }
            if (reqBO.getShouldPayAmountMax() != null) {
                rangeQueryBuilder.lte(reqBO.getShouldPayAmountMax().doubleValue());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // orderCreateTimeList is compared as a range. For a field holding several values, a
        // document matches when any one of its stored values falls inside the range.
        if (reqBO.getOrderCreateTimeEff() != null || reqBO.getOrderCreateTimeExp() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("orderCreateTimeList");
            if (reqBO.getOrderCreateTimeEff() != null) {
                rangeQueryBuilder.gte(reqBO.getOrderCreateTimeEff().getTime());
            }
            if (reqBO.getOrderCreateTimeExp() != null) {
                rangeQueryBuilder.lte(reqBO.getOrderCreateTimeExp().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // Same open-ended inclusive range pattern, applied to inspectionTimeList with
        // epoch-millisecond bounds.
        if (reqBO.getInspectionCreateTimeEff() != null || reqBO.getInspectionCreateTimeExp() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("inspectionTimeList");
            if (reqBO.getInspectionCreateTimeEff() != null) {
                rangeQueryBuilder.gte(reqBO.getInspectionCreateTimeEff().getTime());
            }
            if (reqBO.getInspectionCreateTimeExp() != null) {
                rangeQueryBuilder.lte(reqBO.getInspectionCreateTimeExp().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (null != reqBO.getPayState()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payState", reqBO.getPayState()));
        }
        if (null != reqBO.getPayType()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payType", reqBO.getPayType()));
        }
        // payType and payTypeList are applied independently. When both are set, the single value
        // must also be in the list, or nothing matches.
        if (!CollectionUtils.isEmpty(reqBO.getPayTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payType", reqBO.getPayTypeList()));
        }
        if (null != reqBO.getSettleType()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("settleType", reqBO.getSettleType()));
        }
        if (null != reqBO.getObjectType()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("objectType", reqBO.getObjectType()));
        }
        if (!StringUtils.isEmpty(reqBO.getOrderCodeStr())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderCodeStr.keyword", "*" + reqBO.getOrderCodeStr() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOrderOperStr())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderOperStr.keyword", "*" + reqBO.getOrderOperStr() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOperationName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operationName.keyword", "*" + reqBO.getOperationName() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOperatorName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operatorName.keyword", "*" + reqBO.getOperatorName() + "*"));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderType", reqBO.getOrderTypeList()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getProOrgIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("proOrgId", reqBO.getProOrgIds()));
        }

        if (reqBO.getRecvId() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payeeId", reqBO.getRecvId()));
        }

        if (reqBO.getTradeMode() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("tradeMode", reqBO.getTradeMode()));
        }

        if (reqBO.getClaimStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("claimStatus", reqBO.getClaimStatus()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getClaimStatusList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("claimStatus", reqBO.getClaimStatusList()));
        }

        if (reqBO.getWriteStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("writeStatus", reqBO.getWriteStatus()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getWriteStatusList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("writeStatus", reqBO.getWriteStatusList()));
        }

        if (!StringUtils.isEmpty(reqBO.getBuynerName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("buynerName.keyword", "*" + reqBO.getBuynerName() + "*"));
        }

        // Buyer scope. Documents whose buynerNo is in the list pass. When otherCreateOperId is
        // given, documents created by that operator pass as well, even if their buyer is outside
        // the list.
        if (!CollectionUtils.isEmpty(reqBO.getBuyerNoList())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (reqBO.getOtherCreateOperId() != null) {
                shouldQueryBuilder.should(QueryBuilders.termQuery("createOperId", reqBO.getOtherCreateOperId()));
            }
            shouldQueryBuilder.should(QueryBuilders.termsQuery("buynerNo", reqBO.getBuyerNoList()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (!StringUtils.isEmpty(reqBO.getObjectNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("busiObjectNos.keyword", "*" + reqBO.getObjectNo() + "*"));
        }

        if (reqBO.getBusiStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("busiStatus", reqBO.getBusiStatus()));
        }

        if (Objects.nonNull(reqBO.getPaymentMethod())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("paymentMethod", reqBO.getPaymentMethod()));
        }

        // For supplierId and the other ids that follow, a value of 0 is treated like null and adds
        // no filter.
        if (reqBO.getSupplierId() != null && reqBO.getSupplierId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }

        // queryId matches a document from either side of the payment: as its payerId or as its
        // payeeId.
        if (reqBO.getQueryId() != null && reqBO.getQueryId() != 0) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId", reqBO.getQueryId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId", reqBO.getQueryId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (reqBO.getPurchaserId() != null && reqBO.getPurchaserId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId", reqBO.getPurchaserId()));
        }

        // buynerNo is numeric in the request but is matched against its string form in the index.
        if (reqBO.getBuynerNo() != null && reqBO.getBuynerNo() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("buynerNo", String.valueOf(reqBO.getBuynerNo())));
        }

        if (reqBO.getProOrgId() != null && reqBO.getProOrgId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId", reqBO.getProOrgId()));
        }

        // When isSpPurchaseQry is 1, only documents created by this operator match. Otherwise,
        // documents where the operator is recorded as purPlaceOrderId also match.
        if (reqBO.getCreateOperId() != null && reqBO.getCreateOperId() != 0) {
            if (reqBO.getIsSpPurchaseQry() != null && reqBO.getIsSpPurchaseQry() == 1) {
                boolQueryBuilder.must(QueryBuilders.termQuery("createOperId", reqBO.getCreateOperId()));
            } else {
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termQuery("purPlaceOrderId", reqBO.getCreateOperId()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("createOperId", reqBO.getCreateOperId()));
                boolQueryBuilder.must(shouldQueryBuilder);
            }
        }

        if (reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId", reqBO.getCreateOrgId()));
        }

        // A comma turns the input into a list of exact order numbers. For example, "A1,B2" matches
        // only A1 and B2. The parts are not trimmed, so "A1, B2" searches for " B2". Without a
        // comma, the text is a substring match.
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            if (reqBO.getOrderNo().contains(",")) {
                boolQueryBuilder.must(QueryBuilders.termsQuery("orderNo.keyword", Arrays.stream(reqBO.getOrderNo().split(",")).collect(Collectors.toList())));
            } else {
                boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
            }
        }

        if (StringUtils.isNotBlank(reqBO.getPayeeName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payeeName.keyword", "*" + reqBO.getPayeeName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getCreateOrgName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOrgName.keyword", "*" + reqBO.getCreateOrgName() + "*"));
        }

        // saleOrderNo also targets orderNo.keyword. If orderNo is also given, both conditions must
        // hold on the same field.
        if (StringUtils.isNotBlank(reqBO.getSaleOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getSaleOrderNo() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getSupplierName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getSupplierCode())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierCode.keyword", "*" + reqBO.getSupplierCode() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getPurchaserName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserName.keyword", "*" + reqBO.getPurchaserName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderConfirmName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderConfirmName.keyword", "*" + reqBO.getOrderConfirmName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getCreateOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword", "*" + reqBO.getCreateOperName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getPushNewYCResult())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("pushNewYCResult.keyword", "*" + reqBO.getPushNewYCResult() + "*"));
        }

        //EXT_ORDER_NO
        if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword", "*" + reqBO.getExtOrderNo() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }

        // Exact list match on fscOrderNo. It can be combined with the fscOrderNo substring filter
        // above, in which case both conditions apply.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderNoList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderNo.keyword", reqBO.getFscOrderNoList()));
        }

        if (StringUtils.isNotBlank(reqBO.getPayOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payOperName.keyword", "*" + reqBO.getPayOperName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getPayConfirmName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payConfirmName.keyword", "*" + reqBO.getPayConfirmName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getAcceptOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("acceptOrderNo.keyword", "*" + reqBO.getAcceptOrderNo() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getDiscountOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword", "*" + reqBO.getDiscountOperName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getPreviousHandler())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("previousHandler.keyword", "*" + reqBO.getPreviousHandler() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getAuditOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditOperName.keyword", "*" + reqBO.getAuditOperName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getContractNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("contractNo.keyword", "*" + reqBO.getContractNo() + "*"));
        }
        if (reqBO.getOrderType() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderType", reqBO.getOrderType()));
        }
        // String time bounds go through getTime, which accepts either date-time text or a
        // millisecond number, and produce an inclusive range on createTime. The arrival, audit,
        // pay-confirm, bill-time, order-confirm, discount, pay, send and operation ranges below
        // work the same way.
        if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin())) {
                rangeQueryBuilder.gte(getTime(reqBO.getCreateTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getCreateTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getArrivalTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getArrivalTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getAuditTimeStart()) || StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("auditTime");
            if (StringUtils.isNotBlank(reqBO.getAuditTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getAuditTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getAuditTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payConfirmTime");
            if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getPayConfirmTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getPayConfirmTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getBillTimeBegin()) || StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if (StringUtils.isNotBlank(reqBO.getBillTimeBegin())) {
                rangeQueryBuilder.gte(getTime(reqBO.getBillTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getBillTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // billDate bounds are already Date objects, so they are converted directly to epoch
        // milliseconds without parsing.
        if (null != reqBO.getBillDateBegin() || null != reqBO.getBillDateEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
            if (null != reqBO.getBillDateBegin()) {
                rangeQueryBuilder.gte(reqBO.getBillDateBegin().getTime());
            }
            if (null != reqBO.getBillDateEnd()) {
                rangeQueryBuilder.lte(reqBO.getBillDateEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("orderConfirmTime");
            if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getOrderConfirmTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getOrderConfirmTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // Unlike the other string ranges, sign times are parsed with DateUtils.strToDate instead
        // of getTime, so they do not get getTime's fallback to a raw millisecond number.
        if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
                Date begin = DateUtils.strToDate(reqBO.getSignTimeBegin());
                Long signTimeBegin = begin.getTime();
                rangeQueryBuilder.gte(signTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
                Date end = DateUtils.strToDate(reqBO.getSignTimeEnd());
                Long signTimeEnd = end.getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // These fields use match_phrase, which runs the value through the field's analyzer and
        // requires the resulting tokens in order. The id filters use exact term comparison
        // instead.
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        if (StringUtils.isNotBlank(reqBO.getCurrency())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("currency", reqBO.getCurrency()));
        }
        if (StringUtils.isNotBlank(reqBO.getCurrencyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("currencyName", reqBO.getCurrencyName()));
        }
        if (null != reqBO.getOperationArea()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("operationArea", reqBO.getOperationArea()));
        }
        if (reqBO.getBillCycle() != null) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle", reqBO.getBillCycle()));
        }
        if (reqBO.getCreditAmount() != null) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("creditAmount", reqBO.getCreditAmount()));
        }
        // An auditType of 0 is treated as absent, like the zero-valued ids above.
        if (reqBO.getAuditType() != null && reqBO.getAuditType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType", reqBO.getAuditType()));
        }
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        if (null != reqBO.getCreditAmount()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("creditAmount");
            BigDecimal creditAmount = reqBO.getCreditAmount();
            rangeQueryBuilder.gte(creditAmount);
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // Invoice-number bounds are parsed as long for a numeric range. Text that is not a whole
        // number makes Long.parseLong throw NumberFormatException, and the whole build fails.
        if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin()) || StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNo");
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin())) {
                Long invoiceNoBegin = Long.parseLong(reqBO.getInvoiceNoBegin());
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
                Long invoiceNoEnd = Long.parseLong(reqBO.getInvoiceNoEnd());
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart()) || StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
            if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getDiscountOperTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getDiscountOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getAuditStatuss())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus", reqBO.getAuditStatuss()));
        }
        // queryType selects an approval view. 0 (pending) accepts documents where the user's ids
        // appear in the audited or task lists, or where the user is a commissioned user. 1 (post
        // pool) drops the audited-list alternative. 2 (approved) requires only the audited list.
        // Views 0 and 1 also exclude documents whose entrustUserIds hold the user. Any other value
        // adds nothing.
        if (reqBO.getQueryType() != null) {
            if (reqBO.getQueryType() == 0) {//待审批
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            } else if (reqBO.getQueryType() == 1) {//岗位池
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            } else if (reqBO.getQueryType() == 2) {//已审批
                boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
            }
        } else {
            // Without queryType, the done and to-do conditions are added independently. When both
            // lists are given, both groups must match. Each group also accepts the commissioned
            // user and excludes entrusted users.
            if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
                //已办条件
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            }
            if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
                //待办
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            }
        }
        // Approved-post filter, applied in addition to whichever approval view was chosen above.
        if (!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())) {//已审批
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedPostIdList", reqBO.getAuditedPostIdList()));
        }

        if (!StringUtils.isEmpty(reqBO.getConsignee())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiverName.keyword", "*" + reqBO.getConsignee() + "*"));
        }

        // Inspection operators are matched as an exact list. Blank entries in the list are sent
        // unchanged.
        if (!CollectionUtils.isEmpty(reqBO.getInspectionOper())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("inspectionOper", reqBO.getInspectionOper()));
        }
        if (!StringUtils.isEmpty(reqBO.getBuyer())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purPlaceOrderName.keyword", "*" + reqBO.getBuyer() + "*"));
        }
        if (reqBO.getAccountSetId() != null && reqBO.getAccountSetId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId", reqBO.getAccountSetId()));
        }

        if (null != reqBO.getOrderSource() && reqBO.getOrderSource() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderSourceList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderSource", reqBO.getOrderSourceList()));
        }
        // orderFlow must be in the list. In addition, when the first element is 1, the REFUND
        // business category is excluded. Only element 0 is inspected, so [2,1] does not trigger
        // the exclusion.
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
            if (reqBO.getOrderFlows().get(0) == 1) {
                boolQueryBuilder.mustNot(QueryBuilders.termQuery("busiCategory", FscConstants.FscOrderBusiCategory.REFUND));
            }
        }

        if (reqBO.getBuildAction() != null) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction", reqBO.getBuildAction()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
        }

        // The payee terms sit alone in a should group. With a single should clause that clause
        // must match, so this behaves like a direct must on payeeId.
        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // orderStates and status both filter orderState. When both are given, a document's state
        // must appear in both lists.
        if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getStatus())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getStatus()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getPurOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("purOrderState", reqBO.getPurOrderStates()));
        }

        if (null != reqBO.getBusiCategory()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("busiCategory", reqBO.getBusiCategory()));
        }

        if (StringUtils.isNotBlank(reqBO.getPayChannel())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payChannel", reqBO.getPayChannel()));
        }

        if (StringUtils.isNotBlank(reqBO.getTransactionId())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("transactionId.keyword", "*" + reqBO.getTransactionId() + "*"));
        }

        // An invoice number is searched in both the classic invoiceNo field and the fullElecNo
        // field, and either may contain it.
        if (StringUtils.isNotBlank(reqBO.getInvoiceNo())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("invoiceNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("fullElecNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getInvoiceCode())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceCode.keyword", "," + reqBO.getInvoiceCode() + "*"));
        }

        // Charge bounds are converted to double for an inclusive range on totalCharge, open on any
        // side that is missing.
        if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if (null != reqBO.getTotalChargeStart()) {
                Double invoiceNoBegin = reqBO.getTotalChargeStart().doubleValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (null != reqBO.getTotalChargeEnd()) {
                Double invoiceNoEnd = reqBO.getTotalChargeEnd().doubleValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // shouldPayDateStart and shouldPayDateEnd are separate index fields. The start value is a
        // lower bound on the first field, and the end value is an upper bound on the second. The
        // inner blank test repeats the outer one.
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateStart");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateStart()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateEnd");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getShouldPayDateEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getPayTimeStart()) || StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payTime");
            if (StringUtils.isNotBlank(reqBO.getPayTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getPayTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getPayTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType", reqBO.getShouldPayTypes()));
        }

        // A makeType of 0 is treated as absent. The single value and the list may both apply, and
        // then both must hold.
        if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getMakeTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("makeType", reqBO.getMakeTypeList()));
        }
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getReceiveTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("receiveType", reqBO.getReceiveTypeList()));
        }

        // The sort is chosen here but attached only at the end, so the two aggregation branches
        // below return without one. A caller-given orderBy field always sorts ascending. For
        // fscOrderNoOrder, "asc" sorts fscOrderNo ascending and any other non-blank text sorts it
        // descending. Otherwise the newest createTime comes first.
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();

        FieldSortBuilder sortQueryFirst;
        if (reqBO.getOrderBy() != null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else if (StringUtils.isNotBlank(reqBO.getFscOrderNoOrder())) {
            if ("asc".equals(reqBO.getFscOrderNoOrder())) {
                order = SortOrder.ASC;
            } else {
                order = SortOrder.DESC;
            }
            sortQueryFirst = SortBuilders.fieldSort("fscOrderNo.keyword").order(order);
        } else {
            // unmappedType("date") lets the sort run on an index where createTime has no mapping
            // instead of failing the search. Documents there are sorted as if the value were
            // missing.
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }

        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        if(reqBO.getFscOrderId()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        }

        // webSource "3" hides documents that have a parentOrderId. "4" hides the REGISTER business
        // category. Other values add nothing.
        if ("3".equals(reqBO.getWebSource())) {
            boolQueryBuilder.mustNot(QueryBuilders.existsQuery("parentOrderId"));
        } else if ("4".equals(reqBO.getWebSource())) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("busiCategory", FscConstants.FscOrderBusiCategory.REGISTER));
        }
        // When the first orderFlow is the PAY code, advance-payment should-pay types are excluded.
        // As above, only element 0 is checked.
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows()) && Objects.equals(reqBO.getOrderFlows().get(0), FscOrderFlowEnum.PAY.getCode())) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("shouldPayType", FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY));
        }

        // delFlag is unboxed here, so the bean's setter must already have run.
        if(delFlag){
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState",FscConstants.FscInvoiceOrderState.DEL));
        }

        if(StringUtils.isNotBlank(reqBO.getNotInspExecution())){
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("inspExecution",reqBO.getNotInspExecution()));
        }
        if(StringUtils.isNotBlank(reqBO.getInspExecution())){
            boolQueryBuilder.must(QueryBuilders.termQuery("inspExecution",reqBO.getInspExecution()));
        }

        if (StringUtils.isNotBlank(reqBO.getDownloadFlag())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("downloadFlag.keyword", reqBO.getDownloadFlag()));
        }

        // The operator sees their own documents, plus any whose operatorFlag is "0". The
        // operationNo filter below follows the same rule with operationFlag.
        if(reqBO.getOperatorId()!=null){
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("operatorId", reqBO.getOperatorId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("operatorFlag", "0"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if(StringUtils.isNotEmpty(reqBO.getOperationNo())){
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("operationNo", reqBO.getOperationNo()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("operationFlag", "0"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getSendOperTimeStart()) || StringUtils.isNotBlank(reqBO.getSendOperTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendOperTime");
            if (StringUtils.isNotBlank(reqBO.getSendOperTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getSendOperTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getSendOperTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getSendOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getOperationTimeStart()) || StringUtils.isNotBlank(reqBO.getOperationTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("operationTime");
            if (StringUtils.isNotBlank(reqBO.getOperationTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getOperationTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getOperationTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getOperationTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // These bounds are passed to the range as given, without the epoch-millisecond conversion
        // used by the other date ranges.
        if (reqBO.getServiceCreateTimeStart() != null || reqBO.getServiceCreateTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("serviceCreateTime");
            if (reqBO.getServiceCreateTimeStart() != null) {
                rangeQueryBuilder.gte(reqBO.getServiceCreateTimeStart());
            }
            if (reqBO.getServiceCreateTimeEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getServiceCreateTimeEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getSendOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("sendOperName.keyword", "*" + reqBO.getSendOperName() + "*"));
        }

        if(StringUtils.isNotBlank(reqBO.getErpInspectionVoucherCode())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("erpInspectionVoucherCode.keyword", "*" + reqBO.getErpInspectionVoucherCode() + "*"));
        }

        if(Objects.nonNull(reqBO.getRefundAble())){
            boolQueryBuilder.must(QueryBuilders.termQuery("refundAble",reqBO.getRefundAble()));
        }

        // 退货申请查询时限定收货类型与单据流程，并排除订单来源为3的单据
        if(Objects.nonNull(reqBO.getRefundApplySign())&&reqBO.getRefundApplySign()==1){
            boolQueryBuilder.must(QueryBuilders.termsQuery("receiveType",Arrays.asList(1,3,4)));
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow",Arrays.asList(0,7,20)));
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderSource","3"));
        }
        // creationDateList is another multi-valued field. The range matches if any stored date
        // lies within the inclusive bounds.
        if (reqBO.getCreationDateBegin() != null || reqBO.getCreationDateEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("creationDateList");
            if (reqBO.getCreationDateBegin() != null) {
                rangeQueryBuilder.gte(reqBO.getCreationDateBegin().getTime());
            }
            if (reqBO.getCreationDateEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getCreationDateEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (reqBO.getIsSpPurchaseQry() != null && reqBO.getIsSpPurchaseQry() == 1) {
        }
        // Business types map to alternatives: 0 to orderType 0, 1 to orderTypes 4 and 5, 2 to
        // orderType 2, 3 to orderFlow 20, and 4 to orderFlow 7. For example, [1,3] keeps documents
        // with orderType 4 or 5, or with orderFlow 20. If only unknown codes are given, both lists
        // stay empty and the empty group matches every document.
        if (!CollectionUtils.isEmpty(reqBO.getReBusinessTypes())) {
            List<Integer> orderTypes = new ArrayList<>();
            List<Integer> orderFlows = new ArrayList<>();
            reqBO.getReBusinessTypes().forEach(x -> {
                if(x == 0){
                    orderTypes.add(0);
                }
                if(x == 1){
                    orderTypes.add(4);
                    orderTypes.add(5);
                }
                if(x == 2){
                    orderTypes.add(2);
                }
                if(x == 3){
                    orderFlows.add(20);
                }
                if(x == 4){
                    orderFlows.add(7);
                }
            });
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (!CollectionUtils.isEmpty(orderTypes)) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("orderType", orderTypes));
            }
            if (!CollectionUtils.isEmpty(orderFlows)) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("orderFlow", orderFlows));
            }
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        // The contract id may sit in either the contract list or the pro-contract list of a
        // document.
        if (reqBO.getQryContractId() != null) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("contractIdList", reqBO.getQryContractId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("proContractIdList", reqBO.getQryContractId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        // Excludes every document whose payerId is in the list, whatever the other payer filters
        // allow.
        if(!CollectionUtils.isEmpty(reqBO.getExcludePayerIds())){
            boolQueryBuilder.mustNot(QueryBuilders.termsQuery("payerId", reqBO.getExcludePayerIds()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getQryOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("qryOrderIdList", reqBO.getQryOrderIds()));
        }
        // 按金额或对账单编号任一匹配: the bank items' amounts or should-pay numbers (pay bill matching)
        if (!CollectionUtils.isEmpty(reqBO.getShouldTotalChargeS()) || !CollectionUtils.isEmpty(reqBO.getShouldFscOrderNoS())) {
            // Either list may be empty. Only the lists that are present add alternatives, so a
            // single given list acts as a plain filter.
            BoolQueryBuilder matchQueryBuilder = QueryBuilders.boolQuery();
            if (!CollectionUtils.isEmpty(reqBO.getShouldTotalChargeS())) {
                matchQueryBuilder.should(QueryBuilders.termsQuery("totalCharge", reqBO.getShouldTotalChargeS()));
            }
            if (!CollectionUtils.isEmpty(reqBO.getShouldFscOrderNoS())) {
                matchQueryBuilder.should(QueryBuilders.termsQuery("fscOrderNo.keyword", reqBO.getShouldFscOrderNoS()));
            }
            boolQueryBuilder.must(matchQueryBuilder);
        }
        // Tab-count mode returns a body with size 0, so no hits come back, only the query. When
        // orderStates is given, it also carries a terms aggregation named all_interests over
        // orderState, whose bucket count equals the number of requested states: three states allow
        // at most three buckets. Sort and paging are omitted.
        if (null != reqBO.getIsQueryTab() && reqBO.getIsQueryTab()) {
            TermsAggregationBuilder agg = null;
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(reqBO.getOrderStates())){
                agg = AggregationBuilders.terms("all_interests").field("orderState");
                agg.size(reqBO.getOrderStates().size());
            }
            JSONObject queryJson = new JSONObject();
            queryJson.put("size", 0);
            queryJson.put("query", JSON.parseObject(boolQueryBuilder.toString()));
            if (null != agg) {
                queryJson.put("aggs", JSON.parseObject(agg.toString()));
            }
            return queryJson.toJSONString();
        }

        // Overtime mode buckets serviceCreateTime into overtime, which is before overtimeDate, and
        // willOvertime, which runs from overtimeDate up to willOvertimeDate with an exclusive
        // upper end. willOvertimeDate must also be set, because getTime is called on it. The body
        // returns counts only, with size 0.
        if (reqBO.getOvertimeDate()!=null) {
            DateRangeAggregationBuilder rangeAggregation = AggregationBuilders.dateRange("date_range_agg")
                    .field("serviceCreateTime")
                    .addUnboundedTo("overtime",reqBO.getOvertimeDate().getTime())
                    .addRange("willOvertime",reqBO.getOvertimeDate().getTime(),reqBO.getWillOvertimeDate().getTime());
            JSONObject queryJson = new JSONObject();
            queryJson.put("size", 0);
            queryJson.put("query", JSON.parseObject(boolQueryBuilder.toString()));
            queryJson.put("aggs", JSON.parseObject(rangeAggregation.toString()));
            return queryJson.toJSONString();
        }

        // Normal paged mode: the single sort, the filters and the page are packed for
        // getQueryString.
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);

        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);

        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());

        // a caller that gives no page size (the tax list) asks every bill, up to the server's result window
        if (reqBO.getPageSize() == null) {
            // The default is written back into reqBO, so the caller's request object carries
            // maxPageSize after this call.
            reqBO.setPageSize(maxPageSize);
        }
        // getQueryString caps the written size at maxPageSize, while the from offset is computed
        // from the size set here.
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Builds the invoice list search. Refund linkage is the main concern. Several request fields
     * decide whether an invoice is tied to a refund through refundRelationIds, refundId or
     * refundFlag. fscOrderId is either required outright or offered as one alternative among
     * refund-linked conditions. The sort defaults to createTime descending unless a field is
     * named.
     */
    public String buildComInvoiceEsSql(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        // With qryFlag set, an invoice passes if it is linked to qryRefundId through
        // refundRelationIds, or if its refundFlag is "0".
        if (reqBO.getQryFlag() != null) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("refundRelationIds", Collections.singletonList(reqBO.getQryRefundId())));
            shouldQueryBuilder.should(QueryBuilders.termQuery("refundFlag", "0"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }
        if (reqBO.getRefundId() != null && reqBO.getRefundId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("refundId", reqBO.getRefundId()));
        }
        // refundIds are matched against the refundRelationId field, while the single relation id
        // and the export list below use refundRelationIds.
        if (!CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundRelationId", reqBO.getRefundIds()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getStatusList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("status", reqBO.getStatusList()));
        }
        if (reqBO.getRefundRelationId() != null && reqBO.getRefundRelationId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundRelationIds", Collections.singletonList(reqBO.getRefundRelationId())));
        }
        if (!CollectionUtils.isEmpty(reqBO.getExportRefundRelationIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundRelationIds", reqBO.getExportRefundRelationIds()));
        }
        if (reqBO.getInvoiceId() != null && reqBO.getInvoiceId() != 0 ) {
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId", reqBO.getInvoiceId()));
        }

        // With a refundFlag, there are three cases. If qryRefundId is set, the invoice passes when
        // it is linked to that refund or carries the flag. Otherwise, with haveInvoiceIds,
        // invoices in that list pass, and so do invoices carrying the flag, but only when
        // refundType is null. With neither, the flag must match exactly.
        if (reqBO.getRefundFlag() != null ) {
            if (reqBO.getQryRefundId() != null ) {
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("refundRelationIds", Collections.singletonList(reqBO.getQryRefundId())));
                shouldQueryBuilder.should(QueryBuilders.termQuery("refundFlag", reqBO.getRefundFlag()));
                boolQueryBuilder.must(shouldQueryBuilder);
            }else {
                if(!CollectionUtils.isEmpty(reqBO.getHaveInvoiceIds())){
                    BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                    shouldQueryBuilder.should(QueryBuilders.termsQuery("invoiceId",reqBO.getHaveInvoiceIds()));
                    if(Objects.isNull(reqBO.getRefundType())){
                        shouldQueryBuilder.should(QueryBuilders.termQuery("refundFlag", reqBO.getRefundFlag()));
                    }
                    boolQueryBuilder.must(shouldQueryBuilder);
                }else {
                    boolQueryBuilder.must(QueryBuilders.termQuery("refundFlag", reqBO.getRefundFlag()));
                }
            }
        }
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceId", reqBO.getInvoiceIds()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getNotInInvoiceIds())) {
            boolQueryBuilder.mustNot(QueryBuilders.termsQuery("invoiceId", reqBO.getNotInInvoiceIds()));
        }
        // When red-refund ids or hyf order ids are given, fscOrderId stops being a filter and
        // becomes one more OR alternative next to refundId and the hyf id list. Otherwise, a
        // non-zero fscOrderId must match.
        if (!CollectionUtils.isEmpty(reqBO.getQryRedRefundIds()) || !CollectionUtils.isEmpty(reqBO.getHyfFscOrderIds())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (!CollectionUtils.isEmpty(reqBO.getQryRedRefundIds())) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("refundId", reqBO.getQryRedRefundIds()));
            }
            if(Objects.nonNull(reqBO.getFscOrderId())){
                shouldQueryBuilder.should(QueryBuilders.termQuery("fscOrderId",reqBO.getFscOrderId()));
            }
            if(!CollectionUtils.isEmpty(reqBO.getHyfFscOrderIds())){
                shouldQueryBuilder.should(QueryBuilders.termsQuery("fscOrderId",reqBO.getHyfFscOrderIds()));
            }
            boolQueryBuilder.must(shouldQueryBuilder);
        } else {
            if (reqBO.getFscOrderId() != null && reqBO.getFscOrderId() != 0L) {
                boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
            }
        }

        // The fscOrderIds list is always a hard filter, even when fscOrderId was only an
        // alternative above.
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        // supplierId and purchaserId are strings matched as substrings, so "12" also matches
        // "312".
        if (StringUtils.isNotBlank(reqBO.getSupplierId())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierId.keyword", "*" + reqBO.getSupplierId() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getPurchaserId())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword", "*" + reqBO.getPurchaserId() + "*"));
        }
        // Bill date, bill time and sign time bounds are Date objects turned into epoch
        // milliseconds, giving inclusive, possibly open-ended ranges.
        if (reqBO.getBillDateStart() != null || reqBO.getBillDateEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
            if (reqBO.getBillDateStart() != null) {
                long billDateStart = reqBO.getBillDateStart().getTime();
                rangeQueryBuilder.gte(billDateStart);
            }
            if (reqBO.getBillDateEnd() != null) {
                Long billDateEnd = reqBO.getBillDateEnd().getTime();
                rangeQueryBuilder.lte(billDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (reqBO.getBillTimeStart() != null || reqBO.getBillTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if (reqBO.getBillTimeStart() != null) {
                long billTimeStart = reqBO.getBillTimeStart().getTime();
                rangeQueryBuilder.gte(billTimeStart);
            }
            if (reqBO.getBillTimeEnd() != null) {
                Long billTimeEnd = reqBO.getBillTimeEnd().getTime();
                rangeQueryBuilder.lte(billTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (reqBO.getSignTimeStart() != null || reqBO.getSignTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if (reqBO.getSignTimeStart() != null) {
                long signTimeStart = reqBO.getSignTimeStart().getTime();
                rangeQueryBuilder.gte(signTimeStart);
            }
            if (reqBO.getSignTimeEnd() != null) {
                Long signTimeEnd = reqBO.getSignTimeEnd().getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getInvoiceNo())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("invoiceNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("fullElecNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (reqBO.getContractId() != null && reqBO.getContractId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("contractId", reqBO.getContractId()));
        }

        if (reqBO.getRefundInvoiceType() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("refundType", reqBO.getRefundInvoiceType()));
        }

        // A named field sorts ascending. Without one, createTime sorts descending, or ascending
        // when red-refund ids are queried.
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();

        FieldSortBuilder sortQueryFirst;
        if (reqBO.getOrderBy() != null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            if (!CollectionUtils.isEmpty(reqBO.getQryRedRefundIds())) {
                order = SortOrder.ASC;
            }
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }


        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);

        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);

        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());

        // There is no default page size here. Callers must set pageSize, because getQueryString
        // unboxes it.
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Turns the collected query, sort and page into the request JSON. A page number that is none
     * or 0 or less is treated as page 1. size is capped at maxPageSize. from is pageSize × (pageNo − 1),
     * calculated with the uncapped page size. For example, page 3 with size 20 gives from 40.
     * pageSize must be non-null, because it is unboxed here.
     */
    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {

        if (uocSearchEsSQLRspBO.getPageNo() == null || uocSearchEsSQLRspBO.getPageNo() <= 0) {
            uocSearchEsSQLRspBO.setPageNo(1);
        }

        JSONObject queryJson = new JSONObject();

        if(maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo()-1));
        // A query builder's toString yields its JSON form, which is parsed back so that it nests
        // as an object rather than as a quoted string.
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        queryJson.put("query", JSON.parseObject(queryString));
        // The sort list's toString joins each builder's JSON inside brackets, which
        // JSON.parseArray reads back as an array of sort objects.
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        queryJson.put("sort", JSON.parseArray(sortString));

        return queryJson.toJSONString();
    }

    /**
     * Builds the bill-mail list search. Besides exact and substring filters, it matches
     * invoice-number and bill-date spans that each document stores as min/max pairs. A document
     * passes when its stored span overlaps the requested span.
     */
    public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        if (reqBO.getMakeId() != null && reqBO.getMakeId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
        }
        // makeName, receiveName and mailStatus are compared as exact terms. buyName uses a phrase
        // match and orderNo a substring match.
        if (StringUtils.isNotBlank(reqBO.getMakeName())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
        }
        if (reqBO.getReceiveId() != null && reqBO.getReceiveId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
        }
        if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveName", reqBO.getReceiveName()));
        }
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        // A document passes when its highest invoice number is at least the requested start.
        // Together with the next block, this keeps the spans that overlap [start, end]. The string
        // bound is handed to the range unchanged, so its meaning follows the field's mapping, and
        // the inner null test always passes.
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
            if (reqBO.getInvoiceNoStart() != null ) {
                String invoiceNoStart = reqBO.getInvoiceNoStart();
                rangeQueryBuilder.gte(invoiceNoStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
            if (reqBO.getInvoiceNoEnd() != null ) {
                String invoiceNoEnd = reqBO.getInvoiceNoEnd();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // Excludes documents whose latest bill date is before the start, so billDateMax must fall
        // on or after it. Only the first ten characters are used: a 19-character value keeps its
        // first 10. A value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (!StringUtils.isEmpty(reqBO.getBillDateStart())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
            if (reqBO.getBillDateStart() != null ) {
                String billDateStart = reqBO.getBillDateStart();
                billDateStart = billDateStart.substring(0,10);
                rangeQueryBuilder.lt(billDateStart);
            }
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }

        // Likewise excludes documents whose earliest bill date is after the end. With both bounds,
        // a document spanning min..max passes exactly when its span overlaps the request. A
        // mustNot range also keeps documents that lack the field.
        if (!StringUtils.isEmpty(reqBO.getBillDateEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
            if (reqBO.getBillDateEnd() != null ) {
                String billDateEnd = reqBO.getBillDateEnd();
                billDateEnd = billDateEnd.substring(0,10);
                rangeQueryBuilder.gt(billDateEnd);
            }
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }


        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();

        FieldSortBuilder sortQueryFirst;
        // A named field sorts ascending. Otherwise createTime sorts descending, with unmappedType
        // guarding indices that have no createTime mapping.
        if (reqBO.getOrderBy() != null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }


        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);

        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);

        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());

        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Converts a request time string to epoch milliseconds. It first tries hutool's
     * DateUtil.parseDateTime. If that throws for any reason, the string is read as a number of
     * milliseconds instead. A string that is neither makes Long.parseLong throw
     * NumberFormatException, which leaves the calling builder.
     */
    private long getTime(String time) {
        long timeStamp;
        try {
            timeStamp = DateUtil.parseDateTime(time).getTime();
        } catch (Exception e) {
            timeStamp = Long.parseLong(time);
        }
        return timeStamp;
    }
    /**
     * Builds the order-statistics search. Three fixed saleState codes are always excluded, and a
     * requested saleState is then required on top. Sorting uses a caller field ascending or
     * createTime descending. orderId follows in the same direction, so documents that share the
     * first key keep a fixed order from page to page.
     */
    public String buildFscOrderStatisticalEsSql(FscEsQryStatisticalListPageBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        //排除指定销售状态的订单
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("saleState", 5555));
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("saleState", 1107));
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("saleState", 1126));
        if (reqBO.getSaleState() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("saleState", reqBO.getSaleState()));
        }
        // orderSource is compared as an exact term, and orderCode as a substring of the keyword
        // field.
        if (!StringUtils.isEmpty(reqBO.getOrderSource())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        if (!StringUtils.isEmpty(reqBO.getOrderCode())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderCode.keyword", "*" + reqBO.getOrderCode() + "*"));
        }
        if (reqBO.getOrderId() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderId", reqBO.getOrderId()));
        }
        // Create-time and audit-date bounds are Date objects turned into inclusive
        // epoch-millisecond ranges, open on a missing side.
        if (reqBO.getCreateTimeStart() != null || reqBO.getCreateTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (reqBO.getCreateTimeStart() != null) {
                rangeQueryBuilder.gte(reqBO.getCreateTimeStart().getTime());
            }
            if (reqBO.getCreateTimeEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getCreateTimeEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (reqBO.getAuditDateStart() != null || reqBO.getAuditDateEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("auditDate");
            if (reqBO.getAuditDateStart() != null) {
                rangeQueryBuilder.gte(reqBO.getAuditDateStart().getTime());
            }
            if (reqBO.getAuditDateEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getAuditDateEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderId", reqBO.getOrderIds()));
        }

        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        SortOrder order = SortOrder.DESC;
        FieldSortBuilder sortQueryFirst;
        if (!StringUtils.isEmpty(reqBO.getOrderBy())) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }
        // Tie-breaker: because it takes the same direction as the first key, an ascending custom
        // sort also orders equal keys by ascending orderId.
        FieldSortBuilder sortQuery = SortBuilders.fieldSort("orderId").order(order);
        fieldSortBuilders.add(sortQueryFirst);
        fieldSortBuilders.add(sortQuery);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        return getQueryString(fscSearchEsSQLRspBO);

    }

    /**
     * Builds the sale-order invoice approval list. Deleted and cancelled orders are always
     * excluded, and orderFlow always gets exactly one required value. receiveType and fscType form
     * a mandatory OR group. queryType then chooses a to-do, done or all view for the user, and the
     * order flow and query type together decide the sort.
     */
    public String buildSaleOrderApprovalEsSql(FscSaleOrderListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        if (null != reqBO.getPushTimeEff() || null != reqBO.getPushTimeExp()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("pushTime");
            if (null != reqBO.getPushTimeEff()) {
                rangeQueryBuilder.gte(reqBO.getPushTimeEff().getTime());
            }
            if (null != reqBO.getPushTimeExp()) {
                rangeQueryBuilder.lte(reqBO.getPushTimeExp().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (!StringUtils.isEmpty(reqBO.getPushResult())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushResult.keyword", reqBO.getPushResult()));
        }

        if (Objects.nonNull(reqBO.getOrderSource())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }


        // For the EMPLOYEE business type, orderType must be one of the two individual order codes.
        if (Objects.nonNull(reqBO.getOrderType()) && FscConstants.FSC_BUSI_TYPE.EMPLOYEE.equals(reqBO.getOrderType())) {

            BoolQueryBuilder shouldQueryBuilderTwo = QueryBuilders.boolQuery();

            shouldQueryBuilderTwo.should(QueryBuilders.termQuery("orderType", FscOrderTypeEnum.INDIVIDUALLY.getCode()));

            shouldQueryBuilderTwo.should(QueryBuilders.termQuery("orderType", FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode()));

            shouldQueryBuilderTwo.minimumShouldMatch(1);

            boolQueryBuilder.must(shouldQueryBuilderTwo);
        }

        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        // DEL and CANCEL states are excluded unconditionally here, unlike buildComOrderEsSql,
        // where DEL depends on delFlag.
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.DEL));

        boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.CANCEL));


        // An orderFlow of 20 is replaced by the TRACFFIC_FEE code. Any other given value is used
        // as is, and a missing value defaults to the INVOICE code.
        if (Integer.valueOf(20).equals(reqBO.getOrderFlow())){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderFlow", FscOrderFlowEnum.TRACFFIC_FEE.getCode()));
        } else if(reqBO.getOrderFlow() != null){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderFlow", reqBO.getOrderFlow()));
        }  else {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderFlow", FscOrderFlowEnum.INVOICE.getCode()));
        }

        // A document passes this group if receiveType is PURCHASE or INDIVIDUAL, or if fscType is
        // "3". For orderFlow 20, SUPPLIER is added as a fourth choice.
        BoolQueryBuilder shouldQueryBuilderOne = QueryBuilders.boolQuery();


        shouldQueryBuilderOne.should(QueryBuilders.matchPhraseQuery("receiveType", FscConstants.FscOrderReceiveType.PURCHASE));

        shouldQueryBuilderOne.should(QueryBuilders.matchPhraseQuery("receiveType", FscConstants.FscOrderReceiveType.INDIVIDUAL));


        shouldQueryBuilderOne.should(QueryBuilders.matchPhraseQuery("fscType", "3"));

        if (Integer.valueOf(20).equals(reqBO.getOrderFlow())){
            shouldQueryBuilderOne.should(QueryBuilders.matchPhraseQuery("receiveType", FscConstants.FscOrderReceiveType.SUPPLIER));
            // For orderFlow 20 without a requested sendState, sendState is limited to three fixed
            // codes.
            if (reqBO.getSendState() == null){
                List<Integer> sendStateList = Arrays.asList(1001,1002,1003);
                boolQueryBuilder.must(QueryBuilders.termsQuery("sendState",sendStateList));
            }
        }

        // minimumShouldMatch(1) states explicitly that at least one of the receiveType or fscType
        // alternatives must hold.
        shouldQueryBuilderOne.minimumShouldMatch(1);

        boolQueryBuilder.must(shouldQueryBuilderOne);



        if (Objects.nonNull(reqBO.getOrderState())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderState", reqBO.getOrderState()));
        }


        // For the finance to-do view, the requested state is compared with signSendState. Every
        // other view compares it with sendState.
        if (Objects.nonNull(reqBO.getSendState())) {
            if (FscConstants.SignQueryType.FINANCE_NOAUDIT.equals(reqBO.getQueryType())) {
                boolQueryBuilder.must(QueryBuilders.termQuery("signSendState", reqBO.getSendState()));
            } else {
                boolQueryBuilder.must(QueryBuilders.termQuery("sendState", reqBO.getSendState()));
            }
        }

        // The operation-time bounds also filter sendOperTime. When both these and the send-time
        // bounds are given, both ranges must hold, so the result is their intersection.
        if (StringUtils.isNotBlank(reqBO.getOperationTimeStart()) || StringUtils.isNotBlank(reqBO.getOperationTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendOperTime");
            if (StringUtils.isNotBlank(reqBO.getOperationTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getOperationTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getOperationTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getOperationTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getSendOperTimeStart()) || StringUtils.isNotBlank(reqBO.getSendOperTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendOperTime");
            if (StringUtils.isNotBlank(reqBO.getSendOperTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getSendOperTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getSendOperTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getSendOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin())) {
                rangeQueryBuilder.gte(getTime(reqBO.getCreateTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getCreateTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // The sign bounds apply to signApplyTime and are parsed with DateUtils.strToDate, without
        // getTime's numeric fallback.
        if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signApplyTime");
            if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
                Date begin = DateUtils.strToDate(reqBO.getSignTimeBegin());
                Long signTimeBegin = begin.getTime();
                rangeQueryBuilder.gte(signTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
                Date end = DateUtils.strToDate(reqBO.getSignTimeEnd());
                Long signTimeEnd = end.getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getContractNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("contractNo.keyword", "*" + reqBO.getContractNo() + "*"));
        }

        if (reqBO.getSupplierId() != null && reqBO.getSupplierId()!=0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }


        if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if (null != reqBO.getTotalChargeStart()) {
                Double invoiceNoBegin = reqBO.getTotalChargeStart().doubleValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (null != reqBO.getTotalChargeEnd()) {
                Double invoiceNoEnd = reqBO.getTotalChargeEnd().doubleValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("buyName.keyword", "*" + reqBO.getBuyName() + "*"));
        }
        // buynerNo is a string here and is compared exactly, not as a substring.
        if (StringUtils.isNotBlank(reqBO.getBuynerNo())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("buynerNo", reqBO.getBuynerNo()));
        }

        // queryType 1 (to-do) requires sendState NO_AUDIT, and the user's stations in
        // taskOperIdList or the user as a commissioned user, and excludes entrusted users. Unless
        // settlePlatform is FINANCE, BILL_APPLY orders are excluded. The finance to-do uses
        // signSendState and purTaskOperIdList instead. Finance-done and 2 require the user in the
        // pur or plain audited list. Finance-all and any other value OR together the audited,
        // station and commissioned conditions.
        if(Objects.nonNull(reqBO.getQueryType())){
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (reqBO.getQueryType() == 1) {//待办
                boolQueryBuilder.must(QueryBuilders.termQuery("sendState", FscOrderSendStateEnum.NO_AUDIT.getCode()));
                //结算平台非财务时，过滤出非开票申请的单子
                if (!FscConstants.SettlePlatform.FINANCE.equals(reqBO.getSettlePlatform())) {
                    boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.BILL_APPLY));
                }
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getStationsList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            } else if (FscConstants.SignQueryType.FINANCE_NOAUDIT.equals(reqBO.getQueryType())) {//财务待办
                boolQueryBuilder.must(QueryBuilders.termQuery("signSendState", FscOrderSendStateEnum.NO_AUDIT.getCode()));
                //结算平台非财务时，过滤出非开票申请的单子
                if (!FscConstants.SettlePlatform.FINANCE.equals(reqBO.getSettlePlatform())) {
                    boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.BILL_APPLY));
                }
                shouldQueryBuilder.should(QueryBuilders.termsQuery("purTaskOperIdList", reqBO.getStationsList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            } else if (FscConstants.SignQueryType.FINANCE_AUDITED.equals(reqBO.getQueryType())) {//财务已办
                boolQueryBuilder.must(QueryBuilders.termsQuery("purAuditedTaskOperIdList", Collections.singletonList(reqBO.getUserId())));
            } else if (FscConstants.SignQueryType.FINANCE_ALL.equals(reqBO.getQueryType())) {//全部
                shouldQueryBuilder.should(QueryBuilders.termsQuery("purAuditedTaskOperIdList", Collections.singletonList(reqBO.getUserId())));
                shouldQueryBuilder.should(QueryBuilders.termsQuery("purTaskOperIdList", reqBO.getStationsList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            } else if (reqBO.getQueryType() == 2) {//已办
                boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", Collections.singletonList(reqBO.getUserId())));
            } else {//全部
                shouldQueryBuilder.should(QueryBuilders.termsQuery("auditedTaskOperIdList", Collections.singletonList(reqBO.getUserId())));
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getStationsList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            }
            // For the done views the should group stays empty and so matches every document. The
            // required audited-list condition carries the filter there.
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getSendOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("sendOperName.keyword", "*" + reqBO.getSendOperName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getBuynerName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("buynerName.keyword", "*" + reqBO.getBuynerName() + "*"));
        }

        if(StringUtils.isNotBlank(reqBO.getOperatorName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operatorName.keyword", "*" + reqBO.getOperatorName() + "*"));
        }
        if(StringUtils.isNotBlank(reqBO.getOperationName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operationName.keyword", "*" + reqBO.getOperationName() + "*"));
        }
        if(StringUtils.isNotBlank(reqBO.getAuditedTaskOperNameList())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditedTaskOperNameList.keyword", "*" + reqBO.getAuditedTaskOperNameList() + "*"));
        }
        if (reqBO.getSettlePlatform() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("settlePlatform", reqBO.getSettlePlatform()));
        }
        // createOperName must equal the keyword exactly here, while the name filters above match
        // substrings.
        if(StringUtils.isNotBlank(reqBO.getCreateOperName())){
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperName.keyword", reqBO.getCreateOperName()));
        }

        if (reqBO.getPushFinanceStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushFinanceStatus", reqBO.getPushFinanceStatus()));
        }
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder  sortQueryFirst;
        if (Objects.nonNull(reqBO.getQueryType())&&reqBO.getQueryType()==2) {
            sortQueryFirst = SortBuilders.fieldSort("sendOperTime").order(SortOrder.DESC).unmappedType("date");
        }else {
            sortQueryFirst = SortBuilders.fieldSort("sendApplyTime.keyword").order(SortOrder.DESC).unmappedType("date");
        }
        // The final sort. For ENGINEERING_INVOICE orders, to-do (1) sorts by signApplyTime, done
        // (2) by signOperTime, and any other view by sendApplyTime.keyword, all newest first. For
        // other flows, done (2) sorts by sendOperTime descending, and every other view by
        // signApplyTime ascending, oldest first.
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(reqBO.getOrderFlow())) {
            if (Integer.valueOf(1).equals(reqBO.getQueryType())){
               // 签收申请时间降序
                sortQueryFirst = SortBuilders.fieldSort("signApplyTime").order(SortOrder.DESC).unmappedType("date");
            }else if (Integer.valueOf(2).equals(reqBO.getQueryType())){
               //签收审核时间降序
                sortQueryFirst = SortBuilders.fieldSort("signOperTime").order(SortOrder.DESC).unmappedType("date");
            }else {
                sortQueryFirst = SortBuilders.fieldSort("sendApplyTime.keyword").order(SortOrder.DESC).unmappedType("date");
            }

        }else {
            //已办按审核时间降序排列
            if (Objects.nonNull(reqBO.getQueryType())&&reqBO.getQueryType()==2){
                sortQueryFirst = SortBuilders.fieldSort("sendOperTime").order(SortOrder.DESC).unmappedType("date");
            }else {
                //按签收申请时间升序排列
                sortQueryFirst = SortBuilders.fieldSort("signApplyTime").order(SortOrder.ASC).unmappedType("date");
            }
        }

        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);

        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);

        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());

        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Builds the purchaser-side invoice order list. Deleted and cancelled orders are always
     * excluded, and orderFlow defaults to INVOICE when no list is given. queryType picks the
     * pending, station-pool or done conditions, and the ignoredStation flag "1" drops their
     * station and commission parts. Done orders sort by signOperTime and all others by
     * signApplyTime, newest first.
     */
    public String buildPurComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        if (null != reqBO.getPushTimeEff() || null != reqBO.getPushTimeExp()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("pushTime");
            if (null != reqBO.getPushTimeEff()) {
                rangeQueryBuilder.gte(reqBO.getPushTimeEff().getTime());
            }
            if (null != reqBO.getPushTimeExp()) {
                rangeQueryBuilder.lte(reqBO.getPushTimeExp().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (!StringUtils.isEmpty(reqBO.getPushResult())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushResult.keyword", reqBO.getPushResult()));
        }
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.DEL));

        boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState", FscConstants.FscInvoiceOrderState.CANCEL));

        // A document passes if it has the requested receiveType. Documents with receiveType
        // PURCHASE in matchmaking trade mode also pass, whatever receiveType was asked for.
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0) {
            BoolQueryBuilder shouldQueryBuilderTwo = QueryBuilders.boolQuery();
            shouldQueryBuilderTwo.should(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));

            BoolQueryBuilder mustQueryBuilder = QueryBuilders.boolQuery();
            mustQueryBuilder.must(QueryBuilders.termQuery("receiveType",FscConstants.FscOrderReceiveType.PURCHASE));
            mustQueryBuilder.must(QueryBuilders.termQuery("tradeMode",FscConstants.FscTradeMode.MATCHMAKING_MODE));
            shouldQueryBuilderTwo.should(mustQueryBuilder);
            boolQueryBuilder.must(shouldQueryBuilderTwo);
        }

        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        if (Objects.nonNull(reqBO.getOrderState())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderState", reqBO.getOrderState()));
        }

        // A non-empty orderFlows list replaces the INVOICE default. There is no way to leave
        // orderFlow unfiltered.
        if(!CollectionUtils.isEmpty(reqBO.getOrderFlows())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }else {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderFlow", FscOrderFlowEnum.INVOICE.getCode()));
        }


        if (reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId", reqBO.getCreateOrgId()));
        }

        if (Objects.nonNull(reqBO.getOrderSource())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }

        // For the EMPLOYEE business type, orderType must be one of the two individual order codes,
        // as in the sale-approval list.
        if (Objects.nonNull(reqBO.getOrderType()) && FscConstants.FSC_BUSI_TYPE.EMPLOYEE.equals(reqBO.getOrderType())) {

            BoolQueryBuilder shouldQueryBuilderTwo = QueryBuilders.boolQuery();

            shouldQueryBuilderTwo.should(QueryBuilders.termQuery("orderType", FscOrderTypeEnum.INDIVIDUALLY.getCode()));

            shouldQueryBuilderTwo.should(QueryBuilders.termQuery("orderType", FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode()));

            shouldQueryBuilderTwo.minimumShouldMatch(1);

            boolQueryBuilder.must(shouldQueryBuilderTwo);
        }

        if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
        }

        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("buyName.keyword", "*" + reqBO.getBuyName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getInvoiceNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceNo.keyword", "," + reqBO.getInvoiceNo() + "*"));
        }

        if (!StringUtils.isEmpty(reqBO.getSupplierName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getBuynerName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("buynerName.keyword", "*" + reqBO.getBuynerName() + "*"));
        }

        if (reqBO.getSupplierId() != null && reqBO.getSupplierId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }

        if (StringUtils.isNotBlank(reqBO.getCreateOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword", "*" + reqBO.getCreateOperName() + "*"));
        }

        if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signApplyTime");
            if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
                Date begin = DateUtils.strToDate(reqBO.getSignTimeBegin());
                Long signTimeBegin = begin.getTime();
                rangeQueryBuilder.gte(signTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
                Date end = DateUtils.strToDate(reqBO.getSignTimeEnd());
                Long signTimeEnd = end.getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // Pending view. The audited list always counts as an alternative. Unless ignoredStation is
        // "1", the user's stations and commissioned status are further alternatives, and entrusted
        // users are excluded.
        if (reqBO.getQueryType() == 0) {//待办
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
            if (!"1".equals(reqBO.getIgnoredStation())) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getStationsList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            }
            boolQueryBuilder.must(shouldQueryBuilder);
        } else if (reqBO.getQueryType() == 1) {//岗位池
            // Station-pool view. With ignoredStation "1", no task or commission condition is
            // added, so the pool is not narrowed by the user.
            if (!"1".equals(reqBO.getIgnoredStation())) {
                BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
                shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
                shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(shouldQueryBuilder);
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
                boolQueryBuilder.must(queryBuilder1);
            }
        } else if (reqBO.getQueryType() == 2) {//已办
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
        }

        if (StringUtils.isNotBlank(reqBO.getOperatorName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operatorName.keyword", "*" + reqBO.getOperatorName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getCreateOrgName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOrgName.keyword", "*" + reqBO.getCreateOrgName() + "*"));
        }
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder  sortQueryFirst;
        // Done orders sort by sign operation time and all others by sign application time, both
        // newest first, and both tolerate indices without the field.
        if (Objects.nonNull(reqBO.getQueryType())&&reqBO.getQueryType()==2) {
            sortQueryFirst = SortBuilders.fieldSort("signOperTime").order(SortOrder.DESC).unmappedType("date");
        }else {
            sortQueryFirst = SortBuilders.fieldSort("signApplyTime").order(SortOrder.DESC).unmappedType("date");
        }

        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);

        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);

        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());

        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Builds the refund list search. It covers both sale-side workflow fields and their
     * pur-prefixed purchase-side twins. Unless tabId is the one fixed code, DELETE status is
     * excluded. When sumField is given, the method returns a size-0 body with one sum aggregation
     * per field instead of a page. Otherwise it sorts by a chosen field and then by refundId.
     */
    public String buildComRefundEsSql(FscEsQryComRefundListBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        if(!CollectionUtils.isEmpty(reqBO.getRefundStatusList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundStatus",reqBO.getRefundStatusList()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getPurStatusList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("purStatus",reqBO.getPurStatusList()));
        }

        if (!StringUtils.isEmpty(reqBO.getPayerName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payerName.keyword", "*" + reqBO.getPayerName() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getRefundNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("refundNo.keyword", "*" + reqBO.getRefundNo() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getPayeeName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payeeName.keyword", "*" + reqBO.getPayeeName() + "*"));
        }
        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getBuynerNoList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("buynerNo", reqBO.getBuynerNoList()));
        }

        if (StringUtils.isNotBlank(reqBO.getBuynerNo())) {
                boolQueryBuilder.must(QueryBuilders.termQuery("buynerNo", reqBO.getBuynerNo()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getOrderTypeList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderType", reqBO.getOrderTypeList()));
        }

        // Sale-side to-do. The user's tasks or commissioned status qualify the document, and
        // documents whose entrustUserIds hold the user are excluded.
        if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList",reqBO.getTaskOperIdList()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(shouldQueryBuilder);
            BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
            queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(queryBuilder1);
        }

        // Purchase-side twin of the same rule, using the pur-prefixed task, commission and entrust
        // fields.
        if (!CollectionUtils.isEmpty(reqBO.getPurTaskOperIdList())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purTaskOperIdList",reqBO.getPurTaskOperIdList()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("purCommissionedUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(shouldQueryBuilder);
            BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
            queryBuilder1.mustNot(QueryBuilders.termQuery("purEntrustUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(queryBuilder1);
        }

        if (!CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundId", reqBO.getRefundIds()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList",reqBO.getAuditedTaskOperIdList()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getPurAuditedTaskOperIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("purAuditedTaskOperIdList",reqBO.getPurAuditedTaskOperIdList()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getOrderFlows())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow",reqBO.getOrderFlows()));
        }

        // qrySaleFlag turns makeType and supplierId into alternatives. The plain makeType and
        // supplierId filters further down are skipped while this flag is set, so they do not turn
        // the OR back into an AND.
        if(reqBO.getQrySaleFlag()!=null){
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("makeType",reqBO.getMakeType()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("supplierId",reqBO.getSupplierId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // Sale-side all-tasks view. The user qualifies as an audited user, through a station in
        // the list, or as a commissioned user, and entrusted users are excluded.
        if (!CollectionUtils.isEmpty(reqBO.getAuditIdList())) {
            //待办
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("auditedTaskOperIdList",Collections.singletonList(reqBO.getUserId())));
            shouldQueryBuilder.should(QueryBuilders.termsQuery("taskOperIdList", reqBO.getAuditIdList()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("commissionedUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(shouldQueryBuilder);
            BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
            queryBuilder1.mustNot(QueryBuilders.termQuery("entrustUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(queryBuilder1);
        }

        // Purchase-side version of the same view, built from the pur-prefixed fields.
        if (!CollectionUtils.isEmpty(reqBO.getPurAuditIdList())) {
            //待办
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purAuditedTaskOperIdList",Collections.singletonList(reqBO.getUserId())));
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purTaskOperIdList", reqBO.getPurAuditIdList()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("purCommissionedUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(shouldQueryBuilder);
            BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
            queryBuilder1.mustNot(QueryBuilders.termQuery("purEntrustUserIds", reqBO.getUserId()));
            boolQueryBuilder.must(queryBuilder1);
        }

        if(reqBO.getIsPushUnify()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("isPushUnify",reqBO.getIsPushUnify()));
        }

        if(reqBO.getBillStatus()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("billStatus",reqBO.getBillStatus()));
        }
        if(reqBO.getUserType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("userType",reqBO.getUserType()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getPushUnifyStatusList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("pushUnifyStatus",reqBO.getPushUnifyStatusList()));
        }
        if(reqBO.getOrderFlow()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderFlow",reqBO.getOrderFlow()));
        }
        if(reqBO.getPurStatus()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("purStatus",reqBO.getPurStatus()));
        }
        if(reqBO.getOrderType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderType",reqBO.getOrderType()));
        }
        if(reqBO.getMakeType()!=null&&reqBO.getQrySaleFlag()==null){
            boolQueryBuilder.must(QueryBuilders.termQuery("makeType",reqBO.getMakeType()));
        }
        if(reqBO.getReceiveType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveType",reqBO.getReceiveType()));
        }
        if(reqBO.getCreateUserId()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("createUserId",reqBO.getCreateUserId()));
        }
        if(reqBO.getPushStatus()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("pushStatus",reqBO.getPushStatus()));
        }
        if(reqBO.getRefundStatus()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("refundStatus",reqBO.getRefundStatus()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getRefundStateList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("refundStatus",reqBO.getRefundStateList()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getFinanceAuditStateList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("financeAuditStatus",reqBO.getFinanceAuditStateList()));
        }
        // hutool's ObjectUtil.isNotEmpty requires a non-null value, and for strings or collections
        // also a non-empty one.
        if(ObjectUtil.isNotEmpty(reqBO.getFinanceAuditStatus())){
            boolQueryBuilder.must(QueryBuilders.termQuery("financeAuditStatus",reqBO.getFinanceAuditStatus()));
        }
        if(reqBO.getInvoiceAmt()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceAmount",reqBO.getInvoiceAmt()));
        }
        if(reqBO.getOrderInvoiceAmt()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderInvoiceAmount",reqBO.getOrderInvoiceAmt()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getAuditStatus())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus",reqBO.getAuditStatus()));
        }
        if(ObjectUtil.isNotEmpty(reqBO.getAuditState())){
            boolQueryBuilder.must(QueryBuilders.termQuery("auditStatus",reqBO.getAuditState()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getAuditStatusList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus",reqBO.getAuditStatusList()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getInvoiceStatus())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceStatus",reqBO.getInvoiceStatus()));
        }
        if(reqBO.getSupplierId()!=null&&reqBO.getQrySaleFlag()==null){
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId",reqBO.getSupplierId()));
        }
        if(reqBO.getRefundReasonType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("refundReasonType",reqBO.getRefundReasonType()));
        }
        if (!StringUtils.isEmpty(reqBO.getSupplierName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOperationName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operationName.keyword", "*" + reqBO.getOperationName() + "*"));
        }
        // operationId and operatorId are tested as strings and matched exactly.
        if (!StringUtils.isEmpty(reqBO.getOperationId())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("operationId", reqBO.getOperationId()));
        }
        if (!StringUtils.isEmpty(reqBO.getOperatorName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("operatorName.keyword", "*" + reqBO.getOperatorName() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOperatorId())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("operatorId",reqBO.getOperatorId()));
        }
        if(reqBO.getOrderSource()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource",reqBO.getOrderSource()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderSourceList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderSource",reqBO.getOrderSourceList()));
        }
        if(reqBO.getSettleType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("settleType",reqBO.getSettleType()));
        }

        if(reqBO.getBusinessType()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("businessType",reqBO.getBusinessType()));
        }
        if(!StringUtils.isEmpty(reqBO.getBillTime())){
            boolQueryBuilder.must(QueryBuilders.termQuery("billTime",reqBO.getBillTime()));
        }
        // Arrival times are parsed with DateUtils.strToDate into inclusive epoch-millisecond
        // bounds. The purchase-side arrival range below works the same way.
        if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart())) {
                Date begin = DateUtils.strToDate(reqBO.getArrivalTimeStart());
                Long arrivalTimeStart = begin.getTime();
                rangeQueryBuilder.gte(arrivalTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
                Date end = DateUtils.strToDate(reqBO.getArrivalTimeEnd());
                Long arrivalTimeEnd = end.getTime();
                rangeQueryBuilder.lte(arrivalTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getPurArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getPurArrivalTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("purArrivalTime");
            if (StringUtils.isNotBlank(reqBO.getPurArrivalTimeStart())) {
                Date begin = DateUtils.strToDate(reqBO.getPurArrivalTimeStart());
                Long arrivalTimeStart = begin.getTime();
                rangeQueryBuilder.gte(arrivalTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getPurArrivalTimeEnd())) {
                Date end = DateUtils.strToDate(reqBO.getPurArrivalTimeEnd());
                Long arrivalTimeEnd = end.getTime();
                rangeQueryBuilder.lte(arrivalTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (reqBO.getPushFinanceStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushFinanceStatus", reqBO.getPushFinanceStatus()));
        }

        // Each handler text sits alone in a should group, which therefore must match. It acts as a
        // plain substring filter.
        if (!StringUtils.isEmpty(reqBO.getPreviousHandler())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("previousHandler.keyword", "*" + reqBO.getPreviousHandler() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if (!StringUtils.isEmpty(reqBO.getPurPreviousHandler())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("purPreviousHandler.keyword", "*" + reqBO.getPurPreviousHandler() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // An invoice number may appear in either the classic or the full-electronic number list of
        // a refund.
        if (!StringUtils.isEmpty(reqBO.getInvoiceNo())) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("invoiceNoList.keyword", "*"+reqBO.getInvoiceNo() + "*"));
            shouldQueryBuilder.should(QueryBuilders.wildcardQuery("fullElecNoList.keyword", "*"+reqBO.getInvoiceNo() + "*"));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // 1 keeps only operation-created refunds. 2 keeps saved refunds only when they were
        // operation-created, keeps every other status, and drops cancelled ones. For example, a
        // saved refund created elsewhere is hidden, while a submitted one is shown.
        if(reqBO.getIsDownOperateMenu()!=null){
            if(reqBO.getIsDownOperateMenu()==1){
                boolQueryBuilder.must(QueryBuilders.termQuery("isOperateCreate",1));
            }
            if(reqBO.getIsDownOperateMenu()==2){
                BoolQueryBuilder queryBuilder = QueryBuilders.boolQuery();
                BoolQueryBuilder queryBuilder1 = QueryBuilders.boolQuery();
                queryBuilder1.must(QueryBuilders.termQuery("isOperateCreate",1));
                queryBuilder1.must(QueryBuilders.termQuery("refundStatus",FscConstants.RefundInvoiceStatus.SAVE));
                BoolQueryBuilder queryBuilder2 = QueryBuilders.boolQuery();
                queryBuilder2.mustNot(QueryBuilders.termQuery("refundStatus",FscConstants.RefundInvoiceStatus.SAVE));
                queryBuilder.should(queryBuilder1);
                queryBuilder.should(queryBuilder2);
                boolQueryBuilder.must(queryBuilder);
                boolQueryBuilder.mustNot(QueryBuilders.termQuery("refundStatus",FscConstants.RefundInvoiceStatus.CANCEL));
            }
        }

        if (!StringUtils.isEmpty(reqBO.getOrderCode())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderCodeList.keyword", "*" + reqBO.getOrderCode() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNoList.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        if (!StringUtils.isEmpty(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        if (!StringUtils.isEmpty(reqBO.getAgentUserName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("agentUserName.keyword", "*" + reqBO.getAgentUserName() + "*"));
        }

        if (!StringUtils.isEmpty(reqBO.getAgentDeptName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("agentDeptName.keyword", "*" + reqBO.getAgentDeptName() + "*"));
        }

        if(reqBO.getAgentDeptId()!=null){
            boolQueryBuilder.must(QueryBuilders.termQuery("agentDeptId", reqBO.getAgentDeptId()));
        }

        if (!StringUtils.isEmpty(reqBO.getCreateUserName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createUserName.keyword", "*" + reqBO.getCreateUserName() + "*"));
        }

        if (!StringUtils.isEmpty(reqBO.getRefundNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("refundNo.keyword", "*" + reqBO.getRefundNo() + "*"));
        }

        if (!StringUtils.isEmpty(reqBO.getClaimNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("claimNo.keyword", "*" + reqBO.getClaimNo() + "*"));
        }

        if (!StringUtils.isEmpty(reqBO.getRefundByNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("refundByNo.keyword", "*" + reqBO.getRefundByNo() + "*"));
        }

        // Bill-time and refund-time bounds are Date objects turned into inclusive
        // epoch-millisecond ranges.
        if (reqBO.getBillTimeStart() != null || reqBO.getBillTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if (reqBO.getBillTimeStart() != null) {
                rangeQueryBuilder.gte(reqBO.getBillTimeStart().getTime());
            }
            if (reqBO.getBillTimeEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getBillTimeEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (reqBO.getRefundTimeStart() != null || reqBO.getRefundTimeEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("refundTime");
            if (reqBO.getRefundTimeStart() != null) {
                rangeQueryBuilder.gte(reqBO.getRefundTimeStart().getTime());
            }
            if (reqBO.getRefundTimeEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getRefundTimeEnd().getTime());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // Amount bounds are passed in their request type without conversion, and the range is
        // inclusive on each given side.
        if (reqBO.getInvoiceAmtStart() != null || reqBO.getInvoiceAmtEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceAmount");
            if (reqBO.getInvoiceAmtStart() != null) {
                rangeQueryBuilder.gte(reqBO.getInvoiceAmtStart());
            }
            if (reqBO.getInvoiceAmtEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getInvoiceAmtEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (reqBO.getRefundAmountStart() != null || reqBO.getRefundAmountEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("refundAmount");
            if (reqBO.getRefundAmountStart() != null) {
                rangeQueryBuilder.gte(reqBO.getRefundAmountStart());
            }
            if (reqBO.getRefundAmountEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getRefundAmountEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (reqBO.getTradeMode() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("tradeMode", reqBO.getTradeMode()));
        }

        if (reqBO.getNoSettlePlatform() != null) {
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("settlePlatform", reqBO.getNoSettlePlatform()));
        }
        if (reqBO.getSettlePlatform() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("settlePlatform", reqBO.getSettlePlatform()));
        }



        // The order invoice amount bounds apply to refundRelationBOS.refundAmt. from and to are
        // inclusive by default.
        if (reqBO.getOrderInvoiceAmtStart() != null || reqBO.getOrderInvoiceAmtEnd() != null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("refundRelationBOS.refundAmt");
            if (Objects.nonNull(reqBO.getOrderInvoiceAmtStart())) {
                rangeQueryBuilder.from(reqBO.getOrderInvoiceAmtStart());
            }
            if (Objects.nonNull(reqBO.getOrderInvoiceAmtEnd())) {
                rangeQueryBuilder.to(reqBO.getOrderInvoiceAmtEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // DELETE refunds are hidden unless tabId equals the one fixed code that opts out of this
        // exclusion. A null tabId hides them too.
        if(Objects.isNull(reqBO.getTabId())||reqBO.getTabId()!=70025){
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("refundStatus",FscConstants.RefundInvoiceStatus.DELETE));
        }

        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        // The contract id may sit in either the contract list or the pro-contract list of a
        // refund.
        if (reqBO.getQryContractId() != null) {
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("contractIdList", reqBO.getQryContractId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("proContractIdList", reqBO.getQryContractId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        if(!CollectionUtils.isEmpty(reqBO.getPayOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("payOrderId", reqBO.getPayOrderIds()));
        }

        // Business types map to orderType only: 0 to 0, 1 to 4 and 5, 2 to 2, 3 to 27, and 4 to
        // 15. For example, [2,4] keeps orderType 2 or 15. If only unknown codes are given, the
        // group is empty and matches every document.
        if (!CollectionUtils.isEmpty(reqBO.getReBusinessTypes())) {
            List<Integer> orderTypes = new ArrayList<>();
            reqBO.getReBusinessTypes().forEach(x -> {
                if(x == 0){
                    orderTypes.add(0);
                }
                if(x == 1){
                    orderTypes.add(4);
                    orderTypes.add(5);
                }
                if(x == 2){
                    orderTypes.add(2);
                }
                if(x == 3){
                    orderTypes.add(27);
                }
                if(x == 4){
                    orderTypes.add(15);
                }
            });
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            if (!CollectionUtils.isEmpty(orderTypes)) {
                shouldQueryBuilder.should(QueryBuilders.termsQuery("orderType", orderTypes));
            }
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        // Sum mode. The SearchSourceBuilder only gathers the aggregations. Each non-blank field
        // name gets a sum aggregation named after that field and formatted with two decimals. Only
        // these aggregations are written out, together with size 0 and the filter query, and there
        // is no sort or paging.
        if(!CollectionUtils.isEmpty(reqBO.getSumField())){
            SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
            searchSourceBuilder.size(1);
            searchSourceBuilder.query(boolQueryBuilder);
            searchSourceBuilder.from(0);
            JSONObject queryJson = new JSONObject();
            queryJson.put("size", 0);
            queryJson.put("query", JSON.parseObject(boolQueryBuilder.toString()));
            List<String> sumField = reqBO.getSumField();
            for (String field : sumField) {
                if(StringUtils.isNotBlank(field)){
                    searchSourceBuilder.aggregation(AggregationBuilders.sum(field).field(field).format("0.00"));
                }
            }
            queryJson.put("aggs", JSON.parseObject(searchSourceBuilder.aggregations().toString()));
            return queryJson.toJSONString();
        }
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        SortOrder order = SortOrder.DESC;
        FieldSortBuilder sortQueryFirst;
        // A named field sorts ascending. Otherwise orderByDesc names a descending field, and with
        // neither, createTime sorts descending.
        if (!StringUtils.isEmpty(reqBO.getOrderBy())) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else{
            if (!StringUtils.isEmpty(reqBO.getOrderByDesc())) {
                sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderByDesc()).order(order);
            }else {
                sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
            }
        }
        // refundId breaks ties in the same direction as the first key. unmappedType("long") keeps
        // the sort from failing on indices without refundId.
        FieldSortBuilder sortQuery = SortBuilders.fieldSort("refundId").order(order).unmappedType("long");
        fieldSortBuilders.add(sortQueryFirst);
        fieldSortBuilders.add(sortQuery);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        return getQueryString(fscSearchEsSQLRspBO);
    }
}
