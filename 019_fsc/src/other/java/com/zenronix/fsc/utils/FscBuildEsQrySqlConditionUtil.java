/*
 * Turns list-page query requests into Elasticsearch search bodies written as JSON strings. Each
 * public build method starts an empty bool query and adds a clause for each request field that is
 * set: term or terms for ids and codes, a *value* wildcard on .keyword subfields for partial text,
 * match_phrase for some coded values, and range for time, amount and number windows. It then picks
 * one sort and passes query, sort and paging to getQueryString. That helper fixes the page number,
 * caps the size with the maxPageSize read from configuration, works out the offset, and serialises
 * everything through fastjson. Text times pass through getTime, which accepts a date string or a
 * millisecond count.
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
 * getQueryString reads maxPageSize, and that field is filled only when Spring builds this bean.
 * The build methods therefore need a bean instance to have been created first.
 */
@Component
public class FscBuildEsQrySqlConditionUtil {

    /**
     * Static and shared by every instance; it is written only by the setter below.
     */
    private static Integer maxPageSize;

    /**
     * Spring calls this instance setter with es.max.page.size, or 10000 when the property is
     * absent, and the value lands in the static field.
     */
    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        FscBuildEsQrySqlConditionUtil.maxPageSize = maxPageSize;
    }

    /**
     * Builds the search body for the common order list. Each set field adds one clause, joined by
     * must unless marked otherwise, so the filters narrow together. A request with nothing set
     * still gets the permission group, the default sort and paging.
     */
    public String buildComOrderEsSql(FscComOrderListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        // 供应商ID
        if (null != reqBO.getSupplierId() && 0 != reqBO.getSupplierId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId", reqBO.getSupplierId()));
        }
        // 结算方ID
        if (null != reqBO.getPayerId() && 0 != reqBO.getPayerId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payerId", reqBO.getPayerId()));
        }
        // 收款方ID
        if (null != reqBO.getPayeeId() && 0 != reqBO.getPayeeId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payeeId", reqBO.getPayeeId()));
        }

        // 调线上支付 不需要线下
        if (reqBO.getIsQryOnlinePay()) {
            // mustNot removes only documents whose payChannel is "3"; documents with another
            // channel, or with no payChannel at all, stay in the results.
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("payChannel", "3"));
        }

        //客户（管理员）
        if (null != reqBO.getQueryId() && 0 != reqBO.getQueryId()) {
            // A nested bool holding only should clauses, placed under must, needs at least one of
            // them to hold: a document passes when either its payerId or its payeeId equals
            // queryId.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId", reqBO.getQueryId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId", reqBO.getQueryId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        // 采购单位id
        if (null != reqBO.getPurchaserId() && 0 != reqBO.getPurchaserId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId", reqBO.getPurchaserId()));
        }
        // 项目组织ID
        if (null != reqBO.getProOrgId() && 0 != reqBO.getProOrgId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId", reqBO.getProOrgId()));
        }

        // 下单员工Id
        if (null != reqBO.getCreateOperId() && 0 != reqBO.getCreateOperId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperId", reqBO.getCreateOperId()));
        }
        // 下单机构ID
        if (null != reqBO.getCreateOrgId() && 0 != reqBO.getCreateOrgId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId", reqBO.getCreateOrgId()));
        }

        // 采购订单号
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            // Wrapping the value in * gives a contains match on the untokenised keyword subfield,
            // so "AB" matches a stored "XAB1"; the same pattern is used for the other partial-text
            // fields.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }

        // 业务单号
        if (StringUtils.isNotBlank(reqBO.getBusiObjectNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("busiObjectNo.keyword", "*" + reqBO.getBusiObjectNo() + "*"));
        }

        // 销售订单号
        if (StringUtils.isNotBlank(reqBO.getSaleOrderNo())) {
            // This also matches on orderNo.keyword, so when orderNo and saleOrderNo are both
            // given, one stored orderNo must contain both substrings.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getSaleOrderNo() + "*"));
        }

        // 付款单号
        if (StringUtils.isNotBlank(reqBO.getFscPayOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscPayOrderNo.keyword", "*" + reqBO.getFscPayOrderNo() + "*"));
        }

        // 供应商名称
        if (StringUtils.isNotBlank(reqBO.getSupplierName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword", "*" + reqBO.getSupplierName() + "*"));
        }

        // 采购单位
        if (StringUtils.isNotBlank(reqBO.getPurchaserName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserName.keyword", "*" + reqBO.getPurchaserName() + "*"));
        }

        // 确认操作员
        if (StringUtils.isNotBlank(reqBO.getOrderConfirmName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderConfirmName.keyword", "*" + reqBO.getOrderConfirmName() + "*"));
        }
        // 下单员
        if (StringUtils.isNotBlank(reqBO.getCreateOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword", "*" + reqBO.getCreateOperName() + "*"));
        }

        //外部订单号
        if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword", "*" + reqBO.getExtOrderNo() + "*"));
        }
        // 结算单号
        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }
        //账期编号
        if (StringUtils.isNotBlank(reqBO.getCreditNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditNo.keyword", "*" + reqBO.getCreditNo() + "*"));
        }
        //申请人
        if (StringUtils.isNotBlank(reqBO.getPayOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payOperName.keyword", "*" + reqBO.getPayOperName() + "*"));
        }
        //确认人
        if (StringUtils.isNotBlank(reqBO.getPayConfirmName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payConfirmName.keyword", "*" + reqBO.getPayConfirmName() + "*"));
        }
        //验收单号
        if (StringUtils.isNotBlank(reqBO.getAcceptOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("acceptOrderNo.keyword", "*" + reqBO.getAcceptOrderNo() + "*"));
        }
        //折让申请人
        if (StringUtils.isNotBlank(reqBO.getDiscountOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword", "*" + reqBO.getDiscountOperName() + "*"));
        }
        //行政减免申请人
        if (StringUtils.isNotBlank(reqBO.getReductionOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword", "*" + reqBO.getReductionOperName() + "*"));
        }
        //上一步经办人
        if (StringUtils.isNotBlank(reqBO.getPreviousHandler())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("previousHandler.keyword", "*" + reqBO.getPreviousHandler() + "*"));
        }
        //审核人
        if (StringUtils.isNotBlank(reqBO.getAuditOperName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditOperName.keyword", "*" + reqBO.getAuditOperName() + "*"));
        }

        // 创建时间
        if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
            // Either bound alone gives an open-ended range, and both ends are inclusive; for
            // example, a begin that converts to 1000 with no end becomes createTime >= 1000. The
            // other time windows below follow the same pattern.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (StringUtils.isNotBlank(reqBO.getCreateTimeBegin())) {
                // getTime turns the text into epoch milliseconds, so the index field is compared
                // as a millisecond value.
                rangeQueryBuilder.gte(getTime(reqBO.getCreateTimeBegin()));
            }
            if (StringUtils.isNotBlank(reqBO.getCreateTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getCreateTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 到货日期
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

        //审核日期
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

        //回款日期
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

        //回款金额
        if (null != reqBO.getPayBackAmountStart() || null != reqBO.getPayBackAmountEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payBackAmount");
            if (null != reqBO.getPayBackAmountStart()) {
                // Amount bounds are passed as the request gives them, without getTime, and both
                // ends are inclusive.
                rangeQueryBuilder.gte(reqBO.getPayBackAmountStart());
            }
            if (null != reqBO.getPayBackAmountEnd()) {
                rangeQueryBuilder.lte(reqBO.getPayBackAmountEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 确认时间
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

        // 开票时间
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

        // 开票日期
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

        // 确认时间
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

        // 签收时间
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

        // 开票类型
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            // match_phrase runs the value through the field's analyzer and needs the terms in
            // order, unlike the exact term clauses used for ids.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }
        // 开票周期
        if (null != reqBO.getBillCycle()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle", reqBO.getBillCycle()));
        }
        // 账期额度
        if (null != reqBO.getCreditAmount()) {
            // stripTrailingZeros followed by toPlainString normalises the amount before the
            // contains match: 100.00 becomes "100" and 12.50 becomes "12.5", giving patterns
            // "*100*" and "*12.5*" against the text copy of the amount.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("creditAmountStr.keyword", "*" + reqBO.getCreditAmount().stripTrailingZeros().toPlainString() + "*"));
        }
        //账期开票申请审核类型
        if (null != reqBO.getAuditType() && 0 != reqBO.getAuditType()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType", reqBO.getAuditType()));
        }
        // 发票类型
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }
        // 发票号码
        if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin()) || StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNo");
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoBegin())) {
                // The bounds are parsed as long, so invoice numbers compare numerically and
                // leading zeros vanish ("00123" becomes 123); text that is not a number throws
                // NumberFormatException out of this method.
                Long invoiceNoBegin = Long.parseLong(reqBO.getInvoiceNoBegin());
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())) {
                Long invoiceNoEnd = Long.parseLong(reqBO.getInvoiceNoEnd());
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 折让操作时间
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

        // 行政减免操作时间
        if (StringUtils.isNotBlank(reqBO.getReductionOperTimeStart()) || StringUtils.isNotBlank(reqBO.getReductionOperTimeEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
            if (StringUtils.isNotBlank(reqBO.getReductionOperTimeStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getReductionOperTimeStart()));
            }
            if (StringUtils.isNotBlank(reqBO.getReductionOperTimeEnd())) {
                rangeQueryBuilder.lte(getTime(reqBO.getReductionOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        //商品名称
        if(StringUtils.isNotBlank(reqBO.getBuyName())){
            // Matched as a phrase against the analysed buyName field, not as a keyword substring.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }

        //待办处理人
        if (!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())) {
            // terms matches when the document's list shares at least one value with the request
            // list; for example, [5, 7] matches a document whose taskOperIdList holds 7.
            boolQueryBuilder.must(QueryBuilders.termsQuery("taskOperIdList", reqBO.getTaskOperIdList()));
        }


        // 审核处理结果
        if (!CollectionUtils.isEmpty(reqBO.getAuditDealResultQryKeys())) {
            // The dotted path reaches the keyword subfield of an inner object, and any listed key
            // matching is enough.
            boolQueryBuilder.must(QueryBuilders
                    .termsQuery("fscEsAuditTaskInfoBO.auditDealResultQryKey.keyword", reqBO.getAuditDealResultQryKeys()));
        }
        // 审核状态
        if (!CollectionUtils.isEmpty(reqBO.getAuditStatuss())
                && CollectionUtils.isEmpty(reqBO.getAuditDealResultQryKeys())) {
            // Audit status is applied only when no audit-result keys were given, so when both are
            // supplied the result keys win and the status list is ignored.
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus", reqBO.getAuditStatuss()));
        }
        // 经办人用户ID
        if (!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())) {
            boolQueryBuilder
                    .must(QueryBuilders.termsQuery("auditedTaskOperIdList", reqBO.getAuditedTaskOperIdList()));
        }
        // 经办人岗位ID
        if (!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())) {
            boolQueryBuilder
                    .must(QueryBuilders.termsQuery("auditedPostIdList", reqBO.getAuditedPostIdList()));
        }
        // 收货人名称，模糊查询
        if (!StringUtils.isEmpty(reqBO.getConsignee())) {
            // isEmpty, unlike isNotBlank above, lets whitespace through, so a consignee of "  "
            // still becomes the pattern "*  *".
            boolQueryBuilder.must(QueryBuilders
                    .wildcardQuery("receiverName.keyword", "*" + reqBO.getConsignee() + "*"));
        }
        // 验收人
        if (!CollectionUtils.isEmpty(reqBO.getInspectionOper())) {
            boolQueryBuilder.must(QueryBuilders
                    .termsQuery("inspectionOper", reqBO.getInspectionOper()));
        }

        // 权限机构查询将采购、供应商、项目放入一个或条件查询(should)内
        BoolQueryBuilder  shouldQueryBuilder= QueryBuilders.boolQuery();
        // 采购单位权限控制
        if(!CollectionUtils.isEmpty(reqBO.getPurExtendOrgIds())){
            // Extend id sets are matched against the ...PathList fields and NotExtend sets against
            // the ...IdList fields; all of them go into one should group, so matching any one of
            // them admits the document.
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purPathList", reqBO.getPurExtendOrgIds()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getPurNotExtendOrgIds())){
            shouldQueryBuilder.should(QueryBuilders.termsQuery("purIdList", reqBO.getPurNotExtendOrgIds()));
        }
        // 项目组织ID 权限控制
        if(!CollectionUtils.isEmpty(reqBO.getProExtendOrgIds())){
            shouldQueryBuilder.should(QueryBuilders.termsQuery("proPathList", reqBO.getProExtendOrgIds()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getProNotExtendOrgIds())){
            shouldQueryBuilder.should(QueryBuilders.termsQuery("proIdList", reqBO.getProNotExtendOrgIds()));
        }
        // 供应商组织ID 权限控制
        if(!CollectionUtils.isEmpty(reqBO.getSupExtendOrgIds())){
            shouldQueryBuilder.should(QueryBuilders.termsQuery("supPathList", reqBO.getSupExtendOrgIds()));
        }
        if(!CollectionUtils.isEmpty(reqBO.getSupNotExtendOrgIds())){
            shouldQueryBuilder.should(QueryBuilders.termsQuery("supIdList", reqBO.getSupNotExtendOrgIds()));
        }

        // 权限控制方案 or
        if(null!=reqBO.getSeflFlag() && reqBO.getSeflFlag()){
            // When the self flag is true, the document's creator being this user becomes one more
            // way into the should group; a null flag adds nothing.
            shouldQueryBuilder.should(QueryBuilders.termQuery("createOperId",reqBO.getUserId()));
        }
        // The group is always added. An empty bool matches every document, so with no permission
        // lists it imposes nothing; once it holds any should clause, at least one of them must
        // match.
        boolQueryBuilder.must(shouldQueryBuilder);

        // 购买方
        if (!StringUtils.isEmpty(reqBO.getBuyer())) {
            // Buyer text is a contains match on purPlaceOrderName; whitespace-only input still
            // adds a clause, because isEmpty is used.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purPlaceOrderName.keyword", "*" + reqBO.getBuyer() + "*"));
        }

        // 账套ID
        if (null != reqBO.getAccountSetId() && 0 != reqBO.getAccountSetId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId", reqBO.getAccountSetId()));
        }
        // 订单来源
        if (null != reqBO.getOrderSource() && 0 != reqBO.getOrderSource()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        // 订单状态
        if (null != reqBO.getOrderState() && 0 != reqBO.getOrderState()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderState", reqBO.getOrderState()));
        }
        // 订单流向
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }
        //构建途径
        if (null != reqBO.getBuildAction()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction", reqBO.getBuildAction()));
        }

        // 结算方ID
        if (!CollectionUtils.isEmpty(reqBO.getPayerIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId", reqBO.getPayerIds()));
        }
        // 收款方ID
        if (!CollectionUtils.isEmpty(reqBO.getPayeeIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId", reqBO.getPayeeIds()));
        }

        // 订单状态
        if (!CollectionUtils.isEmpty(reqBO.getOrderStates())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState", reqBO.getOrderStates()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getRemoveOrderStates())) {
            // Listed states are excluded with mustNot, which combines with any required states
            // from the list above.
            boolQueryBuilder.mustNot(QueryBuilders.termsQuery("orderState", reqBO.getRemoveOrderStates()));
        }
        // 账期类型
        if (null != reqBO.getBusiCategory()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("busiCategory", reqBO.getBusiCategory()));
        }
        // 支付方式
        if (StringUtils.isNotBlank(reqBO.getPayChannel())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("payChannel", reqBO.getPayChannel()));
        }

        // 客户合同号
        if (StringUtils.isNotBlank(reqBO.getTransactionId())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("transactionId.keyword", "*" + reqBO.getTransactionId() + "*"));
        }
        // 订单总价范围
        if (null != reqBO.getTotalChargeStart() || null != reqBO.getTotalChargeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if (null != reqBO.getTotalChargeStart()) {
                // The BigDecimal bounds are converted to double, so digits beyond double precision
                // are dropped before comparison.
                Double invoiceNoBegin = reqBO.getTotalChargeStart().doubleValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if (null != reqBO.getTotalChargeEnd()) {
                Double invoiceNoEnd = reqBO.getTotalChargeEnd().doubleValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 应付开始日期大于
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
            // Only a lower bound is set: documents need shouldPayDateStart on or after the given
            // time. The inner check repeats the outer one and is always true.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateStart");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateStart())) {
                rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateStart()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 应付结束日期大于
        if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
            // Likewise a lower bound only, here on shouldPayDateEnd.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateEnd");
            if (StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())) {
                rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 付款（结算）日期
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
        // 应付账单类型
        if (!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType", reqBO.getShouldPayTypes()));
        }
        // 开票方
        if (null != reqBO.getMakeType() && 0 != reqBO.getMakeType()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        // 收票方
        if (null != reqBO.getReceiveType() && 0 != reqBO.getReceiveType()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }
        // 排序条件
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
        // Any non-null orderBy switches the sort to ascending on that field name, taken as given.
        // Without it, results come newest first by createTime.
        if (null != reqBO.getOrderBy()) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            // unmappedType("date") lets the sort run on indices that have no createTime mapping,
            // treating the missing field as a date instead of failing.
            sortQueryFirst = SortBuilders.fieldSort("createTime")
                    .order(order).unmappedType("date");
        }
        //订单业务id
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            // fscOrderIds and fscOrderId can both be set, and then both must hold. Unlike the
            // earlier id filters, a fscOrderId of 0 is searched as is.
            boolQueryBuilder.must(QueryBuilders
                    .termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        if (null != reqBO.getFscOrderId()) {
            boolQueryBuilder.must(QueryBuilders
                    .termQuery("fscOrderId", reqBO.getFscOrderId()));
        }

        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        // Exactly one sort entry is sent, so documents with equal sort values come back in no set
        // order.
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        // Paging values are passed on untouched; getQueryString clamps and caps them.
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    /**
     * Builds the search body for the invoice list. Time windows here come in as Date objects and
     * are converted with Date.getTime, not getTime, so no text parsing is involved. Sorting and
     * paging follow the order list rules.
     */
    public String buildComInvoiceEsSql(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // makeType and makeTypes can both be set; both clauses must then hold, so the single value
        // must also be in the list.
        if (null != reqBO.getMakeType() && 0 != reqBO.getMakeType()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType", reqBO.getMakeType()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getMakeTypes())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("makeType", reqBO.getMakeTypes()));
        }
        if (null != reqBO.getReceiveType() && 0 != reqBO.getReceiveType()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType", reqBO.getReceiveType()));
        }
        if (null != reqBO.getInvoiceId() && 0 != reqBO.getInvoiceId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId", reqBO.getInvoiceId()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
            boolQueryBuilder.must(QueryBuilders
                    .termsQuery("invoiceId", reqBO.getInvoiceIds()));
        }
        if (null != reqBO.getFscOrderId() && 0 != reqBO.getFscOrderId()) {
            boolQueryBuilder.must(QueryBuilders
                    .termQuery("fscOrderId", reqBO.getFscOrderId()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders
                    .termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }
        if (StringUtils.isNotBlank(reqBO.getSupplierId())) {
            // supplierId is a contains match on text, so "12" also matches "312" and "1200".
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierId.keyword", "*" + reqBO.getSupplierId() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getFscOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword", "*" + reqBO.getFscOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNoList.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getExtOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNoList.keyword", "*" + reqBO.getExtOrderNo() + "*"));
        }
        if (StringUtils.isNotBlank(reqBO.getPurchaserId())) {
            // No asterisks are added here, so this is an exact keyword match unless the caller's
            // value itself holds * or ?.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword", reqBO.getPurchaserId()));
        }
        if (null != reqBO.getBillDateStart() || null != reqBO.getBillDateEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");
            if (null != reqBO.getBillDateStart()) {
                // Date.getTime gives epoch milliseconds; the bounds are inclusive on both ends.
                long billDateStart = reqBO.getBillDateStart().getTime();
                rangeQueryBuilder.gte(billDateStart);
            }
            if (null != reqBO.getBillDateEnd()) {
                Long billDateEnd = reqBO.getBillDateEnd().getTime();
                rangeQueryBuilder.lte(billDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (null != reqBO.getBillTimeStart() || null != reqBO.getBillTimeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if (null != reqBO.getBillTimeStart()) {
                long billTimeStart = reqBO.getBillTimeStart().getTime();
                rangeQueryBuilder.gte(billTimeStart);
            }
            if (null != reqBO.getBillTimeEnd()) {
                Long billTimeEnd = reqBO.getBillTimeEnd().getTime();
                rangeQueryBuilder.lte(billTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        if (null != reqBO.getSignTimeStart() || null != reqBO.getSignTimeEnd()) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if (null != reqBO.getSignTimeStart()) {
                long signTimeStart = reqBO.getSignTimeStart().getTime();
                rangeQueryBuilder.gte(signTimeStart);
            }
            if (null != reqBO.getSignTimeEnd()) {
                Long signTimeEnd = reqBO.getSignTimeEnd().getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 开票类型
        if (StringUtils.isNotBlank(reqBO.getInvoiceType())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType", reqBO.getInvoiceType()));
        }

        // 发票类型
        if (null != reqBO.getInvoiceCategory()) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }

        // 排序条件
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
        // Same sort rule as the order list: orderBy gives an ascending sort on that field,
        // otherwise createTime descending.
        if (null != reqBO.getOrderBy()) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            sortQueryFirst = SortBuilders.fieldSort("createTime")
                    .order(order).unmappedType("date");
        }
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {
        // A page number of zero or below is treated as 1. The setter writes it back into the
        // passed object, so the offset below uses the corrected value.
        if (uocSearchEsSQLRspBO.getPageNo() <= 0) {
            uocSearchEsSQLRspBO.setPageNo(1);
        }
        JSONObject queryJson = new JSONObject();
        // Page sizes above maxPageSize are cut down to it in the body; for example, with the
        // default 10000, a request for 20000 sends size 10000.
        if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        // The offset uses the requested page size, not the capped one: page 3 of 20 gives from 40,
        // and page 2 of 20000 gives from 20000 while size is 10000.
        queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1));
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        // The builder's toString renders the query as JSON text, and parsing it back embeds it as
        // a JSON object rather than a quoted string.
        queryJson.put("query", JSON.parseObject(queryString));
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        // Each sort builder's toString renders its JSON, and the list adds brackets and commas
        // around them, so the whole text parses as a JSON array.
        queryJson.put("sort",JSON.parseArray(sortString));
        // The result is a complete search body with size, from, query and sort keys, ready to send
        // as a request body.
        return queryJson.toJSONString();
    }

    /**
     *组装发票邮寄查询条件
     */
    public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
        // Builds the search body for invoice mailing records. Several filters compare request
        // bounds with per-record minimum and maximum fields, so each record is tested as a span
        // rather than as a single value.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        //开票方id
        if (null != reqBO.getMakeId() && 0 != reqBO.getMakeId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
        }
        //开票方名称
        if (StringUtils.isNotBlank(reqBO.getMakeName())) {
            // makeName is an exact term, not a contains match as for receiveName below, so only
            // the full stored value matches.
            boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
        }
        //收票方id
        if (null != reqBO.getReceiveId() && 0 != reqBO.getReceiveId()) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
        }
        //收票方名称
        if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiveName.keyword", "*" + reqBO.getReceiveName() + "*"));
        }
        // 购买方
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        //发送状态
        if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
        }
        //订单号
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        //发票号（结束）
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())) {
            // The end bound is tested against each record's largest invoice number and the start
            // bound against its smallest, so together they keep records whose whole number span
            // lies within the requested bounds. Bounds are sent as text.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
            if (null != reqBO.getInvoiceNoEnd()) {
                String invoiceNoEnd = reqBO.getInvoiceNoEnd();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //发票号（开始）
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
            if (null != reqBO.getInvoiceNoStart()) {
                String invoiceNoStart = reqBO.getInvoiceNoStart();
                rangeQueryBuilder.gte(invoiceNoStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //开票日期(起始)
        if (!StringUtils.isEmpty(reqBO.getBillDateStart())) {
            // mustNot with billDateMax < start drops records whose latest bill date is before the
            // start; paired with the end check below, the records left are those whose date span
            // overlaps the requested window. Records missing billDateMax are not matched by the
            // range, so mustNot keeps them.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
            if (null != reqBO.getBillDateStart()) {
                String billDateStart = reqBO.getBillDateStart();
                // Keeps only the first ten characters, which drops a time part from text shaped
                // like yyyy-MM-dd HH:mm:ss. Text shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                billDateStart = billDateStart.substring(0,10);
                rangeQueryBuilder.lt(billDateStart);
            }
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        //开票日期（结束）
        if (!StringUtils.isEmpty(reqBO.getBillDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
            if (null != reqBO.getBillDateEnd()) {
                String billDateEnd = reqBO.getBillDateEnd();
                billDateEnd = billDateEnd.substring(0,10);
                rangeQueryBuilder.gt(billDateEnd);
            }
            // Drops records whose earliest bill date is after the end, which completes the overlap
            // test.
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        //发送时间（开始）
        if (!ObjectUtil.isNull(reqBO.getSendDateStart())) {
            // Send times are bounded by span: the earliest send time must be at or after the start
            // and, below, the latest must be at or before the end, so a record passes only when
            // all its sends fall inside the window.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMin");
            if (null != reqBO.getSendDateStart()) {
                Long sendDateStart = reqBO.getSendDateStart().getTime();
                rangeQueryBuilder.gte(sendDateStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //发送时间（结束）
        if (!ObjectUtil.isNull(reqBO.getSendDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("sendTimeMax");
            if (null != reqBO.getSendDateEnd()) {
                Long sendDateEnd = reqBO.getSendDateEnd().getTime();
                rangeQueryBuilder.lte(sendDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 排序条件
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
        // Same sort rule as the other builders: orderBy gives ascending on that field, otherwise
        // createTime descending.
        if (null != reqBO.getOrderBy()) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            sortQueryFirst = SortBuilders.fieldSort("createTime")
                    .order(order).unmappedType("date");
        }
        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);
        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);
    }

    // 先按日期解析，失败则按毫秒时间戳解析
    private Long getTime(String time) {
        long timeStamp;
        try {
            // Any exception from hutool's parse sends the text to Long.parseLong. Text that is
            // neither a date nor a number throws NumberFormatException out to the build method,
            // which then fails as a whole.
            timeStamp = DateUtil.parse(time).getTime();
        } catch (Exception e) {
            timeStamp = Long.parseLong(time);
        }

        return timeStamp;
    }
}
