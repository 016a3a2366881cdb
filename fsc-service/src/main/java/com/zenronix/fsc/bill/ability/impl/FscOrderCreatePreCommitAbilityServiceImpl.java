/*
 * Accepts a settlement pre-order. The request is checked, copied into a business request and
 * pre-committed. On success, a copy of the request tagged with the returned preId goes to the
 * asynchronous comb service. That step needs the preId, so it runs only after the business call
 * returns 0000, and the caller receives an empty response object.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscOrderCreatePreCommitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreatePreCommitAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreatePreCommitAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscOrderCreatePreCommitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceRspBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateAsynSendMqCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预下单接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderCreatePreCommitAbilityService")
public class FscOrderCreatePreCommitAbilityServiceImpl implements FscOrderCreatePreCommitAbilityService {

    @Autowired
    private FscOrderCreatePreCommitBusiService fscOrderCreatePreCommitBusiService;

    @Autowired
    private FscOrderCreateAsynSendMqCombService fscOrderCreateAsynSendMqCombService;

    @PostMapping("dealOrderCreatePreCommit")
    @Override
    public FscOrderCreatePreCommitAbilityServiceRspBO dealOrderCreatePreCommit(@RequestBody FscOrderCreatePreCommitAbilityServiceReqBO reqBO){
        //校验
        val(reqBO);
        FscOrderCreatePreCommitAbilityServiceRspBO rspBO = new FscOrderCreatePreCommitAbilityServiceRspBO();

        //业务出入参转换
        FscOrderCreatePreCommitBusiServiceReqBO fscOrderCreatePreCommitBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderCreatePreCommitBusiServiceReqBO.class);

        //业务调用
        FscOrderCreatePreCommitBusiServiceRspBO fscOrderCreatePreCommitBusiServiceRspBO = fscOrderCreatePreCommitBusiService.dealOrderCreatePreCommit(fscOrderCreatePreCommitBusiServiceReqBO);
        // A non-0000 code stops the request with 195004 and the business description, so no
        // message is sent for a failed pre-commit.
        if(!"0000".equals(fscOrderCreatePreCommitBusiServiceRspBO.getRespCode())){
            throw new FscBusinessException("195004", fscOrderCreatePreCommitBusiServiceRspBO.getRespDesc());
        }

        //发送mq
        sendMq(fscOrderCreatePreCommitBusiServiceRspBO.getPreId(),reqBO);

        // No fields of the response are set here; success shows only as a return without an
        // exception.
        return rspBO;
    }

    /**
     * Request, orderSource, splitOrderList and invoiceInfo are required. An empty source string or
     * an empty order list fails the same way as null, all with code 191000.
     */
    private void val(FscOrderCreatePreCommitAbilityServiceReqBO reqBO) {
        if(reqBO == null){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(StringUtils.isEmpty(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", "入参订单来源为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getSplitOrderList())){
            throw new FscBusinessException("191000", "入参订单信息为空");
        }
        if(reqBO.getInvoiceInfo() == null){
            throw new FscBusinessException("191000", "入参发票信息为空");
        }
    }
    private void sendMq(Long preId, FscOrderCreatePreCommitAbilityServiceReqBO reqBO) {
        // Built from the original request rather than the business request, with preId added on
        // top.
        FscOrderCreateAsynSendMqCombServiceReqBO fscOrderCreateAsynSendMqCombServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderCreateAsynSendMqCombServiceReqBO.class);
        fscOrderCreateAsynSendMqCombServiceReqBO.setPreId(preId);
        fscOrderCreateAsynSendMqCombService.dealAsynSettle(fscOrderCreateAsynSendMqCombServiceReqBO);
    }
}
