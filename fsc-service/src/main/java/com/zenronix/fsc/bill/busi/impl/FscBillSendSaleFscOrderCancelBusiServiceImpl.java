/*
 * Cancels invoicing for a sale-side settlement order by reversing the write-off amounts kept in a
 * temp table for that order, then moving the order's status. sendSaleFscOrderCancel reads the temp
 * rows and splits them by busiType into settlement order, should-pay, prepayment item and charge
 * groups. It hands each group's added amount back to its source record through the matching
 * mapper. It then deletes the temp rows and calls orderStateFlow, which asks the status-flow atom
 * service for the transition and throws if that fails. When no temp rows exist, only the status
 * flow runs.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscWriteOffAmountBusiTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 关联销售侧fsc订单取消
 */
@Service
public class FscBillSendSaleFscOrderCancelBusiServiceImpl implements FscBillSendSaleFscOrderCancelBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Sent as the busiName of every status-flow request built in orderStateFlow.
     */
    private static final String BUSI_NAME = "取消开票";
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Override
    public FscBillSendSaleFscOrderCancelBusiRspBO sendSaleFscOrderCancel(FscBillSendSaleFscOrderCancelBusiReqBO reqBO) {
        FscBillSendSaleFscOrderCancelBusiRspBO rspBO=new FscBillSendSaleFscOrderCancelBusiRspBO();
        // The code is set once and never changed, so any failure reaches the caller as an
        // exception rather than through this response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //查询核销情况
        List<FscOrderPO> tempList =fscOrderMapper.getListOrderWriteOffWriteTemp(reqBO.getOrderId());
        // With no temp rows there is nothing to reverse, but the order must still leave its
        // current status, so the flow runs before the early return.
        if (CollectionUtils.isEmpty(tempList)){
            orderStateFlow(reqBO);
            return rspBO;
        }
        // Each of the four filters keeps one busiType code. A row whose code matches none of them
        // is never reversed, but it is still removed by the delete after the loops.
        List<FscOrderPO> orderList = tempList.stream().filter(temp -> {
                    // 过滤出busiType为ORDER的对象
                    return FscWriteOffAmountBusiTypeEnum.ORDER.getCode().equals(temp.getBusiType());
                })
                .collect(Collectors.toList());
        log.debug("结算单核销数据："+JSONObject.toJSONString(orderList));
        //回写结算单核销
        if (!CollectionUtils.isEmpty(orderList)){
            for (FscOrderPO f :orderList) {
                // The row's own total drops by what this write-off added, for example 500 minus
                // 200 leaves 300. updateById then saves the whole PO, so a null total or null
                // added amount would throw here before any save.
                f.setWriteOffAmount(f.getWriteOffAmount().subtract(f.getWriteOffAmountAdd()));
                fscOrderMapper.updateById(f);
            }
        }
        //回写应付单核销
        List<FscOrderPO> shouldList = tempList.stream().filter(temp -> {
                    // 过滤出busiType为SHOULD的对象
                    return FscWriteOffAmountBusiTypeEnum.SHOULD.getCode().equals(temp.getBusiType());
                })
                .collect(Collectors.toList());
        log.debug("应付单核销数据："+JSONObject.toJSONString(shouldList));
        if (!CollectionUtils.isEmpty(shouldList)){
            for (FscOrderPO f :shouldList) {
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                // busiId in a SHOULD row is the should-pay id. The PO carries only that id and the
                // added amount, and updateWriteOffAmountReturn applies them.
                fscShouldPayPO.setShouldPayId(f.getBusiId());
                fscShouldPayPO.setWriteOffAmount(f.getWriteOffAmountAdd());
                fscShouldPayMapper.updateWriteOffAmountReturn(fscShouldPayPO);
            }
        }
        //回写预付款核销
        List<FscOrderPO> itemList = tempList.stream().filter(temp -> {
                    // 过滤出busiType为ITEM的对象
                    return FscWriteOffAmountBusiTypeEnum.ITEM.getCode().equals(temp.getBusiType());
                })
                .collect(Collectors.toList());
        log.debug("预付款核销数据："+JSONObject.toJSONString(itemList));
        if (!CollectionUtils.isEmpty(itemList)){
            for (FscOrderPO f :itemList) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                // For ITEM rows, busiId is the prepayment item id, and only the id and the added
                // amount are passed on.
                fscOrderItemPO.setId(f.getBusiId());
                fscOrderItemPO.setWriteOffAmount(f.getWriteOffAmountAdd());
                fscOrderItemMapper.updateWriteOffAmountReturn(fscOrderItemPO);
            }
        }
        //回写充值单核销
        List<FscOrderPO> chargeList = tempList.stream().filter(temp -> {
                    // 过滤出busiType为CHARGE的对象
                    return FscWriteOffAmountBusiTypeEnum.CHARGE.getCode().equals(temp.getBusiType());
                })
                .collect(Collectors.toList());
        log.debug("充值核销数据："+JSONObject.toJSONString(chargeList));
        if (!CollectionUtils.isEmpty(chargeList)){
            for (FscOrderPO f :chargeList) {
                FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
                // For CHARGE rows, busiId is the account charge id, handled the same way as the
                // two groups above.
                fscAccountChargePO.setChargeId(f.getBusiId());
                fscAccountChargePO.setWriteOffAmount(f.getWriteOffAmountAdd());
                fscAccountChargeMapper.updateWriteOffAmountReturn(fscAccountChargePO);
            }
        }

        //清理暂存表数据
        fscOrderMapper.deleteOrderWriteOffWriteTemp(reqBO.getOrderId());
        //更新订单状态
        orderStateFlow(reqBO);
        return rspBO;
    }

    /**
     * Takes the order id and the caller's curStatus from reqBO and sends them to dealStatusFlow,
     * marked with auditFlag3.
     */
    void orderStateFlow(FscBillSendSaleFscOrderCancelBusiReqBO reqBO){
        //开票失败
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("auditFlag", FscConstants.BilledParam.auditFlag3);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" becomes FscBusinessException 193011, carrying the
        // flow service's description. This aborts the cancel after the reversals have already been
        // issued.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

}
