/*
 * Recalls a list of settle orders one at a time through the business service and reports which
 * ones failed. Each order id gets its own business request, copied from the shared request through
 * JSON and given that id. Whether or not the recall succeeded, the order is then passed to
 * dealComOrderSyncEs on the order-sync service; successful recalls first also go through sendMq,
 * which makes that same call. An exception for an id, from the recall or from the sync, only marks
 * that id as failed, and the loop moves on to the next id.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifyRecallFlowAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRecallFlowAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRecallFlowAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscUnifyRecallFlowBusiService;
import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifyRecallFlowAbilityService")
public class FscUnifyRecallFlowAbilityServiceImpl implements FscUnifyRecallFlowAbilityService {

    @Autowired
    private FscUnifyRecallFlowBusiService fscUnifyRecallFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealRecallFlow")
    public FscUnifyRecallFlowAbilityRspBO dealRecallFlow(@RequestBody FscUnifyRecallFlowAbilityReqBO reqBO) {
        valid(reqBO);

        List<Long> faildFscOrderIds = new ArrayList<>();

        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            try {
                // The shared request is copied on each iteration, so every same-named property
                // reaches each call and only fscOrderId differs between copies.
                FscUnifyRecallFlowBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUnifyRecallFlowBusiReqBO.class);

                busiReqBO.setFscOrderId(fscOrderId);
                FscUnifyRecallFlowBusiRspBO busiRspBO = fscUnifyRecallFlowBusiService.dealRecallFlow(busiReqBO);
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    faildFscOrderIds.add(fscOrderId);
                } else {
                    sendMq(fscOrderId);
                }
                FscComOrderListSyncAbilityReqBO abilityReqBO = new FscComOrderListSyncAbilityReqBO();
                abilityReqBO.setFscOrderId(fscOrderId);
                // Also runs for failed recalls, so the sync is requested whatever the recall
                // outcome. An exception here marks the id failed even if the recall itself
                // succeeded.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(abilityReqBO);
            } catch (Exception e){
                // Catching Exception keeps one bad id from aborting the rest of the batch.
                faildFscOrderIds.add(fscOrderId);
            }
        }

        FscUnifyRecallFlowAbilityRspBO rspBO = new FscUnifyRecallFlowAbilityRspBO();

        if (!CollectionUtils.isEmpty(faildFscOrderIds)){
            rspBO.setRespCode("190000");
            // The description lists the failed ids through List.toString. For example, ids 3 and 7
            // give "结算单：[3, 7]撤回失败".
            rspBO.setRespDesc("结算单："+ faildFscOrderIds.toString()+"撤回失败");
        }else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }


        return rspBO;
    }

    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * A null request or an empty fscOrderIds list is rejected with 191000 before any recall runs.
     */
    private void valid(FscUnifyRecallFlowAbilityReqBO reqBO) {
        if (reqBO == null){
            throw new FscBusinessException("191000","入参不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("191000","入参[fscOrderIds]不能为空");
        }
    }
}
