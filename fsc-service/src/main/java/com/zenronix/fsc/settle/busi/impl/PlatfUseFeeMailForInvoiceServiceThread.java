/*
 * Sends the invoices of a mailing request one at a time in the background. For each invoice it
 * reads the tracking number stored on the invoice and loads the mail record keyed by that number.
 * It then runs the carrier's range check on the receiver address and stores the code and message.
 * Finally it places the shipment through BusiJdExpressService and marks the record sent or failed.
 * The caller must set the sender details, token and invoice list before start().
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.utils.BeanFactory;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class PlatfUseFeeMailForInvoiceServiceThread extends Thread {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeMailForInvoiceServiceThread.class);
    // 京东快递token
    private JdexpressTokenVO jdToken;
    // 寄方名称
    private String senderName;
    // 寄方地址
    private String senderAddr;
    // 寄方电话
    private String senderPhone;

    // 发票张数
    private Integer mailNum;
    // 发票金额
    private BigDecimal totalAmt;

    private List<String> invoiceNoList;

    /**
     * These lookups run as field initializers, that is, when the thread object is built with new,
     * not when it starts.
     */
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper = (SaleInvoiceMailInfoMapper) BeanFactory
            .getBean("saleInvoiceMailInfoMapper");
    private BillApplyInfoMapper billApplyInfoMapper = (BillApplyInfoMapper) BeanFactory
            .getBean("billApplyInfoMapper");
    private BusiJdExpressService busiJdExpressService = (BusiJdExpressService) BeanFactory
            .getBean("busiJdExpressService");
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper = (SaleInvoiceInfoMapper) BeanFactory
            .getBean("saleInvoiceInfoMapper");

    @Override
    public void run() {
        try {
            // 等待一小段时间，以便数据落库
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the loop still runs, so an interrupt only cuts
            // the wait short.
            Thread.currentThread().interrupt();
            logger.error(e.getMessage());
        }

        // Invoices are handled strictly in list order. A failed send is recorded and not retried,
        // and the next invoice is still processed.
        for (String invoiceNo: invoiceNoList) {
            // 0.0 获取号码和快递号的对应关系
            String mailTicketNo = saleInvoiceInfoMapper.selectMailTicketNoByPrimaryKey(invoiceNo);
            // 0.1 获取发票寄送信息
            SaleInvoiceMailInfo saleInvoiceMailInfo = saleInvoiceMailInfoMapper.selectByPrimaryKey(mailTicketNo);

            // 1.调用京东接口，进行范围校验.校验顺序为：请求api，接收返回，存储返回
            String jdRangeCheckResult = busiJdExpressService.rangeCheck(invoiceNo, saleInvoiceMailInfo.getAddress(),
                    jdToken);
            // The result is read as code-hyphen-message. For A-B-C the code is A and the message
            // is B, since only the first two pieces of the split are used.
            String resultCode = jdRangeCheckResult.split("-")[0];
            String resultMsg = jdRangeCheckResult.split("-")[1];
            logger.debug("发票号码"+invoiceNo+"对应的地址:"+saleInvoiceMailInfo.getAddress()+",京配验证结果为:"+resultCode+",原因:"+resultMsg);

            // 2.范围校验后签收结果存储数据库
            SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
            record.setMailTicketNo(mailTicketNo);
            record.setJdAssignStatus(resultCode);
            record.setFailReason(resultMsg);
            // The check result is stored before the send is tried, so it is kept even when the
            // send below fails.
            saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(record);

            // 2.1 根据发票号获取发票金额
            SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
            // Each parcel holds one invoice, so the count is fixed at 1 and the amount is that
            // invoice's own; both only fill the parcel description. They are fields overwritten on
            // every pass, so the getters show the last invoice handled.
            mailNum = 1;
            totalAmt = saleInvoiceInfo.getAmt();

            // 3.调用京东接口
            try {
                // The tracking number is passed as both of the first two arguments. Receiver name,
                // address and phone come from the mail record loaded above.
                busiJdExpressService.sendBill(mailTicketNo, mailTicketNo, senderName, senderAddr,
                        senderPhone, saleInvoiceMailInfo.getReceiver(), saleInvoiceMailInfo.getAddress(),
                        saleInvoiceMailInfo.getTel(), "发票" + mailNum + "张，合计金额" + totalAmt + "元", jdToken);
            } catch (Exception e) {
                // Any exception from the send marks only this record as failed, with the exception
                // message as the reason, and the loop moves on.
                logger.error("发起邮寄发票服务-调用京东邮寄接口操作失败", e);
                SaleInvoiceMailInfo recordMailInfo = new SaleInvoiceMailInfo();
                recordMailInfo.setMailTicketNo(mailTicketNo);
                recordMailInfo.setMailStatus(InvoiceMailSentStatus.SENT_FAIL.getCode());
                String failReason = e.getMessage();
                // 邮寄失败原因限长300
                if(StringUtils.hasText(failReason) && failReason.length() > 300) {
                    failReason = failReason.substring(0, 300);
                }
                recordMailInfo.setFailReason(failReason);
                saleInvoiceMailInfoMapper.updateByMailTicketNo(recordMailInfo);
                continue;
            }

            // 4.将发送成功的状态记录到数据库中
            SaleInvoiceMailInfo recordSuccess = new SaleInvoiceMailInfo();
            recordSuccess.setMailTicketNo(mailTicketNo);
            recordSuccess.setMailStatus(InvoiceMailSentStatus.SENT_SUCCESS.getCode());
            recordSuccess.setFailReason("成功");
            // Reached only when sendBill returned without throwing.
            saleInvoiceMailInfoMapper.updateByMailTicketNo(recordSuccess);
        }
    }

    public JdexpressTokenVO getJdToken() {
        return jdToken;
    }

    /**
     * These input setters are package-private, so only code in this package, such as the mailing
     * service, can fill them before start().
     */
    void setJdToken(JdexpressTokenVO jdToken) {
        this.jdToken = jdToken;
    }

    public String getSenderName() {
        return senderName;
    }

    void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAddr() {
        return senderAddr;
    }

    void setSenderAddr(String senderAddr) {
        this.senderAddr = senderAddr;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public Integer getMailNum() {
        return mailNum;
    }

    public void setMailNum(Integer mailNum) {
        this.mailNum = mailNum;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public List<String> getInvoiceNoList() {
        return invoiceNoList;
    }

    public void setInvoiceNoList(List<String> invoiceNoList) {
        this.invoiceNoList = invoiceNoList;
    }
}
