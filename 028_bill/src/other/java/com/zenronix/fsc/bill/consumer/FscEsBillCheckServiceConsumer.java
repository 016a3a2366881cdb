/*
 * Consumes queue messages carrying an e-commerce reconciliation request, passes the parsed request
 * to the check ability service, and records the outcome on the matching task row. The response
 * code decides the outcome: "0000" sets the task to state 3, while any other code or any exception
 * sets it to state 4. Both paths return CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscTaskInfoPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscEsBillCheckServiceConsumer  extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsBillCheckServiceConsumer.class);

    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;

    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Parsing runs before the try block, so an exception thrown here leaves onMessage without
        // updating any task row.
        FscBillEcomCheckAbilityReqBO applyAbilityReqBO = JSON.parseObject(proxyMessage.getContent(),FscBillEcomCheckAbilityReqBO.class);
        try {
            if (log.isDebugEnabled()) {
                log.debug("mq电商对账消费者参数为{}", JSON.toJSONString(applyAbilityReqBO));
            }
            FscBillEcomCheckAbilityRspBO abilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(applyAbilityReqBO);
            // A code other than "0000" is turned into an exception, so the catch below handles the
            // failure update in one place.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                // 更新 对账任务表对账失败
                throw new FscBusinessException("190000", abilityRspBO.getRespDesc());
            }
            //对账成功，修改任务为对账成功
            if ("0000".equals(abilityRspBO.getRespCode())){
                updateTaskForSucess(applyAbilityReqBO);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }catch (Exception e){
            //对账失败，修改任务为对账失败
            updateTaskForFail(applyAbilityReqBO);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Builds a filter object holding only the task id and a value object holding only the new
     * state, and passes the value object first to updateBy.
     */
    private void updateTaskForFail(FscBillEcomCheckAbilityReqBO applyAbilityReqBO) {
        log.debug("对账失败修改任务为对账失败");
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(applyAbilityReqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskState(4);
        fscTaskInfoMapper.updateBy(fscTaskInfoPoSet,fscTaskInfoPoWhere);
    }

    /**
     * Follows the same pattern as the failure update but writes state 3 instead of 4.
     */
    private void updateTaskForSucess(FscBillEcomCheckAbilityReqBO applyAbilityReqBO) {
        log.debug("对账失败修改任务为对账成功");
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(applyAbilityReqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskState(3);
        fscTaskInfoMapper.updateBy(fscTaskInfoPoSet,fscTaskInfoPoWhere);
    }
}
