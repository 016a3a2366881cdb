/*
 * Writes a batch of invoice records into the invoice Elasticsearch index. esSyncBillInvoiceList
 * starts from a success response, calls addInvoiceList, and switches to code 190000 when that
 * reports failure. addInvoiceList turns each request object into a JSONObject keyed by invoiceId,
 * collects the ids in input order, and passes both to the utility's bulk add. A non-empty returned
 * string counts as success.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscEsSyncComInvoiceListBusiServiceImpl implements FscEsSyncComInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncComInvoiceListBusiServiceImpl.class);

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * 新增发票数据
     */
    private Boolean addInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList) {
        boolean addResult=false;
        // Each bean is serialized to a string and parsed back to get a JSONObject of its
        // properties. Collectors.toMap throws IllegalStateException if two entries share an
        // invoiceId.
        Map<Long, JSONObject> jsonObjectMap = fscOrderInvoiceEsSyncReqBOList.stream().collect(Collectors.toMap(FscOrderInvoiceEsSyncReqBO::getInvoiceId,
                fscOrderInvoiceEsSyncReqBO ->
                JSONObject.parseObject(JSON.toJSONString(fscOrderInvoiceEsSyncReqBO))));

        // The id list keeps input order, which the map's keys do not guarantee.
        List<Long> invoiceIdList = fscOrderInvoiceEsSyncReqBOList.stream().map(FscOrderInvoiceEsSyncReqBO::getInvoiceId).collect(Collectors.toList());

        log.debug("新增ES订单列表数据,数据为:{}", JSON.toJSONString(jsonObjectMap));
        String id = fscElasticsearchUtil.addDataList(fscEsConfig.getInvoiceIndexName(),
                fscEsConfig.getInvoiceIndexType(), jsonObjectMap, invoiceIdList);
        // StringUtils.isEmpty is true for both null and "", so only a non-empty id marks the batch
        // as added.
        if(!StringUtils.isEmpty(id)){
            addResult=true;
        }

        return addResult;
    }

    @Override
    public FscComInvoiceListEsSyncRspBO esSyncBillInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList) {
        FscComInvoiceListEsSyncRspBO rspBO = new FscComInvoiceListEsSyncRspBO();
        // Success is set as the default, so only the failure path needs to overwrite the code and
        // description.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步列表成功!");

        Boolean addResult = addInvoiceList(fscOrderInvoiceEsSyncReqBOList);
        if(!addResult){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("同步列表数据失败!");
        }
        return rspBO;
    }

}
