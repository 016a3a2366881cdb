/*
 * Exposes a POST endpoint, marked with FscDuplicateCommitLimit, that passes a batch sync of
 * returned temporary invoice documents to the business service. The business service's reply is
 * returned only when its code is "0000". Any other code is raised as a ZTBusinessException
 * carrying the reply's description, so a failure never reaches the caller as a response object.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.finance.FscRefundInvoiceTempSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscRefundInvoiceTempSyncRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscRefundInvoiceTempSyncBusiService;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 接口 [处理回退暂存单数据同步]服务实现类
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscRefundInvoiceTempSyncAbilityService")
public class FscRefundInvoiceTempSyncAbilityServiceImpl implements FscRefundInvoiceTempSyncAbilityService {

    @Autowired
    private FscRefundInvoiceTempSyncBusiService fscRefundInvoiceTempSyncBusiService;

    @FscDuplicateCommitLimit
    @PostMapping("dealRefundInvoiceTempSyncBatch")
    @Override
    public FscRefundInvoiceTempSyncRspBO dealRefundInvoiceTempSyncBatch(@RequestBody FscRefundInvoiceTempSyncReqBO reqBO) {
        FscRefundInvoiceTempSyncRspBO rspBO= fscRefundInvoiceTempSyncBusiService.dealRefundInvoiceTempSyncBatch(reqBO);
        // equals is called on the code itself, so a null reply or a null respCode throws a
        // NullPointerException instead of the business exception.
        if (!rspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
