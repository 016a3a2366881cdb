/*
 * Cancels financial write-off adjustment bills over HTTP, then cleans up after a successful
 * cancel. The endpoint loads the bills named by the request's adjust IDs and refuses the whole
 * batch if any bill is already finished by finance or pushed successfully. It then hands the list
 * to the business cancel service. Only when that call returns respCode "0000" does it cancel each
 * bill's approval to-do and resync each bill's order to ES, and the business result's code and
 * description are returned either way.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCancelService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCancelServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCancelServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscFinanceWriteOffCancelBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务核销撤销服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCancelService")
public class FscFinanceWriteOffCancelServiceImpl implements FscFinanceWriteOffCancelService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceWriteOffCancelServiceImpl.class);

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    @Autowired
    private FscFinanceWriteOffCancelBusiService fscFinanceWriteOffCancelBusiService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * 取消单据
     */
    @Override
    @PostMapping("cancelFinanceWriteOff")
    public FscFinanceWriteOffCancelServiceRspBO cancelFinanceWriteOff(@RequestBody FscFinanceWriteOffCancelServiceReqBO reqBo) {
        // A null or empty ID list is rejected before the mapper is queried.
        if (CollectionUtil.isEmpty(reqBo.getAdjustIdList())) {
            throw new FscBusinessException("190000", "必传参数[adjustIdList]不能为空");
        }
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPo = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPo.setAdjustIds(reqBo.getAdjustIdList());
        List<FscFinanceWriteOffAdjustPO> list = fscFinanceWriteOffAdjustMapper.getList(fscFinanceWriteOffAdjustPo);
        // The request fails only when none of the IDs yields a row, so a partial match goes on
        // with just the rows found.
        if (CollectionUtil.isEmpty(list)) {
            throw new FscBusinessException("190000", "adjustIdList参数查询数据为空");
        }
        //财务已完成、推送成功的单据不能取消
        list.forEach(item -> {
            // All loaded bills are checked before anything changes, so one bill in FINANCE_END or
            // PUSH_SUCCESS aborts the whole batch, and the message carries that bill's status.
            if (Arrays.asList(FscConstants.WriteOffBillStatus.FINANCE_END, FscConstants.WriteOffBillStatus.PUSH_SUCCESS).contains(item.getBillStatus())) {
                throw new FscBusinessException("190000", "当前核销状态不能取消:" + item.getBillStatus());
            }
        });
        FscFinanceWriteOffCancelServiceBusiReqBO busiReqBO = new FscFinanceWriteOffCancelServiceBusiReqBO();
        busiReqBO.setList(list);
        // The returned respCode gates both follow-up steps below.
        FscFinanceWriteOffCancelServiceBusiRspBO busiRspBO = fscFinanceWriteOffCancelBusiService.cancelFinanceWriteOff(busiReqBO);

        // 取消待办
        if ("0000".equals(busiRspBO.getRespCode())) {
        // To-do failures are logged and swallowed, so the response still reflects the business
        // cancel result. A failure also ends the loop, leaving later bills' to-dos untouched.
        try {
            for (FscFinanceWriteOffAdjustPO adjustPO : list) {
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                // An ADD bill gets busiCode 1206 with the supplementary write-off approval name,
                // and any other type gets 1207 with the revoke name. Both ternaries test the same
                // condition, which keeps code and name paired.
                todoAbilityServiceReqBO.setBusiCode(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "1206" : "1207");
                todoAbilityServiceReqBO.setBusiName(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "补核销审批" : "撤销核销审批");
                //审批申请单id
                todoAbilityServiceReqBO.setObjId(adjustPO.getAdjustId());
                //撤销待办任务
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_CANCEL);
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
            }
        } catch (Exception e) {
            log.error("cancelFinanceWriteOff|取消待办失败: {}", e.getMessage());
        }
        }
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Each bill's order is synced separately, so two bills of one order trigger two syncs.
            // This loop is outside the try, so a sync exception reaches the caller after the
            // business cancel call has returned.
            list.forEach(item -> {
                //更新订单同步es
                FscEsSyncComOrderListReqBO fscEsSyncComOrderListReqBO = new FscEsSyncComOrderListReqBO();
                fscEsSyncComOrderListReqBO.setFscOrderId(item.getFscOrderId());
                fscEsSyncComOrderListAbilityService.dealOrderToEs(fscEsSyncComOrderListReqBO);
            });
        }

        FscFinanceWriteOffCancelServiceRspBO rspBO = new FscFinanceWriteOffCancelServiceRspBO();
        // A non-"0000" business result is returned to the caller, not thrown.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }
}
