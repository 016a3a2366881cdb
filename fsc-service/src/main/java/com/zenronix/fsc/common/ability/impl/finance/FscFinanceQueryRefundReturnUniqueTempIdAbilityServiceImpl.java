/*
 * Serves a POST endpoint that hands out a temporary id. Each call builds a fresh response, fills
 * tempId from the shared Sequence instance and reports success. Nothing is stored or looked up, so
 * the value exists only in what the caller keeps.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnUniqueTempIdAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款退回审批待办地址所用的唯一临时ID：每次调用取一个新的全局唯一序列号。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnUniqueTempIdAbilityService")
public class FscFinanceQueryRefundReturnUniqueTempIdAbilityServiceImpl implements FscFinanceQueryRefundReturnUniqueTempIdAbilityService {

    @PostMapping("qryRefundReturnUniqueTempID")
    @Override
    public FscFinanceQueryRefundReturnUniqueTempIdRspBO qryRefundReturnUniqueTempID(@RequestBody FscFinanceQueryRefundReturnUniqueTempIdReqBO reqBO) {
        FscFinanceQueryRefundReturnUniqueTempIdRspBO rspBO = new FscFinanceQueryRefundReturnUniqueTempIdRspBO();
        // A new value is drawn on every call. If nextId throws, the exception propagates and no
        // success code is returned.
        rspBO.setTempId(Sequence.getInstance().nextId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
