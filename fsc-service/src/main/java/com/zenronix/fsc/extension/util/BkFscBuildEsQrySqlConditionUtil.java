/*
 * Builds Elasticsearch search request bodies, as JSON strings, for three paged list queries:
 * settlement orders, invoices and bill mail records. Each public builder turns the non-empty
 * fields of its request object into clauses of one bool query, picks a single sort, and passes
 * query, sort and paging to getQueryString. getQueryString fixes the page number, caps the page
 * size and serializes everything with fastjson. The only shared state is the static page-size cap,
 * which Spring sets through an instance setter, so the bean must exist before any builder runs.
 * Date strings in the settlement query go through getTime, which accepts either date-time text or
 * a millisecond count.
 */
package com.zenronix.fsc.extension.util;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiReqBO;

import java.math.BigDecimal;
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
 * 拼装es查询语句
 *
 */
@Component
public class BkFscBuildEsQrySqlConditionUtil {

    /**
     * Upper bound for the "size" of every generated request, shared by all instances. It stays
     * null until Spring calls the setter below, and getQueryString unboxes it, so it must be set
     * before any query is built.
     */
    private static Integer maxPageSize;

    @Value("${es.max.page.size:10000}")
    public void setMaxPageSize(Integer maxPageSize) {
        BkFscBuildEsQrySqlConditionUtil.maxPageSize = maxPageSize;
    }

