/*
 * Validates a pay order number and an identify number, then checks and sometimes changes that
 * order's stored payment status. Identify number "00" only checks that the order is unpaid. "01"
 * freezes an unpaid order, "02" returns a frozen order to unpaid, and "03" moves a frozen order to
 * terminated. A missing input or a missing order throws BusinessException. A wrong current status
 * or a failed update is reported only through the returned response code and description. Any
 * other identify number matches no branch and returns success without touching the order.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayUpdatePaymentStatusService;
import com.zenronix.fsc.settle.busi.api.bo.PayQryPaymentStatusReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayUpdatePaymentStatusServiceImpl implements PayUpdatePaymentStatusService {
    private static final Logger logger = LoggerFactory.getLogger(PayUpdatePaymentStatusServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    /**
     * 作废申请操作更新成交服务费付款状态
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscBaseRspBo updatePaymentStatus(PayQryPaymentStatusReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("作废申请操作更新成交服务费付款状态服务入参：" + reqBO);
        }
        // These default to success and are overwritten only by the branch that finds a wrong
        // status or a failed update; the response at the end is built from whatever values they
        // hold then.
        String respCode = "0000";
        String respDesc = "成功";

        //校验入参
        //缴费单号：payOrderNo  不能为空
        if (null == reqBO.getPayOrderNo()) {
            logger.error("缴费单号[payOrderNo]为空");
            throw new BusinessException("0001", "缴费单号[payOrderNo]为空");
        }
        //标识号：identifyNum  不能为空
        if (null == reqBO.getIdentifyNum()) {
            logger.error("入参[identifyNum]为空");
            throw new BusinessException("0001", "入参[identifyNum]为空");
        }

        // One InquiryPayOrderExt serves both as the primary-key lookup and as the update parameter
        // below, so the status set in a branch is written against the same payOrderNo that was
        // read.
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        if (null == inquiryPayOrder) {
            logger.error("未找到缴费单号为" + reqBO.getPayOrderNo() + "的数据");
            throw new BusinessException("0001", "未找到缴费单号为" + reqBO.getPayOrderNo() + "的数据");
        }
        // The four checks are separate ifs on distinct string values, so at most one of them runs.
        // "00" only validates and never writes.
        if ("00".equals(reqBO.getIdentifyNum())) {
            //判断缴费单状态
            if (!InquiryPaymentStatus.NO_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6006";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！");
            }
        }
        if ("01".equals(reqBO.getIdentifyNum())) {
            //判断缴费单状态
            if (!InquiryPaymentStatus.NO_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6006";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非未缴费状态，不能发起作废申请！");
            } else {
                // Example: an unpaid order with identifyNum "01" gets ALREADY_FREEZE written and
                // returns "0000". A later call with "03" then finds ALREADY_FREEZE and writes
                // TERMINATED.
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.ALREADY_FREEZE.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }
        if ("02".equals(reqBO.getIdentifyNum())) {
            //判断缴费单状态
            if (!InquiryPaymentStatus.ALREADY_FREEZE.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6007";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行驳回操作！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行驳回操作！");
            } else {
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }
        if ("03".equals(reqBO.getIdentifyNum())) {
            //判断缴费单状态
            if (!InquiryPaymentStatus.ALREADY_FREEZE.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                respCode = "6007";
                respDesc = "缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行审批通过操作！";
                logger.error("缴费单:" + reqBO.getPayOrderNo() + "非已冻结状态，不能进行审批通过操作！");
            } else {
                payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.TERMINATED.getCode());
                try {
                    inquiryPayOrderMapper.updateState(payOrderInfoExt);
                } catch (Exception e) {
                    respCode = "6003";
                    respDesc = "更新缴费单" + reqBO.getPayOrderNo() + "数据失败!";
                    logger.error("更新缴费单" + reqBO.getPayOrderNo() + "数据失败!");
                }
            }
        }

        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode(respCode);
        rspBO.setRespDesc(respDesc);
        return rspBO;
    }
}
