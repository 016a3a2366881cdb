/*
 * Reads a JSON array of claim ids from the message and pushes each claim, one id at a time,
 * through pushYcRecvClaimBill. The result of each push is written back to the claim record through
 * the mapper. Each push that returns a response leads to one status update for that claim id. If
 * the array cannot be parsed, the outer try catches the failure. A failure for a single id is
 * caught inside the loop, so the other ids are still handled.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimBillAbilityRspBO;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 服务-批量推送认领单至业财
 */
public class FscPushYcRecvClaimBillServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimBillServiceConsumer.class);

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    /**
     * Used only to record each push result in the claim's status field.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            // The content must be a JSON array of numbers. For example, "[101,102]" yields ids 101
            // and 102, which are pushed in that order. Content that is not an array throws, and
            // the outer catch handles it.
            List<Long> ids = JSON.parseArray(proxyMessage.getContent(),Long.class);
            if(log.isDebugEnabled()){
                log.debug("批量认领单推送业财配置入参:{}",JSON.toJSONString(ids));
            }
            // A null or empty list skips the loop, and the message is still reported as consumed.
            if(!CollectionUtils.isEmpty(ids)){
                for (Long id: ids) {
                    FscPushYcRecvClaimBillAbilityReqBO abilityReqBO = new FscPushYcRecvClaimBillAbilityReqBO();
                    abilityReqBO.setClaimId(id);
                    // Each id is handled in its own try. An exception on one id is logged and the
                    // rest of the batch is still pushed and updated.
                    try {
                    // If the response, or its code, comes back null, the equals check on the next
                    // line throws. That lands in the per-id catch, so no status is written for
                    // that claim.
                    FscPushYcRecvClaimBillAbilityRspBO abilityRspBO= fscPushYcRecvClaimBillAbilityService.pushYcRecvClaimBill(abilityReqBO);
                    // 推送失败状态置0，成功置1
                    if(!abilityRspBO.getRespCode().equals("0000")){
                        // The update object is built with only the claim id and the new status.
                        FscRecvClaimPO updateVo = new FscRecvClaimPO();
                        updateVo.setClaimId(id);
                        updateVo.setStatus(0);
                        fscRecvClaimMapper.update(updateVo);
                    }else {
                        FscRecvClaimPO updateVo = new FscRecvClaimPO();
                        updateVo.setClaimId(id);
                        updateVo.setStatus(1);
                        fscRecvClaimMapper.update(updateVo);
                    }
                    } catch (Exception e) {
                        // The failing claim id is included in the log line, so one failed push can
                        // be traced within a batch.
                        log.error("批量认领单推送业财配置失败！claimId:"+id+" "+e);
                    }
                }
            }
        } catch (Exception e) {
            log.error("批量认领单推送业财配置失败！"+e);
            // A message that cannot be read is acknowledged here and not retried.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
