/*
 * Deletes refund bills by id. It removes their main refund rows, then their invoice relations,
 * order relations and items, and finally the matching documents in the Elasticsearch refund index.
 * The main delete must remove exactly one row per id or the call throws, while the related deletes
 * accept zero rows. A failed Elasticsearch delete is only logged, so the caller still gets
 * success.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscRefundBillDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscRefundBillDeleteBusiServiceImpl implements FscRefundBillDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundBillDeleteBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;
    
    @Override
    public FscRefundBillDeleteBusiRspBO dealRefundBillDelete(FscRefundBillDeleteBusiReqBO reqBO) {
        // A null or empty id list is rejected before anything is deleted.
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888", "入参退票单集合[refundIds]不能为空！");
        }
        // Each id must remove exactly one main row, so passing 3 ids when only 2 rows are deleted
        // throws, and the related tables are not touched.
        int count = fscOrderRefundMapper.deleteByIds(reqBO.getRefundIds());
        if (count != reqBO.getRefundIds().size()) {
            throw new FscBusinessException("198888", "删除退票主单失败！");
        }
        // Zero matching relation rows is a valid outcome, because only a negative count is treated
        // as failure.
        count = fscInvoiceRefundRelationMapper.deleteByRefundIds(reqBO.getRefundIds());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除退票发票信息失败！");
        }
        count = fscOrderRelationMapper.deleteByRefundIds(reqBO.getRefundIds());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除退票关联信息失败！");
        }
        count = fscOrderItemMapper.deleteByRefundIds(reqBO.getRefundIds());
        if (count < 0) {
            throw new FscBusinessException("198888", "删除退票明细信息失败！");
        }
        //更新es
        delOrderEs(reqBO.getRefundIds());
        FscRefundBillDeleteBusiRspBO rspBO = new FscRefundBillDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sends a delete-by-query to the configured refund index and type, shaped as
     * {"query":{"terms":{"refundId":[...]}}}, so every document whose refundId matches any of the
     * given ids is removed.
     */
    private void delOrderEs(List<Long> refundIds) {
        // 拼接索引以及结构
        String endPoint = "/" + fscEsConfig.getRefundIndexName() + "/" + fscEsConfig.getRefundIndexType() + "/_delete_by_query";
        JSONObject deleteConditionJson = new JSONObject();
        deleteConditionJson.put("refundId", refundIds);
        JSONObject termJson = new JSONObject();
        termJson.put("terms", deleteConditionJson);
        JSONObject qryJson = new JSONObject();
        qryJson.put("query", termJson);
        // A false result is only logged at debug level; the database deletions already made stand,
        // and the caller still gets success.
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        if (!aBoolean) {
            log.debug("---------------删除失败---------------");
        }
    }
}
