/*
 * Exposes temporary finance-pay synchronisation as a POST endpoint. The whole request goes to the
 * business sync service, and any non-success reply is converted into an exception.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempSyncAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayTempSyncBusiService;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 临时数据同步
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempSyncAbilityService")
public class FscFinancePayTempSyncAbilityServiceImpl implements FscFinancePayTempSyncAbilityService {

    @Autowired
    private FscFinancePayTempSyncBusiService fscFinancePayTempSyncBusiService;

    /**
     * The endpoint is named as a batch, yet the whole request goes in one call to
     * dealFinancePayTempSync; it also carries the FscDuplicateCommitLimit annotation.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealFinancePayTempSyncBatch")
    public FscFinancePayTempSyncRspBO dealFinancePayTempSyncBatch(@RequestBody FscFinancePayTempSyncReqBO reqBO) {
        FscFinancePayTempSyncRspBO rspBO = fscFinancePayTempSyncBusiService.dealFinancePayTempSync(reqBO);
        // A respCode other than 0000 becomes a ZTBusinessException carrying respDesc, so a failed
        // response object is never returned.
        if(!rspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
