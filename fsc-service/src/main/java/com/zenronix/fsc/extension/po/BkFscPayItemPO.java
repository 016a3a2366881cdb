/*
 * Holds one payment line item as a mutable data object: it ties a payment, an order, an acceptance
 * record and a line entry together by their Long ids, and carries account codes, parties, amounts,
 * currency, a creation time, a sort setting and several prefixed string or decimal values. Every
 * field has a plain getter and setter with no checks. equals, hashCode and toString all read the
 * same 28 fields through the getters, in declaration order. Because of that, two instances are
 * interchangeable in hash-based collections only when every field matches, the sort setting
 * included.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable with only Long, String, BigDecimal and Date fields, which are all
 * serializable themselves, so an instance can be written out whole with no custom serialization
 * hooks.
 */
public class BkFscPayItemPO implements Serializable {
    /**
     * Fixed version stamp for Java serialization; changing it makes streams written under the old
     * value fail to deserialize with InvalidClassException, even when the fields are unchanged.
     */
    private static final long serialVersionUID = -4572394821907680143L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 付款ID
     */
    private Long payId;

    /**
     * FSC付款单ID
     */
    private Long fscOrderId;

    /**
     * 订单ID
     */
    private Long orderId;

    /**
     * 验收单ID
     */
    private Long acceptOrderId;

    /**
     * FSC付款单明细
     */
    private Long fscItemId;

    /**
     * A free-form string with no format rule in this class. Like every other field, it still
     * decides equality and the hash.
     */
    private String def60;

    private String def3;

    /**
     * 是否预付
     */
    private String prepay;

    /**
     * 会计科目
     */
    private String pkSubjcode;

    private String def29;

    /**
     * 项目
     */
    private String project;

    /**
     * 收款单位
     */
    private String supplier;

    /**
     * 收款银行账户
     */
    private String recaccount;

    private String def70;

    /**
     * A BigDecimal with no scale normalisation. equals compares it with BigDecimal.equals, so 10.0
     * and 10.00 count as different and make two otherwise identical items unequal. Null is kept as
     * null and never turned into zero.
     */
    private BigDecimal moneyDe;

    /**
     * 付款银行账户
     */
    private String payaccount;

    /**
     * 收款对象
     */
    private String objtype;

    /**
     * 采购组织
     */
    private String puDeptid;

    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * 本位币金额
     */
    private BigDecimal localMoneyDe;

    /**
     * The only prefixed field typed as BigDecimal rather than String, so the same scale-sensitive
     * equality applies to it as to the two money fields: 1.5 and 1.50 do not match.
     */
    private BigDecimal def26;

    private String def23;

    private String def2;

    private String def65;

    private String def67;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 排序条件
     */
    private String orderBy;

    /**
     * equals, hashCode and toString read values through these getters rather than the fields. A
     * subclass that overrides a getter therefore also changes how instances compare, hash and
     * print.
     */
    public Long getId() {
        return id;
    }

