/*
 * Exposes after-sales refund handling as a Spring REST endpoint. It takes the JSON request body
 * posted to dealFinanceRefundPay under the class's mapped path and passes it unchanged to the
 * business service, returning that service's response.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.zenronix.fsc.bill.ability.api.finance.FscFinanceOrderRefundPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceOrderRefundPayBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 售后结束后,退款交易处理
 **/
@RestController
@RequestMapping(
        path = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceOrderRefundPayAbilityService"}
)
public class FscFinanceOrderRefundPayAbilityServiceImpl implements FscFinanceOrderRefundPayAbilityService {

    @Autowired
    private FscFinanceOrderRefundPayBusiService fscFinanceOrderRefundPayBusiService;

    @Override
    @PostMapping(value = "dealFinanceRefundPay")
    public FscFinanceOrderRefundPayRspBO dealFinanceRefundPay(@RequestBody FscFinanceOrderRefundPayReqBO reqBO) {
        // No checks or mapping happen here, so any FscBusinessException raised by the business
        // layer propagates straight out of this controller method.
        return fscFinanceOrderRefundPayBusiService.dealFinanceRefundPay(reqBO);
    }
}
