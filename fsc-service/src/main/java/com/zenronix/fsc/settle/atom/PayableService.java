/*
 * Records payables and moves their frozen, paid and outstanding amounts through the payable
 * mapper. The public freeze, cancel and complete calls all go through one validated routine that
 * loads the payable, checks the amounts and sends a single update whose row count must be exactly
 * one. createPayableBill turns an invoicing notification into payable bills. For some sources it
 * works order by order, taking off warranty amounts and existing prepayments first.
 * createPrepayBill validates its input and then uses the same insert helper, which takes a new
 * serial number from BillSNService.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.dao.BillNotificationInfoMapper;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.SupplierInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillNotificationInfo;
import com.zenronix.fsc.settle.dao.po.PayItemInfo;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.po.SupplierInfo;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.PayablePayType;
import com.zenronix.fsc.settle.enums.PayableStatus;
import com.zenronix.fsc.settle.utils.DatesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 应付单服务
 * 
 */
@Service("payPayableService")
public class PayableService {
    private static final Logger logger = LoggerFactory.getLogger(PayableService.class);
    
    /**
     * Every read, list, insert and amount update of payable rows in this class goes through this
     * mapper.
     */
    @Autowired
    private PayableDetailMapper payableDetailMapper;
    
    @Autowired
    private BillNotificationInfoMapper billNotificationInfoMapper;

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private SupplierInfoMapper supplierInfoMapper;
    
    /**
     * Gives the warranty amount per inspection, which createPayableBill takes off the invoiced
     * amount for electric-area and coal-area orders.
     */
    @Autowired
    private InvokePaycenterService invokePaycenterService;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    /**
     * 冻结应付金额
     * 
     * @param payableNo
     *            应付单号
     * @param amount
     *            涉及金额
     */
    public void applyForNew(String payableNo, BigDecimal amount) {
        // Action 1 reserves the amount as pending; it is rejected if paid plus pending plus this
        // amount would exceed the payable total.
        doAction(payableNo, amount, 1);
    }

    /**
     * 取消支付.
     * 
     * @param payableNo
     *            应付单号
     * @param amount
     *            涉及金额
     */
    public void cancelPay(String payableNo, BigDecimal amount) {
        // Action 2 releases a pending amount without paying it.
        doAction(payableNo, amount, 2);
    }

    /**
     * 完成支付
     * 
     * @param payableNo
     *            应付单号
     * @param amount
     *            涉及金额
     */
    public void completePay(String payableNo, BigDecimal amount) {
        // Action 3 moves a pending amount into paid and can mark the payable SUCCESS.
        doAction(payableNo, amount, 3);
    }

