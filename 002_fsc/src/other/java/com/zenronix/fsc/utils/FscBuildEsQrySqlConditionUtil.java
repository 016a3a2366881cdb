/*
 * Turns three kinds of list-page request objects (order, invoice and bill mail) into Elasticsearch
 * search bodies serialized as JSON text. Each public builder walks its request's optional fields.
 * For each field that is set, it adds a must, mustNot or nested should clause to one top-level
 * bool query. It then picks one sort field and hands the query, sort and paging to getQueryString.
 * That shared last step clamps the page number, caps the size with the static maxPageSize injected
 * by Spring, and writes size, from, query and sort into one JSON object. String time bounds go
 * through getTime, which accepts either a parseable date or epoch milliseconds.
 */
package com.zenronix.fsc.utils;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;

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

/**
 * Registered as a Spring bean so the instance setter can receive the configured page cap. The
 * builder methods keep no per-call state in fields; everything they build lives in local
 * variables.
 */
@Component
public class FscBuildEsQrySqlConditionUtil {

    /**
     * This is static so the static-free instance methods share one value. It is written by the
     * Spring setter below; until the bean is initialized it is null, and getQueryString would then
     * fail on unboxing.
     */
    private static Integer maxPageSize;

    /**
     * es单页最大数
     */
    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        // Spring injects through the instance setter because @Value cannot target a static field
        // directly.
        FscBuildEsQrySqlConditionUtil.maxPageSize = maxPageSize;
    }

    /**
     * 构建es采购单查询参数
     *
     */
    public String buildComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
        // Every filter below is attached to this bool as a must or mustNot clause, so all set
        // fields combine with AND. When no field is set, the bool stays empty and matches every
        // document in the index.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        // 是否会话供应商
        if (reqBO.getSupplierId() != null && reqBO.getSupplierId() != 0) {
            // Numeric ids use exact term matches, and both null and 0 count as unset, so a caller
            // cannot filter for an id of 0. The same null-or-zero guard repeats for the other
            // single ids below.
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }
        if (reqBO.getPayerId() != null && reqBO.getPayerId() != 0) {
            // These single-value payer and payee filters sit beside the list forms getPayerIds and
            // getPayeeIds further down. Those add separate must clauses on the same fields, so
            // giving both narrows to documents that satisfy each.
            boolQueryBuilder.must(QueryBuilders.termQuery("payerId", reqBO.getPayerId()));
        }
        if (reqBO.getPayeeId() != null && reqBO.getPayeeId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payeeId", reqBO.getPayeeId()));
        }
        // 排除支付渠道为3的单据
        if (reqBO.getIsQryOnlinePay()) {
            // Reached only when getIsQryOnlinePay is true. That getter is unboxed directly in the
            // condition, so the request must carry a non-null Boolean. When the flag is true, any
            // document whose payChannel term equals "3" is removed, whatever the other filters
            // say.
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("payChannel", "3"));
        }
        // 关联付款方/收款方
        if (reqBO.getQueryId() != null && reqBO.getQueryId() != 0) {
            // A nested bool that holds only should clauses needs at least one of them to match.
            // With queryId 5, a document with payerId 5 and payeeId 9 qualifies, and so does one
            // with payerId 9 and payeeId 5.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId", reqBO.getQueryId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId", reqBO.getQueryId()));
            // Wrapping the either-or test in one must keeps it required. Should clauses placed
            // straight on the outer bool, which already has must clauses, would only affect
            // scoring and would not filter.
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        if (reqBO.getPurchaserId() != null && reqBO.getPurchaserId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId", reqBO.getPurchaserId()));
        }
        // 经办机构
        if (reqBO.getProOrgId() != null && reqBO.getProOrgId() != 0) {
            // proOrgId is matched exactly here. The separate proExtendOrgIds and
            // proNotExtendOrgIds lists further down are ORed together with the other organization
            // scopes instead.
            boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId", reqBO.getProOrgId()));
        }
        //根据创建人查询
        if (reqBO.getCreateOperId() != null && reqBO.getCreateOperId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperId", reqBO.getCreateOperId()));
        }
        //根据创建机构查询
        if (reqBO.getCreateOrgId() != null && reqBO.getCreateOrgId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId", reqBO.getCreateOrgId()));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            // A leading and trailing * gives a contains-match on the keyword subfield. The input
            // is not escaped, so * or ? inside it act as wildcards.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue1())) {
            // The twenty generic valueN fields all follow one pattern. A blank value is skipped,
            // and any other value becomes a contains-match on that field's keyword subfield, each
            // added as its own required clause.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value1.keyword", "*" + reqBO.getValue1() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue2())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value2.keyword", "*" + reqBO.getValue2() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue3())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value3.keyword", "*" + reqBO.getValue3() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue4())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value4.keyword", "*" + reqBO.getValue4() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue5())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value5.keyword", "*" + reqBO.getValue5() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue6())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value6.keyword", "*" + reqBO.getValue6() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue7())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value7.keyword", "*" + reqBO.getValue7() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue8())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value8.keyword", "*" + reqBO.getValue8() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue9())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value9.keyword", "*" + reqBO.getValue9() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue10())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value10.keyword", "*" + reqBO.getValue10() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue11())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value11.keyword", "*" + reqBO.getValue11() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue12())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value12.keyword", "*" + reqBO.getValue12() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue13())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value13.keyword", "*" + reqBO.getValue13() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue14())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value14.keyword", "*" + reqBO.getValue14() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue15())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value15.keyword", "*" + reqBO.getValue15() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue16())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value16.keyword", "*" + reqBO.getValue16() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue17())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value17.keyword", "*" + reqBO.getValue17() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue18())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value18.keyword", "*" + reqBO.getValue18() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue19())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value19.keyword", "*" + reqBO.getValue19() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getValue20())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("value20.keyword", "*" + reqBO.getValue20() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getBusiObjectNo())) {
            // busiObjectNo uses the same contains-match. A value of "12" also matches a stored
            // "A120", because the pattern sent is *12*.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("busiObjectNo.keyword", "*" + reqBO.getBusiObjectNo() + "*"));
        }
        // The sale order number matches the same orderNo.keyword field as getOrderNo. When both
        // are given, the document must contain both substrings.
        if (StringUtils.isNotBlank(reqBO.getSaleOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getSaleOrderNo() + "*"));
        }
        // 账单单号
        if (StringUtils.isNotBlank(reqBO.getInvoiceNo())) {
            // This is a text contains-match on the keyword subfield, unlike the numeric invoiceNo
            // range built further down. Both can be set on one request, and both must then hold.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("invoiceNo.keyword", "*" + reqBO.getInvoiceNo() + "*"));
        }
        // 支付单号
        if (StringUtils.isNotBlank(reqBO.getFscPayOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscPayOrderNo.keyword", "*" + reqBO.getFscPayOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getSupplierName())) {
            // Names are matched against the untokenized keyword subfield, so the match is
            // case-sensitive and must include any spaces exactly as stored.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getPurchaserName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserName.keyword", "*" + reqBO.getPurchaserName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderConfirmName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderConfirmName.keyword", "*" + reqBO.getOrderConfirmName() + "*"));
        }
        // 创建人
        if (StringUtils.isNotBlank(reqBO.getCreateOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword", "*" + reqBO.getCreateOperName() + "*"));
        }
        // 外部订单编号
        if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword", "*" + reqBO.getExtOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getCreditNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditNo.keyword", "*" + reqBO.getCreditNo() + "*"));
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
        // The reduction operator name filters on the discountOperName field.
        if (StringUtils.isNotBlank(reqBO.getReductionOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword", "*" + reqBO.getReductionOperName() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getPreviousHandler())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("previousHandler.keyword", "*" + reqBO.getPreviousHandler() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getAuditOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditOperName.keyword", "*" + reqBO.getAuditOperName() + "*"));
        }
        // 创建时间区间范围查询
        if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
            // Both bounds are optional, and giving only the begin value yields an open-ended range
            // with gte alone. getTime turns each string bound into epoch milliseconds, and the
            // range includes both ends.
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
            // arrivalTime, auditTime, payBackTime, payConfirmTime, billTime, billDate,
            // orderConfirmTime and signTime repeat the same optional-begin, optional-end pattern
            // as createTime.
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
        if (StringUtils.isNotBlank(reqBO.getPayBackTimeStart()) || StringUtils.isNotBlank(reqBO.getPayBackTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payBackTime");
            if (StringUtils.isNotBlank(reqBO.getPayBackTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getPayBackTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getPayBackTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getPayBackTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (null != reqBO.getPayBackAmountStart() || null != reqBO.getPayBackAmountEnd()) {
            // The amount bounds go into the range query as given, without the getTime conversion
            // that the time ranges use.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payBackAmount");
            if (null != reqBO.getPayBackAmountStart()) {
                rangeQueryBuilder.gte(reqBO.getPayBackAmountStart());
            }
            if (null != reqBO.getPayBackAmountEnd()) {
                rangeQueryBuilder.lte(reqBO.getPayBackAmountEnd());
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
        // 出账时间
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
        //账单日期
        if (StringUtils.isNotBlank(reqBO.getBillDateStart()) || StringUtils.isNotBlank(reqBO.getBillDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
            if (StringUtils.isNotBlank(reqBO.getBillDateStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getBillDateStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getBillDateEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getBillDateEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 接单时间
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
        if (StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if (StringUtils.isNotBlank(reqBO.getSignTimeBegin())) {
                rangeQueryBuilder.gte(getTime(reqBO.getSignTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqBO.getSignTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getSignTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            // matchPhraseQuery analyzes the value and requires the resulting terms in order. On a
            // text field this acts as a phrase search rather than an exact term test.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        if (reqBO.getBillCycle() != null) {
            // billCycle is applied for any non-null value, with no zero check, unlike the
            // single-id filters above.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle", reqBO.getBillCycle()));
        }
        if (reqBO.getCreditAmount() != null) {
            // The amount is matched as text against creditAmountStr. stripTrailingZeros plus
            // toPlainString turn 100.00 into "100", so it matches stored strings without trailing
            // zeros, as a contains-match.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditAmountStr.keyword", "*" + reqBO.getCreditAmount().stripTrailingZeros().toPlainString() + "*"));
        }
        if (reqBO.getAuditType() != null && reqBO.getAuditType() != 0) {
            // auditType treats 0 as unset, while invoiceCategory just below is applied for any
            // non-null value.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType", reqBO.getAuditType()));
        }

        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        // 账单号
        if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin()) || StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNo");
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin())) {
                // The string bounds are parsed as longs, so the range compares numerically: for
                // example, 9 lies below 10. Text that is not a whole number makes Long.parseLong
                // throw NumberFormatException out of this builder.
                Long invoiceNoBegin = Long.parseLong(reqBO.getInvoiceNoBegin());
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
                Long invoiceNoEnd = Long.parseLong(reqBO.getInvoiceNoEnd());
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 折扣操作时间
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
        // The reduction operator time range is applied to the discountOperTime field.
        if (StringUtils.isNotBlank(reqBO.getReductionOperTimeStart()) || StringUtils.isNotBlank(reqBO.getReductionOperTimeEnd())) {
            // When both the discount and the reduction time ranges are given, each becomes its own
            // must on discountOperTime. A document must then fall inside the intersection of the
            // two ranges.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
            if (StringUtils.isNotBlank(reqBO.getReductionOperTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getReductionOperTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getReductionOperTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getReductionOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // buyName is a phrase match, not the contains-match that the buyer account filter further
        // down applies to purPlaceOrderName.
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            // 采购员登录账号
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
            // termsQuery matches a document whose field holds any of the listed values. For a
            // multi-valued field such as a list of operator ids, sharing a single id is enough.
            boolQueryBuilder.must(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getAuditDealResultQryKeys())) {
            // The dotted path reaches the auditDealResultQryKey keyword inside the
            // fscEsAuditTaskInfoBO object, and any one listed key is enough to match.
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscEsAuditTaskInfoBO.auditDealResultQryKey.keyword", reqBO.getAuditDealResultQryKeys()));
        }

        // Audit status is applied only when no audit-result keys were given, so the result-key
        // filter takes precedence over the status list.
        if (!CollectionUtils.isEmpty(reqBO.getAuditStatuss()) && CollectionUtils.isEmpty(reqBO.getAuditDealResultQryKeys())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus", reqBO.getAuditStatuss()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
        }

        if (!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedPostIdList", reqBO.getAuditedPostIdList()));
        }

        if (!StringUtils.isEmpty(reqBO.getConsignee())) {
            // This check uses isEmpty rather than isBlank, so a whitespace-only consignee still
            // adds a filter. The pattern then requires that whitespace inside receiverName.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiverName.keyword", "*" + reqBO.getConsignee() + "*"));
        }

        // 验收方
        if(!CollectionUtils.isEmpty(reqBO.getInspectionOper())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("inspectionOper", reqBO.getInspectionOper()));
        }

        // All organization-scope ids are ORed inside one nested bool that is always added as must.
        // A document must match at least one supplied org list when any are present. With none
        // supplied, the nested bool is empty and matches everything.
        BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
        // 采购机构（包含下级,使用path字段）ids.
        if (!CollectionUtils.isEmpty(reqBO.getPurExtendOrgIds())) {
            // Each organization list adds at most one should clause. If purExtendOrgIds and
            // supNotExtendOrgIds are both set, a document that matches either the purchaser path
            // list or the supplier id list passes.
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purPathList", reqBO.getPurExtendOrgIds()));
        }
        // 采购机构（不包含下级，使用单个id的termQuery）ids.
        if (!CollectionUtils.isEmpty(reqBO.getPurNotExtendOrgIds())) {
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purIdList", reqBO.getPurNotExtendOrgIds()));
        }

        // 经办机构（包含下级,使用path字段）ids.
        if (!CollectionUtils.isEmpty(reqBO.getProExtendOrgIds())) {
            shouldQueryBuilder.should(QueryBuilders.termsQuery("proPathList", reqBO.getProExtendOrgIds()));
        }
        // 经办机构（不包含下级，使用单个id的termQuery）ids.
        if (!CollectionUtils.isEmpty(reqBO.getProNotExtendOrgIds())) {
            shouldQueryBuilder.should(QueryBuilders.termsQuery("proIdList", reqBO.getProNotExtendOrgIds()));
        }


        // 供应商机构（包含下级,使用path字段）ids.
        if (!CollectionUtils.isEmpty(reqBO.getSupExtendOrgIds())) {
            shouldQueryBuilder.should(QueryBuilders.termsQuery("supPathList", reqBO.getSupExtendOrgIds()));
        }
        // 供应商机构（不包含下级，使用单个id的termQuery）ids.
        if (!CollectionUtils.isEmpty(reqBO.getSupNotExtendOrgIds())) {
            shouldQueryBuilder.should(QueryBuilders.termsQuery("supIdList", reqBO.getSupNotExtendOrgIds()));
        }
        // Added unconditionally. Because this nested bool has no must clauses, at least one
        // present should clause must match, which turns the organization lists into one required
        // OR group.
        boolQueryBuilder.must(shouldQueryBuilder);

        // 本人发起的单据@填制人id
        if (null != reqBO.getSeflFlag() && reqBO.getSeflFlag()) {
            // seflFlag is null-checked before unboxing, so a missing flag skips this filter. When
            // it is true, only documents whose createOperId equals the request's userId remain, on
            // top of any createOperId filter added earlier.
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperId", reqBO.getUserId()));
        }

        // 采购帐号模糊匹配
        if (!StringUtils.isEmpty(reqBO.getBuyer())) {
            // Only an empty buyer is skipped here. Any other value becomes a contains-match on
            // purPlaceOrderName.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purPlaceOrderName.keyword", "*" + reqBO.getBuyer() + "*"));
        }

        // 账套
        if (reqBO.getAccountSetId() != null && reqBO.getAccountSetId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId", reqBO.getAccountSetId()));
        }

        // 订单来源
        if (null != reqBO.getOrderSource() && reqBO.getOrderSource() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        // 订单状态
        if (null != reqBO.getOrderState() && reqBO.getOrderState() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderState", reqBO.getOrderState()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }
        //根据账单状态查询
        if (reqBO.getBuildAction() != null) {
            // buildAction is applied for any non-null value and is phrase-matched, not
            // term-matched.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction", reqBO.getBuildAction()));
        }
        //根据支付方多值查询
        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
        }
        //根据收款方多值查询
        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
        }
        // 订单状态多值查询
        if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
        }
        // 排除 订单状态
        if (!CollectionUtils.isEmpty(reqBO.getRemoveOrderStates())) {
            // The single orderState, the orderStates list and this exclusion all apply together. A
            // state that appears both in the include list and in removeOrderStates therefore
            // yields no documents.
            boolQueryBuilder.mustNot(QueryBuilders.termsQuery("orderState", reqBO.getRemoveOrderStates()));
        }
        if (null != reqBO.getBusiCategory()) {
            // busiCategory is matched exactly for any non-null value, with no zero check.
            boolQueryBuilder.must(QueryBuilders.termQuery("busiCategory", reqBO.getBusiCategory()));
        }
        if (StringUtils.isNotBlank(reqBO.getPayChannel())) {
            // payChannel is an exact term. If it is "3" while the online-pay flag is true, the
            // mustNot added earlier excludes the same documents, and the result is empty.
            boolQueryBuilder.must(QueryBuilders.termQuery("payChannel", reqBO.getPayChannel()));
        }
        if (StringUtils.isNotBlank(reqBO.getTransactionId())) {
            // transactionId is a contains-match on its keyword subfield, like the order numbers
            // above.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("transactionId.keyword", "*" + reqBO.getTransactionId() + "*"));
        }
        // 订单金额，区间段
        if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
            // Both bounds are inclusive, and either may be null to leave that side of the range
            // open.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if (null != reqBO.getTotalChargeStart()) {
                // The BigDecimal bounds are converted to double for the range, so very precise
                // amounts may lose digits.
                Double invoiceNoBegin = reqBO.getTotalChargeStart().doubleValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (null != reqBO.getTotalChargeEnd()) {
                Double invoiceNoEnd = reqBO.getTotalChargeEnd().doubleValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // The start and end bounds are added as two separate must ranges on shouldPayDate.
        // Together they AND to the same interval as one range would.
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDate");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateStart()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDate");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getShouldPayDateEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (StringUtils.isNotBlank(reqBO.getPayTimeStart()) || StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
            // payTime follows the same optional-bound, inclusive pattern as the other time ranges,
            // with each string converted by getTime.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payTime");
            if (StringUtils.isNotBlank(reqBO.getPayTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getPayTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getPayTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getPayTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //应付方式 多值查询
        if (!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())) {
            // shouldPayTypes keeps documents whose shouldPayType equals any listed value.
            boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType", reqBO.getShouldPayTypes()));
        }
        // 生成方式
        if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0) {
            // makeType and receiveType treat 0 as unset and use phrase matching.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }

        // 接收方式
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }

        // Without an orderBy, results sort newest first by createTime. unmappedType("date") keeps
        // indices lacking that field from failing the sort. Any caller-chosen field is always
        // ascending, and no unmappedType is set for it.
        SortOrder order = SortOrder.DESC;
        // Only one sort builder is ever added to this list, so results are ordered by that single
        // field with no tiebreaker.
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
        if (reqBO.getOrderBy() != null) {
            order = SortOrder.ASC;
            // The field name is used exactly as the request gives it. For example, orderBy
            // "payTime" sorts ascending by payTime, and this parameter offers no way to ask for
            // descending order.
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            // fscOrderIds and fscOrderId are both required when both are set, so a single id
            // outside the list yields no documents. Adding these after the sort is chosen does not
            // change the query.
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        if (reqBO.getFscOrderId() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        }
        // This response object only carries query, sort and paging into getQueryString. It is
        // never returned to the caller.
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        // The return value is the complete search body as a JSON string. No search is executed
        // here.
        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * 构建 ES 发票参数
     *
     */
    public String buildComInvoiceEsSql(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        // The invoice builder covers fewer fields and takes its date bounds as Date objects rather
        // than strings, so getTime is not used.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        // 生成方式
        if (reqBO.getMakeType() != null && reqBO.getMakeType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getMakeTypes())){
            // A single makeType and the makeTypes list both become required clauses. With makeType
            // 2 and makeTypes [1, 3], no document can match.
            boolQueryBuilder.must(QueryBuilders.termsQuery("makeType", reqBO.getMakeTypes()));
        }

        // 接收方式
        if (reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }
        // 发票id
        if (reqBO.getInvoiceId() != null && reqBO.getInvoiceId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId", reqBO.getInvoiceId()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getInvoiceIds())){
            // invoiceId, like fscOrderId below, accepts a single id, where null and 0 mean unset,
            // plus a list of ids. When both forms are present they are ANDed.
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceId", reqBO.getInvoiceIds()));
        }
        // FSC订单ID
        if (reqBO.getFscOrderId() != null && reqBO.getFscOrderId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId", reqBO.getFscOrderId()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        // 供应商选择
        if (StringUtils.isNotBlank(reqBO.getSupplierId())) {
            // supplierId is a string here and is contains-matched, so "12" also matches a stored
            // "112" or "120". The order builder instead uses an exact term on supplierId.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierId.keyword", "*" + reqBO.getSupplierId() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            // The order number is matched against orderNoList. A document qualifies if any one of
            // its listed order numbers contains the text.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNoList.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        // 采购方id
        if (StringUtils.isNotBlank(reqBO.getPurchaserId())) {
            // There are no surrounding * here, so a purchaserId without wildcard characters
            // matches the whole keyword exactly.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword", reqBO.getPurchaserId()));
        }
        // 账单日期
        if (reqBO.getBillDateStart() != null || reqBO.getBillDateEnd() != null) {
            // Either bound may be null, which leaves the range open on that side. billTime and
            // signTime below follow the same shape.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
            if (reqBO.getBillDateStart() != null) {
                // Date bounds are sent as epoch milliseconds, inclusive on both ends.
                long billDateStart = reqBO.getBillDateStart().getTime();
                rangeQueryBuilder.gte(billDateStart);
            }
            if (reqBO.getBillDateEnd() != null) {
                Long billDateEnd = reqBO.getBillDateEnd().getTime();
                rangeQueryBuilder.lte(billDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 出账时间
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
        // 发票签订日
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

        // 发票类型
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            // Invoice type and category are phrase matches here, as in the order builder.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        // 发票种类
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }

        // The same sort rule applies as in the order query: descending createTime by default,
        // ascending on orderBy.
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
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
     * Builds the final body with four keys: size, from, query and sort. It depends on the static
     * maxPageSize having been injected before any builder runs.
     */
    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {

        // Page numbers of zero or below are clamped to 1 so that the "from" offset computed below
        // is never negative. This mutates the passed response object.
        if (uocSearchEsSQLRspBO.getPageNo() <= 0) {
            uocSearchEsSQLRspBO.setPageNo(1);
        }
        JSONObject queryJson = new JSONObject();
        // The page size is capped at maxPageSize (default 10000 from es.max.page.size). For
        // example, a requested size of 20000 becomes 10000. Only "size" is capped; "from" below
        // still uses the uncapped page size.
        if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            // Sizes at or below the cap pass through unchanged. For example, with a cap of 10000,
            // a requested 50 stays 50, and a size equal to the cap also takes this branch.
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        // The offset is pageSize * (pageNo - 1). For example, page 3 with size 20 gives from = 40.
        // This uses the requested page size, not the capped one, so an oversized request shifts
        // the offset by the uncapped amount. getPageNo and getPageSize are unboxed here, so a null
        // value in either throws a NullPointerException.
        queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1));
        // The builders' toString output is ES JSON text. It is parsed back into fastjson objects
        // so that it nests as structured JSON instead of as a quoted string.
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        // JSON.parseObject turns the builder's printed JSON into a JSONObject, so the query lands
        // as a nested object. Printed text that is not a JSON object would make this parse fail.
        queryJson.put("query", JSON.parseObject(queryString));

        // The sort list's toString is parsed as a JSON array, which relies on each
        // FieldSortBuilder printing as a JSON object inside the list's brackets.
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        // Every caller puts exactly one sort builder in the list, so the parsed array has a single
        // element that describes the chosen field and its order.
        queryJson.put("sort", JSON.parseArray(sortString));
        // toJSONString serializes the assembled object back to text. That text is the value each
        // public builder returns.
        return queryJson.toJSONString();
    }

    /**
     * 构建 ES 寄票记录参数
     *
     */
    public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
        // The bill mail builder filters on per-record minimum and maximum fields. A mail record
        // that covers several invoices or bills is therefore compared by its span rather than by a
        // single value.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // 发票寄出单位编码
        if (reqBO.getMakeId() != null && reqBO.getMakeId() != 0) {
            // makeId and receiveId below treat null and 0 as unset and match exactly.
            boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
        }
        // 发票寄出单位名称
        if (StringUtils.isNotBlank(reqBO.getMakeName())) {
            // makeName is an exact term match, unlike receiveName, which is a contains-match on
            // its keyword.
            boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
        }
        // 发票接收单位编码
        if (reqBO.getReceiveId() != null && reqBO.getReceiveId() != 0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
        }
        // 发票接收单位全称
        if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiveName.keyword", "*" + reqBO.getReceiveName() + "*"));
        }
        // 采购员登录账号
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        // 寄票状态
        if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
            // mailStatus is a string compared as an exact term, so "1" and "01" are different
            // values.
            boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
        }
        // 采购订单编号
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            // The purchase order number is a contains-match on its keyword subfield, as in the
            // order builder.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        // 发票结束编码
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())) {
            // The invoice number bounds are compared as strings, so ordering is lexicographic. For
            // example, "9" sorts after "10".
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
            if (reqBO.getInvoiceNoEnd() != null) {
                String invoiceNoEnd = reqBO.getInvoiceNoEnd();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 发票开始编码
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())) {
            // The start bound compares against invoiceNoMin and the end bound against
            // invoiceNoMax. A record is kept only when its whole invoice-number span sits inside
            // the requested bounds.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
            if (reqBO.getInvoiceNoStart() != null) {
                String invoiceNoStart = reqBO.getInvoiceNoStart();
                rangeQueryBuilder.gte(invoiceNoStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //账单日期 根据账单最晚时间查询
        if (!StringUtils.isEmpty(reqBO.getBillDateStart())) {
            // Only the first ten characters of the input are kept before comparing. An input
            // shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
            if (reqBO.getBillDateStart() != null) {
                String billDateStart = reqBO.getBillDateStart();
                billDateStart = billDateStart.substring(0, 10);
                rangeQueryBuilder.lt(billDateStart);
            }
            // Excluding records whose latest bill date is before the start keeps any record that
            // reaches the window. A record with no billDateMax value also survives, because
            // mustNot removes only documents that match the range.
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        //账单日期 根据账单最早时间查询
        if (!StringUtils.isEmpty(reqBO.getBillDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
            if (reqBO.getBillDateEnd() != null) {
                String billDateEnd = reqBO.getBillDateEnd();
                billDateEnd = billDateEnd.substring(0, 10);
                // Together with the start check this forms an overlap test. A record whose bill
                // dates run from day 3 to day 8 is kept for a window from day 5 to day 10. It is
                // dropped only when its earliest date falls after the end.
                rangeQueryBuilder.gt(billDateEnd);
            }
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        //寄出时间 根据最早寄出时间查询
        if (!ObjectUtil.isNull(reqBO.getSendDateStart())) {
            // Records are kept only if their earliest send time is on or after the start. With the
            // end check below, the whole send span must lie inside the requested window.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMin");
            if (reqBO.getSendDateStart() != null) {
                // The Date is converted to epoch milliseconds and compared inclusively against
                // sendTimeMin.
                Long sendDateStart = reqBO.getSendDateStart().getTime();
                rangeQueryBuilder.gte(sendDateStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //寄出时间 根据最晚寄出时间查询
        if (!ObjectUtil.isNull(reqBO.getSendDateEnd())) {
            // Requiring the latest send time to be on or before the end completes the containment
            // test that the start check began.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMax");
            if (reqBO.getSendDateEnd() != null) {
                Long sendDateEnd = reqBO.getSendDateEnd().getTime();
                rangeQueryBuilder.lte(sendDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // The same sort rule applies as in the order query: descending createTime by default,
        // ascending on orderBy.
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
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
        // Paging goes through the same getQueryString as the other two builders, so the page clamp
        // and the size cap apply equally here.
        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * 将日期字符串或毫秒时间戳字符串转换为时间戳
     *
     * @param time 时间
     */
    private Long getTime(String time) {
        // A date string is tried first. If hutool's DateUtil.parse throws on the input, the text
        // is read as epoch milliseconds. For example, "1700000000000" falls through to
        // Long.parseLong. Text that is neither a date nor a number throws NumberFormatException
        // out of the caller.
        long timeStamp;
        try {
            // DateUtil.parse chooses a format by inspecting the text. It returns a Date whose
            // getTime gives epoch milliseconds, the same unit the numeric fallback reads.
            timeStamp = DateUtil.parse(time).getTime();
        } catch (Exception e) {
            timeStamp = Long.parseLong(time);
        }
        return timeStamp;
    }
}
