/*
 * Handles a settlement pre-commit request posted over HTTP. The request is validated, copied by a
 * JSON round-trip into the business-layer request, and passed to the business service. Any
 * response code other than "0000" is thrown as code "195004" with the business description. Only
 * after a successful commit does `sendMq` hand the returned pre-commit id, with a copy of the
 * original request, to the asynchronous message service, so a failed commit never produces a
 * message.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderCreatePreCommitAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreatePreCommitAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderCreatePreCommitAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscOrderCreatePreCommitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderCreatePreCommitBusiServiceRspBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateAsynSendMqCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateAsynSendMqCombServiceReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocCountPayItemService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscOrderCreatePreCommitAbilityService")
public class FscOrderCreatePreCommitAbilityServiceImpl implements FscOrderCreatePreCommitAbilityService {
    @Autowired
    private FscOrderCreatePreCommitBusiService fscOrderCreatePreCommitBusiService;
    //异步处理mq
    @Autowired
    private FscOrderCreateAsynSendMqCombService fscOrderCreateAsynSendMqCombService;

    /**
     * Upper bound on the related-order list size when the settlement source flag is "1"; it is
     * read from FSC_SETTLE_NUM and defaults to 600 when the property is unset.
     */
    @Value("${FSC_SETTLE_NUM:600}")
    private int settleNum;

    @Autowired
    private BkFscUocCountPayItemService bkFscUocCountPayItemService;

    /**
     * 结算预提交，成功后异步发送消息
     */
    @PostMapping(value = "dealOrderCreatePreCommit")
    @Override
    public FscOrderCreatePreCommitAbilityServiceRspBO dealOrderCreatePreCommit(@RequestBody FscOrderCreatePreCommitAbilityServiceReqBO reqBO) {
        //入参校验
        val(reqBO);
        FscOrderCreatePreCommitAbilityServiceRspBO rspBO = new FscOrderCreatePreCommitAbilityServiceRspBO();
        // The JSON round-trip copies each same-named field into the business request; fields the
        // target type lacks are dropped.
        FscOrderCreatePreCommitBusiServiceReqBO fscOrderCreatePreCommitBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderCreatePreCommitBusiServiceReqBO.class);
        FscOrderCreatePreCommitBusiServiceRspBO fscOrderCreatePreCommitBusiServiceRspBO = fscOrderCreatePreCommitBusiService.dealOrderCreatePreCommit(fscOrderCreatePreCommitBusiServiceReqBO);
        // The exception is thrown before `sendMq`, so no message is sent for a rejected
        // pre-commit.
        if (!"0000".equals(fscOrderCreatePreCommitBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException("195004", fscOrderCreatePreCommitBusiServiceRspBO.getRespDesc());
        }
        sendMq(fscOrderCreatePreCommitBusiServiceRspBO.getPreId(), reqBO);
        // This response is freshly built and has no fields set here; the pre-commit id only
        // travels on to the message step.
        return rspBO;
    }

    /**
     * 入参字段校验
     */
    private void val(FscOrderCreatePreCommitAbilityServiceReqBO reqBO) {
        // The null check has to come first because every later check calls getters on the request.
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (StringUtils.isEmpty(reqBO.getSettleFromFlag())) {
            throw new FscBusinessException("191000", "入参发起结算来源为空");
        }
        if (null == reqBO.getOrgType()) {
            throw new FscBusinessException("191000", "入参结算方标识为空");
        }
        // The size cap applies only when the flag equals "1". For example, with settleNum 600 a
        // list of 601 entries is rejected and a list of 600 passes.
        if ("1".equals(reqBO.getSettleFromFlag())) {
            if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
                throw new FscBusinessException("191000", "入参订单信息为空");
            }
            //判断传入的数据量是否超过上限
            if (reqBO.getRelOrderList().size() > settleNum) {
                throw new FscBusinessException("191000", "结算数量过大，建议勾选数据不超过600条");
            }
        }
        if (reqBO.getReceiveInfo() == null) {
            throw new FscBusinessException("191000", "入参收票人信息为空");
        }
        // For every flag the order list must still be non-empty; only flag "1" also gets the size
        // cap.
        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            throw new FscBusinessException("191000", "入参结算订单集合为空");
        }
    }

    /**
     * 调用异步服务
     */
    private void sendMq(Long preId, FscOrderCreatePreCommitAbilityServiceReqBO reqBO) {
        // The message request is copied from the original ability request, not from the business
        // request, and then gets the id returned by the commit.
        FscOrderCreateAsynSendMqCombServiceReqBO fscOrderCreateAsynSendMqCombServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderCreateAsynSendMqCombServiceReqBO.class);
        fscOrderCreateAsynSendMqCombServiceReqBO.setPreId(preId);
        fscOrderCreateAsynSendMqCombService.dealAsynSettle(fscOrderCreateAsynSendMqCombServiceReqBO);
    }
}
