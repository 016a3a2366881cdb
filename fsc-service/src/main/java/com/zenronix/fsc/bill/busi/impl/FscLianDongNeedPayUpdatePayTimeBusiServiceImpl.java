/*
 * Reschedules the planned payment date of a payable record. updatePayTime first calls
 * checkNeedPay, which finds the forward payable by sale order id, pay order type and payable order
 * type. It then calls updateNeedPay, which works out the new date and writes it to that record by
 * its id. The lookup must run first because the update is keyed on the id it returns. If a
 * working-day count is supplied, the date comes from the working-day service. Otherwise the
 * requested time is used as given. updateContractPay writes a date string in the same yyyy-MM-dd
 * form onto the contract payment row of ORDER-type payables.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.dyc.umc.service.weekdayConfig.UmcGetWorkingDayService;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataReqBo;
import com.zenronix.dyc.umc.service.weekdayConfig.bo.UmcGetWorkingDayByDataRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayUpdatePayTimeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayUpdatePayTimeBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayUpdatePayTimeBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

//应付单据-编辑应付计划时间
@Service
public class FscLianDongNeedPayUpdatePayTimeBusiServiceImpl implements FscLianDongNeedPayUpdatePayTimeBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayUpdatePayTimeBusiServiceImpl.class);

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;
    @Autowired
    private FscContractPayMapper fscContractPayMapper;
    /**
     * Called only when the request carries a working-day count.
     */
    @Autowired
    private UmcGetWorkingDayService umcGetWorkingDayService;

    /**
     * Runs the check and then the update. Any FscBusinessException thrown along the way ends the
     * call before a response is built.
     */
    @Override
    public FscLianDongNeedPayUpdatePayTimeBusiRspBo updatePayTime(FscLianDongNeedPayUpdatePayTimeBusiReqBo busiReqBo) {
        log.debug("应付更新时间入参{}", busiReqBo);

        //校验应付单
        FscNeedPayPO fscNeedPayPo = checkNeedPay(busiReqBo);

        //修改应付单
        updateNeedPay(busiReqBo, fscNeedPayPo);

        // "0000" is the same success code this class requires from the working-day service.
        FscLianDongNeedPayUpdatePayTimeBusiRspBo fscLianDongNeedPayUpdatePayTimeBusiRspBo = new FscLianDongNeedPayUpdatePayTimeBusiRspBo();
        fscLianDongNeedPayUpdatePayTimeBusiRspBo.setRespCode("0000");
        fscLianDongNeedPayUpdatePayTimeBusiRspBo.setRespDesc("成功");
        return fscLianDongNeedPayUpdatePayTimeBusiRspBo;
    }

    //修改合同付款
    private void updateContractPay(FscLianDongNeedPayUpdatePayTimeBusiReqBo busiReqBo, String dateString) {
        //如果是询价合同修改合同付款表
        if (FscConstants.FscNeedPayType.ORDER.equals(busiReqBo.getNeedPayType())) {
            // Only ORDER-type payables touch the contract payment table. Any other type returns
            // without doing anything.
            log.debug("更新合同付款表");
            // The filter matches on the pay order type stored as text in extend2, with the sale
            // order id used as the purchase order id, and only rows that are not deleted. A null
            // pay order type fails in toString with a NullPointerException.
            FscContractPayPO fscContractPayPo = new FscContractPayPO();
            fscContractPayPo.setExtend2(busiReqBo.getPayOrderType().toString());
            fscContractPayPo.setPurchaseOrderId(busiReqBo.getSaleOrderId());
            fscContractPayPo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
            // The existence check comes first so that a missing row gets its own error message
            // instead of showing up as a zero-row update.
            FscContractPayPO fscContractPayMapperModelBy = fscContractPayMapper.getModelBy(fscContractPayPo);
            if (fscContractPayMapperModelBy == null) {
                throw new FscBusinessException("190000", "询盘合同订单查询为空，请联系管理员");
            }
            //修改合同付款
            FscContractPayPO fscContractPayPoSet = new FscContractPayPO();
            // The set object carries only the columns to change. The lookup filter is reused as
            // the where clause at the next call.
            fscContractPayPoSet.setContractPayPlanTime(dateString);
            fscContractPayPoSet.setUpdateOperId(busiReqBo.getUserId());
            fscContractPayPoSet.setUpdateTime(new Date());
            int updateBy = fscContractPayMapper.updateBy(fscContractPayPoSet, fscContractPayPo);
            // No matching rows updated counts as a failure.
            if (updateBy < 1) {
                throw new FscBusinessException("190000", "更新询盘合同订单失败，请联系管理员");
            }
        }

    }

    /**
     * 修改应付单
     *
     * @param busiReqBo
     * @param fscNeedPayPo
     * @return
     */
    private String updateNeedPay(FscLianDongNeedPayUpdatePayTimeBusiReqBo busiReqBo, FscNeedPayPO fscNeedPayPo) {
        // 如果有 应付日期 规则更新日期
        Date needPayTime = busiReqBo.getNeedPayTime();
        // With a count such as 5, the service is asked for the date 5 working days from
        // needPayTime, with isContain set to false.
        if (busiReqBo.getNeedPayDate() != null) {
            UmcGetWorkingDayByDataReqBo umcGetWorkingDayByDataReqBo = new UmcGetWorkingDayByDataReqBo();
            umcGetWorkingDayByDataReqBo.setDate(busiReqBo.getNeedPayTime());
            umcGetWorkingDayByDataReqBo.setWorkingDayNum(busiReqBo.getNeedPayDate());
            umcGetWorkingDayByDataReqBo.setIsContain(false);
            UmcGetWorkingDayByDataRspBo workingDayByData = umcGetWorkingDayService.getWorkingDayByData(umcGetWorkingDayByDataReqBo);
            // Any response code other than "0000" aborts before anything is written.
            if (!"0000".equals(workingDayByData.getRespCode())) {
                throw new FscBusinessException("190000", "查询会员工作日失败");
            }
            needPayTime = workingDayByData.getDate();
        }
        FscNeedPayPO fscNeedPayPoSet = new FscNeedPayPO();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // pattern keeps only the day, so any time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(needPayTime);
        fscNeedPayPoSet.setNeedPayDate(dateString);
        fscNeedPayPoSet.setUpdateOperId(busiReqBo.getUserId());
        fscNeedPayPoSet.setUpdateTime(new Date());
        // The where clause uses the id of the record found by checkNeedPay, so exactly that
        // payable is targeted.
        FscNeedPayPO fscNeedPayPoWhere = new FscNeedPayPO();
        fscNeedPayPoWhere.setNeedPayId(fscNeedPayPo.getNeedPayId());
        int update = fscNeedPayMapper.updateBy(fscNeedPayPoSet, fscNeedPayPoWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "更新应付单失败，请联系管理员");
        }
        // Returns the stored date string, in the same form updateContractPay takes.
        return dateString;
    }

    /**
     * 校验应付单
     *
     * @param busiReqBo
     * @return
     */
    private FscNeedPayPO checkNeedPay(FscLianDongNeedPayUpdatePayTimeBusiReqBo busiReqBo) {
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderId(busiReqBo.getSaleOrderId());
        fscNeedPayPo.setPayOrderType(busiReqBo.getPayOrderType());
        // The payable order type is matched as text in extend1. A null value fails here with a
        // NullPointerException.
        fscNeedPayPo.setExtend1(busiReqBo.getNeedPayOrderType().toString());
        // Only forward records are matched, via extend2.
        fscNeedPayPo.setExtend2(FscConstants.ForwardOrBackward.FORWARD.toString());
        FscNeedPayPO modelBy = fscNeedPayMapper.getModelBy(fscNeedPayPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询应付单为空，请确认后再试");
        }
        return modelBy;
    }
}
