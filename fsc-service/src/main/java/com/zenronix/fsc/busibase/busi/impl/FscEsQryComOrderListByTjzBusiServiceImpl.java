/*
 * Answers two paged list queries, one for settlement orders and one for refunds, by building an
 * Elasticsearch bool query and posting it through the low-level REST client. Both public methods
 * start from timeRange, add a must clause for each filter the request fills, pass the query to
 * pageQuery for size, offset and sort, and send it through search. Each hit's _source.objJson
 * string becomes one list row, and hits.total.value gives the record count that totalPage turns
 * into a page count. The order query first turns a project code into settlement order IDs through
 * the item mapper, and returns an empty page when no ID is found.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListByTjzBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Response;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.RangeQueryBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 投建转：按创建时间段、项目编码、单据流转状态、状态、应付款方式从 ES 分页查询结算主单 / 退款单。
 */
@Service
public class FscEsQryComOrderListByTjzBusiServiceImpl implements FscEsQryComOrderListByTjzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComOrderListByTjzBusiServiceImpl.class);

    /**
     * Upper limit for the page size. pageQuery cuts any larger request down to this value, and the
     * value is 10000 when the property is not set.
     */
    @Value("${es.max.page.size:10000}")
    private Integer maxPageSize;

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * Used by the order query alone, to turn a project code into settlement order IDs.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Builds the filter, runs one paged search on the order index and maps the hits to rows. A
     * project code with no matching item, or an empty hit array, gives the emptyOrder page with
     * code 0000.
     */
    @Override
    public FscComOrderListPageQueryByTjzBusiRspBO esQryComOrderListByTjz(FscComOrderListPageQueryByTjzBusiReqBO reqBO) {
        FscComOrderListPageQueryByTjzBusiRspBO rspBO = new FscComOrderListPageQueryByTjzBusiRspBO();
        BoolQueryBuilder boolQueryBuilder = timeRange(reqBO.getQryTimeBegin(), reqBO.getQryTimeEnd());
        // 结算主单的 ES 文档不带项目编码：先按明细的项目编码查出结算单ID
        if (StringUtils.isNotBlank(reqBO.getCcProjectCode())) {
            // The item criterion carries the project code and nothing else.
            FscOrderItemPO itemPO = new FscOrderItemPO();
            itemPO.setCcProjectCode(reqBO.getCcProjectCode());
            // Null order IDs are dropped and duplicates removed, because several items of one
            // settlement order share its ID. For example, items with IDs 5, 5, null and 7 give [5,
            // 7].
            List<Long> fscOrderIds = fscOrderItemMapper.getList(itemPO).stream().map(FscOrderItemPO::getFscOrderId)
                    .filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // Returning here skips the ES call when no settlement order has an item with that
            // code.
            if (fscOrderIds.isEmpty()) {
                return emptyOrder(rspBO);
            }
            boolQueryBuilder.must(QueryBuilders.termsQuery("fscOrderId", fscOrderIds));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            // A terms query matches any of the listed flows, and each must clause is ANDed with
            // the others.
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }
        // A null state or pay method adds no clause, and a set value must match the field exactly.
        if (reqBO.getOrderState() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("orderState", reqBO.getOrderState()));
        }
        if (reqBO.getShouldPayMethod() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("shouldPayMethod", reqBO.getShouldPayMethod()));
        }
        // Results are sorted by createTime and then by fscOrderId, so rows with equal times still
        // come back in a fixed order across pages.
        String result = search(fscEsConfig.getOrderIndexName(), fscEsConfig.getOrderIndexType(),
                pageQuery(boolQueryBuilder, "fscOrderId", reqBO.getPageNo(), reqBO.getPageSize()));
        // Reads the search response shape: documents are under hits.hits and the match count is
        // under hits.total.value.
        JSONObject hitsObj = JSON.parseObject(result).getJSONObject("hits");
        JSONArray hits = hitsObj.getJSONArray("hits");
        if (hits == null || hits.isEmpty()) {
            return emptyOrder(rspBO);
        }
        List<FscComOrderListBO> rows = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            JSONObject data = hits.getJSONObject(i).getJSONObject("_source");
            // Each row is built from the objJson text stored in the document, not from the
            // document's own fields.
            rows.add(JSON.toJavaObject(JSON.parseObject(data.getString("objJson")), FscComOrderListBO.class));
        }
        // This count covers every match, not just the rows on this page.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(total);
        // The page count divides by the requested page size. For example, 23 records at size 10
        // give 3 pages.
        rspBO.setTotal(totalPage(total, reqBO.getPageSize()));
        // Echoes the requested pageNo as given, while pageQuery itself treats null or non-positive
        // values as page 1.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Follows the same flow as the order query. Here the project code is a field of the refund
     * document, so it is matched directly on its keyword subfield and the item lookup is not
     * needed.
     */
    @Override
    public FscComRefundListPageQueryByTjzBusiRspBO esQryComRefundListByTjz(FscComRefundListPageQueryByTjzBusiReqBO reqBO) {
        FscComRefundListPageQueryByTjzBusiRspBO rspBO = new FscComRefundListPageQueryByTjzBusiRspBO();
        BoolQueryBuilder boolQueryBuilder = timeRange(reqBO.getQryTimeBegin(), reqBO.getQryTimeEnd());
        if (StringUtils.isNotBlank(reqBO.getCcProjectCode())) {
            // The .keyword subfield matches the whole code exactly.
            boolQueryBuilder.must(QueryBuilders.termQuery("ccProjectCode.keyword", reqBO.getCcProjectCode()));
        }
        if (!CollectionUtils.isEmpty(reqBO.getOrderFlows())) {
            boolQueryBuilder.must(QueryBuilders.termsQuery("orderFlow", reqBO.getOrderFlows()));
        }
        if (reqBO.getRefundStatus() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("refundStatus", reqBO.getRefundStatus()));
        }
        if (reqBO.getShouldPayMethod() != null) {
            boolQueryBuilder.must(QueryBuilders.termQuery("shouldPayMethod", reqBO.getShouldPayMethod()));
        }
        String result = search(fscEsConfig.getRefundIndexName(), fscEsConfig.getRefundIndexType(),
                pageQuery(boolQueryBuilder, "refundId", reqBO.getPageNo(), reqBO.getPageSize()));
        JSONObject hitsObj = JSON.parseObject(result).getJSONObject("hits");
        JSONArray hits = hitsObj.getJSONArray("hits");
        // The success code is set before the empty check, so both return paths carry it.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // When there are no hits, pageNo is reset to 1 and both counts to 0.
        if (hits == null || hits.isEmpty()) {
            rspBO.setRows(new ArrayList<>());
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
            return rspBO;
        }
        List<FscComRefundListBO> rows = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) {
            JSONObject data = hits.getJSONObject(i).getJSONObject("_source");
            rows.add(JSON.toJavaObject(JSON.parseObject(data.getString("objJson")), FscComRefundListBO.class));
        }
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        rspBO.setRows(rows);
        rspBO.setRecordsTotal(total);
        rspBO.setTotal(totalPage(total, reqBO.getPageSize()));
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }

    /**
     * Fills an empty first page with the success code. It is used when no project item matches or
     * when the order search returns no hits.
     */
    private FscComOrderListPageQueryByTjzBusiRspBO emptyOrder(FscComOrderListPageQueryByTjzBusiRspBO rspBO) {
        rspBO.setRows(new ArrayList<>());
        rspBO.setPageNo(1);
        rspBO.setTotal(0);
        rspBO.setRecordsTotal(0);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 创建时间区间（"yyyy-MM-dd HH:mm:ss" 或毫秒数）
     */
    private BoolQueryBuilder timeRange(String begin, String end) {
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        // The range clause is added only when at least one bound is given. With both bounds blank,
        // the bool query has no clauses and matches all documents.
        if (StringUtils.isNotBlank(begin) || StringUtils.isNotBlank(end)) {
            RangeQueryBuilder rangeQueryBuilder = QueryBuilders.rangeQuery("createTime");
            if (StringUtils.isNotBlank(begin)) {
                // gte and lte make both bounds inclusive, and either bound may be left open. Both
                // are sent as epoch milliseconds.
                rangeQueryBuilder.gte(getTime(begin));
            }
            if (StringUtils.isNotBlank(end)) {
                rangeQueryBuilder.lte(getTime(end));
            }
            boolQueryBuilder.must(rangeQueryBuilder);
        }
        return boolQueryBuilder;
    }

    /**
     * Turns text into epoch milliseconds. It first tries Hutool DateUtil.parse, and if that
     * throws, it reads the text as a plain long. Text that fails both ways raises a business
     * exception with code 191000 that names the bad value.
     */
    private long getTime(String time) {
        try {
            return DateUtil.parse(time).getTime();
        } catch (Exception e) {
            try {
                return Long.parseLong(time);
            } catch (NumberFormatException ne) {
                throw new FscBusinessException("191000", "查询时间格式错误：" + time);
            }
        }
    }

    /**
     * Builds the search body as JSON. A null or non-positive page becomes 1, a null or
     * non-positive size becomes 10, and larger sizes are cut to maxPageSize. from is size × (page
     * − 1), so page 3 at size 20 gives from 40. The query and sort builders are rendered with
     * toString and parsed again, so they nest as JSON objects. Sorting is by createTime
     * descending, with unmappedType date so an index without that mapping can still sort, and then
     * by the given ID field descending.
     */
    private String pageQuery(BoolQueryBuilder boolQueryBuilder, String idField, Integer pageNo, Integer pageSize) {
        int no = pageNo == null || pageNo <= 0 ? 1 : pageNo;
        int size = pageSize == null || pageSize <= 0 ? 10 : Math.min(pageSize, maxPageSize);
        JSONObject queryJson = new JSONObject();
        queryJson.put("size", size);
        queryJson.put("from", size * (no - 1));
        queryJson.put("query", JSON.parseObject(boolQueryBuilder.toString()));
        JSONArray sort = new JSONArray();
        sort.add(JSON.parse(SortBuilders.fieldSort("createTime").order(SortOrder.DESC).unmappedType("date").toString()));
        sort.add(JSON.parse(SortBuilders.fieldSort(idField).order(SortOrder.DESC).toString()));
        queryJson.put("sort", sort);
        return queryJson.toJSONString();
    }

    /**
     * Divides total by the page size and rounds up, using 10 when the size is null or
     * non-positive. For example, 20 records at size 10 give 2 pages, 21 give 3, and 0 give 0.
     */
    private Integer totalPage(Integer total, Integer pageSize) {
        int size = pageSize == null || pageSize <= 0 ? 10 : pageSize;
        return total % size == 0 ? total / size : total / size + 1;
    }

    /**
     * 调用 ES 查询；索引不存在时创建索引后再查一次
     */
    private String search(String indexName, String indexType, String qryString) {
        log.debug("投建转ES查询条件---->" + qryString);
        // The path includes the type segment: /index/type/_search.
        String endPoint = "/" + indexName + "/" + indexType + "/_search";
        // The entity is built once and sent again on the retry.
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
            return EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialised to JSON text and searched for index_not_found_exception. Any
            // other IO failure is logged and thrown as business code 191001.
            if (!JSON.toJSONString(e.getCause()).contains("index_not_found_exception")) {
                log.error("ioException", e);
                throw new FscBusinessException("191001", "ES调用查询投建转单据失败!");
            }
            // A missing index is created through the util and the same request is sent once more.
            // If that second attempt fails, it is not retried.
            if (!fscElasticsearchUtil.createIndex(indexName)) {
                throw new FscBusinessException("191001", "自动创建索引失败");
            }
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
                return EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                throw new FscBusinessException("191001", "ES调用查询投建转单据失败!");
            }
        }
    }
}
