/*
 * Holds one pay line of an order payment as a mutable bean that callers fill through setters and
 * read through getters. Besides the order's unpaid amount, business type, tenant and currency, it
 * carries plan, contract, settlement-bill, finance-item, advance-deduction and bank-serial data.
 * Lombok's @Data adds accessors only for fields that lack hand-written ones. The hand-written
 * equals, hashCode and toString read just the eleven fields declared above them, so the fields
 * declared after toString never affect comparison, hashing or printed text. Serializing an
 * instance also serializes the elements of every list it holds.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import java.util.List;
import lombok.Data;
/**
 * Lombok skips generating any accessor, equals, hashCode or toString that already exists, so here
 * it only adds getters and setters for the fields declared after toString.
 */
@Data
public class FscOrderPayItemBO implements Serializable {

    /**
     * The fixed value lets bytes serialized earlier still load after compatible field additions;
     * changing it makes those bytes fail with InvalidClassException.
     */
    private  static  final long serialVersionUID = 1723960211229886841L;

    //应付单id
    private Long shouldPayId;

    //付款金额，订单未付金额
    private BigDecimal payAmount;

    //业务类型
    private String fscBusiType;

    //业务类型名称
    private String fscBusiTypeName;

    //订单来源类型
    private String orderCreateSourceType;

    //业务类型明细
    private String fscBusiTypeItem;

    //付款方式(1、先付款后发货;2、先发货后付款)
    private Integer receiveType;

    //币种
    private Integer currency;

    //租户id
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

    //产品品种(1:专属区 2:非专属区）
    private String agreementVariety;

    /**
     * equals and hashCode read fields through these getters rather than directly, so a subclass
     * overriding a getter changes how instances compare and hash.
     */
    public Long getShouldPayId() {
        return shouldPayId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getFscBusiType() {
        return fscBusiType;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getOrderCreateSourceType() {
        return orderCreateSourceType;
    }

    public String getFscBusiTypeItem() {
        return fscBusiTypeItem;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getCurrency() {
        return currency;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public String getAgreementVariety() {
        return agreementVariety;
    }

    /**
     * Setting any of the first eleven fields changes hashCode, so an instance already stored in a
     * HashSet or used as a HashMap key can no longer be found after such a call.
     */
    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setFscBusiType(String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }

    public void setFscBusiTypeName(String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setOrderCreateSourceType(String orderCreateSourceType) {
        this.orderCreateSourceType = orderCreateSourceType;
    }

    public void setFscBusiTypeItem(String fscBusiTypeItem) {
        this.fscBusiTypeItem = fscBusiTypeItem;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setAgreementVariety(String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut; the same instance is equal to itself without comparing fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscOrderPayItemBO)) return false;
        final FscOrderPayItemBO other = (FscOrderPayItemBO) o;
        // Asks the other object whether it accepts this type. A subclass that narrows canEqual
        // makes base.equals(sub) false, which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        // Null-safe pattern repeated for every field: both null counts as a match, one null fails,
        // otherwise the values' own equals decides.
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals also compares scale, so a payAmount of 1.0 and one of 1.00 make two
        // items unequal even though the amounts are numerically the same.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$fscBusiType = this.getFscBusiType();
        final Object other$fscBusiType = other.getFscBusiType();
        if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType))
            return false;
        final Object this$fscBusiTypeName = this.getFscBusiTypeName();
        final Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName))
            return false;
        final Object this$orderCreateSourceType = this.getOrderCreateSourceType();
        final Object other$orderCreateSourceType = other.getOrderCreateSourceType();
        if (this$orderCreateSourceType == null ? other$orderCreateSourceType != null : !this$orderCreateSourceType.equals(other$orderCreateSourceType))
            return false;
        final Object this$fscBusiTypeItem = this.getFscBusiTypeItem();
        final Object other$fscBusiTypeItem = other.getFscBusiTypeItem();
        if (this$fscBusiTypeItem == null ? other$fscBusiTypeItem != null : !this$fscBusiTypeItem.equals(other$fscBusiTypeItem))
            return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$agreementVariety = this.getAgreementVariety();
        final Object other$agreementVariety = other.getAgreementVariety();
        if (this$agreementVariety == null ? other$agreementVariety != null : !this$agreementVariety.equals(other$agreementVariety))
            return false;
        return true;
    }

