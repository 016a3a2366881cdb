/*
 * Describes one downstream payment item: the pay order item it belongs to, the payment route
 * number chosen at the front end, the business document key, attachments and a pay type code.
 * Plain getters and setters hold the state. equals, hashCode and toString each read all five
 * fields through the getters in the same order, so the three stay consistent with each other.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.util.List;

/**
 * 下游支付项目收银台 领域实体
 */
public class FscDealCashierDownPayItemBO implements Serializable {
    private Long payOrderItemId; // 支付订单详情编号
    private String payObjectNo; // 前端下游支付途径编号
    private Long payObjectId; // 业务单外键编号
    private List<AttachmentBO> attachmentList; // 附件列表
    private Integer payType;//支付类型

    public Long getPayOrderItemId() {
        return payOrderItemId;
    }

    public String getPayObjectNo() {
        return payObjectNo;
    }

    public Long getPayObjectId() {
        return payObjectId;
    }

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayOrderItemId(Long payOrderItemId) {
        this.payOrderItemId = payOrderItemId;
    }

    public void setPayObjectNo(String payObjectNo) {
        this.payObjectNo = payObjectNo;
    }

    public void setPayObjectId(Long payObjectId) {
        this.payObjectId = payObjectId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this object's equals and hashCode results.
     */
    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealCashierDownPayItemBO)) return false;
        FscDealCashierDownPayItemBO other = (FscDealCashierDownPayItemBO) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality from either side, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$payOrderItemId = this.getPayOrderItemId();
        Object other$payOrderItemId = other.getPayOrderItemId();
        if (this$payOrderItemId == null ? other$payOrderItemId != null : !this$payOrderItemId.equals(other$payOrderItemId)) return false;
        Object this$payObjectNo = this.getPayObjectNo();
        Object other$payObjectNo = other.getPayObjectNo();
        if (this$payObjectNo == null ? other$payObjectNo != null : !this$payObjectNo.equals(other$payObjectNo)) return false;
        Object this$payObjectId = this.getPayObjectId();
        Object other$payObjectId = other.getPayObjectId();
        if (this$payObjectId == null ? other$payObjectId != null : !this$payObjectId.equals(other$payObjectId)) return false;
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        // List equality is element by element and order-sensitive, so the same attachments in a
        // different order make the objects unequal. Element comparison relies on
        // AttachmentBO.equals.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealCashierDownPayItemBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 for null. With all fields null the
        // steps give 102, 6061, 357642, 21100921 and 1244954382. With non-null values int
        // arithmetic can wrap on overflow, which hashing tolerates.
        int PRIME = 59;
        int result = 1;
        Object $payOrderItemId = this.getPayOrderItemId();
        result = result * PRIME + ($payOrderItemId == null ? 43 : $payOrderItemId.hashCode());
        Object $payObjectNo = this.getPayObjectNo();
        result = result * PRIME + ($payObjectNo == null ? 43 : $payObjectNo.hashCode());
        Object $payObjectId = this.getPayObjectId();
        result = result * PRIME + ($payObjectId == null ? 43 : $payObjectId.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscDealCashierDownPayItemBO(payOrderItemId=" + this.getPayOrderItemId() + ", payObjectNo=" + this.getPayObjectNo() + ", payObjectId=" + this.getPayObjectId() + ", attachmentList=" + this.getAttachmentList() + ", payType=" + this.getPayType() + ")";
    }
}
