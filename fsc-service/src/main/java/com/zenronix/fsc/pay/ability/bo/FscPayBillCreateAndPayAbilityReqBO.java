/*
 * Carries the values of one combined create-and-pay request, filled through setters and read
 * through getters, with no validation or defaulting in the class itself. equals, canEqual and
 * hashCode work as a set: equals turns away other types, lets the other object refuse through
 * canEqual, defers to FscReqBaseBO, and then compares each field from payChannel to ipUrl in turn,
 * while hashCode folds those same fields onto the base hash so that the two methods agree.
 * toString prints those fields without the base part. The fields declared after toString, from
 * invoiceNo to saleVoucherNo, take part in none of these three methods.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
/**
 * Request for creating a payment bill and paying it in one call. It holds the payment, payee,
 * contract and invoice details, plus the lists of payable records and order pay items to settle.
 */
@Data
public class FscPayBillCreateAndPayAbilityReqBO extends FscReqBaseBO {

    /**
     * Serialized form identifier. Changing it makes instances written under the old value
     * unreadable.
     */
    private static final long serialVersionUID = -1905422331561606399L;

    /**
     * Its DocField marks it required, but the class accepts null here. equals counts a missing
     * channel as its own value, and hashCode adds 43 for it.
     */
    @DocField(value = "支付渠道",required = true)
    private String payChannel;

    /**
     * Stored as a free-form String. String.equals is case-sensitive, so two requests whose method
     * differs only in letter case compare unequal.
     */
    @DocField(value = "支付方式")
    private String payMethod;

    /**
     * The field doc marks this as required, but says it is mandatory only for offline payment.
     * Nothing in this class checks it.
     */
    @DocField(value = "附件信息 线下支付时必填",required = true)
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * The client IP is kept separately from ipUrl further down. Both are compared and hashed, so
     * two requests that differ only in one of them are distinct.
     */
    @DocField(value = "客户机IP地址")
    private String ip;

    /**
     * A boxed Long, so equals compares by value through Long.equals and not by reference. For
     * hashing, Long.hashCode folds the high and low 32 bits together, so 5L contributes 5.
     */
    @DocField(value = "收款方机构ID")
    private Long payerId;

    /**
     * A Boolean with three states: TRUE, FALSE and null. null does not equal FALSE in equals. The
     * hash contribution is 1231 for TRUE, 1237 for FALSE and 43 for null.
     */
    @DocField(value = "支付是否需要确认",required = true)
    private Boolean payConfirmFlag;

    /**
     * The field doc says this must be passed when the cashier page is used.
     */
    @DocField(value = "支付成功后前端跳转地址 使用收银台必传")
    private String redirectUrl;

    /**
     * Its DocField marks it required, but it is stored exactly as given, with no blank or length
     * check in this class.
     */
    @DocField(value = "支付请求描述",required = true)
    private String detailName;

    /**
     * The DocField does not mark the main order number as required, so a request may leave it
     * null.
     */
    @DocField(value = "付款主单编号")
    private String orderNo;

    /**
     * Held apart from payerId, and nothing here keeps the name and the ID consistent with each
     * other.
     */
    @DocField(value = "付款方名称")
    private String payerName;

    /**
     * An Integer code whose meanings are not listed in this class. Integer.equals compares values,
     * so two separately boxed 1000s still match even where == would not.
     */
    @DocField(value = "付款方式",required = true)
    private Integer payType;

    /**
     * Its DocField marks it required. Like payType it is an unchecked Integer, and its hash
     * contribution is the value itself: 2 adds 2 and null adds 43.
     */
    @DocField(value = "应付类型",required = true)
    private Integer shouldPayType;

    /**
     * payeeId, payeeName, payeeBankAccount and payeeBankName are four independent fields, and the
     * class does not check that they describe the same party.
     */
    @DocField(value = "收款方ID")
    private Long payeeId;

    @DocField(value = "收款方名称")
    private String payeeName;

