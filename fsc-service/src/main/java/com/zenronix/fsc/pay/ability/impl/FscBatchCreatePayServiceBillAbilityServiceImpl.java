/*
 * Accepts a request to batch-generate transaction service fee bills and hands the work to a
 * message queue instead of doing it inline. A task log row acts as a guard. The code looks for a
 * row matching the task type, the pending state, the supplier number and the tenant, and rejects
 * the call if one is found. Otherwise it inserts a new row under a sequence id, copies that id
 * into the request as objectId and publishes the request. If the send status is anything but
 * SEND_OK, the row is marked FAIL and a business exception is raised; otherwise the response
 * carries code 0000.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderTaskMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscBatchCreatePayServiceBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayServiceBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayServiceBillAbilityRspBO;
import com.zenronix.fsc.po.FscOrderTaskMsgLogPO;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBatchCreatePayServiceBillAbilityService")
public class FscBatchCreatePayServiceBillAbilityServiceImpl implements FscBatchCreatePayServiceBillAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchCreatePayServiceBillAbilityServiceImpl.class);

    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    /**
     * The topic comes from configuration; when the property is absent, the property key itself is
     * used as the topic name.
     */
    @Value("${FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC:FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC}")
    private String FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC;

    /**
     * Injected by bean name, so a ProxyMessageProducer bean named
     * fscBatchCreatePayServiceBillProducer must exist.
     */
    @Resource(name = "fscBatchCreatePayServiceBillProducer")
    private ProxyMessageProducer fscBatchCreatePayServiceBillProducer;

    @Autowired
    private FscOrderTaskMsgLogMapper fscOrderTaskMsgLogMapper;


    /**
     * 成交服务费批量生成:记录任务日志后发送mq异步处理
     */
    @Override
    @PostMapping("batchCreatePayServiceBill")
    public FscBatchCreatePayServiceBillAbilityRspBO batchCreatePayServiceBill(@RequestBody FscBatchCreatePayServiceBillAbilityReqBO fscBatchCreatePayServiceBillAbilityReqBO) {
        // One object serves first as the query filter for a pending task and then, once enriched,
        // as the inserted row. The filter fields set here (task type, PENDING, creator id, tenant)
        // are therefore also stored on the new row.
        FscOrderTaskMsgLogPO sourceOrdLogPOParam = new FscOrderTaskMsgLogPO();
        sourceOrdLogPOParam.setTaskType(FscConstants.CREATE_ORDER_TASK_TYPE.ACTIVITY);
        sourceOrdLogPOParam.setRunResult(FscConstants.RUN_RESULT_TYPE.PENDING);
        sourceOrdLogPOParam.setCreateOperId(fscBatchCreatePayServiceBillAbilityReqBO.getSupNo());
        //根据租户id获取消息
        sourceOrdLogPOParam.setSysTenantId(fscBatchCreatePayServiceBillAbilityReqBO.getSysTenantId());
        //存在执行中的任务时拒绝重复提交
        FscOrderTaskMsgLogPO fscOrderTaskMsgLogPO1 = fscOrderTaskMsgLogMapper.getModelBy(sourceOrdLogPOParam);
        // Any row returned means a task for this supplier and tenant is still pending. The lookup
        // and the insert below are separate calls, so the lookup has to come first.
        if (!ObjectUtil.isEmpty(fscOrderTaskMsgLogPO1)) {
            throw new FscBusinessException("198888", "批量生成成交服务费正在执行,请勿重复提交请求");
        }
        sourceOrdLogPOParam.setCreateOperName(fscBatchCreatePayServiceBillAbilityReqBO.getUserName());
        //存储本次任务ID
        sourceOrdLogPOParam.setId(Sequence.getInstance().nextId());
        sourceOrdLogPOParam.setMsgContent("成交服务费批量生成");
        sourceOrdLogPOParam.setCreateTime(new Date());
        sourceOrdLogPOParam.setSysTenantId(fscBatchCreatePayServiceBillAbilityReqBO.getSysTenantId());
        sourceOrdLogPOParam.setSysTenantName(fscBatchCreatePayServiceBillAbilityReqBO.getSysTenantName());
        // The log row is written before the message is sent. If the send is not accepted, the row
        // is marked failed, so that it blocks no later submission.
        fscOrderTaskMsgLogMapper.insert(sourceOrdLogPOParam);
        //设置本次任务ID
        fscBatchCreatePayServiceBillAbilityReqBO.setObjectId(sourceOrdLogPOParam.getId());
        log.info("发送mq");
        // The tag is "*" and the whole request, including objectId, is sent as JSON.
        ProxySendResult result = fscBatchCreatePayServiceBillProducer.send(new ProxyMessage(FSC_BATCH_CREATE_PAY_SERVICE_ORDER_TOPIC,
                "*", JSON.toJSONString(fscBatchCreatePayServiceBillAbilityReqBO)));
        log.info("发送结果:{}",JSON.toJSONString(result));
        // Only the exact status string SEND_OK counts as success. Any other status is written into
        // the failure reason along with the FAIL result before the exception is thrown.
        if (!"SEND_OK".equals(result.getStatus())) {
            sourceOrdLogPOParam.setRunResult(FscConstants.RUN_RESULT_TYPE.FAIL);
            sourceOrdLogPOParam.setFailureReason("消息发送失败，发送状态：" + result.getStatus());
            fscOrderTaskMsgLogMapper.updateById(sourceOrdLogPOParam);
            throw new FscBusinessException("198888", "批量生成成交服务费消息发送失败");
        }
        // The success response sets only the code; the generated task id is not returned to the
        // caller.
        FscBatchCreatePayServiceBillAbilityRspBO rspBO = new FscBatchCreatePayServiceBillAbilityRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
