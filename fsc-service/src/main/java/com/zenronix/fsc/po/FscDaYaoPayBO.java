/*
 * Defines a mutable, serializable value holder for one payment record. It has 23 private fields:
 * order and object identifiers, the amount due and the amount paid, payer and payee, creation and
 * payment timestamps, and paired integer and text fields for pay state, pay type and write-off
 * state. Values go in only through the setters and come out through the getters, and no method
 * checks or links them, so a code and its text stay in step only if whoever sets them keeps them
 * so. equals, hashCode and toString all read the fields through the getters in declaration order,
 * and equality covers every field, so two instances are equal only when all 23 values match.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared and every field is a reference type, so a new instance starts with
 * all fields null and is filled only through the setters. Serializable requires every field type
 * to be serializable, which String, Long, Integer, BigDecimal and Date all are.
 */
public class FscDaYaoPayBO implements Serializable {

    /**
     * Pinned so serialized instances keep the same stream identity after compatible changes to the
     * class. Without it the JVM derives an identifier from the class shape, and any member change
     * would make older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7990001306606696553L;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 应付表主键ID
     */
    private Long shouldPayId;

    /**
     * 对象类型
     */
    private Integer objectType;

    /**
     * 对象单号
     */
    private String objectNo;

    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 付款状态
     */
    private String payStateStr;

    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 已付金额
     */
    private BigDecimal paidAmount;

    /**
     * 付款人ID
     */
    private Long payerId;

    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 收款方ID
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 创建人ID
     */
    private Long createId;

    /**
     * 创建人姓名
     */
    private String createName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 付款方式
     */
    private Integer payType;

    /**
     * 付款方式
     */
    private String payTypeStr;

    /**
     * 核销状态
     */
    private Integer writeOffState;

    /**
     * 核销状态
     */
    private String writeOffStateStr;

    /**
     * 订单主表ID
     */
    private Long orderId;

    /**
     * 应付单表主键ID
     */
    private Long fscOrderId;

    /**
     * Each getter returns the field as stored, with no default, so anything never set comes back
     * null. equals, hashCode and toString read values through these getters, so a subclass
     * overriding one getter changes all three.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getObjectNo() {
        return objectNo;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Integer getPayState() {
        return payState;
    }

    public String getPayStateStr() {
        return payStateStr;
    }

    /**
     * Returns the BigDecimal unrounded and with the scale it was set with; that scale matters to
     * both equals and hashCode.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /**
     * Date is mutable and the field is returned directly, so a caller that calls setTime on the
     * result changes this object's state, including its hash code.
     */
    public Date getPayTime() {
        return payTime;
    }

    public Long getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public Integer getWriteOffState() {
        return writeOffState;
    }

