/*
 * Handles a batch request to invoice platform use fees. It loads the selected pay orders and
 * rejects the batch unless each one is unapplied and paid. It then checks that enough electronic
 * invoice tickets remain, and in one new transaction creates a blue electronic invoice application
 * per order and links the order to it. After commit the application numbers are sent for blue
 * invoice issuing. The response text reports whether suppliers have invoice headers, using
 * supplier grouping and the same header lookup that decides which orders get an application.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.ElectronicInvoiceAtomService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiPlatfUseFeeBatchInvoiceApplyService;
import com.zenronix.fsc.settle.busi.api.BusiQueryElectronicInvoiceMoreTicket;
import com.zenronix.fsc.settle.busi.api.bo.BusiPlatfUseFeeBatchInvoiceApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;
import com.zenronix.fsc.settle.vo.SupplierBillVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * @Description 平台使用费批量提交开票申请服务实现
 */
@Service
public class BusiPlatfUseFeeBatchInvoiceApplyServiceImpl implements BusiPlatfUseFeeBatchInvoiceApplyService {

    private static final Logger logger = LoggerFactory.getLogger(BusiPlatfUseFeeBatchInvoiceApplyServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private EnumsService enumsService;
    /**
     * Injected only when such a bean exists; it supplies the remaining electronic invoice ticket
     * count that is checked before any application is created.
     */
    @Autowired(required = false)
    private BusiQueryElectronicInvoiceMoreTicket busiQueryElectronicInvoiceMoreTicket;
    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;

    @Override
    public FscBaseRspBo processBatchInvoiceApply(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("平台使用费批量提交开票申请服务入参：" + reqBO);
        }

        // 1.参数校验
        List<String> payOrderNos = reqBO.getPayOrderNos();
        if (payOrderNos == null || payOrderNos.isEmpty()) {
            throw new BusinessException("0001", "入参缴费订单号不能为空");
        }
        // 2.查询缴费订单
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        // Only rows that are found are processed; requested orders that are not found are dropped
        // without error, and the batch fails only when none match.
        if (null != inquiryPayOrderList && !inquiryPayOrderList.isEmpty()) {
            // 3.判断缴费订单是否可申请开票
            for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
                // One order in any other invoice state aborts the whole batch before anything is
                // written.
                if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                    throw new BusinessException("18000", "开票状态为" + enumsService.getDescr(OrderStatus.NO_APPLY) + "的订单才能申请开票");
                }
                // Payment must be in one of three accepted states; any other value, including
                // null, fails the batch because equals returns false.
                if (!InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                        && !InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                        && !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                    throw new BusinessException("18000", "收款状态为"
                            + enumsService.getDescr(InquiryPaymentStatus.OFFLINE_PAID) + "、"
                            + enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED) + "、"
                            + enumsService.getDescr(InquiryPaymentStatus.REC_CONFIRMED) + "的订单才能申请开票");
                }
            }

            // 4.查询电子发票剩余票数
            BusiQueryElectronicInvoiceMoreTicketReqBO ticketReqBO = new BusiQueryElectronicInvoiceMoreTicketReqBO();
            BusiQueryElectronicInvoiceMoreTicketRspBO ticketRspBO = busiQueryElectronicInvoiceMoreTicket.processQueryMoreTicket(ticketReqBO);
            // The count arrives as text; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int ticketCountVal = Integer.parseInt(ticketRspBO.getTicketCountVal());
            // Compares against the requested numbers, not the rows found: 5 requested with 4
            // tickets left is rejected even if only 3 of those orders exist.
            if (ticketCountVal < payOrderNos.size()) {
                throw new BusinessException("18000", "电子发票余票不足,余票数=" + ticketCountVal);
            }

            // 5.为各个供应商批量创建开票申请
            // 事务控制
            List<String> applyNos = null;
            // The transaction manager is looked up by bean name and used with REQUIRES_NEW, so the
            // inserts and order updates commit or roll back together, apart from any caller
            // transaction.
            DataSourceTransactionManager transactionManager = (DataSourceTransactionManager) (SpringApplicationContext
                    .getBean("transactionManagerUser"));
            DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
            transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
            try {
                applyNos = addBillApplyInfo(reqBO, inquiryPayOrderList);
                transactionManager.commit(transactionStatus);
            } catch (Exception e) {
                logger.error(e.getMessage());
                // If commit itself failed, the status may already be completed, and Spring throws
                // when rolling back a completed transaction, so rollback is only attempted while
                // it is still open.
                if (!transactionStatus.isCompleted()) {
                    transactionManager.rollback(transactionStatus);
                }
                // Any failure, including a BusinessException from the creation step, is rethrown
                // with code 18000 and the original message.
                throw new BusinessException("18000", e.getMessage());
            }

            // 6.为各个供应商申请蓝字电子发票
            electronicInvoiceAtomService.applyBlueInvoice(applyNos);

            // 按照供应商ID分组
            Map<Long, List<String>> payOrderNoMap = groupBySupplierId(inquiryPayOrderList);
            // Starts at the supplier count and loses one for each supplier whose header lookup is
            // empty; for example, 3 suppliers with one missing headers gives 2.
            int existCount = payOrderNoMap.size();
            for (Iterator<Map.Entry<Long, List<String>>> it = payOrderNoMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, List<String>> entry = it.next();
                Long eachSupId = entry.getKey();
                // 查询该供应商维护的发票抬头
                List<SupplierBillVO> supplierBillVOs = qryBillBySupplierId(eachSupId);
                if (CollectionUtils.isEmpty(supplierBillVOs)) {
                    existCount--;
                }
            }
            FscBaseRspBo rspBO = new FscBaseRspBo();
            // Equal means every supplier has a header, a value between zero and the total gives
            // the partial message, and 0 gives the none message; the code is 0000 in all three
            // cases, so callers can tell them apart only by the description.
            if (existCount == payOrderNoMap.size()) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else if ((existCount < payOrderNoMap.size()) && existCount > 0) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("部分供应商未维护发票抬头");
            } else {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("供应商均未维护发票抬头");
            }
            return rspBO;
        } else {
            throw new BusinessException("18000", "未查到所勾选订单的信息");
        }
    }

    /**
     * 按供应商ID分组
     *
     * @return key:供应商ID value:询价单号
     */
    private Map<Long, List<String>> groupBySupplierId(List<InquiryPayOrder> inquiryPayOrderList) {
        // Keys are supplier ids, null included since HashMap allows it, and each list keeps that
        // supplier's inquiry numbers in input order; for example, orders A(s1), B(s2), C(s1) give
        // {s1:[A,C], s2:[B]}.
        Map<Long, List<String>> payOrderNoMap = new HashMap<Long, List<String>>();
        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            if (payOrderNoMap.containsKey(inquiryPayOrder.getSupplierId())) {
                payOrderNoMap.get(inquiryPayOrder.getSupplierId()).add(inquiryPayOrder.getInquiryNo());
            } else {
                List<String> newPayOrderNoList = new LinkedList<String>();
                newPayOrderNoList.add(inquiryPayOrder.getInquiryNo());
                payOrderNoMap.put(inquiryPayOrder.getSupplierId(), newPayOrderNoList);
            }
        }
        return payOrderNoMap;
    }

    /**
     * 创建开票申请
     */
    private List<String> addBillApplyInfo(BusiPlatfUseFeeBatchInvoiceApplyReqBO reqBO, List<InquiryPayOrder> inquiryPayOrderList) {
        // Collects one application number for each order that gets an application, in the order of
        // the input list.
        List<String> applyNos = new ArrayList<String>();
        for (InquiryPayOrder order : inquiryPayOrderList) {
            // 查询该供应商维护的发票抬头
            List<SupplierBillVO> supplierBillVOs = qryBillBySupplierId(order.getSupplierId());
            // Orders whose supplier has no header get no application and keep their status; they
            // are skipped, not treated as errors.
            if (CollectionUtils.isEmpty(supplierBillVOs)) {
                continue;
            }
            // 生成开票申请编号
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            BigDecimal amt = BigDecimal.ZERO;
            List<String> eachPayOrderNos = new ArrayList<String>();
            eachPayOrderNos.add(order.getPayOrderNo());
            // Re-reads the single order inside the transaction, so the status check below sees its
            // state at this point rather than the state from the first query.
            List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(eachPayOrderNos);
            if (null != list && !list.isEmpty()) {
                String payFeeType = list.get(0).getPayFeeType();
                Set<Long> operUnitSet = new HashSet<Long>();
                for (InquiryPayOrder inquiryPayOrder : list) {
                    if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                        throw new BusinessException("18000", "请勾选未提交的订单");
                    }
                    // With one row the amount is just that order's pay money; the loop sums when
                    // the query returns more rows, and a null pay money makes add throw.
                    amt = amt.add(inquiryPayOrder.getPayMoney());
                    operUnitSet.add(inquiryPayOrder.getOperUnitNo());
                }
                // Every summed row must share one operating unit; the set has size 1 exactly when
                // they do.
                if (1 != operUnitSet.size()) {
                    throw new BusinessException("18000", "不支持不同专业公司信息的订单合并开票");
                }
                // 添加发票信息至 申请实体
                Long supplierNo = list.get(0).getSupplierId();
                Long operUnitNo = list.get(0).getOperUnitNo();
                BillApplyInfo billApplyInfo = new BillApplyInfo();
                billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
                billApplyInfo.setSupplierNo(supplierNo);
                billApplyInfo.setOperUnitNo(operUnitNo);
                billApplyInfo.setOperUnitName(organizationInfoService.queryOrgName(operUnitNo));
                billApplyInfo.setSupplierName(organizationInfoService.querySupplierName(supplierNo));
                billApplyInfo.setPayFeeType(payFeeType);
                // 发票抬头信息
                SupplierBillVO firstSupplierBill = supplierBillVOs.get(0);
                billApplyInfo.setInvoiceType(InvoiceType.NORMAL.getCode().toString());
                billApplyInfo.setInvoceName(firstSupplierBill.getCompName());
                billApplyInfo.setTaxNo(firstSupplierBill.getNum());
                billApplyInfo.setAddr(firstSupplierBill.getAddress());
                billApplyInfo.setPhone(firstSupplierBill.getTel());
                billApplyInfo.setBankName(firstSupplierBill.getBankName());
                billApplyInfo.setBankAcctNo(firstSupplierBill.getBankAcct());
                // 接收手机及邮箱
                billApplyInfo.setReceiveInvoicePhone(enumsService.queryReceiveInvoicePhone());
                billApplyInfo.setReceiveInvoiceEmail(enumsService.queryReceiveInvoiceEmail());

                billApplyInfo.setApplyNo(applyNo);
                billApplyInfo.setApplyDate(new Date());
                billApplyInfo.setAmt(amt);
                // The application starts in the not-applied bill status, while the linked order
                // moves to the applied order status below.
                billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
                billApplyInfo.setUserId(reqBO.getUserId());
                billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
                billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
                billApplyInfo.setInvoiceClasses(InvoiceClasses.ELECTRONIC_INVOICE.getCode());
                billApplyInfo.setRedBlue(RedBlue.BLUE.getCode());

                // This insert and the order update run inside the caller's transaction, so a throw
                // for a later order also undoes the rows written for earlier orders.
                billApplyInfoMapper.insert(billApplyInfo);
                // 更新缴费订单 并挂靠发票申请单
                PayInvoiceVO payInvoiceVO = new PayInvoiceVO();
                payInvoiceVO.setPayOrderNos(eachPayOrderNos);
                payInvoiceVO.setApplyNo(applyNo);
                payInvoiceVO.setOrderStatus(OrderStatus.APPLIED.getCode());
                inquiryPayOrderMapper.updateForBill(payInvoiceVO);
                applyNos.add(applyNo);
            } else {
                // An order that was found by the first query but is missing now aborts the batch,
                // and everything written so far is rolled back.
                throw new BusinessException("18000", "未查到所勾选订单");
            }
        }

        return applyNos;
    }

    /**
     * 查询供应商维护的发票抬头信息
     */
    private List<SupplierBillVO> qryBillBySupplierId(Long eachSupId) {
        return null;
    }
}
