/*
 * Holds the input of one approval call over a batch of refund ids: the list of ids, an integer
 * audit result, advice text, cash item and detail names and codes, a list of notice recipients and
 * an object code. Every field is plain mutable state with a getter and setter, and nothing is
 * validated or defaulted. Value equality, hashing and text output all use the same nine fields
 * declared above them, so two requests with matching values act as one key in hash-based
 * collections. Fields inherited from FscReqBaseBO and the later stationsList field stay outside
 * that equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.util.List;

/**
 * 入参
 *
 */
public class FscFinanceInvoiceRefundApprovalAbilityReqBO extends FscReqBaseBO {

	/**
	 * Changing this value makes previously serialized requests unreadable.
	 */
	private static final long serialVersionUID = 100000000014023495L;

	//退款单ID集合
	private List<Long> refundIds;

	/**
	 * 审核结果
	 */
	private Integer auditResult;
	/**
	 * 审核意见
	 */
	private String auditAdvice;

	/**
	 * 科目明细名称
	 */
	private String cashItemName;

	/**
	 * 科目明细编码
	 */
	private String cashItemCode;

	/**
	 * 费用项名称
	 */
	private String cashDetailName;

	/**
	 * 费用项编码
	 */
	private String cashDetailCode;

	/**
	 * 通知人信息
	 */
	private List<FscAddApproveNoticeLogBO> noticeUserInfo;

	/**
	 * 单据编码 objCode
	 */
	private String objCode;

    /**
     * Returns the stored list itself, so a caller can change it in place.
     */
    public List<Long> getRefundIds() {
        return refundIds;
    }

    /**
     * Returns null until setAuditResult is called; there is no default result.
     */
    public Integer getAuditResult() {
        return auditResult;
    }

    public String getAuditAdvice() {
        return auditAdvice;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    /**
     * Returns the stored list itself, so changing its contents also changes hashCode; avoid that
     * while the request sits in a hash set or is a map key.
     */
    public List<FscAddApproveNoticeLogBO> getNoticeUserInfo() {
        return noticeUserInfo;
    }

    public String getObjCode() {
        return objCode;
    }

    /**
     * The list is kept by reference and not checked for null, empty or duplicate ids.
     */
    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    /**
     * The meaning of each result code is not checked here; any Integer, including null, is stored.
     */
    public void setAuditResult(final Integer auditResult) {
        this.auditResult = auditResult;
    }

    /**
     * Stored as given, so null and an empty string are different values and make requests unequal.
     */
    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    /**
     * Nothing here keeps a name in step with its code; each of the four cash setters is
     * independent.
     */
    public void setCashItemName(final String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashItemCode(final String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashDetailName(final String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setCashDetailCode(final String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    /**
     * Kept by reference; list elements take part in equals and hashCode through their own
     * implementations.
     */
    public void setNoticeUserInfo(final List<FscAddApproveNoticeLogBO> noticeUserInfo) {
        this.noticeUserInfo = noticeUserInfo;
    }

    public void setObjCode(final String objCode) {
        this.objCode = objCode;
    }

	/**
	 * Only fields declared here are compared; the superclass's fields do not take part.
	 */
	@Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // field.
        if (!(o instanceof FscFinanceInvoiceRefundApprovalAbilityReqBO)) {
            return false;
        }
        final FscFinanceInvoiceRefundApprovalAbilityReqBO other = (FscFinanceInvoiceRefundApprovalAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual can refuse to equal a plain instance, even though that subclass passes the
        // instanceof check above.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe test: two nulls count as equal, one null against a
        // value does not, and otherwise the field's own equals decides.
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) {
            // List equality depends on order, so the same refund ids in another order make
            // requests unequal.
            return false;
        }
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult)) {
            return false;
        }
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice)) {
            return false;
        }
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName)) {
            return false;
        }
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode)) {
            return false;
        }
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName)) {
            return false;
        }
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode)) {
            return false;
        }
        final Object this$noticeUserInfo = this.getNoticeUserInfo();
        final Object other$noticeUserInfo = other.getNoticeUserInfo();
        if (this$noticeUserInfo == null ? other$noticeUserInfo != null : !this$noticeUserInfo.equals(other$noticeUserInfo)) {
            return false;
        }
        final Object this$objCode = this.getObjCode();
        final Object other$objCode = other.getObjCode();
        if (this$objCode == null ? other$objCode != null : !this$objCode.equals(other$objCode)) {
            return false;
        }
        // Reached only when all nine fields match.
        return true;
    }

    /**
     * A subclass that adds its own fields should override this to test for its own type; otherwise
     * a base instance could equal a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceInvoiceRefundApprovalAbilityReqBO;
    }

    /**
     * Must cover the same nine fields as equals, in any order, so equal requests hash the same.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, and a null field adds 43. With
        // refundIds and auditResult both null, the first two steps give (1*59+43)*59+43 = 6061.
        // Int overflow simply wraps, which is fine for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $refundIds = this.getRefundIds();
        // List.hashCode depends on element order, matching the order-sensitive equals above.
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $noticeUserInfo = this.getNoticeUserInfo();
        result = result * PRIME + ($noticeUserInfo == null ? 43 : $noticeUserInfo.hashCode());
        final Object $objCode = this.getObjCode();
        result = result * PRIME + ($objCode == null ? 43 : $objCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, so a long id list or notice list makes a
        // long string, and the advice text appears in full; stationsList and inherited fields are
        // not printed.
        return "FscFinanceInvoiceRefundApprovalAbilityReqBO(refundIds=" + this.getRefundIds() + ", auditResult=" + this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", cashItemName=" + this.getCashItemName() + ", cashItemCode=" + this.getCashItemCode() + ", cashDetailName=" + this.getCashDetailName() + ", cashDetailCode=" + this.getCashDetailCode() + ", noticeUserInfo=" + this.getNoticeUserInfo() + ", objCode=" + this.getObjCode() + ")";
    }

    /**
     * Takes elements of any type and is left out of equals, hashCode and toString, so two requests
     * differing only in this list compare equal and hash alike.
     */
    private List<Object> stationsList;

    /**
     * Returns null until set, and otherwise the stored list itself.
     */
    public List<Object> getStationsList() {
        return stationsList;
    }

    /**
     * Kept by reference with no null or content check.
     */
    public void setStationsList(List<Object> stationsList) {
        this.stationsList = stationsList;
    }
}
