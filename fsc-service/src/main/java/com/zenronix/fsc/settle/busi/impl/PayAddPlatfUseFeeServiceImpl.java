/*
 * Records a new platform-use-fee pay order and returns an empty response. addPlatfUseFee is the
 * entry point. It first calls queryRspOrSaveLog, and a non-null result is returned as is.
 * Otherwise it runs addPlatfUseFee2, which checks the required fields, builds an InquiryPayOrder
 * with fixed starting statuses and inserts it through InquiryPayOrderMapper. The outcome, either
 * the response or the exception, is then passed to updateLog. fillRspBO maps a JSON string onto a
 * response's code and description.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.base.PayBaseService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayAddPlatfUseFeeService;
import com.zenronix.fsc.settle.busi.api.bo.PayAddPlatfUseFeeReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.enums.InquiryApprovalStatus;
import com.zenronix.fsc.settle.enums.InquiryMailStatus;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步缴费单功能(新增平台使用费缴费单功能)-PayAddPlatfUseFeeServiceImpl类
 */
@Service
public class PayAddPlatfUseFeeServiceImpl extends PayBaseService<FscBaseRspBo> implements PayAddPlatfUseFeeService {

    private static final Logger logger = LoggerFactory.getLogger(PayAddPlatfUseFeeServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    public FscBaseRspBo addPlatfUseFee(PayAddPlatfUseFeeReqBO reqBO) {
        // This check runs before any validation or insert, so a non-null result returns without
        // writing a row.
        FscBaseRspBo rspBO = queryRspOrSaveLog(reqBO);
        if (rspBO != null) {
            return rspBO;
        }

        // Any exception, including the "0001" validation errors below, is logged, handed to
        // updateLog and rethrown as code "18000" with the original message, so callers never see
        // "0001" directly.
        try {
            rspBO = addPlatfUseFee2(reqBO);
        }catch (Exception e){
            logger.error("失败",e);
            updateLog(reqBO,e);
            throw new BusinessException("18000",e.getMessage());
        }
        // The success path passes the response to updateLog; the failure path passes the exception
        // instead.
        updateLog(reqBO,rspBO);
        return rspBO;
    }

    public FscBaseRspBo addPlatfUseFee2(PayAddPlatfUseFeeReqBO reqBO) {
        logger.debug("新增平台使用费缴费单功能Start......");

        // Checks run in this order and the first null field is the one reported; mark is not
        // checked and may be stored as null.
        if (null == reqBO.getPayOrderNo()) {
            throw new BusinessException("0001", "缴费订单号[payOrderNo]为空");
        }
        if (null == reqBO.getOrderDate()) {
            throw new BusinessException("0001", "订单日期[orderDate]为空");
        }
        if (null == reqBO.getMaterialsClass()) {
            throw new BusinessException("0001", "物资分类[materialsClass]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new BusinessException("0001", "缴费单位编号[supplierId]为空");
        }
        if (null == reqBO.getCompanyType()) {
            throw new BusinessException("0001", "缴费单位类型[companyType]为空");
        }
        if (null == reqBO.getPayMoney()) {
            throw new BusinessException("0001", "缴费金额[payMoney]为空");
        }
        if (null == reqBO.getOperUnitNo()) {
            throw new BusinessException("0001", "收款单位机构号[operUnitNo]为空");
        }
        InquiryPayOrder payOrderInfo = new InquiryPayOrder();
        payOrderInfo.setPayOrderNo(reqBO.getPayOrderNo());
        // This request carries no separate inquiry number, so the pay order number fills both
        // columns.
        payOrderInfo.setInquiryNo(reqBO.getPayOrderNo());
        payOrderInfo.setOrderTime(reqBO.getOrderDate());

        String materialsClass = reqBO.getMaterialsClass();
        // Values over 200 characters are cut to 196 and given "...", so a 250-character value is
        // stored as 199 characters; a value of exactly 200 is kept whole.
        if (materialsClass.length() > 200) {
            materialsClass = materialsClass.substring(0, 196) + "...";
        }
        payOrderInfo.setMaterialsClass(materialsClass);

        payOrderInfo.setCompanyType(reqBO.getCompanyType().getCode());
        payOrderInfo.setOperUnitNo(reqBO.getOperUnitNo());
        payOrderInfo.setPayMoney(reqBO.getPayMoney());
        payOrderInfo.setSupplierId(reqBO.getSupplierId());
        payOrderInfo.setMark(reqBO.getMark());
        // Every order created here starts unpaid, not mailed, not applied for and unsubmitted, and
        // its fee type is always the platform use fee.
        payOrderInfo.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
        payOrderInfo.setMailStatus(InquiryMailStatus.NOT_MAILING.getCode());
        payOrderInfo.setPayFeeType(InquiryPayFeeType.PLAT_USE_FEE.getCode());
        payOrderInfo.setOrderStatus(OrderStatus.NO_APPLY.getCode());
        payOrderInfo.setApprovalStatus(InquiryApprovalStatus.UNSUBMITTED.getCode());

        logger.debug("数据库新增缴费订单参数：" + payOrderInfo);
        inquiryPayOrderMapper.insert(payOrderInfo);
        logger.debug("新增平台使用费缴费单功能End......");
        return new FscBaseRspBo();
    }

    @Override
    protected FscBaseRspBo fillRspBO(String respPackage) {
        // A key missing from the JSON leaves that field null rather than failing.
        FscBaseRspBo rspBO = new FscBaseRspBo();
        JSONObject jsonObject= JSONObject.fromObject(respPackage);
        rspBO.setRespCode(jsonObject.containsKey("respCode")?jsonObject.getString("respCode"):null);
        rspBO.setRespDesc(jsonObject.containsKey("respDesc")?jsonObject.getString("respDesc"):null);
        return rspBO;
    }
}