    /**
     * The account and the bank name on the next field are separate strings. The same account
     * paired with a bank name written differently makes two requests unequal.
     */
    @DocField(value = "收款方银行账户")
    private String payeeBankAccount;

    @DocField(value = "开户行")
    private String payeeBankName;

    /**
     * The field doc says this list and fscOrderPayItemBOS must not both be empty. Nothing in this
     * class enforces that rule.
     */
    @DocField(value = "应付记录列表 与入参主单应付明细列表不能同时为空",required = true)
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * Pairs with fscShouldPayBOS: at least one of the two lists is expected to carry entries.
     */
    @DocField(value = "主单应付明细列表 与入参应付记录列表不能同时为空",required = true)
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * contractNo and contractId below are compared separately. A request that matches another on
     * contract number but not on ID is unequal to it.
     */
    @DocField(value = "合同编号")
    private String contractNo;

    /**
     * A boxed Long that may be null. Two requests that both leave it null still match on this
     * field.
     */
    @DocField(value = "合同ID")
    private Long contractId;

    /**
     * Per the field doc, 0 is a payment and 1 is a refund.
     */
    @DocField(value = "业务类别 0 付款  1退款")
    private Integer busiCategory;

    /**
     * Password for credit-period and prepayment payment. toString masks it.
     */
    @DocField(value = "账期支付和预付款支付密码",required = true)
    private String password;

    /**
     * Per the field doc, 1 is order, 2 is member and 3 is settlement.
     */
    @DocField(value = "1订单 2会员 3结算")
    private Integer operType;

    /**
     * The invoice title block is made up of buyName, taxNo, bank, account, address and phone. Each
     * is a separate nullable field, and nothing here validates one against another.
     */
    @DocField(value = "发票抬头")
    private String buyName;

    /**
     * The tax number is printed in full by toString and takes part in equals and hashCode like the
     * other invoice fields.
     */
    @DocField(value = "纳税识别号")
    private String taxNo;

    /**
     * A boxed Long, hashed through Long.hashCode, so small IDs contribute their own value. For
     * example, 7L adds 7.
     */
    @DocField(value = "套账id")
    private Long accountSetId;

    /**
     * invoiceType is a String while invoiceCategory on the next field is an Integer. Each is
     * compared with its own type's equals and never against the other.
     */
    @DocField(value = "发票类型")
    private String invoiceType;

    /**
     * A boxed Integer. Callers that unbox it must handle null first, or unboxing throws
     * NullPointerException.
     */
    @DocField(value = "发票类别")
    private Integer  invoiceCategory;

    /**
     * These are the invoice bank details, held apart from payeeBankName and payeeBankAccount.
     * Setting one pair does not fill the other.
     */
    @DocField(value = "开户银行")
    private String bank;

    /**
     * The account number for the invoice, compared as an exact string. Spaces or separators inside
     * it make two requests differ.
     */
    @DocField(value = "开户账号")
    private String account;

    /**
     * The invoice address. The recipient's own street address is kept separately in receiveAddr.
     */
    @DocField(value = "地址")
    private String address;

    /**
     * The invoice phone. The recipient's phone is kept separately in receivePhone, and the two may
     * differ.
     */
    @DocField(value = "电话")
    private String phone;

    /**
     * The recipient fields run from receiveName through receiveEmail, with the region fields in
     * between. All of them are optional per their DocFields.
     */
    @DocField(value = "收票人")
    private String receiveName;

    /**
     * Each region level has a name here and a code field from provinceCode onward. Nothing keeps a
     * name in step with its code, so a change to one needs a matching change to the other.
     */
    @DocField(value = "省")
    private String province;

    /**
     * The city name. The matching code is held in cityCode.
     */
    @DocField(value = "市")
    private String city;

    /**
     * The area name. The matching code is held in areaCode.
     */
    @DocField(value = "区")
    private String area;

    /**
     * The town name, the finest region level. The matching code is held in townCode.
     */
    @DocField(value = "乡镇")
    private String town;

    /**
     * The province code is stored as a String, so a code with a leading zero keeps it and compares
     * by its exact characters.
     */
    @DocField(value = "省编码")
    private String provinceCode;

