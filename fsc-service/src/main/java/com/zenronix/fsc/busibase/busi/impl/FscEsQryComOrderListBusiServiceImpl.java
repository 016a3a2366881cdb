/*
 * Sends prebuilt search bodies to an Elasticsearch order index through the low-level REST client
 * and turns the JSON replies into settlement order responses. Each public query builds its body
 * with the condition util and posts it to the same _search endpoint. If the IOException's cause
 * mentions index_not_found_exception, it creates the index and posts once more; any other failure
 * ends with an error response. esQryComOrderList then picks one of three parsers from request
 * flags: tab counts from bucket keys, overtime counts from a date range aggregation, or a page of
 * rows. Rows come from the objJson string in each hit's _source and are bound to
 * FscComOrderListBO, with edge commas trimmed.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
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
import org.springframework.util.StringUtils;

import org.elasticsearch.client.Request;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import java.util.Comparator;
import java.util.Date;
import java.util.stream.Collectors;
/**
 * Queries settlement order lists from Elasticsearch.
 */
@Service
public class FscEsQryComOrderListBusiServiceImpl implements FscEsQryComOrderListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComOrderListBusiServiceImpl.class);

    /**
     * Supplies the index name and type that every endpoint here is built from, and the index name
     * passed to createIndex before the retry.
     */
    private final FscEsConfig fscEsConfig;

    /**
     * Source of the low-level REST client used for every search, and of createIndex, whose boolean
     * result decides whether the retry happens.
     */
    private final FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * Turns request BOs into JSON search bodies; it is created in the constructor rather than
     * injected, so it has no Spring-managed dependencies of its own here.
     */
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComOrderListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil){
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    /**
     * Queries the settlement order list, the tab counts or the overtime counts from ES.
     */
    @Override
    public FscComOrderListPageQueryBusiRspBO esQryComOrderList(FscComOrderListPageQueryBusiReqBO reqBO){
        FscComOrderListPageQueryBusiRspBO rspBO = new FscComOrderListPageQueryBusiRspBO();

        //build the ES query
        String qryString = buildEsQrySqlConditionUtil.buildComOrderEsSql(reqBO);
        log.debug("ES\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u67e5\u8be2\u6761\u4ef6---->" + qryString);

        // The endpoint has the form /{index}/{type}/_search, and all three public queries hit the
        // same index, so only the JSON body differs between them.
        String endPoint = "/" + fscEsConfig.getOrderIndexName() + "/" + fscEsConfig.getOrderIndexType() + "/_search";
        // The entity is built once and reused for the retry below, so the second attempt sends
        // exactly the same query text as the first.
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);

        //call ES; create the index and retry once if it does not exist
        String result = null;
        try {
            // Posts with no query-string parameters and no extra headers; the whole query lives in
            // the JSON body.
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialised to JSON text and searched for the ES error type. Only a
            // missing index leads to recovery; any other cause returns an error response at once
            // without a retry.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u5217\u8868\u4fe1\u606f\u9a8c\u6536!");
                return rspBO;
            }
            // Creates the index under the configured order index name. A false result stops here
            // with code 191001 instead of searching a second time.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
            if (!index) {
                log.error("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                return rspBO;
            }
            try {
                // This is the only retry: a second failure is not inspected and always returns an
                // error response, so there is no loop.
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u5931\u8d25!");
                return rspBO;
            }
        }

        System.out.println("ES\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355result---->" + result);
        // Null is checked before the Boolean is unboxed. A tab query wins even if overtimeDate is
        // also set, so the branches run in this order: tab counts, overtime counts, then a page of
        // rows.
        if(null != reqBO.getIsQueryTab() && reqBO.getIsQueryTab()){
            // Only the row path sets respCode to 0000; resolveReturnCounts and resolveTodoCount
            // fill their fields and leave respCode as it was.
            rspBO = resolveReturnCounts(result, rspBO);
        }else if (reqBO.getOvertimeDate() != null) {
            rspBO = resolveTodoCount(result, rspBO);
        }else {
            // pageSize feeds only the page-count arithmetic and pageNo is echoed back; the rows
            // are whatever hits ES returned for the built query.
            rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        }
        return rspBO;
    }

    /**
     * Queries the sale settlement approval list page from ES.
     */
    @Override
    public FscSaleOrderListPageQueryBusiRspBO getFscSaleOrderApprovalListPage(FscSaleOrderListPageQueryBusiReqBO reqBO) {
        FscSaleOrderListPageQueryBusiRspBO rspBO = new FscSaleOrderListPageQueryBusiRspBO();
        //build the ES query
        String qryString = buildEsQrySqlConditionUtil.buildSaleOrderApprovalEsSql(reqBO);
        log.debug("ES\u67e5\u8be2\u9500\u552e\u7ed3\u7b97\u5ba1\u6279\u5217\u8868\u67e5\u8be2\u6761\u4ef6---->" + qryString);
        String endPoint = "/" + fscEsConfig.getOrderIndexName() + "/" + fscEsConfig.getOrderIndexType()+
                "/_search";
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);

        //call ES; create the index and retry once if it does not exist
        String result;
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if(!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u552e\u7ed3\u7b97\u5ba1\u6279\u5217\u8868\u4fe1\u606f\u9a8c\u6536!");
                return rspBO;
            }
            // The sale query also targets the order index, so a missing index is recovered by
            // creating that same index.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
            if(!index) {
                log.error("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                return rspBO;
            }
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
                result =  EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u5931\u8d25!");
                return rspBO;
            }
        }

        System.out.println("ES\u67e5\u8be2\u9500\u552e\u7ed3\u7b97\u5ba1\u6279\u5217\u8868result---->" + result);
        // Parsing is inlined here because the response type differs from resolveReturnData's. It
        // trims invoiceNo and invoiceCode with REGEX and leaves fullElecNo as stored.
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj =(JSONObject) resultObj.get("hits");
        // hits.total is read in its object form, so total is the full match count, not the number
        // of hits in this page.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");

        if(listObject != null && listObject.size()>=1) {
            List<FscComOrderListBO> rows = new ArrayList<>();
            for (int i = 0; i < listObject.size(); i++) {
                JSONObject hitObj = listObject.getJSONObject(i);
                JSONObject data = (JSONObject)hitObj.get("_source");
                // Each hit's _source holds the order as a JSON string under objJson, so it is
                // parsed a second time before it is bound to FscComOrderListBO.
                String objJsonStr = data.getString("objJson");
                JSONObject objJson =  JSONObject.parseObject(objJsonStr);
                FscComOrderListBO fscComOrderListBO = JSON.toJavaObject(objJson,FscComOrderListBO.class);
                //strip leading and trailing commas
                if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceNo())) {
                    // REGEX removes every comma at either end: ",,12,34," becomes "12,34". Inner
                    // commas separate several values and are kept.
                    fscComOrderListBO.setInvoiceNo(fscComOrderListBO.getInvoiceNo().replaceAll(REGEX, ""));
                }
                if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCode())) {
                    fscComOrderListBO.setInvoiceCode(fscComOrderListBO.getInvoiceCode().replaceAll(REGEX, ""));
                }
                rows.add(fscComOrderListBO);
            }
            // Ceiling division for the page count: with total 25 and pageSize 10, 25%10 is 5, so
            // the result is 25/10+1 = 3 pages; with total 20 it is 20/10 = 2.
            Integer totalPageNo = (total%reqBO.getPageSize()==0) ? (total/reqBO.getPageSize()) : (total/reqBO.getPageSize()+1);
            // total carries the page count and recordsTotal the hit count; callers must not swap
            // them.
            rspBO.setTotal(totalPageNo);
            rspBO.setRecordsTotal(total);
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRespDesc("\u67e5\u8be2\u7ed3\u7b97\u5355\u5217\u8868\u4fe1\u606f\u6210\u529f");
            rspBO.setRows(rows);
            return rspBO;
        } else {
            // With an empty hits array, pageNo is reset to 1 and the page count to 0, but
            // recordsTotal still comes from hits.total. For example, pageNo 4 with 25 hits at size
            // 10 returns page 1, 25 records and no rows.
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("\u672a\u67e5\u8be2\u5230\u552e\u7ed3\u7b97\u5ba1\u6279\u5217\u8868\u4fe1\u606f!");
        }
        return rspBO;
    }

    /**
     * Queries the purchase settlement approval list page from ES.
     */
    @Override
    public FscComOrderListPageQueryBusiRspBO getFscPurOrderApprovalListPage(FscComOrderListPageQueryBusiReqBO reqBO) {
        FscComOrderListPageQueryBusiRspBO rspBO = new FscComOrderListPageQueryBusiRspBO();
        //build the ES query
        String qryString = buildEsQrySqlConditionUtil.buildPurComOrderEsSql(reqBO);
        log.debug("ES\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u67e5\u8be2\u6761\u4ef6---->" + qryString);

        String endPoint = "/" + fscEsConfig.getOrderIndexName() + "/" + fscEsConfig.getOrderIndexType() + "/_search";
        HttpEntity entity = new NStringEntity(qryString, ContentType.APPLICATION_JSON);

        String result = null;
        //call ES; create the index and retry once if it does not exist
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u5217\u8868\u4fe1\u606f\u9a8c\u6536!");
                return rspBO;
            }
            // Same recovery as the other queries: the order index is created and the identical
            // body is posted once more.
            boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
            if (!index) {
                log.error("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("\u81ea\u52a8\u521b\u5efa\u9a8c\u6536\u7d22\u5f15\u5931\u8d25");
                return rspBO;
            }
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().performRequest("POST", endPoint, Collections.emptyMap(), entity, new Header[0]);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                rspBO.setRespCode("\u5931\u8d25");
                rspBO.setRespDesc("ES\u8c03\u7528\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u5931\u8d25!");
                return rspBO;
            }
        }
        log.debug("ES\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355result---->"+result);
        // The response object is replaced by the one the parser returns; it is the same instance
        // passed in, with code, rows and counts filled.
        rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());
        return  rspBO;
    }


    /**
     * Parses the ES hits into a page of settlement orders.
     */
    private FscComOrderListPageQueryBusiRspBO resolveReturnData(String result, FscComOrderListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo) {
        // The success code is set before parsing, because both the filled and the empty branch
        // below count as a successful search.
        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject)resultObj.get("hits");
        // hits.total.value is the count of matches, and it is also the basis for the page count.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");

        if(listObject != null && listObject.size()>=1) {
            List<FscComOrderListBO> rows = new ArrayList<>();
            for (int i = 0; i < listObject.size(); i++) {
                JSONObject hitObj = listObject.getJSONObject(i);
                JSONObject data = (JSONObject)hitObj.get("_source");
                String objJsonStr = data.getString("objJson");
                JSONObject objJson =  JSONObject.parseObject(objJsonStr);
                FscComOrderListBO fscComOrderListBO = JSON.toJavaObject(objJson,FscComOrderListBO.class);
                //strip one leading and one trailing comma
                if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceNo())) {
                    // Only one comma is removed at each end. For ",,12,34,", replaceFirst gives
                    // ",12,34," and the substring step gives ",12,34", unlike the REGEX trim in
                    // the sale path.
                    if(fscComOrderListBO.getInvoiceNo().startsWith(",")){
                        fscComOrderListBO.setInvoiceNo(fscComOrderListBO.getInvoiceNo().replaceFirst(",",""));
                    }
                    if(fscComOrderListBO.getInvoiceNo().endsWith(",")){
                        // substring(0, length-1) drops exactly the final character, which is known
                        // to be a comma here. A value of "," alone is emptied by replaceFirst and
                        // then no longer ends with a comma.
                        fscComOrderListBO.setInvoiceNo(fscComOrderListBO.getInvoiceNo().substring(0,fscComOrderListBO.getInvoiceNo().length()-1));
                    }

                }
                if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCode())) {
                    if(fscComOrderListBO.getInvoiceCode().startsWith(",")){
                        fscComOrderListBO.setInvoiceCode(fscComOrderListBO.getInvoiceCode().replaceFirst(",",""));
                    }
                    if(fscComOrderListBO.getInvoiceCode().endsWith(",")){
                        fscComOrderListBO.setInvoiceCode(fscComOrderListBO.getInvoiceCode().substring(0,fscComOrderListBO.getInvoiceCode().length()-1));
                    }
                }
                // fullElecNo gets the same one-comma trim on each end; the sale path does not
                // touch this field.
                if (!StringUtils.isEmpty(fscComOrderListBO.getFullElecNo())) {
                    if(fscComOrderListBO.getFullElecNo().startsWith(",")){
                        fscComOrderListBO.setFullElecNo(fscComOrderListBO.getFullElecNo().replaceFirst(",",""));
                    }
                    if(fscComOrderListBO.getFullElecNo().endsWith(",")){
                        fscComOrderListBO.setFullElecNo(fscComOrderListBO.getFullElecNo().substring(0,fscComOrderListBO.getFullElecNo().length()-1));
                    }
                }
                rows.add(fscComOrderListBO);
            }
            // Same ceiling division as the sale path: 25 records at pageSize 10 give 3 pages, 30
            // give 3, and 31 give 4.
            Integer totalPageNo = (total%pageSize==0) ? (total/pageSize) : (total/pageSize+1);
            rspBO.setTotal(totalPageNo);
            rspBO.setRecordsTotal(total);
            rspBO.setPageNo(pageNo);
            rspBO.setRespDesc("\u67e5\u8be2\u7ed3\u7b97\u5355\u5217\u8868\u4fe1\u606f\u6210\u529f");
            rspBO.setRows(rows);
            return rspBO;
        } else {
            // On an empty page the requested pageNo is not echoed; the response always reports
            // page 1 with a page count of 0.
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("\u672a\u67e5\u8be2\u5230\u7ed3\u7b97\u4e3b\u5355\u4fe1\u606f!");
        }
        return rspBO;
    }

    /**
     * Reads the per-tab document counts from the "all_interests" aggregation.
     */
    public FscComOrderListPageQueryBusiRspBO resolveReturnCounts(String result, FscComOrderListPageQueryBusiRspBO rspBO) {
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject aggregationsObj = (JSONObject)resultObj.get("aggregations");
        // Each bucket of the all_interests aggregation pairs a key with a doc_count, and the key
        // becomes the map key the caller uses to find a tab.
        JSONObject allInterestsObj = (JSONObject)aggregationsObj.get("all_interests");
        JSONArray bucketsArray = allInterestsObj.getJSONArray("buckets");
        Map<String,Integer> tabCountsMap = new HashMap<>();
        for(int i = 0 ;i < bucketsArray.size(); i++){
            JSONObject bucketsObj = bucketsArray.getJSONObject(i);
            // Keys are stored as strings and counts as Integer. A repeated key would overwrite the
            // earlier count, and a tab with no bucket gets no entry rather than 0.
            tabCountsMap.put(bucketsObj.getString("key"),bucketsObj.getInteger("doc_count"));
        }
        rspBO.setTabCountsMap(tabCountsMap);
        return rspBO;
    }

    /**
     * Reads the total and the overtime / soon-overtime counts from the "date_range_agg" aggregation.
     */
    private FscComOrderListPageQueryBusiRspBO resolveTodoCount(String result, FscComOrderListPageQueryBusiRspBO rspBO) {
        log.debug("ES\u67e5\u8be2\u7ed3\u7b97\u4e3b\u5355\u67e5\u8be2\u7ed3\u679c---->" + result);

        JSONObject resultObj = JSONObject.parseObject(result);

        //total count
        JSONObject hitsObj = (JSONObject)resultObj.get("hits");
        // The total is the full match count of the query, independent of how the date ranges below
        // split it.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        //overtime counts
        JSONObject aggregationsObj = (JSONObject)resultObj.get("aggregations");
        JSONObject allInterestsObj = (JSONObject)aggregationsObj.get("date_range_agg");
        // Buckets come from the date_range_agg aggregation, keyed by the range keys the query body
        // defines.
        JSONArray bucketsArray = allInterestsObj.getJSONArray("buckets");
        Map<String,Integer> resultMap = new HashMap<>();
        for(int i = 0 ;i < bucketsArray.size(); i++){
            JSONObject bucketsObj = bucketsArray.getJSONObject(i);

            resultMap.put(bucketsObj.getString("key"),bucketsObj.getInteger("doc_count"));
        }
        // If a range bucket with that key is absent, get returns null and the count field is set
        // to null, not 0.
        rspBO.setOvertimeCount(resultMap.get("overtime"));
        rspBO.setWillOvertimeCount(resultMap.get("willOvertime"));
        rspBO.setRecordsTotal(total);

        return rspBO;
    }


    /**
     * Two alternatives anchored at the start and the end. Because ,* also matches zero commas,
     * replaceAll on a value with no edge commas returns it unchanged, and "12,34" stays "12,34".
     */
    private static final String REGEX = "^,*|,*$";
}
