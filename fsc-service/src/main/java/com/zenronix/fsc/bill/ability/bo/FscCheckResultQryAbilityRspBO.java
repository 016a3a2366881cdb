/*
 * Carries the outcome of a check-result query: a total order count, three lists of related orders
 * grouped as yes, no and wait with a separate count for each, two BigDecimal amounts tied by name
 * to the yes group, and a tenant id and name. All state sits in plain fields behind getters and
 * setters. equals, hashCode and toString read the fields only through the getters, so a subclass
 * that overrides a getter changes all three. Equality and hashing take in the base response's
 * equals and hashCode first, then the eleven fields here in one fixed order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
public class FscCheckResultQryAbilityRspBO extends FscRspBaseBO {

    /**
     * Read by Java serialization when the base type is serializable; changing it makes streams
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6813515012139033416L;
    /**
     * Total order count; nothing in this class ties it to the list sizes or to the sum of the
     * three group counts, so any such agreement is up to the code that fills the response.
     */
    private  Integer orderNum;
    private  List<RelOrderBO> relOrderYesList;
    /**
     * Stored apart from relOrderYesList rather than taken from its size, so setting one never
     * updates the other; orderNoNum and orderWaitNum work the same way.
     */
    private  Integer orderYesNum;
    /**
     * equals compares these amounts with BigDecimal.equals, which also compares scale, so 10.0
     * against 10.00 makes two responses unequal though the amounts match in value.
     */
    private  BigDecimal orderYesPurAmt;
    private  BigDecimal orderYesSaleAmt;
    private  List<RelOrderBO> relOrderNoList;
    private  Integer orderNoNum;
    private  List<RelOrderBO> relOrderWaitList;
    private  Integer orderWaitNum;
    private  Long sysTenantId;
    private  String sysTenantName;

    /**
     * The checks run in this order: identity, type, then other.canEqual(this) so that a subclass
     * overriding canEqual never equals a plain instance, which keeps equals symmetric. Then
     * super.equals brings the base fields in, and each field here is compared in turn, failing on
     * the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckResultQryAbilityRspBO)) return false;
        final FscCheckResultQryAbilityRspBO other = (FscCheckResultQryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        // Null-safe comparison: two nulls match, a null against a non-null fails, and otherwise
        // this value's equals decides.
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) return false;
        // Lists are compared with List.equals, element by element and in order, so the same orders
        // in a different order make the responses unequal; each element pair is judged by
        // RelOrderBO.equals.
        final Object this$relOrderYesList = this.getRelOrderYesList();
        final Object other$relOrderYesList = other.getRelOrderYesList();
        if (this$relOrderYesList == null ? other$relOrderYesList != null : !this$relOrderYesList.equals(other$relOrderYesList))
            return false;
        final Object this$orderYesNum = this.getOrderYesNum();
        final Object other$orderYesNum = other.getOrderYesNum();
        if (this$orderYesNum == null ? other$orderYesNum != null : !this$orderYesNum.equals(other$orderYesNum))
            return false;
        final Object this$orderYesPurAmt = this.getOrderYesPurAmt();
        final Object other$orderYesPurAmt = other.getOrderYesPurAmt();
        if (this$orderYesPurAmt == null ? other$orderYesPurAmt != null : !this$orderYesPurAmt.equals(other$orderYesPurAmt))
            return false;
        final Object this$orderYesSaleAmt = this.getOrderYesSaleAmt();
        final Object other$orderYesSaleAmt = other.getOrderYesSaleAmt();
        if (this$orderYesSaleAmt == null ? other$orderYesSaleAmt != null : !this$orderYesSaleAmt.equals(other$orderYesSaleAmt))
            return false;
        final Object this$relOrderNoList = this.getRelOrderNoList();
        final Object other$relOrderNoList = other.getRelOrderNoList();
        if (this$relOrderNoList == null ? other$relOrderNoList != null : !this$relOrderNoList.equals(other$relOrderNoList))
            return false;
        final Object this$orderNoNum = this.getOrderNoNum();
        final Object other$orderNoNum = other.getOrderNoNum();
        if (this$orderNoNum == null ? other$orderNoNum != null : !this$orderNoNum.equals(other$orderNoNum))
            return false;
        final Object this$relOrderWaitList = this.getRelOrderWaitList();
        final Object other$relOrderWaitList = other.getRelOrderWaitList();
        if (this$relOrderWaitList == null ? other$relOrderWaitList != null : !this$relOrderWaitList.equals(other$relOrderWaitList))
            return false;
        final Object this$orderWaitNum = this.getOrderWaitNum();
        final Object other$orderWaitNum = other.getOrderWaitNum();
        if (this$orderWaitNum == null ? other$orderWaitNum != null : !this$orderWaitNum.equals(other$orderWaitNum))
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

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds fields has to
     * override it to test for its own type, or the symmetry check in equals stops working.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckResultQryAbilityRspBO;
    }

    /**
     * Uses the same fields in the same order as equals, so equal objects get equal hashes. It
     * starts from super.hashCode() and for each field multiplies by 59 and adds the field's hash,
     * or 43 when it is null. For example, with base hash 1 and orderNum 5, the first step gives
     * 1*59+5 = 64, and each null field after it applies *59+43. Overflow wraps silently, as int
     * arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $relOrderYesList = this.getRelOrderYesList();
        // A list's hash follows its contents. The setters keep the caller's list itself, so if
        // that list changes after this object is placed in a HashSet or used as a HashMap key,
        // lookups may no longer find it.
        result = result * PRIME + ($relOrderYesList == null ? 43 : $relOrderYesList.hashCode());
        final Object $orderYesNum = this.getOrderYesNum();
        result = result * PRIME + ($orderYesNum == null ? 43 : $orderYesNum.hashCode());
        final Object $orderYesPurAmt = this.getOrderYesPurAmt();
        result = result * PRIME + ($orderYesPurAmt == null ? 43 : $orderYesPurAmt.hashCode());
        final Object $orderYesSaleAmt = this.getOrderYesSaleAmt();
        result = result * PRIME + ($orderYesSaleAmt == null ? 43 : $orderYesSaleAmt.hashCode());
        final Object $relOrderNoList = this.getRelOrderNoList();
        result = result * PRIME + ($relOrderNoList == null ? 43 : $relOrderNoList.hashCode());
        final Object $orderNoNum = this.getOrderNoNum();
        result = result * PRIME + ($orderNoNum == null ? 43 : $orderNoNum.hashCode());
        final Object $relOrderWaitList = this.getRelOrderWaitList();
        result = result * PRIME + ($relOrderWaitList == null ? 43 : $relOrderWaitList.hashCode());
        final Object $orderWaitNum = this.getOrderWaitNum();
        result = result * PRIME + ($orderWaitNum == null ? 43 : $orderWaitNum.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public  Integer getOrderNum() {
        return this.orderNum;
    }

    public  List<RelOrderBO> getRelOrderYesList() {
        return this.relOrderYesList;
    }

    public  Integer getOrderYesNum() {
        return this.orderYesNum;
    }

    public  BigDecimal getOrderYesPurAmt() {
        return this.orderYesPurAmt;
    }

    public  BigDecimal getOrderYesSaleAmt() {
        return this.orderYesSaleAmt;
    }

    public  List<RelOrderBO> getRelOrderNoList() {
        return this.relOrderNoList;
    }

    public  Integer getOrderNoNum() {
        return this.orderNoNum;
    }

    public  List<RelOrderBO> getRelOrderWaitList() {
        return this.relOrderWaitList;
    }

    public  Integer getOrderWaitNum() {
        return this.orderWaitNum;
    }

    public  Long getSysTenantId() {
        return this.sysTenantId;
    }

    public  String getSysTenantName() {
        return this.sysTenantName;
    }

    public  void setOrderNum(final Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Keeps the given list reference without copying it, so later changes the caller makes to that
     * list show up in this response's equals, hashCode and toString.
     */
    public  void setRelOrderYesList(final List<RelOrderBO> relOrderYesList) {
        this.relOrderYesList = relOrderYesList;
    }

    public  void setOrderYesNum(final Integer orderYesNum) {
        this.orderYesNum = orderYesNum;
    }

    public  void setOrderYesPurAmt(final BigDecimal orderYesPurAmt) {
        this.orderYesPurAmt = orderYesPurAmt;
    }

    public  void setOrderYesSaleAmt(final BigDecimal orderYesSaleAmt) {
        this.orderYesSaleAmt = orderYesSaleAmt;
    }

    public  void setRelOrderNoList(final List<RelOrderBO> relOrderNoList) {
        this.relOrderNoList = relOrderNoList;
    }

    public  void setOrderNoNum(final Integer orderNoNum) {
        this.orderNoNum = orderNoNum;
    }

    public  void setRelOrderWaitList(final List<RelOrderBO> relOrderWaitList) {
        this.relOrderWaitList = relOrderWaitList;
    }

    public  void setOrderWaitNum(final Integer orderWaitNum) {
        this.orderWaitNum = orderWaitNum;
    }

    public  void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public  void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Prints only this class's fields and leaves out the base response's. Each list is printed
     * through its own toString and that of RelOrderBO.
     */
    public String toString() {
        return "FscCheckResultQryAbilityRspBO(orderNum=" + this.getOrderNum() + ", relOrderYesList=" + this.getRelOrderYesList() + ", orderYesNum=" + this.getOrderYesNum() + ", orderYesPurAmt=" + this.getOrderYesPurAmt() + ", orderYesSaleAmt=" + this.getOrderYesSaleAmt() + ", relOrderNoList=" + this.getRelOrderNoList() + ", orderNoNum=" + this.getOrderNoNum() + ", relOrderWaitList=" + this.getRelOrderWaitList() + ", orderWaitNum=" + this.getOrderWaitNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
