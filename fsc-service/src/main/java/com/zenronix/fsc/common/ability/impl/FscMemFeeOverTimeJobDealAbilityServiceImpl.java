/*
 * Runs the timeout job for payment orders. It queries the orders the mapper returns for a cutoff
 * of DateUtil.getBeforeMinute(30L) and marks each one PAY_DISABLE, one update by id per order. Any
 * exception is logged and turned into response code 190000 rather than rethrown. Otherwise "0000"
 * is returned, including when no order matched.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscMemFeeOverTimeJobDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemFeeOverTimeJobDealReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeOverTimeJobDealRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员费支付超时定时任务ABILITY实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeOverTimeJobDealAbilityService")
public class FscMemFeeOverTimeJobDealAbilityServiceImpl implements FscMemFeeOverTimeJobDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMemFeeOverTimeJobDealAbilityServiceImpl.class);

    @Resource
    private FscOrderMapper fscOrderMapper;

    @Override
    @PostMapping("dealPayOverTime")
    public FscMemFeeOverTimeJobDealRspBO dealPayOverTime(@RequestBody FscMemFeeOverTimeJobDealReqBO reqBO) {
        FscMemFeeOverTimeJobDealRspBO fscMemFeeOverTimeJobDealRspBO = new FscMemFeeOverTimeJobDealRspBO();
        try {
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Only the upper creation-time bound is set. Which orders count as unpaid is decided
            // by the getNoPayList query.
            fscOrderPO.setCreateTimeEnd(DateUtil.getBeforeMinute(30L));
            List<FscOrderPO> orderPOList = fscOrderMapper.getNoPayList(fscOrderPO);
            if(!CollectionUtils.isEmpty(orderPOList)){
                orderPOList.forEach(e1->{
                    // Only the state changes on the loaded row. updateById writes the row back
                    // using its own id, one statement per order.
                    e1.setOrderState(FscConstants.FscPayOrderState.PAY_DISABLE);
                    fscOrderMapper.updateById(e1);
                });
            }
        }catch (Exception e){
            log.error("会员费支付超时任务处理异常",e);
            fscMemFeeOverTimeJobDealRspBO.setRespCode("190000");
            fscMemFeeOverTimeJobDealRspBO.setRespDesc("失败");
            return fscMemFeeOverTimeJobDealRspBO;
        }
        fscMemFeeOverTimeJobDealRspBO.setRespCode("0000");
        fscMemFeeOverTimeJobDealRspBO.setRespDesc("成功");
        return fscMemFeeOverTimeJobDealRspBO;
    }

}