    public Long getPayId() {
        return payId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getFscItemId() {
        return fscItemId;
    }

    public String getDef60() {
        return def60;
    }

    public String getDef3() {
        return def3;
    }

    public String getPrepay() {
        return prepay;
    }

    public String getPkSubjcode() {
        return pkSubjcode;
    }

    public String getDef29() {
        return def29;
    }

    public String getProject() {
        return project;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getRecaccount() {
        return recaccount;
    }

    public String getDef70() {
        return def70;
    }

    public BigDecimal getMoneyDe() {
        return moneyDe;
    }

    public String getPayaccount() {
        return payaccount;
    }

    public String getObjtype() {
        return objtype;
    }

    public String getPuDeptid() {
        return puDeptid;
    }

    public String getPkCurrtype() {
        return pkCurrtype;
    }

    public BigDecimal getLocalMoneyDe() {
        return localMoneyDe;
    }

    public BigDecimal getDef26() {
        return def26;
    }

    public String getDef23() {
        return def23;
    }

    public String getDef2() {
        return def2;
    }

    public String getDef65() {
        return def65;
    }

    public String getDef67() {
        return def67;
    }

    /**
     * Returns the stored Date instance itself, and setCreateTime stores the caller's instance, so
     * both sides share one mutable object. Keep it unchanged while this item is a key in a HashMap
     * or a member of a HashSet, or the stored hash no longer matches the value.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * None of the setters checks its input: null, negative amounts or empty strings are stored as
     * given. Any validation has to happen before these calls.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setPayId(final Long payId) {
        this.payId = payId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setFscItemId(final Long fscItemId) {
        this.fscItemId = fscItemId;
    }

    public void setDef60(final String def60) {
        this.def60 = def60;
    }

    public void setDef3(final String def3) {
        this.def3 = def3;
    }

    public void setPrepay(final String prepay) {
        this.prepay = prepay;
    }

    public void setPkSubjcode(final String pkSubjcode) {
        this.pkSubjcode = pkSubjcode;
    }

    public void setDef29(final String def29) {
        this.def29 = def29;
    }

    public void setProject(final String project) {
        this.project = project;
    }

    public void setSupplier(final String supplier) {
        this.supplier = supplier;
    }

    public void setRecaccount(final String recaccount) {
        this.recaccount = recaccount;
    }

    public void setDef70(final String def70) {
        this.def70 = def70;
    }

    public void setMoneyDe(final BigDecimal moneyDe) {
        this.moneyDe = moneyDe;
    }

    public void setPayaccount(final String payaccount) {
        this.payaccount = payaccount;
    }

    public void setObjtype(final String objtype) {
        this.objtype = objtype;
    }

    public void setPuDeptid(final String puDeptid) {
        this.puDeptid = puDeptid;
    }

    public void setPkCurrtype(final String pkCurrtype) {
        this.pkCurrtype = pkCurrtype;
    }

    public void setLocalMoneyDe(final BigDecimal localMoneyDe) {
        this.localMoneyDe = localMoneyDe;
    }

    public void setDef26(final BigDecimal def26) {
        this.def26 = def26;
    }

    public void setDef23(final String def23) {
        this.def23 = def23;
    }

    public void setDef2(final String def2) {
        this.def2 = def2;
    }

    public void setDef65(final String def65) {
        this.def65 = def65;
    }

    public void setDef67(final String def67) {
        this.def67 = def67;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscPayItemPO)) return false;
        final BkFscPayItemPO other = (BkFscPayItemPO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then refuses to equal a plain instance from either side, which
        // keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, a null never matches a
        // non-null, and otherwise the value's own equals decides. For example, id null against id
        // 7 returns false here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$payId = this.getPayId();
        final Object other$payId = other.getPayId();
        if (this$payId == null ? other$payId != null : !this$payId.equals(other$payId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$fscItemId = this.getFscItemId();
        final Object other$fscItemId = other.getFscItemId();
        if (this$fscItemId == null ? other$fscItemId != null : !this$fscItemId.equals(other$fscItemId)) return false;
        final Object this$def60 = this.getDef60();
        final Object other$def60 = other.getDef60();
        if (this$def60 == null ? other$def60 != null : !this$def60.equals(other$def60)) return false;
        final Object this$def3 = this.getDef3();
        final Object other$def3 = other.getDef3();
        if (this$def3 == null ? other$def3 != null : !this$def3.equals(other$def3)) return false;
        final Object this$prepay = this.getPrepay();
        final Object other$prepay = other.getPrepay();
        if (this$prepay == null ? other$prepay != null : !this$prepay.equals(other$prepay)) return false;
        final Object this$pkSubjcode = this.getPkSubjcode();
        final Object other$pkSubjcode = other.getPkSubjcode();
        if (this$pkSubjcode == null ? other$pkSubjcode != null : !this$pkSubjcode.equals(other$pkSubjcode))
            return false;
        final Object this$def29 = this.getDef29();
        final Object other$def29 = other.getDef29();
        if (this$def29 == null ? other$def29 != null : !this$def29.equals(other$def29)) return false;
        final Object this$project = this.getProject();
        final Object other$project = other.getProject();
        if (this$project == null ? other$project != null : !this$project.equals(other$project)) return false;
        final Object this$supplier = this.getSupplier();
        final Object other$supplier = other.getSupplier();
        if (this$supplier == null ? other$supplier != null : !this$supplier.equals(other$supplier)) return false;
        final Object this$recaccount = this.getRecaccount();
        final Object other$recaccount = other.getRecaccount();
        if (this$recaccount == null ? other$recaccount != null : !this$recaccount.equals(other$recaccount))
            return false;
        final Object this$def70 = this.getDef70();
        final Object other$def70 = other.getDef70();
        if (this$def70 == null ? other$def70 != null : !this$def70.equals(other$def70)) return false;
        final Object this$moneyDe = this.getMoneyDe();
        final Object other$moneyDe = other.getMoneyDe();
        // BigDecimal.equals checks scale as well as value, so moneyDe 100 against 100.00 returns
        // false at this step, and no later field is examined.
        if (this$moneyDe == null ? other$moneyDe != null : !this$moneyDe.equals(other$moneyDe)) return false;
        final Object this$payaccount = this.getPayaccount();
        final Object other$payaccount = other.getPayaccount();
        if (this$payaccount == null ? other$payaccount != null : !this$payaccount.equals(other$payaccount))
            return false;
        final Object this$objtype = this.getObjtype();
        final Object other$objtype = other.getObjtype();
        if (this$objtype == null ? other$objtype != null : !this$objtype.equals(other$objtype)) return false;
        final Object this$puDeptid = this.getPuDeptid();
        final Object other$puDeptid = other.getPuDeptid();
        if (this$puDeptid == null ? other$puDeptid != null : !this$puDeptid.equals(other$puDeptid)) return false;
        final Object this$pkCurrtype = this.getPkCurrtype();
        final Object other$pkCurrtype = other.getPkCurrtype();
        if (this$pkCurrtype == null ? other$pkCurrtype != null : !this$pkCurrtype.equals(other$pkCurrtype))
            return false;
        final Object this$localMoneyDe = this.getLocalMoneyDe();
        final Object other$localMoneyDe = other.getLocalMoneyDe();
        if (this$localMoneyDe == null ? other$localMoneyDe != null : !this$localMoneyDe.equals(other$localMoneyDe))
            return false;
        final Object this$def26 = this.getDef26();
        final Object other$def26 = other.getDef26();
        if (this$def26 == null ? other$def26 != null : !this$def26.equals(other$def26)) return false;
        final Object this$def23 = this.getDef23();
        final Object other$def23 = other.getDef23();
        if (this$def23 == null ? other$def23 != null : !this$def23.equals(other$def23)) return false;
        final Object this$def2 = this.getDef2();
        final Object other$def2 = other.getDef2();
        if (this$def2 == null ? other$def2 != null : !this$def2.equals(other$def2)) return false;
        final Object this$def65 = this.getDef65();
        final Object other$def65 = other.getDef65();
        if (this$def65 == null ? other$def65 != null : !this$def65.equals(other$def65)) return false;
        final Object this$def67 = this.getDef67();
        final Object other$def67 = other.getDef67();
        if (this$def67 == null ? other$def67 != null : !this$def67.equals(other$def67)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instants from getTime, so two separately built
        // dates for the same millisecond match. A difference of one millisecond does not.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy takes part in equality like the data fields, so two items that differ only in
        // their sort setting are not equal and hash differently.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Returns true for this class and every subclass. A subclass that adds fields must override
     * this with its own type test, or a base instance could equal it while ignoring those fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscPayItemPO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting value for the fold. With id null the first step gives 1*59+43=102. If payId is
        // also null, the next step gives 102*59+43=6061.
        int result = 1;
        final Object $id = this.getId();
        // For a non-null id this adds Long.hashCode. For example, id 5 gives 1*59+5=64 before
        // payId is folded in.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $payId = this.getPayId();
        result = result * PRIME + ($payId == null ? 43 : $payId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $fscItemId = this.getFscItemId();
        result = result * PRIME + ($fscItemId == null ? 43 : $fscItemId.hashCode());
        final Object $def60 = this.getDef60();
        result = result * PRIME + ($def60 == null ? 43 : $def60.hashCode());
        final Object $def3 = this.getDef3();
        result = result * PRIME + ($def3 == null ? 43 : $def3.hashCode());
        final Object $prepay = this.getPrepay();
        result = result * PRIME + ($prepay == null ? 43 : $prepay.hashCode());
        final Object $pkSubjcode = this.getPkSubjcode();
        result = result * PRIME + ($pkSubjcode == null ? 43 : $pkSubjcode.hashCode());
        final Object $def29 = this.getDef29();
        result = result * PRIME + ($def29 == null ? 43 : $def29.hashCode());
        final Object $project = this.getProject();
        result = result * PRIME + ($project == null ? 43 : $project.hashCode());
        final Object $supplier = this.getSupplier();
        result = result * PRIME + ($supplier == null ? 43 : $supplier.hashCode());
        final Object $recaccount = this.getRecaccount();
        result = result * PRIME + ($recaccount == null ? 43 : $recaccount.hashCode());
        final Object $def70 = this.getDef70();
        result = result * PRIME + ($def70 == null ? 43 : $def70.hashCode());
        final Object $moneyDe = this.getMoneyDe();
        // BigDecimal.hashCode depends on scale as well as value, so 10.0 and 10.00 usually hash
        // differently. This matches equals treating them as unequal.
        result = result * PRIME + ($moneyDe == null ? 43 : $moneyDe.hashCode());
        final Object $payaccount = this.getPayaccount();
        result = result * PRIME + ($payaccount == null ? 43 : $payaccount.hashCode());
        final Object $objtype = this.getObjtype();
        result = result * PRIME + ($objtype == null ? 43 : $objtype.hashCode());
        final Object $puDeptid = this.getPuDeptid();
        result = result * PRIME + ($puDeptid == null ? 43 : $puDeptid.hashCode());
        final Object $pkCurrtype = this.getPkCurrtype();
        result = result * PRIME + ($pkCurrtype == null ? 43 : $pkCurrtype.hashCode());
        final Object $localMoneyDe = this.getLocalMoneyDe();
        result = result * PRIME + ($localMoneyDe == null ? 43 : $localMoneyDe.hashCode());
        final Object $def26 = this.getDef26();
        result = result * PRIME + ($def26 == null ? 43 : $def26.hashCode());
        final Object $def23 = this.getDef23();
        result = result * PRIME + ($def23 == null ? 43 : $def23.hashCode());
        final Object $def2 = this.getDef2();
        result = result * PRIME + ($def2 == null ? 43 : $def2.hashCode());
        final Object $def65 = this.getDef65();
        result = result * PRIME + ($def65 == null ? 43 : $def65.hashCode());
        final Object $def67 = this.getDef67();
        result = result * PRIME + ($def67 == null ? 43 : $def67.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value. Changing the shared Date in place
        // after the object has been hashed shifts this result.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The result can be any int, including negative values or zero. Callers that use it as an
        // index must reduce it themselves.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value, using each value's own toString
        // and the literal null for missing values. Both account strings and both amounts appear in
        // full in any log line that prints this object. BigDecimal values print with their stored
        // scale, so 10.00 stays 10.00.
        return "BkFscPayItemPO(id=" + this.getId() + ", payId=" + this.getPayId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", fscItemId=" + this.getFscItemId() + ", def60=" + this.getDef60() + ", def3=" + this.getDef3() + ", prepay=" + this.getPrepay() + ", pkSubjcode=" + this.getPkSubjcode() + ", def29=" + this.getDef29() + ", project=" + this.getProject() + ", supplier=" + this.getSupplier() + ", recaccount=" + this.getRecaccount() + ", def70=" + this.getDef70() + ", moneyDe=" + this.getMoneyDe() + ", payaccount=" + this.getPayaccount() + ", objtype=" + this.getObjtype() + ", puDeptid=" + this.getPuDeptid() + ", pkCurrtype=" + this.getPkCurrtype() + ", localMoneyDe=" + this.getLocalMoneyDe() + ", def26=" + this.getDef26() + ", def23=" + this.getDef23() + ", def2=" + this.getDef2() + ", def65=" + this.getDef65() + ", def67=" + this.getDef67() + ", createTime=" + this.getCreateTime() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
