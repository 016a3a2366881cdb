/*
 * Fetches one page of invoices from an Elasticsearch invoice index and turns the search response
 * into a paged response object. esQryComInvoiceList builds the query body from the request and
 * POSTs it to the configured index/type `_search` endpoint through the low-level client. If that
 * fails because the index does not exist, it creates the index and retries the request once.
 * resolveReturnData then reads `hits.total` and each hit's `_source.objJson` string, maps those
 * strings onto InvoiceBO rows, and works out the page count from the total and the page size.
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
import java.util.Collections;
import java.util.List;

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

@Service
public class FscEsQryComInvoiceListBusiServiceImpl implements FscEsQryComInvoiceListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComInvoiceListBusiServiceImpl.class);

    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComInvoiceListBusiServiceImpl(FscEsConfig fscEsConfig,
                                                 FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig=fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // The condition builder is constructed here rather than injected, so each service instance
        // holds its own builder.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    /**
     * 发票信息查询
     */
    @Override
    public FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        FscComInvoiceListPageQueryBusiRspBO rspBO = new FscComInvoiceListPageQueryBusiRspBO();
        String qryString = buildEsQrySqlConditionUtil.buildComInvoiceEsSql(reqBO);
        log.debug("ES查寻发票列表查询条件---->" + qryString);
        // The path is built from the configured index name and type; for example, index "inv" with
        // type "doc" gives "/inv/doc/_search".
        String endPoint = "/"+fscEsConfig.getInvoiceIndexName()+"/"+fscEsConfig.getInvoiceIndexType()+"/_search";
        // The same entity is sent again on the retry; an NStringEntity is repeatable, so a second
        // send works.
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        String result = null;
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(
                    "POST",endPoint, Collections.emptyMap(), entity, new Header[0]);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The exception cause is serialized to JSON and searched for the marker text; a null
            // cause becomes "null", which falls to the generic failure branch.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (ioExceptionStr.contains("index_not_found_exception")) {
                // The retry happens only if index creation succeeds; if creation fails, the method
                // returns code 191001 without sending the query again.
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getInvoiceIndexName());
                if (!index) {
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                } else {
                    try {
                        Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(
                                "POST",endPoint, Collections.emptyMap(), entity, new Header[0]);
                        result = EntityUtils.toString(response.getEntity());
                    } catch (IOException childE) {
                        log.error("ioException", childE);
                        rspBO.setRespCode("失败");
                        rspBO.setRespDesc("ES调用查询发票列表失败!");
                        return rspBO;
                    }
                }
            } else {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票列表失败!");
                return rspBO;
            }
        }
        // This line is reached only after one of the two requests succeeded, so result holds the
        // response body.
        System.out.println("ES查询发票列表result---->" + result);


        // Page size and page number are passed through so the parser can compute the page count
        // and echo the requested page.
        rspBO=resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        return rspBO;
    }

    /**
     * 发票列表查询结果解析
     */
    private FscComInvoiceListPageQueryBusiRspBO resolveReturnData(String result,
                                                            FscComInvoiceListPageQueryBusiRspBO rspBO,
                                                            Integer pageSize, Integer pageNo) {
        // The success code is set before parsing, so both the empty-result branch and the filled
        // branch report success.
        rspBO.setRespCode("0000");

        //返回一层
        JSONObject resultObj = JSONObject.parseObject(result);
        //返回二层
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        //总数
        Integer total = hitsObj.getInteger("total");

        //从列表里一行一行的拿
        JSONArray listObject = hitsObj.getJSONArray("hits");

        // For an empty page, the page number is forced to 1 and the page count to 0, while
        // recordsTotal still carries the reported hit count.
        if (listObject == null || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到发票列表信息!");
            return rspBO;
        }
        List<InvoiceBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");
            // Each indexed document stores the invoice as a JSON string under objJson, so it is
            // parsed a second time before being mapped onto InvoiceBO.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            InvoiceBO invoiceBO = (InvoiceBO) JSON.toJavaObject(objJson, InvoiceBO.class);
            rows.add(invoiceBO);
        }
        // This is ceiling division: total 25 with pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3
        // pages, while total 20 gives exactly 2. A pageSize of 0 throws ArithmeticException, and a
        // null pageSize fails when unboxed.
        Integer totalPageNo = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
        // total holds the page count and recordsTotal holds the hit count.
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询发票列表信息成功");
        rspBO.setRows(rows);
        return rspBO;
    }
}
