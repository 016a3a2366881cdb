/*
 * Turns three kinds of list-page request objects into Elasticsearch search bodies as JSON text.
 * Each public builder walks its request's optional filters and adds one must clause to a single
 * bool query for each filter that is set. It then picks one sort key and hands the query, the sort
 * list and the paging values to getQueryString through an FscSearchEsSQLRspBO. getQueryString caps
 * the page size with the static maxPageSize, works out the from offset and writes size, from,
 * query and sort as one JSON object. The only shared state is maxPageSize, which Spring sets
 * through the setter when the bean is created, so the builders must run after that.
 */
package com.zenronix.fsc.service.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busi.api.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.service.busi.impl.bo.FscSearchEsSQLRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class FscBuildEsQrySqlConditionUtil {
    /**
     * Static so that the non-static setter can publish the injected value class-wide. It stays
     * null until Spring has called setMaxPageSize, and getQueryString compares against it on every
     * call.
     */
    private static Integer maxPageSize;

    /**
     * Reads es.max.page.size and falls back to 10000 when the property is absent. Example: with no
     * property set, a request asking for 20000 rows gets size 10000.
     */
    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        FscBuildEsQrySqlConditionUtil.maxPageSize = maxPageSize;
    }


    /**
     * Builds the search body for the order list. Every filter that is present adds a must clause,
     * so all of them must match together. A request with nothing set yields a bool query with no
     * clauses, which matches every document, sorted by createTime descending. Numeric ids that are
     * null or 0 count as not given, text fields are skipped when blank, and lists are skipped when
     * null or empty.
     */
    public String buildComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // Id filters are exact term matches. Because 0 means no filter, an id of 0 can never
        // itself be searched for.
        if (reqBO.getSupplierId() != null && reqBO.getSupplierId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }
        if (reqBO.getPurchaserId() != null && reqBO.getPurchaserId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId", reqBO.getPurchaserId()));
        }
        if (reqBO.getProOrgId() != null && reqBO.getProOrgId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId", reqBO.getProOrgId()));
        }
        if (reqBO.getCreateOperId() != null && reqBO.getCreateOperId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperId", reqBO.getCreateOperId()));
        }
        if (reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId", reqBO.getCreateOrgId()));
        }
        // Text filters become substring wildcards on the keyword subfield. An order number of 123
        // becomes *123* and matches A1234 as well as 123.
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        // The sale order number is matched against the same orderNo.keyword field. When both
        // numbers are given, a document must contain both substrings.
        if (StringUtils.isNotBlank(reqBO.getSaleOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getSaleOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getSupplierName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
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
        if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword", "*" + reqBO.getExtOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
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
        //时间
        if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin())) {
                // 大于等于开始时间
                Long createTimeBegin = DateUtils.strToDateLong(reqBO.getCreateTimeBegin()).getTime();
                rangeQueryBuilder.gte(createTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
                // 小于等于结束时间
                Long createTimeEnd = DateUtils.strToDateLong(reqBO.getCreateTimeEnd()).getTime();
                rangeQueryBuilder.lte(createTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // Follows the same pattern as the create-time window but applies it to arrivalTime. The
        // audit, pay confirm, bill, order confirm and sign windows below repeat it with their own
        // field names.
        if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeStart())) {
                Long arrivalTimeStart = DateUtils.strToDateLong(reqBO.getArrivalTimeStart()).getTime();
                rangeQueryBuilder.gte(arrivalTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())) {
                Long arrivalTimeEnd = DateUtils.strToDateLong(reqBO.getArrivalTimeEnd()).getTime();
                rangeQueryBuilder.lte(arrivalTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getAuditTimeStart()) || StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("auditTime");
            if (StringUtils.isNotBlank(reqBO.getAuditTimeStart())) {
                Long auditTimeStart = DateUtils.strToDateLong(reqBO.getAuditTimeStart()).getTime();
                rangeQueryBuilder.gte(auditTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getAuditTimeEnd())) {
                Long auditTimeEnd = DateUtils.strToDateLong(reqBO.getAuditTimeEnd()).getTime();
                rangeQueryBuilder.lte(auditTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payConfirmTime");
            if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart())) {
                Long payConfirmTimeStart = DateUtils.strToDateLong(reqBO.getPayConfirmTimeStart()).getTime();
                rangeQueryBuilder.gte(payConfirmTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())) {
                Long payConfirmTimeEnd = DateUtils.strToDateLong(reqBO.getPayConfirmTimeEnd()).getTime();
                rangeQueryBuilder.lte(payConfirmTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getBillTimeBegin()) || StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if (StringUtils.isNotBlank(reqBO.getBillTimeBegin())) {
                Long billTimeBegin = DateUtils.strToDateLong(reqBO.getBillTimeBegin()).getTime();
                rangeQueryBuilder.gte(billTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getBillTimeEnd())) {
                Long billTimeEnd = DateUtils.strToDateLong(reqBO.getBillTimeEnd()).getTime();
                rangeQueryBuilder.lte(billTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("orderConfirmTime");
            if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart())) {
                Long orderConfirmTimeStart = DateUtils.strToDateLong(reqBO.getOrderConfirmTimeStart()).getTime();
                rangeQueryBuilder.gte(orderConfirmTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())) {
                Long orderConfirmTimeEnd = DateUtils.strToDateLong(reqBO.getOrderConfirmTimeEnd()).getTime();
                rangeQueryBuilder.lte(orderConfirmTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
                Long signTimeBegin = DateUtils.strToDateLong(reqBO.getSignTimeBegin()).getTime();
                rangeQueryBuilder.gte(signTimeBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
                Long signTimeEnd = DateUtils.strToDateLong(reqBO.getSignTimeEnd()).getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // Phrase matches go through the field's analyser, so the value must appear as a contiguous
        // phrase and need not equal the whole stored value. billCycle, creditAmount and
        // invoiceCategory are filtered whenever they are non-null, zero included, while auditType
        // skips 0.
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        if (reqBO.getBillCycle() != null) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle", reqBO.getBillCycle()));
        }
        if (reqBO.getCreditAmount() != null) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("creditAmount",reqBO.getCreditAmount()));
        }
        if (reqBO.getAuditType() != null && reqBO.getAuditType() != 0L) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType", reqBO.getAuditType()));
        }
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        // Invoice numbers are parsed with Long.parseLong, so they must be plain decimal digits
        // within long range; anything else throws NumberFormatException before a query is built.
        // Example: a begin of 100 and an end of 200 give gte 100 and lte 200 on invoiceNo.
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
        // Unlike the earlier time windows, the discount operation times are not parsed as date
        // text. They must already be numeric strings, and a formatted date here throws
        // NumberFormatException.
        if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart()) || StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
            if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart())) {
                Long discountOperTimeStart = Long.parseLong(reqBO.getDiscountOperTimeStart());
                rangeQueryBuilder.gte(discountOperTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())) {
                Long discountOperTimeEnd = Long.parseLong(reqBO.getDiscountOperTimeEnd());
                rangeQueryBuilder.lte(discountOperTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        // A terms query matches when the field holds any one of the listed values. Each list
        // therefore acts as an OR inside its own must clause, while the clauses themselves are
        // still ANDed.
        if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
        }
        //审批状态Int
        if (!CollectionUtils.isEmpty(reqBO.getAuditStatuss())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus", reqBO.getAuditStatuss()));
        }
        //用户集合
        if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
        }
        //岗位集合
        if (!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedPostIdList", reqBO.getAuditedPostIdList()));
        }

        // The consignee and the buyer are single strings passed to termsQuery, which makes them
        // exact whole-value matches on receiverName and purPlaceOrderName, unlike the substring
        // wildcards used for other names. Only null or empty text skips them, so a single space is
        // still applied as a filter.
        if (!StringUtils.isEmpty(reqBO.getConsignee())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("receiverName", reqBO.getConsignee()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getInspectionOper())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("inspectionOper", reqBO.getInspectionOper()));
        }
        if (!StringUtils.isEmpty(reqBO.getBuyer())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("purPlaceOrderName", reqBO.getBuyer()));
        }
        //账套id
        if (reqBO.getAccountSetId() != null && reqBO.getAccountSetId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId", reqBO.getAccountSetId()));
        }
        // An order source of 0 counts as not given, the same as null.
        if (null != reqBO.getOrderSource() && reqBO.getOrderSource() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }
        // buildAction, makeType and receiveType are phrase matches that are skipped when the value
        // is null or 0.
        if (reqBO.getBuildAction() != null && reqBO.getBuildAction() != 0L) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction", reqBO.getBuildAction()));
        }
        // 付款方集合
        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
        }
        // 收款方集合
        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
        }
        //订单状态集合
        if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
        }
        //总价金额起始
        if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if (null != reqBO.getTotalChargeStart()) {
                Long invoiceNoBegin = reqBO.getTotalChargeStart().longValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (null != reqBO.getTotalChargeEnd()) {
                Long invoiceNoEnd = reqBO.getTotalChargeEnd().longValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // The start and end here bound two different fields. The start is a lower bound on
        // shouldPayDateStart and the end is an upper bound on shouldPayDateEnd, so a document
        // passes when its own start is not before the requested start and its own end is not after
        // the requested end. Both values must be numeric strings for Long.parseLong.
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateStart");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
                Long shouldPayDateStart = Long.parseLong(reqBO.getShouldPayDateStart());
                rangeQueryBuilder.gte(shouldPayDateStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateEnd");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
                Long shouldPayDateEnd = Long.parseLong(reqBO.getShouldPayDateEnd());
                rangeQueryBuilder.lte(shouldPayDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // Pay times are also read as numeric strings, with inclusive bounds and an open side when
        // a bound is missing.
        if (StringUtils.isNotBlank(reqBO.getPayTimeStart()) || StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payTime");
            if (StringUtils.isNotBlank(reqBO.getPayTimeStart())) {
                Long payTimeStart = Long.parseLong(reqBO.getPayTimeStart());
                rangeQueryBuilder.gte(payTimeStart);
            }
            if (StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
                Long payTimeEnd = Long.parseLong(reqBO.getPayTimeEnd());
                rangeQueryBuilder.lte(payTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType", reqBO.getShouldPayTypes()));
        }
        if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0L) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0L) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }

        // Only one sort key is ever built. A field named by the caller sorts ascending with no
        // fallback type, so it must be a field the index can sort on. Without a name, results are
        // sorted newest createTime first, and unmappedType date lets indices that lack createTime
        // still be searched.
        SortOrder order = SortOrder.DESC;
        FieldSortBuilder sortQueryFirst = null;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        // 排序
        if (reqBO.getOrderBy()!=null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).
                    order(order);
        } else {
            // 默认-创建时间倒序
           sortQueryFirst = SortBuilders.fieldSort("createTime").
                    order(order).unmappedType("date");
        }
        //财务订单id
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            // When both the id list and the single id are set, both clauses must hold. The result
            // is then the single id if it is also in the list, and empty otherwise. Unlike the
            // other id filters, a single id of 0 is still applied here.
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        if (reqBO.getFscOrderId() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        }
        // The sort list is filled only now and is handed over with the query and the raw paging
        // values. Page clamping and size capping happen later, in getQueryString.
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        //返回es执行sql
        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Builds the search body for the invoice list in the same way: each filter that is set adds a
     * must clause, and the sort and paging rules match the order builder. Its date windows arrive
     * as Date objects and are turned into epoch milliseconds with getTime, so no text parsing
     * happens here.
     */
    public String buildComInvoiceEsSql(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // The single id and the id list are independent clauses, so setting both narrows the
        // result to their intersection. An id of 0 is ignored.
        if (reqBO.getInvoiceId() != null && reqBO.getInvoiceId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId", reqBO.getInvoiceId()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getInvoiceIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceId", reqBO.getInvoiceIds()));
        }

        if (reqBO.getFscOrderId() != null && reqBO.getFscOrderId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        
        // Supplier and purchaser ids come in as text and are matched as substrings of the keyword
        // subfield, so an id of 12 also matches 312 and 1205.
        if(StringUtils.isNotBlank(reqBO.getSupplierId())){
        	boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierId.keyword", "*" + reqBO.getSupplierId() + "*"));
        }
        
        if(StringUtils.isNotBlank(reqBO.getPurchaserId())){
        	boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword", "*" + reqBO.getPurchaserId() + "*"));
        }

        // A window is added when either end is set. Both ends are inclusive millisecond bounds,
        // and a missing end leaves that side open.
        if(reqBO.getBillDateStart() != null || reqBO.getBillDateEnd() != null){
        	RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
        	if (reqBO.getBillDateStart() != null) {
        		long billDateStart = reqBO.getBillDateStart().getTime();
        		rangeQueryBuilder.gte(billDateStart);
        	}
        	if(reqBO.getBillDateEnd() != null) {
        		Long billDateEnd = reqBO.getBillDateEnd().getTime();
        		rangeQueryBuilder.lte(billDateEnd);
        	}
        	boolQueryBuilder.must(rangeQueryBuilder);
        }
        if(reqBO.getBillTimeStart() != null || reqBO.getBillTimeEnd() != null){
        	RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
		if(reqBO.getBillTimeStart()!=null){
			long billTimeStart = reqBO.getBillTimeStart().getTime();
			rangeQueryBuilder.gte(billTimeStart);
		}
        	if(reqBO.getBillTimeEnd() != null){
        		Long billTimeEnd = reqBO.getBillTimeEnd().getTime();
		rangeQueryBuilder.lte(billTimeEnd);
        	}
        	boolQueryBuilder.must(rangeQueryBuilder);
        }
        if(reqBO.getSignTimeStart() != null || reqBO.getSignTimeEnd() != null){
        	RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
        	if (reqBO.getSignTimeStart() != null) {
        		long signTimeStart = reqBO.getSignTimeStart().getTime();
        		rangeQueryBuilder.gte(signTimeStart);
        	}
        	if(reqBO.getSignTimeEnd() != null) {
        		Long signTimeEnd = reqBO.getSignTimeEnd().getTime();
        		rangeQueryBuilder.lte(signTimeEnd);
        	}
        	boolQueryBuilder.must(rangeQueryBuilder);
        }
        
        // The invoice type and category are phrase matches. The category is applied whenever it is
        // non-null.
        if(StringUtils.isNotBlank(reqBO.getInvoiceType())){
        	boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        
        if(null != reqBO.getInvoiceCategory()){
        	boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        
        // The order number is a substring wildcard, the same as in the order builder.
        if(StringUtils.isNotBlank(reqBO.getOrderNo())){
        	boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        // Sorting follows the order builder's rule: a field named by the caller sorts ascending,
        // and otherwise results are sorted by createTime descending, with a date fallback for
        // indices that lack it.
        SortOrder order = SortOrder.DESC;
        FieldSortBuilder sortQueryFirst = null;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        // 排序
        if (reqBO.getOrderBy()!=null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).
                    order(order);
        } else {
            // 默认-创建时间倒序
           sortQueryFirst = SortBuilders.fieldSort("createTime").
                    order(order).unmappedType("date");
        }
        
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        //返回es执行sql
        return getQueryString(fscSearchEsSQLRspBO);
    }


    /**
     * Assembles the final search body from the query holder. A page number of zero or below is
     * reset to 1 on the holder itself. from is the requested page size times the page number minus
     * one. Example: page 3 with size 20 gives from 40, and page 0 with size 20 is treated as page
     * 1 and gives from 0.
     */
    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {
        if (uocSearchEsSQLRspBO.getPageNo() <= 0) {
            uocSearchEsSQLRspBO.setPageNo(1);
        }
        JSONObject queryJson = new JSONObject();
        // size is the smaller of the requested page size and maxPageSize. Example: with the
        // default cap of 10000, a page size of 50 is kept as 50, and 20000 is written as 10000.
        if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1));

        // The bool query builder's toString yields JSON text. It is parsed back into an object so
        // that query nests as a JSON object rather than as a quoted string.
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        queryJson.put("query", JSON.parseObject(queryString));

        // The list's toString puts each sort builder's JSON inside square brackets, which parses
        // as a JSON array with one entry per sort key.
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        queryJson.put("sort", JSON.parseArray(sortString));

        // The result holds the keys size, from, query and sort and can be sent as a search request
        // body.
        return queryJson.toJSONString();
    }

    /**
     * Builds the search body for the bill mail list. Party ids that are null or 0 are skipped,
     * names and the mail status are exact term matches on the whole stored value, and the buyer
     * title is a phrase match. Sorting and paging follow the other two builders.
     */
    public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        //甲方（客户）id
        if (reqBO.getMakeId() != null && reqBO.getMakeId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
        }
        //甲方（客户）名称
        if (StringUtils.isNotBlank(reqBO.getMakeName())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
        }
        //乙方（财务组织）id
        if (reqBO.getReceiveId() != null && reqBO.getReceiveId() != 0L) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
        }
        //乙方（财务组织）名称
        if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveName", reqBO.getReceiveName()));
        }
        //购方抬头
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
        }
        //全程单号
        if (!StringUtils.isEmpty(reqBO.getOrderNo())) {
            // The order number is a single value passed to termsQuery, so it must equal the stored
            // orderNo exactly. Only a null or empty string skips it.
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderNo", reqBO.getOrderNo()));
        }
        //起始发票号
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())) {
            // The start value is compared against invoiceNoMax with gte. The end value on the next
            // block is compared against invoiceNoMin with lte. Both are string bounds, so the
            // comparison follows the field's index mapping.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
            if (reqBO.getInvoiceNoStart() != null) {
                String invoiceNoStart = reqBO.getInvoiceNoStart();
                rangeQueryBuilder.gte(invoiceNoStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
            if (reqBO.getInvoiceNoEnd() != null) {
                String invoiceNoEnd = reqBO.getInvoiceNoEnd();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // The bill date bounds test overlap, not containment: the requested start is compared with
        // each record's billDateMax and the requested end with its billDateMin. Example: a request
        // from 2 to 5 matches a record spanning 4 to 9, since 9 is at least 2 and 4 is at most 5,
        // but it does not match a record spanning 6 to 9. The strings are passed unparsed, so
        // their format must suit the indexed fields.
        if (!StringUtils.isEmpty(reqBO.getBillDateStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
            if (reqBO.getBillDateStart() != null) {
                String billDateStart = reqBO.getBillDateStart();
                rangeQueryBuilder.gte(billDateStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (!StringUtils.isEmpty(reqBO.getBillDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
            if (reqBO.getBillDateEnd() != null) {
                String billDateEnd = reqBO.getBillDateEnd();
                rangeQueryBuilder.lte(billDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // The same single-key sort rule as the other builders applies: a field named by the caller
        // sorts ascending, and the default is createTime descending.
        SortOrder order = SortOrder.DESC;
        FieldSortBuilder sortQueryFirst = null;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        // 排序
        if (reqBO.getOrderBy()!=null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).
                    order(order);
        } else {
            // 默认-创建时间倒序
           sortQueryFirst = SortBuilders.fieldSort("createTime").
                    order(order).unmappedType("date");
        }
        // The page number and size are passed on unchecked. getQueryString resets a non-positive
        // page and caps the size.
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        //返回es执行sql
        return getQueryString(fscSearchEsSQLRspBO);

    }
}
