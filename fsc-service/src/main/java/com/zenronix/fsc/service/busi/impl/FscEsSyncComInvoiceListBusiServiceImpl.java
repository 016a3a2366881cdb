/*
 * Copies a list of invoice request objects into an Elasticsearch index in one bulk call and turns
 * the outcome into a response code. esSyncBillInvoiceList first sets the success code, then asks
 * addInvoiceList to write the data, and switches to the failure code when the helper reports no
 * id. The index name and type come from the injected configuration bean.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.busi.api.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscOrderInvoiceEsSyncReqBO;
import com.zenronix.fsc.config.FscEsConfig;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscEsSyncComInvoiceListBusiServiceImpl implements FscEsSyncComInvoiceBusiService {

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    private Boolean addInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList) {
        boolean addResult = false;
        // Each request becomes a JSONObject by serialising it to a JSON string and parsing it
        // back, and the map is keyed by invoice id; two requests with the same invoice id make
        // Collectors.toMap throw IllegalStateException before anything is written.
        Map<Long, JSONObject> jsonObjectMap = fscOrderInvoiceEsSyncReqBOList.stream().collect(Collectors.toMap(FscOrderInvoiceEsSyncReqBO::getInvoiceId, fscOrderInvoiceEsSyncReqBO -> {
            return JSONObject.parseObject(JSON.toJSONString(fscOrderInvoiceEsSyncReqBO));
        }));
        List<Long> invoiceIdList = fscOrderInvoiceEsSyncReqBOList.stream()
                .map(FscOrderInvoiceEsSyncReqBO::getInvoiceId)
                .collect(Collectors.toList());
        // The id list is built from the same input in input order and is passed alongside the map
        // of documents.
        String id = fscElasticsearchUtil.addDataList(fscEsConfig.getInvoiceIndexName(), fscEsConfig.getInvoiceIndexType(), jsonObjectMap, invoiceIdList);
        // Success is judged only by addDataList returning a non-empty string; a null or empty
        // return counts as failure.
        if (!StringUtils.isEmpty(id)) {
            addResult = true;
        }
        return addResult;
    }

    @Override
    public FscComInvoiceListEsSyncRspBO esSyncBillInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList) {
        FscComInvoiceListEsSyncRspBO rspBO = new FscComInvoiceListEsSyncRspBO();
        // "0000" is set first and is replaced by "8888" only when the write reports no id.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步列表成功!");
        Boolean addResult = addInvoiceList(fscOrderInvoiceEsSyncReqBOList);
        if (!addResult) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("同步列表数据失败!");
        }
        return rspBO;
    }
}
