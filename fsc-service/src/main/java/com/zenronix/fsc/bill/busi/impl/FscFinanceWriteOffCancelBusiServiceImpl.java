/*
 * Reverses finance write-off adjustment bills. For each adjustment in the request,
 * cancelFinanceWriteOff first fixes the amount's sign by bill type. dealAmount then pushes that
 * signed amount to each linked pay item and to the main order, and the adjustment row gets its
 * final status. The sign is written back onto the request object and dealAmount reads it to choose
 * a direction, so the sign step must run before dealAmount. Any update that reports fewer than one
 * affected row throws FscBusinessException with code 190000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscFinanceWriteOffCancelBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffCancelServiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName FscFinanceWriteOffCancelBusiServiceImpl
 * @Description 财务核销单撤销服务：FscFinanceWriteOffCancelBusiServiceImpl
 */
@Service
public class FscFinanceWriteOffCancelBusiServiceImpl implements FscFinanceWriteOffCancelBusiService {

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Override
    public FscFinanceWriteOffCancelServiceBusiRspBO cancelFinanceWriteOff(FscFinanceWriteOffCancelServiceBusiReqBO reqBO) {
        FscFinanceWriteOffCancelServiceBusiRspBO rspBO = new FscFinanceWriteOffCancelServiceBusiRspBO();
        // Adjustments are handled in request order. An exception on one stops the loop, so later
        // adjustments are skipped and the success code is never set. Example for the step below:
        // an ADD bill of 100 becomes -100, while any other type keeps its stored sign.
        for (FscFinanceWriteOffAdjustPO adjustPO : reqBO.getList()) {
            // 新增类型的核销金额取反
            adjustPO.setWriteOffAmt(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType())? adjustPO.getWriteOffAmt().negate() : adjustPO.getWriteOffAmt());
            // 处理核销\取消金额
            dealAmount(adjustPO);
            // 修改核销状态
            FscFinanceWriteOffAdjustPO adjustPo = new FscFinanceWriteOffAdjustPO();
            // A new PO is built here instead of reusing adjustPO, so the object passed to updateBy
            // carries only the update time, the user and the status.
            adjustPo.setUpdateTime(new Date());
            adjustPo.setUpdateUserId(reqBO.getUserId());
            adjustPo.setUpdateUserName(reqBO.getUserName());
            // 撤销处理
            adjustPo.setBillStatus(FscConstants.WriteOffBillStatus.WITHDRAWING.equals(adjustPO.getBillStatus()) ? FscConstants.WriteOffBillStatus.WITHDRAW_END : FscConstants.WriteOffBillStatus.CANCELED);
            // Before this, the status was set: WITHDRAWING maps to WITHDRAW_END and every other
            // status maps to CANCELED. The filter holds only the adjustment id.
            FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
            where.setAdjustId(adjustPO.getAdjustId());
            fscFinanceWriteOffAdjustMapper.updateBy(adjustPo, where);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Reads the adjustment's details by adjustId. Each detail's amount goes to its pay item, then
     * the whole signed amount goes to the order. CANCELED bills also update the cancel status of
     * the original write-offs.
     */
    public void dealAmount(FscFinanceWriteOffAdjustPO adjustPO) {
        FscFinanceWriteOffAdjustDetailPO adjustDetailPO = new FscFinanceWriteOffAdjustDetailPO();
        adjustDetailPO.setAdjustId(adjustPO.getAdjustId());
        List<FscFinanceWriteOffAdjustDetailPO> list = fscFinanceWriteOffAdjustDetailMapper.getList(adjustDetailPO);
        for (FscFinanceWriteOffAdjustDetailPO detailPO : list) {
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setOrderPayItemId(detailPO.getOrderPayDetailId());
            fscOrderPayItemPO.setPurWriteOffAmount(detailPO.getWriteOffAmt());
            // The sign follows the adjustment total, not the detail. Example: a total of -100 with
            // details 60 and 40 sends -60 and -40.
            if (adjustPO.getWriteOffAmt().compareTo(BigDecimal.ZERO) < 0) {
                fscOrderPayItemPO.setPurWriteOffAmount(detailPO.getWriteOffAmt().negate());
            }
            int num = fscOrderPayItemMapper.updatePurWriteOffAmountAdd(fscOrderPayItemPO);
            // A pay item that was not updated aborts the whole call. Updates already issued for
            // earlier details are not undone here.
            if (num < 1) {
                throw new FscBusinessException("190000", "更新付款明细单核销金额[purWriteOffAmount]异常,orderPayItemId:"+ detailPO.getOrderPayDetailId());
            }
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(adjustPO.getFscOrderId());
        // The order receives the same signed total that the details were based on. With no details
        // at all, only this order update runs.
        fscOrderPo.setPurWriteOffAmount(adjustPO.getWriteOffAmt());
        int num = fscOrderMapper.updatePurWriteOffAmountAdd(fscOrderPo);
        if (num < 1) {
            throw new FscBusinessException("190000", "更新主单核销金额[purWriteOffAmount]异常,fscOrderId:"+ adjustPO.getFscOrderId());
        }
        if (FscConstants.FinanceWriteOffType.CANCELED.equals(adjustPO.getBillType())) {
            FscFinanceWriteOffPO set = new FscFinanceWriteOffPO();
            // Each detail's cancelAdjustDetailId is used as a write-off id for the status update
            // below.
            List<Long> cancelDetailsId = list.stream().map(FscFinanceWriteOffAdjustDetailPO::getCancelAdjustDetailId).collect(Collectors.toList());
            set.setCancelStatus(1);
            // A positive total sets cancelStatus 0. A negative or zero total keeps 1.
            if (adjustPO.getWriteOffAmt().compareTo(BigDecimal.ZERO) > 0) {
                set.setCancelStatus(0);
            }
            FscFinanceWriteOffPO where = new FscFinanceWriteOffPO();
            where.setWriteOffIds(cancelDetailsId);
            int i = fscFinanceWriteOffMapper.updateBy(set, where);
            if (i < 1) {
                throw new FscBusinessException("190000", "更新撤销状态异常,writeOffIds:" + cancelDetailsId);
            }
        }
    }
}
