/*
 * Holds one settlement order's data in a single mutable object: order ids and numbers, quantity
 * and amount, supplier and purchaser, bank details, ordering and operating staff, invoice and item
 * lists, an extension-field object, and sending details such as the target service, failure count
 * and log id. Callers fill it through setters and read it back through getters; no method checks,
 * converts or derives a value. equals, hashCode and toString all work over the same 24 instance
 * fields declared here, in the same order, so two requests built with equal values compare equal
 * and hash alike.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.bo.FscOrderItemBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 落单同步物贸同步信息请求入参对象
 */
public class FscOrderInfoPushAtomReqBO extends FscReqBaseBO {

    /**
     * Version stamp for Java serialization; if this class is serialized, changing the number makes
     * data written under the old number fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = -4295381619924088453L;
    // 账期结算单id
    private Long fscOrderId;
    // 待发送的服务
    private String sendService;
    //失败次数
    private Integer failureCount;
    //结算单编号
    private String fscOrderNo;
    //商品数量
    private Integer orderNum;
    //订单金额
    private BigDecimal totalCharge;
    //供应商id
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //应收商公司id
    private Long purchaserId;
    //应收商公司名称
    private String purchaserName;
    //银行账号
    private String bankAccount;
    //银行名称
    private String bankName;
    //下单人员id
    private Long makeOrderId;
    //下单人员id
    private String makeOrderExtId;
    //下单人员名称
    private String makeOrderName;
    //需求单号
    private String applyOrderNo;
    //结算单中心编号
    private String centerNo;
    //结算单发票信息
    private List<FscInvoiceBO> fscExtInvoiceBOList;
    //日志id
    private Long logId;
    //操作人员id
    private Long createOperId;
    //操作人员姓名
    private String createOperName;
    //结算单扩展属性对象
    private FscOrderExtFieldBo fscExtOrderExtFieldBo;

    //结算单订单商品列表
    private List<FscOrderItemBO> fscExtOrderItemBOList;
    //结算单来源
    private Integer orderSource;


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
     * Returns the stored list itself, not a copy, so a caller that adds or removes invoices
     * changes this request, including its equals and hashCode results.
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

    /**
     * Returns the stored item list itself, so changes made through it show up in equals, hashCode
     * and toString of this object.
     */
    public List<FscOrderItemBO> getFscExtOrderItemBOList() {
        return fscExtOrderItemBOList;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSendService(String sendService) {
        this.sendService = sendService;
    }

    public void setFailureCount(Integer failureCount) {
        this.failureCount = failureCount;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * The BigDecimal is kept as given, scale included; because BigDecimal.equals compares scale,
     * 10.0 and 10.00 set here make two otherwise identical requests unequal.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMakeOrderId(Long makeOrderId) {
        this.makeOrderId = makeOrderId;
    }

    public void setMakeOrderExtId(String makeOrderExtId) {
        this.makeOrderExtId = makeOrderExtId;
    }

    public void setMakeOrderName(String makeOrderName) {
        this.makeOrderName = makeOrderName;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public void setCenterNo(String centerNo) {
        this.centerNo = centerNo;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * change this request; null is accepted and treated as its own value by equals and hashCode.
     */
    public void setFscExtInvoiceBOList(List<FscInvoiceBO> fscExtInvoiceBOList) {
        this.fscExtInvoiceBOList = fscExtInvoiceBOList;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(String createOperName) {
        this.createOperName = createOperName;
    }

    /**
     * Stores the reference as given; equality of two requests on this field depends on the equals
     * method of the extension-field type.
     */
    public void setFscExtOrderExtFieldBo(FscOrderExtFieldBo fscExtOrderExtFieldBo) {
        this.fscExtOrderExtFieldBo = fscExtOrderExtFieldBo;
    }

    /**
     * Keeps the caller's list reference without copying; list order matters, because List.equals
     * compares elements position by position.
     */
    public void setFscExtOrderItemBOList(List<FscOrderItemBO> fscExtOrderItemBOList) {
        this.fscExtOrderItemBOList = fscExtOrderItemBOList;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Value equality over every field declared in this class, using each getter; state inherited
     * from FscReqBaseBO is not compared, so two requests that differ only in base-class fields are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, which also skips the field-by-field walk.
        if (o == this) return true;
        // Rejects null and unrelated types; instanceof is false for null, so equals(null) returns
        // false without a null check.
        if (!(o instanceof FscOrderInfoPushAtomReqBO)) return false;
        FscOrderInfoPushAtomReqBO other = (FscOrderInfoPushAtomReqBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type then makes equality fail in both directions, keeping a.equals(b)
        // and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows the same null-safe rule: two nulls match, null against non-null
        // fails, otherwise the field's own equals decides, and the first mismatch returns false
        // without checking later fields.
        Object this_fscOrderId = this.getFscOrderId();
        Object other_fscOrderId = other.getFscOrderId();
        if (this_fscOrderId == null ? other_fscOrderId != null : !this_fscOrderId.equals(other_fscOrderId))
            return false;
        Object this_sendService = this.getSendService();
        Object other_sendService = other.getSendService();
        if (this_sendService == null ? other_sendService != null : !this_sendService.equals(other_sendService))
            return false;
        Object this_failureCount = this.getFailureCount();
        Object other_failureCount = other.getFailureCount();
        if (this_failureCount == null ? other_failureCount != null : !this_failureCount.equals(other_failureCount))
            return false;
        Object this_fscOrderNo = this.getFscOrderNo();
        Object other_fscOrderNo = other.getFscOrderNo();
        if (this_fscOrderNo == null ? other_fscOrderNo != null : !this_fscOrderNo.equals(other_fscOrderNo))
            return false;
        Object this_orderNum = this.getOrderNum();
        Object other_orderNum = other.getOrderNum();
        // Integer.equals compares the boxed values, so two separately boxed 1000s still match
        // here, unlike a == comparison.
        if (this_orderNum == null ? other_orderNum != null : !this_orderNum.equals(other_orderNum)) return false;
        // BigDecimal.equals is scale-sensitive: 5.00 and 5.0 count as different here, so a caller
        // that rounds the amount differently gets an unequal request.
        Object this_totalCharge = this.getTotalCharge();
        Object other_totalCharge = other.getTotalCharge();
        if (this_totalCharge == null ? other_totalCharge != null : !this_totalCharge.equals(other_totalCharge))
            return false;
        Object this_supplierId = this.getSupplierId();
        Object other_supplierId = other.getSupplierId();
        if (this_supplierId == null ? other_supplierId != null : !this_supplierId.equals(other_supplierId))
            return false;
        Object this_supplierName = this.getSupplierName();
        Object other_supplierName = other.getSupplierName();
        if (this_supplierName == null ? other_supplierName != null : !this_supplierName.equals(other_supplierName))
            return false;
        Object this_purchaserId = this.getPurchaserId();
        Object other_purchaserId = other.getPurchaserId();
        if (this_purchaserId == null ? other_purchaserId != null : !this_purchaserId.equals(other_purchaserId))
            return false;
        Object this_purchaserName = this.getPurchaserName();
        Object other_purchaserName = other.getPurchaserName();
        if (this_purchaserName == null ? other_purchaserName != null : !this_purchaserName.equals(other_purchaserName))
            return false;
        Object this_bankAccount = this.getBankAccount();
        Object other_bankAccount = other.getBankAccount();
        if (this_bankAccount == null ? other_bankAccount != null : !this_bankAccount.equals(other_bankAccount))
            return false;
        Object this_bankName = this.getBankName();
        Object other_bankName = other.getBankName();
        if (this_bankName == null ? other_bankName != null : !this_bankName.equals(other_bankName)) return false;
        Object this_makeOrderId = this.getMakeOrderId();
        Object other_makeOrderId = other.getMakeOrderId();
        if (this_makeOrderId == null ? other_makeOrderId != null : !this_makeOrderId.equals(other_makeOrderId))
            return false;
        Object this_makeOrderExtId = this.getMakeOrderExtId();
        Object other_makeOrderExtId = other.getMakeOrderExtId();
        if (this_makeOrderExtId == null ? other_makeOrderExtId != null : !this_makeOrderExtId
                .equals(other_makeOrderExtId))
            return false;
        Object this_makeOrderName = this.getMakeOrderName();
        Object other_makeOrderName = other.getMakeOrderName();
        if (this_makeOrderName == null ? other_makeOrderName != null : !this_makeOrderName.equals(other_makeOrderName))
            return false;
        Object this_applyOrderNo = this.getApplyOrderNo();
        Object other_applyOrderNo = other.getApplyOrderNo();
        if (this_applyOrderNo == null ? other_applyOrderNo != null : !this_applyOrderNo.equals(other_applyOrderNo))
            return false;
        Object this_centerNo = this.getCenterNo();
        Object other_centerNo = other.getCenterNo();
        if (this_centerNo == null ? other_centerNo != null : !this_centerNo.equals(other_centerNo)) return false;
        // List equality needs the same size and equal elements in the same order, so [a, b] and
        // [b, a] are different, and an empty list is not equal to null.
        Object this_fscExtInvoiceBOList = this.getFscExtInvoiceBOList();
        Object other_fscExtInvoiceBOList = other.getFscExtInvoiceBOList();
        if (this_fscExtInvoiceBOList == null ? other_fscExtInvoiceBOList != null : !this_fscExtInvoiceBOList.equals
                (other_fscExtInvoiceBOList))
            return false;
        Object this_logId = this.getLogId();
        Object other_logId = other.getLogId();
        if (this_logId == null ? other_logId != null : !this_logId.equals(other_logId)) return false;
        Object this_createOperId = this.getCreateOperId();
        Object other_createOperId = other.getCreateOperId();
        if (this_createOperId == null ? other_createOperId != null : !this_createOperId.equals(other_createOperId))
            return false;
        Object this_createOperName = this.getCreateOperName();
        Object other_createOperName = other.getCreateOperName();
        if (this_createOperName == null ? other_createOperName != null : !this_createOperName.equals(other_createOperName))
            return false;
        // Defers to the extension-field object's own equals; if that type keeps Object's identity
        // equality, only the same instance matches.
        Object this_fscExtOrderExtFieldBo = this.getFscExtOrderExtFieldBo();
        Object other_fscExtOrderExtFieldBo = other.getFscExtOrderExtFieldBo();
        if (this_fscExtOrderExtFieldBo == null ? other_fscExtOrderExtFieldBo != null : !this_fscExtOrderExtFieldBo
                .equals(other_fscExtOrderExtFieldBo))
            return false;
        Object this_fscExtOrderItemBOList = this.getFscExtOrderItemBOList();
        Object other_fscExtOrderItemBOList = other.getFscExtOrderItemBOList();
        // Item lists compare in order, element by element, the same way as the invoice list above.
        if (this_fscExtOrderItemBOList == null ? other_fscExtOrderItemBOList != null : !this_fscExtOrderItemBOList
                .equals(other_fscExtOrderItemBOList))
            return false;
        Object this_orderSource = this.getOrderSource();
        Object other_orderSource = other.getOrderSource();
        if (this_orderSource == null ? other_orderSource != null : !this_orderSource.equals(other_orderSource))
            return false;
        // Reached only when all 24 fields matched.
        return true;
    }

    /**
     * Type gate used by equals; it accepts this class and any subclass, and a subclass adding
     * fields would override it to narrow the match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscOrderInfoPushAtomReqBO;
    }

    /**
     * Hash built from the same 24 fields equals compares, in the same order, so objects equal
     * under equals always get the same hash; inherited fields do not contribute.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field, so both the values and their positions affect the result.
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // With every field null the trace starts 1*59+43 = 102, then 102*59+43 = 6061, and so on;
        // int overflow wraps silently, which is fine because only consistency with equals matters.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $sendService = this.getSendService();
        result = result * PRIME + ($sendService == null ? 43 : $sendService.hashCode());
        Object $failureCount = this.getFailureCount();
        result = result * PRIME + ($failureCount == null ? 43 : $failureCount.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode depends on scale as well as value, matching the scale-sensitive
        // equals above.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $bankAccount = this.getBankAccount();
        result = result * PRIME + ($bankAccount == null ? 43 : $bankAccount.hashCode());
        Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        Object $makeOrderId = this.getMakeOrderId();
        result = result * PRIME + ($makeOrderId == null ? 43 : $makeOrderId.hashCode());
        Object $makeOrderExtId = this.getMakeOrderExtId();
        result = result * PRIME + ($makeOrderExtId == null ? 43 : $makeOrderExtId.hashCode());
        Object $makeOrderName = this.getMakeOrderName();
        result = result * PRIME + ($makeOrderName == null ? 43 : $makeOrderName.hashCode());
        Object $applyOrderNo = this.getApplyOrderNo();
        result = result * PRIME + ($applyOrderNo == null ? 43 : $applyOrderNo.hashCode());
        Object $centerNo = this.getCenterNo();
        result = result * PRIME + ($centerNo == null ? 43 : $centerNo.hashCode());
        Object $fscExtInvoiceBOList = this.getFscExtInvoiceBOList();
        // A list's hash is computed from its elements in order, so changing a held list after
        // storing this object in a HashSet or HashMap key changes its hash and makes the entry
        // hard to find.
        result = result * PRIME + ($fscExtInvoiceBOList == null ? 43 : $fscExtInvoiceBOList.hashCode());
        Object $logId = this.getLogId();
        result = result * PRIME + ($logId == null ? 43 : $logId.hashCode());
        Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $fscExtOrderExtFieldBo = this.getFscExtOrderExtFieldBo();
        result = result * PRIME + ($fscExtOrderExtFieldBo == null ? 43 : $fscExtOrderExtFieldBo.hashCode());
        Object $fscExtOrderItemBOList = this.getFscExtOrderItemBOList();
        result = result * PRIME + ($fscExtOrderItemBOList == null ? 43 : $fscExtOrderItemBOList.hashCode());
        Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        // Equal objects always share this value, but different objects may collide; callers must
        // not treat equal hashes as equal requests.
        return result;
    }

    /**
     * Text form listing all 24 declared fields as name=value in declaration order, with nulls
     * printed as null; nested objects and lists print through their own toString.
     */
    @Override
    public String toString() {
        // The bank account and names are printed in full, and long item or invoice lists expand
        // inline, so the string can grow large when logged.
        return "FscOrderInfoPushAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", sendService=" + this
                .getSendService() + ", failureCount=" + this.getFailureCount() + ", fscOrderNo=" + this
                .getFscOrderNo() + ", orderNum=" + this.getOrderNum() + ", totalCharge=" + this
                .getTotalCharge() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this
                .getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this
                .getPurchaserName() + ", bankAccount=" + this.getBankAccount() + ", bankName=" + this
                .getBankName() + ", makeOrderId=" + this.getMakeOrderId() + ", makeOrderExtId=" + this
                .getMakeOrderExtId() + ", makeOrderName=" + this.getMakeOrderName() + ", applyOrderNo=" + this
                .getApplyOrderNo() + ", centerNo=" + this.getCenterNo() + ", fscExtInvoiceBOList=" + this
                .getFscExtInvoiceBOList() + ", logId=" + this.getLogId() + ", createOperId=" + this
                .getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", fscExtOrderExtFieldBo=" + this
                .getFscExtOrderExtFieldBo() + ", fscExtOrderItemBOList=" + this.getFscExtOrderItemBOList() + ", " +
                "orderSource=" + this.getOrderSource() + ")";
    }
}
