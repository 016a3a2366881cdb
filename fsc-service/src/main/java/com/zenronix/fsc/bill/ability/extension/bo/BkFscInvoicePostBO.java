/*
 * Holds the mailing details of an invoice shipment: sending company, shipment number, handler,
 * phone and send date, plus an id. Getters and setters store and return values as given, with no
 * validation. equals, hashCode and toString all use the same six fields, id included, in the same
 * order.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 发票寄送信息
 */
public class BkFscInvoicePostBO implements Serializable {
    /**
     * Fixed serialization version. Changing it makes streams written under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7866716319183051127L;
    /**
     * 寄发公司
     */
    private String sendCompany;
    /**
     * 寄发单号
     */
    private String sendOrder;
    /**
     * 寄发经办人
     */
    private String sendOperName;
    /**
     * 寄发电话
     */
    private String sendPhone;
    /**
     * 寄发日期
     */
    private Date sendDate;

    /**
     * id takes part in equals and hashCode like the mailing details. Two objects with identical
     * mailing data but different ids are therefore unequal.
     */
    private Long id;

    public String getSendCompany() {
        return this.sendCompany;
    }

    public String getSendOrder() {
        return this.sendOrder;
    }

    public String getSendOperName() {
        return this.sendOperName;
    }

    public String getSendPhone() {
        return this.sendPhone;
    }

    /**
     * Returns the stored Date itself, so changing it through the result alters this object's
     * equality and hash.
     */
    public Date getSendDate() {
        return this.sendDate;
    }

    public Long getId() {
        return this.id;
    }

    public void setSendCompany(final String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public void setSendOrder(final String sendOrder) {
        this.sendOrder = sendOrder;
    }

    public void setSendOperName(final String sendOperName) {
        this.sendOperName = sendOperName;
    }

    public void setSendPhone(final String sendPhone) {
        this.sendPhone = sendPhone;
    }

    /**
     * Keeps the caller's Date reference rather than a copy. A null date is allowed and is hashed
     * as 43.
     */
    public void setSendDate(final Date sendDate) {
        this.sendDate = sendDate;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Compares the six fields null-safely in declaration order, returning false at the first
     * mismatch. Strings compare by exact content, so a phone number written with different spacing
     * counts as a different value.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscInvoicePostBO)) return false;
        final BkFscInvoicePostBO other = (BkFscInvoicePostBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sendCompany = this.getSendCompany();
        final Object other$sendCompany = other.getSendCompany();
        if (this$sendCompany == null ? other$sendCompany != null : !this$sendCompany.equals(other$sendCompany))
            return false;
        final Object this$sendOrder = this.getSendOrder();
        final Object other$sendOrder = other.getSendOrder();
        if (this$sendOrder == null ? other$sendOrder != null : !this$sendOrder.equals(other$sendOrder)) return false;
        final Object this$sendOperName = this.getSendOperName();
        final Object other$sendOperName = other.getSendOperName();
        if (this$sendOperName == null ? other$sendOperName != null : !this$sendOperName.equals(other$sendOperName))
            return false;
        final Object this$sendPhone = this.getSendPhone();
        final Object other$sendPhone = other.getSendPhone();
        if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) return false;
        final Object this$sendDate = this.getSendDate();
        final Object other$sendDate = other.getSendDate();
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscInvoicePostBO;
    }

    /**
     * Same scheme as equals' field order: result = result * 59 + hash, with 43 for null. With
     * every field null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, continuing for six steps. If
     * only id is set to 5L, the last step adds Long.hashCode(5), which is 5, instead of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sendCompany = this.getSendCompany();
        result = result * PRIME + ($sendCompany == null ? 43 : $sendCompany.hashCode());
        final Object $sendOrder = this.getSendOrder();
        result = result * PRIME + ($sendOrder == null ? 43 : $sendOrder.hashCode());
        final Object $sendOperName = this.getSendOperName();
        result = result * PRIME + ($sendOperName == null ? 43 : $sendOperName.hashCode());
        final Object $sendPhone = this.getSendPhone();
        result = result * PRIME + ($sendPhone == null ? 43 : $sendPhone.hashCode());
        final Object $sendDate = this.getSendDate();
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    /**
     * Prints all six fields, including sendPhone and sendOperName, unchanged, so any log that
     * writes this object contains them in full.
     */
    @Override
    public String toString() {
        return "BkFscInvoicePostBO(sendCompany=" + this.getSendCompany() + ", sendOrder=" + this.getSendOrder() + ", sendOperName=" + this.getSendOperName() + ", sendPhone=" + this.getSendPhone() + ", sendDate=" + this.getSendDate() + ", id=" + this.getId() + ")";
    }
}
