/*
 * Answers a paged query for bill-mail records stored in Elasticsearch. It first reads the
 * "bundling_rules" parameter through the external parameter service. That value picks the by-name
 * index ("1") or the by-number index ("2"), and the query body built by
 * FscBuildEsQrySqlConditionUtil is POSTed to that index's _search endpoint through the low-level
 * client. If the search fails because the index does not exist, the matching index is created and
 * the same request is sent once more; any other I/O failure returns a failure response.
 * resolveReturnData then turns the raw JSON reply into rows and paging counts on the response
 * object.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscBillMailBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.busi.api.FscEsQryBillMailListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailPageQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;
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
public class FscEsQryBillMailListBusiServiceImpl implements FscEsQryBillMailListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsQryBillMailListBusiServiceImpl.class);
    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;
    /**
     * Built directly in the constructor rather than injected, so it carries no Spring-managed
     * state.
     */
    private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;
    /**
     * Populated by field injection; queryRule depends on it being set before the first query.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    public FscEsQryBillMailListBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil,
                                               FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
        this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
    }

    @Override
    @BigDecimalConvert(2)
    public FscBillMailPageQueryBusiRspBO esQryBillMailList(FscBillMailListPageQueryBusiReqBO reqBO) {
        // Runs before anything else, so a failed parameter lookup throws FscBusinessException and
        // no search is sent.
        String rule = queryRule();
        FscBillMailPageQueryBusiRspBO rspBO = new FscBillMailPageQueryBusiRspBO();
        String qryString = buildEsQrySqlConditionUtil.buildBillMailEsSql(reqBO);
        log.debug("ES查询发票邮寄信息条件---->" + qryString);
        String endPoint = null;
        // Rule "1" maps to the by-name index and rule "2" to the by-number index.
        if ("1".equals(rule)) {
            endPoint = "/" + fscEsConfig.getMailByNameIndexName() + "/_search";
        } else if ("2".equals(rule)) {
            endPoint = "/" + fscEsConfig.getMailByNoIndexName() + "/_search";
        }
        String result = null;
        // The same Request object is reused by the retry after index creation, so both attempts
        // send an identical body.
        Request request = new Request("POST", endPoint);
        request.setJsonEntity(qryString);
        try {
            Response response = fscElasticsearchUtil.getLowLevelClient().
                    performRequest(request);
            result = EntityUtils.toString(response.getEntity());
        } catch (IOException e) {
            // The cause is serialized to JSON text and searched for the Elasticsearch error type
            // that signals a missing index; only that case leads to index creation.
            String ioExceptionStr = JSON.toJSONString(e.getCause());
            if (!ioExceptionStr.contains("index_not_found_exception")) {
                log.error("ioException", e);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票邮寄信息失败!");
                return rspBO;
            }
            // Creates the index the search targeted: rule "2" gives the by-number index, and any
            // other value gives the by-name index.
            boolean index = fscElasticsearchUtil.createIndex("2".equals(rule) ? fscEsConfig.getMailByNoIndexName() : fscEsConfig.getMailByNameIndexName());
            if (!index) {

                log.error("自动创建验收索引失败");
                rspBO.setRespCode("191001");
                rspBO.setRespDesc("自动创建验收索引失败");
                return rspBO;
            }
            // Only one retry is made; a second failure returns the generic failure response.
            try {
                Response response = fscElasticsearchUtil.getLowLevelClient().
                        performRequest(request);
                result = EntityUtils.toString(response.getEntity());
            } catch (IOException childE) {

                log.error("ioException", childE);
                rspBO.setRespCode("失败");
                rspBO.setRespDesc("ES调用查询发票邮寄信息失败!");
                return rspBO;
            }

        }
        System.out.println("ES查询发票邮寄信息result---->" + result);
        // The request's pageSize and pageNo are used only to compute the page count and to echo
        // the page number back.
        resolveReturnData(result, rspBO, reqBO.getPageSize(), reqBO.getPageNo());

        return rspBO;
    }

    /**
     * @return java.lang.String
     * @description 根据数据配置查询规则
     */
    private String queryRule() {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bundling_rules");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // "0000" is the success code; any other code is rethrown as 193114 with the service's own
        // description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("193114", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // The returned value is compared with "1" and "2" by esQryBillMailList.
        return fscCfcUniteParamQryListDetailExternalRspBO.getBalingRules();
    }

    /**
     * Fills rspBO from a raw _search reply; respCode is "0000" even when there are no hits, so
     * callers must inspect rows or respDesc to detect an empty result.
     */
    private void resolveReturnData(String result, FscBillMailPageQueryBusiRspBO rspBO, Integer pageSize, Integer pageNo) {

        rspBO.setRespCode("0000");
        JSONObject resultObj = JSONObject.parseObject(result);
        JSONObject hitsObj = (JSONObject) resultObj.get("hits");
        JSONObject totalObj = (JSONObject) hitsObj.get("total");
        // Reads hits.total.value, which is the object form of the total that Elasticsearch
        // returns.
        Integer total = totalObj.getInteger("value");

        JSONArray listObject = hitsObj.getJSONArray("hits");
        // For no hits, page number 1 and page count 0 are reported, but recordsTotal still carries
        // the reply's total.
        if (listObject == null || listObject.size() < 1) {
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(total);
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespDesc("未查询到发票邮寄信息!");
            return;
        }
        List<FscBillMailBO> rows = new ArrayList<>();
        for (int i = 0; i < listObject.size(); i++) {
            JSONObject hitObj = listObject.getJSONObject(i);
            JSONObject data = (JSONObject) hitObj.get("_source");

            // Each hit's _source stores the record as a JSON string under objJson, so it is parsed
            // into an object and then bound to FscBillMailBO.
            String objJsonStr = data.getString("objJson");
            JSONObject objJson = JSONObject.parseObject(objJsonStr);
            FscBillMailBO fscBillMailBO = JSON.toJavaObject(objJson, FscBillMailBO.class);
            rows.add(fscBillMailBO);
        }

        // Ceiling division: total 25 with pageSize 10 gives 2 + 1 = 3 pages, and total 20 gives
        // exactly 2. A pageSize of zero raises ArithmeticException.
        Integer totalPageNo = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
        rspBO.setTotal(totalPageNo);
        rspBO.setRecordsTotal(total);
        // The requested page number is echoed back and is not checked against totalPageNo.
        rspBO.setPageNo(pageNo);
        rspBO.setRespDesc("查询发票邮寄信息成功");
        rspBO.setRows(rows);


    }
}
