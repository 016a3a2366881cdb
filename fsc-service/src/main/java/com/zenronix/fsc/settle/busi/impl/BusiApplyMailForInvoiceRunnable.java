/*
 * Sends one parcel, named by its ticket number, on a pool thread. It reloads the mail record and
 * its invoices from the database and checks with the courier whether the address can be served. It
 * writes that result, then places the courier order with a remark holding the invoice count and
 * total. Finally it marks the mail record sent or failed.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.utils.BeanFactory;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Created with new by the service rather than taken from the container, so its mappers and the
 * courier service are looked up by bean name in process.
 */
@Component
public class BusiApplyMailForInvoiceRunnable implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForInvoiceRunnable.class);

    /**
     * Key of the mail record and the link between the record and its invoices; it also serves as
     * the order's reference.
     */
    private String mailTicketNo;
    private JdexpressTokenVO jdToken;
    private CountDownLatch latch;

    @Override
    public void run() {
        // The exception thrown here is captured by the Future from submit, which the service never
        // reads, so the log entry is the only trace of it.
        try {
            process();
        } catch (Exception e) {
            logger.error("邮寄失败。快递单号：" + this.mailTicketNo, e);
            throw new BusinessException("18000", "邮寄失败。快递单号：" + this.mailTicketNo);
        } finally {
            // Counting down in finally keeps the service's wait from running to its full timeout
            // when this task fails.
            latch.countDown();
        }
    }

    private void process() {
        SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper = (SaleInvoiceMailInfoMapper) BeanFactory.getBean("saleInvoiceMailInfoMapper");
        SaleInvoiceInfoMapper saleInvoiceInfoMapper = (SaleInvoiceInfoMapper) BeanFactory.getBean("saleInvoiceInfoMapper");
        BusiJdExpressService busiJdExpressService = (BusiJdExpressService) BeanFactory.getBean("busiJdExpressService");
        //根据id查询邮寄信息
        SaleInvoiceMailInfo mailInfo = saleInvoiceMailInfoMapper.selectByPrimaryKey(mailTicketNo);
        //根据编号查询发票信息
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setMailTicketNo(this.mailTicketNo);
        // All invoices whose ticket number was written by the service for this parcel.
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

        /**
         * *************查询京东快递是否支持配送
         */
        String jdRangeCheckResult = busiJdExpressService.rangeCheck(mailTicketNo, mailInfo.getAddress(), jdToken);
        // The range-check result is split on "-" into a code and a message, so it must contain at
        // least one "-".
        String resultCode = jdRangeCheckResult.split("-")[0];
        String resultMsg = jdRangeCheckResult.split("-")[1];
        /**
         * *************结果写入数据库
         */
        SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
        record.setMailTicketNo(this.mailTicketNo);
        record.setJdAssignStatus(resultCode);
        record.setFailReason(resultMsg);
        // The range-check result is stored before the order is placed, so it stays recorded even
        // if sending fails.
        saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(record);

        /**
         * *************发票总金额
         */
        int mailNum = invoices.size();
        // Sums the invoice amounts for the remark, for example 3 invoices of 10.00, 20.50 and 5
        // give "发票3张，合计金额35.50元".
        BigDecimal totalAmt = BigDecimal.ZERO;
        for (SaleInvoiceInfo invoice : invoices) {
            totalAmt = totalAmt.add(invoice.getAmt());
        }
        String remark = "发票" + mailNum + "张"+"，合计金额" + totalAmt + "元";

        /**
         * **********************调用接口-下单接口
         */
        try {
            // The ticket number is passed twice; both of those arguments get the same value.
            busiJdExpressService.sendBill(mailTicketNo, mailTicketNo, mailInfo.getSender(), mailInfo.getSenderAddress(), mailInfo.getSenderTel(), mailInfo.getReceiver(), mailInfo.getAddress(), mailInfo.getTel(), remark, this.jdToken);
        } catch (Exception e) {
            logger.error("调用京东邮寄接口失败。快递单号：" + mailTicketNo, e);
            //邮寄失败，修改邮寄单信息
            record = new SaleInvoiceMailInfo();
            record.setMailTicketNo(this.mailTicketNo);
            record.setMailStatus(InvoiceMailSentStatus.SENT_FAIL.getCode());
            String failReason = e.getMessage();
            // Keeps only the first 300 characters of the exception message; a null or blank
            // message is stored as it is.
            if (StringUtils.hasText(failReason) && failReason.length() > 300) {
                failReason = failReason.substring(0, 300);
            }
            record.setFailReason(failReason);
            // Returns after marking failure so the success update below is skipped.
            saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
            return;
        }
        //邮寄成功，修改邮寄单信息
        record = new SaleInvoiceMailInfo();
        record.setMailTicketNo(this.mailTicketNo);
        record.setMailStatus(InvoiceMailSentStatus.SENT_SUCCESS.getCode());
        record.setFailReason(null);
        // Clears any earlier failure reason, including the message written from the range check.
        saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
    }

    public String getMailTicketNo() {
        return mailTicketNo;
    }

    public void setMailTicketNo(String mailTicketNo) {
        this.mailTicketNo = mailTicketNo;
    }

    public JdexpressTokenVO getJdToken() {
        return jdToken;
    }

    void setJdToken(JdexpressTokenVO jdToken) {
        this.jdToken = jdToken;
    }

    public CountDownLatch getLatch() {
        return latch;
    }

    /**
     * Must be set before run, since run counts this latch down unconditionally.
     */
    void setLatch(CountDownLatch latch) {
        this.latch = latch;
    }
}
