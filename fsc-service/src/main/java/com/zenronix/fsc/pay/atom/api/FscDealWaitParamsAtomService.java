package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.TodoWaitAbilityAtomRspBO;
import com.zenronix.fsc.pay.task.bo.TodoWaitAbilityAssembleReqBO;

/**
 * 功能描述：重组待办参数 (服务)
 *
 */
public interface FscDealWaitParamsAtomService {
    /**
     * 重组待办参数
     */
    TodoWaitAbilityAtomRspBO fscDealTodoAddWaitParams(TodoWaitAbilityAssembleReqBO reqBO);

}
