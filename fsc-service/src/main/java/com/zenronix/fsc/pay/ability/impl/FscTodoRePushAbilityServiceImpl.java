package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.pay.ability.api.FscTodoRePushAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscTodoRePushAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscTodoRePushAbilityRspBO;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscTodoRePushAbilityService")
public class FscTodoRePushAbilityServiceImpl implements FscTodoRePushAbilityService {

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @PostMapping("dealShouldPayTermination")
    @Override
    public FscTodoRePushAbilityRspBO dealShouldPayTermination(@RequestBody FscTodoRePushAbilityReqBO abilityReqBO) {
        // Runs the general handler with no branching on the request's contents.
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        BeanUtils.copyProperties(abilityReqBO,todoFscWaitAbilityReqBO);
        taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
        FscTodoRePushAbilityRspBO fscTodoRePushAbilityRspBO  = new FscTodoRePushAbilityRspBO();
        fscTodoRePushAbilityRspBO.setRespCode("0000");
        fscTodoRePushAbilityRspBO.setRespDesc("处理成功");
        return fscTodoRePushAbilityRspBO;
    }

    @PostMapping("dealShouldPayTerminationRefund")
    @Override
    public FscTodoRePushAbilityRspBO dealShouldPayTerminationRefund(@RequestBody FscTodoRePushAbilityReqBO abilityReqBO) {
        TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
        BeanUtils.copyProperties(abilityReqBO,todoFscWaitAbilityReqBO);
        // Busi code "1053" selects the sale-purchase refund handler. Any other code, including
        // null because the constant is on the left side of equals, goes to the sale refund
        // handler.
        if ("1053".equals(abilityReqBO.getBusiCode())){
            taskTodoWaitService.salePurchaseRefundHandler(todoFscWaitAbilityReqBO);
        }else {
            taskTodoWaitService.saleRefundHandler(todoFscWaitAbilityReqBO);
        }
        // The response is fixed and reports nothing the handler produced.
        FscTodoRePushAbilityRspBO fscTodoRePushAbilityRspBO  = new FscTodoRePushAbilityRspBO();
        fscTodoRePushAbilityRspBO.setRespCode("0000");
        fscTodoRePushAbilityRspBO.setRespDesc("处理成功");
        return fscTodoRePushAbilityRspBO;
    }

}