    /**
     * Returning true for any FscOrderPayItemBO, including subclasses, lets a subclass that doesn't
     * override this compare equal to a base instance with the same eleven fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayItemBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with a null field contributing 43. With
        // all eleven fields null, the first step gives 1 * 59 + 43 = 102 and the second 102 * 59 +
        // 43 = 6061. Int overflow simply wraps, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode also depends on scale, matching equals, so 1.0 and 1.00 hash
        // differently.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $orderCreateSourceType = this.getOrderCreateSourceType();
        result = result * PRIME + ($orderCreateSourceType == null ? 43 : $orderCreateSourceType.hashCode());
        final Object $fscBusiTypeItem = this.getFscBusiTypeItem();
        result = result * PRIME + ($fscBusiTypeItem == null ? 43 : $fscBusiTypeItem.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * PRIME + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the same eleven fields as equals, with null ones printed as "null". The later
        // fields, including the nested lists, never appear in the output.
        return "FscOrderPayItemBO(shouldPayId=" + this.getShouldPayId() + ", payAmount=" + this.getPayAmount() + ", fscBusiType=" + this.getFscBusiType() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", orderCreateSourceType=" + this.getOrderCreateSourceType() + ", fscBusiTypeItem=" + this.getFscBusiTypeItem() + ", receiveType=" + this.getReceiveType() + ", currency=" + this.getCurrency() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", agreementVariety=" + this.getAgreementVariety() + ")";
    }



    /**
     * id
     */
    private Long orderPayItemTempId;


    /**
     * id
     */
    private Long orderPayItemId;


    /**
     * 登记金额
     */
    private BigDecimal registerAmount;


    /**
     * 付款计划单编号
     */
    private String shouldPayNo;


    /**
     * 付款计划单明细编号
     */
    private String shouldPayItemNo;


    /**
     * 结算单ID集合
     */
    private List<Long> fscBillOrderIdList;


    /**
     * 订单ID
     */
    private Long orderId;


    /**
     * 付款计划
     */
    private List<FscContractPlanItemBO> planItemBOs;


    /**
     * 费用项状态类型
     */
    private String expLineType;


    /**
     * 支出类型
     */
    private String expTypeCode;


    /**
     * 交易方式
     */
    private Integer tradeMode;



    private Integer isReduce;



    /**
     * Like every field after toString, it is left out of equality and hashing, so items differing
     * only here compare equal.
     */
    private String itemNo;



    /**
     * Accessor comes from Lombok; not compared by equals.
     */
    private String paymentPhase;


    /**
     * Ignored by equals and hashCode, as with all fields declared below toString.
     */
    private String contractSegmentName;


    private String contractSegmentCode;


    /**
     * Kept separately from payAmount and never compared or hashed, so two items differing only
     * here are equal.
     */
    private BigDecimal payAmountLocal;



    private Long objectId;



    /**
     * 对象编号
     */
    private String objectNo;



    /**
     * 结算单编号
     */
    private String fscBillOrderNo;




    /**
     * 结算单ID
     */
    private String fscBillOrderId;



    /**
     * 抵扣的预付款金额
     */
    private BigDecimal reduceAmt;



    /**
     * 科目信息
     */
    private List<FscFinancePayItemBO> financeItemList;



    /**
     * 抵扣预付款信息
     */
    private List<FscFinancePayReduceBO> reduceList;



    /**
     * 银行明细集合
     */
    private List<FscFinanceBankSerialBO> serialList;



    /**
     * 扩展字段1
     */
    private String ext1;



    /**
     * 扩展字段2
     */
    private String ext2;



    /**
     * 扩展字段3
     */
    private String ext3;



    /**
     * 扩展字段4
     */
    private String ext4;



    /**
     * 扩展字段5
     */
    private String ext5;



    /**
     * Like the other trailing fields, it gets Lombok accessors and has no effect on equality,
     * hashing or the string form.
     */
    private Integer contractType;



    /**
     * 结算平台
     */
    private Integer settlePlatform;



    /**
     * 对象类型
     */
    private Integer objectType;



    /**
     * 协议收入单id
     */
    private Long saleVoucherId;


    /**
     * 面板节点
     */
    private String panelPointCode;


    /**
     * 面板节点
     */
    private String panelPointName;


    /**
     * 账期天数
     */
    private Integer days;


    /**
     * 比例
     */
    private BigDecimal payPercent;


    /**
     * 计划金额
     */
    private BigDecimal planAmount;


    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;


    /**
     * 支付方式
     */
    private String paymentType;


    /**
     * 合同Id
     */
    private Long contractId;


    /**
     * 合同编号
     */
    private String contractNo;


    /**
     * 合同名称
     */
    private String contractName;


    /**
     * 备注
     */
    private String remark;


    /**
     * 核算单位编码
     */
    private String corporationCode;
}
