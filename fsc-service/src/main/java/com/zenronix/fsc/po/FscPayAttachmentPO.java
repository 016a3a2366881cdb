/*
 * Holds attachment data tied to a pay order and its items as a serializable bean, with plain
 * getters and setters and value-based equals, hashCode and toString over all ten fields. Besides
 * the single item id it carries a list of item ids, and that list takes part in equality and
 * hashing like the scalar fields. No serialVersionUID is declared, so serialization derives one
 * from the class shape, and any change to the fields alters it.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.List;

/**
 * 对应付付款单附件
 */
public class FscPayAttachmentPO implements Serializable {

    private Long payOrderId; //对应付付款单ID

    private Long payOrderItemId; //对应付付款单明细id

    private Long attachmentId; //附件id

    private Integer attachmentType; //附件类型

    private String attachmentName; //附件名称

    private String attachmentUrl; //附件地址(外部访问地址)

    private String attachmentUrlSource; //附件地址（真实地址)

    /**
     * Held as text, so equals treats "1" and "01" as different values.
     */
    private String orderBy; //序号

    private String remark; //备注

    /**
     * No method links this list to payOrderItemId; the two are set and read independently.
     */
    private List<Long> payOrderItemIds;

    public Long getPayOrderId() {
        return payOrderId;
    }

    public Long getPayOrderItemId() {
        return payOrderItemId;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public Integer getAttachmentType() {
        return attachmentType;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAttachmentUrlSource() {
        return attachmentUrlSource;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the list alter what equals
     * and hashCode report for this object.
     */
    public List<Long> getPayOrderItemIds() {
        return payOrderItemIds;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayOrderItemId(Long payOrderItemId) {
        this.payOrderItemId = payOrderItemId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentType(Integer attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setAttachmentUrlSource(String attachmentUrlSource) {
        this.attachmentUrlSource = attachmentUrlSource;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to that list show through
     * here.
     */
    public void setPayOrderItemIds(List<Long> payOrderItemIds) {
        this.payOrderItemIds = payOrderItemIds;
    }

    /**
     * Follows the same steps as the other bean's equals: an identity check, a type check, the
     * other side's canEqual, then each getter in declaration order, stopping at the first
     * mismatch. Two nulls count as equal, while a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayAttachmentPO)) return false;
        FscPayAttachmentPO other = (FscPayAttachmentPO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$payOrderId = this.getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        Object this$payOrderItemId = this.getPayOrderItemId();
        Object other$payOrderItemId = other.getPayOrderItemId();
        if (this$payOrderItemId == null ? other$payOrderItemId != null : !this$payOrderItemId.equals(other$payOrderItemId))
            return false;
        Object this$attachmentId = this.getAttachmentId();
        Object other$attachmentId = other.getAttachmentId();
        if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId))
            return false;
        Object this$attachmentType = this.getAttachmentType();
        Object other$attachmentType = other.getAttachmentType();
        if (this$attachmentType == null ? other$attachmentType != null : !this$attachmentType.equals(other$attachmentType))
            return false;
        Object this$attachmentName = this.getAttachmentName();
        Object other$attachmentName = other.getAttachmentName();
        if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName.equals(other$attachmentName))
            return false;
        Object this$attachmentUrl = this.getAttachmentUrl();
        Object other$attachmentUrl = other.getAttachmentUrl();
        if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl))
            return false;
        Object this$attachmentUrlSource = this.getAttachmentUrlSource();
        Object other$attachmentUrlSource = other.getAttachmentUrlSource();
        if (this$attachmentUrlSource == null ? other$attachmentUrlSource != null : !this$attachmentUrlSource.equals(other$attachmentUrlSource))
            return false;
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
            return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark))
            return false;

        // List.equals compares size and then elements in order, so [1, 2] and [2, 1] are unequal,
        // and an empty list differs from null.
        Object this$payOrderItemIds = this.getPayOrderItemIds();
        Object other$payOrderItemIds = other.getPayOrderItemIds();
        if (this$payOrderItemIds == null ? other$payOrderItemIds != null : !this$payOrderItemIds.equals(other$payOrderItemIds))
            return false;

        return true;
    }

    /**
     * Overridable check that equals calls on the other object to keep comparisons with subclasses
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPayAttachmentPO;
    }

    /**
     * Mirrors equals with result = result * 59 + h over the same ten fields, using 43 for nulls;
     * with all fields null the first two steps give 102 and 6061. The list's hash is computed from
     * its current elements on each call, so editing the list changes the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        Object $payOrderItemId = this.getPayOrderItemId();
        result = result * PRIME + ($payOrderItemId == null ? 43 : $payOrderItemId.hashCode());
        Object $attachmentId = this.getAttachmentId();
        result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
        Object $attachmentType = this.getAttachmentType();
        result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
        Object $attachmentName = this.getAttachmentName();
        result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
        Object $attachmentUrl = this.getAttachmentUrl();
        result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
        Object $attachmentUrlSource = this.getAttachmentUrlSource();
        result = result * PRIME + ($attachmentUrlSource == null ? 43 : $attachmentUrlSource.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());

        Object $payOrderItemIds = this.getPayOrderItemIds();
        result = result * PRIME + ($payOrderItemIds == null ? 43 : $payOrderItemIds.hashCode());

        return result;
    }

    /**
     * Prints the list with its own toString, for example [5, 7], and null fields as null.
     */
    @Override
    public String toString() {
        return "FscPayAttachmentPO(payOrderId=" + this.getPayOrderId() + ", payOrderItemId=" + this.getPayOrderItemId() + ", attachmentId=" + this.getAttachmentId() + ", attachmentType=" + this.getAttachmentType() + ", attachmentName=" + this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl() + ", attachmentUrlSource=" + this.getAttachmentUrlSource() + ", orderBy=" + this.getOrderBy() + ", remark=" + this.getRemark() +  ", payOrderItemIds=" + this.getPayOrderItemIds() + ")";
    }
}