    @DocField(value = "市编码")
    private String cityCode;

    @DocField(value = "区编码")
    private String areaCode;

    @DocField(value = "乡镇编码")
    private String townCode;

    /**
     * The detailed street part of the recipient address, kept apart from the region names above.
     */
    @DocField(value = "详细地址")
    private String receiveAddr;

    @DocField(value = "收票电话")
    private String receivePhone;

    /**
     * Compared as an exact string. Two emails that differ only in letter case count as different.
     */
    @DocField(value = "收票邮箱")
    private String receiveEmail;

    /**
     * A boxed Long, compared and hashed like the other IDs. It is null when the request has no
     * after-sale link.
     */
    @DocField(value = "售后单id")
    private Long afterSaleId;

    /**
     * Per the field doc, 0 means invoice automatically and 1 means do not.
     */
    @DocField(value = "是否自动开票 0是 1否")
    private Integer isAutoApplyInvoice;

    /**
     * Per the field doc, 1 marks an app payment and an absent value means it is not one.
     */
    @DocField(value = "app付款标识 1 是 没传则是否")
    private Integer isAppPay;

    /**
     * The last field covered by equals, hashCode and toString. Any field declared after toString
     * is outside all three.
     */
    @DocField(value = "用户ip地址")
    private String ipUrl;

