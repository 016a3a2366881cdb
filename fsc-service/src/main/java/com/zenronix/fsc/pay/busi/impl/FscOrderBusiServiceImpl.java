/*
 * Builds a statement for one settlement order, checks that its total matches the sum of its item
 * amounts, and pushes it to the cost system by HTTP POST only when that check passes. The order
 * header and the item cost list are read first; a missing item list, a total mismatch or any
 * exception marks the cost log as an error and sets response code "1". Whatever the outcome, one
 * cost-log row holding the request and response JSON is inserted before returning.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCostLogMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscOrderBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscOrderItemBusiBO;
import com.zenronix.fsc.po.FscCostLogPO;
import com.zenronix.fsc.po.FscCostOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.LdHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 对账单处理API入口实现类
 */

@Service
public class FscOrderBusiServiceImpl implements FscOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderBusiServiceImpl.class);

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscCostLogMapper fscCostLogMapper;

    @Value("${ESB_ACCESS_IP}")
    private String ESB_ACCESS_IP;

    /**
     * Endpoint that doPost targets when pushing a statement to the cost system.
     */
    @Value("${PUSH_COST_FSC_ORDER}")
    private String PUSH_COST_FSC_ORDER;

    @Autowired
    private LdHttpUtils ldHttpUtils;

    @Override
    public FscOrderBusiRspBO getFscOrder(FscOrderBusiReqBO reqBO) {
        FscOrderBusiRspBO rspBO = new FscOrderBusiRspBO();
        // The cost log is created before the try block so that even failures inside it are
        // recorded.
        FscCostLogPO fscCostLogPO = new FscCostLogPO();
        fscCostLogPO.setMethod(getClass().toString());
        // This call sits outside the try block: a null order id throws out of the method and no
        // log row is written.
        fscCostLogPO.setObjId(reqBO.getFscOrderId().toString());
        fscCostLogPO.setObjType(FscConstants.CostObjType.FSC_ORDER_ID);
        try {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // A null result makes the next line throw; the catch below turns that into response
            // code "1".
            FscOrderPO orderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
            rspBO.setFscOrderId(reqBO.getFscOrderId());
            rspBO.setFscOrderNo(orderPO.getOrderNo());
            rspBO.setRelationNo(orderPO.getContractNo());
            rspBO.setTotalPay(orderPO.getTotalCharge());
            FscCostOrderItemPO fscCostOrderItemPO = new FscCostOrderItemPO();
            fscCostOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscCostOrderItemPO> costList = fscOrderItemMapper.getCostList(fscCostOrderItemPO);
            if (!CollectionUtils.isEmpty(costList)) {
                BigDecimal totalPay = BigDecimal.ZERO;
                List<FscOrderItemBusiBO> fscOrderItem = new ArrayList<>();
                for (FscCostOrderItemPO costOrderItemPO : costList) {
                    FscOrderItemBusiBO fscOrderItemBusiBO = JSONObject.parseObject(JSONObject.toJSONString(costOrderItemPO), FscOrderItemBusiBO.class);
                    // Item amount is unit price times quantity, for example 12.50 × 4 = 50.00; a
                    // null in either operand throws and is caught.
                    fscOrderItemBusiBO.setReceivingReportAmount(fscOrderItemBusiBO.getSalePrice().multiply(fscOrderItemBusiBO.getOrderNum()));
                    totalPay = totalPay.add(fscOrderItemBusiBO.getSalePrice().multiply(fscOrderItemBusiBO.getOrderNum()));
                    fscOrderItem.add(fscOrderItemBusiBO);
                }
                // compareTo ignores scale, so 100.0 and 100.00 match. A header total of 100.00
                // with items 50.00 + 40.00 = 90.00 fails, and the items are left out of the
                // response.
                if (orderPO.getTotalCharge().compareTo(totalPay) != 0) {
                    fscCostLogPO.setIsError(FscConstants.CostIsError.YES);
                    rspBO.setRespCode("1");
                    rspBO.setRespDesc("对账总金额与明细之和不相等");
                } else {
                    // On success no response code is set here, so it keeps its default value.
                    fscCostLogPO.setIsError(FscConstants.CostIsError.NO);
                    rspBO.setFscOrderItem(fscOrderItem);
                }
            } else {
                fscCostLogPO.setIsError(FscConstants.CostIsError.YES);
                rspBO.setRespCode("1");
                rspBO.setRespDesc("未找到对应的对账单明细");
            }
        } catch (Exception e) {
            fscCostLogPO.setIsError(FscConstants.CostIsError.YES);
            rspBO.setRespCode("1");
            rspBO.setRespDesc("系统错误");
        }
        // Only a log flagged NO reaches the push; every failure path above sets YES.
        if (!FscConstants.CostIsError.YES.equals(fscCostLogPO.getIsError())) {
            rspBO.setUrl(reqBO.getUrl());

            String body = JSON.toJSONString(rspBO);
            log.debug("推送成本系统URL{}", reqBO.getUrl());
            log.debug("推送成本系统BODY{}", body);
            // The post goes to the configured endpoint, not to the request's URL, which is only
            // embedded in the body and logged. Any exception thrown here is not caught, so the log
            // row below is then not inserted.
            String post = ldHttpUtils.doPost(PUSH_COST_FSC_ORDER, body, null);
            // The raw reply from the cost system replaces the response description.
            rspBO.setRespDesc(post);
            log.error("调用成本系统接口日志入参：{}；出参：{}", body, post);
        }
        // The log stores the final response, including the reply text from the push.
        fscCostLogPO.setReq(JSONObject.toJSONString(reqBO));
        fscCostLogPO.setRsp(JSONObject.toJSONString(rspBO));
        fscCostLogPO.setCreateTime(new Date());
        fscCostLogMapper.insert(fscCostLogPO);
        return rspBO;
    }

}
