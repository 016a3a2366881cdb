/*
 * Fetches a page of invoice records from an Elasticsearch index. The condition utility builds a
 * query body from the request. The body is posted to the configured index's _search endpoint
 * through the low-level client, and the raw JSON reply is parsed into invoice objects plus paging
 * numbers. If the first call fails because the index does not exist, the index is created and the
 * same request is sent once more. Any other I/O failure becomes a business exception with code
 * 191001.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.extension.api.BkFscEsQryComInvoiceListBusiService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkInvoiceBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.extension.config.BkFscEsConfig;
import com.zenronix.fsc.extension.util.BkFscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 扩展ES查询 - 商品发票信息查询
 */
@Service
public class BkFscEsQryComInvoiceListBusiServiceImpl implements BkFscEsQryComInvoiceListBusiService {

    private static final Logger log = LoggerFactory.getLogger(BkFscEsQryComInvoiceListBusiServiceImpl.class);

    private final BkFscEsConfig fscEsConfig;

    private final FscElasticsearchUtil fscElasticsearchUtil;

    private final BkFscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

    @Autowired
    public BkFscEsQryComInvoiceListBusiServiceImpl(BkFscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        // The condition utility is constructed here rather than injected, so each service instance
        // holds its own.
        this.buildEsQrySqlConditionUtil = new BkFscBuildEsQrySqlConditionUtil();
    }

    @Override
    public BkFscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(BkFscComInvoiceListPageQueryBusiReqBO reqBO) {
        //构建ES查询语句
        String qryString = this.buildEsQrySqlConditionUtil.buildComInvoiceEsSql(reqBO);
        log.debug("ES查询发票列表查询条件---->" + qryString);

        String endPoint = "/" + this.fscEsConfig.getInvoiceIndexName() + "/_search";
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        String result;
        try {
            Response response = this.fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialised to JSON and searched for the index-not-found text. Only that
            // case leads to creating the index and retrying; every other I/O error fails at once.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                throw new FscBusinessException("191001", "ES调用查询发票列表失败!");
            }
            if (!this.fscElasticsearchUtil.createIndex(this.fscEsConfig.getInvoiceIndexName())) {
                throw new FscBusinessException("191001", "自动创建发票索引失败");
            }
            // The retry reuses the same Request object and happens only once. A second I/O failure
            // is logged and turned into the same business exception.
            try {
                Response response = this.fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {
                log.error("ioException", childE);
                throw new FscBusinessException("191001", "ES调用查询发票列表失败!");
            }
        }
        log.debug("ES查询发票列表result---->" + result);
        return resolveReturnData(result, reqBO.getPageSize(), reqBO.getPageNo());
    }

    /**
     * 解析ES返回：hits.total.value 为总条数，每条 _source.objJson 为发票JSON
     */
    private BkFscComInvoiceListPageQueryBusiRspBO resolveReturnData(String result, Integer pageSize, Integer pageNo) {
        BkFscComInvoiceListPageQueryBusiRspBO rspBO = new BkFscComInvoiceListPageQueryBusiRspBO();
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = resultObj.getJSONObject("hits");
        // hits.total is read as an object holding a value field. The paging arithmetic further
        // down unboxes this total, so the response must include hits.total.value whenever hits are
        // returned.
        Integer total = hitsObj.getJSONObject("total").getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        List<BkInvoiceBO> rows = new ArrayList<>();
        // With no hits, the page number is forced to 1 and the page count to 0 whatever was
        // requested, while recordsTotal still reports the count from the response.
        if (listObject == null || listObject.isEmpty()) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(rows);
            return rspBO;
        }
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject data = listObject.getJSONObject(i).getJSONObject("_source");
            // Each hit's _source must hold the invoice serialised as a string under objJson, which
            // is parsed straight into BkInvoiceBO.
            rows.add(JSON.parseObject(data.getString("objJson"), BkInvoiceBO.class));
        }
        // A missing or non-positive page size falls back to the total, which makes the whole
        // result one page.
        int size = (pageSize == null || pageSize <= 0) ? total : pageSize;
        // The page count is the total divided by the size, rounded up. For example, total 23 with
        // size 10 gives 2 remainder 3, so 3 pages. The size can only be 0 when the total is 0, and
        // that case yields 0 pages.
        rspBO.setTotal(size == 0 ? 0 : (total % size == 0 ? total / size : total / size + 1));
        rspBO.setRecordsTotal(total);
        // The page number is echoed from the request; it is not derived from the hits.
        rspBO.setPageNo(pageNo);
        rspBO.setRows(rows);
        return rspBO;
    }
}
