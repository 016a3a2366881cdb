/*
 * Exposes a POST endpoint that confirms, one at a time through the common order confirm service,
 * each order id returned by the mapper's break-confirm query, and then reports success.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService")
public class FscServiceFeeBreakComfirmTimetaskServiceImpl implements FscServiceFeeBreakComfirmTimetaskService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderConfirmAbilityService fscComOrderConfirmAbilityService;

    /**
     * The request body is not read; which orders qualify is decided entirely by the mapper query.
     */
    @PostMapping("dealServiceFeeBreakComfirm")
    @Override
    public FscServiceFeeBreakComfirmTimetaskRspBO dealServiceFeeBreakComfirm(@RequestBody FscServiceFeeBreakComfirmTimetaskReqBO reqBO) {

        // 查询服务费超期未确认的单据
        List<Long> fscOrderIds= fscOrderMapper.qryServiceFeeBreakComfirm();
        // A null or empty id list skips confirmation, and the response still reports success.
        if(!CollectionUtils.isEmpty(fscOrderIds)){
            fscOrderIds.forEach(fscOrderId->{
                // 确认单据
                FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO = new FscComOrderConfirmAbilityReqBO();
                fscComOrderConfirmAbilityReqBO.setOrderId(fscOrderId);
                // Each confirm call's response is discarded, so a rejected confirmation does not
                // change the reported result. An exception thrown for one id stops the remaining
                // ids and propagates out instead of producing the success response.
                fscComOrderConfirmAbilityService.dealOrderConfirm(fscComOrderConfirmAbilityReqBO);
            });
        }

        FscServiceFeeBreakComfirmTimetaskRspBO rspBO = new FscServiceFeeBreakComfirmTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
