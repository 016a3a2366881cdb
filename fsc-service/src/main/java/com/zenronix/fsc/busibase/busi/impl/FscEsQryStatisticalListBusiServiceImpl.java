/*
 * Runs the settlement order-statistics search against Elasticsearch and turns the reply into a
 * paged response. esFscOrderStatisticalList builds the query body through the condition util,
 * posts it to the _search endpoint of the configured index and type over the low-level client, and
 * passes the raw JSON to resolveReturnData with the request's page size and number. If the first
 * call fails with an index-not-found cause, the index is created and the search is retried once.
 * Any other failure returns an error code without parsing. resolveReturnData fills and returns the
 * response object it is handed.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscEsSyncFscForOrderStatisticalListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryStatisticalListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEsQryStatisticalListPageBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEsQryStatisticalListBusiServiceImpl implements FscEsQryStatisticalListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryStatisticalListBusiServiceImpl.class);

    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;
    @Autowired
    private FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Override
    public FscEsQryStatisticalListPageBusiRspBO esFscOrderStatisticalList(FscEsQryStatisticalListPageBusiReqBO fscEsQryStatisticalListPageBusiReqBO) {
        FscEsQryStatisticalListPageBusiRspBO fscEsQryStatisticalListRspBO = new FscEsQryStatisticalListPageBusiRspBO();
        //拼接查询条件
        String qryString = buildEsQrySqlConditionUtil.buildFscOrderStatisticalEsSql(fscEsQryStatisticalListPageBusiReqBO);
        log.debug("ES查询结算-订单统计查询条件---->" + qryString);
        //拼接url
        String endPoint = "/" + fscEsConfig.getFscStatisticalIndexName() + "/" + fscEsConfig.getFscStatisticalIndexType() + "/_search";
        //封装请求体
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        //调用es查询
        String result = null;
        try {
            // The same NStringEntity is reused for the retry below; a string entity is repeatable,
            // so it can be sent twice.
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.<String, String>emptyMap(), entity);
            //获取查询的结果
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // Only the cause is serialized and searched for the index-not-found text. Any other
            // IOException ends the call at once with a failure code.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                fscEsQryStatisticalListRspBO.setRespCode("失败");
                fscEsQryStatisticalListRspBO.setRespDesc("ES调用结算-订单统计!");
                return fscEsQryStatisticalListRspBO;
            }
            // A missing index is created on demand. An empty new index then answers the retried
            // search with no hits, which resolveReturnData reports as an empty success.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getFscStatisticalIndexName());
            if (!index) {
                log.error("自动创建验收索引失败");
                fscEsQryStatisticalListRspBO.setRespCode("191001");
                fscEsQryStatisticalListRspBO.setRespDesc("自动创建验收索引失败");
                return fscEsQryStatisticalListRspBO;
            }
            // Exactly one retry follows the index creation; a second failure is returned as an
            // error, not retried again.
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.<String, String>emptyMap(), entity);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                fscEsQryStatisticalListRspBO.setRespCode("失败");
                fscEsQryStatisticalListRspBO.setRespDesc("ES调用查询结算-订单统计失败!");
                return fscEsQryStatisticalListRspBO;
            }
        }
        System.out.println("ES查询结算-订单统计result---->" + result);
        //对查询数据进行解析
        fscEsQryStatisticalListRspBO = resolveReturnData(result, fscEsQryStatisticalListRspBO, fscEsQryStatisticalListPageBusiReqBO.getPageSize(), fscEsQryStatisticalListPageBusiReqBO.getPageNo());

        return fscEsQryStatisticalListRspBO;
    }

    /**
     * Expects result to be a search reply with a hits object whose total is an object. pageSize
     * must be non-null and non-zero, since the page count divides by it.
     */
    private FscEsQryStatisticalListPageBusiRspBO resolveReturnData(String result,
                                                                   FscEsQryStatisticalListPageBusiRspBO fscEsQryStatisticalListRspBO,
                                                                   Integer pageSize, Integer pageNo) {
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        // Elasticsearch 7 answers "total" as an object ({"value": n, "relation": ...}), so the count
        // is read from its "value", as the other ES list queries do.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        // Each element of this array is one hit; only its _source is read below, not its score or
        // id.
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // An empty hit list gives page 1 and zero pages but still carries the reported total; it
        // is a success too, as the export (which checks 0000 before it checks for rows) reads it.
        if (listObject == null || listObject.size() < 1) {
            // 0000 is the success code here and in the populated branch, so callers tell an empty
            // result from a failure by the code.
            fscEsQryStatisticalListRspBO.setRespCode("0000");
            fscEsQryStatisticalListRspBO.setPageNo(1);
            fscEsQryStatisticalListRspBO.setTotal(0);
            fscEsQryStatisticalListRspBO.setRecordsTotal(total);
            fscEsQryStatisticalListRspBO.setRows(new ArrayList<FscEsSyncFscForOrderStatisticalListBO>());
            fscEsQryStatisticalListRspBO.setRespDesc("未查询到结算-订单统计信息!");
            return fscEsQryStatisticalListRspBO;
        }

        //解析返回的数据
        List<FscEsSyncFscForOrderStatisticalListBO> rows = new ArrayList<>();
        // The loop keeps the hit order Elasticsearch returned, which is the order the query's sort
        // produced.
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");
            // The stored document keeps the row as a JSON string in objJson, so it is parsed a
            // second time before being mapped onto the row BO.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            FscEsSyncFscForOrderStatisticalListBO statisticalListBO = JSON.toJavaObject(objJson, FscEsSyncFscForOrderStatisticalListBO.class);
            rows.add(statisticalListBO);
        }
        //页数处理
        Integer totalPageNo = (total % pageSize == 0) ? total / pageSize : (total / pageSize) + 1;
        //返回集
        fscEsQryStatisticalListRspBO.setTotal(totalPageNo);
        // total above holds the page count, the ceiling of hits over page size. With 25 hits and
        // size 10, 25 % 10 is 5, so 25 / 10 + 1 gives 3 pages; 20 hits give exactly 2.
        // recordsTotal keeps the raw hit count.
        fscEsQryStatisticalListRspBO.setRecordsTotal(total);
        // The requested page number is echoed back unchecked, even if it lies beyond the computed
        // page count.
        fscEsQryStatisticalListRspBO.setPageNo(pageNo);
        fscEsQryStatisticalListRspBO.setRespDesc("查询结算-订单统计信息成功");
        fscEsQryStatisticalListRspBO.setRows(rows);
        fscEsQryStatisticalListRspBO.setRespCode("0000");
        return fscEsQryStatisticalListRspBO;
    }
}
