/*
 * Describes one contract payment document to be pushed. It holds the document number; the
 * creation, approval and payment dates; a numeric type; the paying company and the handling
 * person, each with id, code and name; and the list of payment lines it covers. Each line is a
 * FscPushContractParamPayAtomReqBO, so equality and hashing of this request descend through the
 * list into each line's field-by-field comparison. The class holds state only. Callers fill it
 * through setters in any order, and nothing checks that the list is present, non-empty or free of
 * duplicates.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 合同付款单推送
 * */
public class FscPushContractPayAtomReqBO implements Serializable {

    /**
     * Kept fixed for serialized compatibility. The lines in lineList are serialized along with the
     * request, which works because the line type also implements Serializable.
     */
    private static final long serialVersionUID = -8499130878539326361L;
    //付款单编号
    private String paymentNum;
    /**
     * 创建时间
     */
    private Date creationTime;
    /**
     * 审批通过时间
     */
    private Date ApprovalTime;

    /**
     * 付款日期
     */
    private Date paymentTime;
    /**
     * 付款类型
     */
    private Integer type;
    /**
     * 业务中台付款公司编号
     */
    private String payerNo;
    /**
     * 业务中台付款公司代码
     */
    private String payerErpNo;
    /**
     * 业务中台付款公司名称
     */
    private String payerName;
    /**
     * 业务中台处理人id
     */
    private String payeeNo;
    /**
     * 业务中台处理人代码
     */
    private String payeeErpNo;
    /**
     * 业务中台处理人名称
     */
    private String payeeName;
    /**
     * 合同付款明细
     */
    private List<FscPushContractParamPayAtomReqBO> lineList;



    public String getPaymentNum() {
        return paymentNum;
    }

    /**
     * Returns the stored Date object itself, not a copy. Changing the returned date changes this
     * request, including its equality and hash.
     */
    public Date getCreationTime() {
        return creationTime;
    }

    public Date getApprovalTime() {
        return ApprovalTime;
    }

    public Date getPaymentTime() {
        return paymentTime;
    }

    public Integer getType() {
        return type;
    }

    public String getPayerNo() {
        return payerNo;
    }

