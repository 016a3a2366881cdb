/*
 * Carries everything needed to confirm one order as a plain request object with hand-written
 * accessors and no validation. equals first checks identity and type, then asks the other object's
 * canEqual, then FscReqBaseBO equality, and after that compares 29 local fields one by one in
 * declaration order, stopping at the first mismatch. hashCode folds the same fields in the same
 * order, seeded from the base hash, and toString prints them. totalCharge is the one declared
 * field left out of all three, so it changes no comparison, hash or printed text.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Request to confirm an order, carrying the buyer's invoice title and bank details, the delivery
 * address split into names and codes, the reconciliation outcome, attachments and the tenant.
 * Every field is optional at this level; no setter checks its input.
 */
public class FscComOrderConfirmAbilityReqBO extends FscReqBaseBO {
    /**
     * An explicit serialVersionUID lets serialized requests survive compatible class changes;
     * changing the value makes streams written with the old one fail to deserialize.
     */
    private static final long serialVersionUID = 5797446163933061233L;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 客户抬头和名称
     */
    private String buyName;
    /**
     * 购方纳税人识别号
     */
    private String taxNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 0 不保留发票
     * 1 保留发票
     */
    private Integer invoiceCategory;
    /**
     * 购货单位的银行户名
     */
    private String bank;
    /**
     * 购货单位的银行账号
     */
    private String account;
    /**
     * 购货单位地址
     */
    private String address;
    /**
     * 购货单位电话
     */
    private String phone;
    /**
     * 接收人
     */
    private String receiveName;
    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 区
     */
    private String area;
    /**
     * 乡镇
     */
    private String town;
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 区编码
     */
    private String areaCode;
    /**
     * 城镇编码
     */
    private String townCode;
    /**
     * 接收地址
     */
    private String receiveAddr;
    /**
     * 接收电话
     */
    private String receivePhone;
    /**
     * 接收者邮箱
     */
    private String receiveEmail;
    /**
     * 调账是否达成一致，0： 达成一致  1：不达成一致
     */

    private String adjustResult;

    /**
     * 调账金额
     */

    private BigDecimal adjustAmount;

    /**
     * 调账备注
     */
    private String adjustRemark;

    /**
     * 附件地址
     */
    private String attrUrl;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentBOList;

    /**
     * 货到付款的信控额度
     */
    private BigDecimal creditAmount;

