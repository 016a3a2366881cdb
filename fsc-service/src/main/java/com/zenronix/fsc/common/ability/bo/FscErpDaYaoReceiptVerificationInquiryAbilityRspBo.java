/*
 * Carries the result of a receipt query back to its caller: the receipt number, received amount,
 * receipt state, customer code and sales order number, plus a code, a success flag, a nested
 * OfflineReconciliationBo and a message. It extends FscRspBaseBO and adds plain getters and
 * setters. Its equals, canEqual and hashCode read the fields through the getters and cover only
 * the nine fields declared here, so state inherited from FscRspBaseBO has no effect on equality or
 * hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;

/**
 * 收款单查询接口
 */
public class FscErpDaYaoReceiptVerificationInquiryAbilityRspBo extends FscRspBaseBO {


    /**
     * Fixed rather than computed, so the serialized form keeps this identifier when members
     * change.
     */
    private static final long serialVersionUID = -7749737937212456207L;

    @DocField(value = "实收款单号",required = true)
    private String payVoucherNoRel;

    /**
     * Compared with BigDecimal.equals, which also checks scale, so 100.0 and 100.00 make two
     * otherwise identical responses unequal.
     */
    @DocField(value = "实收金额",required = true)
    private BigDecimal payFeeRel;

    /**
     * Held as an Integer code, so equals compares it with Integer.equals and a null state hashes
     * as 43.
     */
    @DocField(value = "收款单状态如：已核销",required = true)
    private Integer payStateRelStr;

    @DocField(value = "电商客商编号",required = true)
    private String companyCodeWeb;

    @DocField(value = "销售订单号",required = true)
    private String saleVoucherNo;

    /**
     * code, success, data and msg have no DocField annotation but still take part in equals,
     * hashCode and toString like the annotated fields.
     */
    private int code;

    private boolean success;

    /**
     * Equality and hashing of the whole response pass through to OfflineReconciliationBo's own
     * equals and hashCode for this nested object.
     */
    private OfflineReconciliationBo data;

    private String msg;

    public String getPayVoucherNoRel() {
        return payVoucherNoRel;
    }

    public BigDecimal getPayFeeRel() {
        return payFeeRel;
    }

    public Integer getPayStateRelStr() {
        return payStateRelStr;
    }

    public String getCompanyCodeWeb() {
        return companyCodeWeb;
    }

    public String getSaleVoucherNo() {
        return saleVoucherNo;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public OfflineReconciliationBo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setPayVoucherNoRel(final String payVoucherNoRel) {
        this.payVoucherNoRel = payVoucherNoRel;
    }

    public void setPayFeeRel(final BigDecimal payFeeRel) {
        this.payFeeRel = payFeeRel;
    }

    public void setPayStateRelStr(final Integer payStateRelStr) {
        this.payStateRelStr = payStateRelStr;
    }

    public void setCompanyCodeWeb(final String companyCodeWeb) {
        this.companyCodeWeb = companyCodeWeb;
    }

    public void setSaleVoucherNo(final String saleVoucherNo) {
        this.saleVoucherNo = saleVoucherNo;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setData(final OfflineReconciliationBo data) {
        this.data = data;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }


    /**
     * Two responses are equal only when all nine fields match. Reference fields are compared
     * null-safely, with two nulls counting as equal, while code and success are compared with !=.
     * The first mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscErpDaYaoReceiptVerificationInquiryAbilityRspBo)) return false;
        final FscErpDaYaoReceiptVerificationInquiryAbilityRspBo other = (FscErpDaYaoReceiptVerificationInquiryAbilityRspBo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payVoucherNoRel = this.getPayVoucherNoRel();
        final Object other$payVoucherNoRel = other.getPayVoucherNoRel();
        if (this$payVoucherNoRel == null ? other$payVoucherNoRel != null : !this$payVoucherNoRel.equals(other$payVoucherNoRel))
            return false;
        final Object this$payFeeRel = this.getPayFeeRel();
        final Object other$payFeeRel = other.getPayFeeRel();
        if (this$payFeeRel == null ? other$payFeeRel != null : !this$payFeeRel.equals(other$payFeeRel)) return false;
        final Object this$payStateRelStr = this.getPayStateRelStr();
        final Object other$payStateRelStr = other.getPayStateRelStr();
        if (this$payStateRelStr == null ? other$payStateRelStr != null : !this$payStateRelStr.equals(other$payStateRelStr))
            return false;
        final Object this$companyCodeWeb = this.getCompanyCodeWeb();
        final Object other$companyCodeWeb = other.getCompanyCodeWeb();
        if (this$companyCodeWeb == null ? other$companyCodeWeb != null : !this$companyCodeWeb.equals(other$companyCodeWeb))
            return false;
        final Object this$saleVoucherNo = this.getSaleVoucherNo();
        final Object other$saleVoucherNo = other.getSaleVoucherNo();
        if (this$saleVoucherNo == null ? other$saleVoucherNo != null : !this$saleVoucherNo.equals(other$saleVoucherNo))
            return false;
        if (this.getCode() != other.getCode()) return false;
        if (this.isSuccess() != other.isSuccess()) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds fields can override it to accept
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscErpDaYaoReceiptVerificationInquiryAbilityRspBo;
    }

    /**
     * Starts from 1 and folds in each field in declaration order as result * 59 + fieldHash, so
     * equal objects always hash alike. A null field adds 43, so a null payVoucherNoRel gives 1 *
     * 59 + 43 = 102 after the first step. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payVoucherNoRel = this.getPayVoucherNoRel();
        result = result * PRIME + ($payVoucherNoRel == null ? 43 : $payVoucherNoRel.hashCode());
        final Object $payFeeRel = this.getPayFeeRel();
        result = result * PRIME + ($payFeeRel == null ? 43 : $payFeeRel.hashCode());
        final Object $payStateRelStr = this.getPayStateRelStr();
        result = result * PRIME + ($payStateRelStr == null ? 43 : $payStateRelStr.hashCode());
        final Object $companyCodeWeb = this.getCompanyCodeWeb();
        result = result * PRIME + ($companyCodeWeb == null ? 43 : $companyCodeWeb.hashCode());
        final Object $saleVoucherNo = this.getSaleVoucherNo();
        result = result * PRIME + ($saleVoucherNo == null ? 43 : $saleVoucherNo.hashCode());
        // code is added as its raw int value, so a negative code lowers the running total.
        result = result * PRIME + this.getCode();
        // The flag maps to 79 when true and 97 when false, not to 1 or 0.
        result = result * PRIME + (this.isSuccess() ? 79 : 97);
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order; null fields print as null, and data prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "FscErpDaYaoReceiptVerificationInquiryAbilityRspBo(payVoucherNoRel=" + this.getPayVoucherNoRel() + ", payFeeRel=" + this.getPayFeeRel() + ", payStateRelStr=" + this.getPayStateRelStr() + ", companyCodeWeb=" + this.getCompanyCodeWeb() + ", saleVoucherNo=" + this.getSaleVoucherNo() + ", code=" + this.getCode() + ", success=" + this.isSuccess() + ", data=" + this.getData() + ", msg=" + this.getMsg() + ")";
    }
}
