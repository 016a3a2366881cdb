/*
 * Carries a list of string ids plus six strings naming a status and the bill and business domain
 * to record against those ids, as a serializable value object. Every member is a plain get or set
 * with no validation, so any field, the list included, may be null. equals, hashCode and toString
 * all read the same seven fields through their getters, in declaration order.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

public class FscFinanceInvoiceFolderUpdateReqBo implements Serializable {
    /**
     * Explicit Java serialization version id; while it stays unchanged, instances serialized
     * earlier can still be read after compatible field changes.
     */
    private static final long serialVersionUID = 100000000349133409L;
    /**
     * 发票guid

     */
    private List<String> itemGuids;

    /**
     * 更新发票状态

     */
    private String useStatus;

    /**
     * 使用单据编号

     */
    private String useBillCode;

    /**
     * 使用单据类型编码

     */
    private String useBillTypeCode;

    /**
     * 使用单据类型名称

     */
    private String useBillTypeName;

    /**
     * 使用业务域

     */
    private String useBizDomainCode;

    /**
     * 使用业务域描述

     */
    private String useBizDomainName;

    /**
     * Returns the stored list reference itself, so changes a caller makes to that list show up in
     * this object and alter its equals and hashCode results.
     */
    public List<String> getItemGuids() {
        return this.itemGuids;
    }

    public String getUseStatus() {
        return this.useStatus;
    }

    public String getUseBillCode() {
        return this.useBillCode;
    }

    public String getUseBillTypeCode() {
        return this.useBillTypeCode;
    }

    public String getUseBillTypeName() {
        return this.useBillTypeName;
    }

    public String getUseBizDomainCode() {
        return this.useBizDomainCode;
    }

    public String getUseBizDomainName() {
        return this.useBizDomainName;
    }

    /**
     * Keeps the caller's list reference as given, without copying. A null list and an empty list
     * are both accepted and stay unequal to each other, since null only matches null.
     */
    public void setItemGuids(final List<String> itemGuids) {
        this.itemGuids = itemGuids;
    }

    public void setUseStatus(final String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseBillCode(final String useBillCode) {
        this.useBillCode = useBillCode;
    }

    public void setUseBillTypeCode(final String useBillTypeCode) {
        this.useBillTypeCode = useBillTypeCode;
    }

    public void setUseBillTypeName(final String useBillTypeName) {
        this.useBillTypeName = useBillTypeName;
    }

    public void setUseBizDomainCode(final String useBizDomainCode) {
        this.useBizDomainCode = useBizDomainCode;
    }

    public void setUseBizDomainName(final String useBizDomainName) {
        this.useBizDomainName = useBizDomainName;
    }

    /**
     * Walks the seven fields in declaration order and stops at the first one that differs. The
     * list comparison follows List.equals, so the same ids in a different order, such as [a, b]
     * against [b, a], make the objects unequal. The other.canEqual(this) step lets a subclass
     * refuse equality with a plain instance.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceInvoiceFolderUpdateReqBo)) {
            return false;
        }
        FscFinanceInvoiceFolderUpdateReqBo other = (FscFinanceInvoiceFolderUpdateReqBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$itemGuids = this.getItemGuids(), other$itemGuids = other.getItemGuids();
        if (this$itemGuids == null ? other$itemGuids != null : !this$itemGuids.equals(other$itemGuids)) {
            return false;
        }
        Object this$useStatus = this.getUseStatus(), other$useStatus = other.getUseStatus();
        if (this$useStatus == null ? other$useStatus != null : !this$useStatus.equals(other$useStatus)) {
            return false;
        }
        Object this$useBillCode = this.getUseBillCode(), other$useBillCode = other.getUseBillCode();
        if (this$useBillCode == null ? other$useBillCode != null : !this$useBillCode.equals(other$useBillCode)) {
            return false;
        }
        Object this$useBillTypeCode = this.getUseBillTypeCode(), other$useBillTypeCode = other.getUseBillTypeCode();
        if (this$useBillTypeCode == null ? other$useBillTypeCode != null : !this$useBillTypeCode.equals(other$useBillTypeCode)) {
            return false;
        }
        Object this$useBillTypeName = this.getUseBillTypeName(), other$useBillTypeName = other.getUseBillTypeName();
        if (this$useBillTypeName == null ? other$useBillTypeName != null : !this$useBillTypeName.equals(other$useBillTypeName)) {
            return false;
        }
        Object this$useBizDomainCode = this.getUseBizDomainCode(), other$useBizDomainCode = other.getUseBizDomainCode();
        if (this$useBizDomainCode == null ? other$useBizDomainCode != null : !this$useBizDomainCode.equals(other$useBizDomainCode)) {
            return false;
        }
        Object this$useBizDomainName = this.getUseBizDomainName(), other$useBizDomainName = other.getUseBizDomainName();
        if (this$useBizDomainName == null ? other$useBizDomainName != null : !this$useBizDomainName.equals(other$useBizDomainName)) {
            return false;
        }
        return true;
    }

    /**
     * Hook for the equals check above; a subclass that adds fields can override it to return true
     * only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceInvoiceFolderUpdateReqBo;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, or 43 when null, in the
     * same order equals uses. int arithmetic wraps silently on overflow, and with seven fields
     * this already happens when every field is null. The wrapped value is still deterministic, so
     * equal objects keep equal hashes.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $itemGuids = this.getItemGuids();
        result = result * PRIME + ($itemGuids == null ? 43 : $itemGuids.hashCode());
        Object $useStatus = this.getUseStatus();
        result = result * PRIME + ($useStatus == null ? 43 : $useStatus.hashCode());
        Object $useBillCode = this.getUseBillCode();
        result = result * PRIME + ($useBillCode == null ? 43 : $useBillCode.hashCode());
        Object $useBillTypeCode = this.getUseBillTypeCode();
        result = result * PRIME + ($useBillTypeCode == null ? 43 : $useBillTypeCode.hashCode());
        Object $useBillTypeName = this.getUseBillTypeName();
        result = result * PRIME + ($useBillTypeName == null ? 43 : $useBillTypeName.hashCode());
        Object $useBizDomainCode = this.getUseBizDomainCode();
        result = result * PRIME + ($useBizDomainCode == null ? 43 : $useBizDomainCode.hashCode());
        Object $useBizDomainName = this.getUseBizDomainName();
        result = result * PRIME + ($useBizDomainName == null ? 43 : $useBizDomainName.hashCode());
        return result;
    }

    /**
     * Concatenates each getter's value; null fields print as the text null, and the list prints
     * through its own toString.
     */
    public String toString() {
        return "FscFinanceInvoiceFolderUpdateReqBo(itemGuids=" + this.getItemGuids() + ", useStatus=" + this.getUseStatus() + ", useBillCode=" + this.getUseBillCode() + ", useBillTypeCode=" + this.getUseBillTypeCode() + ", useBillTypeName=" + this.getUseBillTypeName() + ", useBizDomainCode=" + this.getUseBizDomainCode() + ", useBizDomainName=" + this.getUseBizDomainName() + ")";
    }
}