    /**
     * 校验参数
     * 
     * @param payableNo
     * @param amount
     */
    private PayableDetailPO checkParamter(String payableNo, BigDecimal amount) {
        // The checks run in this order, so a blank number or a null, zero or negative amount fails
        // with 0001 before any database read.
        if (!StringUtils.hasText(payableNo)) {
            throw new BusinessException("0001", "应付单号必须输入");
        }
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            throw new BusinessException("0001", "涉及金额必须大于0");
        }
        PayableDetailPO payable = null;
        // Any exception from the lookup becomes a BusinessException 18000 that carries the
        // original message; a missing row is 18001.
        try {
            payable = payableDetailMapper.getModelById(payableNo);
        } catch (Exception e) {
            logger.error("查询应付单失败,应付单=" + payableNo, e);
            throw new BusinessException("18000", "查询应付单失败" + e.getMessage());
        }
        if (payable == null) {
            logger.debug("应付单不存在,应付单=" + payableNo);
            throw new BusinessException("18001", "应付单不存在");
        }
        return payable;
    }

    /**
     * 实现冻结、取消、完成 <br>
     * paidAmt是指已付的金额(银行已扣款的金额) <br>
     * pendingAmt是指此应付单在流程中、付款中的金额 <br>
     * payableAmt是指应付单的总金额 <br>
     * 1：冻结，涉及金额加上paidAmt、pendingAmt不能大于payableAmt，pendingAmt加上涉及金额 <br>
     * 2：取消，pendingAmt减去涉及金额 <br>
     * 3：完成，paidAmt加上涉及金额，pendingAmt减去涉及金额，paidAmt等于payableAmt时状态改为成功 <br>
     * 取消或完成后pendingAmt和paidAmt都为零时，状态改为PENDING <br>
     * 
     * @param payableNo
     * @param amount
     * @param actType
     */
    private void doAction(String payableNo, BigDecimal amount, int actType) {
        logger.debug("---准备处理应付单的相关金额操作,应付单号=" + payableNo + ",涉及金额=" + amount + ",actType=" + actType);
        // The returned payable is never null, because checkParamter throws for a missing row.
        PayableDetailPO payable = checkParamter(payableNo, amount);
        // Both fields take part in compareTo and subtract below, so a null would otherwise end in
        // a NullPointerException instead of a business error.
        if (payable.getPendingAmt() == null) {
            logger.debug("应付单的付款中金额(pendingAmt)为null,应付单号=" + payableNo);
            throw new BusinessException("18000", "此应付单的付款中金额数据异常");
        }
        if (payable.getPayableAmt() == null) {
            logger.debug("应付单的付款金额(payableAmt)为null,应付单号=" + payableNo);
            throw new BusinessException("18000", "此应付单的付款金额数据异常");
        }
        // Only the fields set on this object, plus the payable number used as the condition, are
        // passed to updateAmount.
        PayableDetailPO forUpdate = new PayableDetailPO();
        forUpdate.setPayableAmt(payable.getPendingAmt());

        if (actType == 1) {
            // 校验
            if (payable.getPayableAmt().compareTo(amount) < 0) {
                logger.debug("应付付款失败,应付单=" + payableNo + ",涉及金额=" + amount + ",总金额=" + payable.getPayableAmt());
                throw new BusinessException("18000",
                        "涉及的金额超出应付单号的总金额" + payable.getPayableAmt());
            }
            // 计算剩余金额
            BigDecimal remainAmt = payable.getPayableAmt().subtract(payable.getPaidAmt()).subtract(payable.getPendingAmt());
            if (remainAmt.compareTo(amount) < 0) {
                logger.debug("应付付款失败,超出剩余金额,应付单=" + payableNo + ",涉及金额=" + amount + ",剩余金额=" + remainAmt);
                throw new BusinessException("18000",
                        "涉及的金额超出剩余需支付的金额" + remainAmt);
            }
            // 付款中的金额+次付款的金额(新冻结的金额)
            forUpdate.setPendingAmt(amount);
            forUpdate.setPayableStatus(PayableStatus.PAYING.getCode());
        } else {
            // 其他的校验
            BigDecimal pendingAmt = payable.getPendingAmt();
            BigDecimal paidAmt = payable.getPaidAmt();
            // 付款中的金额太少
            if (pendingAmt.compareTo(amount) < 0) {
                logger.debug("应付付款失败,超出付款中金额,应付单=" + payableNo + ",涉及金额=" + amount + ",付款中金额=" + payable.getPendingAmt());
                throw new BusinessException("18000",
                        "涉及的金额超出付款中的金额" + payable.getPendingAmt());
            }
            // 完成支付,计算成功
            if (actType == 3) {
                // 先计算已支付金额
                paidAmt = paidAmt.add(amount);
                // 和总金额相等
                if (paidAmt.compareTo(payable.getPayableAmt()) == 0) {
                    forUpdate.setPayableStatus(PayableStatus.SUCCESS.getCode());
                }
                // As with pending, this is the amount added to paid.
                forUpdate.setPaidAmt(amount);
            }
            // 完成和取消都减少被冻结的金额
            forUpdate.setPendingAmt(amount.negate());
            // 付款中的金额也减少
            pendingAmt = pendingAmt.subtract(amount);
            // For a cancel, paidAmt is still the stored value. Example: pending 20, paid 0,
            // cancelling 20 leaves both at zero, so the status goes back to PENDING. If a complete
            // sets SUCCESS and also reaches this point, PENDING wins.
            if (pendingAmt.compareTo(BigDecimal.ZERO) == 0 && paidAmt.compareTo(BigDecimal.ZERO) == 0) {
                // 付款中的金额和已支付的金额都为零，则状态改为PENDING
                forUpdate.setPayableStatus(PayableStatus.PENDING.getCode());
            }
        }
        forUpdate.setPayableNo(payableNo);// 修改条件
        logger.debug("准备修改应付单的相关金额,act=" + actType + ",参数=" + forUpdate);
        
        // If the count is anything other than one, including zero, the call ends with 18006 and
        // asks the user to retry.
        int cnt = payableDetailMapper.updateAmount(forUpdate);
        if (cnt != 1) {
            logger.error("应付单设置付款金额失败,应付单=" + payableNo + ",金额=" + amount + ",更新数=" + cnt);
            throw new BusinessException("18006", "付款申请失败,此预付单发生了变化,请重新操作.");
        }
    }

    /**
     * 根据开票通知单创建应付单
     * 
     * @param notificationNo
     * @return
     */
    public List<PayableDetailPO> createPayableBill(String notificationNo) {
        // Builds the list of new PAY payables for one notification. A missing notification is
        // error 18001.
        List<PayableDetailPO> result;
        BillNotificationInfo singleNotiInfo = billNotificationInfoMapper
                .selectByPrimaryKey(notificationNo);
        if (singleNotiInfo == null) {
            throw new BusinessException("18001", "找不到开票通知单");
        }
        String source = singleNotiInfo.getSource();
        OrderSource src = OrderSource
                .getInstance(source);
        result = new ArrayList<>();

        // 电子超市、咨询调价和煤炭专区按采购单逐行处理
        if (OrderSource.ELECTRIC_AREA == src
                || OrderSource.CONSULT_PRICE == src
                || OrderSource.COAL_AREA == src) {
            List<PayItemInfo> orders = payItemInfoMapper.selectGroupByOrder(notificationNo);
            // 先抵后支的金额
            BigDecimal totalAgainstAmt = BigDecimal.ZERO;
            for (PayItemInfo ord : orders) {
                Long inspectionId = ord.getInspectionId();
                BigDecimal amount = ord.getAmount();
                // Consult-price orders skip the warranty step and only use prepayment offsets.
                if (OrderSource.ELECTRIC_AREA == src || OrderSource.COAL_AREA == src) {
                    BigDecimal warrantyAmount = invokePaycenterService
                            .obtainWarrantyAmt4PurchaseInspection(inspectionId);
                    // Example: warranty 30 against an invoiced 100 takes off 30, which leaves 70;
                    // a warranty of 150 against 100 takes off 100, which leaves 0.
                    if(warrantyAmount.compareTo(BigDecimal.ZERO) > 0){
                        // 计算抵支出来的金额
                        BigDecimal amt = warrantyAmount.compareTo(amount) 
                                <= 0 ? warrantyAmount : amount;
                        totalAgainstAmt = totalAgainstAmt.add(amt);
                        // 开的票减去抵支出来的
                        amount = amount.subtract(amt);
                    }
                    
                }
                // 查询可以抵支的预付单
                PayableDetailPO param = new PayableDetailPO();
                param.setOperatorId(singleNotiInfo.getOperNo());
                param.setNeedAgainstAmt(BigDecimal.ZERO);
                param.setPayType(PayablePayType.PREPAY.getCode());
                param.setOrderId(ord.getOrderId());
                // Ascending order means the prepayments with the smallest remaining balance are
                // used up first.
                param.setOrderBy("NEED_AGAINST_AMT asc");
                List<PayableDetailPO> list = payableDetailMapper.getList(param);
                List<PayableDetailPO> againstList = new ArrayList<>();
                // Example: amount 70 with prepayments of 20 and 60. The first drops to 0 and the
                // amount becomes 50. The second drops to 10, the total grows by 50, and the amount
                // becomes -10, so the next pass stops.
                for (PayableDetailPO po : list) {
                    if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                        break;
                    }
                    // 剩余额度
                    BigDecimal amt = po.getNeedAgainstAmt();
                    // 如果剩余额度小于开票，那么全部抵支
                    if (amt.compareTo(amount) <= 0) {
                        po.setNeedAgainstAmt(BigDecimal.ZERO);
                        totalAgainstAmt = totalAgainstAmt.add(amt);
                    } else { // 否则预付单还有剩余额度
                        po.setNeedAgainstAmt(amt.subtract(amount));
                        totalAgainstAmt = totalAgainstAmt.add(amount);
                    }
                    // 剩余需要支付的额度
                    amount = amount.subtract(amt);
                    // 此预付单可抵支
                    againstList.add(po);
                }
                // 更新可抵支的预付单
                for (PayableDetailPO po : againstList) {
                    PayableDetailPO forUpdate = new PayableDetailPO();
                    forUpdate.setPayableNo(po.getPayableNo());
                    forUpdate.setNeedAgainstAmt(po.getNeedAgainstAmt());
                    payableDetailMapper.updateAmount(forUpdate);
                }
                // 如果进行了抵支之后，剩下的金额大于0，那么产生一个付款的应付单
                if (amount.compareTo(BigDecimal.ZERO) > 0) {
                    param = createPayable(singleNotiInfo, source,
                            PayablePayType.PAY, ord, singleNotiInfo.getOperNo(),
                            singleNotiInfo.getSupplierNo(), amount, PayableStatus.PENDING, null);
                    result.add(param);
                }
            }
            // The offset total for the whole notification is stored on the first new payable only;
            // if no payable was created, the total is not returned.
            if (result.size() > 0) {
                result.get(0).setNeedAgainstAmt(totalAgainstAmt);
            }
            
        } else { // 其他来源按开票通知单的总金额产生一张应付单
            // The supplier record supplies both the payment delay in months and the contract
            // number for the single payable.
            SupplierInfo supInfo = supplierInfoMapper.selectByPrimaryKey(singleNotiInfo
                    .getSupplierNo());
            if (supInfo == null) {
                logger.error("产生应收失败(电子超市),找不到供应商的合同号,供应商=" + singleNotiInfo.getSupplierNo());
                throw new BusinessException("18001", "获取供应商的采购合同号失败");
            }
            Integer month = supInfo.getAcRateMonth();
            // The payment date is today plus the supplier's month count, for example three months
            // from now when the count is 3.
            Date payDate = DatesUtils.dateAddMonths(new Date(), month);
            PayItemInfo ord = new PayItemInfo();
            // createPayable copies unitName into plaAgreementCode, so this places the supplier's
            // contract number there.
            ord.setUnitName(supInfo.getEffectContactNo());
            result.add(createPayable(singleNotiInfo, source, PayablePayType.PAY, ord,
                    singleNotiInfo.getOperNo(), singleNotiInfo.getSupplierNo(), singleNotiInfo.getAmt(),
                    PayableStatus.PENDING, payDate));
            result.get(0).setNeedAgainstAmt(BigDecimal.ZERO);
        }
        return result;
    }

    /**
     * 创建预付单
     * 
     * @param item
     * @param operUnitNo
     * @param supNo
     * @param payableAmt
     * @param source 来源类型
     * @return
     */
    public PayableDetailPO createPrepayBill(PayItemInfo item, Long operUnitNo, Long supNo,
            BigDecimal payableAmt,String source) {
        // Validation order: order id, supplier, operator unit, source, then a strictly positive
        // amount; each failure is 0001.
        if (item == null || item.getOrderId() == null) {
            throw new BusinessException("0001", "采购订单号必须输入");
        }
        if (supNo == null) {
            throw new BusinessException("0001", "供应商必须输入");
        }
        if (operUnitNo == null) {
            throw new BusinessException("0001", "专业公司ID必须输入");
        }
        if (source == null) {
            throw new BusinessException("0001", "所属来源必须输入");
        }
        if (payableAmt == null || payableAmt.compareTo(BigDecimal.ZERO) <= 0) {
            throw new BusinessException("0001", "预付金额必须大于0");
        }
        // A prepayment has no notification, so the notification-derived fields stay unset.
        return createPayable(null, source, PayablePayType.PREPAY, item, operUnitNo, supNo,
                payableAmt,PayableStatus.PENDING,null);
    }

    /**
     * Builds, inserts and returns one payable row. paidAmt and pendingAmt start at zero, and
     * needAgainstAmt starts equal to the full payable amount, so all of it is available for later
     * offsets.
     */
    private PayableDetailPO createPayable(BillNotificationInfo notification,
                                          String source,
                                          PayablePayType payType,
                                          PayItemInfo item,
                                          Long operUnitNo,
                                          Long supNo,
                                          BigDecimal payableAmt,
                                          PayableStatus status,
                                          Date payDate) {
        PayableDetailPO po = new PayableDetailPO();
        // Each payable takes a fresh serial number, and its string form becomes the payable
        // number.
        Long snNo = billSNService.getSn(BillType.PAYABLE_ACCOUNT);
        po.setPayableNo(String.valueOf(snNo));
        if (notification != null) {
            po.setNotificationNo(notification.getNotificationNo());
            po.setProfessionalDepartId(notification.getProfessionalDepartId());
            po.setServiceDepartId(notification.getServiceDepartId());
        }
        po.setOperatorId(operUnitNo);
        if (item != null) {
            po.setOrderId(item.getOrderId());
            po.setInspectionId(item.getInspectionId());
            po.setPurchaseOrderCode(item.getPurchaseOrderCode());
            po.setPurchaseOrderName(item.getItemName());
            po.setPlaAgreementCode(item.getUnitName());
            // The order row is looked up by order id and inspection id; when none is found,
            // branchCompany is simply left unset.
            PayPurchaseOrderInfo order = payPurchaseOrderInfoMapper.getModelByPrimaryKey(
                item.getOrderId(),item.getInspectionId());
            if(order != null){
                po.setBranchCompany(order.getBranchCompany());
            }
        }
        po.setSupplierId(supNo);
        po.setPayableAmt(payableAmt);
        po.setPaidAmt(BigDecimal.ZERO);
        po.setPendingAmt(BigDecimal.ZERO);
        po.setPayType(payType.getCode());
        po.setNeedAgainstAmt(payableAmt);
        po.setSource(source);
        po.setPayableStatus(status.getCode());
        po.setPaidDate(payDate);
        // The inserted object is returned, and createPayableBill may still change its
        // needAgainstAmt in memory after the insert.
        payableDetailMapper.insert(po);
        return po;
    }
}
