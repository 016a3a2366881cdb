/*
 * Carries the data of one order as a response object: order numbers, amounts, supplier and
 * purchaser details, bank data, maker and operator ids, and nested invoice, extension and item
 * objects. Each field is a nullable wrapper or reference, set through a plain setter and read back
 * through a getter, with no checks or defaults. equals, hashCode and toString each walk the same
 * twenty-four fields in declaration order. canEqual lets equals refuse subclasses that opt out.
 * Nothing inherited from FscRspBaseBO takes part in equality, hashing or the string form.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.bo.FscOrderItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * FscInvoiceBO is used without an import, so it resolves from this same package; the imported
 * FscOrderExtFieldBo and FscOrderItemBO come from com.zenronix.fsc.bo.
 */
public class FscQryOrderInfoPushAtomRspBO extends FscRspBaseBO {

    /**
     * When instances go through Java serialization, keeping this value fixed lets streams written
     * before a field change still be read; changing it makes older serialized forms fail with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1928212686727736940L;

    /**
     * These three fields are the first compared in equals and hashed in hashCode; like every field
     * here they may be null, and null is treated as a value of its own rather than an error.
     */
    private Long fscOrderId;
    private String sendService;
    private Integer failureCount;
    /**
     *                          订单编号
     */
    private String fscOrderNo;
    /**
     *                          订单量
     */
    private Integer orderNum;
    /**
     *                          总价
     */
    private BigDecimal totalCharge;
    /**
     *                          供应商ID
     */
    private Long supplierId;
    /**
     *                          供应商名称
     */
    private String supplierName;

    /**
     *                          采购方ID
     */
    private Long purchaserId;
    /**
     *                          采购方名称
     */
    private String purchaserName;
    /**
     *            供应商银行账号
     */
    private String bankAccount;
    /**
     *             供应商银行名称
     */
    private String bankName;
    /**
     *                          制单人ID
     */
    private Long makeOrderId;
    /**
     *                          制单人编号
     */
    private String makeOrderExtId;
    /**
     *                          制单人名称
     */
    private String makeOrderName;
    /**
     *                          申请单单号
     */
    private String applyOrderNo;
    /**
     * centerNo carries no descriptive comment but is handled like its neighbours: nullable,
     * unchecked, and included in equality, hashing and the string form between applyOrderNo and
     * fscExtInvoiceBOList.
     */
    private String centerNo;
    /**
     *            订单发票信息BO
     */
    private List<FscInvoiceBO> fscExtInvoiceBOList;
    /**
     * 日志id
     */
    private Long logId;
    /**
     * 操作人id
     */
    private Long createOperId;

    /**
     * 操作人名称
     */
    private String createOperName;

    /**
     *            订单扩展BO
     */
    private FscOrderExtFieldBo fscExtOrderExtFieldBo;

    /**
     *            订单明细BO列表
     */
    private List<FscOrderItemBO> fscExtOrderItemBOList;

    /*
     *                          订单来源
     */
    private Integer orderSource;

    /**
     * Leaves every field null; two freshly built instances are therefore equal and share a hash
     * code, since each null field adds the same constant 43.
     */
    public FscQryOrderInfoPushAtomRspBO() {
    }

    /**
     * equals, hashCode and toString read fields only through these getters, never directly, so a
     * subclass that overrides a getter changes what those three methods see.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getSendService() {
        return sendService;
    }

    public Integer getFailureCount() {
        return failureCount;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    /**
     * Returned exactly as stored; no rounding or scale normalisation happens anywhere in this
     * class.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public Long getMakeOrderId() {
        return makeOrderId;
    }

    public String getMakeOrderExtId() {
        return makeOrderExtId;
    }

    public String getMakeOrderName() {
        return makeOrderName;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public String getCenterNo() {
        return centerNo;
    }

    /**
     * Returns the held list itself, not a copy; adding or removing invoices through it changes
     * this object's equals and hashCode results, which matters while the instance sits in a
     * hash-based collection.
     */
    public List<FscInvoiceBO> getFscExtInvoiceBOList() {
        return fscExtInvoiceBOList;
    }