    public String getWriteOffStateStr() {
        return writeOffStateStr;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Setters assign the argument directly with no null check or validation, so null clears a
     * field and any value is accepted.
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    /**
     * Setting the numeric payState leaves payStateStr as it was; the two are independent fields
     * and both take part in equality.
     */
    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayStateStr(final String payStateStr) {
        this.payStateStr = payStateStr;
    }

    /**
     * Nothing ties shouldPayAmount to paidAmount; a negative amount, or a paid amount above the
     * amount due, is stored as given.
     */
    public void setShouldPayAmount(final BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setPaidAmount(final BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * Keeps the caller's Date reference itself, so a later change to that Date also changes this
     * object. If the instance is then a HashMap key or in a HashSet, lookups can miss it, so such
     * a Date must not be mutated while the instance is used that way.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setCreateName(final String createName) {
        this.createName = createName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setWriteOffState(final Integer writeOffState) {
        this.writeOffState = writeOffState;
    }

    public void setWriteOffStateStr(final String writeOffStateStr) {
        this.writeOffStateStr = writeOffStateStr;
    }

    /**
     * orderId, fscOrderId and shouldPayId are three separate Long keys, and nothing here keeps
     * them consistent with each other or with orderNo and objectNo.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Compares the 23 fields one by one in declaration order and returns false at the first
     * mismatch. A field that is null on both sides counts as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here with no separate null
        // check.
        if (!(o instanceof FscDaYaoPayBO)) {
            return false;
        }
        final FscDaYaoPayBO other = (FscDaYaoPayBO) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual to
        // its own type then fails equality in both directions, not only one, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every labeled block follows one pattern: break out when both values are null or when
        // they are equal, otherwise fall through to return false. For example, orderNo "A1"
        // against null reaches the else-if, "A1".equals(null) is false, and the method returns
        // false.
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        orderNoCheck:
        {
            if (this$orderNo == null) {
                if (other$orderNo == null) {
                    break orderNoCheck;
                }
            }
            else if (this$orderNo.equals(other$orderNo)) {
                break orderNoCheck;
            }
            return false;
        }
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        shouldPayIdCheck:
        {
            if (this$shouldPayId == null) {
                if (other$shouldPayId == null) {
                    break shouldPayIdCheck;
                }
            }
            else if (this$shouldPayId.equals(other$shouldPayId)) {
                break shouldPayIdCheck;
            }
            return false;
        }
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        objectTypeCheck:
        {
            if (this$objectType == null) {
                if (other$objectType == null) {
                    break objectTypeCheck;
                }
            }
            else if (this$objectType.equals(other$objectType)) {
                break objectTypeCheck;
            }
            return false;
        }
        final Object this$objectNo = this.getObjectNo();
        final Object other$objectNo = other.getObjectNo();
        objectNoCheck:
        {
            if (this$objectNo == null) {
                if (other$objectNo == null) {
                    break objectNoCheck;
                }
            }
            else if (this$objectNo.equals(other$objectNo)) {
                break objectNoCheck;
            }
            return false;
        }
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        objectIdCheck:
        {
            if (this$objectId == null) {
                if (other$objectId == null) {
                    break objectIdCheck;
                }
            }
            else if (this$objectId.equals(other$objectId)) {
                break objectIdCheck;
            }
            return false;
        }
        final Object this$payState = this.getPayState();
        final Object other$payState = other.getPayState();
        payStateCheck:
        {
            if (this$payState == null) {
                if (other$payState == null) {
                    break payStateCheck;
                }
            }
            else if (this$payState.equals(other$payState)) {
                break payStateCheck;
            }
            return false;
        }
        final Object this$payStateStr = this.getPayStateStr();
        final Object other$payStateStr = other.getPayStateStr();
        payStateStrCheck:
        {
            if (this$payStateStr == null) {
                if (other$payStateStr == null) {
                    break payStateStrCheck;
                }
            }
            else if (this$payStateStr.equals(other$payStateStr)) {
                break payStateStrCheck;
            }
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so a shouldPayAmount of 10.0 against
        // 10.00 fails this check and the objects are unequal, although compareTo would rank them
        // the same.
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        shouldPayAmountCheck:
        {
            if (this$shouldPayAmount == null) {
                if (other$shouldPayAmount == null) {
                    break shouldPayAmountCheck;
                }
            }
            else if (this$shouldPayAmount.equals(other$shouldPayAmount)) {
                break shouldPayAmountCheck;
            }
            return false;
        }
        final Object this$paidAmount = this.getPaidAmount();
        final Object other$paidAmount = other.getPaidAmount();
        paidAmountCheck:
        {
            if (this$paidAmount == null) {
                if (other$paidAmount == null) {
                    break paidAmountCheck;
                }
            }
            else if (this$paidAmount.equals(other$paidAmount)) {
                break paidAmountCheck;
            }
            return false;
        }
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        payerIdCheck:
        {
            if (this$payerId == null) {
                if (other$payerId == null) {
                    break payerIdCheck;
                }
            }
            else if (this$payerId.equals(other$payerId)) {
                break payerIdCheck;
            }
            return false;
        }
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        payerNameCheck:
        {
            if (this$payerName == null) {
                if (other$payerName == null) {
                    break payerNameCheck;
                }
            }
            else if (this$payerName.equals(other$payerName)) {
                break payerNameCheck;
            }
            return false;
        }
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        payeeIdCheck:
        {
            if (this$payeeId == null) {
                if (other$payeeId == null) {
                    break payeeIdCheck;
                }
            }
            else if (this$payeeId.equals(other$payeeId)) {
                break payeeIdCheck;
            }
            return false;
        }
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        payeeNameCheck:
        {
            if (this$payeeName == null) {
                if (other$payeeName == null) {
                    break payeeNameCheck;
                }
            }
            else if (this$payeeName.equals(other$payeeName)) {
                break payeeNameCheck;
            }
            return false;
        }
        // Date.equals compares the millisecond instant from getTime, so two dates that print alike
        // to the second but differ in milliseconds are not equal.
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        payTimeCheck:
        {
            if (this$payTime == null) {
                if (other$payTime == null) {
                    break payTimeCheck;
                }
            }
            else if (this$payTime.equals(other$payTime)) {
                break payTimeCheck;
            }
            return false;
        }
        final Object this$createId = this.getCreateId();
        final Object other$createId = other.getCreateId();
        createIdCheck:
        {
            if (this$createId == null) {
                if (other$createId == null) {
                    break createIdCheck;
                }
            }
            else if (this$createId.equals(other$createId)) {
                break createIdCheck;
            }
            return false;
        }
        final Object this$createName = this.getCreateName();
        final Object other$createName = other.getCreateName();
        createNameCheck:
        {
            if (this$createName == null) {
                if (other$createName == null) {
                    break createNameCheck;
                }
            }
            else if (this$createName.equals(other$createName)) {
                break createNameCheck;
            }
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        createTimeCheck:
        {
            if (this$createTime == null) {
                if (other$createTime == null) {
                    break createTimeCheck;
                }
            }
            else if (this$createTime.equals(other$createTime)) {
                break createTimeCheck;
            }
            return false;
        }
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        payTypeCheck:
        {
            if (this$payType == null) {
                if (other$payType == null) {
                    break payTypeCheck;
                }
            }
            else if (this$payType.equals(other$payType)) {
                break payTypeCheck;
            }
            return false;
        }
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        payTypeStrCheck:
        {
            if (this$payTypeStr == null) {
                if (other$payTypeStr == null) {
                    break payTypeStrCheck;
                }
            }
            else if (this$payTypeStr.equals(other$payTypeStr)) {
                break payTypeStrCheck;
            }
            return false;
        }
        final Object this$writeOffState = this.getWriteOffState();
        final Object other$writeOffState = other.getWriteOffState();
        writeOffStateCheck:
        {
            if (this$writeOffState == null) {
                if (other$writeOffState == null) {
                    break writeOffStateCheck;
                }
            }
            else if (this$writeOffState.equals(other$writeOffState)) {
                break writeOffStateCheck;
            }
            return false;
        }
        final Object this$writeOffStateStr = this.getWriteOffStateStr();
        final Object other$writeOffStateStr = other.getWriteOffStateStr();
        writeOffStateStrCheck:
        {
            if (this$writeOffStateStr == null) {
                if (other$writeOffStateStr == null) {
                    break writeOffStateStrCheck;
                }
            }
            else if (this$writeOffStateStr.equals(other$writeOffStateStr)) {
                break writeOffStateStrCheck;
            }
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        orderIdCheck:
        {
            if (this$orderId == null) {
                if (other$orderId == null) {
                    break orderIdCheck;
                }
            }
            else if (this$orderId.equals(other$orderId)) {
                break orderIdCheck;
            }
            return false;
        }
        // The last field needs no label because its outcome is the method's result: true when both
        // values are null or equal, false otherwise.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null) {
            if (other$fscOrderId == null) {
                return true;
            }
        }
        else if (this$fscOrderId.equals(other$fscOrderId)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object so a
     * subclass can narrow what it will equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoPayBO;
    }

    /**
     * Mixes every field that equals compares, so equal objects always hash alike. Each step
     * multiplies the running value by 59 and adds the field's hash, or 43 when the field is null,
     * and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // With orderNo null the first step gives 1*59+43 = 102. If shouldPayId is also null the
        // next step gives 102*59+43 = 6061; if it is instead the Long 5, whose hash is 5, the
        // result is 102*59+5 = 6023.
        result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * 59 + (($shouldPayId == null) ? 43 : $shouldPayId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * 59 + (($objectType == null) ? 43 : $objectType.hashCode());
        final Object $objectNo = this.getObjectNo();
        result = result * 59 + (($objectNo == null) ? 43 : $objectNo.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * 59 + (($objectId == null) ? 43 : $objectId.hashCode());
        final Object $payState = this.getPayState();
        result = result * 59 + (($payState == null) ? 43 : $payState.hashCode());
        final Object $payStateStr = this.getPayStateStr();
        result = result * 59 + (($payStateStr == null) ? 43 : $payStateStr.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        // BigDecimal.hashCode also depends on scale, matching equals, so 10.0 and 10.00 hash
        // differently.
        result = result * 59 + (($shouldPayAmount == null) ? 43 : $shouldPayAmount.hashCode());
        final Object $paidAmount = this.getPaidAmount();
        result = result * 59 + (($paidAmount == null) ? 43 : $paidAmount.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * 59 + (($payerId == null) ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * 59 + (($payerName == null) ? 43 : $payerName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * 59 + (($payeeId == null) ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * 59 + (($payeeName == null) ? 43 : $payeeName.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * 59 + (($payTime == null) ? 43 : $payTime.hashCode());
        final Object $createId = this.getCreateId();
        result = result * 59 + (($createId == null) ? 43 : $createId.hashCode());
        final Object $createName = this.getCreateName();
        result = result * 59 + (($createName == null) ? 43 : $createName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $payType = this.getPayType();
        result = result * 59 + (($payType == null) ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * 59 + (($payTypeStr == null) ? 43 : $payTypeStr.hashCode());
        final Object $writeOffState = this.getWriteOffState();
        result = result * 59 + (($writeOffState == null) ? 43 : $writeOffState.hashCode());
        final Object $writeOffStateStr = this.getWriteOffStateStr();
        result = result * 59 + (($writeOffStateStr == null) ? 43 : $writeOffStateStr.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * 59 + (($orderId == null) ? 43 : $orderId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Reordering these steps would change the numbers produced but not their validity. What
        // must hold is that the fields hashed here are exactly the fields equals compares.
        result = result * 59 + (($fscOrderId == null) ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by concatenation, so null fields print as "null" and Dates use Date.toString in
        // the JVM default time zone. BigDecimal uses its own toString, which prints some values in
        // exponent form, such as 1E+3.
        return "FscDaYaoPayBO(orderNo=" + this.getOrderNo() + ", shouldPayId=" + this.getShouldPayId() + ", objectType=" + this.getObjectType() + ", objectNo=" + this.getObjectNo() + ", objectId=" + this.getObjectId() + ", payState=" + this.getPayState() + ", payStateStr=" + this.getPayStateStr() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", paidAmount=" + this.getPaidAmount() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payTime=" + this.getPayTime() + ", createId=" + this.getCreateId() + ", createName=" + this.getCreateName() + ", createTime=" + this.getCreateTime() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", writeOffState=" + this.getWriteOffState() + ", writeOffStateStr=" + this.getWriteOffStateStr() + ", orderId=" + this.getOrderId() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
