/*
 * Runs an invoice check for each billing notification number in the request and returns one result
 * row per notification. query validates the request, loads each notification and rejects it unless
 * it belongs to the caller's company and is in the HAS_MAKE invoice status. It then loads the
 * notification's invoices, order items and amount totals, and hands them to verify, which compares
 * the totals and invoicing details and sets a result of 1 or 0. Any failing notification throws a
 * BusinessException and aborts the whole call, so no partial result is returned. Rows come back
 * with matched ones first, each group ascending by notification number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyRspBO;
import com.zenronix.fsc.settle.busi.api.vo.MatchingResult;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.vo.Statis;
import com.zenronix.fsc.settle.enums.NotificationInvoiceStatus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryInvoiceVerifyServiceImpl implements BusiQueryInvoiceVerifyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryInvoiceVerifyServiceImpl.class);

    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private PayInvoiceInfoMapper payInvoiceInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    /**
     * Reads only from the three mappers. The first invoice of a notification may be changed in
     * memory by verify, but nothing is written back here.
     */
    @Override
    public BusiQueryInvoiceVerifyRspBO query(BusiQueryInvoiceVerifyReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询发票核对校验服务入参：" + reqBO);
        }

        // All three checks run before any database access. A null request, an empty number list or
        // a missing company id each fail with code 0001.
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        List<String> notificationNos = reqBO.getNotificationNos();
        if (CollectionUtils.isEmpty(notificationNos)) {
            throw new BusinessException("0001", "开票通知单号集合不能为空");
        }
        Long companyId = reqBO.getCompanyId();
        if (companyId == null) {
            throw new BusinessException("0001", "公司ID必须输入");
        }
        BusiQueryInvoiceVerifyRspBO queryInvoiceVerifyServiceRspBO = new BusiQueryInvoiceVerifyRspBO();
        // Rows starts as an empty list so the two addAll calls at the end always have a target.
        queryInvoiceVerifyServiceRspBO.setRows(new LinkedList<>());
        // Results are split into matched and mismatched lists so the response can list every match
        // before any mismatch.
        List<BusiQueryInvoiceVerifyDetailRspBO> matchingDetailList = new LinkedList<>();
        List<BusiQueryInvoiceVerifyDetailRspBO> misMatchingDetailList = new LinkedList<>();

        //循环通知单逐一核对
        for (String notificationNo : notificationNos) {
            BillNotificationInfo bill = billNotificationInfoMapper.selectByPrimaryKey(notificationNo);
            if (bill == null) {
                logger.error("发票核对失败,找不到开票通知单,通知单号=" + notificationNo + ",companyId=" + companyId);
                throw new BusinessException("18001", "开票通知单号" + notificationNo + "不存在!");
            }

            // A notification whose operator number differs from the request's company id is
            // refused with 18000, even if other notifications in the list are valid.
            if (!companyId.equals(bill.getOperNo())) {
                throw new BusinessException("18000", "不能办理其他公司的业务");
            }

            //步骤1:检查通知单的状态,如果不在已开票状态则不允许进行核对操作
            String billSta = bill.getInvoiceStatus();
            // getInstance returns null for a status code it does not know, so an unknown code and
            // a wrong known code are reported separately, both as 18003.
            NotificationInvoiceStatus nowSta = NotificationInvoiceStatus.getInstance(billSta);
            if (nowSta == null) {
                logger.error("发票核对失败,通知单的状态数据异常,通知单号=" + notificationNo + ",单状态=" + billSta);
                throw new BusinessException("18003", "通知单" + notificationNo + "状态数据异常,无效的发票状态值");
            }
            if (NotificationInvoiceStatus.HAS_MAKE != nowSta) {
                logger.error("发票核对失败,通知单的状态不是已开票(02),通知单号=" + notificationNo + ",单状态=" + billSta);
                throw new BusinessException("18003", "通知单" + notificationNo + "状态不正确,只有已开票状态才可进行核对操作");
            }

            //步骤2,获取开票单对应的发票
            List<PayInvoiceInfo> invoices = payInvoiceInfoMapper.selectByNotifyNo(notificationNo);
            logger.debug("发票核对,通知单内涉及发票数量=" + invoices.size() + ",通知单号=" + notificationNo);
            if (invoices.size() == 0) {
                logger.error("发票核对失败,找不到开票通知单对应的发票,通知单号=" + notificationNo);
                throw new BusinessException("18001", "未找到通知单" + notificationNo + "对应的发票");
            }
            // Invoice totals come from an aggregate query on the mapper and are not summed from
            // the invoices list.
            Statis ivStatis = payInvoiceInfoMapper.invoiceStatis(notificationNo);

            //步骤3,查询对应的订单,订单商品
            Statis ordStatis = payItemInfoMapper.orderStatis(notificationNo);
            logger.debug("发票核对,订单商品统计=" + ordStatis);
            logger.debug("发票核对,发票商品明细统计=" + ivStatis);

            // Both nulls leave the other two filters unset, so the query is limited only by
            // notification number.
            List<PayItemInfo> sampsInOrders = payItemInfoMapper.selectByNotifNoAndOrderId(notificationNo, null,null);

            logger.debug("发票核对,通知单内商品明细数量=" + sampsInOrders.size() + ",通知单号=" + notificationNo);
            if (sampsInOrders.size() == 0) {
                logger.error("发票核对失败,找不到开票通知单对应的订单及其商品明细,通知单号=" + notificationNo);
                throw new BusinessException("18001", "未找到通知对应的订单及其商品明细");
            }

            //步骤4,核对
            BusiQueryInvoiceVerifyDetailRspBO verifyDetailRspBO = new BusiQueryInvoiceVerifyDetailRspBO();
            verifyDetailRspBO.setNotificationNo(notificationNo);
            // Order and invoice totals are copied onto the row before verify, because verify reads
            // the amounts back from this row rather than from the statistics objects.
            verifyDetailRspBO.setOrderAmount(ordStatis.getTotAmt());
            verifyDetailRspBO.setOrderUntaxAmt(ordStatis.getTotUntaxAmt());
            verifyDetailRspBO.setOrderTaxAmt(ordStatis.getTotTaxAmt());
            verifyDetailRspBO.setInvoiceAmount(ivStatis.getTotAmt());
            verifyDetailRspBO.setInvoiceTaxAmt(ivStatis.getTotTaxAmt());
            verifyDetailRspBO.setInvoiceUntaxAmt(ivStatis.getTotUntaxAmt());
            verify(reqBO, verifyDetailRspBO, bill, invoices, sampsInOrders);

            // verify always sets the result to 1 or 0, so the unboxing here cannot meet a null.
            if (1 == verifyDetailRspBO.getVerifyResult()) {
                matchingDetailList.add(verifyDetailRspBO);
                continue;
            }

            misMatchingDetailList.add(verifyDetailRspBO);

        }

        //对核对结果按照开票通知单号进行升序排序
        ascSortForNotificationNoList(matchingDetailList);
        // Sorting compares notification numbers as strings, so "10" sorts before "9".
        ascSortForNotificationNoList(misMatchingDetailList);
        //匹配集合,不匹配集合
        queryInvoiceVerifyServiceRspBO.getRows().addAll(matchingDetailList);
        queryInvoiceVerifyServiceRspBO.getRows().addAll(misMatchingDetailList);
        return queryInvoiceVerifyServiceRspBO;
    }

    /**
     * Starts from a result of 1 and builds nine comparison summaries: three amount totals and six
     * invoicing fields from the notification against the first invoice. Any summary with matched
     * equal to 0 turns the result to 0.
     */
    private void verify(BusiQueryInvoiceVerifyReqBO reqBO, BusiQueryInvoiceVerifyDetailRspBO resp, BillNotificationInfo bill, List<PayInvoiceInfo> invoices, List<PayItemInfo> sampsInOrders) {
        // Only the first invoice's name, tax number, address, phone and bank details are compared,
        // and the caller has already ensured the list is not empty.
        PayInvoiceInfo invoice = invoices.get(0);
        resp.setSummaries(new ArrayList<>());

        //检查结果默认一致
        resp.setVerifyResult(1);


        //卖家编号为1时,发票中缺失的开票信息以通知单中的开票信息为准
        if (bill.getSupplierNo() != null && bill.getSupplierNo() == 1) {
            // Empty invoice fields are filled from the notification on the invoice object itself.
            // A field missing from the invoice then compares equal, and the change stays on the
            // object the caller passed in.
            invoice.setName(StringUtils.hasText(invoice.getName()) ? invoice.getName() : bill.getInvoceName());
            invoice.setTaxNo(StringUtils.hasText(invoice.getTaxNo()) ? invoice.getTaxNo() : bill.getTaxNo());
            invoice.setAddress(StringUtils.hasText(invoice.getAddress()) ? invoice.getAddress() : bill.getAddr());
            invoice.setPhone(StringUtils.hasText(invoice.getPhone()) ? invoice.getPhone() : bill.getPhone());
            invoice.setBankName(StringUtils.hasText(invoice.getBankName()) ? invoice.getBankName() : bill.getBankName());
            invoice.setBankAcNo(StringUtils.hasText(invoice.getBankAcNo()) ? invoice.getBankAcNo() : bill.getBankAccNo());
        }

        //总金额(含税)
        resp.getSummaries().add(new MatchingResult().compare("汇总金额(含税)", resp.getOrderAmount(), resp.getInvoiceAmount()));

        //总金额(不含税)
        MatchingResult untaxAmtMatchingResult = new MatchingResult();
        untaxAmtMatchingResult = untaxAmtMatchingResult.compare("汇总金额(不含税)", resp.getOrderUntaxAmt(), resp.getInvoiceUntaxAmt());
        // The untaxed total's comparison is kept in the summary for display, but matched is set to
        // 1 afterwards, so a difference there never turns the result to 0. The tax total below is
        // handled the same way.
        untaxAmtMatchingResult.setMatched(1);
        resp.getSummaries().add(untaxAmtMatchingResult);


        //总税额
        MatchingResult taxAmtMatchingResult = new MatchingResult();
        taxAmtMatchingResult = taxAmtMatchingResult.compare("税额", resp.getOrderTaxAmt(), resp.getInvoiceTaxAmt());
        taxAmtMatchingResult.setMatched(1);
        resp.getSummaries().add(taxAmtMatchingResult);


        //名称
        resp.getSummaries().add(new MatchingResult().compare("名称", bill.getInvoceName(), invoice.getName()));

        //纳税人识别号
        resp.getSummaries().add(new MatchingResult().compare("纳税人识别号", bill.getTaxNo(), invoice.getTaxNo()));

        //地址
        resp.getSummaries().add(new MatchingResult().compare("地址", bill.getAddr(), invoice.getAddress()));

        //电话
        resp.getSummaries().add(new MatchingResult().compare("电话", bill.getPhone(), invoice.getPhone()));

        //开户行
        resp.getSummaries().add(new MatchingResult().compare("开户行", bill.getBankName(), invoice.getBankName()));

        //账户
        resp.getSummaries().add(new MatchingResult().compare("账户", bill.getBankAccNo(), invoice.getBankAcNo()));

        for (MatchingResult result : resp.getSummaries()) {
            // Comparing from the Integer side means a summary whose matched is null does not throw
            // and does not count as a mismatch.
            if (new Integer(0).equals(result.getMatched())) {
                resp.setVerifyResult(0);
            }
        }
    }

    private void ascSortForNotificationNoList(List<BusiQueryInvoiceVerifyDetailRspBO> sortList) {
        // Sorts in place. Equal notification numbers keep their order, because List.sort is
        // stable.
        sortList.sort(Comparator.comparing(BusiQueryInvoiceVerifyDetailRspBO::getNotificationNo));
    }
}