    /**
     * Two requests are equal only when the base part and every field below match. Null matches
     * only null, and lists are compared with their own equals, so element order counts.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, so an object always equals itself without any
        // field being read.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false and never throws.
        if (!(o instanceof FscPayBillCreateAndPayAbilityReqBO)) {
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already passed.
        final FscPayBillCreateAndPayAbilityReqBO other = (FscPayBillCreateAndPayAbilityReqBO) o;
        // The check runs from the other side, so a subclass overriding canEqual can reject this
        // instance even though the instanceof test above passed.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields inherited from FscReqBaseBO are compared first. Two requests with identical
        // fields here but different base fields are unequal.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$payChannel = getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        // Each field check treats two nulls as equal and a null against a non-null as unequal. No
        // getter result is dereferenced while it is null.
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) {
            return false;
        }
        final Object this$payMethod = getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) {
            return false;
        }
        // The attachment lists are compared with List.equals. The lists must have the same size,
        // and their elements must be equal pairwise in order.
        final Object this$fscAttachmentBOS = getFscAttachmentBOS();
        final Object other$fscAttachmentBOS = other.getFscAttachmentBOS();
        if (this$fscAttachmentBOS == null ? other$fscAttachmentBOS != null
                : !this$fscAttachmentBOS.equals(other$fscAttachmentBOS)) {
            return false;
        }
        final Object this$ip = getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) {
            return false;
        }
        final Object this$payerId = getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        // Boolean.equals is used here, so TRUE against FALSE and FALSE against null both count as
        // a difference.
        final Object this$payConfirmFlag = getPayConfirmFlag();
        final Object other$payConfirmFlag = other.getPayConfirmFlag();
        if (this$payConfirmFlag == null ? other$payConfirmFlag != null
                : !this$payConfirmFlag.equals(other$payConfirmFlag)) {
            return false;
        }
        final Object this$redirectUrl = getRedirectUrl();
        final Object other$redirectUrl = other.getRedirectUrl();
        if (this$redirectUrl == null ? other$redirectUrl != null : !this$redirectUrl.equals(other$redirectUrl)) {
            return false;
        }
        final Object this$detailName = getDetailName();
        final Object other$detailName = other.getDetailName();
        if (this$detailName == null ? other$detailName != null : !this$detailName.equals(other$detailName)) {
            return false;
        }
        final Object this$orderNo = getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$payerName = getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        final Object this$payType = getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        final Object this$shouldPayType = getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null
                : !this$shouldPayType.equals(other$shouldPayType)) {
            return false;
        }
        final Object this$payeeId = getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        final Object this$payeeName = getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        final Object this$payeeBankAccount = getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null
                : !this$payeeBankAccount.equals(other$payeeBankAccount)) {
            return false;
        }
        final Object this$payeeBankName = getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName)) {
            return false;
        }
        // Both lists may be null. A null list and an empty list are unequal, because only null
        // matches null.
        final Object this$fscShouldPayBOS = getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null
                : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS)) {
            return false;
        }
        // This has the same rule as the list above. An empty list on one side and null on the
        // other count as a mismatch.
        final Object this$fscOrderPayItemBOS = getFscOrderPayItemBOS();
        final Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null
                : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS)) {
            return false;
        }
        final Object this$contractNo = getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) {
            return false;
        }
        final Object this$contractId = getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) {
            return false;
        }
        final Object this$busiCategory = getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) {
            return false;
        }
        // The password takes part in equality and in the hash code even though toString hides it.
        // Two requests that differ only in password are therefore unequal.
        final Object this$password = getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) {
            return false;
        }
        final Object this$operType = getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) {
            return false;
        }
        final Object this$buyName = getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        final Object this$taxNo = getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) {
            return false;
        }
        final Object this$accountSetId = getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId)) {
            return false;
        }
        final Object this$invoiceType = getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        final Object this$invoiceCategory = getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null
                : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        final Object this$bank = getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) {
            return false;
        }
        final Object this$account = getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) {
            return false;
        }
        final Object this$address = getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        final Object this$phone = getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        final Object this$receiveName = getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) {
            return false;
        }
        final Object this$province = getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        final Object this$city = getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        final Object this$area = getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) {
            return false;
        }
        final Object this$town = getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
            return false;
        }
        final Object this$provinceCode = getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$cityCode = getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        final Object this$areaCode = getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        final Object this$townCode = getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) {
            return false;
        }
        final Object this$receiveAddr = getReceiveAddr();
        final Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr)) {
            return false;
        }
        final Object this$receivePhone = getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone)) {
            return false;
        }
        final Object this$receiveEmail = getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail)) {
            return false;
        }
        final Object this$afterSaleId = getAfterSaleId();
        final Object other$afterSaleId = other.getAfterSaleId();
        if (this$afterSaleId == null ? other$afterSaleId != null : !this$afterSaleId.equals(other$afterSaleId)) {
            return false;
        }
        final Object this$isAutoApplyInvoice = getIsAutoApplyInvoice();
        final Object other$isAutoApplyInvoice = other.getIsAutoApplyInvoice();
        if (this$isAutoApplyInvoice == null ? other$isAutoApplyInvoice != null
                : !this$isAutoApplyInvoice.equals(other$isAutoApplyInvoice)) {
            return false;
        }
        final Object this$isAppPay = getIsAppPay();
        final Object other$isAppPay = other.getIsAppPay();
        if (this$isAppPay == null ? other$isAppPay != null : !this$isAppPay.equals(other$isAppPay)) {
            return false;
        }
        // This is the last comparison. Reaching the return below means the base part and every
        // field from payChannel to ipUrl matched.
        final Object this$ipUrl = getIpUrl();
        final Object other$ipUrl = other.getIpUrl();
        if (this$ipUrl == null ? other$ipUrl != null : !this$ipUrl.equals(other$ipUrl)) {
            return false;
        }
        return true;
    }

    /**
     * canEqual lets a subclass that adds fields refuse equality with a plain instance. This keeps
     * equals symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        // This returns true for this class and any subclass instance, so a subclass that does not
        // override it stays comparable with a plain instance.
        return other instanceof FscPayBillCreateAndPayAbilityReqBO;
    }

    /**
     * The hash covers the same fields as equals, in declaration order, so equal requests always
     * hash alike. A field added to equals must also be added here.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding, so field order matters.
        // Swapping the values of two fields of the same type generally changes the hash.
        final int PRIME = 59;
        // The hash starts from the base hash, matching the super.equals call in equals.
        int result = super.hashCode();
        final Object $payChannel = getPayChannel();
        // Each step multiplies by 59 and adds the field hash, or 43 for null. For example, a base
        // hash of 1 and a null payChannel give 1 * 59 + 43 = 102, and the int arithmetic wraps
        // silently on overflow.
        result = result * 59 + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payMethod = getPayMethod();
        result = result * 59 + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $fscAttachmentBOS = getFscAttachmentBOS();
        result = result * 59 + ($fscAttachmentBOS == null ? 43 : $fscAttachmentBOS.hashCode());
        final Object $ip = getIp();
        result = result * 59 + ($ip == null ? 43 : $ip.hashCode());
        final Object $payerId = getPayerId();
        result = result * 59 + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payConfirmFlag = getPayConfirmFlag();
        result = result * 59 + ($payConfirmFlag == null ? 43 : $payConfirmFlag.hashCode());
        final Object $redirectUrl = getRedirectUrl();
        result = result * 59 + ($redirectUrl == null ? 43 : $redirectUrl.hashCode());
        final Object $detailName = getDetailName();
        result = result * 59 + ($detailName == null ? 43 : $detailName.hashCode());
        final Object $orderNo = getOrderNo();
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $payerName = getPayerName();
        result = result * 59 + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payType = getPayType();
        result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
        final Object $shouldPayType = getShouldPayType();
        result = result * 59 + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $payeeId = getPayeeId();
        result = result * 59 + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = getPayeeName();
        result = result * 59 + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payeeBankAccount = getPayeeBankAccount();
        result = result * 59 + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payeeBankName = getPayeeBankName();
        result = result * 59 + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $fscShouldPayBOS = getFscShouldPayBOS();
        result = result * 59 + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $fscOrderPayItemBOS = getFscOrderPayItemBOS();
        result = result * 59 + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        final Object $contractNo = getContractNo();
        result = result * 59 + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractId = getContractId();
        result = result * 59 + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $busiCategory = getBusiCategory();
        result = result * 59 + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $password = getPassword();
        result = result * 59 + ($password == null ? 43 : $password.hashCode());
        final Object $operType = getOperType();
        result = result * 59 + ($operType == null ? 43 : $operType.hashCode());
        final Object $buyName = getBuyName();
        result = result * 59 + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $taxNo = getTaxNo();
        result = result * 59 + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $accountSetId = getAccountSetId();
        result = result * 59 + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $invoiceType = getInvoiceType();
        result = result * 59 + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = getInvoiceCategory();
        result = result * 59 + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $bank = getBank();
        result = result * 59 + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = getAccount();
        result = result * 59 + ($account == null ? 43 : $account.hashCode());
        final Object $address = getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        final Object $phone = getPhone();
        result = result * 59 + ($phone == null ? 43 : $phone.hashCode());
        final Object $receiveName = getReceiveName();
        result = result * 59 + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $province = getProvince();
        result = result * 59 + ($province == null ? 43 : $province.hashCode());
        final Object $city = getCity();
        result = result * 59 + ($city == null ? 43 : $city.hashCode());
        final Object $area = getArea();
        result = result * 59 + ($area == null ? 43 : $area.hashCode());
        final Object $town = getTown();
        result = result * 59 + ($town == null ? 43 : $town.hashCode());
        final Object $provinceCode = getProvinceCode();
        result = result * 59 + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = getAreaCode();
        result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $townCode = getTownCode();
        result = result * 59 + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = getReceiveAddr();
        result = result * 59 + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $receivePhone = getReceivePhone();
        result = result * 59 + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = getReceiveEmail();
        result = result * 59 + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $afterSaleId = getAfterSaleId();
        result = result * 59 + ($afterSaleId == null ? 43 : $afterSaleId.hashCode());
        final Object $isAutoApplyInvoice = getIsAutoApplyInvoice();
        result = result * 59 + ($isAutoApplyInvoice == null ? 43 : $isAutoApplyInvoice.hashCode());
        final Object $isAppPay = getIsAppPay();
        result = result * 59 + ($isAppPay == null ? 43 : $isAppPay.hashCode());
        final Object $ipUrl = getIpUrl();
        result = result * 59 + ($ipUrl == null ? 43 : $ipUrl.hashCode());
        // The result can be negative after wrapping. All the fields are mutable, so changing one
        // after the request is placed in a HashSet or used as a HashMap key leaves it under a
        // stale hash, and lookups then miss it.
        return result;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this
     * request's equals and hashCode result.
     */
    public List<AttachmentBO> getFscAttachmentBOS() {
        return this.fscAttachmentBOS;
    }

