/*
 * Carries one inspection-detail row as a mutable, serializable bean. It holds the ids and numbers
 * of the linked orders, the supplier and purchasing parties, several fee amounts, the relation
 * fields, currency and exchange rate, the tenant, and a list of FscUocServiceFeeItemExtBO fee
 * lines. Callers fill it through the setters and read it back through the getters; no method
 * validates, converts or derives a value, so every field is null until set. equals, hashCode and
 * toString all read the same 39 fields through their getters in declaration order, and canEqual
 * keeps equals symmetric for subclasses. contactName, declared after toString, is stored and
 * exposed like the rest but takes no part in those three methods.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so every non-null value reached during serialization must be
 * serializable. BigDecimal, Date, String and the boxed numbers are. The list stored in orderItem
 * and its FscUocServiceFeeItemExtBO elements must also be serializable, or writing a bean with a
 * non-null list fails.
 */
public class FscUocProInspectionDetailsListBO implements Serializable {
    /**
     * Fixed so that previously serialized instances still deserialize after compatible field
     * changes; changing the number makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6851200476209793302L;
    /**
     * No initializer, like every field here, so it is null until setOrderId runs; equals compares
     * it first and hashCode mixes it in first.
     */
    private Long orderId;

    //采销单id
    private Long saleOrderId;

    //采销单号
    private String saleOrderNo;
    /**
     * 电商业务中-销售单号
     */
    private String saleOrderNoExt;

    //检验单id
    private Long inspOrderId;

    //检验单号
    private String inspOrderNo;

    //创建时间
    private Date createTime;

    //供应商
    private Long supNo;

    //供应商名称
    private String supName;

    //供应商简称
    private String supplierShortName;

    //采购单位
    private String purCompanyId;

    //采购单位名称
    private String purCompanyName;

    //采购组织
    private String purOrgId;

    //采购组织名称
    private String purOrgName;

    //采购员编号
    private String proNo;

    /**
     * Kept as a String beside proNo with nothing linking the two; equals compares them separately,
     * so rows with the same proNo but different proId are unequal.
     */
    private String proId;

    //采购员名称
    private String proName;

    //销售金额
    private BigDecimal saleFee;

    //采购金额
    private BigDecimal purFee;

    //分配采购员账号
    private String purUserId;

    /**
     * Held next to purUserId with no link enforced between them; setting one never updates the
     * other.
     */
    private String purUserName;

    /**
     * Separate from purUserName and proName; each is set, compared and hashed on its own.
     */
    private String purName;

    //服务费
    private BigDecimal servFee;

    //采购员账号
    private String purAccount;
    
    //采购员账号名称
    private String purAccountName;

    /**
     * Held as text, unlike the BigDecimal fees around it, so equals compares characters: "10" and
     * "10.00" make two beans unequal, and nothing here parses or checks it as a number.
     */
    private String monthServiceFee;

    /**
     * A BigDecimal, so equality on this field depends on scale: 5.0 against 5.00 makes two beans
     * unequal even though compareTo reports them the same.
     */
    private BigDecimal serPriceMoney;
    
    /**
     * 费用类型
     */
    private Integer objType;

    /**
     * 关联类型
     */
    private Integer relType;
    
    /**
     * 关联信息
     */
    private String relInfo;
    
    /**
     * 关联状态
     */
    private Integer relStatus;
    
    /**
     * 头关联Id
     */
    private Long relId;
    /**
     * 费用单明细
     */
    private List<FscUocServiceFeeItemExtBO> orderItem;
    
    /**
     * The annotation text names 0 as the default, but the field has no initializer, so a fresh
     * instance holds null until setCurrency is called; readers expecting 0 must handle null
     * themselves.
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;
    
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    
    //检验人
    private String inspOper;
    
    //收货人
    private String receiverUser;
    
    /**
     * 所属租户
     */
    private Long sysTenantId;
    
    /**
     * 所属租户名称
     */
    private String sysTenantName;

    /**
     * Each getter returns the stored reference directly. equals, hashCode and toString read fields
     * through these getters, so a subclass overriding a getter changes how instances compare, hash
     * and print.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSaleOrderNoExt() {
        return saleOrderNoExt;
    }

    public Long getInspOrderId() {
        return inspOrderId;
    }

    public String getInspOrderNo() {
        return inspOrderNo;
    }

    /**
     * Returns the same Date object that was set, not a copy, so calling setTime on the result
     * changes this bean's state and its hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * supNo is a Long while purCompanyId and purOrgId are Strings, so no shared id type applies
     * across the parties held here.
     */
    public Long getSupNo() {
        return supNo;
    }

