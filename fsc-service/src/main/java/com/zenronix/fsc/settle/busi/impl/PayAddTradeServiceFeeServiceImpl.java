/*
 * Records a new trade-service-fee pay order and returns an empty response. addTradeServiceFee
 * calls queryRspOrSaveLog first and returns any non-null result unchanged. Otherwise it runs
 * addTradeServiceFee2, which rejects the first null required field, builds an InquiryPayOrder and
 * inserts it through InquiryPayOrderMapper. Either the response or the exception is then passed to
 * updateLog, and a failure is rethrown as code "18000". fillRspBO turns a JSON string into a
 * response with its code and description.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.base.PayBaseService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayAddTradeServiceFeeService;
import com.zenronix.fsc.settle.busi.api.bo.PayAddTradeServiceFeeReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.enums.InquiryApprovalStatus;
import com.zenronix.fsc.settle.enums.InquiryMailStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPayFlag;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步缴费单功能(新增交易服务费缴费单功能)-PayAddTradeServiceFeeServiceImpl类
 */
@Service
public class PayAddTradeServiceFeeServiceImpl extends PayBaseService<FscBaseRspBo> implements PayAddTradeServiceFeeService {

    private static final Logger logger = LoggerFactory.getLogger(PayAddTradeServiceFeeServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    public FscBaseRspBo addTradeServiceFee(PayAddTradeServiceFeeReqBO reqBO) {
        // A non-null result here ends the call before validation, so no second row is inserted for
        // it.
        FscBaseRspBo rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }

        // Validation failures raised inside addTradeServiceFee2 are also caught here, so their
        // "0001" code is replaced by "18000" while the message is kept.
        try {
            rspBO = addTradeServiceFee2(reqBO);
        }catch (Exception e){
            logger.error("失败",e);
            updateLog(reqBO,e);
            throw new BusinessException("18000",e.getMessage());
        }
        updateLog(reqBO,rspBO);
        return rspBO;
    }

    public FscBaseRspBo addTradeServiceFee2(PayAddTradeServiceFeeReqBO reqBO) {

        // Each check logs the same text it throws. Checks run in this order, so only the first
        // missing field is reported; mark, payFeeType and payFlag are optional.
        if (null == reqBO.getPayOrderNo()) {
            logger.error("缴费订单号[payOrderNo]为空");
            throw new BusinessException("0001", "缴费订单号[payOrderNo]为空");
        }
        if (null == reqBO.getInquiryNo()) {
            logger.error("询价单号[inquiryNo]为空");
            throw new BusinessException("0001", "询价单号[inquiryNo]为空");
        }
        if (null == reqBO.getOrderDate()) {
            logger.error("订单日期[orderDate]为空");
            throw new BusinessException("0001", "订单日期[orderDate]为空");
        }
        // The message names the field totalAmount, while the value read is getOrderTotalMoney.
        if (null == reqBO.getOrderTotalMoney()) {
            logger.error("订单总金额[totalAmount]为空");
            throw new BusinessException("0001", "订单总金额[totalAmount]为空");
        }
        if (null == reqBO.getPayMoney()) {
            logger.error("缴费金额[payMoney]为空");
            throw new BusinessException("0001", "缴费金额[payMoney]为空");
        }
        if (null == reqBO.getPayOrderName()) {
            logger.error("缴费订单名称[payOrderName]为空");
            throw new BusinessException("0001", "缴费订单名称[payOrderName]为空");
        }
        if (null == reqBO.getCompanyType()) {
            logger.error("缴费单位类型[companyType]为空");
            throw new BusinessException("0001", "缴费单位类型[companyType]为空");
        }
        if (null == reqBO.getOperUnitNo()) {
            logger.error("收款单位机构号[operUnitNo]为空");
            throw new BusinessException("0001", "收款单位机构号[operUnitNo]为空");
        }
        if (null == reqBO.getSupplierId()) {
            logger.error("缴费单位编号[supplierId]为空");
            throw new BusinessException("0001", "缴费单位编号[supplierId]为空");
        }
        if (null == reqBO.getOperator()) {
            logger.error("结算员[operator]为空");
            throw new BusinessException("0001", "结算员[operator]为空");
        }
        if (null == reqBO.getPlanUserId()) {
            logger.error("业务员[planUserId]为空");
            throw new BusinessException("0001", "业务员[planUserId]为空");
        }

        InquiryPayOrder payOrderInfo = new InquiryPayOrder();

        // Unlike the platform-use-fee flow, the inquiry number comes from its own required field
        // rather than from the pay order number.
        payOrderInfo.setInquiryNo(reqBO.getInquiryNo());
        payOrderInfo.setPayOrderNo(reqBO.getPayOrderNo());
        payOrderInfo.setOrderTime(reqBO.getOrderDate());
        payOrderInfo.setOrderTotalMoney(reqBO.getOrderTotalMoney());
        payOrderInfo.setPayOrderName(reqBO.getPayOrderName());
        payOrderInfo.setPayMoney(reqBO.getPayMoney());
        // companyType was checked for null above, so getCode cannot be called on null here.
        payOrderInfo.setCompanyType(reqBO.getCompanyType().getCode());
        payOrderInfo.setOperUnitNo(reqBO.getOperUnitNo());
        payOrderInfo.setSupplierId(reqBO.getSupplierId());
        payOrderInfo.setOperator(reqBO.getOperator());
        payOrderInfo.setPlanUserId(reqBO.getPlanUserId());

        // A caller-supplied fee type overrides the default. For example, a null payFeeType stores
        // TRADE_SERVICE_FEE's code, while a supplied value is stored unchanged without any check.
        if(null == reqBO.getPayFeeType()){
            payOrderInfo.setPayFeeType(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
        }else {
            payOrderInfo.setPayFeeType(reqBO.getPayFeeType());
        }
        // The pay flag follows the same rule: null becomes CONFIRMED's code, and any other value
        // is copied as given.
        if(reqBO.getPayFlag() == null){
            payOrderInfo.setPayFlag(InquiryPayFlag.CONFIRMED.getCode());
        }else {
            payOrderInfo.setPayFlag(reqBO.getPayFlag());
        }
        payOrderInfo.setMark(reqBO.getMark());
        // New orders always start unpaid, not mailed, not applied for and unsubmitted, whatever
        // the request contains.
        payOrderInfo.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
        payOrderInfo.setMailStatus(InquiryMailStatus.NOT_MAILING.getCode());
        payOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payOrderInfo.setApprovalStatus(InquiryApprovalStatus.UNSUBMITTED.getCode());

        inquiryPayOrderMapper.insert(payOrderInfo);

        return new FscBaseRspBo();
    }

    @Override
    protected FscBaseRspBo fillRspBO(String respPackage) {
        // Absent respCode or respDesc keys produce null fields instead of an error.
        FscBaseRspBo rspBO = new FscBaseRspBo();
        JSONObject jsonObject= JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode")?jsonObject.getString("respCode"):null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc")?jsonObject.getString("respDesc"):null);
        return rspBO;
    }
}
