/*
 * Bridges the settlement side's inspection-list page query to the order-center inspection list
 * service. The request is copied into the order-center request type by a fastjson
 * serialize-and-parse round trip, and fields whose names differ are set by hand. The injected
 * service is then called, and its response is copied back the same way. Debug logging wraps the
 * call.
 */
package com.zenronix.fsc.extension.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocInspectionListPageQueryService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocInspectionListPageQueryServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocInspectionDetailsListPageQueryService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  服务名称：验收单列表查询订单中心
 */
@Service
@Slf4j
public class BkFscUocInspectionDetailsListPageQueryServiceImpl implements BkFscUocInspectionDetailsListPageQueryService {

    @Autowired
    private BkFscUocInspectionListPageQueryService bkFscUocInspectionListPageQueryService;


    @Override
    public BkFscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(BkFscUocInspectionDetailsListPageQueryReqBO reqBO){
        //转入参
        BkFscUocInspectionListPageQueryServiceReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscUocInspectionListPageQueryServiceReqBO.class);
        // The JSON copy matches properties by name, so pageSize has to be moved to size
        // explicitly.
        uocInspectionDetailsListPageQueryReqBO.setSize(reqBO.getPageSize());
        // Same for the voucher id list, which the callee names inspOrderIdList.
        uocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(reqBO.getInspectionVoucherIdList());
        // The guard skips the JSON serialization entirely when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        BkFscUocInspectionListPageQueryServiceRspBO uocInspectionDetailsListPageQueryRspBO = bkFscUocInspectionListPageQueryService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }
        //转出参
        BkFscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), BkFscUocInspectionDetailsListPageQueryRspBO.class);
        // Only response fields whose names match in both types survive the copy; all others are
        // dropped silently.
        return fscUocInspectionDetailsListPageQueryRspBO;
    }
}
