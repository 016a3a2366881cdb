/*
 * Finds order records whose generation state is "0", newest first, in pages of 1000, and publishes
 * one message per record carrying its order id so a consumer can generate the Gc document. The
 * REST endpoint drives the loop: the mapper supplies each page, and the producer sends each
 * payload to the configured topic and tag. The loop stops at the first page shorter than 1000.
 * Send failures are only logged, and the success response is built before any work starts.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateGcOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBatchAutoCreateGcOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchAutoCreateGcOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiReqBO;
import com.zenronix.fsc.dao.FscGcOrderMapper;
import com.zenronix.fsc.po.FscGcOrderPO;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 批量自动生成Gc单据：分页查询未处理的单据并逐条发送生成mq
 */
@RestController
@RequestMapping( "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateGcOrderAbilityService")
public class FscBatchAutoCreateGcOrderAbilityServiceImpl implements FscBatchAutoCreateGcOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchAutoCreateGcOrderAbilityServiceImpl.class);

    @Autowired
    private FscGcOrderMapper fscGcOrderMapper;

    /**
     * Producer bean chosen by name; each send returns a status that the loop checks against
     * "SEND_OK".
     */
    @Resource(name = "fscBatchCreateGcOrderServiceProvider")
    private ProxyMessageProducer fscBatchCreateGcOrderServiceProvider;
    /**
     * When the property is absent, the default after the colon applies, so the topic and tag fall
     * back to strings equal to their property keys.
     */
    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TOPIC:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TOPIC}")
    private String fscBatchCreateGcOrderTopic;
    @Value("${FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TAG:FSC_CONFIRM_BATCH_CREATE_GC_ORDER_TAG}")
    private String fscBatchCreateGcOrderTag;

    @PostMapping("batchAutoCreateGcOrder")
    public FscBatchAutoCreateGcOrderAbilityRspBO batchAutoCreateGcOrder(@RequestBody FscBatchAutoCreateGcOrderAbilityReqBO reqBO){

        FscBatchAutoCreateGcOrderAbilityRspBO rspBO = new FscBatchAutoCreateGcOrderAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Starting at 1000 makes the loop run at least once; after that it holds the size of the
        // last page fetched.
        int pageSize = 1000;
        int pageNo = 1;
        FscGcOrderPO fscGcOrderPO = new FscGcOrderPO();
        // 单据生成状态 0：未生成
        fscGcOrderPO.setDealState("0");
        fscGcOrderPO.setOrderBy("create_time desc");
        // 如果一次取出1000条，说明进行下一次
        while (pageSize >= 1000){
            Page<FscGcOrderPO> page = new Page<>(pageNo,1000);
            List<FscGcOrderPO> fscGcOrderPOList = fscGcOrderMapper.getListPage(fscGcOrderPO, page);
            // A null or empty result counts as 0, which ends the loop.
            pageSize = ObjectUtil.isEmpty(fscGcOrderPOList)?0:fscGcOrderPOList.size();
            if(!ObjectUtil.isEmpty(fscGcOrderPOList)){
                for (FscGcOrderPO gcOrderPO:fscGcOrderPOList){
                    FscBatchAutoCreateGcOrderBusiReqBO fscBatchAutoCreateGcOrderBusiReqBO = new FscBatchAutoCreateGcOrderBusiReqBO();
                    fscBatchAutoCreateGcOrderBusiReqBO.setGcFscOrderId(gcOrderPO.getFscOrderId());
                    // 发送生成mq
                    ProxySendResult proxySendResult = fscBatchCreateGcOrderServiceProvider.send(new ProxyMessage(fscBatchCreateGcOrderTopic,
                            fscBatchCreateGcOrderTag, JSONObject.toJSONString(fscBatchAutoCreateGcOrderBusiReqBO)));
                    // A failed send is logged without the order id and the loop moves on; this
                    // method never changes the record's state.
                    if(!"SEND_OK".equals(proxySendResult.getStatus())){
                        log.info("批量生成失败");
                    }
                }
            }
            pageNo ++;
        }
        // Always returns code "0000", whatever the send outcomes.
        return rspBO;
    }
}
