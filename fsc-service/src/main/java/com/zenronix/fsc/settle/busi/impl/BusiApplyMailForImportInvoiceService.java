/*
 * Sends a batch of imported invoices by courier in two phases. Inside a new transaction, process2
 * gets one courier ticket number per selected row from the courier API, in chunks of at most 100.
 * It then stores a mail record for each receiver and writes the ticket number onto that receiver's
 * invoices. Only after that transaction commits does process hand one runnable per ticket to a
 * thread pool, which does the courier range check and order placement. process then waits on a
 * shared latch, but only for a configured number of seconds.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryBillApplyForMailReqBO;
import com.zenronix.fsc.settle.busi.api.vo.BusiApplyMailVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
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
import org.springframework.stereotype.Component;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * 邮寄发票（导入的发票）（不包括平台使用费）
 *
 */
@Component
public class BusiApplyMailForImportInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForImportInvoiceService.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;

    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;

    @Autowired
    private JdExpressTokenService jdExpressTokenService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Autowired
    private EnumsService enumsService;

    /**
     * Most ticket numbers requested from applyBillCode in a single call; larger batches are split
     * into several calls.
     */
    private static final int MAX_MAIL_COUNT = 100;

    /**
     * Checks the sender and selection fields before opening any transaction, so a bad request
     * never reaches the courier API or the database.
     */
    public void process(BusiApplyMailForInvoiceReqBO reqBO) {

        if(logger.isDebugEnabled()){
            logger.debug("邮寄发票（导入的发票）（不包括平台使用费）服务入参：" + reqBO);
        }

        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001", "专业公司不能为空");
        }

        if (reqBO.getUserId() == null) {
            throw new BusinessException("0001", "用户ID不能为空");
        }

        if (!StringUtils.hasText(reqBO.getSenderName())) {
            throw new BusinessException("0001", "寄方名称不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderAddr())) {
            throw new BusinessException("0001", "寄方地址不能为空");
        }
        if (!StringUtils.hasText(reqBO.getSenderPhone())) {
            throw new BusinessException("0001", "寄方电话不能为空");
        }

        // Each entry in this list asks for one parcel, and each parcel needs its own ticket
        // number.
        if (reqBO.getApplyMailVoList() == null || reqBO.getApplyMailVoList().isEmpty()) {
            throw new BusinessException("0001", "请勾选");
        }


        //开启事务
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // REQUIRES_NEW gives this work its own transaction, committed here before the worker
        // threads start, so their reads by ticket number can see the rows inserted in process2.
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);

        List<BusiApplyMailForInvoiceRunnable> runnables = null;
        try {
            runnables = process2(reqBO);

            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("邮寄失败", e);
            //回滚事务
            transactionManager.rollback(transactionStatus);
            // Any failure in process2, including a ticket shortage, rolls back every insert and
            // update made so far and returns no runnables.
            throw new BusinessException("18000", e.getMessage());
        }

        //多线程处理
        int size = runnables.size();
        logger.debug("需要邮寄的快递单数量：" + size);
        // The list is empty only when no selected row matched an invoice that can be mailed; then
        // no pool is created.
        if (size == 0) {
            return;
        }
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the smaller of the task count and the configured maximum, for example 5
        // tasks with a maximum of 3 gives 3 threads.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        // Each runnable counts this latch down in its finally block, so failed tasks also release
        // the wait.
        CountDownLatch latch = new CountDownLatch(size);
        for (BusiApplyMailForInvoiceRunnable runnable : runnables) {
            runnable.setLatch(latch);
            executorService.submit(runnable);
        }
        // shutdown accepts no more tasks but lets the submitted ones finish, so the threads end on
        // their own after their last task.
        executorService.shutdown();

        // The boolean from await is ignored, so process returns after the timeout even if some
        // parcels are still being sent.
        try {
            //等待规定时间，超过就不等了
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Runs inside the caller's transaction, returning runnables in request order that reference
     * only committed-to-be ticket numbers; any thrown exception triggers the caller's rollback.
     */
    private List<BusiApplyMailForInvoiceRunnable> process2(BusiApplyMailForInvoiceReqBO reqBO) {
        //组织信息
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        // The company's stored courier credentials are copied into tokenVO, and that one tokenVO
        // is shared by every runnable built below.
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        if (null == token) {
            throw new BusinessException("18000", "token信息未维护,请先维护");
        }
        BeanUtils.copyProperties(token, tokenVO);

        List<BusiApplyMailVO> toMailList = reqBO.getApplyMailVoList();
        List<String> mailTicketNos = new ArrayList<>();

        int toMailCount = toMailList.size();//本次邮寄的数量

        /**
         * ********************调用接口-申请快递单号
         */
        try {
            if (toMailCount > MAX_MAIL_COUNT) {
                // This is a ceiling division, for example 250 rows gives 250 % 100 = 50 > 0, so
                // 250 / 100 + 1 = 3 calls.
                int circleTimes = toMailCount % MAX_MAIL_COUNT > 0 ? toMailCount / MAX_MAIL_COUNT + 1 : toMailCount / MAX_MAIL_COUNT;
                for (int i = 0; i < circleTimes; i++) {
                    // Only the last call takes the remainder, so 250 rows requests 100, 100 and
                    // then 50.
                    int count = i == circleTimes - 1 && toMailCount % MAX_MAIL_COUNT > 0 ? toMailCount % MAX_MAIL_COUNT : MAX_MAIL_COUNT;
                    mailTicketNos.addAll(busiJdExpressConfigService.applyBillCode(count, tokenVO));
                }
            } else {
                // Here the API's returned list is used directly, so it may be null, which is
                // checked below.
                mailTicketNos = busiJdExpressConfigService.applyBillCode(toMailCount, tokenVO);
            }
        } catch (Exception e) {
            logger.error("调用京东-申请快递单号接口出错", e);
            throw new BusinessException("18005", "调用京东-申请快递单号接口出错", e);
        }

        if (null == mailTicketNos) {
            throw new BusinessException("18005", "申请快递单号失败");
        }
        // A count below the number of rows would make mailTicketNos.get fail further down, so the
        // whole batch is refused here.
        if (mailTicketNos.size() < toMailCount) {
            logger.error("没有申请到足够数量的快递单号，需要的数量：" + toMailCount + "，申请的数量：" + mailTicketNos.size());
            throw new BusinessException("18005", "没有申请到足够数量的快递单号");
        }


        List<BusiApplyMailForInvoiceRunnable> runnables = new ArrayList<>();

        //查询可以邮寄的发票
        QueryBillApplyForMailReqBO condition = new QueryBillApplyForMailReqBO();
        // The query is limited to the request's source, company and user, plus the invoice-title
        // and receiver pairs chosen.
        condition.setSource(reqBO.getSource());
        condition.setCompanyId(reqBO.getCompanyId());
        condition.setUserId(reqBO.getUserId());
        List<BusiApplyMailVO> keyFields = new ArrayList<BusiApplyMailVO>();
        condition.setKeyFields(keyFields);
        for (BusiApplyMailVO toMail : toMailList) {
            BusiApplyMailVO keyField = new BusiApplyMailVO();
            keyFields.add(keyField);
            keyField.setInvoceName(toMail.getInvoceName());
            keyField.setName(toMail.getName());
        }
        // Ordering by SEQ lets the loop below treat the rows of one title and receiver pair as a
        // contiguous run.
        String orderBy = "b.SEQ asc";
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoiceImport(condition, orderBy);

        //逐条处理
        int i = 0;
        // Tickets are used in request order, one per row; a row with no matching invoice still
        // uses up its ticket, which then stays unused.
        for (BusiApplyMailVO toMail : toMailList) {
            String mailTicketNo = mailTicketNos.get(i++);

            //查询这个明细需要邮寄的发票
            List<InvoiceForMailVO> invoices = new ArrayList<>();
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            // Matched invoices are removed so later rows scan a shorter list, and the scan stops
            // at the first mismatch after a match, so later invoices of the same pair outside that
            // run are not picked up.
            while (iterator.hasNext()) {
                InvoiceForMailVO invoice = iterator.next();
                if (toMail.getInvoceName().equals(invoice.getInvoceName()) && toMail.getName().equals(invoice.getName())) {
                    invoices.add(invoice);
                    iterator.remove();
                } else if (invoices.size() > 0) {
                    //本次处理的相同的数据结束
                    break;
                }
            }
            if (invoices.isEmpty()) {
                //跳过
                continue;
            }

            // Address, phone and invoice type come only from the first invoice's apply record, and
            // are used for the whole parcel.
            InvoiceForMailVO firstInvoice = invoices.get(0);
            //查询这张申请邮寄的发票即申请中心的信息，主要取地址
            BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(firstInvoice.getApplyNo());
            String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
            String city = FscStringUtils.valueOf(applyInfoPO.getCity());
            String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
            String town = FscStringUtils.valueOf(applyInfoPO.getTown());
            String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
            // The address fields go through FscStringUtils.valueOf before being joined into one
            // string by simplifyAddrdesc.
            String addressStr = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);

            //保存到邮寄数据库
            SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();
            po.setMailTicketNo(mailTicketNo);
            // The company ID is used as the operating unit because imported invoices have no other
            // operating unit.
            po.setOperUnitNo(reqBO.getCompanyId());//导入的操作单位就是专业公司
            po.setInvoiceType(firstInvoice.getInvoiceType());
            po.setInvoceName(toMail.getInvoceName());
            // The record starts as processing with no assignment status or failure reason; the
            // runnable later sets these.
            po.setMailStatus(InvoiceMailSentStatus.PROCCESSING.getCode());
            po.setAddress(addressStr);
            po.setReceiver(toMail.getName());
            po.setTel(applyInfoPO.getMobile());
            po.setJdAssignStatus(null);
            po.setFailReason(null);
            po.setCreateUser(reqBO.getUsername());
            po.setCreateDate(new Date());
            po.setSender(reqBO.getSenderName());
            po.setSenderAddress(reqBO.getSenderAddr());
            po.setSenderTel(reqBO.getSenderPhone());
            saleInvoiceMailInfoMapper.insert(po);

            //回写邮寄单号和序号
            for (int j = 0; j < invoices.size(); j++) {
                InvoiceForMailVO invoice = invoices.get(j);
                SaleInvoiceInfo saleInvoiceInfo = new SaleInvoiceInfo();
                saleInvoiceInfo.setInvoiceNo(invoice.getInvoiceNo());
                saleInvoiceInfo.setMailTicketNo(mailTicketNo);
                // The sequence starts at 1 and gives each invoice's position within this parcel,
                // in the query order.
                saleInvoiceInfo.setOrderId(j + 1);
                saleInvoiceInfoMapper.updateByPrimaryKeySelective(saleInvoiceInfo);
            }

            //准备邮寄
            BusiApplyMailForInvoiceRunnable runnable = new BusiApplyMailForInvoiceRunnable();
            // The runnable keeps only the token and ticket number; it reloads the mail record and
            // invoices itself by ticket number.
            runnable.setJdToken(tokenVO);
            runnable.setMailTicketNo(mailTicketNo);
            runnables.add(runnable);
        }

        return runnables;
    }

}
