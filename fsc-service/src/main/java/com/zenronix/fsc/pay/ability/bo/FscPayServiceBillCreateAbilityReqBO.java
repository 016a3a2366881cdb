/*
 * Holds the request data for creating a pay-service bill: supplier, buyer and accounting-entity
 * identities, invoice and bank details, a delivery address split into names and codes, related
 * orders, credit and billing-cycle terms, service-fee settings and external contract references.
 * Callers fill it through setters and read it through getters, and no code here validates or
 * derives a value. Every field stays null until set, except maxPageSize (20000), taskFlag (false)
 * and isBatchOper (false), which start with defaults. The hand-written equals and hashCode first
 * combine the superclass result and then each field declared above toString, in declaration order,
 * and toString prints those same fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
@Data
public class FscPayServiceBillCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * A fixed serialVersionUID means Java serialization does not compute an identifier from the
     * class shape, so adding or removing fields does not by itself make previously serialized
     * instances incompatible.
     */
    private static final long serialVersionUID = -1010435143832250010L;
    /**
     * @Description 制单类型
     */
    private Integer makeType;
    /**
     * @Description 受理类型
     */
    private Integer receiveType;
    /**
     * @Description 流转方向
     */
    private Integer orderFlow;

    /**
     * 单据来源
     */
    private Integer orderSource;
    /**
     * @Description 分销商主键
     */
    private Long supplierId;
    /**
     * @Description 分销商联系人
     */
    private String linkMan;
    /**
     * @Description 卖方全称
     */
    private String supplierName;
    /**
     * @Description 认证主体ID
     */
    private Long proOrgId;
    /**
     * @Description 认证主体名称
     */
    private String proOrgName;
    /**
     * @Description 单据编码
     */
    private String orderNo;
    /**
     * @Description 单据名称
     */
    private String orderName;
    /**
     * @Description 总金额
     */
    private BigDecimal totalCharge;
    /**
     * @Description 买方全称
     */
    private String buyName;
    /**
     * @Description 纳税人识别号
     */
    private String taxNo;
    /**
     * @Description 会计主体ID
     */
    private Long accountSetId;
    /**
     * @Description 会计主体名称
     */
    private String accountSetName;
    /**
     * @Description 发票类型
     */
    private String invoiceType;
    /**
     * @Description 发票类别
     */
    private Integer invoiceCategory;
    /**
     * @Description 开户行
     */
    private String bank;

    /**
     * @Description 账号
     */

    private String account;

    /**
     * @Description 地址
     */
    private String address;

    /**
     * @Description 电话
     */
    private String phone;

    /**
     * @Description 收货人
     */
    private String receiveName;
    /**
     * @Description 收货地址-省份
     */
    private String province;

    /**
     * @Description 收货地址-市
     */
    private String city;

    /**
     * @Description 收货地址-县/区
     */
    private String area;

    /**
     * @Description 收货地址-街道
     */
    private String town;

    /**
     * @Description 收货地址-省
     */
    private String provinceCode;
    /**
     * @Description 收货地址-市
     */
    private String cityCode;
    /**
     * @Description 收货地址-县/区
     */
    private String areaCode;
    /**
     * @Description 收货地址-街道
     */
    private String townCode;
    /**
     * @Description 收货地址详细信息
     */
    private String receiveAddr;

    /**
     * @Description 收货联系电话
     */
    private String receivePhone;

    /**
     * @Description 收货邮箱
     */
    private String receiveEmail;

    /**
     * @Description 查询条件过渡字段
     */
    List<RelOrderBO> relOrderBOList;
    /**
     * 是否专属事业部supplier
     */
    private String isProfessionalOrgExt;
    /**
     * 账期
     */
    private BigDecimal creditAmount;
    /**
     * 账期周期
     */
    private Integer billCycle;
    /**
     * 允许授信过期后进行单据操作 1:是，0：否
     */
    private Integer allowCreditEnable;

    /**
     * 账单处理到期日
     */
    private Date creditDealDueDate;

    /**
     *确认账单截至日
     */

    private Date creditConfirmDueDate;

    /**
     * 期日几号
     */
    private Integer creditConfirmDueDay;
    //限制一次性查询的单据数量
    private Integer maxPageSize=20000;

    /**
     * This defaults to false rather than null, so an untouched request contributes Boolean.FALSE
     * to equals and hashCode. In the same way, maxPageSize above starts at 20000. Either field can
     * still be set to null through its setter, and comparisons then treat it as a distinct value.
     */
    private Boolean taskFlag = false;

    /**
     * 账期周期  MONDAY,"周结",WEEK_CYCLE,"7天",TEN,"TEN天",MONTHLY,"月结",QUARTERLY,"季结",HALF_YEAR,"半年",ANNUAL,"年结"
     * 可为空
     */
    private String serviceFeeCycle;

    /** 平台服务费费率 */
    private String serviceFeeRate;

    /**
     * 费用创建来源:
     */
    private String createSource;

    /**
     * 外部合同号
     */
    private String extContractNo;

    /**
     * 外部合同名称
     */
    private String extContractName;

    /**
     * 外部销售单位组织编码
     */
    private String extSaleOrgCode;

    /**
     * This field has no description, but it is still compared in equals, hashed in hashCode and
     * printed in toString. Two requests that differ only here are therefore unequal.
     */
    private String extCmContractNo;

    /*平台费是否自动生成*/
    private String platformFeeAutoCreateFlag;

    /**
     * Checks equality in a fixed order: identity, type, the canEqual symmetry check, superclass
     * equality, and then each field declared above toString, using a null-safe comparison. It
     * returns false at the first difference, so the order affects only speed, not the result.
     * Fields declared after toString are not compared, and two requests that differ only in those
     * fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-circuit: comparing a request with itself skips every field check below.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. An object of any unrelated type is rejected the same way.
        if (!(o instanceof FscPayServiceBillCreateAbilityReqBO)) return false;
        final FscPayServiceBillCreateAbilityReqBO other = (FscPayServiceBillCreateAbilityReqBO) o;
        // The symmetry guard asks the other object whether it accepts this one. If a subclass
        // overrides canEqual to accept only its own type, then base.equals(sub) and
        // sub.equals(base) both return false instead of disagreeing.
        if (!other.canEqual((Object) this)) return false;
        // Fields inherited from FscReqBaseBO are compared by the superclass before any local
        // field. The outcome of this line depends on how that class defines equality.
        if (!super.equals(o)) return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // This is the null-safe pattern repeated for every field. Two nulls count as equal, and
        // null against a value is unequal in either direction. Otherwise the values' own equals
        // decides. For example, makeType null against 1 fails the first branch, and 1 against 1
        // passes through Integer.equals.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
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
        final Object this$linkMan = this.getLinkMan();
        final Object other$linkMan = other.getLinkMan();
        if (this$linkMan == null ? other$linkMan != null : !this$linkMan.equals(other$linkMan)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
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
        // BigDecimal.equals takes scale into account, so a totalCharge of 10.0 and one of 10.00
        // make the requests unequal even though compareTo would call the amounts equal. The same
        // applies to creditAmount below.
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
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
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
        final Object this$relOrderBOList = this.getRelOrderBOList();
        final Object other$relOrderBOList = other.getRelOrderBOList();
        // List equality is ordered and element by element. The same related orders in a different
        // order, or an empty list against null, make the requests unequal. Whether each element
        // matches depends on RelOrderBO's own equals.
        if (this$relOrderBOList == null ? other$relOrderBOList != null : !this$relOrderBOList.equals(other$relOrderBOList))
            return false;
        final Object this$isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        final Object other$isProfessionalOrgExt = other.getIsProfessionalOrgExt();
        if (this$isProfessionalOrgExt == null ? other$isProfessionalOrgExt != null : !this$isProfessionalOrgExt.equals(other$isProfessionalOrgExt))
            return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) return false;
        final Object this$allowCreditEnable = this.getAllowCreditEnable();
        final Object other$allowCreditEnable = other.getAllowCreditEnable();
        if (this$allowCreditEnable == null ? other$allowCreditEnable != null : !this$allowCreditEnable.equals(other$allowCreditEnable))
            return false;
        final Object this$creditDealDueDate = this.getCreditDealDueDate();
        final Object other$creditDealDueDate = other.getCreditDealDueDate();
        // Date.equals compares the millisecond instant, so two due dates that fall on the same
        // calendar day but at different times of day are unequal. The same holds for
        // creditConfirmDueDate.
        if (this$creditDealDueDate == null ? other$creditDealDueDate != null : !this$creditDealDueDate.equals(other$creditDealDueDate))
            return false;
        final Object this$creditConfirmDueDate = this.getCreditConfirmDueDate();
        final Object other$creditConfirmDueDate = other.getCreditConfirmDueDate();
        if (this$creditConfirmDueDate == null ? other$creditConfirmDueDate != null : !this$creditConfirmDueDate.equals(other$creditConfirmDueDate))
            return false;
        final Object this$creditConfirmDueDay = this.getCreditConfirmDueDay();
        final Object other$creditConfirmDueDay = other.getCreditConfirmDueDay();
        if (this$creditConfirmDueDay == null ? other$creditConfirmDueDay != null : !this$creditConfirmDueDay.equals(other$creditConfirmDueDay))
            return false;
        final Object this$maxPageSize = this.getMaxPageSize();
        final Object other$maxPageSize = other.getMaxPageSize();
        // Both sides usually carry the default 20000 and match. A request whose maxPageSize was
        // explicitly set to null differs from one left at the default.
        if (this$maxPageSize == null ? other$maxPageSize != null : !this$maxPageSize.equals(other$maxPageSize))
            return false;
        final Object this$taskFlag = this.getTaskFlag();
        final Object other$taskFlag = other.getTaskFlag();
        // The Boolean default of false means an untouched request equals another untouched one.
        // Setting taskFlag to null makes the request unequal to both true and false.
        if (this$taskFlag == null ? other$taskFlag != null : !this$taskFlag.equals(other$taskFlag)) return false;
        final Object this$serviceFeeCycle = this.getServiceFeeCycle();
        final Object other$serviceFeeCycle = other.getServiceFeeCycle();
        if (this$serviceFeeCycle == null ? other$serviceFeeCycle != null : !this$serviceFeeCycle.equals(other$serviceFeeCycle))
            return false;
        final Object this$serviceFeeRate = this.getServiceFeeRate();
        final Object other$serviceFeeRate = other.getServiceFeeRate();
        if (this$serviceFeeRate == null ? other$serviceFeeRate != null : !this$serviceFeeRate.equals(other$serviceFeeRate))
            return false;
        final Object this$createSource = this.getCreateSource();
        final Object other$createSource = other.getCreateSource();
        if (this$createSource == null ? other$createSource != null : !this$createSource.equals(other$createSource))
            return false;
        final Object this$extContractNo = this.getExtContractNo();
        final Object other$extContractNo = other.getExtContractNo();
        if (this$extContractNo == null ? other$extContractNo != null : !this$extContractNo.equals(other$extContractNo))
            return false;
        final Object this$extContractName = this.getExtContractName();
        final Object other$extContractName = other.getExtContractName();
        if (this$extContractName == null ? other$extContractName != null : !this$extContractName.equals(other$extContractName))
            return false;
        final Object this$extSaleOrgCode = this.getExtSaleOrgCode();
        final Object other$extSaleOrgCode = other.getExtSaleOrgCode();
        if (this$extSaleOrgCode == null ? other$extSaleOrgCode != null : !this$extSaleOrgCode.equals(other$extSaleOrgCode))
            return false;
        final Object this$extCmContractNo = this.getExtCmContractNo();
        final Object other$extCmContractNo = other.getExtCmContractNo();
        if (this$extCmContractNo == null ? other$extCmContractNo != null : !this$extCmContractNo.equals(other$extCmContractNo))
            return false;
        final Object this$platformFeeAutoCreateFlag = this.getPlatformFeeAutoCreateFlag();
        final Object other$platformFeeAutoCreateFlag = other.getPlatformFeeAutoCreateFlag();
        // This is the last field compared. The payee, purchasing-company, currency, exchange-rate,
        // invoice, batch, tenant and agreement fields declared after toString are never reached
        // here.
        if (this$platformFeeAutoCreateFlag == null ? other$platformFeeAutoCreateFlag != null : !this$platformFeeAutoCreateFlag.equals(other$platformFeeAutoCreateFlag))
            return false;
        // Reaching this line means the superclass and every compared field matched.
        return true;
    }

    /**
     * Overridable hook used by equals so that a subclass can refuse equality with its parent type.
     * It accepts any instance of this class or of a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillCreateAbilityReqBO;
    }

    /**
     * Builds the hash from the same fields, in the same order, as equals. Objects that equals
     * reports as equal therefore get equal hashes, provided the superclass hash also agrees with
     * the superclass equals. Because the fields are mutable, changing one after the request has
     * been stored in a HashSet or used as a HashMap key changes its hash and makes it hard to find
     * there again.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added, and 43 is the fixed
        // contribution of a null field. This keeps a null distinct from most small values, such as
        // an Integer 0, which hashes to 0.
        final int PRIME = 59;
        // Seeding with the superclass hash folds the inherited fields into the result, matching
        // the super.equals call in equals.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        // Worked step: if the superclass hash is 7 and makeType is null, the result becomes 7 * 59
        // + 43 = 456. If makeType is 2 instead, it becomes 7 * 59 + 2 = 415.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $linkMan = this.getLinkMan();
        result = result * PRIME + ($linkMan == null ? 43 : $linkMan.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal's hash also depends on scale, consistent with its equals. So 10.0 and 10.00
        // usually hash differently, just as they compare unequal.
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
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $relOrderBOList = this.getRelOrderBOList();
        // The list hash is computed from its elements in order each time. Adding or removing a
        // related order after the request has been placed in a hash-based collection changes this
        // value.
        result = result * PRIME + ($relOrderBOList == null ? 43 : $relOrderBOList.hashCode());
        final Object $isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        result = result * PRIME + ($isProfessionalOrgExt == null ? 43 : $isProfessionalOrgExt.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $allowCreditEnable = this.getAllowCreditEnable();
        result = result * PRIME + ($allowCreditEnable == null ? 43 : $allowCreditEnable.hashCode());
        final Object $creditDealDueDate = this.getCreditDealDueDate();
        result = result * PRIME + ($creditDealDueDate == null ? 43 : $creditDealDueDate.hashCode());
        final Object $creditConfirmDueDate = this.getCreditConfirmDueDate();
        result = result * PRIME + ($creditConfirmDueDate == null ? 43 : $creditConfirmDueDate.hashCode());
        final Object $creditConfirmDueDay = this.getCreditConfirmDueDay();
        result = result * PRIME + ($creditConfirmDueDay == null ? 43 : $creditConfirmDueDay.hashCode());
        final Object $maxPageSize = this.getMaxPageSize();
        // With the default maxPageSize, this adds Integer.hashCode(20000), which is 20000. A null
        // maxPageSize adds 43 instead.
        result = result * PRIME + ($maxPageSize == null ? 43 : $maxPageSize.hashCode());
        final Object $taskFlag = this.getTaskFlag();
        // Boolean.hashCode is 1231 for true and 1237 for false, so the default taskFlag adds 1237,
        // and a null taskFlag adds 43.
        result = result * PRIME + ($taskFlag == null ? 43 : $taskFlag.hashCode());
        final Object $serviceFeeCycle = this.getServiceFeeCycle();
        result = result * PRIME + ($serviceFeeCycle == null ? 43 : $serviceFeeCycle.hashCode());
        final Object $serviceFeeRate = this.getServiceFeeRate();
        result = result * PRIME + ($serviceFeeRate == null ? 43 : $serviceFeeRate.hashCode());
        final Object $createSource = this.getCreateSource();
        result = result * PRIME + ($createSource == null ? 43 : $createSource.hashCode());
        final Object $extContractNo = this.getExtContractNo();
        result = result * PRIME + ($extContractNo == null ? 43 : $extContractNo.hashCode());
        final Object $extContractName = this.getExtContractName();
        result = result * PRIME + ($extContractName == null ? 43 : $extContractName.hashCode());
        final Object $extSaleOrgCode = this.getExtSaleOrgCode();
        result = result * PRIME + ($extSaleOrgCode == null ? 43 : $extSaleOrgCode.hashCode());
        final Object $extCmContractNo = this.getExtCmContractNo();
        result = result * PRIME + ($extCmContractNo == null ? 43 : $extCmContractNo.hashCode());
        final Object $platformFeeAutoCreateFlag = this.getPlatformFeeAutoCreateFlag();
        result = result * PRIME + ($platformFeeAutoCreateFlag == null ? 43 : $platformFeeAutoCreateFlag.hashCode());
        // The repeated multiply-and-add runs in int arithmetic and silently wraps on overflow. The
        // result can be any int, including a negative one, which is normal for a hash code.
        return result;
    }

    /**
     * Every getter here returns the stored field directly, without copying or substituting a
     * default. A field that was never set returns null, except for the ones that have
     * initializers.
     */
    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getLinkMan() {
        return this.linkMan;
    }

    public String getSupplierName() {
        return this.supplierName;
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

    public String getCity() {
        return this.city;
    }

    public String getArea() {
        return this.area;
    }

    public String getTown() {
        return this.town;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAreaCode() {
        return this.areaCode;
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

    /**
     * Returns the list the request holds, not a copy. Changes made through it are seen by later
     * equals, hashCode and toString calls on this request.
     */
    public List<RelOrderBO> getRelOrderBOList() {
        return this.relOrderBOList;
    }

    public String getIsProfessionalOrgExt() {
        return this.isProfessionalOrgExt;
    }

    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public Integer getBillCycle() {
        return this.billCycle;
    }

    public Integer getAllowCreditEnable() {
        return this.allowCreditEnable;
    }

    /**
     * java.util.Date is mutable, and the stored instance is returned as is. Calling setTime on the
     * result changes this request's due date. The same is true for getCreditConfirmDueDate.
     */
    public Date getCreditDealDueDate() {
        return this.creditDealDueDate;
    }

    public Date getCreditConfirmDueDate() {
        return this.creditConfirmDueDate;
    }

    public Integer getCreditConfirmDueDay() {
        return this.creditConfirmDueDay;
    }

    /**
     * Normally returns 20000, but returns null if a caller has set it that way. Code that unboxes
     * the result into an int would then throw a NullPointerException.
     */
    public Integer getMaxPageSize() {
        return this.maxPageSize;
    }

    /**
     * Returns a Boolean wrapper that is false by default but may be null after setTaskFlag(null).
     * Using it directly in an if condition then throws when it is unboxed.
     */
    public Boolean getTaskFlag() {
        return this.taskFlag;
    }

    public String getServiceFeeCycle() {
        return this.serviceFeeCycle;
    }

    public String getServiceFeeRate() {
        return this.serviceFeeRate;
    }

    public String getCreateSource() {
        return this.createSource;
    }

    public String getExtContractNo() {
        return this.extContractNo;
    }

    public String getExtContractName() {
        return this.extContractName;
    }

    public String getExtSaleOrgCode() {
        return this.extSaleOrgCode;
    }

    public String getExtCmContractNo() {
        return this.extCmContractNo;
    }

    public String getPlatformFeeAutoCreateFlag() {
        return this.platformFeeAutoCreateFlag;
    }

    /**
     * The setters store their argument as given: no range check, no trimming, and null is accepted
     * for every field.
     */
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setLinkMan(final String linkMan) {
        this.linkMan = linkMan;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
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

    public void setCity(final String city) {
        this.city = city;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setTown(final String town) {
        this.town = town;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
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

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * up in this request's equality, hash and string output.
     */
    public void setRelOrderBOList(final List<RelOrderBO> relOrderBOList) {
        this.relOrderBOList = relOrderBOList;
    }

    public void setIsProfessionalOrgExt(final String isProfessionalOrgExt) {
        this.isProfessionalOrgExt = isProfessionalOrgExt;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    /**
     * The field comment describes 1 and 0, but the setter accepts any Integer, including null and
     * other numbers.
     */
    public void setAllowCreditEnable(final Integer allowCreditEnable) {
        this.allowCreditEnable = allowCreditEnable;
    }

    public void setCreditDealDueDate(final Date creditDealDueDate) {
        this.creditDealDueDate = creditDealDueDate;
    }

    public void setCreditConfirmDueDate(final Date creditConfirmDueDate) {
        this.creditConfirmDueDate = creditConfirmDueDate;
    }

    public void setCreditConfirmDueDay(final Integer creditConfirmDueDay) {
        this.creditConfirmDueDay = creditConfirmDueDay;
    }

    /**
     * Any value, including null, zero or a negative number, replaces the 20000 default without
     * checks.
     */
    public void setMaxPageSize(final Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    /**
     * Accepts null, which replaces the false default and changes how equals and hashCode treat the
     * flag.
     */
    public void setTaskFlag(final Boolean taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setServiceFeeCycle(final String serviceFeeCycle) {
        this.serviceFeeCycle = serviceFeeCycle;
    }

    public void setServiceFeeRate(final String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setCreateSource(final String createSource) {
        this.createSource = createSource;
    }

    public void setExtContractNo(final String extContractNo) {
        this.extContractNo = extContractNo;
    }

    public void setExtContractName(final String extContractName) {
        this.extContractName = extContractName;
    }

    public void setExtSaleOrgCode(final String extSaleOrgCode) {
        this.extSaleOrgCode = extSaleOrgCode;
    }

    public void setExtCmContractNo(final String extCmContractNo) {
        this.extCmContractNo = extCmContractNo;
    }

    public void setPlatformFeeAutoCreateFlag(final String platformFeeAutoCreateFlag) {
        this.platformFeeAutoCreateFlag = platformFeeAutoCreateFlag;
    }

    /**
     * Produces a single-line description of the fields declared above this method, in declaration
     * order, in the form name=value. Inherited fields and the fields declared after this method
     * are not printed.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null. Each value is rendered by its
        // own toString, so BigDecimal amounts may appear in exponent notation, for example 1E+3.
        // Dates use Date's default format, and the related-order list prints each element through
        // RelOrderBO.toString.
        return "FscPayServiceBillCreateAbilityReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", linkMan=" + this.getLinkMan() + ", supplierName=" + this.getSupplierName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNo=" + this.getOrderNo() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", relOrderBOList=" + this.getRelOrderBOList() + ", isProfessionalOrgExt=" + this.getIsProfessionalOrgExt() + ", creditAmount=" + this.getCreditAmount() + ", billCycle=" + this.getBillCycle() + ", allowCreditEnable=" + this.getAllowCreditEnable() + ", creditDealDueDate=" + this.getCreditDealDueDate() + ", creditConfirmDueDate=" + this.getCreditConfirmDueDate() + ", creditConfirmDueDay=" + this.getCreditConfirmDueDay() + ", maxPageSize=" + this.getMaxPageSize() + ", taskFlag=" + this.getTaskFlag() + ", serviceFeeCycle=" + this.getServiceFeeCycle() + ", serviceFeeRate=" + this.getServiceFeeRate() + ", createSource=" + this.getCreateSource() + ", extContractNo=" + this.getExtContractNo() + ", extContractName=" + this.getExtContractName() + ", extSaleOrgCode=" + this.getExtSaleOrgCode() + ", extCmContractNo=" + this.getExtCmContractNo() + ", platformFeeAutoCreateFlag=" + this.getPlatformFeeAutoCreateFlag() + ")";
    }

 // 供应商名称
    private String shorName;

      // 创建来源

    private String payeeBankAccount;

      // 收款账号
    private String payeeAccountName;

      // 收款账户名称
    private String payeeBankName;

         // 开户行

    private String purCompanyId;

          // 购买单位ID
    private String purCompanyName;

        // 购买单位名称
    @DocField("币种：0：人民币 默认0")
    private Integer currency;

             // 币种
    private Integer orderCurrency;

        // 订单币种
    private BigDecimal exchangeRate;

      // 汇率
    private Date exchangeRateUpdateTime;

 // 汇率更新时间
    private BigDecimal orderTotalCharge;

  // 订单费用
    private Long invoiceId;

               // 发票ID

    private Boolean isBatchOper = false;

        // 是否是批量操作

    private Long sysTenantId;

 // 租户ID
    private String sysTenantName;

 // 租户名称

    /**
     * 协议品目
     */
    private String agreementVariety;

    /**
     * Like the other fields declared after toString, this one gets Lombok-generated accessors but
     * is ignored by the hand-written equals, hashCode and toString. Two requests that differ only
     * here are equal and hash the same.
     */
    private String tradeUserTypeSelectCook;

    /**
     * This field is also declared after toString, so it is read and written only through Lombok
     * accessors and never affects equality, hashing or the printed form.
     */
    private String memUserType;
}
