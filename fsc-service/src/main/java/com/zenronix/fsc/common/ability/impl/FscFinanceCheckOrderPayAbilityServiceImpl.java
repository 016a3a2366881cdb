/*
 * Answers whether an order has any prepayment record by counting matching rows through the
 * should-pay mapper. A missing order id is rejected before any query runs. The response carries a
 * pay flag plus a fixed success code and description, so the caller tells prepaid from not prepaid
 * by the flag, not by the code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.finance.FscFinanceCheckOrderPayAbilityService;
import com.zenronix.fsc.common.ability.bo.FscFinanceCheckOrderPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceCheckOrderPayAbilityRspBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCheckOrderPayAbilityService")
public class FscFinanceCheckOrderPayAbilityServiceImpl implements FscFinanceCheckOrderPayAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    //查询订单预付标识
    @PostMapping("checkOrderPay")
    public FscFinanceCheckOrderPayAbilityRspBO checkOrderPay(@RequestBody FscFinanceCheckOrderPayAbilityReqBO reqBO) {
        // The order id is the only input the query uses, so a missing one stops the call with
        // error code 190000 instead of querying with null.
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("190000", "入参订单id[orderId]不能为空!");
        }
        FscFinanceCheckOrderPayAbilityRspBO rspBO = new FscFinanceCheckOrderPayAbilityRspBO();
        //统计订单预付记录数,大于0则标记为预付
        int count = fscShouldPayMapper.checkOrderPrePay(reqBO.getOrderId());
        // For example, a count of 3 sets the flag to true, while a count of 0 leaves the flag at
        // whatever the new response object starts with.
        if (count > 0) {
            rspBO.setPayFlag(true);
        }

        // This point is reached whether or not a record was found, so the success code means only
        // that the query ran.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
