/*
 * Records the result of a payment application (a 付款单) and moves its status. Both the new and the
 * current status are checked before anything is written. For a success or cancel result, each
 * linked payable detail is settled or released through PayableService. The application and all its
 * detail rows then get the new status. The payable calls run before the status writes, so a
 * failing payable call leaves both status updates undone.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.PayableService;
import com.zenronix.fsc.settle.busi.api.BusiPayResultModifyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPayResultModifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPayResultModifyRspBO;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.enums.PayResultStatus;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付结果修改业务逻辑实现类
 *
 */
@Service
public class BusiPayResultModifyServiceImpl implements BusiPayResultModifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPayResultModifyServiceImpl.class);

    @Autowired
    private PayableService payableService;
    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;

    /**
     * The returned response carries no fields. Every rejected request throws BusinessException
     * with code "0001".
     */
    public BusiPayResultModifyRspBO modifyResult(BusiPayResultModifyReqBO busiPayResultModifyReqBO) {
        logger.info("付款单结果录入BO="+busiPayResultModifyReqBO);
        Long payNo = busiPayResultModifyReqBO.getPayNo();//付款单号
        if(payNo == null){
            throw new BusinessException("0001","付款单号(payNo)必须输入");
        }
        String sta = busiPayResultModifyReqBO.getStatus();//状态
        // A status text that PayResultStatus does not recognise gives null and is rejected.
        // APPLYING is refused as a target.
        PayResultStatus newStatus = PayResultStatus.getInstance(sta);
        if(newStatus == null){//状态无效
            throw new BusinessException("0001","付款结果状态不合法");
        }else if(newStatus == PayResultStatus.APPLYING){
            throw new BusinessException("0001","不允许设置状态为"+ PayResultStatus.APPLYING.getDescr());
        }
        ApplyPayInfoPO applyPay = applyPayInfoMapper.getModelById(payNo);
        if(applyPay == null){
            throw new BusinessException("0001","付款单"+payNo+"不存在");
        }
        PayResultStatus nowSta = PayResultStatus.getInstance(applyPay.getPayStatus());
        if(nowSta == null){//当前状态数据异常
            throw new BusinessException("0001","付款单的状态数据异常");
        }

        // Only applications still applying or previously failed can change. FAILED to FAILED is
        // refused, so a failed application can still move to SUCCESS or CANCEL.
        if(nowSta != PayResultStatus.APPLYING && nowSta != PayResultStatus.FAILED){
            throw new BusinessException("0001","当前状态不允许修改");
        }
        if(nowSta == PayResultStatus.FAILED && newStatus == PayResultStatus.FAILED){
            throw new BusinessException("0001","不允许设置状态为"+ PayResultStatus.FAILED.getDescr());
        }
        //查询应付单
        List<ApplyDetail> details = applyDetailMapper.selectPayableList(payNo);
        // The application must have at least one payable detail, even when the new status is
        // FAILED and no payable is touched.
        int size = details.size();
        if(size == 0){
            throw new BusinessException("0001","未找到此付款单下的应付款单明细记录");
        }
        logger.info("付款单设置付款结果,涉及应付单数量="+size+",付款单号="+payNo);

        // A FAILED result changes no payable amounts, only the stored statuses below.
        if(newStatus != PayResultStatus.FAILED){//新状态不是失败时，逐条处理应付单
            for(int i=0;i<details.size();i++){
                ApplyDetail detail = details.get(i);
                BigDecimal amount = detail.getAmt();//明细金额
                String payableNo = detail.getPayableNo();//应付款单
                // Each detail amount is applied to its own payable number. A status other than
                // CANCEL or SUCCESS reaching this loop makes no payable call.
                if(newStatus == PayResultStatus.CANCEL){//付款取消
                    payableService.cancelPay(payableNo,amount);
                }else if(newStatus == PayResultStatus.SUCCESS){//付款成功
                    payableService.completePay(payableNo,amount);
                }
            }
        }
        // The operator recorded here is the requesting userId, and the log line below reads it
        // back from applyPay.
        applyPay.setPayStatus(newStatus.getCode());
        applyPay.setRemark(busiPayResultModifyReqBO.getRemark());
        applyPay.setOperatorId(busiPayResultModifyReqBO.getUserId());
        applyPayInfoMapper.updateStatus(applyPay);

        // Every detail row under this application number gets the same new status in one update.
        ApplyDetail applyDetail = new ApplyDetail();
        applyDetail.setApplyNo(payNo);
        applyDetail.setStatus(newStatus.getCode());
        applyDetailMapper.updateByApplyNo(applyDetail);

        logger.info("付款单["+payNo+"]的状态成功由["+nowSta.getCodeDescr()+"]变为"
                +newStatus.getCodeDescr() +"操作人="+applyPay.getOperatorId());

        BusiPayResultModifyRspBO resp = new BusiPayResultModifyRspBO();
        return resp;
    }

}