    public String getPayerErpNo() {
        return payerErpNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayeeNo() {
        return payeeNo;
    }

    public String getPayeeErpNo() {
        return payeeErpNo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * Returns the stored list, which may be null. Adding or removing lines through the returned
     * list changes this request's equality and hash.
     */
    public List<FscPushContractParamPayAtomReqBO> getLineList() {
        return lineList;
    }

    public void setPaymentNum(final String paymentNum) {
        this.paymentNum = paymentNum;
    }

    /**
     * Keeps the caller's Date reference. Mutating that date afterwards also changes this request.
     */
    public void setCreationTime(final Date creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * The field keeps its capitalized name, and toString prints it as ApprovalTime=, so logs show
     * that spelling.
     */
    public void setApprovalTime(final Date ApprovalTime) {
        this.ApprovalTime = ApprovalTime;
    }

    public void setPaymentTime(final Date paymentTime) {
        this.paymentTime = paymentTime;
    }

    /**
     * Accepts any Integer, including null; no range of type codes is enforced here.
     */
    public void setType(final Integer type) {
        this.type = type;
    }

    public void setPayerNo(final String payerNo) {
        this.payerNo = payerNo;
    }

    public void setPayerErpNo(final String payerErpNo) {
        this.payerErpNo = payerErpNo;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeNo(final String payeeNo) {
        this.payeeNo = payeeNo;
    }

    public void setPayeeErpNo(final String payeeErpNo) {
        this.payeeErpNo = payeeErpNo;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * Stores the list by reference without copying. A null list and an empty list count as
     * different values for equals and hashCode.
     */
    public void setLineList(final List<FscPushContractParamPayAtomReqBO> lineList) {
        this.lineList = lineList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushContractPayAtomReqBO)) {
            return false;
        }
        FscPushContractPayAtomReqBO other = (FscPushContractPayAtomReqBO) o;
        // Asks the other object to accept this one, so a subclass overriding canEqual can decline
        // and keep equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$paymentNum = getPaymentNum();
        Object other$paymentNum = other.getPaymentNum();
        if (this$paymentNum == null ? other$paymentNum != null : !this$paymentNum.equals(other$paymentNum)) {
            return false;
        }
        Object this$creationTime = getCreationTime();
        Object other$creationTime = other.getCreationTime();
        // Date equality compares the exact millisecond instant. Two creation times on the same day
        // but at different moments make the requests unequal.
        if (this$creationTime == null ? other$creationTime != null : !this$creationTime.equals(other$creationTime)) {
            return false;
        }
        Object this$ApprovalTime = getApprovalTime();
        Object other$ApprovalTime = other.getApprovalTime();
        if (this$ApprovalTime == null ? other$ApprovalTime != null : !this$ApprovalTime.equals(other$ApprovalTime)) {
            return false;
        }
        Object this$paymentTime = getPaymentTime();
        Object other$paymentTime = other.getPaymentTime();
        if (this$paymentTime == null ? other$paymentTime != null : !this$paymentTime.equals(other$paymentTime)) {
            return false;
        }
        Object this$type = getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        Object this$payerNo = getPayerNo();
        Object other$payerNo = other.getPayerNo();
        if (this$payerNo == null ? other$payerNo != null : !this$payerNo.equals(other$payerNo)) {
            return false;
        }
        Object this$payerErpNo = getPayerErpNo();
        Object other$payerErpNo = other.getPayerErpNo();
        if (this$payerErpNo == null ? other$payerErpNo != null : !this$payerErpNo.equals(other$payerErpNo)) {
            return false;
        }
        Object this$payerName = getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        Object this$payeeNo = getPayeeNo();
        Object other$payeeNo = other.getPayeeNo();
        if (this$payeeNo == null ? other$payeeNo != null : !this$payeeNo.equals(other$payeeNo)) {
            return false;
        }
        Object this$payeeErpNo = getPayeeErpNo();
        Object other$payeeErpNo = other.getPayeeErpNo();
        if (this$payeeErpNo == null ? other$payeeErpNo != null : !this$payeeErpNo.equals(other$payeeErpNo)) {
            return false;
        }
        Object this$payeeName = getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        Object this$lineList = getLineList();
        Object other$lineList = other.getLineList();
        // List equality is ordered and element-wise, and each element is compared with the line
        // type's equals. The same lines in a different order make two requests unequal.
        if (this$lineList == null ? other$lineList != null : !this$lineList.equals(other$lineList)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts instances of this type or its subclasses, unless a subclass overrides it to be
     * stricter.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushContractPayAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Uses the same scheme over all twelve fields in equals order: multiply by 59, then add
        // the field's hash, or 43 for null. The list's hash is built from its elements' hashes in
        // order, so reordering the lines usually changes the result.
        int result = 1;
        Object $paymentNum = getPaymentNum();
        result = result * 59 + ($paymentNum == null ? 43 : $paymentNum.hashCode());
        Object $creationTime = getCreationTime();
        result = result * 59 + ($creationTime == null ? 43 : $creationTime.hashCode());
        Object $ApprovalTime = getApprovalTime();
        result = result * 59 + ($ApprovalTime == null ? 43 : $ApprovalTime.hashCode());
        Object $paymentTime = getPaymentTime();
        result = result * 59 + ($paymentTime == null ? 43 : $paymentTime.hashCode());
        Object $type = getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        Object $payerNo = getPayerNo();
        result = result * 59 + ($payerNo == null ? 43 : $payerNo.hashCode());
        Object $payerErpNo = getPayerErpNo();
        result = result * 59 + ($payerErpNo == null ? 43 : $payerErpNo.hashCode());
        Object $payerName = getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payeeNo = getPayeeNo();
        result = result * 59 + ($payeeNo == null ? 43 : $payeeNo.hashCode());
        Object $payeeErpNo = getPayeeErpNo();
        result = result * 59 + ($payeeErpNo == null ? 43 : $payeeErpNo.hashCode());
        Object $payeeName = getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $lineList = getLineList();
        result = result * 59 + ($lineList == null ? 43 : $lineList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, which prints every line in full through
        // the line type's toString. A payment with many lines therefore gives a long string.
        return "FscPushContractPayAtomReqBO(paymentNum=" + getPaymentNum() + ", creationTime=" + getCreationTime() + ", ApprovalTime=" + getApprovalTime() + ", paymentTime=" + getPaymentTime() + ", type=" + getType() + ", payerNo=" + getPayerNo() + ", payerErpNo=" + getPayerErpNo() + ", payerName=" + getPayerName() + ", payeeNo=" + getPayeeNo() + ", payeeErpNo=" + getPayeeErpNo() + ", payeeName=" + getPayeeName() + ", lineList=" + getLineList() + ")";
    }
}
