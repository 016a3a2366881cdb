/*
 * Request object whose fields cover a payment order id, how credit is applied with tax-inclusive
 * credit and payment amounts, the discount operator, external contract and sales-org references,
 * the invoice buyer's billing details, and a postal and contact address for delivery. It does no
 * work of its own: every value goes in through a plain setter and comes back out through its
 * getter, with no validation, defaulting or copying, so anything never set stays null. equals,
 * hashCode and toString all read through the getters. equals and hashCode also include the base
 * request's own result, so two requests match only when the base part and all 34 fields here
 * match.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

/**
 * Extends the shared request base, so whatever that base carries travels with this request; equals
 * and hashCode below call into the base, while toString does not print base-class values.
 */
public class FscPayServiceBillOpeResubmitAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; changing it makes Java reject previously serialized instances
     * of this class with an InvalidClassException during deserialization.
     */
    private static final long serialVersionUID = 4336534849403156758L;
    /**
     * 付款id
     */
    private Long fscOrderId;
    /**
     * 信用额度使用方式
     */
    private String creditOpt;
    /**
     * 使用金额（含税）
     */
    private BigDecimal creditAmount;
    /**
     * 付款金额（含税）
     */
    private BigDecimal actualAmount;
    /**
     * 折让操作人id
     */
    private String discountOperId;
    /**
     * 折让操作人
     */
    private String discountOperName;
    /**
     * 折让操作时间
     */
    private String discountOperTime;
    /**
     * 外部系统合同编号
     */
    private String extContractNo;
    /**
     * 外部协议合同名称
     */
    private String extContractName;
    /**
     * 外部销售机构代码
     */
    private String extSaleOrgCode;
    /**
     * 外部合同code
     */
    private String extCmContractNo;
    /**
     * 开票-购方名称
     */
    private String buyName;
    /**
     * 开票-纳税人识别号
     */
    private String taxNo;
    /**
     * 开票-账套id
     */
    private Long accountSetId;
    /**
     * 开票-账套名称
     */
    private String accountSetName;
    /**
     * 发票类型(01.增值税专用发票2. 增值税普通发票3. 增值税普通发票（电子）)
     */
    private String invoiceType;
    /**
     * 发票种类 0-纸质发票 1-电子发票-整张pdf 2-电子发票-拆分pdf
     */
    private Integer invoiceCategory;
    /**
     * 开票开户银行
     */
    private String bank;
    /**
     * 开票银行账号
     */
    private String account;
    /**
     * 开票购方地址
     */
    private String address;
    /**
     * 开票购方电话
     */
    private String phone;
    /**
     * 收件人
     */
    private String receiveName;
    /**
     * 所在地省
     */
    private String province;
    /**
     * 所在地市
     */
    private String city;
    /**
     * 所在地区
     */
    private String area;
    /**
     * 所在地乡镇
     */
    private String town;
    /**
     * 所在地省编码
     */
    private String provinceCode;
    /**
     * 所在地市编码
     */
    private String cityCode;
    /**
     * 所在地区编码
     */
    private String areaCode;
    /**
     * 所在地乡镇编码
     */
    private String townCode;
    /**
     * 收件地址
     */
    private String receiveAddr;
    /**
     * 收件电话
     */
    private String receivePhone;
    /**
     * 收件邮箱
     */
    private String receiveEmail;
    /**
     * 服务费类型
     */
    private String serviceFeeTypeFlag;

    /**
     * equals, hashCode and toString read values through these getters rather than the fields, so a
     * subclass that overrides a getter also changes what those three methods compare, hash and
     * print.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returned as free text; no set of allowed values is checked anywhere in this class, so any
     * string a caller stored comes back unchanged.
     */
    public String getCreditOpt() {
        return creditOpt;
    }

    /**
     * BigDecimal is immutable, so the returned amount cannot be altered through this reference;
     * the scale it was stored with is kept, which matters for equality below.
     */
    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    /**
     * Paired with the credit amount above; nothing here checks how the two relate, so a caller may
     * set either, both or neither.
     */
    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public String getDiscountOperId() {
        return discountOperId;
    }

    public String getDiscountOperName() {
        return discountOperName;
    }

    /**
     * The operation time is held as a String, not a date type, and is never parsed here; equality
     * compares the exact text, so two spellings of the same moment count as different.
     */
    public String getDiscountOperTime() {
        return discountOperTime;
    }

    public String getExtContractNo() {
        return extContractNo;
    }

    public String getExtContractName() {
        return extContractName;
    }

    public String getExtSaleOrgCode() {
        return extSaleOrgCode;
    }

    public String getExtCmContractNo() {
        return extCmContractNo;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    /**
     * Boxed Long, so it may be null; unboxing a null result into a primitive long throws
     * NullPointerException.
     */
    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    /**
     * Comes back exactly as stored; the codes listed in the field's comment are not enforced by
     * this class.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Boxed Integer that may be null; code that switches on it or unboxes it to int must handle
     * null first, or it throws NullPointerException.
     */
    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getBank() {
        return bank;
    }

    /**
     * Bank account text for invoicing, returned as stored with no masking or formatting.
     */
    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    /**
     * The four place names and their four codes are stored independently; nothing keeps a name and
     * its code consistent with each other.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTown() {
        return town;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getTownCode() {
        return townCode;
    }

    /**
     * Free-text delivery address, separate from the structured province-to-town fields above;
     * neither is built from the other.
     */
    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    /**
     * Returned as stored; no values for this flag are defined in this class.
     */
    public String getServiceFeeTypeFlag() {
        return serviceFeeTypeFlag;
    }

    /**
     * Setters store the argument reference as-is and accept null; because equals and hashCode
     * depend on every field, changing a value after the object is placed in a HashSet or used as a
     * HashMap key leaves it filed under its old hash, so lookups can miss it.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreditOpt(String creditOpt) {
        this.creditOpt = creditOpt;
    }

    /**
     * The amount keeps whatever scale it arrives with; setting 100 on one request and 100.00 on
     * another makes the two unequal, because BigDecimal.equals compares scale as well as value.
     */
    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Same scale rule as the credit amount: a value of 50.0 and one of 50.00 will not compare
     * equal.
     */
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountOperId(String discountOperId) {
        this.discountOperId = discountOperId;
    }

    public void setDiscountOperName(String discountOperName) {
        this.discountOperName = discountOperName;
    }

    /**
     * Accepts any text; no format is checked, so an empty string and null are both stored and are
     * not equal to each other.
     */
    public void setDiscountOperTime(String discountOperTime) {
        this.discountOperTime = discountOperTime;
    }

    public void setExtContractNo(String extContractNo) {
        this.extContractNo = extContractNo;
    }

    public void setExtContractName(String extContractName) {
        this.extContractName = extContractName;
    }

    public void setExtSaleOrgCode(String extSaleOrgCode) {
        this.extSaleOrgCode = extSaleOrgCode;
    }

    public void setExtCmContractNo(String extCmContractNo) {
        this.extCmContractNo = extCmContractNo;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * Null is allowed and is distinct from any numeric id during equality and hashing.
     */
    public void setAccountSetId(Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Any Integer is accepted, including values outside the categories listed in the field comment
     * and null; no range check happens here.
     */
    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * Updates only the province name; the province code is set separately and is not cleared or
     * recomputed.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    /**
     * Replaces only the free-text address; the structured location fields keep their previous
     * values.
     */
    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    /**
     * Stored unchecked; like every other field it takes part in equality, so two otherwise
     * identical requests differing only in this flag are unequal.
     */
    public void setServiceFeeTypeFlag(String serviceFeeTypeFlag) {
        this.serviceFeeTypeFlag = serviceFeeTypeFlag;
    }

    /**
     * Prints the 34 fields declared here in declaration order as name=value pairs; values from the
     * base request are not included.
     */
    public String toString() {
        // Null fields print as the text null via string concatenation, and every value, including
        // tax number, bank account, phone and email, is printed in full, so whatever logs this
        // object receives them verbatim.
        return "FscPayServiceBillOpeResubmitAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", creditOpt=" + this.getCreditOpt() + ", creditAmount=" + this.getCreditAmount() + ", actualAmount=" + this.getActualAmount() + ", discountOperId=" + this.getDiscountOperId() + ", discountOperName=" + this.getDiscountOperName() + ", discountOperTime=" + this.getDiscountOperTime() + ", extContractNo=" + this.getExtContractNo() + ", extContractName=" + this.getExtContractName() + ", extSaleOrgCode=" + this.getExtSaleOrgCode() + ", extCmContractNo=" + this.getExtCmContractNo() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", serviceFeeTypeFlag=" + this.getServiceFeeTypeFlag() + ")";
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, so
     * later fields are not read once an earlier one differs.
     */
    public boolean equals(final Object o) {
        // Same reference: equal at once without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPayServiceBillOpeResubmitAbilityReqBO)) {
            return false;
        } else {
            FscPayServiceBillOpeResubmitAbilityReqBO other = (FscPayServiceBillOpeResubmitAbilityReqBO) o;
            // Asks the other object whether it accepts this class; a subclass that overrides
            // canEqual to demand its own type makes the comparison fail in both directions, which
            // keeps equality symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // In the labeled blocks, a break jumps past the block to the next field when both
                // values are null or equal; falling through to the end of the block means they
                // differ and reaches the return false.
                fscOrderIdCheck:
                {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    // Null counts as equal only to null: a null here with a non-null value in the
                    // other object falls out of the inner if and returns false.
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break fscOrderIdCheck;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break fscOrderIdCheck;
                    }

                    return false;
                }

                // Written without a label but with the same result: both null passes, one null
                // fails, and otherwise the values' equals decides.
                Object this$creditOpt = this.getCreditOpt();
                Object other$creditOpt = other.getCreditOpt();
                if (this$creditOpt == null) {
                    if (other$creditOpt != null) {
                        return false;
                    }
                } else if (!this$creditOpt.equals(other$creditOpt)) {
                    return false;
                }

                // Uses BigDecimal.equals, so scale counts: 10.5 and 10.50 differ here even though
                // compareTo would call them equal.
                creditAmountCheck:
                {
                    Object this$creditAmount = this.getCreditAmount();
                    Object other$creditAmount = other.getCreditAmount();
                    if (this$creditAmount == null) {
                        if (other$creditAmount == null) {
                            break creditAmountCheck;
                        }
                    } else if (this$creditAmount.equals(other$creditAmount)) {
                        break creditAmountCheck;
                    }

                    return false;
                }

                // Same scale-sensitive comparison as the credit amount, in the unlabeled form.
                Object this$actualAmount = this.getActualAmount();
                Object other$actualAmount = other.getActualAmount();
                if (this$actualAmount == null) {
                    if (other$actualAmount != null) {
                        return false;
                    }
                } else if (!this$actualAmount.equals(other$actualAmount)) {
                    return false;
                }

                discountOperIdCheck:
                {
                    Object this$discountOperId = this.getDiscountOperId();
                    Object other$discountOperId = other.getDiscountOperId();
                    if (this$discountOperId == null) {
                        if (other$discountOperId == null) {
                            break discountOperIdCheck;
                        }
                    } else if (this$discountOperId.equals(other$discountOperId)) {
                        break discountOperIdCheck;
                    }

                    return false;
                }

                discountOperNameCheck:
                {
                    Object this$discountOperName = this.getDiscountOperName();
                    Object other$discountOperName = other.getDiscountOperName();
                    if (this$discountOperName == null) {
                        if (other$discountOperName == null) {
                            break discountOperNameCheck;
                        }
                    } else if (this$discountOperName.equals(other$discountOperName)) {
                        break discountOperNameCheck;
                    }

                    return false;
                }

                // Compares the operation time as strings, so formatting differences alone make two
                // requests unequal.
                discountOperTimeCheck:
                {
                    Object this$discountOperTime = this.getDiscountOperTime();
                    Object other$discountOperTime = other.getDiscountOperTime();
                    if (this$discountOperTime == null) {
                        if (other$discountOperTime == null) {
                            break discountOperTimeCheck;
                        }
                    } else if (this$discountOperTime.equals(other$discountOperTime)) {
                        break discountOperTimeCheck;
                    }

                    return false;
                }

                extContractNoCheck:
                {
                    Object this$extContractNo = this.getExtContractNo();
                    Object other$extContractNo = other.getExtContractNo();
                    if (this$extContractNo == null) {
                        if (other$extContractNo == null) {
                            break extContractNoCheck;
                        }
                    } else if (this$extContractNo.equals(other$extContractNo)) {
                        break extContractNoCheck;
                    }

                    return false;
                }

                extContractNameCheck:
                {
                    Object this$extContractName = this.getExtContractName();
                    Object other$extContractName = other.getExtContractName();
                    if (this$extContractName == null) {
                        if (other$extContractName == null) {
                            break extContractNameCheck;
                        }
                    } else if (this$extContractName.equals(other$extContractName)) {
                        break extContractNameCheck;
                    }

                    return false;
                }

                extSaleOrgCodeCheck:
                {
                    Object this$extSaleOrgCode = this.getExtSaleOrgCode();
                    Object other$extSaleOrgCode = other.getExtSaleOrgCode();
                    if (this$extSaleOrgCode == null) {
                        if (other$extSaleOrgCode == null) {
                            break extSaleOrgCodeCheck;
                        }
                    } else if (this$extSaleOrgCode.equals(other$extSaleOrgCode)) {
                        break extSaleOrgCodeCheck;
                    }

                    return false;
                }

                extCmContractNoCheck:
                {
                    Object this$extCmContractNo = this.getExtCmContractNo();
                    Object other$extCmContractNo = other.getExtCmContractNo();
                    if (this$extCmContractNo == null) {
                        if (other$extCmContractNo == null) {
                            break extCmContractNoCheck;
                        }
                    } else if (this$extCmContractNo.equals(other$extCmContractNo)) {
                        break extCmContractNoCheck;
                    }

                    return false;
                }

                buyNameCheck:
                {
                    Object this$buyName = this.getBuyName();
                    Object other$buyName = other.getBuyName();
                    if (this$buyName == null) {
                        if (other$buyName == null) {
                            break buyNameCheck;
                        }
                    } else if (this$buyName.equals(other$buyName)) {
                        break buyNameCheck;
                    }

                    return false;
                }

                taxNoCheck:
                {
                    Object this$taxNo = this.getTaxNo();
                    Object other$taxNo = other.getTaxNo();
                    if (this$taxNo == null) {
                        if (other$taxNo == null) {
                            break taxNoCheck;
                        }
                    } else if (this$taxNo.equals(other$taxNo)) {
                        break taxNoCheck;
                    }

                    return false;
                }

                // Long.equals matches only another Long of the same value; the null rule is the
                // same as for the other fields.
                accountSetIdCheck:
                {
                    Object this$accountSetId = this.getAccountSetId();
                    Object other$accountSetId = other.getAccountSetId();
                    if (this$accountSetId == null) {
                        if (other$accountSetId == null) {
                            break accountSetIdCheck;
                        }
                    } else if (this$accountSetId.equals(other$accountSetId)) {
                        break accountSetIdCheck;
                    }

                    return false;
                }

                accountSetNameCheck:
                {
                    Object this$accountSetName = this.getAccountSetName();
                    Object other$accountSetName = other.getAccountSetName();
                    if (this$accountSetName == null) {
                        if (other$accountSetName == null) {
                            break accountSetNameCheck;
                        }
                    } else if (this$accountSetName.equals(other$accountSetName)) {
                        break accountSetNameCheck;
                    }

                    return false;
                }

                invoiceTypeCheck:
                {
                    Object this$invoiceType = this.getInvoiceType();
                    Object other$invoiceType = other.getInvoiceType();
                    if (this$invoiceType == null) {
                        if (other$invoiceType == null) {
                            break invoiceTypeCheck;
                        }
                    } else if (this$invoiceType.equals(other$invoiceType)) {
                        break invoiceTypeCheck;
                    }

                    return false;
                }

                // Integer.equals compares values, so two separately boxed 1s are equal here even
                // though == could treat them as different objects.
                invoiceCategoryCheck:
                {
                    Object this$invoiceCategory = this.getInvoiceCategory();
                    Object other$invoiceCategory = other.getInvoiceCategory();
                    if (this$invoiceCategory == null) {
                        if (other$invoiceCategory == null) {
                            break invoiceCategoryCheck;
                        }
                    } else if (this$invoiceCategory.equals(other$invoiceCategory)) {
                        break invoiceCategoryCheck;
                    }

                    return false;
                }

                bankCheck:
                {
                    Object this$bank = this.getBank();
                    Object other$bank = other.getBank();
                    if (this$bank == null) {
                        if (other$bank == null) {
                            break bankCheck;
                        }
                    } else if (this$bank.equals(other$bank)) {
                        break bankCheck;
                    }

                    return false;
                }

                // Unlabeled check with the same outcome as the labeled blocks; the bank account
                // must match exactly, including any spaces or separators.
                Object this$account = this.getAccount();
                Object other$account = other.getAccount();
                if (this$account == null) {
                    if (other$account != null) {
                        return false;
                    }
                } else if (!this$account.equals(other$account)) {
                    return false;
                }

                addressCheck:
                {
                    Object this$address = this.getAddress();
                    Object other$address = other.getAddress();
                    if (this$address == null) {
                        if (other$address == null) {
                            break addressCheck;
                        }
                    } else if (this$address.equals(other$address)) {
                        break addressCheck;
                    }

                    return false;
                }

                phoneCheck:
                {
                    Object this$phone = this.getPhone();
                    Object other$phone = other.getPhone();
                    if (this$phone == null) {
                        if (other$phone == null) {
                            break phoneCheck;
                        }
                    } else if (this$phone.equals(other$phone)) {
                        break phoneCheck;
                    }

                    return false;
                }

                receiveNameCheck:
                {
                    Object this$receiveName = this.getReceiveName();
                    Object other$receiveName = other.getReceiveName();
                    if (this$receiveName == null) {
                        if (other$receiveName == null) {
                            break receiveNameCheck;
                        }
                    } else if (this$receiveName.equals(other$receiveName)) {
                        break receiveNameCheck;
                    }

                    return false;
                }

                // The structured place names are checked one by one, name first and code
                // afterwards; a matching code does not stand in for a differing name.
                provinceCheck:
                {
                    Object this$province = this.getProvince();
                    Object other$province = other.getProvince();
                    if (this$province == null) {
                        if (other$province == null) {
                            break provinceCheck;
                        }
                    } else if (this$province.equals(other$province)) {
                        break provinceCheck;
                    }

                    return false;
                }

                cityCheck:
                {
                    Object this$city = this.getCity();
                    Object other$city = other.getCity();
                    if (this$city == null) {
                        if (other$city == null) {
                            break cityCheck;
                        }
                    } else if (this$city.equals(other$city)) {
                        break cityCheck;
                    }

                    return false;
                }

                areaCheck:
                {
                    Object this$area = this.getArea();
                    Object other$area = other.getArea();
                    if (this$area == null) {
                        if (other$area == null) {
                            break areaCheck;
                        }
                    } else if (this$area.equals(other$area)) {
                        break areaCheck;
                    }

                    return false;
                }

                Object this$town = this.getTown();
                Object other$town = other.getTown();
                if (this$town == null) {
                    if (other$town != null) {
                        return false;
                    }
                } else if (!this$town.equals(other$town)) {
                    return false;
                }

                provinceCodeCheck:
                {
                    Object this$provinceCode = this.getProvinceCode();
                    Object other$provinceCode = other.getProvinceCode();
                    if (this$provinceCode == null) {
                        if (other$provinceCode == null) {
                            break provinceCodeCheck;
                        }
                    } else if (this$provinceCode.equals(other$provinceCode)) {
                        break provinceCodeCheck;
                    }

                    return false;
                }

                cityCodeCheck:
                {
                    Object this$cityCode = this.getCityCode();
                    Object other$cityCode = other.getCityCode();
                    if (this$cityCode == null) {
                        if (other$cityCode == null) {
                            break cityCodeCheck;
                        }
                    } else if (this$cityCode.equals(other$cityCode)) {
                        break cityCodeCheck;
                    }

                    return false;
                }

                areaCodeCheck:
                {
                    Object this$areaCode = this.getAreaCode();
                    Object other$areaCode = other.getAreaCode();
                    if (this$areaCode == null) {
                        if (other$areaCode == null) {
                            break areaCodeCheck;
                        }
                    } else if (this$areaCode.equals(other$areaCode)) {
                        break areaCodeCheck;
                    }

                    return false;
                }

                townCodeCheck:
                {
                    Object this$townCode = this.getTownCode();
                    Object other$townCode = other.getTownCode();
                    if (this$townCode == null) {
                        if (other$townCode == null) {
                            break townCodeCheck;
                        }
                    } else if (this$townCode.equals(other$townCode)) {
                        break townCodeCheck;
                    }

                    return false;
                }

                receiveAddrCheck:
                {
                    Object this$receiveAddr = this.getReceiveAddr();
                    Object other$receiveAddr = other.getReceiveAddr();
                    if (this$receiveAddr == null) {
                        if (other$receiveAddr == null) {
                            break receiveAddrCheck;
                        }
                    } else if (this$receiveAddr.equals(other$receiveAddr)) {
                        break receiveAddrCheck;
                    }

                    return false;
                }

                receivePhoneCheck:
                {
                    Object this$receivePhone = this.getReceivePhone();
                    Object other$receivePhone = other.getReceivePhone();
                    if (this$receivePhone == null) {
                        if (other$receivePhone == null) {
                            break receivePhoneCheck;
                        }
                    } else if (this$receivePhone.equals(other$receivePhone)) {
                        break receivePhoneCheck;
                    }

                    return false;
                }

                Object this$receiveEmail = this.getReceiveEmail();
                Object other$receiveEmail = other.getReceiveEmail();
                if (this$receiveEmail == null) {
                    if (other$receiveEmail != null) {
                        return false;
                    }
                } else if (!this$receiveEmail.equals(other$receiveEmail)) {
                    return false;
                }

                // The last field checked; passing it means the base part and all 34 fields
                // matched.
                Object this$serviceFeeTypeFlag = this.getServiceFeeTypeFlag();
                Object other$serviceFeeTypeFlag = other.getServiceFeeTypeFlag();
                if (this$serviceFeeTypeFlag == null) {
                    if (other$serviceFeeTypeFlag != null) {
                        return false;
                    }
                } else if (!this$serviceFeeTypeFlag.equals(other$serviceFeeTypeFlag)) {
                    return false;
                }

                // Reached only after every check above passed without returning false.
                return true;
            }
        }
    }

    /**
     * Lets equals stay symmetric with subclasses: a subclass can override this to refuse instances
     * of this exact class, and equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillOpeResubmitAbilityReqBO;
    }

    /**
     * Combines the base hash with each field in the same order that equals checks them, so objects
     * that equals reports as equal get the same hash.
     */
    public int hashCode() {
        // Starts from the base request's hash, matching the super.equals call in equals.
        int result = super.hashCode();
        // The multiplier below is written as the literal 59 in each step.
        int PRIME = 59;
        Object $fscOrderId = this.getFscOrderId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null; with a base hash of 1 and fscOrderId = 5L, whose Long hash is 5, the
        // result becomes 1 * 59 + 5 = 64.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $creditOpt = this.getCreditOpt();
        // If creditOpt is null the next step gives 64 * 59 + 43 = 3819; int arithmetic wraps
        // silently on overflow, which is fine for a hash and never throws.
        result = result * 59 + ($creditOpt == null ? 43 : $creditOpt.hashCode());
        Object $creditAmount = this.getCreditAmount();
        // BigDecimal.hashCode includes scale, consistent with its equals: 100 and 100.00 usually
        // hash differently, as they must since equals treats them as different.
        result = result * 59 + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        Object $actualAmount = this.getActualAmount();
        result = result * 59 + ($actualAmount == null ? 43 : $actualAmount.hashCode());
        Object $discountOperId = this.getDiscountOperId();
        result = result * 59 + ($discountOperId == null ? 43 : $discountOperId.hashCode());
        Object $discountOperName = this.getDiscountOperName();
        result = result * 59 + ($discountOperName == null ? 43 : $discountOperName.hashCode());
        Object $discountOperTime = this.getDiscountOperTime();
        // The String hash depends on the exact characters, so the same moment in two text formats
        // yields different hashes.
        result = result * 59 + ($discountOperTime == null ? 43 : $discountOperTime.hashCode());
        Object $extContractNo = this.getExtContractNo();
        result = result * 59 + ($extContractNo == null ? 43 : $extContractNo.hashCode());
        Object $extContractName = this.getExtContractName();
        result = result * 59 + ($extContractName == null ? 43 : $extContractName.hashCode());
        Object $extSaleOrgCode = this.getExtSaleOrgCode();
        result = result * 59 + ($extSaleOrgCode == null ? 43 : $extSaleOrgCode.hashCode());
        Object $extCmContractNo = this.getExtCmContractNo();
        result = result * 59 + ($extCmContractNo == null ? 43 : $extCmContractNo.hashCode());
        Object $buyName = this.getBuyName();
        result = result * 59 + ($buyName == null ? 43 : $buyName.hashCode());
        Object $taxNo = this.getTaxNo();
        result = result * 59 + ($taxNo == null ? 43 : $taxNo.hashCode());
        Object $accountSetId = this.getAccountSetId();
        result = result * 59 + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        Object $accountSetName = this.getAccountSetName();
        result = result * 59 + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        // Integer.hashCode is the int value itself, so category 2 adds 2 to the multiplied running
        // value.
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $bank = this.getBank();
        result = result * 59 + ($bank == null ? 43 : $bank.hashCode());
        Object $account = this.getAccount();
        result = result * 59 + ($account == null ? 43 : $account.hashCode());
        Object $address = this.getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        Object $phone = this.getPhone();
        result = result * 59 + ($phone == null ? 43 : $phone.hashCode());
        Object $receiveName = this.getReceiveName();
        result = result * 59 + ($receiveName == null ? 43 : $receiveName.hashCode());
        Object $province = this.getProvince();
        result = result * 59 + ($province == null ? 43 : $province.hashCode());
        Object $city = this.getCity();
        result = result * 59 + ($city == null ? 43 : $city.hashCode());
        Object $area = this.getArea();
        result = result * 59 + ($area == null ? 43 : $area.hashCode());
        Object $town = this.getTown();
        // A null town adds 43, the same as for any other null field; position in the sequence
        // keeps a null in one field from being confused with a null in another most of the time.
        result = result * 59 + ($town == null ? 43 : $town.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * 59 + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $areaCode = this.getAreaCode();
        result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
        Object $townCode = this.getTownCode();
        result = result * 59 + ($townCode == null ? 43 : $townCode.hashCode());
        Object $receiveAddr = this.getReceiveAddr();
        result = result * 59 + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        Object $receivePhone = this.getReceivePhone();
        result = result * 59 + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        Object $receiveEmail = this.getReceiveEmail();
        result = result * 59 + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        Object $serviceFeeTypeFlag = this.getServiceFeeTypeFlag();
        // The last field folded in, mirroring the last check in equals.
        result = result * 59 + ($serviceFeeTypeFlag == null ? 43 : $serviceFeeTypeFlag.hashCode());
        // Because every field feeds the hash, calling a setter changes the result; do not mutate
        // the object while it serves as a hash-based key.
        return result;
    }
}
