/*
 * Holds one checked item for an order's invoice: ids for the order and invoice, an Integer item
 * code with its name, and two Integer results, each paired with a String text. Accessors, equals,
 * hashCode and toString for those eight fields are written out by hand, and Lombok's @Data skips
 * any method that already exists. The three tenant and attachment fields declared last therefore
 * get only Lombok getters and setters, and they take no part in equality, hashing or the printed
 * form.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
/**
 * Result of one check item for an order's invoice. Unlike the request and response types, this
 * class has no base class, so only its own eight fields decide equality.
 */
@Data
public class FscOrderInvoiceRuleBO implements Serializable {

    /**
     * Changing this number makes instances serialized under the current value fail to deserialize.
     */
    private static final long serialVersionUID = -3411826605298361184L;
    /**
     * id
     */
    private Long fscOrderId;
    /**
     * 账单id
     */
    private Long invoiceId;
    /**
     * 验收具体条目
     */
    private Integer item;
    /**
     * 条目名称
     */
    private String itemName;
    /**
     * 验收结果
     */
    private Integer flag;
    /**
     * 验收结果-文字说明
     */
    private String flagStr;
    /**
     * 验收条目值校验结果
     */
    private Integer status;
    /**
     * 验收条目值校验结果
     */
    private String statusStr;

    /**
     * Plain getters. equals, hashCode and toString read the fields through these rather than
     * directly, so a subclass override of a getter changes their results.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public Integer getItem() {
        return this.item;
    }

    public String getItemName() {
        return this.itemName;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public String getFlagStr() {
        return this.flagStr;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusStr() {
        return this.statusStr;
    }

    /**
     * Setters store the value as given, null included. flag and flagStr, like status and
     * statusStr, are set independently, so nothing here keeps a code and its text in step.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setItem(final Integer item) {
        this.item = item;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setFlag(final Integer flag) {
        this.flag = flag;
    }

    public void setFlagStr(final String flagStr) {
        this.flagStr = flagStr;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setStatusStr(final String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Compares the eight fields in declaration order and returns false at the first mismatch; two
     * nulls count as equal, but a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // There is no super.equals call here, because the class only implements Serializable and
        // Object equality would be identity.
        if (!(o instanceof FscOrderInvoiceRuleBO)) {
            return false;
        }
        final FscOrderInvoiceRuleBO other = (FscOrderInvoiceRuleBO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to reject this class makes both directions return false.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Each block follows the same pattern: a null field matches only a null field; otherwise
        // the field's own equals decides, so Long values compare by number.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) {
            return false;
        }
        final Object this$item = this.getItem();
        final Object other$item = other.getItem();
        if (this$item == null ? other$item != null : !this$item.equals(other$item)) {
            return false;
        }
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        // Text fields are compared case-sensitively. An empty string and null are different
        // values.
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) {
            return false;
        }
        final Object this$flag = this.getFlag();
        final Object other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) {
            return false;
        }
        final Object this$flagStr = this.getFlagStr();
        final Object other$flagStr = other.getFlagStr();
        if (this$flagStr == null ? other$flagStr != null : !this$flagStr.equals(other$flagStr)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and every subclass unless a subclass overrides it; equals calls
     * it on the other object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceRuleBO;
    }

    @Override
    public int hashCode() {
        // 59 multiplies the running value before each field is added. Worked case: fscOrderId 5
        // with the rest null gives 1*59+5=64, then 64*59+43=3819 after invoiceId, and so on; int
        // overflow wraps silently.
        final int PRIME = 59;
        // The hash is seeded with 1, not super.hashCode(), matching equals, which ignores the
        // superclass. With all fields null, every field step adds 43.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Uses exactly the eight fields that equals compares, so equal objects always produce the
        // same hash; swapping two field lines still changes the resulting value.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $item = this.getItem();
        result = result * PRIME + ($item == null ? 43 : $item.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        final Object $flagStr = this.getFlagStr();
        result = result * PRIME + ($flagStr == null ? 43 : $flagStr.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        return result;
    }

    /**
     * Prints each field by name through String concatenation, so a null field appears as the text
     * null.
     */
    @Override
    public String toString() {
        return "FscOrderInvoiceRuleBO(fscOrderId=" + this.getFscOrderId() + ", invoiceId=" + this.getInvoiceId() + ", item=" + this.getItem() + ", itemName=" + this.getItemName() + ", flag=" + this.getFlag() + ", flagStr=" + this.getFlagStr() + ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ")";
    }

    private Long sysTenantId;

    private String sysTenantName;

    private String attachmentTypeSuffix;
}
