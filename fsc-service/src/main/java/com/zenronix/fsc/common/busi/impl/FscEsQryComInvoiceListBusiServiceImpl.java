/*
 * Runs invoice list queries through Elasticsearch. A condition util turns the request into a query
 * body. That body is POSTed to the `_search` endpoint of the configured invoice index over the
 * low-level REST client, and the raw JSON reply is mapped into the paged response. A missing index
 * is created and the request retried once; any other I/O failure ends in an error response without
 * a second call. resolveReturnData runs only after a reply body has been read, and it takes
 * pageSize and pageNo from the request to fill the page fields.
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.Collections;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
@Service
public class FscEsQryComInvoiceListBusiServiceImpl implements FscEsQryComInvoiceListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryComInvoiceListBusiServiceImpl.class);

    /**
     * Only the invoice index name is read from this config, both to build the search path and to
     * name the index created when it is missing.
     */
    private final FscEsConfig fscEsConfig;
    /**
     * Supplies the low-level REST client used for the first request and the retry, and performs
     * the index creation.
     */
    private final FscElasticsearchUtil  fscElasticsearchUtil;
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public FscEsQryComInvoiceListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // Built here rather than injected, so this one instance serves every request handled by
        // the bean.
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public  FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        FscComInvoiceListPageQueryBusiRspBO rspBO = new FscComInvoiceListPageQueryBusiRspBO();
        //1、拼接ES的查询SQL
        String qryString = this.buildEsQrySqlConditionUtil.buildComInvoiceEsSql(reqBO);
        log.debug("ES查寻发票列表查询条件---->"+qryString);

        //2、请求ES接口
        // 2.1、构建请求地址
        String endPoint = "/" + this.fscEsConfig.getInvoiceIndexName() + "/_search";
        // 2.2、执行RESTful风格的ES查询语句
        String result = null;
        // The same Request object, JSON body included, is reused by the retry below, so the retry
        // sends an identical query.
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialized to JSON and searched as text, because the missing index is
            // recognized only by the error type name appearing in that string.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if(ioExceptionStr.contains("index_not_found_exception")){
                // When the invoice index is missing, this creates the index named by
                // getInvoiceIndexName and then retries the same request
                // once against the invoice endpoint.
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getInvoiceIndexName());
                if(!index){
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return  rspBO;
                }
                try {
                    Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                    result = EntityUtils.toString(response.getEntity());
                } catch (IOException childE) {
                    log.error("ioException", childE);
                    rspBO.setRespCode("失败");
                    rspBO.setRespDesc("ES调用查询发票列表失败!");
                    return  rspBO;
                }
            }else {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票列表失败!");
                return  rspBO;
            }
        }
        System.out.println("ES查询发票列表result---->"+result);

        //3、解析ES返回值
       rspBO = resolveReturnData(result, rspBO,reqBO.getPageSize(),reqBO.getPageNo());
        return rspBO;
    }

    /**
     * 将ES返回的SQL值解析成需要的
     * @param result （SQL查询的返回值）
     * @param rspBO 返回对象
     * @param pageSize 页尺寸
     * @param pageNo 当前页码
     * @return 填充后的返回对象
     */
    private FscComInvoiceListPageQueryBusiRspBO resolveReturnData(String result,FscComInvoiceListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo){

        // The success code is set first, so the empty-result branch below also reports 0000,
        // together with a "no invoices found" description.
        rspBO.setRespCode("0000");
        /* ES的返回值
        {
        "took": 7,    // 耗费的时间
        "timed_out": false,
        "_shards": {
            "total": 3,
            "successful": 3,
            "skipped": 0,
            "failed": 0
            },
        "hits": {
            "total": {
                "value": 2,    // 总结果数
                "relation": "eq"
                },
            "max_score": 1.0,
            "hits": []            // 结果集，具体的业务数据结构，每一个hits里面也是一个JSON数据
            }
        }*/

        // 1、解析结果集数据
        JSONObject resultObj = JSONObject.parseObject(result);
        // Expects the reply shape shown in the sample above: a hits object whose total is an
        // object with a value field. A reply where total is a plain number fails the JSONObject
        // cast.
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        JSONObject totalObj = (JSONObject) hitsObj.get("total");

        //1.1 总条数
        Integer total = totalObj.getInteger("value");

        //1.2 将JSONArray数据转出来，并对数据进行拼接，并保存到list
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // With no hits, pageNo is forced to 1 and the page count to 0. recordsTotal still carries
        // the ES total, which can be non-zero when the requested page lies past the last match.
        if(listObject==null||listObject.size()<1){
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到发票列表信息!");
            return  rspBO;
        }
        List<InvoiceBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            // Each invoice is stored as a JSON string in the objJson field of _source, so it is
            // parsed a second time before being mapped onto InvoiceBO.
            JSONObject data = (JSONObject)hitObj.get("_source");
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            InvoiceBO invoiceBO = JSON.toJavaObject(objJson,InvoiceBO.class);

            // 对税率进行单独处理
            if(!StringUtils.isEmpty(invoiceBO.getTax())){
                BigDecimal taxRate = new BigDecimal(invoiceBO.getTax());
                taxRate.setScale(4,BigDecimal.ROUND_HALF_UP);
                invoiceBO.setTax(taxRate.multiply(new BigDecimal(100))+"");
            }
            rows.add(invoiceBO);
        }
        // 总页数
        Integer totalPageNo = (total%pageSize == 0) ? total / pageSize : total / pageSize + 1;
        // total receives the page count, while recordsTotal receives the number of hits.
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询发票列表信息成功");
        rspBO.setRows(rows);
        return rspBO;
    }
}
