/*
 * Runs a paged settlement-order list query against an Elasticsearch index and turns the hits into
 * a response BO. esQryComOrderList builds the query JSON with the condition util and POSTs it to
 * the configured index's _search endpoint through the low-level client. If the index is missing,
 * it creates the index and retries once. resolveReturnData then parses the raw body, reads
 * hits.total.value, maps each hit's _source.objJson string onto FscComOrderListBO and works out
 * the page count. Failure paths return the response BO early with a failure code instead of
 * throwing.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEsQryComOrderListBusiServiceImpl implements FscEsQryComOrderListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComOrderListBusiServiceImpl.class);

    private final FscEsConfig fscEsConfig;

    private final FscElasticsearchUtil fscElasticsearchUtil;

    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComOrderListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // The condition builder is created inside this constructor rather than passed in, so each
        // service instance holds its own.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public FscComOrderListPageQueryBusiRspBO esQryComOrderList(FscComOrderListPageQueryBusiReqBO reqBO) {
        FscComOrderListPageQueryBusiRspBO rspBO = new FscComOrderListPageQueryBusiRspBO();

        String qryString = buildEsQrySqlConditionUtil.buildComOrderEsSql(reqBO);
        log.debug("ES查询结算主单查询条件---->" + qryString);

        String endPoint = "/" + fscEsConfig.getOrderIndexName() + "/_search";
        String result = null;
        // The same Request, with its JSON body, is reused for the retry after index creation, so
        // the retry sends an identical query.
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The exception is serialized to JSON and searched as text; only an
            // index_not_found_exception leads on to index creation, and any other IO failure
            // returns code 失败 at once.
            String ioExceptionStr = JSON.toJSONString(e);
            log.debug("结算单查询ES异常：{}", ioExceptionStr);
            //索引不存在时自动创建索引并重新查询
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询结算主单列表信息验收!");
                return rspBO;
            }
            // If createIndex returns false the call ends with code 191001 and no query is retried.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
            if (!index) {
                log.error("自动创建验收索引失败");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("自动创建验收索引失败");
                return rspBO;
            }
            // Only one retry is made; a second IOException returns failure rather than looping.
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询结算主单失败!");
                return rspBO;
            }
        }
        log.info("ES查询结算主单result---->" + result);
        // Reaching this line means result was set by one of the two performRequest calls.
        rspBO = resolveReturnData(result, rspBO,reqBO.getPageSize(),reqBO.getPageNo());
        return rspBO;
    }

    /**
     * The response code is set to 0000 before parsing, and both the empty and non-empty branches
     * keep it; hits.total is expected as an object holding a value field.
     */
    private FscComOrderListPageQueryBusiRspBO resolveReturnData(String result, FscComOrderListPageQueryBusiRspBO rspBO,Integer pageSize,Integer pageNo) {
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        JSONObject totalObj = (JSONObject) hitsObj.get("total");
        Integer total = totalObj.getInteger("value");

        JSONArray listObject = hitsObj.getJSONArray("hits");
        // On an empty page the page number is forced to 1 and the page count to 0, while
        // recordsTotal still carries the hit count, so asking for page 5 of 30 hits returns no
        // rows but recordsTotal 30.
        if (listObject == null || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到结算主单信息!");
            return rspBO;
        }

        List<FscComOrderListBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");
            // Each document stores its BO as a JSON string in objJson, so the string is parsed
            // first and then mapped onto the class.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            FscComOrderListBO fscComOrderListBO = JSON.toJavaObject(objJson,FscComOrderListBO.class);
            rows.add(fscComOrderListBO);
        }
        // Ceiling division, so pageSize must be non-zero: total 25 with pageSize 10 leaves
        // remainder 5, giving 2 + 1 = 3 pages; total 20 gives exactly 2.
        Integer totalPageNo = (total % pageSize == 0) ? total/pageSize : total/pageSize + 1;
        // The total field receives the page count, while recordsTotal receives the hit count.
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询结算单列表信息成功");
        rspBO.setRows(rows);
        return rspBO;
    }

}
