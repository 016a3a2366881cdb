/*
 * Runs an invoice list search against an Elasticsearch index and turns the hits into a paged
 * response. esQryComInvoiceList builds a JSON query body from the request and POSTs it to the
 * index's _search endpoint through the low-level client. If the index is missing, it creates the
 * index and sends the same request once more. resolveReturnData then reads the total from
 * hits.total.value and builds an InvoiceBO from each hit's _source.objJson. IO failures are not
 * thrown; they end the call early with an error code and description.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsQryComInvoiceListBusiService;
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

/**
 * 发票列表查询ES Service实现类
 */
@Service
public class FscEsQryComInvoiceListBusiServiceImpl implements FscEsQryComInvoiceListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComInvoiceListBusiServiceImpl.class);

    private final FscEsConfig fscEsConfig;

    private final FscElasticsearchUtil fscElasticsearchUtil;

    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComInvoiceListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // The query builder is created here instead of being injected, so each service instance
        // holds its own builder.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        FscComInvoiceListPageQueryBusiRspBO rspBO = new FscComInvoiceListPageQueryBusiRspBO();
        //请求参数
        String qryString = buildEsQrySqlConditionUtil.buildComInvoiceEsSql(reqBO);
        log.debug("ES查寻发票列表查询条件---->{}", qryString);
        // The endpoint is built from the configured index name; an index named inv gives
        // "/inv/_search".
        String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/" + "_search";
        String result = null;
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            //调es的客户端的performRequest(request)进行真正调用
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            //获取响应
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialized to JSON so its text can be searched for the Elasticsearch
            // error type; any other IO error ends the call with the generic failure response.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            //如果索引没有数据，没有自动创建索引，则主动创建然后在进行查询
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票列表失败!");
                return rspBO;
            }
            // If the index cannot be created, the method returns code 191001 without querying
            // again.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getInvoiceIndexName());
            if (!index) {
                log.error("自动创建验收索引失败");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("自动创建验收索引失败");
                return rspBO;
            }
            try {
                // The same Request is sent again once the index exists; a second IOException ends
                // the call with the generic failure response.
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                //获取响应
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票列表失败!");
                return rspBO;
            }
        }

        log.debug("ES查询发票列表result---->{}", result);
        //解析返回报文
        rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        return rspBO;
    }

    private FscComInvoiceListPageQueryBusiRspBO resolveReturnData(String result, FscComInvoiceListPageQueryBusiRspBO rspBO,
                                                                  Integer pageSize, Integer pageNo) {
        // The success code is set before parsing, so it also holds when no hits are found.
        rspBO.setRespCode("0000");
        //查询结果放在hits中
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        // hits.total must be an object with a value field; the cast fails if it is a plain number.
        JSONObject totalObj = (JSONObject) hitsObj.get("total");
        //总条数
        Integer total = totalObj.getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        if (listObject != null && listObject.size() >= 1) {
            List<InvoiceBO> rows = new ArrayList<>();
            for (int i = 0; i < listObject.size(); i++) {
                JSONObject hitObj = listObject.getJSONObject(i);
                JSONObject data = (JSONObject) hitObj.get("_source");
                //实体对象转换
                String objJsonStr = data.getString("objJson");
                JSONObject objJson = JSONObject.parseObject(objJsonStr);
                InvoiceBO invoiceBO = JSON.toJavaObject(objJson, InvoiceBO.class);
                rows.add(invoiceBO);
            }
            // The page count rounds up: a total of 25 with pageSize 10 gives 25 / 10 = 2, plus 1
            // for the remainder 5, so 3 pages; a total of 20 gives exactly 2.
            Integer totalPageNo = total % pageSize == 0 ? total / pageSize : (total / pageSize + 1);
            rspBO.setTotal(totalPageNo);
            rspBO.setRecordsTotal(total);
            rspBO.setPageNo(pageNo);
            rspBO.setRespDesc("查询发票列表信息成功");
            rspBO.setRows(rows);
            return rspBO;
        } else {
            // With no hits, the page is reset to 1 and the page count to 0, while recordsTotal
            // still carries the total reported by the search.
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到发票列表信息!");
            return rspBO;
        }
    }
}