    public String getSupName() {
        return supName;
    }

    public String getSupplierShortName() {
        return supplierShortName;
    }

    public String getPurCompanyId() {
        return purCompanyId;
    }

    public String getPurCompanyName() {
        return purCompanyName;
    }

    public String getPurOrgId() {
        return purOrgId;
    }

    public String getPurOrgName() {
        return purOrgName;
    }

    public String getProNo() {
        return proNo;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public BigDecimal getSaleFee() {
        return saleFee;
    }

    public BigDecimal getPurFee() {
        return purFee;
    }

    public String getPurUserId() {
        return purUserId;
    }

    public String getPurUserName() {
        return purUserName;
    }

    public String getPurName() {
        return purName;
    }

    public BigDecimal getServFee() {
        return servFee;
    }

    public String getPurAccount() {
        return purAccount;
    }

    public String getPurAccountName() {
        return purAccountName;
    }

    public String getMonthServiceFee() {
        return monthServiceFee;
    }

    public BigDecimal getSerPriceMoney() {
        return serPriceMoney;
    }

    public Integer getObjType() {
        return objType;
    }

    public Integer getRelType() {
        return relType;
    }

    public String getRelInfo() {
        return relInfo;
    }

    public Integer getRelStatus() {
        return relStatus;
    }

    public Long getRelId() {
        return relId;
    }

    /**
     * Returns the stored list itself; adding or removing items through it changes this bean,
     * including its equals and hashCode results, without any setter call.
     */
    public List<FscUocServiceFeeItemExtBO> getOrderItem() {
        return orderItem;
    }

    /**
     * May return null; unboxing the result into an int at the caller throws NullPointerException
     * when currency was never set.
     */
    public Integer getCurrency() {
        return currency;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getInspOper() {
        return inspOper;
    }

    public String getReceiverUser() {
        return receiverUser;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign the argument as given with no null check or validation, so null is accepted
     * for every field and clears any earlier value.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderNoExt(final String saleOrderNoExt) {
        this.saleOrderNoExt = saleOrderNoExt;
    }

    public void setInspOrderId(final Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    public void setInspOrderNo(final String inspOrderNo) {
        this.inspOrderNo = inspOrderNo;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to that Date show
     * through this bean.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setSupNo(final Long supNo) {
        this.supNo = supNo;
    }

    public void setSupName(final String supName) {
        this.supName = supName;
    }

    public void setSupplierShortName(final String supplierShortName) {
        this.supplierShortName = supplierShortName;
    }

    public void setPurCompanyId(final String purCompanyId) {
        this.purCompanyId = purCompanyId;
    }

    public void setPurCompanyName(final String purCompanyName) {
        this.purCompanyName = purCompanyName;
    }

    public void setPurOrgId(final String purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setPurOrgName(final String purOrgName) {
        this.purOrgName = purOrgName;
    }

    public void setProNo(final String proNo) {
        this.proNo = proNo;
    }

    public void setProId(final String proId) {
        this.proId = proId;
    }

    public void setProName(final String proName) {
        this.proName = proName;
    }

    /**
     * Keeps whatever scale the caller passes, and that scale later decides equals and hashCode
     * results for this field.
     */
    public void setSaleFee(final BigDecimal saleFee) {
        this.saleFee = saleFee;
    }

    public void setPurFee(final BigDecimal purFee) {
        this.purFee = purFee;
    }

    public void setPurUserId(final String purUserId) {
        this.purUserId = purUserId;
    }

    public void setPurUserName(final String purUserName) {
        this.purUserName = purUserName;
    }

    public void setPurName(final String purName) {
        this.purName = purName;
    }

    /**
     * Stored on its own; no code here sums servFee or checks it against saleFee, purFee or
     * serPriceMoney.
     */
    public void setServFee(final BigDecimal servFee) {
        this.servFee = servFee;
    }

    public void setPurAccount(final String purAccount) {
        this.purAccount = purAccount;
    }

    public void setPurAccountName(final String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setMonthServiceFee(final String monthServiceFee) {
        this.monthServiceFee = monthServiceFee;
    }

    public void setSerPriceMoney(final BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setRelInfo(final String relInfo) {
        this.relInfo = relInfo;
    }

    public void setRelStatus(final Integer relStatus) {
        this.relStatus = relStatus;
    }

    public void setRelId(final Long relId) {
        this.relId = relId;
    }

    /**
     * Stores the caller's list reference, so the caller and this bean share the list from then on.
     * A null argument makes getOrderItem return null rather than an empty list.
     */
    public void setOrderItem(final List<FscUocServiceFeeItemExtBO> orderItem) {
        this.orderItem = orderItem;
    }

    public void setCurrency(final Integer currency) {
        this.currency = currency;
    }

    /**
     * Nothing ties the rate to currency; any value, including null or zero, is stored unchanged.
     */
    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setInspOper(final String inspOper) {
        this.inspOper = inspOper;
    }

    public void setReceiverUser(final String receiverUser) {
        this.receiverUser = receiverUser;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Returns true only when o is an instance of this class, o accepts this through canEqual, and
     * all 39 listed fields match pairwise. Two nulls count as a match and null against non-null as
     * a mismatch. The first mismatch returns false without reading the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal without reading any field.
        if (o == this) return true;
        // Rejects null as well as unrelated types, because instanceof is false for null.
        if (!(o instanceof FscUocProInspectionDetailsListBO)) return false;
        final FscUocProInspectionDetailsListBO other = (FscUocProInspectionDetailsListBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then makes equals return false in both directions, keeping the
        // relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Pattern repeated for every field: if this side is null, the fields match only when the
        // other side is null too; otherwise the value's own equals decides, which for Long
        // compares the numeric value.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$saleOrderNoExt = this.getSaleOrderNoExt();
        final Object other$saleOrderNoExt = other.getSaleOrderNoExt();
        if (this$saleOrderNoExt == null ? other$saleOrderNoExt != null : !this$saleOrderNoExt.equals(other$saleOrderNoExt))
            return false;
        final Object this$inspOrderId = this.getInspOrderId();
        final Object other$inspOrderId = other.getInspOrderId();
        if (this$inspOrderId == null ? other$inspOrderId != null : !this$inspOrderId.equals(other$inspOrderId))
            return false;
        final Object this$inspOrderNo = this.getInspOrderNo();
        final Object other$inspOrderNo = other.getInspOrderNo();
        if (this$inspOrderNo == null ? other$inspOrderNo != null : !this$inspOrderNo.equals(other$inspOrderNo))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares the millisecond instant, so two times that print alike but differ
        // in milliseconds make the beans unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
        final Object this$supplierShortName = this.getSupplierShortName();
        final Object other$supplierShortName = other.getSupplierShortName();
        if (this$supplierShortName == null ? other$supplierShortName != null : !this$supplierShortName.equals(other$supplierShortName))
            return false;
        final Object this$purCompanyId = this.getPurCompanyId();
        final Object other$purCompanyId = other.getPurCompanyId();
        if (this$purCompanyId == null ? other$purCompanyId != null : !this$purCompanyId.equals(other$purCompanyId))
            return false;
        final Object this$purCompanyName = this.getPurCompanyName();
        final Object other$purCompanyName = other.getPurCompanyName();
        if (this$purCompanyName == null ? other$purCompanyName != null : !this$purCompanyName.equals(other$purCompanyName))
            return false;
        final Object this$purOrgId = this.getPurOrgId();
        final Object other$purOrgId = other.getPurOrgId();
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
        final Object this$purOrgName = this.getPurOrgName();
        final Object other$purOrgName = other.getPurOrgName();
        if (this$purOrgName == null ? other$purOrgName != null : !this$purOrgName.equals(other$purOrgName))
            return false;
        final Object this$proNo = this.getProNo();
        final Object other$proNo = other.getProNo();
        if (this$proNo == null ? other$proNo != null : !this$proNo.equals(other$proNo)) return false;
        final Object this$proId = this.getProId();
        final Object other$proId = other.getProId();
        if (this$proId == null ? other$proId != null : !this$proId.equals(other$proId)) return false;
        final Object this$proName = this.getProName();
        final Object other$proName = other.getProName();
        if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
        final Object this$saleFee = this.getSaleFee();
        final Object other$saleFee = other.getSaleFee();
        // BigDecimal.equals checks both value and scale: 100 against 100.00 returns false here, so
        // amounts from different sources need the same scale before beans are compared.
        if (this$saleFee == null ? other$saleFee != null : !this$saleFee.equals(other$saleFee)) return false;
        final Object this$purFee = this.getPurFee();
        final Object other$purFee = other.getPurFee();
        if (this$purFee == null ? other$purFee != null : !this$purFee.equals(other$purFee)) return false;
        final Object this$purUserId = this.getPurUserId();
        final Object other$purUserId = other.getPurUserId();
        if (this$purUserId == null ? other$purUserId != null : !this$purUserId.equals(other$purUserId)) return false;
        final Object this$purUserName = this.getPurUserName();
        final Object other$purUserName = other.getPurUserName();
        if (this$purUserName == null ? other$purUserName != null : !this$purUserName.equals(other$purUserName))
            return false;
        final Object this$purName = this.getPurName();
        final Object other$purName = other.getPurName();
        if (this$purName == null ? other$purName != null : !this$purName.equals(other$purName)) return false;
        final Object this$servFee = this.getServFee();
        final Object other$servFee = other.getServFee();
        if (this$servFee == null ? other$servFee != null : !this$servFee.equals(other$servFee)) return false;
        final Object this$purAccount = this.getPurAccount();
        final Object other$purAccount = other.getPurAccount();
        if (this$purAccount == null ? other$purAccount != null : !this$purAccount.equals(other$purAccount))
            return false;
        final Object this$purAccountName = this.getPurAccountName();
        final Object other$purAccountName = other.getPurAccountName();
        if (this$purAccountName == null ? other$purAccountName != null : !this$purAccountName.equals(other$purAccountName))
            return false;
        final Object this$monthServiceFee = this.getMonthServiceFee();
        final Object other$monthServiceFee = other.getMonthServiceFee();
        // Plain String comparison: case, spacing and number formatting all count toward equality.
        if (this$monthServiceFee == null ? other$monthServiceFee != null : !this$monthServiceFee.equals(other$monthServiceFee))
            return false;
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney))
            return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$relInfo = this.getRelInfo();
        final Object other$relInfo = other.getRelInfo();
        if (this$relInfo == null ? other$relInfo != null : !this$relInfo.equals(other$relInfo)) return false;
        final Object this$relStatus = this.getRelStatus();
        final Object other$relStatus = other.getRelStatus();
        if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$orderItem = this.getOrderItem();
        final Object other$orderItem = other.getOrderItem();
        // List.equals compares size and then each position in order using the elements' own
        // equals. The same items in a different order make the beans unequal, and an empty list
        // never equals a null one.
        if (this$orderItem == null ? other$orderItem != null : !this$orderItem.equals(other$orderItem)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // Scale-sensitive like the other BigDecimal fields: a rate of 1.5 against 1.50 makes the
        // beans unequal.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$inspOper = this.getInspOper();
        final Object other$inspOper = other.getInspOper();
        if (this$inspOper == null ? other$inspOper != null : !this$inspOper.equals(other$inspOper)) return false;
        final Object this$receiverUser = this.getReceiverUser();
        final Object other$receiverUser = other.getReceiverUser();
        if (this$receiverUser == null ? other$receiverUser != null : !this$receiverUser.equals(other$receiverUser))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all 39 fields matched; contactName is never compared, so beans
        // differing only there are equal.
        return true;
    }

    /**
     * Called by equals on the other object; overriding it in a subclass to test for that subclass
     * is what keeps equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUocProInspectionDetailsListBO;
    }

    /**
     * Built from the same fields and getters as equals, so equal beans always get equal hashes.
     * Changing any of these fields while the bean is in a HashSet, or is a HashMap key, leaves it
     * filed under its old hash.
     */
    @Override
    public int hashCode() {
        // Starts at 1; for each field it multiplies by 59 and adds that field's hash, or 43 when
        // the field is null. With orderId and saleOrderId both null, the first step gives
        // 1*59+43=102 and the second gives 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderNoExt = this.getSaleOrderNoExt();
        result = result * PRIME + ($saleOrderNoExt == null ? 43 : $saleOrderNoExt.hashCode());
        final Object $inspOrderId = this.getInspOrderId();
        result = result * PRIME + ($inspOrderId == null ? 43 : $inspOrderId.hashCode());
        final Object $inspOrderNo = this.getInspOrderNo();
        result = result * PRIME + ($inspOrderNo == null ? 43 : $inspOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
        final Object $supplierShortName = this.getSupplierShortName();
        result = result * PRIME + ($supplierShortName == null ? 43 : $supplierShortName.hashCode());
        final Object $purCompanyId = this.getPurCompanyId();
        result = result * PRIME + ($purCompanyId == null ? 43 : $purCompanyId.hashCode());
        final Object $purCompanyName = this.getPurCompanyName();
        result = result * PRIME + ($purCompanyName == null ? 43 : $purCompanyName.hashCode());
        final Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        final Object $purOrgName = this.getPurOrgName();
        result = result * PRIME + ($purOrgName == null ? 43 : $purOrgName.hashCode());
        final Object $proNo = this.getProNo();
        result = result * PRIME + ($proNo == null ? 43 : $proNo.hashCode());
        final Object $proId = this.getProId();
        result = result * PRIME + ($proId == null ? 43 : $proId.hashCode());
        final Object $proName = this.getProName();
        result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
        final Object $saleFee = this.getSaleFee();
        // BigDecimal.hashCode also depends on scale, matching its equals: 1.0 and 1.00 give
        // different hashes.
        result = result * PRIME + ($saleFee == null ? 43 : $saleFee.hashCode());
        final Object $purFee = this.getPurFee();
        result = result * PRIME + ($purFee == null ? 43 : $purFee.hashCode());
        final Object $purUserId = this.getPurUserId();
        result = result * PRIME + ($purUserId == null ? 43 : $purUserId.hashCode());
        final Object $purUserName = this.getPurUserName();
        result = result * PRIME + ($purUserName == null ? 43 : $purUserName.hashCode());
        final Object $purName = this.getPurName();
        result = result * PRIME + ($purName == null ? 43 : $purName.hashCode());
        final Object $servFee = this.getServFee();
        result = result * PRIME + ($servFee == null ? 43 : $servFee.hashCode());
        final Object $purAccount = this.getPurAccount();
        result = result * PRIME + ($purAccount == null ? 43 : $purAccount.hashCode());
        final Object $purAccountName = this.getPurAccountName();
        result = result * PRIME + ($purAccountName == null ? 43 : $purAccountName.hashCode());
        final Object $monthServiceFee = this.getMonthServiceFee();
        result = result * PRIME + ($monthServiceFee == null ? 43 : $monthServiceFee.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * PRIME + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $relInfo = this.getRelInfo();
        result = result * PRIME + ($relInfo == null ? 43 : $relInfo.hashCode());
        final Object $relStatus = this.getRelStatus();
        result = result * PRIME + ($relStatus == null ? 43 : $relStatus.hashCode());
        final Object $relId = this.getRelId();
        result = result * PRIME + ($relId == null ? 43 : $relId.hashCode());
        final Object $orderItem = this.getOrderItem();
        // List.hashCode walks every element, so the cost grows with the number of items. An empty
        // list contributes 1, not the 43 used for null, which keeps empty and null lists apart.
        result = result * PRIME + ($orderItem == null ? 43 : $orderItem.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $inspOper = this.getInspOper();
        result = result * PRIME + ($inspOper == null ? 43 : $inspOper.hashCode());
        final Object $receiverUser = this.getReceiverUser();
        result = result * PRIME + ($receiverUser == null ? 43 : $receiverUser.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // int overflow in the multiply-add steps wraps silently; the result is still the same for
        // equal field values.
        return result;
    }

    /**
     * Prints the same 39 fields in declaration order as name=value pairs. Null fields print as the
     * text null, orderItem prints through the list's and its elements' own toString, and
     * createTime prints through Date.toString in the JVM's default time zone. contactName is not
     * included.
     */
    @Override
    public String toString() {
        return "FscUocProInspectionDetailsListBO(orderId=" + this.getOrderId() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderNoExt=" + this.getSaleOrderNoExt() + ", inspOrderId=" + this.getInspOrderId() + ", inspOrderNo=" + this.getInspOrderNo() + ", createTime=" + this.getCreateTime() + ", supNo=" + this.getSupNo() + ", supName=" + this.getSupName() + ", supplierShortName=" + this.getSupplierShortName() + ", purCompanyId=" + this.getPurCompanyId() + ", purCompanyName=" + this.getPurCompanyName() + ", purOrgId=" + this.getPurOrgId() + ", purOrgName=" + this.getPurOrgName() + ", proNo=" + this.getProNo() + ", proId=" + this.getProId() + ", proName=" + this.getProName() + ", saleFee=" + this.getSaleFee() + ", purFee=" + this.getPurFee() + ", purUserId=" + this.getPurUserId() + ", purUserName=" + this.getPurUserName() + ", purName=" + this.getPurName() + ", servFee=" + this.getServFee() + ", purAccount=" + this.getPurAccount() + ", purAccountName=" + this.getPurAccountName() + ", monthServiceFee=" + this.getMonthServiceFee() + ", serPriceMoney=" + this.getSerPriceMoney() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relInfo=" + this.getRelInfo() + ", relStatus=" + this.getRelStatus() + ", relId=" + this.getRelId() + ", orderItem=" + this.getOrderItem() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", inspOper=" + this.getInspOper() + ", receiverUser=" + this.getReceiverUser() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

/**
 * 帐单接收人联系方式
 */
private String contactName;

    /**
     * Declared after the generated methods; equals, hashCode and toString never read contactName,
     * so its value changes none of their results.
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Assigns the value as given, null included; because hashCode ignores this field, changing it
     * does not move the bean within a hash-based collection.
     */
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
