/*
 * Sends the invoices behind the selected rows by courier. Requests flagged as imports go to a
 * separate service; any other request is processed inside a new transaction. In that transaction
 * it fetches the company's express token, gets one waybill number per selected row, stores a mail
 * record for each row that has matching invoices and links those invoices to the number. After the
 * commit, a fixed thread pool runs one runnable per mail record, and the method waits on a latch
 * for at most a configured number of seconds.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.busi.api.BusiApplyMailForInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailForInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailForInvoiceRspBO;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * 发票邮寄申请
 */
@Service
public class BusiApplyMailForInvoiceServiceImpl implements BusiApplyMailForInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailForInvoiceServiceImpl.class);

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
    @Autowired(required = false)
    private BusiApplyMailForImportInvoiceService busiApplyMailForImportInvoiceService;

    @Override
    public BusiApplyMailForInvoiceRspBO makeMailForInvoice(BusiApplyMailForInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发起邮寄发票服务入参：" + reqBO);
        }
        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001", "专业公司不能为空");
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
        if (reqBO.getApplyMailVoList() == null || reqBO.getApplyMailVoList().isEmpty()) {
            throw new BusinessException("0001", "请勾选");
        }
        // Only the first row's import flag is checked. When it is "1" the whole request is handed
        // to the import service and an empty response comes back, so requests must not mix import
        // and non-import rows.
        if ("1".equals(reqBO.getApplyMailVoList().get(0).getIsImport())) {
            busiApplyMailForImportInvoiceService.process(reqBO);
            return new BusiApplyMailForInvoiceRspBO();
        }

        // The inserts and updates made by process run in a REQUIRES_NEW transaction, separate from
        // any caller transaction. It is committed before any runnable is submitted.
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // PROPAGATION_REQUIRES_NEW
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        List<BusiApplyMailForInvoiceRunnable> runnables = null;
        try {
            runnables = process(reqBO);
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("邮寄失败", e);
            transactionManager.rollback(transactionStatus);
            throw new BusinessException("18000", e.getMessage());
        }
        // runnables cannot be null here, because the catch block always rethrows.
        int size = runnables.size();
        logger.debug("需要邮寄的快递单数量：" + size);
        if (size == 0) {
            return new BusiApplyMailForInvoiceRspBO();
        }
        int maxThreadSize = enumsService.queryMaxThreadSize();
        // The pool size is the number of runnables, capped at the configured maximum. If every
        // selected row matched no invoice, size is 0 and the method has returned above.
        ExecutorService executorService = Executors.newFixedThreadPool(size > maxThreadSize ? maxThreadSize : size);
        // The latch starts at one count per runnable, and each runnable is handed the latch before
        // it is submitted.
        CountDownLatch latch = new CountDownLatch(size);
        for (BusiApplyMailForInvoiceRunnable runnable : runnables) {
            runnable.setLatch(latch);
            executorService.submit(runnable);
        }
        // shutdown lets the submitted tasks run to the end but stops the pool from taking new
        // ones, so its threads finish once the queue is empty.
        executorService.shutdown();
        try {
            // The boolean result of await is ignored. If the timeout passes first, the empty
            // response is returned while some pushes may still be running.
            latch.await(enumsService.queryMaxSleepTime(), TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        BusiApplyMailForInvoiceRspBO rspBO = new BusiApplyMailForInvoiceRspBO();
        return rspBO;
    }

    /**
     * Runs inside the caller's transaction. It needs the company's token, waybill numbers for
     * every selected row, and matched invoices per row. It returns one runnable for each row that
     * produced a mail record.
     */
    private List<BusiApplyMailForInvoiceRunnable> process(BusiApplyMailForInvoiceReqBO reqBO) {
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        if (null == token) {
            throw new BusinessException("18000", "token信息未维护,请先维护");
        }
        BeanUtils.copyProperties(token, tokenVO);

        List<BusiApplyMailVO> toMailList = reqBO.getApplyMailVoList();
        List<String> mailTicketNos = new ArrayList<>();
        // Waybill numbers are requested in batches of at most 100. For 250 rows, circleTimes =
        // 250/100 + 1 = 3 and the counts are 100, 100 and 50. For 200 rows there are 2 batches of
        // 100.
        int toMailCount = toMailList.size(); // 需要快递单号的数量
        try {
            if (toMailCount > 100) {
                int circleTimes = toMailCount % 100 > 0 ? toMailCount / 100 + 1 : toMailCount / 100;
                for (int i = 0; i < circleTimes; i++) {
                    int count = (i == circleTimes - 1 && toMailCount % 100 > 0) ? toMailCount % 100 : 100;
                    mailTicketNos.addAll(busiJdExpressConfigService.applyBillCode(count, tokenVO));
                }
            } else {
                // With 100 rows or fewer, the returned list is used as is, so it may be null. The
                // null check below covers that case.
                mailTicketNos = busiJdExpressConfigService.applyBillCode(toMailCount, tokenVO);
            }
        } catch (Exception e) {
            logger.error("调用京东-申请快递单号接口出错", e);
            throw new BusinessException("18005", "调用京东-申请快递单号接口出错", e);
        }
        // Having at least as many numbers as rows is enough. Any extra numbers are never read.
        if (null == mailTicketNos) {
            throw new BusinessException("18005", "申请快递单号失败");
        } else if (mailTicketNos.size() < toMailCount) {
            logger.error("没有申请到足够数量的快递单号，需要的数量：" + toMailCount + "，申请的数量：" + mailTicketNos.size());
            throw new BusinessException("18005", "没有申请到足够数量的快递单号");
        }

        List<BusiApplyMailForInvoiceRunnable> runnables = new ArrayList<>();
        // A single query fetches all candidate invoices. Each key is an (invoice name, name) pair
        // copied from a selected row, and the query is scoped by source and company.
        QueryBillApplyForMailReqBO condition = new QueryBillApplyForMailReqBO();
        condition.setSource(reqBO.getSource());
        condition.setCompanyId(reqBO.getCompanyId());
        List<BusiApplyMailVO> keyFields = new ArrayList<>();
        condition.setKeyFields(keyFields);
        for (BusiApplyMailVO toMail : toMailList) {
            BusiApplyMailVO keyField = new BusiApplyMailVO();
            keyFields.add(keyField);
            keyField.setInvoceName(toMail.getInvoceName());
            keyField.setName(toMail.getName());
        }
        List<InvoiceForMailVO> invoiceForMailVOs = saleInvoiceMailInfoMapper.queryToMailInvoice(condition, null);
        int i = 0;
        // The waybill index moves forward for every row, including rows skipped below. A row with
        // no matching invoices therefore uses up a number that is never stored.
        for (BusiApplyMailVO toMail : toMailList) {
            String mailTicketNo = mailTicketNos.get(i++);
            List<InvoiceForMailVO> invoices = new ArrayList<>();
            Iterator<InvoiceForMailVO> iterator = invoiceForMailVOs.iterator();
            while (iterator.hasNext()) {
                InvoiceForMailVO invoice = iterator.next();
                // An invoice matches a row only when both the invoice name and the name are equal.
                // Matched invoices are removed from the shared list, so each invoice joins at most
                // one mail record, and a duplicate row finds nothing and is skipped.
                if (toMail.getInvoceName().equals(invoice.getInvoceName())
                        && toMail.getName().equals(invoice.getName())) {
                    invoices.add(invoice);
                    iterator.remove();
                }
            }
            if (invoices.isEmpty()) {
                continue;
            }
            InvoiceForMailVO firstInvoice = invoices.get(0);
            // The receiver's address and phone come from the bill apply record of the first
            // matched invoice only. The address is built from province, city, county, town and
            // detail.
            BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(firstInvoice.getApplyNo());
            String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
            String city = FscStringUtils.valueOf(applyInfoPO.getCity());
            String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
            String town = FscStringUtils.valueOf(applyInfoPO.getTown());
            String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
            String addressStr = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);

            // 先保存数据
            SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();
            po.setMailTicketNo(mailTicketNo);
            po.setOperUnitNo(reqBO.getCompanyId());
            po.setInvoiceType(firstInvoice.getInvoiceType());
            po.setInvoceName(toMail.getInvoceName());
            // The record starts as processing. The assign status and failure reason are cleared so
            // the push step can fill them in.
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
            // Each linked invoice gets the waybill number and a 1-based position within this mail
            // record. For three invoices that gives orderId 1, 2 and 3.
            for (int j = 0; j < invoices.size(); j++) {
                InvoiceForMailVO invoice = invoices.get(j);
                SaleInvoiceInfo saleInvoiceInfo = new SaleInvoiceInfo();
                saleInvoiceInfo.setInvoiceNo(invoice.getInvoiceNo());
                saleInvoiceInfo.setMailTicketNo(mailTicketNo);
                saleInvoiceInfo.setOrderId(j + 1);
                saleInvoiceInfoMapper.updateByPrimaryKeySelective(saleInvoiceInfo);
            }

            // 准备需要推送给京东的数据
            BusiApplyMailForInvoiceRunnable runnable = new BusiApplyMailForInvoiceRunnable();
            runnable.setJdToken(tokenVO);
            runnable.setMailTicketNo(mailTicketNo);
            runnables.add(runnable);
        }
        return runnables;
    }
}
