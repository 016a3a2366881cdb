/*
 * Re-mails invoices under new courier tracking numbers. A new database transaction checks every
 * selected ticket and requests the same number of new bill codes from the express service. Each
 * old mail record is then set to invalid, cloned under a new number and the invoices are pointed
 * at it. Only after that transaction commits is one mailing runnable per new number run on a
 * bounded thread pool. The request waits on a shared latch for a configured time at most. The
 * express token is loaded once and shared by the trace lookups, the code requests and every
 * runnable.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiApplyMailRemailService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailRemailReqBO;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 发票补打重发
 */
@Service
public class BusiApplyMailRemailServiceImpl implements BusiApplyMailRemailService{

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailRemailServiceImpl.class);
    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;
    /**
     * Same interface type as busiJdExpressService below; this field is used only to request new
     * bill codes, the other only for trace queries.
     */
    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;
    @Autowired
    private JdExpressTokenService jdExpressTokenService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private BusiJdExpressService busiJdExpressService;

    /**
     * 1、参数数据校验
     * 2、补打重发 快递申请、寄送 服务调用
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscBaseRspBo process(BusiApplyMailRemailReqBO reqBO){
        if(logger.isDebugEnabled()){
            logger.debug("补打重发服务入参：" + reqBO);
        }

        // The company id selects the express token in process2, so it is required before any work
        // starts.
        if(reqBO.getCompanyId() == null){
            throw new BusinessException("0001","公司ID不能为空");
        }
        List<String> mailTicketNos = reqBO.getMailTicketNos();
        // An empty selection is rejected here, which also guarantees that at least one runnable,
        // and so at least one pool thread, is created later.
        if(mailTicketNos == null || mailTicketNos.isEmpty()){
            throw new BusinessException("0001","请勾选");
        }
        // A REQUIRES_NEW transaction wraps all invalidations, inserts and invoice updates, so they
        // commit before any mailing thread reads them. Any exception rolls back every ticket's
        // changes and is rethrown with code 18000.
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        List<BusiApplyMailForInvoiceRunnable> runnables = null;
        try{
            runnables = process2(reqBO);
            transactionManager.commit(transactionStatus);
        }catch (Exception e){
            logger.error("处理失败",e);
            transactionManager.rollback(transactionStatus);
            throw new BusinessException("18000",e.getMessage());
        }

        // The pool size is the smaller of the ticket count and the configured maximum; for
        // example, 250 tickets with a maximum of 10 gives 10 threads.
        int size = runnables.size();
        logger.debug("需要邮寄的快递单数量："+size);
        int maxThreadSize = enumsService.queryMaxThreadSize();
        ExecutorService executorService =
                Executors.newFixedThreadPool(size > maxThreadSize?
                        maxThreadSize:size);
        // The latch starts at one count per runnable and is handed to each runnable before it is
        // submitted.
        CountDownLatch latch = new CountDownLatch(size);
        for(BusiApplyMailForInvoiceRunnable runnable:runnables){
            runnable.setLatch(latch);
            executorService.submit(runnable);
        }
        // shutdown stops new submissions but lets the queued runnables run to completion.
        executorService.shutdown();
        try{
            // The wait is bounded by the configured seconds, and its result is ignored. On timeout
            // the method still returns success while runnables may still be running.
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new FscBaseRspBo();
    }

    /**
     * Checks, requests codes and rewrites the records. It returns runnables in the same order as
     * the input tickets.
     */
    private List<BusiApplyMailForInvoiceRunnable> process2(BusiApplyMailRemailReqBO reqBO){
        List<String> mailTicketNos = reqBO.getMailTicketNos();
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        // The token entity is copied into the VO form that the express service calls accept.
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        BeanUtils.copyProperties(token,tokenVO);

        //先判断可不可补打重发
        for(String mailTicketNo:mailTicketNos){
            SaleInvoiceMailInfo mail = saleInvoiceMailInfoMapper.selectByPrimaryKey(mailTicketNo);
            // Not-sent, processing and invalid tickets stop the whole request at the first match,
            // before any record is changed.
            if(InvoiceMailSentStatus.NOT_SENT.getCode().equals(mail.getMailStatus())
                    || InvoiceMailSentStatus.PROCCESSING.getCode().equals(mail.getMailStatus())
                    || InvoiceMailSentStatus.INVALID.getCode().equals(mail.getMailStatus())){
                throw new BusinessException("18000","快递单号:" + mailTicketNo + "的状态不允许取消");
            }
            // A failed send can be re-mailed without checking the trace.
            if(InvoiceMailSentStatus.SENT_FAIL.getCode().equals(mail.getMailStatus())){
                continue;
            }
            // A successfully sent ticket qualifies only if some trace entry has one of the two
            // listed operation titles. A null trace list leaves canCancel false and rejects the
            // ticket.
            if(InvoiceMailSentStatus.SENT_SUCCESS.getCode().equals(mail.getMailStatus())){
                //判断物流状态
                List<TraceDTO> traceDTOList = busiJdExpressService.receiveTrace(mailTicketNo,tokenVO);
                boolean canCancel = false;
                if(traceDTOList != null){
                    for(TraceDTO traceDTO:traceDTOList){
                        if("终止揽收".equals(traceDTO.getOpeTitle()) || "下单取消".equals(traceDTO.getOpeTitle())){
                            canCancel = true;
                        }
                    }
                }
                if(!canCancel){
                    throw new BusinessException("18000","快递单号:" + mailTicketNo + "的物流状态不是终止揽收、下单取消，不允许取消");
                }
            }
        }

        List<String> newMailTicketNos = new ArrayList<>();
        int toMailCount = mailTicketNos.size();
        // Codes are requested at most 100 per call. For 250 tickets, circleTimes is 3 and the
        // counts are 100, 100 and 50. For 300 tickets, the counts are three calls of 100.
        try {
            if(toMailCount > 100) {
                int circleTimes = toMailCount % 100 > 0 ? toMailCount / 100 + 1 : toMailCount / 100;
                for (int i = 0; i < circleTimes; i++) {
                    int count = (i == circleTimes - 1 && toMailCount % 100 > 0) ? toMailCount % 100 : 100;
                    newMailTicketNos.addAll(busiJdExpressConfigService.applyBillCode(count, tokenVO));
                }
            }else{
                newMailTicketNos = busiJdExpressConfigService.applyBillCode(toMailCount,tokenVO);
            }
        }catch (Exception e){
            logger.error("申请快递单号失败",e);
            throw new BusinessException("18005","申请快递单号失败");
        }
        // A null result can only come from the single-call branch, because the batch branch fills
        // its own list.
        if(null == newMailTicketNos){
            throw new BusinessException("18005","申请快递单号失败");
        }
        // Too few codes aborts the request; any surplus codes are simply left unused, because
        // pairing is by index.
        if(newMailTicketNos.size() < toMailCount){
            logger.error("没有申请到足够数量的快递单号，需要的数量：" + toMailCount+"，申请的数量：" + newMailTicketNos.size());
            throw new BusinessException("18005","没有申请到足够数量的快递单号");
        }
        List<BusiApplyMailForInvoiceRunnable> runnables = new ArrayList<>();
        // The old ticket at index i is paired with new code i.
        for(int i = 0;i < mailTicketNos.size();i++){
            String oldMailTicketNo = mailTicketNos.get(i);
            String newMailTicketNo = newMailTicketNos.get(i);
            cancelAndRemail(oldMailTicketNo,newMailTicketNo,reqBO.getUsername());
            BusiApplyMailForInvoiceRunnable runnable = new BusiApplyMailForInvoiceRunnable();
            runnable.setJdToken(tokenVO);
            runnable.setMailTicketNo(newMailTicketNo);
            runnables.add(runnable);
        }
        return runnables;
    }

    private void cancelAndRemail(String oldMailTicketNo,String newMailTicketNo,String createUser){
        // The old record is read before being set to invalid, so the clone takes every other field
        // from the original.
        SaleInvoiceMailInfo oldMail = saleInvoiceMailInfoMapper.selectByPrimaryKey(oldMailTicketNo);
        SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
        record.setMailTicketNo(oldMailTicketNo);
        record.setMailStatus(InvoiceMailSentStatus.INVALID.getCode());
        // The selective update writes only the ticket number key and the new status.
        saleInvoiceMailInfoMapper.updateByPrimaryKeySelective(record);

        SaleInvoiceMailInfo newMail = new SaleInvoiceMailInfo();
        BeanUtils.copyProperties(oldMail,newMail);
        newMail.setMailTicketNo(newMailTicketNo);
        // The new record restarts as processing, with assignment status and failure reason cleared
        // and the current user and time as creator.
        newMail.setMailStatus(InvoiceMailSentStatus.PROCCESSING.getCode());
        newMail.setJdAssignStatus(null);
        newMail.setFailReason(null);
        newMail.setCreateUser(createUser);
        newMail.setCreateDate(new Date());
        saleInvoiceMailInfoMapper.insert(newMail);

        SaleInvoiceInfoVO updateInvoiceVO = new SaleInvoiceInfoVO();
        updateInvoiceVO.setOldMailTicketNo(oldMailTicketNo);
        updateInvoiceVO.setMailTicketNo(newMailTicketNo);
        // Moves invoices from the old ticket number to the new one.
        saleInvoiceInfoMapper.updateBy(updateInvoiceVO);
    }

}
