/*
 * Carries the input for post-payment processing: the ids of the paid orders, an open map of extra
 * parameters and the payment callback content, plus a registration flag, pay time, downstream flag
 * and tenant fields declared at the end. The first three fields have hand-written getters,
 * setters, toString, equals and hashCode, and Lombok @Data never generates a method that already
 * exists. @Data therefore only adds getters and setters for the later fields. Equality and hashing
 * cover the base class and the first three fields only.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import java.io.Serializable;
import java.util.Date;
/**
 * 描述： 支付成功后处理入参
 *
 * @className FscDealPaySuccessAtomReqBO
 */
@Data
public class FscDealPaySuccessAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7464654140921694588L;

    //支付的订单id
    private List<Long> payFscOrderId;

    //外部参数
    private Map<String, Object> paramMap;

    //支付应答
    private FscPayCallbackContentBO fscPayCallbackContentBO;

    public List<Long> getPayFscOrderId() {
        return payFscOrderId;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public FscPayCallbackContentBO getFscPayCallbackContentBO() {
        return fscPayCallbackContentBO;
    }

    public void setPayFscOrderId(List<Long> payFscOrderId) {
        this.payFscOrderId = payFscOrderId;
    }

    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public void setFscPayCallbackContentBO(FscPayCallbackContentBO fscPayCallbackContentBO) {
        this.fscPayCallbackContentBO = fscPayCallbackContentBO;
    }

    @Override
    public String toString() {
        // Prints only the first three fields, so the base class values and the trailing flag, time
        // and tenant fields never show up in this text.
        return "FscDealPaySuccessAtomReqBO(payFscOrderId=" + getPayFscOrderId() + ", paramMap=" + getParamMap() + ", fscPayCallbackContentBO=" + getFscPayCallbackContentBO() + ")";
    }

    /**
     * Two requests are equal when the base class agrees and the order id lists, parameter maps and
     * callback contents match, with two nulls counting as equal. Pay time, tenant and flag fields
     * play no part, so requests differing only there compare equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealPaySuccessAtomReqBO)) return false;
        final FscDealPaySuccessAtomReqBO other = (FscDealPaySuccessAtomReqBO) o;
        // Asks the other object whether it accepts this class, so a subclass that narrows canEqual
        // keeps equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$payFscOrderId = this.getPayFscOrderId();
        final Object other$payFscOrderId = other.getPayFscOrderId();
        if (this$payFscOrderId == null ? other$payFscOrderId != null : !this$payFscOrderId.equals(other$payFscOrderId))
            return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        final Object this$fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        final Object other$fscPayCallbackContentBO = other.getFscPayCallbackContentBO();
        if (this$fscPayCallbackContentBO == null ? other$fscPayCallbackContentBO != null : !this$fscPayCallbackContentBO.equals(other$fscPayCallbackContentBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDealPaySuccessAtomReqBO;
    }

    /**
     * Folds each field into the base class hash with factor 59, using 43 for a null field. With
     * base hash h and all three fields null the result is ((h*59+43)*59+43)*59+43. It must cover
     * the same fields as equals so that equal objects always hash alike.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $payFscOrderId = this.getPayFscOrderId();
        result = result * PRIME + ($payFscOrderId == null ? 43 : $payFscOrderId.hashCode());
        final Object $paramMap = this.getParamMap();
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        result = result * PRIME + ($fscPayCallbackContentBO == null ? 43 : $fscPayCallbackContentBO.hashCode());
        return result;
    }

    /**是否登记付款金额与支付金额一致**/
    private String registerComfirmFlag;

    /**
     * 支付完成时间
     */
    private Date payTime;

    /**
     * 支付方式是否是下游支付
     */
    private Integer isDownFlow;

    /**
     * 系统租户ID
     * */
    private Long sysTenantId;

    /**
     * 系统租户名称
     * */
    private String sysTenantName;
}
