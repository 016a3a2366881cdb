/*
 * Starts payment of a settlement order that must be in the to-pay state. It records a new pay
 * order and its link to the settlement order, then asks the payment center to charge that amount
 * for the payee's merchant. Finally it records who paid and returns the payment center's URL.
 * createPayOrder must run before invokePayProOrder because the generated pay order id is sent as
 * the external order id. Failures reach the caller as FscBusinessException with code 194202.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscMemFeePayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscMemFeePayBillAtomRspBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.payment.pay.ability.PayProOrderAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceReqBo;
import com.zenronix.payment.pay.ability.bo.PayProOrderAbilityServiceRspBo;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscMemFeePayBillAtomServiceImpl implements FscMemFeePayBillAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscMemFeePayBillAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private PayProOrderAbilityService payProOrderAbilityService;

    //交易结果回调地址
    @Value("${fscPayNotifyUrl}")
    private String notifyUrl;
    //支付中心业务编码
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    //支付中心请求方式
    @Value("${pay.center.req.way:1}")
    private String reqWay;
    /**
     * Organisation whose merchant record is used when the request names no payee; injected from
     * OPERATION_ORG_ID, with a built-in default.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Override
    public FscMemFeePayBillAtomRspBO dealMemFeePayBill(FscMemFeePayBillAtomReqBO reqBO) {
        FscMemFeePayBillAtomRspBO fscMemFeePayBillAtomRspBO = new FscMemFeePayBillAtomRspBO();
        // A null state and any state other than TO_PAY are both rejected before anything is
        // written, so no pay order is created for an order that is not awaiting payment.
        if (Objects.isNull(reqBO.getOrderState()) || !FscConstants.FscPayOrderState.TO_PAY.equals(reqBO.getOrderState())) {
            throw new FscBusinessException("194202", reqBO.getFscOrderId() + "不是待支付状态！");
        }
        //创建支付单
        Long payOrderId = createPayOrder(reqBO);
        //调用支付平台统一支付
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = null;
        try {
            payProOrderAbilityServiceRspBo = invokePayProOrder(reqBO, payOrderId);
            // When the payment center returns business data, it is parsed as JSON into the
            // response object, replacing the empty one made above; with empty data the empty
            // object is kept and filled in below.
            if (!StringUtils.isEmpty(payProOrderAbilityServiceRspBo.getBusiRspData())) {
                fscMemFeePayBillAtomRspBO = JSONObject.parseObject(payProOrderAbilityServiceRspBo.getBusiRspData(), FscMemFeePayBillAtomRspBO.class);
            }
        } catch (FscBusinessException e) {
            // Business exceptions, such as a missing merchant or a rejected response code from
            // invokePayProOrder, are rethrown unchanged so their message reaches the caller; any
            // other exception is wrapped in a generic one.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("194202", "调用支付中心接口异常！");
        }
        // The payment URL comes from the response object itself, not from the parsed business
        // data.
        String url = payProOrderAbilityServiceRspBo.getUrl();

        // -------- 更新付款操作人 -------------
        FscOrderPO set = new FscOrderPO();
        // Only the pay operator name and id are filled in the set object, and the where object
        // matches by settlement order id alone.
        set.setPayOperName(reqBO.getName());
        set.setPayOperId(reqBO.getUserName());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
        //返回结果
        fscMemFeePayBillAtomRspBO.setRespCode("0000");
        fscMemFeePayBillAtomRspBO.setRespDesc("支付调用成功");
        fscMemFeePayBillAtomRspBO.setUrl(url);
        return fscMemFeePayBillAtomRspBO;
    }

    /**
     * @des 创建付款单
     * @param reqBO
     */
    private Long createPayOrder(FscMemFeePayBillAtomReqBO reqBO) {
        // This sequence id becomes both the pay order's key and the external order id sent to the
        // payment center.
        Long payOrderId = Sequence.getInstance().nextId();
        //插入支付单
        FscPayOrderPO po = new FscPayOrderPO();
        po.setPayOrderId(payOrderId);
        po.setPayAmount(reqBO.getTotalAmount());
        po.setCreateTime(new Date());
        // A new pay order starts in TO_PAY status and carries the request's total amount in yuan.
        po.setPayStatus(FscConstants.PayOrderPayStatus.TO_PAY);
        fscPayOrderMapper.insert(po);
        //插入结算订单和支付单中间表
        FscPayRelationPO relationPO = new FscPayRelationPO();
        // The relation row gets its own sequence id and links this settlement order to the new pay
        // order.
        relationPO.setId(Sequence.getInstance().nextId());
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        relationPO.setPayOrderId(payOrderId);
        fscPayRelationMapper.insert(relationPO);
        return payOrderId;
    }

    /**
     * 统一支付
     *
     * @param payOrderId
     * @param reqBO
     * @return
     */
    private PayProOrderAbilityServiceRspBo invokePayProOrder(FscMemFeePayBillAtomReqBO reqBO, Long payOrderId) {

        //查询收款方商户信息
        FscMerchantPO reqPO = new FscMerchantPO();
        // The payee id selects the merchant, and without one the configured operation organisation
        // is used; only records with exception and delete flags of 0 match.
        reqPO.setOrgId(Objects.isNull(reqBO.getPayeeId()) ? operationOrgId : reqBO.getPayeeId());
        reqPO.setExceptionFlag(0);
        reqPO.setDelFlag(0);
        FscMerchantPO rspPO = fscMerchantMapper.getModelBy(reqPO);

        // A missing merchant stops the flow before the payment center is called.
        if (null == rspPO) {
            throw new FscBusinessException("194202", "收款方商户信息不存在！");
        }

        //支付请求
        PayProOrderAbilityServiceReqBo payProOrderAbilityServiceReqBo = new PayProOrderAbilityServiceReqBo();
        payProOrderAbilityServiceReqBo.setBusiCode(payBusiCode);
        payProOrderAbilityServiceReqBo.setReqWay(reqWay);
        // Sending the pay order id as the external order id ties the payment center's record back
        // to this pay order.
        payProOrderAbilityServiceReqBo.setOutOrderId(payOrderId.toString());
        //支付中心商户信息ID
        payProOrderAbilityServiceReqBo.setMerchantId(rspPO.getPayMerchantId());
        //支付金额 统一转成分为单位
        payProOrderAbilityServiceReqBo.setTotalFee(MoneyUtils.yuanToFenToLong(reqBO.getTotalAmount()) + "");
        payProOrderAbilityServiceReqBo.setDetailName(reqBO.getDetailName());
        //回跳地址
        payProOrderAbilityServiceReqBo.setRedirectUrl(reqBO.getRedirectUrl());
        //异步请求地址 设置订单完成后的回调函数
        payProOrderAbilityServiceReqBo.setNotifyUrl(notifyUrl);
        payProOrderAbilityServiceReqBo.setCreateIpAddress(reqBO.getIp());
        payProOrderAbilityServiceReqBo.setCreateOperId(reqBO.getUserId().toString());
        payProOrderAbilityServiceReqBo.setCreateOperIdName(reqBO.getName());
        payProOrderAbilityServiceReqBo.setCreateIpAddress("127.0.0.1");


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payMethods", "171,170");
        // The business request data is a JSON object holding only the payMethods entry, sent as a
        // string.
        payProOrderAbilityServiceReqBo.setBusiReqData(jsonObject.toJSONString());

        log.debug("会员费调用支付中心付款入参：" + JSONObject.toJSONString(payProOrderAbilityServiceReqBo));
        PayProOrderAbilityServiceRspBo payProOrderAbilityServiceRspBo = payProOrderAbilityService.dealOrder(payProOrderAbilityServiceReqBo);
        // Any response code other than "0000" becomes a business exception carrying the payment
        // center's description, which dealMemFeePayBill rethrows unchanged.
        if (!"0000".equals(payProOrderAbilityServiceRspBo.getRspCode())) {
            throw new FscBusinessException("194202", payProOrderAbilityServiceRspBo.getRespDesc());
        }
        log.debug("会员费调用支付中心付款出参：" + JSONObject.toJSONString(payProOrderAbilityServiceRspBo));
        return payProOrderAbilityServiceRspBo;
    }
}
