/*
 * Searches settlement orders in Elasticsearch through its low-level REST client and turns the hits
 * into a paged response. The query body comes from the condition builder and is POSTed to the
 * order index's _search endpoint. On an IOException whose cause mentions
 * index_not_found_exception, the index is created and the same request is sent once more; other
 * failures return early with a failure code. The raw JSON is then handed to resolveReturnData,
 * which reads hits.total.value, parses each hit's embedded objJson string into a row and works out
 * the page count.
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
    public FscEsQryComOrderListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil){
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // A plain instance made per service, not a Spring-managed bean.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    /**
     * ES查询结算主单列表
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscComOrderListPageQueryBusiRspBO esQryComOrderList(FscComOrderListPageQueryBusiReqBO reqBO) {
        FscComOrderListPageQueryBusiRspBO rspBO = new FscComOrderListPageQueryBusiRspBO();
        //构建查询DSL语句
        String qryString = buildEsQrySqlConditionUtil.buildComOrderEsSql(reqBO);
        log.debug("ES查询结算主单查询条件---->" + qryString);
        String endPoint = "/"+ fscEsConfig.getOrderIndexName() + "/_search";
        Response response;
        String result = null;
        // The same Request, body included, is reused for the retry below.
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialized to JSON and searched as text to spot a missing index.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if(ioExceptionStr.contains("index_not_found_exception")){
                //索引不存在时尝试创建索引
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
                // When index creation reports false, the response carries code 191001 and no query
                // is retried.
                if(index){
                    //创建索引成功 重试查询
                    try{
                        // Only one retry is made; if it fails, the method returns a failure
                        // without trying to create the index again.
                        response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                        result = EntityUtils.toString(response.getEntity());
                    }catch (IOException childE){
                        log.error("ioException", childE);
                        // Here and in the outer branch the response code is set to text rather
                        // than a numeric code.
                        rspBO.setRespCode("失败");
                        rspBO.setRespDesc("ES调用查询结算主单失败!");
                        return rspBO;
                    }
                }else {
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                }
            }else {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询结算主单列表信息验收!");
                return rspBO;
            }
        }
        // Written to standard output, not the logger, so it shows regardless of log level.
        System.out.println("ES查询结算主单result---->" + result);
        // resolveReturnData fills in and returns the same rspBO.
        rspBO = resolveReturnData(result,rspBO,reqBO.getPageSize(),reqBO.getPageNo());
        return rspBO;
    }


    /**
     * 解析es返回的数据
     * @param result  es调用返回结果
     * @param rspBO  返回对象
     * @param pageSize 分页大小
     * @param pageNo 当前页
     * @return
     */
    private FscComOrderListPageQueryBusiRspBO resolveReturnData(String result, FscComOrderListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        // The success code is set before any of the JSON is read.
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject)resultObj.get("hits");
        // Expects hits.total to be an object with a value field, not a bare number.
        JSONObject totalObj = (JSONObject)hitsObj.get("total");
        Integer total = totalObj.getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // With no hits, PageNo is forced to 1 and Total to 0 pages, while RecordsTotal still
        // reports the matched count, which can happen when asking for a page past the end.
        if(listObject == null || listObject.size() < 1){
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到结算主单信息!");
        }else {
            List<FscComOrderListBO> rows = new ArrayList<>();
            for(int i = 0; i < listObject.size(); i++){
                JSONObject hitObj = listObject.getJSONObject(i);
                JSONObject data = (JSONObject)hitObj.get("_source");
                // Each hit's _source holds the order as a JSON string under objJson, so it is
                // parsed twice: from string to object, then into FscComOrderListBO.
                String objJsonStr = data.getString("objJson");
                JSONObject objJson = JSONObject.parseObject(objJsonStr);
                FscComOrderListBO fscComOrderListBO = JSON.toJavaObject(objJson,FscComOrderListBO.class);
                rows.add(fscComOrderListBO);
            }
            Integer totalPageNo;
            // Ceiling division, so pageSize must be non-null and non-zero; total 25 with pageSize
            // 10 gives 2 plus 1 for the remainder, so 3 pages, and total 20 gives exactly 2.
            if(total % pageSize == 0){
                totalPageNo = total/pageSize;
            }else {
                totalPageNo = total/pageSize + 1;
            }
            rspBO.setTotal(totalPageNo);
            rspBO.setRecordsTotal(total);
            // Echoes the requested page number rather than one derived from the hits.
            rspBO.setPageNo(pageNo);
            rspBO.setRespDesc("查询结算单列表信息成功");
            rspBO.setRows(rows);
        }
        return rspBO;
    }
}