    /**
     * 单据总金额（业务层据此校验减免与调账后的金额）
     */
    private BigDecimal totalCharge;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * Equality covers all 29 fields plus the base request fields, so changing any one field, even
     * a remark or an attachment, makes two otherwise identical requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same instance is always equal, which also skips every field comparison.
        if (o == this) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // here.
        if (!(o instanceof FscComOrderConfirmAbilityReqBO)) {
            return false;
        }
        // The cast cannot fail because the instanceof test above already passed.
        FscComOrderConfirmAbilityReqBO other = (FscComOrderConfirmAbilityReqBO) o;
        // The check runs in the other object's direction so that a subclass with a narrower
        // canEqual cannot be equal to this class one way only.
        if (!other.canEqual(this)) {
            // Returning here means the other object's class rejects this one, for example a
            // subclass whose canEqual is narrower.
            return false;
        }
        // The base request fields are compared before the local ones; a mismatch there
        // short-circuits the field-by-field checks.
        if (!super.equals(o)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        // Null matches only null; otherwise Long.equals compares values, so two separately boxed
        // ids of 5 still match.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        // String.equals is exact and case-sensitive with no trimming, so "Abc" and "Abc " differ;
        // the same holds for every String field below.
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        Object this$taxNo = this.getTaxNo();
        Object other$taxNo = other.getTaxNo();
        // The tax number is compared as an exact string, so any difference in spaces or letter
        // case makes the requests unequal.
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) {
            return false;
        }
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        // Integer.equals compares values, so 1 and a separately boxed 1 match; any integer, not
        // only 0 or 1, is compared the same way.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        Object this$bank = this.getBank();
        Object other$bank = other.getBank();
        // Bank name, account, address and phone are the buyer unit's invoice details and are
        // compared one after another like the fields above.
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) {
            return false;
        }
        Object this$account = this.getAccount();
        Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) {
            return false;
        }
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        Object this$phone = this.getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        Object this$receiveName = this.getReceiveName();
        Object other$receiveName = other.getReceiveName();
        // The receiver name starts the delivery block; delivery fields are compared separately
        // from the buyer unit's own address above.
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) {
            return false;
        }
        Object this$province = this.getProvince();
        Object other$province = other.getProvince();
        // Place names are compared as text, independent of the code fields below; nothing here
        // ties a province name to its code.
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        Object this$city = this.getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        Object this$area = this.getArea();
        Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) {
            return false;
        }
        Object this$town = this.getTown();
        Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
            return false;
        }
        Object this$provinceCode = this.getProvinceCode();
        Object other$provinceCode = other.getProvinceCode();
        // Codes are compared as strings, so a code written with and without a leading zero, such
        // as "01" and "1", counts as different.
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        Object this$cityCode = this.getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        Object this$areaCode = this.getAreaCode();
        Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        Object this$townCode = this.getTownCode();
        Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) {
            return false;
        }
        Object this$receiveAddr = this.getReceiveAddr();
        Object other$receiveAddr = other.getReceiveAddr();
        // The free-text delivery address is compared in addition to the place names and codes, so
        // all of them must match.
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr)) {
            return false;
        }
        Object this$receivePhone = this.getReceivePhone();
        Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone)) {
            return false;
        }
        Object this$receiveEmail = this.getReceiveEmail();
        Object other$receiveEmail = other.getReceiveEmail();
        // Email is compared as an exact string, including letter case.
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail)) {
            return false;
        }
        // adjustResult is a String here, so the values "0" and "1" in its field comment match only
        // as strings, never as Integer 0 or 1.
        Object this$adjustResult = this.getAdjustResult();
        Object other$adjustResult = other.getAdjustResult();
        if (this$adjustResult == null ? other$adjustResult != null : !this$adjustResult.equals(other$adjustResult)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make two requests
        // unequal even though their values match.
        Object this$adjustAmount = this.getAdjustAmount();
        Object other$adjustAmount = other.getAdjustAmount();
        if (this$adjustAmount == null ? other$adjustAmount != null : !this$adjustAmount.equals(other$adjustAmount)) {
            return false;
        }
        Object this$adjustRemark = this.getAdjustRemark();
        Object other$adjustRemark = other.getAdjustRemark();
        // Remark text is compared exactly; null and an empty remark are different values.
        if (this$adjustRemark == null ? other$adjustRemark != null : !this$adjustRemark.equals(other$adjustRemark)) {
            return false;
        }
        Object this$attrUrl = this.getAttrUrl();
        Object other$attrUrl = other.getAttrUrl();
        // attrUrl is compared as plain text, not parsed, so two spellings of the same location
        // differ.
        if (this$attrUrl == null ? other$attrUrl != null : !this$attrUrl.equals(other$attrUrl)) {
            return false;
        }
        // The list is compared with List.equals, so the same attachments in a different order
        // count as a difference, and an empty list is not equal to null.
        Object this$attachmentBOList = this.getAttachmentBOList();
        Object other$attachmentBOList = other.getAttachmentBOList();
        if (this$attachmentBOList == null ? other$attachmentBOList != null : !this$attachmentBOList.equals(other$attachmentBOList)) {
            return false;
        }
        // creditAmount has the same scale-sensitive comparison as adjustAmount.
        Object this$creditAmount = this.getCreditAmount();
        Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) {
            return false;
        }
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        // Tenant id and name are compared after all business fields, so the same content under
        // another tenant is unequal.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when every compared field matched; totalCharge was never checked, so
        // requests differing only there are equal.
        return true;
    }

    /**
     * Subclasses that add fields should override this so that they do not compare equal to a plain
     * instance of this class.
     */
    protected boolean canEqual(final Object other) {
        // Accepts this class and any subclass; equals calls it on the other object, not on this
        // one.
        return other instanceof FscComOrderConfirmAbilityReqBO;
    }

    /**
     * The hash is built from the same fields, in the same order, as equals; a field added to one
     * must be added to the other or equal requests may hash differently.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, letting
        // int overflow wrap. For example, with base hash 1 and a null orderId the first step gives
        // 1 * 59 + 43 = 102.
        int PRIME = 59;
        // Seeding from super.hashCode() matches the super.equals call in equals; dropping one
        // without the other breaks the equals and hashCode contract.
        int result = super.hashCode();
        Object $orderId = this.getOrderId();
        // Worked step: with a base hash of 1 and orderId 7L, Long.hashCode(7) is 7, so result
        // becomes 1 * 59 + 7 = 66.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $buyName = this.getBuyName();
        // String.hashCode is derived from the characters, so equal strings always hash alike and
        // case differences usually change the hash.
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        // Integer.hashCode is the value itself: an invoiceCategory of 1 adds 1 and 0 adds 0, while
        // null adds 43.
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        Object $province = this.getProvince();
        // Place names and codes each add their own term, so changing either one normally changes
        // the hash.
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        Object $adjustResult = this.getAdjustResult();
        // adjustResult hashes as a string: "0".hashCode() is 48 and "1".hashCode() is 49.
        result = result * PRIME + ($adjustResult == null ? 43 : $adjustResult.hashCode());
        Object $adjustAmount = this.getAdjustAmount();
        // Because BigDecimal.hashCode depends on scale, 10.0 and 10.00 give different hashes here,
        // in line with equals.
        result = result * PRIME + ($adjustAmount == null ? 43 : $adjustAmount.hashCode());
        Object $adjustRemark = this.getAdjustRemark();
        result = result * PRIME + ($adjustRemark == null ? 43 : $adjustRemark.hashCode());
        Object $attrUrl = this.getAttrUrl();
        result = result * PRIME + ($attrUrl == null ? 43 : $attrUrl.hashCode());
        Object $attachmentBOList = this.getAttachmentBOList();
        // The list hash depends on element order, matching List.equals.
        result = result * PRIME + ($attachmentBOList == null ? 43 : $attachmentBOList.hashCode());
        Object $creditAmount = this.getCreditAmount();
        // creditAmount's BigDecimal hash also depends on scale, matching its scale-sensitive
        // equals check.
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The value may wrap past Integer.MAX_VALUE many times; only agreement with equals
        // matters, not its size or sign.
        return result;
    }

    /**
     * Returns the boxed id, which may be null; unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * The buyer title is returned as stored; it is null when the caller never set it.
     */
    public String getBuyName() {
        return this.buyName;
    }

    /**
     * Returned exactly as set; no formatting or validation is applied on the way in or out.
     */
    public String getTaxNo() {
        return this.taxNo;
    }

    /**
     * The invoice type is a free String here, unlike invoiceCategory, which is an Integer.
     */
    public String getInvoiceType() {
        return this.invoiceType;
    }

    /**
     * invoiceCategory is an Integer that may be null; per its field comment, 0 means do not keep
     * the invoice and 1 means keep it.
     */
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

    /**
     * Name fields and their code fields, such as provinceCode, are stored independently; reading
     * one never fills the other.
     */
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

    /**
     * The free-text address comes back unchanged; the structured place fields have separate
     * getters.
     */
    public String getReceiveAddr() {
        return this.receiveAddr;
    }

    /**
     * Receiver phone and buyer phone are separate fields; setting one never fills the other.
     */
    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getReceiveEmail() {
        return this.receiveEmail;
    }

    /**
     * Holds "0" or "1" per the field comment, as a String; comparing it to Integer 0 through
     * equals gives false.
     */
    public String getAdjustResult() {
        return this.adjustResult;
    }

    /**
     * The amount comes back with whatever scale it was set with, since the setter does not
     * normalize it.
     */
    public BigDecimal getAdjustAmount() {
        return this.adjustAmount;
    }

    public String getAdjustRemark() {
        return this.adjustRemark;
    }

    /**
     * attrUrl is a single string kept beside attachmentBOList; the two are set and compared
     * independently.
     */
    public String getAttrUrl() {
        return this.attrUrl;
    }

    /**
     * The stored list itself is returned, not a copy, so callers that change it change this
     * request and its hash.
     */
    public List<AttachmentBO> getAttachmentBOList() {
        return this.attachmentBOList;
    }

    /**
     * May be null; calling a BigDecimal method on a null value throws NullPointerException, so
     * callers doing arithmetic must check first.
     */
    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    /**
     * totalCharge is read and written only through this pair; equals, hashCode and toString leave
     * it out.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    /**
     * Setting a new total leaves the request's equality and hash unchanged, so a hashed request
     * stays findable after this call.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Stores the id with no null or range check; a null id later makes getOrderId return null.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    /**
     * No format check on the tax number; whatever is passed is stored and later compared as is.
     */
    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Any Integer is accepted, including null and values other than 0 and 1; nothing here limits
     * the range.
     */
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

    /**
     * Setting a province name does not touch provinceCode; callers must set both when both matter.
     */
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

    /**
     * Codes are stored as strings, so leading zeros survive exactly as passed in.
     */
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

    /**
     * The delivery address string is stored independently of the province-to-town fields; nothing
     * here checks that they agree.
     */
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
     * Any string is stored, not only "0" or "1"; equals later compares it exactly.
     */
    public void setAdjustResult(final String adjustResult) {
        this.adjustResult = adjustResult;
    }

    /**
     * Stored with its scale as given, so setting 10.0 on one request and 10.00 on another makes
     * them unequal.
     */
    public void setAdjustAmount(final BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public void setAdjustRemark(final String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }

    public void setAttrUrl(final String attrUrl) {
        this.attrUrl = attrUrl;
    }

    /**
     * The list passed in is stored as is, not copied; changing it later also changes this
     * request's equality and hash.
     */
    public void setAttachmentBOList(final List<AttachmentBO> attachmentBOList) {
        this.attachmentBOList = attachmentBOList;
    }

    /**
     * Same scale rule as adjustAmount: the value is stored unchanged and compared with its scale.
     */
    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Changing the tenant after the request is placed in a hash-based collection changes its hash,
     * so that collection may no longer find it.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * Null is accepted; it prints as "null" and hashes as 43.
     */
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The output includes the tax number, bank account, phone numbers, email and full address, so
     * anything that logs this object logs that buyer data.
     */
    @Override
    public String toString() {
        // Null fields print as "null"; BigDecimal values print through BigDecimal.toString, which
        // can use exponent form such as 1E+3 for some scales; totalCharge is not printed.
        return "FscComOrderConfirmAbilityReqBO(orderId=" + this.getOrderId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", adjustResult=" + this.getAdjustResult() + ", adjustAmount=" + this.getAdjustAmount() + ", adjustRemark=" + this.getAdjustRemark() + ", attrUrl=" + this.getAttrUrl() + ", attachmentBOList=" + this.getAttachmentBOList() + ", creditAmount=" + this.getCreditAmount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
