/*
 * Confirms a single settlement order and then asks the order sync service to refresh it in search.
 * dealOrderConfirm first requires an orderId, then loads that order and accepts it only in the
 * TO_BE_INVOICED state. It copies the request into the business request through JSON and calls the
 * business service. The sync message is sent only after the business service returns "0000"; a
 * rejection throws before sendMq runs.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.comb.api.FscPayShouldPayCreateTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单确认能力类
 */
@RestController
@RequestMapping(value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService"})
public class FscComOrderConfirmAbilityServiceImpl implements FscComOrderConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderConfirmAbilityServiceImpl.class);

    @Autowired
    private FscComOrderConfirmBusiService fscComOrderConfirmBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscPayShouldPayCreateTodoAbilityService fscPayShouldPayCreateTodoAbilityService;

    @Override
    @PostMapping("dealOrderConfirm")
    public FscComOrderConfirmAbilityRspBO dealOrderConfirm(@RequestBody FscComOrderConfirmAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        //校验结算单状态
        if (!FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrder.getOrderState())){
            throw new FscBusinessException("191126", "当前结算单状态不能确认");
        }
        // WriteMapNullValue writes null fields into the JSON explicitly, so fields that are null
        // in the request are also set to null in the business request when it is parsed.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscComOrderConfirmBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderConfirmBusiReqBO.class);
        //业务层
        FscComOrderConfirmBusiRspBO busiRspBO = fscComOrderConfirmBusiService.dealOrderConfirm(busiReqBO);
        // Any code other than "0000" is turned into a business exception that carries the
        // service's own description.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191126", busiRspBO.getRespDesc());
        }

        sendMq(reqBO);
        return new FscComOrderConfirmAbilityRspBO();
    }

    /**
     * 入参校验
     */
    private void val(FscComOrderConfirmAbilityReqBO reqBO){
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
    }
    /**
     * 处理es
     *
     * @param reqBO
     */
    private void sendMq(FscComOrderConfirmAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
