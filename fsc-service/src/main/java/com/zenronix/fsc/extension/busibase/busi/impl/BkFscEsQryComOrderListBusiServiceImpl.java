/*
 * Runs a paged order-list search against Elasticsearch for settlement queries. The request BO is
 * turned into a JSON query body by the condition utility, POSTed to the configured order index's
 * _search endpoint through the low-level REST client, and the raw response text is parsed into
 * list BOs plus paging totals. If the index does not exist yet, it is created and the same request
 * is sent once more; any other I/O failure ends in an error response.
 */
package com.zenronix.fsc.extension.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.extension.bo.BkFscComOrderListBO;
import com.zenronix.fsc.extension.busibase.busi.api.BkFscEsQryComOrderListBusiService;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.extension.config.BkFscEsConfig;
import com.zenronix.fsc.extension.util.BkFscBuildEsQrySqlConditionUtil;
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

/**
 *
 * 扩展ES查询 - 查询结算单 - 订单列表扩展实现类
 */
@Service
public class BkFscEsQryComOrderListBusiServiceImpl implements BkFscEsQryComOrderListBusiService {

    private static final Logger log = LoggerFactory.getLogger(BkFscEsQryComOrderListBusiServiceImpl.class);


    private final BkFscEsConfig fscEsConfig;

    private final FscElasticsearchUtil fscElasticsearchUtil;

    private final BkFscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public BkFscEsQryComOrderListBusiServiceImpl(BkFscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new BkFscBuildEsQrySqlConditionUtil();
    }

    @Override
    public BkFscComOrderListPageQueryBusiRspBO esQryComOrderList(BkFscComOrderListPageQueryBusiReqBO reqBO) {

        BkFscComOrderListPageQueryBusiRspBO rspBO = new BkFscComOrderListPageQueryBusiRspBO();

        //构建ES查询语句
        String qryString = this.buildEsQrySqlConditionUtil.buildComOrderEsSql(reqBO);
        log.debug("ES查询结算主单查询条件---->" + qryString);

        //定义索引
        String endPoint = "/" + this.fscEsConfig.getOrderIndexName() + "/_search";

        //通过Low Level Client Api查询数据
        String result = null;
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            Response response = this.fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch(IOException e) {
            // Only a missing index is recovered from: the exception cause is serialized to JSON
            // and searched for the Elasticsearch error type index_not_found_exception, and every
            // other failure goes to the generic error branch.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (ioExceptionStr.contains("index_not_found_exception")) {
                // If index creation reports failure, the method returns the error code at once
                // without searching.
                boolean index = this.fscElasticsearchUtil.createIndex(this.fscEsConfig.getOrderIndexName());
                if (!index) {
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                }
                try {
                    // The same Request object is sent exactly once more; a second failure is not
                    // retried.
                    Response response = this.fscElasticsearchUtil.getLowLevelClient().performRequest(request);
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

        System.out.println("ES查询结算主单result---->" + result);

        // The request's page size feeds the page-count arithmetic, so pageSize must be non-null
        // and non-zero.
        rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());

        return rspBO;
    }


    /**
     * 解析ElasticSearch索引库查询结果
     * @param result    ES端返回数据
     * @param rspBO     解析后的返回对象
     * @return          解析后的返回对象
     */
    private BkFscComOrderListPageQueryBusiRspBO resolveReturnData(String result, BkFscComOrderListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        // The success code is set before parsing, so an empty result is still a success.
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        // Expects hits.total in its object form, carrying the hit count in a value field.
        JSONObject totalObj = (JSONObject) hitsObj.get("total");
        Integer total = totalObj.getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        //判空
        if (listObject == null || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到结算主单信息!");
            return rspBO;
        }
        List<BkFscComOrderListBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            // Each document keeps the order as a JSON string in the objJson field of _source, so
            // that string is parsed again before mapping.
            JSONObject data = (JSONObject) hitObj.get("_source");

            //索引库里存储objJson字段，所以这里要把objJson这个Json字符串转换为BO
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);

            BkFscComOrderListBO fscComOrderListBO = JSON.toJavaObject(objJson, BkFscComOrderListBO.class);
            rows.add(fscComOrderListBO);
        }
        //计算总页数
        Integer totalPageNo;
        // Ceiling division: total 25 with pageSize 10 leaves remainder 5, giving 25 / 10 + 1 = 3
        // pages; total 20 gives exactly 2.
        if (total % pageSize == 0) {
            totalPageNo = total / pageSize;
        } else {
            totalPageNo = total / pageSize + 1;
        }
        // total on the response holds the page count, while recordsTotal holds the hit count.
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询结算单列表信息成功");
        rspBO.setRows(rows);
        return rspBO;
    }
}
