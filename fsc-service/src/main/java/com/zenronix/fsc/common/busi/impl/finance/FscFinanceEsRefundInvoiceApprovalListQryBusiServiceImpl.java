/*
 * Searches an Elasticsearch refund index for refund-approval records and returns either one page
 * of rows or the sums of requested numeric fields. esQryRefundInvoiceApprovalList gets a JSON
 * search body from esQryRefundInvoiceApproval and POSTs it through the low-level client. If the
 * index is missing, it creates the index and retries the search once. The raw response string then
 * goes to resolveReturnSum when sumField is non-empty, otherwise to resolveReturnData. This is the
 * same test the body builder uses, so each parser always receives the response shape it expects.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceApprovalListQryRspListBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceEsRefundInvoiceApprovalListQryBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceApprovalListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRefundInvoiceApprovalListBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Response;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.aggregations.AggregationBuilders;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Descrrption 退单审核列表查询
 **/
@Service
public class FscFinanceEsRefundInvoiceApprovalListQryBusiServiceImpl implements FscFinanceEsRefundInvoiceApprovalListQryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEsRefundInvoiceApprovalListQryBusiServiceImpl.class);

    // 查询最大数量
    @Value("${es.max.page.size:10000}")
    private Integer maxPageSize;
    @Value("${FSC_DEL_PRINT_FLAG:true}")
    private Boolean delFlag;

    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscFinanceEsRefundInvoiceApprovalListQryBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public FscFinanceRefundInvoiceApprovalListBusiRspBO esQryRefundInvoiceApprovalList(FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO) {
        FscFinanceRefundInvoiceApprovalListBusiRspBO rspBO = new FscFinanceRefundInvoiceApprovalListBusiRspBO();
        // es查询条件
        String qryString = this.esQryRefundInvoiceApproval(reqBO);
        log.debug("ES查询退票主单查询条件---->" + qryString);
        // Builds the path as "/" + index name + "/" + type + "/_search", both values taken from
        // FscEsConfig.
        String endPoint = "/" + fscEsConfig.getRefundIndexName() + "/" + fscEsConfig.getRefundIndexType() + "/_search";
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        String result = null;
        try {
            // Sends the request with an empty parameter map. The response body is read as a string
            // and parsed later as JSON.
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.<String, String>emptyMap(), entity);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // Decides whether the index is missing by looking for "index_not_found_exception" in
            // the JSON text of the exception's cause. Any other IOException goes to the else
            // branch.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            // 如果是索引不存在则创建索引重新查询
            if (ioExceptionStr.contains("index_not_found_exception")) {
                // Creates the index once. If creation fails, the method stops with code 191001. If
                // it succeeds, the same entity is posted once more.
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getRefundIndexName());
                if (!index) {
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                }
                try {
                    Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.<String, String>emptyMap(), entity);
                    result = EntityUtils.toString(response.getEntity());
                } catch (IOException childE) {
                    log.error("ioException", childE);
                    rspBO.setRespCode("失败");
                    rspBO.setRespDesc("ES调用查询结算主单失败!");
                    return rspBO;
                }
            } else {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询结算主单列表信息验收!");
                return rspBO;
            }
        }
        log.info("ES查询结算主单result---->" + result);
        // 查询的是字段总和
        if (!CollectionUtils.isEmpty(reqBO.getSumField())) {
            resolveReturnSum(result, rspBO, reqBO);
        } else {
            // 解析返回结果
            rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        }

        return rspBO;
    }


    /**
     * Combines every supplied filter with must, so they are ANDed together. A null or empty
     * criterion adds no clause.
     */
    public String esQryRefundInvoiceApproval(FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        //退单号
        if (!StringUtils.isEmpty(reqBO.getRefundNo())) {
            // Wraps the refund number in wildcards on the keyword subfield, giving a substring
            // match. For example, "123" becomes "*123*" and matches "R0012345".
            boolQueryBuilder.must(QueryBuilders.wildcardQuery("refundNo.keyword", "*" + reqBO.getRefundNo() + "*"));
        }
        //退单审核状态
        if (!StringUtils.isEmpty(reqBO.getAuditStatus())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("auditStatus", reqBO.getAuditStatus()));
        }
        //推送财务状态
        if (reqBO.getPushFinanceStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("pushFinanceStatus", reqBO.getPushFinanceStatus()));
        }
        //上一处理人
        if (!StringUtils.isEmpty(reqBO.getPreviousHandler())) {
            boolQueryBuilder.must(QueryBuilders.termQuery("previousHandler", reqBO.getPreviousHandler()));
        }
        //到账日期
        if (reqBO.getArrivalTimeStart() != null || reqBO.getArrivalTimeEnd() != null) {
            // Both bounds are inclusive, and either one may be absent. With only a start date the
            // clause is arrivalTime >= start; with only an end date it is arrivalTime <= end.
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("arrivalTime");
            if (reqBO.getArrivalTimeStart() != null) {
                rangeQueryBuilder.gte(reqBO.getArrivalTimeStart());
            }
            if (reqBO.getArrivalTimeEnd() != null) {
                rangeQueryBuilder.lte(reqBO.getArrivalTimeEnd());
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        //退单状态-删除
        boolQueryBuilder.mustNot(QueryBuilders.termQuery("refundStatus", FscConstants.RefundInvoiceStatus.DELETE));

        //汇总字段
        if (!CollectionUtils.isEmpty(reqBO.getSumField())) {
            // The request body is assembled in queryJson with size 0, so the response carries the
            // hit total and the aggregations but no documents. This builder contributes only its
            // aggregations, which are copied into the body below.
            SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
            //设置查询条数为1
            searchSourceBuilder.size(1);
            searchSourceBuilder.query(boolQueryBuilder);
            searchSourceBuilder.from(0);
            JSONObject queryJson = new JSONObject();
            queryJson.put("size", 0);
            queryJson.put("query", JSON.parseObject(boolQueryBuilder.toString()));
            List<String> sumField = reqBO.getSumField();
            for (String field : sumField) {
                if (StringUtils.isNotBlank(field)) {
                    // Each non-blank field gets a sum aggregation named after the field itself.
                    // The "0.00" format makes the response include value_as_string, which is what
                    // resolveReturnSum reads.
                    searchSourceBuilder.aggregation(AggregationBuilders.sum(field).field(field).format("0.00"));
                }
            }
            queryJson.put("aggs", JSON.parseObject(searchSourceBuilder.aggregations().toString()));
            return queryJson.toJSONString();
        } else {
            List<FieldSortBuilder> fieldSortBuilders = new ArrayList<>();
            FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
            // Picks the sort in this order. A non-empty orderBy sorts ascending on that field.
            // Otherwise a non-empty orderByDesc sorts descending. If neither is set, the sort is
            // createTime descending.
            SortOrder order = SortOrder.DESC;
            FieldSortBuilder sortQueryFirst;
            if (!StringUtils.isEmpty(reqBO.getOrderBy())) {
                order = SortOrder.ASC;
                sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderBy()).order(order);
            } else if (!StringUtils.isEmpty(reqBO.getOrderByDesc())) {
                sortQueryFirst = SortBuilders.fieldSort(reqBO.getOrderByDesc()).order(order);
            } else {
                // unmappedType("date") lets the createTime sort run even where the index has no
                // mapping for that field.
                sortQueryFirst = SortBuilders.fieldSort("createTime").order(order).unmappedType("date");
            }
            // Adds refundId as a secondary sort key, using the same direction as the first key.
            // Rows that tie on the first key then keep a fixed order from page to page.
            FieldSortBuilder sortQuery = SortBuilders.fieldSort("refundId")
                    .order(order);

            fieldSortBuilders.add(sortQueryFirst);
            fieldSortBuilders.add(sortQuery);
            fscSearchEsSQLRspBO.setSortQuery(fieldSortBuilders);
            fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
            fscSearchEsSQLRspBO.setPageNo(reqBO.getPageNo());
            fscSearchEsSQLRspBO.setPageSize(reqBO.getPageSize());
            return getQueryString(fscSearchEsSQLRspBO);
        }

    }

    /**
     * Builds the paged body. A pageNo of zero or less is changed to 1 on the passed object before
     * the offset is computed.
     */
    private String getQueryString(FscSearchEsSQLRspBO uocSearchEsSQLRspBO) {

        if (uocSearchEsSQLRspBO.getPageNo() <= 0) {
            uocSearchEsSQLRspBO.setPageNo(1);
        }
        JSONObject queryJson = new JSONObject();
        // Caps size at maxPageSize, which defaults to 10000. With a pageSize of 20000, size is
        // sent as 10000.
        if (maxPageSize < uocSearchEsSQLRspBO.getPageSize()) {
            queryJson.put("size", maxPageSize);
        } else {
            queryJson.put("size", uocSearchEsSQLRspBO.getPageSize());
        }
        // The offset uses the requested pageSize, not the capped size. For example, pageNo 3 and
        // pageSize 20 give from 40 and size 20.
        queryJson.put("from", uocSearchEsSQLRspBO.getPageSize() * (uocSearchEsSQLRspBO.getPageNo() - 1));
        String queryString = uocSearchEsSQLRspBO.getBoolQueryBuilder().toString();
        queryJson.put("query", JSON.parseObject(queryString));
        String sortString = uocSearchEsSQLRspBO.getSortQuery().toString();
        // The list's toString is "[" plus the builders' JSON joined with ", " plus "]". That
        // string parses as a JSON array of sort clauses.
        queryJson.put("sort", JSON.parseArray(sortString));
        return queryJson.toJSONString();
    }

    /**
     * Reads the total from hits.total.value, the object form of the total. Each hit's _source is
     * expected to contain an objJson field.
     */
    private FscFinanceRefundInvoiceApprovalListBusiRspBO resolveReturnData(String result, FscFinanceRefundInvoiceApprovalListBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSON.parseObject(result);
        JSONObject hitsObj = resultObj.getJSONObject("hits");
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // With no hits, the response reports page 1 and 0 pages. recordsTotal is still set to the
        // index total, which can be non-zero when the offset runs past the last match.
        if (listObject == null || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<FscFinanceRefundInvoiceApprovalListQryRspListBO>());
            rspBO.setRespDesc("未查询到结算主单信息!");
            return rspBO;
        }
        List<FscFinanceRefundInvoiceApprovalListQryRspListBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");
            // objJson is stored as a JSON string inside the document. It is parsed a second time
            // and then mapped onto the row type.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSON.parseObject(objJsonStr);
            FscFinanceRefundInvoiceApprovalListQryRspListBO fscComRefundListBO = JSON.toJavaObject(objJson, FscFinanceRefundInvoiceApprovalListQryRspListBO.class);

            rows.add(fscComRefundListBO);
        }
        // Rounds the page count up. A total of 45 with pageSize 20 gives 3 pages; a total of 40
        // gives 2.
        Integer totalPageNo = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询结算单列表信息成功");
        rspBO.setRows(rows);
        return rspBO;

    }

    /**
     * Fills recordsTotal and a map from field name to sum. The aggregation names match the
     * requested field names because the builder named each aggregation after its field.
     */
    public void resolveReturnSum(String result, FscFinanceRefundInvoiceApprovalListBusiRspBO rspBO, FscFinanceRefundInvoiceApprovalListBusiReqBO reqBO) {
        JSONObject resultObj = JSON.parseObject(result);
        JSONObject hitsObj = resultObj.getJSONObject("hits");
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        rspBO.setRecordsTotal(total);
        Map<String, BigDecimal> sumMap = new HashMap<>();
        JSONObject aggregationsObj = (JSONObject) resultObj.get("aggregations");
        for (String sumField : reqBO.getSumField()) {
            JSONObject sum = (JSONObject) aggregationsObj.get(sumField);
            // Takes the formatted string produced by the "0.00" format. A missing value becomes
            // 0.00, so every field looked up here gets an entry in the map.
            String value = (String) sum.get("value_as_string");
            sumMap.put(sumField, value == null ? new BigDecimal("0.00") : new BigDecimal(value));
        }
        rspBO.setSumFieldInfo(sumMap);
    }
}
