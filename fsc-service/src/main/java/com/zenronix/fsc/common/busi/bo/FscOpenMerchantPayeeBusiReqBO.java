/*
 * Holds the input for opening a merchant payee: a record id, an account number and a list of
 * account attachments, set through plain void setters. Unlike the balance transfer request, equals
 * first defers to FscReqBaseBO.equals and hashCode starts from FscReqBaseBO.hashCode, so inherited
 * fields also decide equality. The three own fields are then compared null-safely in declaration
 * order.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;

import java.util.List;

public class FscOpenMerchantPayeeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4846998713452581501L;

    private Long id;

    private String accountNo;

    /**
     * Compared through List.equals, so two requests match only when their attachments are equal
     * pairwise in the same order, and an empty list differs from null.
     */
    private List<FscAccountAttachmentBO> attachmentList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOpenMerchantPayeeBusiReqBO)) {
            return false;
        }
        final FscOpenMerchantPayeeBusiReqBO other = (FscOpenMerchantPayeeBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Runs after canEqual, so the base class check only sees objects already known to be of
        // this type or a compatible subclass.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOpenMerchantPayeeBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base hash keeps hashCode consistent with equals, which also includes
        // the base class comparison.
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + (($accountNo == null) ? 43 : $accountNo.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + (($attachmentList == null) ? 43 : $attachmentList.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public List<FscAccountAttachmentBO> getAttachmentList() {
        return this.attachmentList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list alter what equals and
     * hashCode return for this object.
     */
    public void setAttachmentList(final List<FscAccountAttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    @Override
    public String toString() {
        return "FscOpenMerchantPayeeBusiReqBO(id=" + this.getId() + ", accountNo=" + this.getAccountNo() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
