/*
 * Holds one refund bill as a mutable bean filled through setters and read through getters. It
 * carries ids and codes for the refund and the supplier, the operator's account and name, the
 * refund amount and its local-currency counterpart as BigDecimal, and a list of
 * FscRefundBillItemByTjzBO lines. No field is derived from another: the two amounts are set
 * independently, and itemList is never summed against them. equals, hashCode and toString each
 * cover all nine fields in declaration order, with no superclass step.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscRefundBillByTjzBO implements Serializable {

    private static final long serialVersionUID = -8174434135991064359L;
    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 退款单编码
     */
    private String refundNo;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 操作人账号
     */
    private String userAccount;

    /**
     * 操作人名称
     */
    private String userName;

    /**
     * 退款金额
     */
    private java.math.BigDecimal refundAmount;

    /**
     * 退款金额（本位币）
     */
    private java.math.BigDecimal refundAmountLocal;

    /**
     * 明细列表
     */
    private List<FscRefundBillItemByTjzBO> itemList;


    /**
     * refundId is a boxed Long and stays null until set; equals then matches only another bill
     * whose refundId is also null.
     */
    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * refundAmount may be null, and nothing here defaults it to zero, so callers doing arithmetic
     * on it must check first.
     */
    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public BigDecimal getRefundAmountLocal() {
        return refundAmountLocal;
    }

    /**
     * The returned list is the stored reference itself, so a caller that adds or removes items
     * changes this bill and its hash.
     */
    public List<FscRefundBillItemByTjzBO> getItemList() {
        return itemList;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundAmountLocal(BigDecimal refundAmountLocal) {
        this.refundAmountLocal = refundAmountLocal;
    }

    /**
     * A null list and an empty list are different states here: equals treats them as unequal, and
     * hashCode adds 43 for null but the list's own hash, 1 for an empty java.util list, otherwise.
     */
    public void setItemList(List<FscRefundBillItemByTjzBO> itemList) {
        this.itemList = itemList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRefundBillByTjzBO)) return false;
        final FscRefundBillByTjzBO other = (FscRefundBillByTjzBO) o;
        // Asking the other object's canEqual lets a subclass refuse equality in both directions,
        // so equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$supplierCode = this.getSupplierCode();
        final Object other$supplierCode = other.getSupplierCode();
        if (this$supplierCode == null ? other$supplierCode != null : !this$supplierCode.equals(other$supplierCode))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$userAccount = this.getUserAccount();
        final Object other$userAccount = other.getUserAccount();
        if (this$userAccount == null ? other$userAccount != null : !this$userAccount.equals(other$userAccount))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        // BigDecimal.equals checks scale as well as value, so 100.0 and 100.00 make two otherwise
        // identical bills unequal; compareTo is not used.
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$refundAmountLocal = this.getRefundAmountLocal();
        final Object other$refundAmountLocal = other.getRefundAmountLocal();
        if (this$refundAmountLocal == null ? other$refundAmountLocal != null : !this$refundAmountLocal.equals(other$refundAmountLocal))
            return false;
        final Object this$itemList = this.getItemList();
        final Object other$itemList = other.getItemList();
        // List equality is element-wise, follows order and relies on each item's own equals, so
        // reordering the items makes two bills differ.
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundBillByTjzBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 with no superclass seed; each of the nine fields then adds result*59 plus
        // its hash, or 43 when null, wrapping on int overflow. Every field is mutable, so a bill
        // used as a hash key must not be changed while it sits in a set or map.
        int result = 1;
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $supplierCode = this.getSupplierCode();
        result = result * PRIME + ($supplierCode == null ? 43 : $supplierCode.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $userAccount = this.getUserAccount();
        result = result * PRIME + ($userAccount == null ? 43 : $userAccount.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $refundAmountLocal = this.getRefundAmountLocal();
        result = result * PRIME + ($refundAmountLocal == null ? 43 : $refundAmountLocal.hashCode());
        final Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // itemList is rendered through the list's own toString, which in turn prints each item, so
        // a bill with many items produces a long string.
        return "FscRefundBillByTjzBO(refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", supplierCode=" + this.getSupplierCode() + ", supplierName=" + this.getSupplierName() + ", userAccount=" + this.getUserAccount() + ", userName=" + this.getUserName() + ", refundAmount=" + this.getRefundAmount() + ", refundAmountLocal=" + this.getRefundAmountLocal() + ", itemList=" + this.getItemList() + ")";
    }
    
}