    /**
     * 结算单查询
     */
    public String buildComOrderEsSql(BkFscComOrderListPageQueryBusiReqBO reqBO) {
        // Every filter below is added to this single bool query as a must or mustNot clause, so
        // all supplied conditions must hold at once. A null, blank or empty-list value, and for
        // most id fields also 0, means no filter for that field.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();


        // 主订单作废的
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("orderState",FscBillStatus.MAIN_ORDER_CANCELLATION.getCode()));
        // Documents with category code YJ are always excluded. If the caller asks for categoryCode
        // YJ below, the must term and this mustNot contradict each other and the search returns
        // nothing.
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("categoryCode.keyword","YJ"));
        //审批状态
        if(reqBO.getApprovalState()!=null){
            // No zero check here, unlike the id filters, so an approval state of 0 is a real
            // filter value.
            boolQueryBuilder.must(QueryBuilders.termQuery("approvalState",reqBO.getApprovalState()));
        }

        //品类编号
        if(!StringUtils.isEmpty(reqBO.getCategoryCode())){
            boolQueryBuilder.must(QueryBuilders.termQuery("categoryCode.keyword",reqBO.getCategoryCode()));
        }

        // 供应商类型
        if(!StringUtils.isEmpty(reqBO.getSupplierType())){
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierType.keyword",reqBO.getSupplierType()));
        }

        // 是否涉及外包或代发
        // A bill's document carries isWnAndDf only when it is marked, so "false" asks for bills not marked true.
        if("false".equals(reqBO.getIsWnAndDf())){
            boolQueryBuilder.mustNot(QueryBuilders.termQuery("isWnAndDf",true));
        } else if(reqBO.getIsWnAndDf()!=null){
            // Any other non-null string, such as "true", is matched as an exact term. An empty
            // string is not null, so it also becomes a term filter.
            boolQueryBuilder.must(QueryBuilders.termQuery("isWnAndDf",reqBO.getIsWnAndDf()));
        }

        // 供应商Id
        if(reqBO.getSupplierId()!=null && reqBO.getSupplierId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("supplierId",reqBO.getSupplierId()));
        }

        // 付款方、收款方
        if(reqBO.getQueryId()!=null && reqBO.getQueryId()!=0){
            // A bool holding only should clauses needs at least one of them to match. A queryId of
            // 7 therefore keeps bills whose payerId is 7 or whose payeeId is 7.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId",reqBO.getQueryId()));
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId",reqBO.getQueryId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // 其他采购方
        if(reqBO.getOtherPurId()!=null && reqBO.getOtherPurId()!=0){
            // With a single should clause this acts as a plain term on payerId. When queryId is
            // also set, both the either-side condition and this one must hold.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payerId",reqBO.getOtherPurId()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }

        // 供应商
        if(reqBO.getOtherSupplier()!=null && reqBO.getOtherSupplier()!=0){
            // Works like the block above, but on payeeId: the other supplier must be the receiving
            // party.
            BoolQueryBuilder shouldQueryBuilder = QueryBuilders.boolQuery();
            shouldQueryBuilder.should(QueryBuilders.termQuery("payeeId",reqBO.getOtherSupplier()));
            boolQueryBuilder.must(shouldQueryBuilder);
        }
        
        // 采购方
        if(reqBO.getPurchaserId()!=null && reqBO.getPurchaserId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("purchaserId",reqBO.getPurchaserId()));
        }
        // 采购方list
        if (!CollectionUtils.isEmpty(reqBO.getPurchaseIdList())) {
            // termsQuery matches any id in the list. It is combined with the single purchaserId
            // above, so a purchaserId outside the list leaves no hits.
            boolQueryBuilder.must(QueryBuilders.termsQuery("purchaserId", reqBO.getPurchaseIdList()));
        }
        // 项目组织
        if(reqBO.getProOrgId()!=null && reqBO.getProOrgId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("proOrgId",reqBO.getProOrgId()));
        }
        // 创建人ID
        if(reqBO.getCreateOperId()!=null && reqBO.getCreateOperId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("createOperId",reqBO.getCreateOperId()));
        }
        // 创建人部门ID
        if(reqBO.getCreateOrgId()!=null && reqBO.getCreateOrgId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("createOrgId",reqBO.getCreateOrgId()));
        }
        // 费用承担人部门ID
        if(reqBO.getFeeBearId()!=null && reqBO.getFeeBearId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("feeBearId",reqBO.getFeeBearId()));
        }
        // 协议编号 模糊查询
        if(StringUtils.isNotBlank(reqBO.getOrderNo())){
            // The leading and trailing * give a substring match on the untokenized keyword field.
            // For example, "123" matches an order number "A-0123-X".
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword","*" + reqBO.getOrderNo() +"*"));

        }
        // 销售订单号 模糊查询
        if(StringUtils.isNotBlank(reqBO.getSaleOrderNo())){
            // Sale order numbers are searched in the same orderNo.keyword field as above. When
            // both are given, a document's order number must contain both substrings.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword","*" + reqBO.getSaleOrderNo() +"*"));

        }
        // 供应商名称 模糊查询
        if(StringUtils.isNotBlank(reqBO.getSupplierName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierName.keyword","*" + reqBO.getSupplierName() +"*"));
        }
        // 采购方名称 模糊查询
        if(StringUtils.isNotBlank(reqBO.getPurchaserName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserName.keyword","*" + reqBO.getPurchaserName() +"*"));
        }
        // 确认人名称 模糊查询
        if(StringUtils.isNotBlank(reqBO.getOrderConfirmName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderConfirmName.keyword","*" + reqBO.getOrderConfirmName() +"*"));
        }
        // 创建人 模糊
        if(StringUtils.isNotBlank(reqBO.getCreateOperName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("createOperName.keyword","*" + reqBO.getCreateOperName() +"*"));
        }

        // 结算单号 模糊
        if(StringUtils.isNotBlank(reqBO.getExtOrderNo())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("extOrderNo.keyword","*" + reqBO.getExtOrderNo() +"*"));
        }

        // 财务结算单号 模糊
        if(StringUtils.isNotBlank(reqBO.getFscOrderNo())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("fscOrderNo.keyword","*" + reqBO.getFscOrderNo() +"*"));
        }

        // 付款申请名称 模糊
        if(StringUtils.isNotBlank(reqBO.getPayOperName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payOperName.keyword","*" + reqBO.getPayOperName() +"*"));
        }

        // 确认人名称 模糊
        if(StringUtils.isNotBlank(reqBO.getPayConfirmName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("payConfirmName.keyword","*" + reqBO.getPayConfirmName() +"*"));
        }

        // 合同编号 模糊查询
        if(StringUtils.isNotBlank(reqBO.getAcceptOrderNo())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("acceptOrderNo.keyword","*" + reqBO.getAcceptOrderNo() +"*"));
        }

        // 审批人名字 模糊查询
        if(StringUtils.isNotBlank(reqBO.getDiscountOperName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("discountOperName.keyword","*" + reqBO.getDiscountOperName() +"*"));
        }

        // 上一处理人 模糊查询
        if (StringUtils.isNotBlank(reqBO.getPreviousHandler())){
            // Same substring pattern as the other wildcard filters, here on the previous handler's
            // name.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("previousHandler.keyword",
                    "*" + reqBO.getPreviousHandler() + "*"));
        }

        //审批人名字 模糊查询
        if (StringUtils.isNotBlank(reqBO.getAuditOperName())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("auditOperName.keyword",
                    "*" + reqBO.getAuditOperName() + "*"));
        }
        //登记组织
        if(StringUtils.isNotBlank(reqBO.getRegOrgPath())){
            // The registration organization path is matched as a substring of purchasePath. A
            // shorter path therefore also matches any path that contains it.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchasePath.keyword","*" + reqBO.getRegOrgPath() +"*"));
        }
        // 订单创建时间
        if(StringUtils.isNotBlank(reqBO.getCreateTimeBegin()) || StringUtils.isNotBlank(reqBO.getCreateTimeEnd())){
            // The range is built only when at least one bound is present, and each bound is added
            // on its own. Begin alone gives an open-ended "from" filter, and end alone gives "up
            // to". Both bounds are inclusive and are first converted to epoch milliseconds by
            // getTime.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if(StringUtils.isNotBlank(reqBO.getCreateTimeBegin())){
                rangeQueryBuilder.gte(getTime(reqBO.getCreateTimeBegin()));
            }
            if(StringUtils.isNotBlank(reqBO.getCreateTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getCreateTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 要求到货时间
        if(StringUtils.isNotBlank(reqBO.getArrivalTimeStart()) || StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())){
            // Arrival time uses the same optional, inclusive, getTime-converted bounds as the
            // creation time range.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
            if(StringUtils.isNotBlank(reqBO.getArrivalTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getArrivalTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getArrivalTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getArrivalTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 审批通过时间
        if(StringUtils.isNotBlank(reqBO.getAuditTimeStart()) || StringUtils.isNotBlank(reqBO.getAuditTimeEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("auditTime");
            if(StringUtils.isNotBlank(reqBO.getAuditTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getAuditTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getAuditTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getAuditTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }


        // 财务审批通过时间
        if(StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())){
            // Each time window from here on follows the same pattern. A bound that getTime cannot
            // read throws, and no query string is produced.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payConfirmTime");
            if(StringUtils.isNotBlank(reqBO.getPayConfirmTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getPayConfirmTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getPayConfirmTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getPayConfirmTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        
        // 申请时间
        if(StringUtils.isNotBlank(reqBO.getBillTimeBegin()) || StringUtils.isNotBlank(reqBO.getBillTimeEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");
            if(StringUtils.isNotBlank(reqBO.getBillTimeBegin())){
                rangeQueryBuilder.gte(getTime(reqBO.getBillTimeBegin()));
            }
            if(StringUtils.isNotBlank(reqBO.getBillTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getBillTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 订单确认时间
        if(StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart()) || StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("orderConfirmTime");
            if(StringUtils.isNotBlank(reqBO.getOrderConfirmTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getOrderConfirmTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getOrderConfirmTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getOrderConfirmTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 收货时间
        if(StringUtils.isNotBlank(reqBO.getSignTimeBegin()) || StringUtils.isNotBlank(reqBO.getSignTimeEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");
            if(StringUtils.isNotBlank(reqBO.getSignTimeBegin())){
                rangeQueryBuilder.gte(getTime(reqBO.getSignTimeBegin()));
            }
            if(StringUtils.isNotBlank(reqBO.getSignTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getSignTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 是否专票,普通或专用
        if(StringUtils.isNotBlank(reqBO.getInvoiceType())){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType",reqBO.getInvoiceType()));
        }

        // 账期天数
        if(reqBO.getBillCycle() != null){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("billCycle",reqBO.getBillCycle()));
        }

        // 账期额度
        if(reqBO.getCreditAmount() != null){
            // creditAmount is filtered twice: by this phrase match and by the gte range further
            // down. Both must hold, so 500 requires the stored value to match 500 and also to be
            // at least 500.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("creditAmount",reqBO.getCreditAmount()));
        }
        // 审批类型
        if(reqBO.getAuditType() != null && reqBO.getAuditType() != 0L){
            // Zero counts as unset for the audit type, just as it does for the id filters.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("auditType",reqBO.getAuditType()));
        }
        //发票类型
        if(null != reqBO.getInvoiceCategory()){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }

        //mailFlag
        if(StringUtils.isNotBlank(reqBO.getMailFlag())){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("mailFlag",reqBO.getMailFlag()));
        }

        // 账期额度
        if(null != reqBO.getCreditAmount()){
            // This is the second creditAmount condition; it keeps only values at or above the
            // requested amount.
            RangeQueryBuilder rangeQueryBuilder =  QueryBuilders.rangeQuery("creditAmount");
            BigDecimal creditAmount = reqBO.getCreditAmount();
            rangeQueryBuilder.gte(creditAmount);
            boolQueryBuilder.must(rangeQueryBuilder);
        }


        // 发票号码
        if(StringUtils.isNotBlank(reqBO.getInvoiceNoBegin()) || StringUtils.isNotBlank(reqBO.getInvoiceNoEnd() )){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNo");
            if(StringUtils.isNotBlank(reqBO.getInvoiceNoBegin())){
                // Both bounds must be plain decimal integers. Any other text, including
                // surrounding spaces, throws NumberFormatException. Bounds of 100 and 250 keep
                // invoice numbers from 100 through 250 inclusive.
                Long invoiceNoBegin =  Long.parseLong(reqBO.getInvoiceNoBegin());
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if(StringUtils.isNotBlank(reqBO.getInvoiceNoEnd())){
                Long invoiceNoEnd =  Long.parseLong(reqBO.getInvoiceNoEnd());
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 审批日期
        if(StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart()) || StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("discountOperTime");
            if(StringUtils.isNotBlank(reqBO.getDiscountOperTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getDiscountOperTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getDiscountOperTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getDiscountOperTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 计量人模糊查询
        if(StringUtils.isNotBlank(reqBO.getBuyName())){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName",reqBO.getBuyName()));
        }

        // 待办审批任务操作人id
        if(!CollectionUtils.isEmpty(reqBO.getTaskOperIdList())){
            // termsQuery keeps documents whose taskOperIdList field holds at least one of the
            // given ids.
            boolQueryBuilder.must(QueryBuilders.termsQuery("taskOperIdList",reqBO.getTaskOperIdList()));
        }

        // 待办审批任务状态
        if(!CollectionUtils.isEmpty(reqBO.getAuditStatuss())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditStatus",reqBO.getAuditStatuss()));
        }

        // 已办审批任务操作人id
        if(!CollectionUtils.isEmpty(reqBO.getAuditedTaskOperIdList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedTaskOperIdList",reqBO.getAuditedTaskOperIdList()));
        }

        // 已办审批任务岗位
        if(!CollectionUtils.isEmpty(reqBO.getAuditedPostIdList())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("auditedPostIdList",reqBO.getAuditedPostIdList()));
        }

        // 收货人模糊查询
        if(!StringUtils.isEmpty(reqBO.getConsignee())){
            // The consignee is searched in receiverName, not in a field of the same name. Further
            // down, the buyer is searched in purPlaceOrderName.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("receiverName.keyword","*" + reqBO.getConsignee() +"*"));

        }

        // 验收操作人
        if(!CollectionUtils.isEmpty(reqBO.getInspectionOper())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("inspectionOper",reqBO.getInspectionOper()));
        }

        // 采购经办人
        if(!StringUtils.isEmpty(reqBO.getBuyer())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purPlaceOrderName.keyword","*" + reqBO.getBuyer() +"*"));

        }

        // 账套ID
        if(reqBO.getAccountSetId() != null && reqBO.getAccountSetId() != 0L){
            // Zero counts as unset for the account set id.
            boolQueryBuilder.must(QueryBuilders.termQuery("accountSetId",reqBO.getAccountSetId()));
        }

        // 订单来源
        if(null != reqBO.getOrderSource() && reqBO.getOrderSource() != 0){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderSource", reqBO.getOrderSource()));
        }
        // 订单来源,多个
        if(!CollectionUtils.isEmpty(reqBO.getOrderSources())){
            // The single orderSource above and this list both apply when both are given, so the
            // single value must also be in the list.
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderSource",reqBO.getOrderSources()));
        }

        // 订单流程
        if(!CollectionUtils.isEmpty(reqBO.getOrderFlows())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow",reqBO.getOrderFlows()));
        }
        // 生成方式
        if(reqBO.getBuildAction() != null){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buildAction",reqBO.getBuildAction()));
        }

        //付款方
        if(!CollectionUtils.isEmpty(reqBO.getPayerIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("payerId",reqBO.getPayerIds()));
        }

        //收款方
        if(!CollectionUtils.isEmpty(reqBO.getPayeeIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("payeeId",reqBO.getPayeeIds()));
        }

        //订单状态
        if(!CollectionUtils.isEmpty(reqBO.getOrderStates())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderState",reqBO.getOrderStates()));
        }

        // 业务类型
        if(null != reqBO.getBusiCategory()){
            boolQueryBuilder.must(QueryBuilders.termQuery("busiCategory", reqBO.getBusiCategory()));
        }

        //支付渠道
        if(StringUtils.isNotBlank(reqBO.getPayChannel())){
            boolQueryBuilder.must(QueryBuilders.termQuery("payChannel",reqBO.getPayChannel()));
        }

        //流水单号
        if(StringUtils.isNotBlank(reqBO.getTransactionId())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("transactionId.keyword","*" + reqBO.getTransactionId() +"*"));
        }

        // 已作废
        boolQueryBuilder.mustNot(QueryBuilders.termsQuery("orderState", new int[]{1099}));
        //结算总金额 总本期开始结束
        if( null !=  reqBO.getTotalChargeStart() ||  null !=  reqBO.getTotalChargeEnd() ){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("totalCharge");
            if(null !=  reqBO.getTotalChargeStart()){
                // Both amount bounds are converted from BigDecimal to double, so digits beyond
                // double precision are dropped before the comparison. A value such as 1234.56
                // passes through unchanged.
                Double invoiceNoBegin =  reqBO.getTotalChargeStart().doubleValue();
                rangeQueryBuilder.gte(invoiceNoBegin);
            }
            if(null !=  reqBO.getTotalChargeEnd()){
                Double invoiceNoEnd =  reqBO.getTotalChargeEnd().doubleValue();
                rangeQueryBuilder.lte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }


        //应付日期开始
        if(StringUtils.isNotBlank(reqBO.getShouldPayDateStart())){
            // The start and end of the payable date go to two different fields. When both are
            // given, the document's shouldPayDateStart must be on or after the start, and its
            // shouldPayDateEnd on or before the end, so its own window must lie inside the
            // requested one.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateStart");
            if(StringUtils.isNotBlank(reqBO.getShouldPayDateStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getShouldPayDateStart()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        //应付日期结束
        if(StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())){
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("shouldPayDateEnd");
            if(StringUtils.isNotBlank(reqBO.getShouldPayDateEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getShouldPayDateEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //付款日期开始结束
        if(StringUtils.isNotBlank(reqBO.getPayTimeStart()) || StringUtils.isNotBlank(reqBO.getPayTimeEnd())){
            // Payment time uses a single field with optional inclusive bounds, unlike the split
            // payable-date fields above.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("payTime");
            if(StringUtils.isNotBlank(reqBO.getPayTimeStart())){
                rangeQueryBuilder.gte(getTime(reqBO.getPayTimeStart()));
            }
            if(StringUtils.isNotBlank(reqBO.getPayTimeEnd())){
                rangeQueryBuilder.lte(getTime(reqBO.getPayTimeEnd()));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        //应付类型
        if(!CollectionUtils.isEmpty(reqBO.getShouldPayTypes())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("shouldPayType",reqBO.getShouldPayTypes()));
        }

        // 开票类型
        if(reqBO.getMakeType() != null && reqBO.getMakeType() != 0L){
            // Zero counts as unset for both the make type and the receive type.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType",reqBO.getMakeType()));
        }

        // 收票类型
        if(reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0L){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType",reqBO.getReceiveType()));
        }



        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;

        if (reqBO.getOrderBy() != null) {
            // A caller-supplied sort field is always ascending; the request carries no direction.
            order = SortOrder.ASC;
            // No unmapped type is set here, so the named field must exist in the index mapping, or
            // Elasticsearch rejects the sort.
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            // The default sort is newest createTime first. unmappedType("date") lets indices
            // without a createTime mapping be searched without a sort error.
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }



        // These filters are added after the sort is chosen. The order does not matter, because the
        // bool query is serialized only later, in getQueryString.
        if (!CollectionUtils.isEmpty( reqBO.getFscOrderIds())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", reqBO.getFscOrderIds()));
        }

        // 结算单id
        if (reqBO.getFscOrderId() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId",  reqBO.getFscOrderId()));
        }

        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();

        // The sort list always holds exactly one entry, either the caller's field or createTime.
        fieldSortBuilders.add(sortQueryFirst);

        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        //分页
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        // The page size is passed on unchecked. getQueryString caps it at maxPageSize and needs it
        // to be non-null.
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);

    }


    /**
     * 发票消息查询
     *
     */
    public String buildComInvoiceEsSql(BkFscComInvoiceListPageQueryBusiReqBO reqBO) {
        // Unlike the settlement query, this one has no fixed exclusions; only the supplied fields
        // filter the results.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // 退款单id
        if(reqBO.getRefundPayId()!=null && reqBO.getRefundPayId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("refundPayId",reqBO.getRefundPayId()));
        }

        // 开票类型
        if(reqBO.getMakeType() != null && reqBO.getMakeType() != 0L){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("makeType",reqBO.getMakeType()));
        }

        // 收票状态
        if(reqBO.getReceiveType() != null && reqBO.getReceiveType() != 0L){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("receiveType",reqBO.getReceiveType()));
        }

        // 发票id
        if(reqBO.getInvoiceId()!=null && reqBO.getInvoiceId()!=0){
            // invoiceId and the invoiceIds list both apply when both are set, so the single id
            // must also be in the list.
            boolQueryBuilder.must(QueryBuilders.termQuery("invoiceId",reqBO.getInvoiceId()));
        }

        // 发票ids
        if(!CollectionUtils.isEmpty(reqBO.getInvoiceIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("invoiceId",reqBO.getInvoiceIds()));
        }
        // 付款单号
        if(reqBO.getFscOrderId()!=null && reqBO.getFscOrderId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("fscOrderId",reqBO.getFscOrderId()));
        }

        // 采购单号
        if(reqBO.getOrderId()!=null && reqBO.getOrderId()!=0){
            boolQueryBuilder.must(QueryBuilders.termQuery("orderId",reqBO.getOrderId()));
        }

        // orderIds
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId",reqBO.getFscOrderIds()));
        }

        // 供应商id
        if(StringUtils.isNotBlank(reqBO.getSupplierId())){
            // supplierId is a string here and is matched as a substring of the keyword field, so
            // "12" also matches ids such as "112" and "1203". The same applies to purchaserId
            // below.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("supplierId.keyword","*" + reqBO.getSupplierId() +"*"));
        }

        // 采购方
        if(StringUtils.isNotBlank(reqBO.getPurchaserId())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("purchaserId.keyword","*" + reqBO.getPurchaserId() +"*"));
        }

        // 开票日期范围
        if (reqBO.getBillDateStart() != null || reqBO.getBillDateEnd()!=null) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDate");

            if (reqBO.getBillDateStart()!= null){
                // Date objects become epoch milliseconds through Date.getTime. String parsing and
                // getTime are not involved, so no parse error can occur here.
                long billDateStart = reqBO.getBillDateStart().getTime();
                rangeQueryBuilder.gte(billDateStart);
            }
            if (reqBO.getBillDateEnd()!= null){
                Long billDateEnd = reqBO.getBillDateEnd().getTime();
                rangeQueryBuilder.lte(billDateEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 收票日期范围
        if (reqBO.getBillTimeStart() != null || reqBO.getBillTimeEnd()!=null) {
            // The receipt date range uses the billTime field with the same optional, inclusive
            // millisecond bounds as billDate.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billTime");

            if (reqBO.getBillTimeStart()!= null){
                long billTimeStart = reqBO.getBillTimeStart().getTime();
                rangeQueryBuilder.gte(billTimeStart);
            }

            if (reqBO.getBillTimeEnd()!= null){
                Long billTimeEnd = reqBO.getBillTimeEnd().getTime();
                rangeQueryBuilder.lte(billTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 寄出日期范围
        if (reqBO.getSignTimeStart() != null || reqBO.getSignTimeEnd()!=null) {
            // The mailing date range is matched against the signTime field.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("signTime");

            if (reqBO.getSignTimeStart()!= null){
                long signTimeStart = reqBO.getSignTimeStart().getTime();
                rangeQueryBuilder.gte(signTimeStart);
            }

            if (reqBO.getSignTimeEnd()!= null){
                Long signTimeEnd = reqBO.getSignTimeEnd().getTime();
                rangeQueryBuilder.lte(signTimeEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }

        // 是否专票,普通或专用
        if(StringUtils.isNotBlank(reqBO.getInvoiceType())){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceType",reqBO.getInvoiceType()));
        }

        //发票类型
        if(null != reqBO.getInvoiceCategory()){
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("invoiceCategory", reqBO.getInvoiceCategory()));
        }

        //采购单号
        if(StringUtils.isNotBlank(reqBO.getOrderNo())){
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword","*" + reqBO.getOrderNo() +"*"));
        }

        // Sorting follows the same rule as the settlement query: a caller's field ascending, or
        // createTime descending by default.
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
        //分页
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());

        return getQueryString(fscSearchEsSQLRspBO);

    }

    /**
     * 拼装查询条件（分页、查询、排序）
     */
    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {
        //分页
        if (uocSearchEsSQLRspBO.getPageNo() == null || 0 >= uocSearchEsSQLRspBO.getPageNo()) {
            // A null, zero or negative page number becomes 1, so from below is never negative
            // because of the page number.
            uocSearchEsSQLRspBO.setPageNo(1);
        }

        JSONObject queryJson = new JSONObject();
        // 处理 最大值
        if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        // The offset uses the page number after the fix-up above and the requested page size. A
        // page size of 20 with page 3 gives from 40; page 1 gives from 0.
        int from = uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1);
        queryJson.put("from", from);
        // The builder's toString yields its JSON form. Parsing it back into a JSONObject nests the
        // query as an object in the body, not as a quoted string.
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        queryJson.put("query", JSON.parseObject(queryString));
        // The list's toString wraps each sort builder's JSON in brackets, giving text such as
        // "[{...}]", which parses into the JSON array for "sort".
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        queryJson.put("sort", JSON.parseArray(sortString));

        // The result is a single JSON object with the keys size, from, query and sort, ready to be
        // sent as a search request body.
        return queryJson.toJSONString();
    }

    /**
     * 邮寄记录查询条件
     *
     */
    public String buildBillMailEsSql(FscBillMailListPageQueryBusiReqBO reqBO) {
        // Builds the mail-record query the same way, through one bool query. Names and status use
        // exact terms, and only the order number uses a substring match.
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

        // 制单人id
        if (reqBO.getMakeId() != null && reqBO.getMakeId()!=0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("makeId", reqBO.getMakeId()));
        }
        // 制单人名称
        if (StringUtils.isNotBlank(reqBO.getMakeName())) {
            // makeName, and receiveName below, must equal the stored term exactly; partial names
            // do not match.
            boolQueryBuilder.must(QueryBuilders.termQuery("makeName", reqBO.getMakeName()));
        }
        // 收件人id
        if (reqBO.getReceiveId() != null && reqBO.getReceiveId()!=0) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveId", reqBO.getReceiveId()));
        }
        // 收件人名称
        if (StringUtils.isNotBlank(reqBO.getReceiveName())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("receiveName", reqBO.getReceiveName()));
        }
        // 集团名称 模糊查询
        if (StringUtils.isNotBlank(reqBO.getBuyName())) {
            // Unlike the other name fields here, buyName uses a phrase match.
            boolQueryBuilder.must(QueryBuilders.matchPhraseQuery("buyName", reqBO.getBuyName()));
        }
        // 单据状态
        if (StringUtils.isNotBlank(reqBO.getMailStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("mailStatus", reqBO.getMailStatus()));
        }
        // 单号 模糊查询
        if (StringUtils.isNotBlank(reqBO.getOrderNo())) {
            // Substring match on the keyword field, as in the other builders.
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("orderNo.keyword", "*" + reqBO.getOrderNo() + "*"));
        }
        // 票号开始
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMax");
            if (reqBO.getInvoiceNoStart()!= null){
                String invoiceNoStart =reqBO.getInvoiceNoStart();
                rangeQueryBuilder.lte(invoiceNoStart);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 票号结束
        if (!StringUtils.isEmpty(reqBO.getInvoiceNoEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("invoiceNoMin");
            if (reqBO.getInvoiceNoEnd()!= null){
                String invoiceNoEnd = reqBO.getInvoiceNoEnd();
                rangeQueryBuilder.gte(invoiceNoEnd);
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        // 开票日期strart
        if (!StringUtils.isEmpty(reqBO.getBillDateStart())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMax");
            if (reqBO.getBillDateStart() != null) {
                String billDateStart = reqBO.getBillDateStart();
                // Only the first ten characters are kept. A value shorter than ten characters
                // throws StringIndexOutOfBoundsException.
                billDateStart=billDateStart.substring(0,10);
                rangeQueryBuilder.lt(billDateStart);
            }
            // Excluding "billDateMax before start" keeps records whose latest bill date is on or
            // after the start day. Records with no billDateMax are also kept, because a range
            // never matches a missing field.
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        // 开票日期end
        if (!StringUtils.isEmpty(reqBO.getBillDateEnd())) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("billDateMin");
            if (reqBO.getBillDateEnd() != null) {
                String billDateEnd = reqBO.getBillDateEnd();
                // Truncated to ten characters, with the same length requirement as the start date.
                billDateEnd=billDateEnd.substring(0,10);

                rangeQueryBuilder.gt(billDateEnd);
            }
            // Excluding "billDateMin after end" keeps records whose earliest bill date is on or
            // before the end day. With the start condition, this keeps records whose date span
            // overlaps the requested period.
            boolQueryBuilder.mustNot(rangeQueryBuilder);
        }
        SortOrder order = SortOrder.DESC;
        List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
        FieldSortBuilder sortQueryFirst;
        if (reqBO.getOrderBy() != null) {
            order = SortOrder.ASC;
            sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
        } else {
            // Same default sort as the other builders: newest createTime first, tolerating indices
            // without that field.
            sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
        }

        FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
        fieldSortBuilders.add(sortQueryFirst);

        fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
        fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
        //分页
        fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
        fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
        // Paging and serialization go through the same getQueryString as the other builders, with
        // the same page-number fix-up and size cap.
        return getQueryString(fscSearchEsSQLRspBO);
    }



    /**
     * 时间字符串转毫秒时间戳，无法按日期解析时按数字解析
     */
    private long getTime(String time) {
        long timeStamp;
        try {
            // DateUtil.parseDateTime reads date-time text. If it throws, the value is tried as a
            // millisecond count instead.
            timeStamp = DateUtil.parseDateTime(time).getTime();
        } catch (Exception e) {
            // A string of digits such as "1500" becomes 1500 milliseconds. Text that is neither a
            // date-time nor an integer makes parseLong throw NumberFormatException to the caller.
            timeStamp = Long.parseLong(time);
        }

        return timeStamp;
    }

}
