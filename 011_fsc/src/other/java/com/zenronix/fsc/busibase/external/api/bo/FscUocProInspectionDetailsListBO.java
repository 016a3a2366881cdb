/*
 * Holds one row of inspection detail data that the field comments tie to a payment: sale and
 * inspection order identifiers, seller and buyer parties, project, several fee amounts, a payer
 * account, reconciliation relation fields and a list of order items. Values go in through the
 * setters and come out through the getters, which check, copy and derive nothing, so any field
 * stays null until it is set. equals, hashCode and toString each walk all thirty-three fields in
 * declaration order. canEqual lets a subclass refuse equality with this class, and the fixed
 * serialVersionUID keeps the serialized form stable while the field layout stays the same.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Plain mutable value holder whose identity comes entirely from its field values, not from any
 * key. Because equals and hashCode read every field, an instance used as a HashMap key or HashSet
 * member must not have any setter called while it is stored there, or lookups will miss it.
 * Serializing an instance succeeds only if the list held in orderItem and every element in it are
 * serializable too.
 */
public class FscUocProInspectionDetailsListBO  implements Serializable {
    /**
     * Fixed stream version for Java serialization; if it changes, bytes written under the old
     * value fail to deserialize with InvalidClassException, so keep it unless the serialized form
     * is meant to break.
     */
    private static final long serialVersionUID = 6851200476209793302L;
    /**
     * 付款单ID
     */
    private Long orderId;
    /**
     * 销售单ID
     */
    private Long saleOrderId;
    /**
     * 销售单编码
     */
    private String saleOrderNo;
    /**
     * 验收单ID
     */
    private Long inspOrderId;

/**
 * 验收单编码
 */
private String inspOrderNo;
/**
 * 到达买家时间
 */
private Date createTime;
    /**
     * 卖家ID
     */
    private Long supNo;

/**
 * 卖家名称
 */
private String supName;

/**
 * 购方单位ID
 */
    private String purCompanyId;

/**
 * 购方单位名称
 */
private String purCompanyName;

/**
 * 购方组织ID
 */
private String purOrgId;

/**
 * 购方组织名称
 */
private String purOrgName;

/**
 * 项目编号
 */
private String proNo;
/**
 * 项目名称
 */
private String proName;
/**
 * 销售费用
 */
private BigDecimal saleFee;
/**
 * 采购费用
 */
private BigDecimal purFee;
/**
 * 采购用户ID
 */
private String purUserId;

/**
 * 采购用户
 */
private String purUserName;
/**
 * 采购费用科目
 */
private String purName;
/**
 * 服务费
 */
private BigDecimal servFee;
         /**
    * 付方账号
    */
private String purAccount;
    /**
     * 付方账号户名
     */
    private String purAccountName;
        /**
     * 包服务费
     */
    private String monthServiceFee;
/**
 * 申请付款金额
 */
private BigDecimal serPriceMoney;
/**
 * 对账对象类型
 */
private Integer objType;
/**
 * 对账关系类型
 */
private Integer relType;
/**
 * 对账关系描述
 */
private String relInfo;
/**
 * 排重情况
 */
private Integer relStatus;
/**
 * 关系标识
 */
private Long relId;
/**
 * 订单商品信息
 */
private List<FscUocServiceFeeItemExtBO> orderItem;
/**
 * 运营人员名称
 */
private String inspOper;
/**
 * 帐单接收人
 */
private String receiverUser;
/**
 * 帐单接收人联系方式
 */
private String contactName;

    /**
     * Each getter returns the stored reference exactly as held, with no defensive copy and no
     * default, so it yields null for any field never set.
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

    public Long getInspOrderId() {
        return inspOrderId;
    }

    public String getInspOrderNo() {
        return inspOrderNo;
    }

    /**
     * Date is mutable and is returned without copying, so a caller that calls setTime on the
     * result changes this object, and with it its equals and hashCode results.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getSupNo() {
        return supNo;
    }

    public String getSupName() {
        return supName;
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

    public String getProName() {
        return proName;
    }

    /**
     * The amount is returned as stored; BigDecimal keeps its scale, so 10.0 and 10.00 come back
     * exactly as they were set and later compare unequal in equals.
     */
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

    /**
     * Unlike the other fee fields this one is text, so it carries whatever format the setter
     * received and is compared character by character, not as a number.
     */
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
     * Returns the live list, so adding or removing items through the result changes this object
     * and its hash value directly.
     */
    public List<FscUocServiceFeeItemExtBO> getOrderItem() {
        return orderItem;
    }

    public String getInspOper() {
        return inspOper;
    }

