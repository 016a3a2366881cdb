/*
 * Builds a search body from the page request, posts it with the low-level Elasticsearch client to
 * the configured index and type `_search` endpoint, and turns the hits into one page of item rows.
 * If the index does not exist, the index is created and the search is retried once; other IO
 * failures are returned as an error response rather than thrown. `esQryComOrderItemList` creates
 * the response object and hands it to `resolveReturnData`, which fills it. `resolveReturnData`
 * parses each hit's `_source.objJson` into a row, trims commas from the invoice fields, and works
 * out the page count from the hit total and the page size.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderItemListEsBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderItemListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderItemListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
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
import org.springframework.util.StringUtils;

/**
 * Reads settlement order items from Elasticsearch through the low-level client and maps each hit's
 * objJson into a row.
 */
@Service
public class FscEsQryComOrderItemListBusiServiceImpl implements FscEsQryComOrderItemListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEsQryComOrderItemListBusiServiceImpl.class);
    /**
     * Both collaborators are injected through the constructor and are only read afterwards; the
     * index name and type come from the config on every call.
     */
    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComOrderItemListBusiServiceImpl(FscEsConfig fscEsConfig,
                                                   FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // The condition builder is created here, not injected, so every instance has its own copy.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public FscComOrderItemListPageQueryBusiRspBO esQryComOrderItemList(FscComOrderListPageQueryBusiReqBO reqBO) {
        FscComOrderItemListPageQueryBusiRspBO rspBO = new FscComOrderItemListPageQueryBusiRspBO();
        // 调用ES工具类
        // 拼接查询条件
        String qryString = buildEsQrySqlConditionUtil.buildComOrderEsSql(reqBO);
        log.debug("ES查询结算主单明细查询条件---->" + qryString);
        // post请求endPoint端点
        String endPoint = "/" + fscEsConfig.getOrderItemIndexName() + "/" + fscEsConfig.getOrderItemIndexType() + "/_search";
        // The entity is built once before the try, so the retry after index creation sends the
        // same query body.
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);
        // 底层查询结果
        String result = null;
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST",
                    endPoint,
                    Collections.emptyMap(),
                    entity,
                    new Header[0]);
            // Reads the whole response body as a string; `resolveReturnData` parses it later.
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {

            // Only a cause whose JSON contains "index_not_found_exception" leads to creating the
            // index and retrying once; any other IO error ends the call.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (ioExceptionStr.contains("index_not_found_exception")) {
                // 自动创建索引
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderItemIndexName());
                // The retry reuses the same entity and endpoint. If that second call fails too,
                // the method returns an error with no further retry.
                if(index){

                    try {
                        Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST",
                                endPoint,
                                Collections.emptyMap(),
                                entity,
                                new Header[0]);
                        result = EntityUtils.toString(response.getEntity());
                    } catch (IOException childE) {
                        log.error("ioException", childE);
                        // This failure and the one below set the same code but different
                        // descriptions; only a failed index creation uses its own numeric code.
                        rspBO.setRespCode("失败");
                        rspBO.setRespDesc("ES调用查询结算主单明细失败!");
                        return rspBO;
                    }

                }else{
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                }



            }else{
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询结算主单列表信息验收!");
                return rspBO;
            }

        }
        System.out.println("ES查询结算主单明细result---->" + result);
        // Reached only when one of the two requests succeeded, so `result` holds a response body
        // here.
        return resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
    }

    /**
     * 查询返回结果组装
     *
     * @param result
     * @param rspBO
     * @param pageSize
     * @param pageNo
     * @return
     */
    private FscComOrderItemListPageQueryBusiRspBO resolveReturnData(String result, FscComOrderItemListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        // The success code is set before the body is parsed, so the empty-result branch also
        // reports success.
        rspBO.setRespCode("0000");

        JSONObject resultObj = JSONObject.parseObject(result);
        // 获取返回结果集信息hits
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        // 返回符合条件总条数
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        // 返回数据集
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // With no hits, the page number is reset to 1 and the page count to 0. The records total
        // still carries whatever count Elasticsearch reported.
        if (listObject == null || listObject.size() < 1) {
            // 组装分页参数
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到结算主单信息!");
            return rspBO;
        }
        JSONObject hitObj;
        JSONObject data;
        List<FscComOrderItemListEsBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            hitObj = listObject.getJSONObject(i);
            data = (JSONObject) hitObj.get("_source");
            // Each document keeps the row as a JSON string in `objJson`, so it is parsed a second
            // time before it is mapped to the row type.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            FscComOrderItemListEsBO fscComOrderItemListEsBO = JSON.toJavaObject(objJson, FscComOrderItemListEsBO.class);
            // Leading and trailing commas are each trimmed once, so ",A,B," becomes "A,B"; doubled
            // commas at either end keep one.
            if (!StringUtils.isEmpty(fscComOrderItemListEsBO.getInvoiceNo())) {
                if (fscComOrderItemListEsBO.getInvoiceNo().startsWith(",")) {
                    fscComOrderItemListEsBO.setInvoiceNo(fscComOrderItemListEsBO.getInvoiceNo().replaceFirst(",", ""));
                }
                if (fscComOrderItemListEsBO.getInvoiceNo().endsWith(",")) {
                    fscComOrderItemListEsBO.setInvoiceNo(fscComOrderItemListEsBO.getInvoiceNo().substring(0, fscComOrderItemListEsBO.getInvoiceNo().length() - 1));
                }
            }
            if (!StringUtils.isEmpty(fscComOrderItemListEsBO.getInvoiceCode())) {
                if (fscComOrderItemListEsBO.getInvoiceCode().startsWith(",")) {
                    fscComOrderItemListEsBO.setInvoiceCode(fscComOrderItemListEsBO.getInvoiceCode().replaceFirst(",", ""));
                }
                if (fscComOrderItemListEsBO.getInvoiceCode().endsWith(",")) {
                    fscComOrderItemListEsBO.setInvoiceCode(fscComOrderItemListEsBO.getInvoiceCode().substring(0, fscComOrderItemListEsBO.getInvoiceCode().length() - 1));
                }
            }
            rows.add(fscComOrderItemListEsBO);
        }
        // 处理总页数
        Integer totalPageNo = total % pageSize == 0
                ? total / pageSize : total / pageSize + 1;
        // `total` holds the page count, while `recordsTotal` holds the number of matching
        // documents.
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        // The requested page number is echoed back as it was sent; it is not checked against the
        // page count.
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询结算单列表信息成功");
        rspBO.setRows(rows);
        return rspBO;
    }
}
