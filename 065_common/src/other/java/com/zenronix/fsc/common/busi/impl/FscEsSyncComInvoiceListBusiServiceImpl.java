/*
 * Pushes a batch of invoice records into the search index named in FscEsConfig. The public method
 * calls addInvoiceList, which serializes each request BO to a JSON object, keys it by invoice id
 * and hands the map plus an ordered id list to FscElasticsearchUtil.addDataList. A non-empty
 * returned id counts as success, and the public method turns that boolean into response code 0000
 * or 8888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceEsSyncReqBO;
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
        // The JSON round trip turns each BO into a JSONObject holding its serialized properties;
        // Collectors.toMap throws IllegalStateException if two entries share an invoice id, so ids
        // in one batch must be distinct.
        Map<Long, JSONObject> jsonObjectMap = fscOrderInvoiceEsSyncReqBOList.stream().collect(Collectors.toMap(FscOrderInvoiceEsSyncReqBO::getInvoiceId
                , fscOrderInvoiceEsSyncReqBO -> JSONObject.parseObject(JSON.toJSONString(fscOrderInvoiceEsSyncReqBO))));
        List<Long> invoiceIdList = fscOrderInvoiceEsSyncReqBOList.stream().map(FscOrderInvoiceEsSyncReqBO::getInvoiceId).collect(Collectors.toList());
        String id = fscElasticsearchUtil.addDataList(fscEsConfig.getInvoiceIndexName(), fscEsConfig.getInvoiceIndexType(), jsonObjectMap,invoiceIdList);
        // A null or empty id from the bulk write means failure and leaves addResult false.
        if(!StringUtils.isEmpty(id)){
            addResult = true;
        }
        return addResult;
    }

    @Override
    public FscComInvoiceListEsSyncRspBO esSyncBillInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList) {
        FscComInvoiceListEsSyncRspBO rspBO = new FscComInvoiceListEsSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步列表成功!");
        Boolean addResult = addInvoiceList(fscOrderInvoiceEsSyncReqBOList);
        // The success code and message are preset, so only a failed write overwrites them with
        // 8888.
        if(!addResult){
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("同步列表数据失败!");
        }
        return rspBO;
    }
}
