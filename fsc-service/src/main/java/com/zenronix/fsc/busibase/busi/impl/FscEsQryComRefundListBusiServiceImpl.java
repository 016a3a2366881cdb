/*
 * Runs one Elasticsearch search for refund orders and shapes the response in one of two modes.
 * FscBuildEsQrySqlConditionUtil builds the query body, which is posted to the refund index. A
 * missing index is created once and the search is retried, while other failures return a response
 * carrying an error code instead of throwing. When the request names sum fields, resolveReturnSum
 * reads the aggregations into a map; otherwise resolveReturnData maps each hit's objJson to a row
 * and works out the page count.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComRefundListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryComRefundListBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * ES 查询退款（退票）单列表；入参带 sumField 时只返回各字段合计（sumFieldInfo）与总条数。
 */
@Service
public class FscEsQryComRefundListBusiServiceImpl implements FscEsQryComRefundListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComRefundListBusiServiceImpl.class);

    private final FscEsConfig fscEsConfig;

    private final FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * Created with new in the constructor rather than injected, so each service instance holds its
     * own builder.
     */
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComRefundListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    /**
     * Searches first, then picks the response mode. Every failure path sets respCode and respDesc
     * on rspBO and returns early, without reaching the parsing step.
     */
    @Override
    public FscEsQryComRefundListBusiRspBO esQryComRefundList(FscEsQryComRefundListBusiReqBO reqBO) {
        FscEsQryComRefundListBusiRspBO rspBO = new FscEsQryComRefundListBusiRspBO();
        String qryString = buildEsQrySqlConditionUtil.buildComRefundEsSql(reqBO);
        log.debug("ES查询退款单查询条件---->" + qryString);
        // The path includes the type segment: /index/type/_search.
        String endPoint = "/" + fscEsConfig.getRefundIndexName() + "/" + fscEsConfig.getRefundIndexType() + "/_search";
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        String result;
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialised to JSON and searched for index_not_found_exception. Any
            // other failure ends the call here.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询退款单列表信息失败!");
                return rspBO;
            }
            // Only a missing index leads to index creation followed by a single retry of the same
            // entity.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getRefundIndexName());
            if (!index) {
                log.error("自动创建退款单索引失败");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("自动创建退款单索引失败");
                return rspBO;
            }
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询退款单列表信息失败!");
                return rspBO;
            }
        }
        log.debug("ES查询退款单result---->" + result);
        // A non-empty sumField list selects sum mode, and a null or empty list selects list mode.
        if (!CollectionUtils.isEmpty(reqBO.getSumField())) {
            resolveReturnSum(result, rspBO, reqBO.getSumField());
        } else {
            resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        }
        return rspBO;
    }

    /**
     * 每条命中的 _source.objJson 为退款单 JSON，转为列表行；总页数按 pageSize 向上取整。
     */
    private void resolveReturnData(String result, FscEsQryComRefundListBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        // The success code is set even when no rows come back. Only the description tells the
        // empty case apart.
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSON.parseObject(result);
        JSONObject hitsObj = resultObj.getJSONObject("hits");
        // The total is read before the empty check, so an empty page still reports the overall
        // match count. For example, empty hits with a total of 3 give recordsTotal 3 and 0 pages.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        if (listObject == null || listObject.isEmpty()) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到退款单信息!");
            return;
        }
        List<FscComRefundListBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject data = listObject.getJSONObject(i).getJSONObject("_source");
            JSONObject objJson = JSON.parseObject(data.getString("objJson"));
            rows.add(JSON.toJavaObject(objJson, FscComRefundListBO.class));
        }
        // Divides by the requested pageSize and rounds up. For example, 25 records at size 10 give
        // 3 pages.
        Integer totalPageNo = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRows(rows);
        rspBO.setRespDesc("查询退款单列表信息成功");
    }

    /**
     * 合计模式：只填 recordsTotal 和 sumFieldInfo（字段名 -> 合计值，无值为 0.00）。
     */
    private void resolveReturnSum(String result, FscEsQryComRefundListBusiRspBO rspBO, List<String> sumFields) {
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        JSONObject resultObj = JSON.parseObject(result);
        JSONObject hitsObj = resultObj.getJSONObject("hits");
        // Sum mode sets only the record count and the sums, and leaves rows and the page fields
        // unset.
        rspBO.setRecordsTotal(hitsObj.getJSONObject("total").getInteger("value"));
        Map<String, BigDecimal> sumMap = new HashMap<>();
        JSONObject aggregationsObj = resultObj.getJSONObject("aggregations");
        for (String sumField : sumFields) {
            // A missing aggregations object, or a missing entry for a field, leads to null, and
            // the sum becomes 0.00.
            JSONObject sum = aggregationsObj == null ? null : aggregationsObj.getJSONObject(sumField);
            // Each aggregation is looked up by the field name itself, and its value_as_string text
            // is parsed into a BigDecimal.
            String value = sum == null ? null : sum.getString("value_as_string");
            sumMap.put(sumField, value == null ? new BigDecimal("0.00") : new BigDecimal(value));
        }
        rspBO.setSumFieldInfo(sumMap);
    }
}
