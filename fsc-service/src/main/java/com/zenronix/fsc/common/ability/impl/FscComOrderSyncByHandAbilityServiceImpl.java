/*
 * Lets a caller push orders onto a message queue for ES sync: one order, a list of orders, or a
 * creation-time range. Each push sends a JSON body that holds only the order id, under the
 * configured topic and tag. Any status other than SEND_OK counts as a failure: it writes a row to
 * the fail log through writeFailLog and changes the response code from 0000 to 190000, with the
 * send result as the description. The range path can instead hand all ids to
 * FscOrderSyncThreadsImpl in one call.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncByHandAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderSyncMultiThreadAbilityReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 手动单独同步主单列表到es
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncByHandAbilityService")
public class FscComOrderSyncByHandAbilityServiceImpl implements FscComOrderSyncByHandAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncByHandAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Producer bean chosen by name; every send in this class goes through it.
     */
    @Resource(name="fscSyncOrderListMqServiceProvider")
    private ProxyMessageProducer fscSyncOrderListMqServiceProvider;
    /**
     * Topic and tag come from configuration keys and are the same for every message this class
     * sends.
     */
    @Value("${es.FSC_SYNC_TOPIC}")
    private String topic;
    @Value("${es.FSC_SYNC_TAG}")
    private String tag;

    /**
     * Records failed sends; see writeFailLog.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Sends one order id. The response starts as success and is overwritten only when the send
     * status is not SEND_OK.
     */
    @PostMapping("dealComOrderSyncEs")
    public FscRspBaseBO dealComOrderSyncEs(@RequestBody FscComOrderListSyncAbilityReqBO reqBO){
        FscRspBaseBO rsp = new FscRspBaseBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("手动主单列表ES同步成功！");
        FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
        fscSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        // The body is the JSON of a FscSyncReqBO with only fscOrderId set.
        ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            writeFailLog(reqBO,JSONObject.toJSONString(proxySendResult));
            rsp.setRespCode("190000");
            rsp.setRespDesc(JSONObject.toJSONString(proxySendResult));
        }
        return rsp;
    }

    /**
     * Builds a fail log entry keyed by order id, with the ES sync business type and the serialized
     * send result as its description, so callers that pass a fresh request object only need to set
     * fscOrderId.
     */
    private void writeFailLog(FscComOrderListSyncAbilityReqBO reqBO, String errDesc) {
        // 写入失败表
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Sends every order returned for the given ids, with no id filter when the list is null or
     * empty. Sending goes on after a failure, each failure gets its own log row, and the response
     * description keeps only the last one.
     */
    @PostMapping("syncAllComOrderList")
    public FscRspBaseBO syncAllComOrderList(@RequestBody FscComOrderListSyncAbilityReqBO reqBO){
        FscRspBaseBO rsp = new FscRspBaseBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("手动主单列表ES同步成功！");
        FscOrderPO fscOrderPO = new FscOrderPO();
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        // Oldest orders are sent first.
        fscOrderPO.setOrderBy("create_time asc");
        List<FscOrderPO> fscOrderList = fscOrderMapper.getFscOrderIdList(fscOrderPO);
        if(!CollectionUtils.isEmpty(fscOrderList)) {
            for (FscOrderPO orderPO :fscOrderList) {
                FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                if(!"SEND_OK".equals(proxySendResult.getStatus())){
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                    rsp.setRespCode("190000");
                    rsp.setRespDesc(JSONObject.toJSONString(proxySendResult));
                }
            }
        }
        return rsp;
    }

    /**
     * With isAll set, this delegates to batchDealOrder for a time range. Otherwise it sends the
     * single order in fscOrderId the same way as dealComOrderSyncEs, passing a new request object
     * to writeFailLog.
     */
    @PostMapping("syncAllMultiThread")
    public FscRspBaseBO syncAllMultiThread(@RequestBody FscOrderSyncMultiThreadAbilityReqBO reqBO){
        FscRspBaseBO rspBO = new FscRspBaseBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("手动主单列表ES同步成功！");
        if(reqBO.getIsAll()){
            // A missing thread count is replaced by 0 before it reaches handleList.
            if(null == reqBO.getThreadNum()){
                reqBO.setThreadNum(0);
            }
            batchDealOrder(reqBO,rspBO);
        }else{
            FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
            fscSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
            ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
            if(!"SEND_OK".equals(proxySendResult.getStatus())){
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
                writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                rspBO.setRespCode("190000");
                rspBO.setRespDesc(JSONObject.toJSONString(proxySendResult));
            }
        }
        return rspBO;
    }

    /**
     * Fills the caller's rspBO in place instead of returning a result. An empty date string leaves
     * that bound unset, so when neither is given the query is not limited by creation time.
     */
    public void batchDealOrder(FscOrderSyncMultiThreadAbilityReqBO reqBO, FscRspBaseBO rspBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        if(!StringUtils.isEmpty(reqBO.getCreateTimeEff())){
            // Bounds are parsed with DateUtils.strToDateLong into the start and end of the
            // creation-time range.
            fscOrderPO.setCreateTimeStart(DateUtils.strToDateLong(reqBO.getCreateTimeEff()));
        }
        if(!StringUtils.isEmpty(reqBO.getCreateTimeExp())){
            fscOrderPO.setCreateTimeEnd(DateUtils.strToDateLong(reqBO.getCreateTimeExp()));
        }
        fscOrderPO.setOrderBy("create_time asc");
        List<FscOrderPO> fscOrderList = fscOrderMapper.getFscOrderIdList(fscOrderPO);
        log.info("ES多线程同步结算单的数量为：{}", fscOrderList.size());
        if(!CollectionUtils.isEmpty(fscOrderList)) {
            // With isThreads set, each id is wrapped with the request's objType and the whole list
            // goes to FscOrderSyncThreadsImpl in one call; otherwise each order is sent in turn,
            // as in syncAllComOrderList.
            if(reqBO.getIsThreads()){
                List<FscComOrderListQueryBusiReqBO> comReqBO = new ArrayList<>();
                for (FscOrderPO orderPO :fscOrderList) {
                    FscComOrderListQueryBusiReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListQueryBusiReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                    fscComOrderListSyncAbilityReqBO.setObjType(reqBO.getObjType());
                    comReqBO.add(fscComOrderListSyncAbilityReqBO);
                }
                try {
                    // The worker is created with new on each call rather than injected.
                    FscOrderSyncThreadsImpl ordIdxSyncThreadsAbilityService = new FscOrderSyncThreadsImpl();
                    // A true return is treated as failed rows and reported with a general message
                    // that points to the log.
                    if(ordIdxSyncThreadsAbilityService.handleList(comReqBO,reqBO.getThreadNum())){
                        rspBO.setRespCode("190000");
                        rspBO.setRespDesc("同步有失败数据，具体情况请看日志！");
                    }
                } catch (Exception e) {
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("---ES同步多线程异常，原因："+ JSON.toJSONString(e));
                }
            }else{
                for (FscOrderPO orderPO :fscOrderList) {
                    FscSyncReqBO fscSyncReqBO = new FscSyncReqBO();
                    fscSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
                    ProxySendResult proxySendResult = fscSyncOrderListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscSyncReqBO)));
                    if(!"SEND_OK".equals(proxySendResult.getStatus())){
                        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
                        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
                        writeFailLog(fscComOrderListSyncAbilityReqBO, JSON.toJSONString(proxySendResult));
                        rspBO.setRespCode("190000");
                        rspBO.setRespDesc(JSONObject.toJSONString(proxySendResult));
                    }
                }
            }
        }
    }
}