    public String getReceiverUser() {
        return receiverUser;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Each setter stores its argument as given, with no null check, trimming or range check, and
     * replaces the previous value outright.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setInspOrderId(Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    public void setInspOrderNo(String inspOrderNo) {
        this.inspOrderNo = inspOrderNo;
    }

    /**
     * Keeps the caller's Date object itself; later changes the caller makes to that Date show up
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setSupNo(Long supNo) {
        this.supNo = supNo;
    }

    public void setSupName(String supName) {
        this.supName = supName;
    }

    public void setPurCompanyId(String purCompanyId) {
        this.purCompanyId = purCompanyId;
    }

    public void setPurCompanyName(String purCompanyName) {
        this.purCompanyName = purCompanyName;
    }

    public void setPurOrgId(String purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setPurOrgName(String purOrgName) {
        this.purOrgName = purOrgName;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setSaleFee(BigDecimal saleFee) {
        this.saleFee = saleFee;
    }

    public void setPurFee(BigDecimal purFee) {
        this.purFee = purFee;
    }

    public void setPurUserId(String purUserId) {
        this.purUserId = purUserId;
    }

    public void setPurUserName(String purUserName) {
        this.purUserName = purUserName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public void setServFee(BigDecimal servFee) {
        this.servFee = servFee;
    }

    public void setPurAccount(String purAccount) {
        this.purAccount = purAccount;
    }

    public void setPurAccountName(String purAccountName) {
        this.purAccountName = purAccountName;
    }

    public void setMonthServiceFee(String monthServiceFee) {
        this.monthServiceFee = monthServiceFee;
    }

    /**
     * No check ties this amount to saleFee, purFee or servFee; any BigDecimal, including null or a
     * negative value, is accepted.
     */
    public void setSerPriceMoney(BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setRelInfo(String relInfo) {
        this.relInfo = relInfo;
    }

    public void setRelStatus(Integer relStatus) {
        this.relStatus = relStatus;
    }

    public void setRelId(Long relId) {
        this.relId = relId;
    }

    /**
     * Stores the list reference, so the caller and this object share one list afterwards, and a
     * null argument leaves orderItem null rather than empty.
     */
    public void setOrderItem(List<FscUocServiceFeeItemExtBO> orderItem) {
        this.orderItem = orderItem;
    }

    public void setInspOper(String inspOper) {
        this.inspOper = inspOper;
    }

    public void setReceiverUser(String receiverUser) {
        this.receiverUser = receiverUser;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is always equal to itself, which skips the thirty-three field
        // comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof FscUocProInspectionDetailsListBO)) return false;
        final FscUocProInspectionDetailsListBO other = (FscUocProInspectionDetailsListBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type makes both a.equals(b) and b.equals(a) false, not
        // just one.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null-safe comparison used for every field: two nulls match, one null against a value
        // fails, and otherwise the field's own equals decides; the method returns false at the
        // first field that differs.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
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
        // Date equality compares the millisecond instant, so two Date objects for the same moment
        // match even if they are distinct objects.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$supNo = this.getSupNo();
        final Object other$supNo = other.getSupNo();
        if (this$supNo == null ? other$supNo != null : !this$supNo.equals(other$supNo)) return false;
        final Object this$supName = this.getSupName();
        final Object other$supName = other.getSupName();
        if (this$supName == null ? other$supName != null : !this$supName.equals(other$supName)) return false;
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
        final Object this$proName = this.getProName();
        final Object other$proName = other.getProName();
        if (this$proName == null ? other$proName != null : !this$proName.equals(other$proName)) return false;
        final Object this$saleFee = this.getSaleFee();
        final Object other$saleFee = other.getSaleFee();
        // BigDecimal.equals compares value and scale, so saleFee 5.0 against 5.00 makes the whole
        // objects unequal even though compareTo would call the amounts equal; the same holds for
        // purFee, servFee and serPriceMoney.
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
        // Plain String comparison, so a monthServiceFee of "100" and one of "100.00" make the
        // objects unequal.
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
        // Integer and Long equals require the same wrapper type and value, which is guaranteed
        // here since both sides come from the same typed getters.
        if (this$relStatus == null ? other$relStatus != null : !this$relStatus.equals(other$relStatus)) return false;
        final Object this$relId = this.getRelId();
        final Object other$relId = other.getRelId();
        if (this$relId == null ? other$relId != null : !this$relId.equals(other$relId)) return false;
        final Object this$orderItem = this.getOrderItem();
        final Object other$orderItem = other.getOrderItem();
        // List equality requires the same size and pairwise equal elements in the same order, so
        // the same items in a different order make the objects unequal; element equality depends
        // on FscUocServiceFeeItemExtBO's own equals.
        if (this$orderItem == null ? other$orderItem != null : !this$orderItem.equals(other$orderItem)) return false;
        final Object this$inspOper = this.getInspOper();
        final Object other$inspOper = other.getInspOper();
        if (this$inspOper == null ? other$inspOper != null : !this$inspOper.equals(other$inspOper)) return false;
        final Object this$receiverUser = this.getReceiverUser();
        final Object other$receiverUser = other.getReceiverUser();
        if (this$receiverUser == null ? other$receiverUser != null : !this$receiverUser.equals(other$receiverUser))
            return false;
        final Object this$contactName = this.getContactName();
        final Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName))
            return false;
        // Reached only when every one of the thirty-three fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding its own fields can override
     * it to return true only for its own type, which stops base and subclass instances from
     * comparing equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscUocProInspectionDetailsListBO;
    }

    @Override
    public int hashCode() {
        // Odd multiplier mixes each field into the running result so that fields holding the same
        // value in different positions still change the hash differently.
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        // A null field contributes 43 in place of a hash; for example, with orderId equal to 1L,
        // Long.hashCode gives 1, so result becomes 1 times 59 plus 1, which is 60, while a null
        // orderId gives 1 times 59 plus 43, which is 102.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        // Every later field repeats the same step on the running value; with both IDs null it goes
        // 102 times 59 plus 43, which is 6061, and the order of steps here decides the final
        // number.
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $inspOrderId = this.getInspOrderId();
        result = result * PRIME + ($inspOrderId == null ? 43 : $inspOrderId.hashCode());
        final Object $inspOrderNo = this.getInspOrderNo();
        result = result * PRIME + ($inspOrderNo == null ? 43 : $inspOrderNo.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date hashes from its millisecond value, matching how equals compares it, so equal Dates
        // always add the same amount.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $supNo = this.getSupNo();
        result = result * PRIME + ($supNo == null ? 43 : $supNo.hashCode());
        final Object $supName = this.getSupName();
        result = result * PRIME + ($supName == null ? 43 : $supName.hashCode());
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
        final Object $proName = this.getProName();
        result = result * PRIME + ($proName == null ? 43 : $proName.hashCode());
        final Object $saleFee = this.getSaleFee();
        // BigDecimal's hash depends on scale as well as value, consistent with its equals, so 5.0
        // and 5.00 usually hash differently.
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
        // List hash is built from each element's hash in sequence, so reordering items changes the
        // result, and an empty list contributes 1, not the 43 used for null.
        result = result * PRIME + ($orderItem == null ? 43 : $orderItem.hashCode());
        final Object $inspOper = this.getInspOper();
        result = result * PRIME + ($inspOper == null ? 43 : $inspOper.hashCode());
        final Object $receiverUser = this.getReceiverUser();
        result = result * PRIME + ($receiverUser == null ? 43 : $receiverUser.hashCode());
        final Object $contactName = this.getContactName();
        result = result * PRIME + ($contactName == null ? 43 : $contactName.hashCode());
        // Thirty-three multiply-and-add steps overflow int many times; Java wraps silently, so
        // negative results are normal and expected.
        return result;
    }

    /**
     * Builds a readable dump of every field in declaration order, calling the getters rather than
     * reading fields directly.
     */
    public String toString() {
        // Null fields print as the word null, the Date prints through Date.toString in the JVM's
        // default time zone, and orderItem prints through List.toString, which in turn calls each
        // element's toString.
        return "FscUocProInspectionDetailsListBO(orderId=" + this.getOrderId() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", inspOrderId=" + this.getInspOrderId() + ", inspOrderNo=" + this.getInspOrderNo() + ", createTime=" + this.getCreateTime() + ", supNo=" + this.getSupNo() + ", supName=" + this.getSupName() + ", purCompanyId=" + this.getPurCompanyId() + ", purCompanyName=" + this.getPurCompanyName() + ", purOrgId=" + this.getPurOrgId() + ", purOrgName=" + this.getPurOrgName() + ", proNo=" + this.getProNo() + ", proName=" + this.getProName() + ", saleFee=" + this.getSaleFee() + ", purFee=" + this.getPurFee() + ", purUserId=" + this.getPurUserId() + ", purUserName=" + this.getPurUserName() + ", purName=" + this.getPurName() + ", servFee=" + this.getServFee() + ", purAccount=" + this.getPurAccount() + ", purAccountName=" + this.getPurAccountName() + ", monthServiceFee=" + this.getMonthServiceFee() + ", serPriceMoney=" + this.getSerPriceMoney() + ", objType=" + this.getObjType() + ", relType=" + this.getRelType() + ", relInfo=" + this.getRelInfo() + ", relStatus=" + this.getRelStatus() + ", relId=" + this.getRelId() + ", orderItem=" + this.getOrderItem() + ", inspOper=" + this.getInspOper() + ", receiverUser=" + this.getReceiverUser() + ", contactName=" + this.getContactName() + ")";
    }
}
