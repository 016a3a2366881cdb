/*
 * Writes one bank reconciliation item into the Elasticsearch index named in configuration, using
 * the reconciliation ID as the document ID. The item is turned into a JSON object and stripped of
 * its response-code fields. It is then handed to the shared Elasticsearch helper, and an empty
 * returned ID is treated as a failure.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncBankCheckItemBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncBankCheckItemRspBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步银行流水对账明细至ES（文档ID为对账ID）
 */
@Service
public class FscEsSyncBankCheckItemBusiServiceImpl implements FscEsSyncBankCheckItemBusiService {

    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Override
    public FscEsSyncBankCheckItemRspBO esSyncBankCheckItem(FscComBankItemSyncRspBO reqBO) {
        FscEsSyncBankCheckItemRspBO rspBO = new FscEsSyncBankCheckItemRspBO();
        // Without bankCheckId there is no document ID, so the call stops with code 191000 before
        // the index is touched.
        if (reqBO == null || reqBO.getBankCheckId() == null) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参对账ID[bankCheckId]不能为空");
            return rspBO;
        }
        // Serializing and parsing again yields a separate JSON object, so its keys can be removed
        // without changing reqBO.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(reqBO));
        // 查询结果的响应码不写入索引
        jsonObject.remove("respCode");
        jsonObject.remove("respDesc");
        String id = fscElasticsearchUtil.addData(fscEsConfig.getBankCheckIndexName(), fscEsConfig.getBankCheckIndexType(),
                String.valueOf(reqBO.getBankCheckId()), jsonObject);
        if (StringUtils.isEmpty(id)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("同步银行流水对账明细失败!");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
