/*
 * Handles cancellation of an order by turning its recorded payments into automatic draft refund
 * records. The order's should-pay rows are read first and grouped by payer, both to total what
 * each payer has paid and to keep one row per payer as a template. The order's prepayment
 * settlement rows are then walked, and each non-zero one becomes a refund BO built from its
 * payer's template plus supplier data from the sales order query. The collected list is handed to
 * the busi service, which does the persisting, and its response is mapped back to the ability
 * response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscShouldPayDealOrderCancelAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayDealOrderCancelAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayDealOrderCancelAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscShouldPayDealOrderCancelBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayDealOrderCancelBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 处理订单取消
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayDealOrderCancelAbilityService")
public class FscShouldPayDealOrderCancelAbilityServiceImpl implements FscShouldPayDealOrderCancelAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayDealOrderCancelBusiService fscShouldPayDealOrderCancelBusiService;

    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;

    /**
     * Payer id that marks the operating organisation outside matchmaking mode; a payer equal to it
     * gets user type 2 and no buyer fields.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Override
    @PostMapping("dealOrderCancel")
    public FscShouldPayDealOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscShouldPayDealOrderCancelAbilityReqBO reqBO) {
        // The order id is the only input every later query depends on, so a missing id fails
        // before any lookup.
        if(reqBO.getOrderId() == null ){
            throw new FscBusinessException("198888", "入参订单id[orderId]不能为空！");
        }
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();

        shouldPayPO.setOrderId(reqBO.getOrderId());
        List<FscShouldPayPO> list = fscShouldPayMapper.getList(shouldPayPO);

        // With no should-pay rows the method returns an empty response and the busi service is
        // never called.
        if (CollectionUtils.isEmpty(list)) {
            return new FscShouldPayDealOrderCancelAbilityRspBO();
        }
        List<FscPayShouldRefundBO> refundPOList = new ArrayList<>(list.size());

        Map<Long,BigDecimal> orderPaidMap = new HashMap<Long,BigDecimal>();
        Map<Long,FscShouldPayPO> shouldPayMap = new HashMap<Long,FscShouldPayPO>();
        // Builds two per-payer maps: paid amounts are summed, while shouldPayMap keeps the last
        // row seen for each payer, so for rows paid 100 then 50 by payer 5 the total is 150 and
        // the template is the second row.
        for (FscShouldPayPO po : list) {
            if(orderPaidMap.get(po.getPayerId()) == null){
                orderPaidMap.put(po.getPayerId(), po.getPaidAmount());
            }else{
                BigDecimal paidAmt = orderPaidMap.get(po.getPayerId());
                paidAmt = paidAmt.add(po.getPaidAmount());
                orderPaidMap.put(po.getPayerId(), paidAmt);
            }
            shouldPayMap.put(po.getPayerId(), po);
        }

        //查询结算单 用预付款查询
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderId(reqBO.getOrderId());
        List<FscOrderPO> orderPOList = fscOrderMapper.getPrePayInfo(fscOrderPO);
        if(!CollectionUtils.isEmpty(orderPOList)){
            for (FscOrderPO po : orderPOList) {
                // Settlement rows with nothing paid produce no refund.
                if(po.getPaidAmount().compareTo(BigDecimal.ZERO) == 0){
                    continue;
                }
                FscPayShouldRefundBO po1 = new FscPayShouldRefundBO();
                // Every non-zero settlement row must match a should-pay row by payer id, otherwise
                // the whole cancellation aborts.
                shouldPayPO = shouldPayMap.get(po.getPayerId());
                if(shouldPayPO == null ){
                    throw new FscBusinessException("198888", "未获取到应付单信息！");
                }
                // The template row's matching properties are copied first, so every field set
                // below overrides the copied value.
                BeanUtils.copyProperties(shouldPayPO, po1);
                po1.setRefundShouldPayById(reqBO.getOrderId());
                po1.setPayingAmount(BigDecimal.ZERO);
                po1.setPaidAmount(BigDecimal.ZERO);
                // The total is the payer's sum across all should-pay rows, whereas the refund
                // amount set further down is only this settlement row's paid amount.
                po1.setTotalPaidAmount(orderPaidMap.get(shouldPayPO.getPayerId()));
                po1.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
                po1.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
                // User type: matchmaking mode always refunds to the user with buyer details;
                // otherwise the operating organisation as payer gets type 2 without buyer details,
                // and any other payer gets type 1 with them.
                if (shouldPayPO.getTradeMode().equals(FscConstants.FscTradeMode.MATCHMAKING_MODE)) {
                    //撮合交易：1-用户退款,2-运营退款
                    po1.setUserType(1);
                    po1.setBuynerNo(shouldPayPO.getBuyerNo());
                    po1.setBuynerName(shouldPayPO.getBuyerName());
                } else {
                    if (shouldPayPO.getPayerId().equals(operationOrgId)) {
                        po1.setUserType(2);
                    } else {
                        po1.setUserType(1);
                        po1.setBuynerNo(shouldPayPO.getBuyerNo());
                        po1.setBuynerName(shouldPayPO.getBuyerName());
                    }
                }
                po1.setRefundType(FscConstants.RefundType.INSPECTION);
                po1.setOperatorId(shouldPayPO.getOperatorId());
                po1.setOperatorName(shouldPayPO.getOperatorName());
                // The operation number is parsed as a Long only when present; Long.valueOf throws
                // NumberFormatException for non-numeric text.
                if(!StringUtils.isEmpty(shouldPayPO.getOperationNo())) {
                    po1.setOperatorDeptId(Long.valueOf(shouldPayPO.getOperationNo()));
                }
                po1.setOperatorDeptName(shouldPayPO.getOperationName());
                po1.setRefundAmount(po.getPaidAmount());
                po1.setCreateTime(new Date());
                po1.setCreateUserId(reqBO.getUserId());
                po1.setCreateUserName(reqBO.getName());
                po1.setCreateOrgId(reqBO.getOrgId());
                po1.setCreateOrgName(reqBO.getOrgName());
                po1.setRefundShouldPayNo(shouldPayPO.getObjectNo());
                po1.setOrderCode(shouldPayPO.getObjectNo());

                po1.setPayOrderId(po.getFscOrderId());
                po1.setPayOrderNo(po.getOrderNo());
                po1.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
                // A null settle platform is stored as 0 for the push flag.
                po1.setIsPushUnify(po.getSettlePlatform());
                if(po1.getIsPushUnify() == null){
                    po1.setIsPushUnify(0);
                }

                // The same sales-order query is repeated for each settlement row; any response
                // code other than "0000", or an empty result, aborts the cancellation.
                PebExtSalesSingleDetailsListQueryReqBO salesSingleReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
                salesSingleReqBO.setOrderId(reqBO.getOrderId());
                salesSingleReqBO.setTabId(30001);
                PebExtSalesSingleDetailsListQueryRspBO salesSingleRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(salesSingleReqBO);
                if(!salesSingleRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException("198888", "查询订单信息失败："+salesSingleRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(salesSingleRspBO.getRows())){
                    throw new FscBusinessException("198888", "查询订单信息为空！");
                }
                // Supplier data is taken from the first returned row only, and its supplier number
                // must parse as a Long.
                po1.setSupplierId(Long.valueOf(salesSingleRspBO.getRows().get(0).getSupNo()));
                po1.setSupplierName(salesSingleRspBO.getRows().get(0).getSupName());

                refundPOList.add(po1);
            }
        }
        // 生成退款单
        FscShouldPayDealOrderCancelBusiReqBO busiReq = new FscShouldPayDealOrderCancelBusiReqBO();
        busiReq.setOrderId(reqBO.getOrderId());
        busiReq.setRefundBOList(refundPOList);
        FscShouldPayDealOrderCancelBusiRspBO busiRsp = fscShouldPayDealOrderCancelBusiService.dealOrderCancel(busiReq);

        // The busi response is converted through a JSON round trip, so only fields whose names
        // match the ability response are carried over.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRsp), FscShouldPayDealOrderCancelAbilityRspBO.class);
    }
}