    public String getIp() {
        return this.ip;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    /**
     * May return null. Unboxing the result straight into a boolean throws NullPointerException
     * when the flag was never set.
     */
    public Boolean getPayConfirmFlag() {
        return this.payConfirmFlag;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    public String getDetailName() {
        return this.detailName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Integer getShouldPayType() {
        return this.shouldPayType;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public String getPayeeBankAccount() {
        return this.payeeBankAccount;
    }

    public String getPayeeBankName() {
        return this.payeeBankName;
    }

    /**
     * Returns the stored list reference as it is, and returns null when nothing was set.
     */
    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return this.fscShouldPayBOS;
    }

    /**
     * Like the list getter above, this hands out the stored list itself, so changes through it
     * reach this request.
     */
    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return this.fscOrderPayItemBOS;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public Integer getBusiCategory() {
        return this.busiCategory;
    }

    /**
     * Returns the raw password. Only toString masks it, so any other output built from this getter
     * shows the real value.
     */
    public String getPassword() {
        return this.password;
    }

    public Integer getOperType() {
        return this.operType;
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

    public Long getAfterSaleId() {
        return this.afterSaleId;
    }

    public Integer getIsAutoApplyInvoice() {
        return this.isAutoApplyInvoice;
    }

    public Integer getIsAppPay() {
        return this.isAppPay;
    }

    public String getIpUrl() {
        return this.ipUrl;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayMethod(final String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Stores the given reference without copying, so the caller and this request share the same
     * list afterwards.
     */
    public void setFscAttachmentBOS(final List<AttachmentBO> fscAttachmentBOS) {
        this.fscAttachmentBOS = fscAttachmentBOS;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    /**
     * Accepts null, which leaves the flag in its third, unset state.
     */
    public void setPayConfirmFlag(final Boolean payConfirmFlag) {
        this.payConfirmFlag = payConfirmFlag;
    }

    public void setRedirectUrl(final String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setDetailName(final String detailName) {
        this.detailName = detailName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeBankAccount(final String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(final String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * Keeps the caller's list by reference. Adding items to it later changes this request too.
     */
    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    /**
     * Stores the list as given, with no check against fscShouldPayBOS. Both lists may end up null.
     */
    public void setFscOrderPayItemBOS(final List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    /**
     * Stores the password as given, with no check or transformation.
     */
    public void setPassword(final String password) {
        this.password = password;
    }

    public void setOperType(final Integer operType) {
        this.operType = operType;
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

    public void setAfterSaleId(final Long afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public void setIsAutoApplyInvoice(final Integer isAutoApplyInvoice) {
        this.isAutoApplyInvoice = isAutoApplyInvoice;
    }

    public void setIsAppPay(final Integer isAppPay) {
        this.isAppPay = isAppPay;
    }

    public void setIpUrl(final String ipUrl) {
        this.ipUrl = ipUrl;
    }

    /**
     * The string starts straight from this class's fields and never includes super.toString(), so
     * fields of FscReqBaseBO do not appear. The fields declared after this method are not printed
     * either.
     */
    @Override
    public String toString() {
        // The password is printed only as a fixed mask, or as null when unset, so logging this
        // request never exposes it. Every other field, including bank account, tax number, phone
        // and email, is printed as is.
        return "FscPayBillCreateAndPayAbilityReqBO(payChannel=" + this.getPayChannel() + ", payMethod="
                + this.getPayMethod() + ", fscAttachmentBOS=" + this.getFscAttachmentBOS() + ", ip=" + this.getIp()
                + ", payerId=" + this.getPayerId() + ", payConfirmFlag=" + this.getPayConfirmFlag() + ", redirectUrl="
                + this.getRedirectUrl() + ", detailName=" + this.getDetailName() + ", orderNo=" + this.getOrderNo()
                + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", shouldPayType="
                + this.getShouldPayType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName()
                + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName()
                + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", fscOrderPayItemBOS="
                + this.getFscOrderPayItemBOS() + ", contractNo=" + this.getContractNo() + ", contractId="
                + this.getContractId() + ", busiCategory=" + this.getBusiCategory() + ", password="
                + (this.getPassword() == null ? null : "******") + ", operType=" + this.getOperType() + ", buyName=" + this.getBuyName()
                + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", invoiceType="
                + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank()
                + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone()
                + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", city="
                + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", provinceCode="
                + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode()
                + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone="
                + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", afterSaleId="
                + this.getAfterSaleId() + ", isAutoApplyInvoice=" + this.getIsAutoApplyInvoice() + ", isAppPay="
                + this.getIsAppPay() + ", ipUrl=" + this.getIpUrl() + ")";
    }

    //发票号
    private String invoiceNo;

    //是否单笔（0：单笔，1：多笔）
    private Integer individually;

    //订单类型
    private Integer orderType;

    //订单来源
    private Integer orderSource;

    /**
     * An Integer with no DocField. Like every field after toString, equals and hashCode ignore it,
     * so two requests that differ only here compare equal.
     */
    private Integer tradeMode;

    /**
     * Travels together with openId for WeChat-style payment flows; both are optional strings here.
     */
    private String wxAppId;

    /**
     * openId takes no part in equals, hashCode or toString, so it never shows up in the printed
     * form of a request.
     */
    private String openId;

    // 应收单结算方式
    private Integer settleType;

    /**
     * Optional, and its codes are not defined in this class. A change to it does not change the
     * request's hash code.
     */
    private Integer shouldPayMethod;

    /**
     * Returns the stored invoice number. Because this field is outside equals, requests with
     * different invoice numbers can still be equal.
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * May return null when unset. Unboxing it directly throws NullPointerException.
     */
    public Integer getIndividually() {
        return individually;
    }

    /**
     * Returns the boxed order type, which may be null.
     */
    public Integer getOrderType() {
        return orderType;
    }

    /**
     * Returns the boxed order source, which may be null.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    /**
     * Returns the boxed trade mode, which may be null. It is absent from toString, so request logs
     * do not show it.
     */
    public Integer getTradeMode() {
        return tradeMode;
    }

    /**
     * Returns the stored app ID unchanged, and returns null when it was never set.
     */
    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * Returns the stored openId unchanged. It is left out of toString.
     */
    public String getOpenId() {
        return openId;
    }

    /**
     * Returns the boxed settle type, which may be null.
     */
    public Integer getSettleType() {
        return settleType;
    }

    /**
     * Returns the boxed value, which may be null. Compare it with equals and not ==, since Integer
     * caching makes == unreliable outside the small-value range.
     */
    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * Stores the invoice number as given. Changing it afterwards does not move the request's hash
     * code.
     */
    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Accepts any Integer or null. Values other than 0 and 1 are not rejected here.
     */
    public void setIndividually(final Integer individually) {
        this.individually = individually;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Stores the trade mode as given, with no range check.
     */
    public void setTradeMode(final Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * Sets the app ID independently of openId. The class does not require both to be set together.
     */
    public void setWxAppId(final String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    /**
     * Stores the settle type as given, with no range check.
     */
    public void setSettleType(final Integer settleType) {
        this.settleType = settleType;
    }

    /**
     * Stores the value as given. Like the other trailing fields, it leaves equals and hashCode
     * unchanged.
     */
    public void setShouldPayMethod(final Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Tenant id for the request, carried beside the caller fields inherited from FscReqBaseBO.
     */
    private Long sysTenantId;

    /**
     * Tenant name sent with sysTenantId, the same pairing the create response uses.
     */
    private String sysTenantName;

    private String saleVoucherNo;
}
