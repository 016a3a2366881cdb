/*
 * Response carrying the saved temporary data of a project refund return as four lists: refund item
 * rows, draft info rows, bank statement rows and attachments, each filled by the caller through
 * its setter. Status state comes from FscRspBaseBO. equals and hashCode fold that inherited state
 * in before the four lists, so two responses match only when the base part and all four lists
 * match.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;

import java.util.List;

public class FscFinanceQryProjectRefundReturnTempRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 100000000647178690L;
    /**
     * Typed with the save-side refund item request class, so each entry carries exactly the fields
     * that class defines.
     */
    private List<FscFinanceSaveProjectRefundReturnTempRefundItemReqBO> refundItem;
    private List<FscFinanceSaveProjectRefundReturnTempDraftInfoReqBO> draftInfo;
    private List<FscFinanceSaveProjectRefundReturnTempBankStatementReqBO> bankStatement;
    /**
     * Any of the four lists may stay null; equals, hashCode and toString treat null as its own
     * value, not as an empty list.
     */
    private List<FscAttachmentBO> attachments;

    public FscFinanceQryProjectRefundReturnTempRspBO() {
    }

    public List<FscFinanceSaveProjectRefundReturnTempRefundItemReqBO> getRefundItem() {
        return this.refundItem;
    }

    public List<FscFinanceSaveProjectRefundReturnTempDraftInfoReqBO> getDraftInfo() {
        return this.draftInfo;
    }

    public List<FscFinanceSaveProjectRefundReturnTempBankStatementReqBO> getBankStatement() {
        return this.bankStatement;
    }

    public List<FscAttachmentBO> getAttachments() {
        return this.attachments;
    }

    public void setRefundItem(final List<FscFinanceSaveProjectRefundReturnTempRefundItemReqBO> refundItem) {
        this.refundItem = refundItem;
    }

    public void setDraftInfo(final List<FscFinanceSaveProjectRefundReturnTempDraftInfoReqBO> draftInfo) {
        this.draftInfo = draftInfo;
    }

    public void setBankStatement(final List<FscFinanceSaveProjectRefundReturnTempBankStatementReqBO> bankStatement) {
        this.bankStatement = bankStatement;
    }

    public void setAttachments(final List<FscAttachmentBO> attachments) {
        this.attachments = attachments;
    }

    /**
     * Prints each list through its own toString, so a null list shows as "null" and an empty one
     * as "[]".
     */
    public String toString() {
        return "FscFinanceQryProjectRefundReturnTempRspBO(refundItem=" + this.getRefundItem() + ", draftInfo=" + this.getDraftInfo() + ", bankStatement=" + this.getBankStatement() + ", attachments=" + this.getAttachments() + ")";
    }

    /**
     * Checks run in this order: identity, type, canEqual, base-class equality, then the four lists
     * in declaration order; the first mismatch returns false. Lists follow List.equals, which
     * needs the same size and pairwise equal elements in the same order.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryProjectRefundReturnTempRspBO)) {
            return false;
        } else {
            FscFinanceQryProjectRefundReturnTempRspBO other = (FscFinanceQryProjectRefundReturnTempRspBO)o;
            // Asking the other object's canEqual keeps the relation symmetric when a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$refundItem = this.getRefundItem();
                Object other$refundItem = other.getRefundItem();
                if (this$refundItem == null) {
                    if (other$refundItem != null) {
                        return false;
                    }
                } else if (!this$refundItem.equals(other$refundItem)) {
                    return false;
                }

                Object this$draftInfo = this.getDraftInfo();
                Object other$draftInfo = other.getDraftInfo();
                if (this$draftInfo == null) {
                    if (other$draftInfo != null) {
                        return false;
                    }
                } else if (!this$draftInfo.equals(other$draftInfo)) {
                    return false;
                }

                Object this$bankStatement = this.getBankStatement();
                Object other$bankStatement = other.getBankStatement();
                if (this$bankStatement == null) {
                    if (other$bankStatement != null) {
                        return false;
                    }
                } else if (!this$bankStatement.equals(other$bankStatement)) {
                    return false;
                }

                Object this$attachments = this.getAttachments();
                Object other$attachments = other.getAttachments();
                if (this$attachments == null) {
                    if (other$attachments != null) {
                        return false;
                    }
                } else if (!this$attachments.equals(other$attachments)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields should override this together with equals and hashCode, so that
     * parent and child instances never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceQryProjectRefundReturnTempRspBO;
    }

    /**
     * Seeds with the base hash, then for each list multiplies by 59 and adds the list's hash, or
     * 43 when the list is null. Example with a base hash of 7 and all lists null: 7*59+43=456,
     * then 456*59+43=26947, and so on; int overflow wraps silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $refundItem = this.getRefundItem();
        result = result * 59 + ($refundItem == null ? 43 : $refundItem.hashCode());
        Object $draftInfo = this.getDraftInfo();
        result = result * 59 + ($draftInfo == null ? 43 : $draftInfo.hashCode());
        Object $bankStatement = this.getBankStatement();
        result = result * 59 + ($bankStatement == null ? 43 : $bankStatement.hashCode());
        Object $attachments = this.getAttachments();
        result = result * 59 + ($attachments == null ? 43 : $attachments.hashCode());
        return result;
    }
}
