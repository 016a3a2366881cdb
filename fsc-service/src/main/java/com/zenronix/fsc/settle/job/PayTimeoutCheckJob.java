/*
 * Resets payments that have stayed in progress too long. On the cron from
 * fsc.settle.job.pay-timeout-check, the master instance loads every pay order in IN_PAYMENT
 * status. It then sets NO_PAYMENT, by pay order number, on each order whose pay pass has timed
 * out.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 超时未返回状态更新为待支付
 */
@Component
public class PayTimeoutCheckJob {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Scheduled(cron = "${fsc.settle.job.pay-timeout-check}")
    public void execute() {
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
        // Only orders still marked IN_PAYMENT are loaded, so orders already moved to another
        // status are left alone.
        inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.IN_PAYMENT.getCode());
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getList(inquiryPayOrderExt);
        for(InquiryPayOrder inquiryPayOrder : inquiryPayOrderList){
            Date begin  = inquiryPayOrder.getPayStartTime();
            Date end = new Date();
            // Whole minutes since the pay start time; the integer division drops seconds. For
            // example, 30 min 59 s is 1859 s, which gives 30 minutes and no reset; 31 min 5 s
            // gives 31 minutes and a reset. Every loaded order needs a pay start time for this
            // line.
            long between=(end.getTime()-begin.getTime())/1000/60;
            // Both B2C passes time out after more than 30 minutes, and B2B after more than 2*24*60
            // = 2880 minutes (two days). An order with any other pay pass is never reset here.
            if((InquiryPayPass.B2CBANK.getCode().equals(inquiryPayOrder.getPayPass())&&between>30)
                ||(InquiryPayPass.B2CDEBITBANK.getCode().equals(inquiryPayOrder.getPayPass())&&between>30)
                ||(InquiryPayPass.B2BBANK.getCode().equals(inquiryPayOrder.getPayPass())&&between>2*24*60)){
                InquiryPayOrderExt payOrderExt = new InquiryPayOrderExt();
                payOrderExt.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
                payOrderExt.setPaymentStatus(InquiryPaymentStatus.NO_PAYMENT.getCode());
                inquiryPayOrderMapper.updateState(payOrderExt);
            }
        }

    }
}
