/*
 * Carries the input for creating a bill order as one mutable bag of boxed values, lists and a map,
 * with no behavior beyond storing, comparing, hashing and printing them. Callers fill it through
 * setters and read it through getters; a few flags start with non-null defaults, so an untouched
 * request already holds false, true or 0 there. Equality and hashing first defer to the inherited
 * base state, then walk the same ordered run of fields, from makeType to agreementVariety, that
 * toString prints. Fields declared after toString get accessors, some hand-written and the rest
 * from Lombok, but take no part in equals, hashCode or toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillOrderCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * When the class is serializable, Java serialization compares this fixed number with the one
     * stored alongside a serialized instance. Keeping it fixed means adding or removing fields
     * does not by itself make older streams unreadable; change it only when old data must be
     * refused.
     */
    private static final long serialVersionUID = 3457552319888817223L;

    /**
     * Like every instance field here, this is a wrapper type, so null means not supplied. Equals
     * treats two nulls as equal, and hashCode folds a null in as the constant 43.
     */
    private Integer makeType;

    private Long fscOrderId;

    private Integer receiveType;

    private Integer orderFlow;

    private String orderSource;

    /**
     * 供应商Id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购单位ID
     */
    private Long purchaserId;

    /**
     * 采购单位名称
     */
    private String purchaserName;

    /**
     * 项目组织ID
     */
    private Long proOrgId;

    /**
     *  项目组织名字
     */
    private String proOrgName;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单名称
     */
    private String orderName;

    /**
     * 订单费用
     */
    private BigDecimal totalCharge;

    /**
     * 购方名称
     */
    private String buyName;

    /**
     * 购方税号
     */
    private String taxNo;

    /**
     * 账套Id
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 开票种类
     */
    private Integer invoiceCategory;

    /**
     * 开户银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 电话
     */
    private String phone;

    /**
     * 接收人姓名
     */
    private String receiveName;

    /**
     * 省
     */
    private String province;

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市
     */
    private String city;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区（县）
     */
    private String area;

    /**
     * 区（县）编码
     */
    private String areaCode;

    /**
     * 街道
     */
    private String town;

    /**
     * 街道编码
     */
    private String townCode;

    /**
     * 详细地址
     */
    private String receiveAddr;

    /**
     * 接收人联系方式
     */
    private String receivePhone;

    private String receiveEmail;

    private Integer ruleType;
    /**
     * 订单最大数量
     */
    private Integer maxOrderCount;
    /**
     *   订单最大金额
     */
    private BigDecimal maxCharge;

    /**
     * 拆单规则
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 是否自动出账
     */
    private Boolean aotuBillEnable=false;

    /**
     * This list is compared and hashed with List semantics, so order counts: [1, 2] and [2, 1]
     * make two requests unequal even if everything else matches. Duplicates count too, so [1, 1]
     * differs from [1].
     */
    private List<Long> acceptOrderIds;

    /**
     * Starts as false rather than null. A caller that sets it to null makes the request unequal to
     * a fresh one, because equals treats null and false as different values.
     */
    private Boolean isAutoCreateOrder=false;

    /**
     * fscOrderId->FscOrderInfoBO
     */
    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;


    /**
     * 发票备注
     */
    private String invoiceMemo;

    /**
     * Starts as true, unlike the two Boolean flags above, which start false. The default is kept
     * in the stored field, so toString shows firstCommit=true on a new request.
     */
    private Boolean firstCommit = true;
    /**
     * Comparison of this list goes through List.equals, which delegates to each FscOrderMapBO's
     * own equals in order, so whatever that class counts as equal decides the result here.
     */
    private List<FscOrderMapBO> fscOrderMapBOS;
    /**
     * 是否自动建账
     */
    private Integer isAutoCreate = 0;
    /**
     * 二级组织id
     */
    private Long purSecondeOrgId;
    /**
     * 采购单位id
     */
    private Long purId;
    /**
     *公司编码
     */
    private String  corporationCode;
    /**
     * 是否有配置
     */
    private Boolean isConfig = true;
    /**
     * 账期类型
     */
    private String financialType;
    /**
     * 配置的建单来源
     */
    private Integer configCreateOrderSource;
    /**
     * 自动建单结算标识
     */
    private Integer autoCreateOrder;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 商城用户ID
     */
    private Long swapUserId;

    /**
     * 协议种类
     */
    private String agreementVariety;

    /**
     * Two requests are equal when the other object passes the type and canEqual checks, the
     * inherited state matches, and each field from makeType to agreementVariety matches in
     * declaration order. The first mismatch returns false at once, so later getters are not
     * called.
     */
    @Override
    public boolean equals(final Object o) {
        // Returning early for the same reference skips the base comparison and every getter call.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscBillOrderCreateAbilityReqBO)) return false;
        final FscBillOrderCreateAbilityReqBO other = (FscBillOrderCreateAbilityReqBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric with
        // subclasses. A subclass that overrides canEqual to require its own type rejects a plain
        // instance, so neither direction reports equal.
        if (!other.canEqual(this)) return false;
        // The base class's equals checks the inherited fields before any field declared here; if
        // it returns false, nothing below runs.
        if (!super.equals(o)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Every field uses the same null-safe test: when this side is null the other must also be
        // null, otherwise the value's own equals decides. So null and a value never match, and no
        // NullPointerException is thrown.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal equality includes scale, so a totalCharge of 1.0 and one of 1.00 make the
        // requests unequal, even though compareTo treats the two amounts as the same number.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        final Object this$townCode = this.getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        final Object this$receiveAddr = this.getReceiveAddr();
        final Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$receiveEmail = this.getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
            return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        // maxCharge follows the same BigDecimal rule: 5000 and 5000.00 differ here. Callers that
        // need equal requests must supply amounts with matching scale.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        // The split rules are compared as an ordered list, so the same SplitOrderBO entries in a
        // different order make the requests unequal.
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        final Object this$aotuBillEnable = this.getAotuBillEnable();
        final Object other$aotuBillEnable = other.getAotuBillEnable();
        // For the Boolean flags, null, false and true are three distinct values. A request whose
        // aotuBillEnable was reset to null no longer equals one that kept the default false.
        if (this$aotuBillEnable == null ? other$aotuBillEnable != null : !this$aotuBillEnable.equals(other$aotuBillEnable))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$isAutoCreateOrder = this.getIsAutoCreateOrder();
        final Object other$isAutoCreateOrder = other.getIsAutoCreateOrder();
        if (this$isAutoCreateOrder == null ? other$isAutoCreateOrder != null : !this$isAutoCreateOrder.equals(other$isAutoCreateOrder))
            return false;
        final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        // Map equality ignores iteration order and compares the key-to-value pairs. Two maps built
        // in different insertion orders match when each fscOrderId key maps to an equal
        // FscOrderInfoBO.
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
            return false;
        final Object this$invoiceMemo = this.getInvoiceMemo();
        final Object other$invoiceMemo = other.getInvoiceMemo();
        if (this$invoiceMemo == null ? other$invoiceMemo != null : !this$invoiceMemo.equals(other$invoiceMemo))
            return false;
        final Object this$firstCommit = this.getFirstCommit();
        final Object other$firstCommit = other.getFirstCommit();
        if (this$firstCommit == null ? other$firstCommit != null : !this$firstCommit.equals(other$firstCommit))
            return false;
        final Object this$fscOrderMapBOS = this.getFscOrderMapBOS();
        final Object other$fscOrderMapBOS = other.getFscOrderMapBOS();
        if (this$fscOrderMapBOS == null ? other$fscOrderMapBOS != null : !this$fscOrderMapBOS.equals(other$fscOrderMapBOS))
            return false;
        final Object this$isAutoCreate = this.getIsAutoCreate();
        final Object other$isAutoCreate = other.getIsAutoCreate();
        if (this$isAutoCreate == null ? other$isAutoCreate != null : !this$isAutoCreate.equals(other$isAutoCreate))
            return false;
        final Object this$purSecondeOrgId = this.getPurSecondeOrgId();
        final Object other$purSecondeOrgId = other.getPurSecondeOrgId();
        if (this$purSecondeOrgId == null ? other$purSecondeOrgId != null : !this$purSecondeOrgId.equals(other$purSecondeOrgId))
            return false;
        final Object this$purId = this.getPurId();
        final Object other$purId = other.getPurId();
        if (this$purId == null ? other$purId != null : !this$purId.equals(other$purId)) return false;
        final Object this$corporationCode = this.getCorporationCode();
        final Object other$corporationCode = other.getCorporationCode();
        if (this$corporationCode == null ? other$corporationCode != null : !this$corporationCode.equals(other$corporationCode))
            return false;
        final Object this$isConfig = this.getIsConfig();
        final Object other$isConfig = other.getIsConfig();
        if (this$isConfig == null ? other$isConfig != null : !this$isConfig.equals(other$isConfig)) return false;
        final Object this$financialType = this.getFinancialType();
        final Object other$financialType = other.getFinancialType();
        if (this$financialType == null ? other$financialType != null : !this$financialType.equals(other$financialType))
            return false;
        final Object this$configCreateOrderSource = this.getConfigCreateOrderSource();
        final Object other$configCreateOrderSource = other.getConfigCreateOrderSource();
        if (this$configCreateOrderSource == null ? other$configCreateOrderSource != null : !this$configCreateOrderSource.equals(other$configCreateOrderSource))
            return false;
        final Object this$autoCreateOrder = this.getAutoCreateOrder();
        final Object other$autoCreateOrder = other.getAutoCreateOrder();
        if (this$autoCreateOrder == null ? other$autoCreateOrder != null : !this$autoCreateOrder.equals(other$autoCreateOrder))
            return false;

        // The tenant and user comparisons below follow the same null-safe pattern as the fields
        // above and sit near the end of the compared range.
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;

        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;

        final Object this$swapUserId = this.getSwapUserId();
        final Object other$swapUserId = other.getSwapUserId();
        if (this$swapUserId == null ? other$swapUserId != null : !this$swapUserId.equals(other$swapUserId))
            return false;

        // agreementVariety is the last field inside equals, hashCode and toString. A new field
        // that should take part in them has to be added to all three by hand, because Lombok does
        // not regenerate methods that already exist.
        final Object this$agreementVariety = this.getAgreementVariety();
        final Object other$agreementVariety = other.getAgreementVariety();
        if (this$agreementVariety == null ? other$agreementVariety != null : !this$agreementVariety.equals(other$agreementVariety))
            return false;

        // Reaching this point means every compared field matched. Fields declared after toString,
        // such as invoiceClass, departmentCode or qualityList, are never looked at, so requests
        // that differ only in those compare equal.
        return true;
    }

    /**
     * Returns true for this class and any subclass. Equals calls it on the other object, so a
     * subclass can narrow which objects it will match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateAbilityReqBO;
    }

    /**
     * The hash mixes the inherited hash with the same fields equals compares, in the same order,
     * so objects that are equal get the same hash. Fields outside that range do not affect it.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added, so a field's position changes
        // its weight, and swapping two values between fields usually changes the hash.
        final int PRIME = 59;
        // Starting from the base class's hash ties inherited state into the result, matching
        // equals, which compares inherited state first.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        // Worked trace: if the base hash is 1 and makeType is null, result becomes 1 * 59 + 43 =
        // 102. With fscOrderId set to 7L next, Long's hash is 7, giving 102 * 59 + 7 = 6025.
        // Products beyond int range wrap around silently under Java int arithmetic.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal's hash also depends on scale, so 1.0 and 1.00 hash differently, in line with
        // equals treating them as unequal.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $splitOrderList = this.getSplitOrderList();
        // A list's hash is built from its elements in order, so reordering splitOrderList changes
        // the hash just as it breaks equality.
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $aotuBillEnable = this.getAotuBillEnable();
        result = result * PRIME + ($aotuBillEnable == null ? 43 : $aotuBillEnable.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $isAutoCreateOrder = this.getIsAutoCreateOrder();
        result = result * PRIME + ($isAutoCreateOrder == null ? 43 : $isAutoCreateOrder.hashCode());
        final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        // A map's hash is the sum of its entries' hashes, so insertion order does not affect it,
        // consistent with map equality.
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        final Object $invoiceMemo = this.getInvoiceMemo();
        result = result * PRIME + ($invoiceMemo == null ? 43 : $invoiceMemo.hashCode());
        final Object $firstCommit = this.getFirstCommit();
        result = result * PRIME + ($firstCommit == null ? 43 : $firstCommit.hashCode());
        final Object $fscOrderMapBOS = this.getFscOrderMapBOS();
        result = result * PRIME + ($fscOrderMapBOS == null ? 43 : $fscOrderMapBOS.hashCode());
        final Object $isAutoCreate = this.getIsAutoCreate();
        result = result * PRIME + ($isAutoCreate == null ? 43 : $isAutoCreate.hashCode());
        final Object $purSecondeOrgId = this.getPurSecondeOrgId();
        result = result * PRIME + ($purSecondeOrgId == null ? 43 : $purSecondeOrgId.hashCode());
        final Object $purId = this.getPurId();
        result = result * PRIME + ($purId == null ? 43 : $purId.hashCode());
        final Object $corporationCode = this.getCorporationCode();
        result = result * PRIME + ($corporationCode == null ? 43 : $corporationCode.hashCode());
        final Object $isConfig = this.getIsConfig();
        result = result * PRIME + ($isConfig == null ? 43 : $isConfig.hashCode());
        final Object $financialType = this.getFinancialType();
        result = result * PRIME + ($financialType == null ? 43 : $financialType.hashCode());
        final Object $configCreateOrderSource = this.getConfigCreateOrderSource();
        result = result * PRIME + ($configCreateOrderSource == null ? 43 : $configCreateOrderSource.hashCode());
        final Object $autoCreateOrder = this.getAutoCreateOrder();
        result = result * PRIME + ($autoCreateOrder == null ? 43 : $autoCreateOrder.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $swapUserId = this.getSwapUserId();
        result = result * PRIME + ($swapUserId == null ? 43 : $swapUserId.hashCode());
        final Object $agreementVariety = this.getAgreementVariety();
        result = result * PRIME + ($agreementVariety == null ? 43 : $agreementVariety.hashCode());
        // Changing any compared field after an instance is placed in a HashSet, or used as a
        // HashMap key, changes this value and can leave the entry unreachable by lookup.
        return result;
    }

    /**
     * Getters return the field as stored, with no copy or default substitution, so a null set by a
     * caller comes back as null.
     */
    public Integer getMakeType() {
        return this.makeType;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getProOrgName() {
        return this.proOrgName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderName() {
        return this.orderName;
    }

    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public String getAccountSetName() {
        return this.accountSetName;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getBank() {
        return this.bank;
    }

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getArea() {
        return this.area;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getTown() {
        return this.town;
    }

    public String getTownCode() {
        return this.townCode;
    }

    public String getReceiveAddr() {
        return this.receiveAddr;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getReceiveEmail() {
        return this.receiveEmail;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    public Integer getMaxOrderCount() {
        return this.maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return this.maxCharge;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing SplitOrderBO entries through
     * it changes this request, its equality and its hash.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return this.splitOrderList;
    }

    public Boolean getAotuBillEnable() {
        return this.aotuBillEnable;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    public Boolean getIsAutoCreateOrder() {
        return this.isAutoCreateOrder;
    }

    /**
     * Returns the same map instance that was set. Changes made through it are seen by equals,
     * hashCode and toString of this request.
     */
    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return this.fscOrderInfoBoMap;
    }

    public String getInvoiceMemo() {
        return this.invoiceMemo;
    }

    public Boolean getFirstCommit() {
        return this.firstCommit;
    }

    public List<FscOrderMapBO> getFscOrderMapBOS() {
        return this.fscOrderMapBOS;
    }

    public Integer getIsAutoCreate() {
        return this.isAutoCreate;
    }

    public Long getPurSecondeOrgId() {
        return this.purSecondeOrgId;
    }

    public Long getPurId() {
        return this.purId;
    }

    public String getCorporationCode() {
        return this.corporationCode;
    }

    public Boolean getIsConfig() {
        return this.isConfig;
    }

    public String getFinancialType() {
        return this.financialType;
    }

    public Integer getConfigCreateOrderSource() {
        return this.configCreateOrderSource;
    }

    public Integer getAutoCreateOrder() {
        return this.autoCreateOrder;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public Long getSwapUserId() {
        return this.swapUserId;
    }

    public String getAgreementVariety() {
        return this.agreementVariety;
    }

    /**
     * Setters store the argument as given, without validation or copying. Null is accepted and
     * replaces any default.
     */
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderName(final String orderName) {
        this.orderName = orderName;
    }

    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTown(final String town) {
        this.town = town;
    }

    public void setTownCode(final String townCode) {
        this.townCode = townCode;
    }

    public void setReceiveAddr(final String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(final String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * change this request.
     */
    public void setSplitOrderList(final List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    /**
     * Passing null here replaces the default false; from then on, equals and toString see null
     * rather than false.
     */
    public void setAotuBillEnable(final Boolean aotuBillEnable) {
        this.aotuBillEnable = aotuBillEnable;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setIsAutoCreateOrder(final Boolean isAutoCreateOrder) {
        this.isAutoCreateOrder = isAutoCreateOrder;
    }

    public void setFscOrderInfoBoMap(final Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setInvoiceMemo(final String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    /**
     * Can overwrite the default true with false or null. Only the stored value is read back, and
     * nothing restores the default.
     */
    public void setFirstCommit(final Boolean firstCommit) {
        this.firstCommit = firstCommit;
    }

    public void setFscOrderMapBOS(final List<FscOrderMapBO> fscOrderMapBOS) {
        this.fscOrderMapBOS = fscOrderMapBOS;
    }

    public void setIsAutoCreate(final Integer isAutoCreate) {
        this.isAutoCreate = isAutoCreate;
    }

    public void setPurSecondeOrgId(final Long purSecondeOrgId) {
        this.purSecondeOrgId = purSecondeOrgId;
    }

    public void setPurId(final Long purId) {
        this.purId = purId;
    }

    public void setCorporationCode(final String corporationCode) {
        this.corporationCode = corporationCode;
    }

    /**
     * The same rule holds for isConfig: the default true lasts only until a caller sets another
     * value.
     */
    public void setIsConfig(final Boolean isConfig) {
        this.isConfig = isConfig;
    }

    public void setFinancialType(final String financialType) {
        this.financialType = financialType;
    }

    public void setConfigCreateOrderSource(final Integer configCreateOrderSource) {
        this.configCreateOrderSource = configCreateOrderSource;
    }

    public void setAutoCreateOrder(final Integer autoCreateOrder) {
        this.autoCreateOrder = autoCreateOrder;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setSwapUserId(final Long swapUserId) {
        this.swapUserId = swapUserId;
    }

    public void setAgreementVariety(final String agreementVariety) {
        this.agreementVariety = agreementVariety;
    }

    /**
     * Builds a string from the class name and every field that equals compares, in the same order,
     * read through the getters. It does not call the base class's toString, so inherited fields
     * are absent, as are fields declared after this method.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text null and renders lists, maps and
        // BigDecimal values through their own toString. A large fscOrderInfoBoMap or
        // acceptOrderIds list therefore makes this string long, and bank, account, tax number and
        // phone values appear in full.
        return "FscBillOrderCreateAbilityReqBO(makeType=" + this.getMakeType() + ", fscOrderId=" + this.getFscOrderId() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNo=" + this.getOrderNo() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", aotuBillEnable=" + this.getAotuBillEnable() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", isAutoCreateOrder=" + this.getIsAutoCreateOrder() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", invoiceMemo=" + this.getInvoiceMemo() + ", firstCommit=" + this.getFirstCommit() + ", fscOrderMapBOS=" + this.getFscOrderMapBOS() + ", isAutoCreate=" + this.getIsAutoCreate() + ", purSecondeOrgId=" + this.getPurSecondeOrgId() + ", purId=" + this.getPurId() + ", corporationCode=" + this.getCorporationCode() + ", isConfig=" + this.getIsConfig() + ", financialType=" + this.getFinancialType() + ", configCreateOrderSource=" + this.getConfigCreateOrderSource() + ", autoCreateOrder=" + this.getAutoCreateOrder() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", swapUserId=" + this.getSwapUserId() + ", agreementVariety=" + this.getAgreementVariety() + ")";
    }

    // 发票类别
    @DocField(value = "发票类别")
    private String invoiceClass;

    /**
     * 采购类别(0 物资 1 服务)
     **/
    @DocField(value = "采购类别   0 物资 1 服务")
    private Integer purchaseType;

    /**
     * Because this getter is hand-written, Lombok does not add one. invoiceClass and purchaseType
     * lie outside equals, hashCode and toString.
     */
    public String getInvoiceClass() {
        return invoiceClass;
    }

    /**
     * Returns the stored Integer. The field's doc describes only 0 and 1, but nothing in this
     * class restricts the value.
     */
    public Integer getPurchaseType() {
        return purchaseType;
    }

    /**
     * Stores the value as given; changing it never affects equality or the hash.
     */
    public void setInvoiceClass(final String invoiceClass) {
        this.invoiceClass = invoiceClass;
    }

    public void setPurchaseType(final Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * 部门号
     */
    private String departmentCode;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 项目号
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 购方代码
     */
    private String buyCode;

    @DocField(value = "是否按查询条件生成 0 否 1是")
    private Integer queryConditionGeneration;

    /**
     * The doc names two values, but the Integer may also hold null or any other number, since
     * nothing in this class checks it.
     */
    @DocField(value = "上游拆分还是下游拆分 0上游拆分 1下游拆分")
    private Integer upstreamOrDownstream;

    @DocField(value = "任务id")
    private Long taskId;

    /**
     * The field has no initializer, so a request that never sets it holds null, which the doc text
     * reads as the manual case.
     */
    @DocField(value = "是否自动开票（订单开票 写死传1，没传则是手动开票）")
    private Integer isOrderBill;

    /**
     * saleOrderId, afterOrderId, invoiceTitleId and invoiceAddrId are plain Long holders with
     * Lombok accessors. Two requests that differ only in them are still equal.
     */
    private Long saleOrderId;

    private Long afterOrderId;

    private Long invoiceTitleId;

    private Long invoiceAddrId;

    /**
     * 资产运营中心签约主体
     */
    private Integer companyEntity;

    /**
     * 签约主体公司名称
     */
    private String companyEntityName;

    // 流程模板定制_end
    
    
    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 1-采购审批 
     */
    private Integer buildAction;

    /**
     * 005 会务审批 009 政府会议审批 012 招待审批
     */
    private Integer preFlag;

    /**
     * 购方备注
     */
    private String invoiceRequire;

    /**
     * 列表总页数
     */
    private Integer totalPage;

    /**
     * Has no doc comment, but like the other fields from orderType to accountTime it has
     * hand-written accessors below.
     */
    private String intExtPropertyCook;

    /**
     * 采购单位类型
     */
	private String purchaserType;

	/**
	 *	订单编号集合
	 */
	private List<String> orderNos;

	/**
	 * 对账入账时间
	 */
	private String accountTime;

	public Integer getOrderType() {
		return orderType;
	}

	public Integer getBuildAction() {
		return buildAction;
	}

	public Integer getPreFlag() {
		return preFlag;
	}

	public String getInvoiceRequire() {
		return invoiceRequire;
	}

	public Integer getTotalPage() {
		return totalPage;
	}

	public String getIntExtPropertyCook() {
		return intExtPropertyCook;
	}

	public String getPurchaserType() {
		return purchaserType;
	}

	public List<String> getOrderNos() {
		return orderNos;
	}

	public String getAccountTime() {
		return accountTime;
	}

	/**
	 * Unlike the earlier setters, these take non-final parameters, which makes no difference to
	 * callers.
	 */
	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setBuildAction(Integer buildAction) {
		this.buildAction = buildAction;
	}

	public void setPreFlag(Integer preFlag) {
		this.preFlag = preFlag;
	}

	public void setInvoiceRequire(String invoiceRequire) {
		this.invoiceRequire = invoiceRequire;
	}

	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}

	public void setIntExtPropertyCook(String intExtPropertyCook) {
		this.intExtPropertyCook = intExtPropertyCook;
	}

	public void setPurchaserType(String purchaserType) {
		this.purchaserType = purchaserType;
	}

	public void setOrderNos(List<String> orderNos) {
		this.orderNos = orderNos;
	}

	public void setAccountTime(String accountTime) {
		this.accountTime = accountTime;
	}

    private Long operSn;

    private String value7;

    private String value8;

    /**
     * A list of FscBillOrderQualityBO held by reference through the Lombok accessors. Changes to
     * it leave this request's hash untouched, because the field sits outside hashCode.
     */
    private List<FscBillOrderQualityBO> qualityList;

    private String buynerNo;

    private String buynerName;

    private Integer openInvoiceType;

    private String memUserType;

    /**
     * Unlike account and taxNo, idNo does not appear in toString output, because toString covers
     * only fields declared before it.
     */
    private String idNo;

    private Integer webSource;

    private String buynerErpNo;

    private Integer operType;

    private Long deptId;

    private String deptName;

    private Long personId;

    private String personName;

    private Long ycUserId;

    /**
     * autoBill is a separate Integer from the earlier Boolean aotuBillEnable and Integer
     * isAutoCreate. Nothing in this class links their values, so each must be set on its own.
     */
    private Integer autoBill;

    private Integer settleType;

    private String tradeUserTypeSelectCook;

    private String personalOrWelfareStaffAgrFree;

    private Long unifyOrgId;

    private String unifyOrgName;

    private Integer chType;

    private String confirmType;

    /**
     * As the last declared field, it closes the group of Lombok-accessor fields. Like the rest
     * after toString, it starts as null and does not affect equality.
     */
    private String invoiceGetType;
}
