/*
 * Runs an invoice list search against an Elasticsearch index through the low-level REST client and
 * turns the hits into a paged response. esQryComInvoiceList builds the query JSON from the request
 * and POSTs it to the configured invoice index's _search endpoint. If the failure cause mentions
 * index_not_found_exception, it creates the index and retries once. resolveReturnData then parses
 * the raw JSON, rebuilds each InvoiceBO from the stored objJson, normalises its tax and
 * maintenance fields, and queries the invoice item table for each hit to set its source type
 * before computing the page count.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.pay.busi.api.FscEsQryComInvoiceListToXhBusiService;
import com.zenronix.fsc.po.FscInvoiceItemPO;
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

/**
 * @Description: 查寻发票列表接口
 */
@Service
public class FscEsQryComInvoiceListToXhBusiServiceImpl implements FscEsQryComInvoiceListToXhBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEsQryComInvoiceListToXhBusiServiceImpl.class);

    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;
    /**
     * Created with new in the constructor rather than injected, and it turns the request BO into
     * the Elasticsearch query body.
     */
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;
    /**
     * Field-injected, unlike the constructor dependencies, and it is queried once per returned hit
     * in resolveReturnData.
     */
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    public FscEsQryComInvoiceListToXhBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    public FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBO) {
        FscComInvoiceListPageQueryBusiRspBO rspBO = new FscComInvoiceListPageQueryBusiRspBO();

        //1、创建索搜索请求对象
        String qryString = buildEsQrySqlConditionUtil.buildComInvoiceEsSql(reqBO);
        log.debug("ES查寻发票列表查询条件---->" + qryString);
//      读取 ES 配置的发票索引名称
        String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/_search";
        // 查询
        String result = null;
        // The same Request, with its JSON body set once, is sent again on the retry after index
        // creation.
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialized to JSON text so that a substring check can spot a missing
            // index, and any other IOException ends the call with a failure response.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票列表失败!");
                return rspBO;
            } else {
                // Only one retry follows a successful index creation, and a second IOException
                // returns the failure response without trying again.
                boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getInvoiceIndexName());
                if (!index) {
                    log.error("自动创建验收索引失败");
                    rspBO.setRespCode("191001");
                    rspBO.setRespDesc("自动创建验收索引失败");
                    return rspBO;
                }
                try {
                    Response response = fscElasticsearchUtil.getLowLevelClient().performRequest(request);
                    result = EntityUtils.toString(response.getEntity());
                } catch (IOException childE) {
                    log.error("ioException", childE);
                    rspBO.setRespCode("失败");
                    rspBO.setRespDesc("ES调用查询发票列表失败!");
                    return rspBO;
                }
            }

        }
        System.out.println("ES查询发票列表result---->" + result);
        // Execution reaches this point only when one of the two attempts produced a result,
        // because every failure path has already returned.
        rspBO = resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo(), reqBO.getSysTenantId());
        return rspBO;
    }

    /**
     * Expects the standard _search shape, with hits.total.value holding the match count and
     * hits.hits holding the documents, and sets respCode "0000" before any parsing.
     */
    private FscComInvoiceListPageQueryBusiRspBO resolveReturnData(String result, FscComInvoiceListPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo,Long sysTenantId) {
        rspBO.setRespCode("0000");


        //解析ES返回结果
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        JSONObject totalObj = (JSONObject) hitsObj.get("total");
        // Counts every matching document across all pages, not just the hits returned for this
        // page.
        Integer total = totalObj.getInteger("value");
        JSONArray listObject = hitsObj.getJSONArray("hits");
        // With no hits the response reports page 1 and a page count of 0, yet recordsTotal still
        // carries the reported total.
        if (null == listObject || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到发票列表信息!");
            return rspBO;
        }
        List<InvoiceBO> rows = new ArrayList();

        for (int i = 0; i < listObject.size(); i++) {
            InvoiceBO invoiceBO;
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");
            // Each document keeps the invoice as a JSON string under objJson, so it is parsed into
            // a JSONObject first and then mapped to InvoiceBO.
            String objJsonStr =  data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            invoiceBO = JSON.toJavaObject(objJson, InvoiceBO.class);

            // 兼容 税率 1% 变 0.01
            if(!StringUtils.isEmpty(invoiceBO.getTax())){
                BigDecimal taxRate = new BigDecimal(invoiceBO.getTax());
                taxRate.setScale(4, BigDecimal.ROUND_HALF_UP);
                // Converts a stored fraction to a percent, so "0.13" times 100 becomes "13.00".
                invoiceBO.setTax(taxRate.multiply(new BigDecimal(100))+"");
            }

            //兼容历史数据 ES是否维护为空
            if(ObjectUtil.isEmpty(invoiceBO.getIsMaintain())){
                // Older documents without isMaintain are given MAINTAIN_TYPE.NO.
                invoiceBO.setIsMaintain(FscConstants.MAINTAIN_TYPE.NO);
            }

            //判断明细是否是商家提供
            FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
            fscInvoiceItemPO.setInvoiceId(invoiceBO.getInvoiceId());
            fscInvoiceItemPO.setSysTenantId(sysTenantId);
            // Looks up item rows by invoice id and tenant, and any rows found mark the invoice
            // RETAILERS while none marks it SELF.
            List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
            if(!ObjectUtil.isEmpty(fscInvoiceItemPOList)){
                invoiceBO.setIsRetailers(FscConstants.INVOICE_SOURCE_TYPE.RETAILERS);
            }else {
                invoiceBO.setIsRetailers(FscConstants.INVOICE_SOURCE_TYPE.SELF);
            }

            rows.add(invoiceBO);
        }
        // Ceiling division, so a total of 45 with pageSize 10 gives 4 + 1 = 5 pages and a total of
        // 40 gives 4, and pageSize must be non-zero.
        Integer totalPageNo = total%pageSize==0?total/pageSize:(total/pageSize+1);
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        // Echoes the requested page number rather than deriving it from the hits.
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询发票列表信息成功");
        rspBO.setRows(rows);

        return rspBO;
    }
}
