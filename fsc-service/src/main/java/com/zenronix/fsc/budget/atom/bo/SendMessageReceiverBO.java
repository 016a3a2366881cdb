/*
 * Describes one recipient of the budget notification: the employee id and name, the mobile number
 * and the tenant. Instances are collected in the list held by SendMessageBO, whose equals,
 * hashCode and toString call the methods here. Changing which fields these methods cover therefore
 * changes how whole messages compare. Nothing is validated, and every field may be null.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.io.Serializable;

public class SendMessageReceiverBO implements Serializable{
    /**
     * Fixed explicitly so this class's serialization identifier does not depend on the
     * compiler-computed default.
     */
    private static final long serialVersionUID = 6350069696635828318L;

    /**
     * 员工ID
     */
    private String receiverId;

    /**
     * 员工姓名
     */
    private String receiverName;

    /**
     * 员工手机号
     */
    private String mobileNumber;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares receiverId, receiverName, mobileNumber, sysTenantId and sysTenantName in that order
     * with null-safe equality, stopping at the first difference; two receivers with the same id
     * but different names are therefore unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SendMessageReceiverBO)) return false;
        final SendMessageReceiverBO other = (SendMessageReceiverBO) o;
        // The canEqual check lets a subclass refuse equality with a base receiver, so the relation
        // stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$receiverId = this.getReceiverId();
        final Object other$receiverId = other.getReceiverId();
        if (this$receiverId == null ? other$receiverId != null : !this$receiverId.equals(other$receiverId))
            return false;
        final Object this$receiverName = this.getReceiverName();
        final Object other$receiverName = other.getReceiverName();
        if (this$receiverName == null ? other$receiverName != null : !this$receiverName.equals(other$receiverName))
            return false;
        final Object this$mobileNumber = this.getMobileNumber();
        final Object other$mobileNumber = other.getMobileNumber();
        if (this$mobileNumber == null ? other$mobileNumber != null : !this$mobileNumber.equals(other$mobileNumber))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SendMessageReceiverBO;
    }

    /**
     * Seeds with 1 and folds in each field as result * 59 + hash, using 43 for null. For a
     * receiver with all five fields null, this gives 102, 6061, 357642, 21100921 and finally
     * 1244954382.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $receiverId = this.getReceiverId();
        result = result * PRIME + ($receiverId == null ? 43 : $receiverId.hashCode());
        final Object $receiverName = this.getReceiverName();
        result = result * PRIME + ($receiverName == null ? 43 : $receiverName.hashCode());
        final Object $mobileNumber = this.getMobileNumber();
        result = result * PRIME + ($mobileNumber == null ? 43 : $mobileNumber.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the mobile number and tenant fields verbatim, and this text is also what
        // SendMessageBO.toString shows for each receiver in its list.
        return "SendMessageReceiverBO(receiverId=" + this.getReceiverId() + ", receiverName=" + this.getReceiverName() + ", mobileNumber=" + this.getMobileNumber() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