    public Long getLogId() {
        return logId;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public FscOrderExtFieldBo getFscExtOrderExtFieldBo() {
        return fscExtOrderExtFieldBo;
    }

    public List<FscOrderItemBO> getFscExtOrderItemBOList() {
        return fscExtOrderItemBOList;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Setters assign without checks or copies; passing null clears a field, and a caller that
     * keeps the passed object can still change it afterwards.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSendService(final String sendService) {
        this.sendService = sendService;
    }

    public void setFailureCount(final Integer failureCount) {
        this.failureCount = failureCount;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * The scale the caller chooses is kept, and equals later compares that scale along with the
     * numeric value.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setMakeOrderId(final Long makeOrderId) {
        this.makeOrderId = makeOrderId;
    }

    public void setMakeOrderExtId(final String makeOrderExtId) {
        this.makeOrderExtId = makeOrderExtId;
    }

    public void setMakeOrderName(final String makeOrderName) {
        this.makeOrderName = makeOrderName;
    }

    public void setApplyOrderNo(final String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public void setCenterNo(final String centerNo) {
        this.centerNo = centerNo;
    }

    /**
     * The caller's list reference is stored as is, so the list may stay shared with whoever built
     * it.
     */
    public void setFscExtInvoiceBOList(final List<FscInvoiceBO> fscExtInvoiceBOList) {
        this.fscExtInvoiceBOList = fscExtInvoiceBOList;
    }

    public void setLogId(final Long logId) {
        this.logId = logId;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setFscExtOrderExtFieldBo(final FscOrderExtFieldBo fscExtOrderExtFieldBo) {
        this.fscExtOrderExtFieldBo = fscExtOrderExtFieldBo;
    }

    public void setFscExtOrderItemBOList(final List<FscOrderItemBO> fscExtOrderItemBOList) {
        this.fscExtOrderItemBOList = fscExtOrderItemBOList;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Compares each of the twenty-four fields in declaration order and returns false at the first
     * mismatch; two nulls count as equal, a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(o instanceof FscQryOrderInfoPushAtomRspBO)) {
            return false;
        }
        FscQryOrderInfoPushAtomRspBO other = (FscQryOrderInfoPushAtomRspBO) o;
        // canEqual is called on the other object, not this one, to keep equality symmetric: if a
        // subclass overrides canEqual to accept only its own type, a base instance compared with
        // it fails here in both directions instead of matching one way only.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Every block follows this pattern: when this side is null the pair matches only if the
        // other side is null too, otherwise the value's own equals decides; for example 5L against
        // 5L matches, 5L against null does not.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$sendService = this.getSendService();
        final Object other$sendService = other.getSendService();
        if (this$sendService == null ? other$sendService != null : !this$sendService.equals(other$sendService)) {
            return false;
        }
        final Object this$failureCount = this.getFailureCount();
        final Object other$failureCount = other.getFailureCount();
        if (this$failureCount == null ? other$failureCount != null : !this$failureCount.equals(other$failureCount)) {
            return false;
        }
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) {
            return false;
        }
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so totals of 10.0 and 10.00 make two otherwise
        // identical responses unequal, and they usually hash differently too.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
            return false;
        }
        final Object this$bankAccount = this.getBankAccount();
        final Object other$bankAccount = other.getBankAccount();
        if (this$bankAccount == null ? other$bankAccount != null : !this$bankAccount.equals(other$bankAccount)) {
            return false;
        }
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) {
            return false;
        }
        final Object this$makeOrderId = this.getMakeOrderId();
        final Object other$makeOrderId = other.getMakeOrderId();
        if (this$makeOrderId == null ? other$makeOrderId != null : !this$makeOrderId.equals(other$makeOrderId)) {
            return false;
        }
        final Object this$makeOrderExtId = this.getMakeOrderExtId();
        final Object other$makeOrderExtId = other.getMakeOrderExtId();
        if (this$makeOrderExtId == null ? other$makeOrderExtId != null : !this$makeOrderExtId.equals(other$makeOrderExtId)) {
            return false;
        }
        final Object this$makeOrderName = this.getMakeOrderName();
        final Object other$makeOrderName = other.getMakeOrderName();
        if (this$makeOrderName == null ? other$makeOrderName != null : !this$makeOrderName.equals(other$makeOrderName)) {
            return false;
        }
        final Object this$applyOrderNo = this.getApplyOrderNo();
        final Object other$applyOrderNo = other.getApplyOrderNo();
        if (this$applyOrderNo == null ? other$applyOrderNo != null : !this$applyOrderNo.equals(other$applyOrderNo)) {
            return false;
        }
        final Object this$centerNo = this.getCenterNo();
        final Object other$centerNo = other.getCenterNo();
        if (this$centerNo == null ? other$centerNo != null : !this$centerNo.equals(other$centerNo)) {
            return false;
        }
        // List.equals compares elements pairwise in order, so the same invoices in a different
        // order, or an empty list against a null one, make the objects unequal.
        final Object this$fscExtInvoiceBOList = this.getFscExtInvoiceBOList();
        final Object other$fscExtInvoiceBOList = other.getFscExtInvoiceBOList();
        if (this$fscExtInvoiceBOList == null ? other$fscExtInvoiceBOList != null : !this$fscExtInvoiceBOList.equals(other$fscExtInvoiceBOList)) {
            return false;
        }
        final Object this$logId = this.getLogId();
        final Object other$logId = other.getLogId();
        if (this$logId == null ? other$logId != null : !this$logId.equals(other$logId)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        // The nested object is compared through its own equals, so the outcome here depends on how
        // FscOrderExtFieldBo defines equality.
        final Object this$fscExtOrderExtFieldBo = this.getFscExtOrderExtFieldBo();
        final Object other$fscExtOrderExtFieldBo = other.getFscExtOrderExtFieldBo();
        if (this$fscExtOrderExtFieldBo == null ? other$fscExtOrderExtFieldBo != null : !this$fscExtOrderExtFieldBo.equals(other$fscExtOrderExtFieldBo)) {
            return false;
        }
        final Object this$fscExtOrderItemBOList = this.getFscExtOrderItemBOList();
        final Object other$fscExtOrderItemBOList = other.getFscExtOrderItemBOList();
        if (this$fscExtOrderItemBOList == null ? other$fscExtOrderItemBOList != null : !this$fscExtOrderItemBOList.equals(other$fscExtOrderItemBOList)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        // Reached only after all twenty-four fields have matched.
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields can override
     * it to accept only its own type so that base and subclass objects never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQryOrderInfoPushAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // int arithmetic wraps silently on overflow and that does no harm here; what matters is
        // that objects equal under equals hash the same, which holds because both methods read the
        // same fields with the same null handling.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $sendService = this.getSendService();
        result = result * PRIME + ($sendService == null ? 43 : $sendService.hashCode());
        final Object $failureCount = this.getFailureCount();
        result = result * PRIME + ($failureCount == null ? 43 : $failureCount.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $makeOrderId = this.getMakeOrderId();
        result = result * PRIME + ($makeOrderId == null ? 43 : $makeOrderId.hashCode());
        final Object $makeOrderExtId = this.getMakeOrderExtId();
        result = result * PRIME + ($makeOrderExtId == null ? 43 : $makeOrderExtId.hashCode());
        final Object $makeOrderName = this.getMakeOrderName();
        result = result * PRIME + ($makeOrderName == null ? 43 : $makeOrderName.hashCode());
        final Object $applyOrderNo = this.getApplyOrderNo();
        result = result * PRIME + ($applyOrderNo == null ? 43 : $applyOrderNo.hashCode());
        final Object $centerNo = this.getCenterNo();
        result = result * PRIME + ($centerNo == null ? 43 : $centerNo.hashCode());
        // A list's hash depends on element order and element hashes, matching the ordered
        // comparison in equals; an empty list hashes to 1 while a null list adds 43, so the two
        // also hash apart.
        final Object $fscExtInvoiceBOList = this.getFscExtInvoiceBOList();
        result = result * PRIME + ($fscExtInvoiceBOList == null ? 43 : $fscExtInvoiceBOList.hashCode());
        final Object $logId = this.getLogId();
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $fscExtOrderExtFieldBo = this.getFscExtOrderExtFieldBo();
        result = result * PRIME + ($fscExtOrderExtFieldBo == null ? 43 : $fscExtOrderExtFieldBo.hashCode());
        final Object $fscExtOrderItemBOList = this.getFscExtOrderItemBOList();
        result = result * PRIME + ($fscExtOrderItemBOList == null ? 43 : $fscExtOrderItemBOList.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        // Reordering the fields above would change the hash values produced but not their
        // agreement with equals, as long as every field stays included.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and lists and nested objects print through their own
        // toString, so the output grows with the number of items and invoices held.
        return "FscQryOrderInfoPushAtomRspBO(fscOrderId=" + this.getFscOrderId() + ", sendService=" + this.getSendService() + ", failureCount=" + this.getFailureCount() + ", fscOrderNo=" + this.getFscOrderNo() + ", orderNum=" + this.getOrderNum() + ", totalCharge=" + this.getTotalCharge() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this.getBankName() + ", makeOrderId=" + this.getMakeOrderId() + ", makeOrderExtId=" + this.getMakeOrderExtId() + ", makeOrderName=" + this.getMakeOrderName() + ", applyOrderNo=" + this.getApplyOrderNo() + ", centerNo=" + this.getCenterNo() + ", fscExtInvoiceBOList=" + this.getFscExtInvoiceBOList() + ", logId=" + this.getLogId() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", fscExtOrderExtFieldBo=" + this.getFscExtOrderExtFieldBo() + ", fscExtOrderItemBOList=" + this.getFscExtOrderItemBOList() + ", orderSource=" + this.getOrderSource() + ")";
    }
}
