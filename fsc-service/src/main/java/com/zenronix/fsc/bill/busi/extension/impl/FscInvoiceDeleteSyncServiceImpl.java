/*
 * Removes a settlement order's invoice documents from the search index with an Elasticsearch
 * delete-by-query request. deleteSyncInvoice builds a term query on fscOrderId against the invoice
 * index named in FscEsConfig and hands it to FscElasticsearchUtil. A false result becomes an
 * FscBusinessException with code 8888; otherwise the preset success response is returned.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  发票删除同步实现
 */
@Service
public class FscInvoiceDeleteSyncServiceImpl implements FscInvoiceDeleteSyncService {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceDeleteSyncServiceImpl.class);

    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    /***
     * 发票删除ES 同步操作
     */
    @Override
    public FscInvoiceDeleteSyncRspBo deleteSyncInvoice(FscInvoiceDeleteSyncReqBo reqBo) {
        FscInvoiceDeleteSyncRspBo fscInvoiceDeleteSyncRspBo=new FscInvoiceDeleteSyncRspBo();
        // The response is preset to success; the method either returns it unchanged or throws.
        fscInvoiceDeleteSyncRspBo.setRespCode("0000");
        fscInvoiceDeleteSyncRspBo.setRespDesc("成功");
        log.debug("---------------发票删除开始---------------");
        // Endpoint path is /<invoice index>/_delete_by_query, so every matching document in that
        // index is deleted.
        String endPoint = "/" +fscEsConfig.getInvoiceIndexName() + "/_delete_by_query";
        JSONObject deleteConditionJson = new JSONObject();
        deleteConditionJson.put("fscOrderId",reqBo.getFscOrderId());

        JSONObject termJson = new JSONObject();
        termJson.put("term",deleteConditionJson);

        JSONObject qryJson = new JSONObject();
        // The resulting body is {"query":{"term":{"fscOrderId":<id>}}}, an exact match on the
        // order id.
        qryJson.put("query", termJson);
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        if(!aBoolean) {
            log.debug("---------------发票删除失败---------------");
            throw new FscBusinessException("8888","发票删除失败");
        }
        return fscInvoiceDeleteSyncRspBo;
    }
}
