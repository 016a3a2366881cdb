/*
 * Holds one merchant's pay and split-billing settings as a response on top of FscRspBaseBO. The
 * hand-written equals, hashCode and toString cover the seventeen fields from payType through
 * extend1 in declaration order, and @Data leaves them in place rather than generating its own.
 * equals and hashCode also fold in the superclass part first, so the three methods must be edited
 * together. The fields declared after the setters, from categoryModelSettleMap to payeeBOList, get
 * their accessors from @Data but are never compared, hashed or printed. Getters and setters pass
 * references straight through, so nested payee, channel and list objects stay shared with the
 * caller.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscMerchantChannelDataBO;
import com.zenronix.fsc.bo.FscMerchantPayeeDataBO;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * Response carrying one merchant's payment and split-billing configuration. Every field is a
 * nullable wrapper, so an unset value stays null instead of defaulting to zero.
 */
@Data
public class FscMerchantConfListQueryAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serial id keeps serialized instances readable across rebuilds. Change it only when the
     * serialized form is meant to become incompatible.
     */
    private static final long serialVersionUID = -4113246749905512047L;

    /**
     * Integer fields are compared with Integer.equals, which compares values, so two separately
     * boxed 7s match, while null matches only another null.
     */
    private Integer                   payType;               // 支付方式
    /**
     * Compared with String.equals, so case and surrounding spaces count: "A" and "a" make two
     * responses unequal.
     */
    private String                    payBusiSceneRange;     // 适用业务场景
    private Integer                   payRule;               // 支付规则
    /**
     * BigDecimal keeps the amount exact. equals compares scale too, so 100.0 and 100.00 are not
     * equal here.
     */
    private BigDecimal                payCreditAmount;       // 预付款额度
    /**
     * Also compared by BigDecimal.equals, which includes scale, so 0.1 and 0.10 make two responses
     * unequal.
     */
    private BigDecimal                payBreakScale;         // 未达标扣款比例
    /**
     * The day and rule codes here are plain Integers with no range check, so negative or
     * out-of-range numbers are stored and compared as given.
     */
    private Integer                   payAccountDay;         // 应付账日
    private Integer                   payAccountDayRule;     // 应付账日计算规则
    private Integer                   payNodeAccountDays;    // 应付账期
    private Integer                   payNodeRule;           // 应付账期计算规则
    private Integer                   modelSceneRange;       // 分账方式适用范围
    /**
     * Hashed through String.hashCode, which depends on every character, so equal texts always add
     * the same amount to this response's hash.
     */
    private String                    modelContractNo;       // 分账合同号
    /**
     * Long.hashCode folds the high and low 32 bits as (int)(v ^ (v >>> 32)), so an id of 5
     * contributes 5, and ids that differ only above bit 31 can still collide.
     */
    private Long                      modelContractId;       // 分账合同id
    private Integer                   modelUserIdentity;     // 扣费方
    private Integer                   modelSettle;           // 结算规则
    /**
     * Held by reference. Equality and hashing of this response depend on FscMerchantPayeeDataBO's
     * own equals and hashCode.
     */
    private FscMerchantPayeeDataBO payeeInfo;             // 收款方信息
    /**
     * The list is stored as given, not copied. List equality is order-sensitive, so the same
     * channels in another order compare unequal. An empty list also differs from null.
     */
    private List<FscMerchantChannelDataBO> payChannels;           // 支付渠道
    /**
     * Last field that equals, hashCode and toString read, so the per-field steps in all three stop
     * here.
     */
    private String                    extend1;

    /**
     * payCreditAmount and payBreakScale print through BigDecimal.toString, which can use exponent
     * form: a value with unscaled 1 and scale -3 prints as 1E+3, not 1000.
     */
    @Override
    public String toString() {
        // Builds the text only through the getters. Inherited fields from FscRspBaseBO are not
        // included, and the nested payee and channel objects print through their own toString.
        return "FscMerchantConfListQueryAbilityRspBO(payType=" + this.getPayType() + ", payBusiSceneRange=" + this.getPayBusiSceneRange() + ", payRule=" + this.getPayRule() + ", payCreditAmount=" + this.getPayCreditAmount() + ", payBreakScale=" + this.getPayBreakScale() + ", payAccountDay=" + this.getPayAccountDay() + ", payAccountDayRule=" + this.getPayAccountDayRule() + ", payNodeAccountDays=" + this.getPayNodeAccountDays() + ", payNodeRule=" + this.getPayNodeRule() + ", modelSceneRange=" + this.getModelSceneRange() + ", modelContractNo=" + this.getModelContractNo() + ", modelContractId=" + this.getModelContractId() + ", modelUserIdentity=" + this.getModelUserIdentity() + ", modelSettle=" + this.getModelSettle() + ", payeeInfo=" + this.getPayeeInfo() + ", payChannels=" + this.getPayChannels() + ", extend1=" + this.getExtend1() + ")";
    }

    /**
     * Compares superclass state first, then every field in declaration order. Two nulls count as
     * equal. Any field added to the class must be added here and in hashCode, or equal objects may
     * hash differently.
     */
    public boolean equals(final Object o) {
        // Returns on the same reference before any getter runs, so comparing a response with
        // itself never reaches super.equals or the nested payee and channel equals.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        // Subclass instances pass this test and are screened by canEqual below.
        if (!(o instanceof FscMerchantConfListQueryAbilityRspBO)) return false;
        final FscMerchantConfListQueryAbilityRspBO other = (FscMerchantConfListQueryAbilityRspBO) o;
        // Symmetry check: a subclass can override canEqual to refuse equality with this type, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Delegates inherited fields to FscRspBaseBO, so responses with different base state are
        // never equal.
        if (!super.equals(o)) return false;
        // Every value is read through its getter, not the field, so a subclass that overrides a
        // getter changes what gets compared.
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        // Each field uses the same rule: both null passes, one null fails, otherwise this side's
        // equals decides. For example null against 5 returns false, and 5 against 5 moves on to
        // the next field.
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payBusiSceneRange = this.getPayBusiSceneRange();
        final Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange))
            return false;
        final Object this$payRule = this.getPayRule();
        final Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) return false;
        final Object this$payCreditAmount = this.getPayCreditAmount();
        final Object other$payCreditAmount = other.getPayCreditAmount();
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount))
            return false;
        final Object this$payBreakScale = this.getPayBreakScale();
        final Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale))
            return false;
        final Object this$payAccountDay = this.getPayAccountDay();
        final Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay))
            return false;
        final Object this$payAccountDayRule = this.getPayAccountDayRule();
        final Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule))
            return false;
        final Object this$payNodeAccountDays = this.getPayNodeAccountDays();
        final Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays))
            return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$modelSceneRange = this.getModelSceneRange();
        final Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange))
            return false;
        final Object this$modelContractNo = this.getModelContractNo();
        final Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo))
            return false;
        final Object this$modelContractId = this.getModelContractId();
        final Object other$modelContractId = other.getModelContractId();
        if (this$modelContractId == null ? other$modelContractId != null : !this$modelContractId.equals(other$modelContractId))
            return false;
        final Object this$modelUserIdentity = this.getModelUserIdentity();
        final Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null : !this$modelUserIdentity.equals(other$modelUserIdentity))
            return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final Object this$payeeInfo = this.getPayeeInfo();
        final Object other$payeeInfo = other.getPayeeInfo();
        // Delegates to FscMerchantPayeeDataBO.equals, so any exception thrown there passes
        // straight out of this equals.
        if (this$payeeInfo == null ? other$payeeInfo != null : !this$payeeInfo.equals(other$payeeInfo)) return false;
        final Object this$payChannels = this.getPayChannels();
        final Object other$payChannels = other.getPayChannels();
        // List.equals needs the same size and pairwise equal channels using each element's own
        // equals, so lists of 2 and 3 channels are unequal even when they share their first two.
        if (this$payChannels == null ? other$payChannels != null : !this$payChannels.equals(other$payChannels))
            return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        // Reaching the final return means all seventeen fields matched as well as the superclass
        // part.
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type. Otherwise
     * equals loses symmetry.
     */
    protected boolean canEqual(final Object other) {
        // A subclass that does not override this still returns true here, so a parent and a child
        // with the same field values can compare equal.
        return other instanceof FscMerchantConfListQueryAbilityRspBO;
    }

    /**
     * Must stay consistent with equals: same fields, same order, starting from the superclass
     * hash. Each step is result*59 plus the field hash, with 43 for null. For example, an all-null
     * object starts from base h and becomes h*59+43 after the first field. Overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $payType = this.getPayType();
        // Worked step: with a base hash of 0 and payType 2, result becomes 0*59+2 = 2. A null
        // payBusiSceneRange on the next line then makes it 2*59+43 = 161.
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payBusiSceneRange = this.getPayBusiSceneRange();
        result = result * PRIME + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        final Object $payRule = this.getPayRule();
        result = result * PRIME + ($payRule == null ? 43 : $payRule.hashCode());
        final Object $payCreditAmount = this.getPayCreditAmount();
        // BigDecimal.hashCode includes the scale, so 1.0 and 1.00 hash differently, which keeps
        // the hash in step with the scale-sensitive equals.
        result = result * PRIME + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        final Object $payBreakScale = this.getPayBreakScale();
        result = result * PRIME + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        final Object $payAccountDay = this.getPayAccountDay();
        result = result * PRIME + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        final Object $payAccountDayRule = this.getPayAccountDayRule();
        result = result * PRIME + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        final Object $payNodeAccountDays = this.getPayNodeAccountDays();
        result = result * PRIME + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $modelSceneRange = this.getModelSceneRange();
        result = result * PRIME + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        final Object $modelContractNo = this.getModelContractNo();
        result = result * PRIME + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        final Object $modelContractId = this.getModelContractId();
        result = result * PRIME + ($modelContractId == null ? 43 : $modelContractId.hashCode());
        final Object $modelUserIdentity = this.getModelUserIdentity();
        result = result * PRIME + ($modelUserIdentity == null ? 43 : $modelUserIdentity.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $payeeInfo = this.getPayeeInfo();
        // Uses the payee's current hashCode, so changing a shared payee object after this response
        // is placed in a HashSet or used as a HashMap key leaves it under a stale hash.
        result = result * PRIME + ($payeeInfo == null ? 43 : $payeeInfo.hashCode());
        final Object $payChannels = this.getPayChannels();
        // List.hashCode starts at 1 and computes 31*h + element hash for each element, so order
        // matters. An empty list contributes 1, which keeps it apart from null's 43.
        result = result * PRIME + ($payChannels == null ? 43 : $payChannels.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        return result;
    }

    /**
     * Getters return the stored values directly, and equals, hashCode and toString all read
     * through them.
     */
    public Integer getPayType() {
        return this.payType;
    }

    public String getPayBusiSceneRange() {
        return this.payBusiSceneRange;
    }

    public Integer getPayRule() {
        return this.payRule;
    }

    public BigDecimal getPayCreditAmount() {
        return this.payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        return this.payBreakScale;
    }

    public Integer getPayAccountDay() {
        return this.payAccountDay;
    }

    public Integer getPayAccountDayRule() {
        return this.payAccountDayRule;
    }

    public Integer getPayNodeAccountDays() {
        return this.payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return this.payNodeRule;
    }

    public Integer getModelSceneRange() {
        return this.modelSceneRange;
    }

    public String getModelContractNo() {
        return this.modelContractNo;
    }

    public Long getModelContractId() {
        return this.modelContractId;
    }

    public Integer getModelUserIdentity() {
        return this.modelUserIdentity;
    }

    public Integer getModelSettle() {
        return this.modelSettle;
    }

    /**
     * Returns the shared payee object itself, so a caller's edits to it also change this
     * response's equality and hash.
     */
    public FscMerchantPayeeDataBO getPayeeInfo() {
        return this.payeeInfo;
    }

    /**
     * Returns the stored list itself. Adding or removing channels through it changes this
     * response's equality and hash without calling the setter.
     */
    public List<FscMerchantChannelDataBO> getPayChannels() {
        return this.payChannels;
    }

    public String getExtend1() {
        return this.extend1;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    /**
     * BigDecimal is immutable, so the caller keeping its reference cannot change the stored amount
     * afterwards.
     */
    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setModelSceneRange(final Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelContractId(final Long modelContractId) {
        this.modelContractId = modelContractId;
    }

    public void setModelUserIdentity(final Integer modelUserIdentity) {
        this.modelUserIdentity = modelUserIdentity;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    /**
     * Stores the caller's object, and both sides keep sharing it from then on.
     */
    public void setPayeeInfo(final FscMerchantPayeeDataBO payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Passing null keeps the list null, which hashes as 43 and equals only another null list, not
     * an empty one.
     */
    public void setPayChannels(final List<FscMerchantChannelDataBO> payChannels) {
        this.payChannels = payChannels;
    }

    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    /**
     * 品类折让或扣点扣款信息
     */
    private Map<String, Integer> categoryModelSettleMap;

    private Long merchantId;

    /**
     * Kept as text, separate from the Long merchantId above, and also outside equality and
     * printing.
     */
    private String payMerchantId;

    private List<String> extSkuCategoryIds;

    /**
     * Elements are typed only as Object, so readers must cast each one. Like the fields above, it
     * is not part of equality.
     */
    private List<Object> payeeBOList;
}
