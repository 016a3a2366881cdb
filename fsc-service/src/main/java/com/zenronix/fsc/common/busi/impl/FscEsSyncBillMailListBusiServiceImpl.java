/*
 * Mirrors bill-mail list records into two Elasticsearch indexes. One index is keyed by a hash of
 * buyer, receiver and address fields plus mail status; the other is keyed by a hash of order
 * number plus mail status. esSyncBillMailList delegates to addOrderList, which first deletes old
 * documents in each index and then writes whichever mailed and cancelled lists are present. Delete
 * failures are only logged at debug level, so only the write results decide the response code.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncBillMailBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEsSyncBillMailListBusiServiceImpl implements FscEsSyncBillMailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncBillMailListBusiServiceImpl.class);
    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Override
    public FscBillMailListEsSyncRspBO esSyncBillMailList(FscBillMailSyncRspBO reqBO) {


        // The response starts as success and is switched to 193125 only when addOrderList reports
        // a failed write.
        FscBillMailListEsSyncRspBO rspBO = new FscBillMailListEsSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步发票邮寄列表列表成功!");
        Boolean addResult = addOrderList(reqBO);
        if (!addResult) {
            rspBO.setRespCode("193125");
            rspBO.setRespDesc("同步发票邮寄列表数据失败!");
        }

        return rspBO;
    }

    /**
     * @description 删除旧的发票邮寄数据后写入ES
     */
    private Boolean addOrderList(FscBillMailSyncRspBO reqBO) {

        // Each flag defaults to TRUE so that an absent list does not fail the sync.
        Boolean result1 = Boolean.TRUE;
        Boolean result2 = Boolean.TRUE;
        Boolean result3 = Boolean.TRUE;
        Boolean result4 = Boolean.TRUE;
        // Deletes the ids for both status values "2" and "1", so an earlier record for the same
        // buyer and address is removed whatever its status was. When both lists are present, the
        // ids come from the mailed list only.
        if (null != reqBO.getMailedBillMailByNameListEsSyncReqBO()) {
            deleteDataByName(reqBO.getMailedBillMailByNameListEsSyncReqBO(), "2");
            deleteDataByName(reqBO.getMailedBillMailByNameListEsSyncReqBO(), "1");

        } else if (null != reqBO.getCancelledBillMailByNameListEsSyncReqBO()) {

            deleteDataByName(reqBO.getCancelledBillMailByNameListEsSyncReqBO(), "2");
            deleteDataByName(reqBO.getCancelledBillMailByNameListEsSyncReqBO(), "1");
        }

        // Writes follow the deletes so that the new documents are not removed by them.
        if (null != reqBO.getMailedBillMailByNameListEsSyncReqBO()) {
            result1 = addDataByName(reqBO.getMailedBillMailByNameListEsSyncReqBO());
        }
        if (null != reqBO.getCancelledBillMailByNameListEsSyncReqBO()) {
            result2 = addDataByName(reqBO.getCancelledBillMailByNameListEsSyncReqBO());
        }
        // One match delete on orderNo removes every status variant; when both lists are present,
        // the cancelled list's order number is used.
        if (null != reqBO.getCancelledBillMailByNoListEsSyncReqBO()) {
            deleteDataByNo(reqBO.getCancelledBillMailByNoListEsSyncReqBO());

        } else if (null != reqBO.getMailedBillMailByNoListEsSyncReqBO()) {

            deleteDataByNo(reqBO.getMailedBillMailByNoListEsSyncReqBO());
        }
        if (null != reqBO.getCancelledBillMailByNoListEsSyncReqBO()) {
            result3 = addDataByNo(reqBO.getCancelledBillMailByNoListEsSyncReqBO());
        }
        if (null != reqBO.getMailedBillMailByNoListEsSyncReqBO()) {
            result4 = addDataByNo(reqBO.getMailedBillMailByNoListEsSyncReqBO());
        }
        // Unboxes the four flags; the result is true only when every attempted write returned a
        // non-empty id.
        return result1 && result2 && result3 && result4;
    }

    private void deleteDataByName(FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO, String mailStatus) {

        String endPoint = "/" + fscEsConfig.getMailByNameIndexName() + "/_delete_by_query";
        String str = fscBillMailListEsSyncReqBO.getBuyName() + fscBillMailListEsSyncReqBO.getReceiveName() +
                fscBillMailListEsSyncReqBO.getAddress() + fscBillMailListEsSyncReqBO.getProvince() + fscBillMailListEsSyncReqBO.getProvince() + fscBillMailListEsSyncReqBO.getCity() +
                fscBillMailListEsSyncReqBO.getArea() + fscBillMailListEsSyncReqBO.getTown() + mailStatus;
        JSONObject deleteConditionJson = new JSONObject();
        // Rebuilds the same String.hashCode id that addDataByName assigns, with the status passed
        // in rather than read from the record. It therefore matches a stored document only when
        // that record's mail status renders as the same text.
        deleteConditionJson.put("_id", String.valueOf(str.hashCode()));
        JSONObject termJson = new JSONObject();
        termJson.put("term", deleteConditionJson);
        JSONObject qryJson = new JSONObject();
        qryJson.put("query", termJson);
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        if (!aBoolean) {
            log.debug("---------------删除失败---------------");
        }
    }

    private Boolean addDataByName(FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO) {

        String str = fscBillMailListEsSyncReqBO.getBuyName() + fscBillMailListEsSyncReqBO.getReceiveName() +
                fscBillMailListEsSyncReqBO.getAddress() + fscBillMailListEsSyncReqBO.getProvince() + fscBillMailListEsSyncReqBO.getProvince() + fscBillMailListEsSyncReqBO.getCity() +
                fscBillMailListEsSyncReqBO.getArea() + fscBillMailListEsSyncReqBO.getTown() + fscBillMailListEsSyncReqBO.getMailStatus();
        // addData's returned id is the only success signal; a null or empty id counts as a failed
        // write.
        boolean addResult = Boolean.FALSE;
        // Round-tripping through a JSON string gives the map-shaped JSONObject that addData takes
        // as the document body.
        String jsonStr = JSONObject.toJSONString(fscBillMailListEsSyncReqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String id = fscElasticsearchUtil.addData(fscEsConfig.getMailByNameIndexName(), fscEsConfig.getMailByNameIndexType(), String.valueOf(str.hashCode()), jsonObject);
        if (!StringUtils.isEmpty(id)) {
            addResult = Boolean.TRUE;
        }
        return addResult;
    }

    private Boolean addDataByNo(FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO) {
        // The id is the hash of the text form of getOrderNo() joined with the mail status, so the
        // same order with a different status gets a separate document.
        String str = fscBillMailListEsSyncReqBO.getOrderNo() + fscBillMailListEsSyncReqBO.getMailStatus();
        boolean addResult = Boolean.FALSE;
        String jsonStr = JSONObject.toJSONString(fscBillMailListEsSyncReqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String id = fscElasticsearchUtil.addData(fscEsConfig.getMailByNoIndexName(), fscEsConfig.getMailByNoIndexType(), String.valueOf(str.hashCode()), jsonObject);
        if (!StringUtils.isEmpty(id)) {
            addResult = Boolean.TRUE;
        }
        return addResult;
    }

    private void deleteDataByNo(FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO) {

        String endPoint = "/" + fscEsConfig.getMailByNoIndexName() + "/_delete_by_query";
        JSONObject deleteConditionJson = new JSONObject();
        // Requires at least one order number, because get(0) on an empty list throws; only the
        // first number is matched.
        deleteConditionJson.put("orderNo", fscBillMailListEsSyncReqBO.getOrderNo().get(0));
        JSONObject termJson = new JSONObject();
        // A match query is used here, while deleteDataByName uses a term query on _id.
        termJson.put("match", deleteConditionJson);
        JSONObject qryJson = new JSONObject();
        qryJson.put("query", termJson);
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        if (!aBoolean) {
            log.debug("---------------删除失败---------------");
        }
    }
}
