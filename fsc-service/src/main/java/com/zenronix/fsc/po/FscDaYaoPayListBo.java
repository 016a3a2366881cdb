/*
 * Defines a mutable, serializable holder of 14 optional values. They are text and integer values
 * such as objectNo, orderNo, payState and busiCategory, a free-form orderBy string, and two
 * start/end Date pairs alongside single createTime and payTime values. Callers fill it through
 * setters and read it back through getters, and nothing in the class checks, trims or relates the
 * values. equals, hashCode and toString read all 14 fields through the getters in declaration
 * order, so two instances are equal only when every value, null included, matches.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so a new instance has all 14 fields null and is filled by setters.
 * Every field type is serializable, as the Serializable contract requires.
 */
public class FscDaYaoPayListBo implements Serializable {

    /**
     * Fixed stream identifier, so serialized instances still deserialize after compatible changes
     * to the class. Without it the JVM computes one from the class shape, and any member change
     * turns older streams into an InvalidClassException.
     */
    private static final long serialVersionUID = -1803141869433910104L;

    /**
     * 对象单号
     */
    private String objectNo;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 对象类型
     */
    private Integer objectType;

    /**
     * 付款方式
     */
    private Integer payType;

    /**
     * 付款状态
     */
    private Integer payState;

    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 付款时间
     */
    private Date payTime;

    /**
     * 业务类别
     */
    private Integer busiCategory;

    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 创建开始时间
     */
    private Date createTimeStart;

    /**
     * 创建结束时间
     */
    private Date createTimeEnd;

    /**
     * 付款开始时间
     */
    private Date payTimeStart;

    /**
     * 付款结束时间
     */
    private Date payTimeEnd;

    /**
     * Getters return stored values as is, null when unset. equals, hashCode and toString call them
     * rather than reading fields directly, so an override in a subclass flows into all three.
     */
    public String getObjectNo() {
        return objectNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPayState() {
        return payState;
    }

    public String getPayerName() {
        return payerName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    /**
     * orderBy is carried as a plain string with no format check or list of allowed values;
     * whatever was set comes back unchanged.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The start and end bounds are independent fields. Nothing requires both to be set or the
     * start to come before the end, so a start after its end is stored as given.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getPayTimeStart() {
        return payTimeStart;
    }

    public Date getPayTimeEnd() {
        return payTimeEnd;
    }

    /**
     * Setters assign directly without validation, so passing null clears a field.
     */
    public void setObjectNo(final String objectNo) {
        this.objectNo = objectNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setObjectType(final Integer objectType) {
        this.objectType = objectType;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayState(final Integer payState) {
        this.payState = payState;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * payTime is a single instant kept apart from payTimeStart and payTimeEnd; setting one never
     * changes the others.
     */
    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's Date reference, not a copy, so later changes to that Date show up here
     * and alter hashCode. It must not be mutated while the instance is used as a hash key.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPayTimeStart(final Date payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(final Date payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    /**
     * After the identity shortcut and the type and canEqual checks, runs one labeled block per
     * field, from objectNo to payTimeEnd. Each block breaks out when both values are null or equal
     * and otherwise returns false, so the first mismatch ends the comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDaYaoPayListBo)) {
            return false;
        }
        final FscDaYaoPayListBo other = (FscDaYaoPayListBo) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) {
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
        // Date equality is by millisecond instant, so two createTime values one millisecond apart
        // make the objects unequal even when they print alike.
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
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        busiCategoryCheck:
        {
            if (this$busiCategory == null) {
                if (other$busiCategory == null) {
                    break busiCategoryCheck;
                }
            }
            else if (this$busiCategory.equals(other$busiCategory)) {
                break busiCategoryCheck;
            }
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        orderByCheck:
        {
            if (this$orderBy == null) {
                if (other$orderBy == null) {
                    break orderByCheck;
                }
            }
            else if (this$orderBy.equals(other$orderBy)) {
                break orderByCheck;
            }
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        createTimeStartCheck:
        {
            if (this$createTimeStart == null) {
                if (other$createTimeStart == null) {
                    break createTimeStartCheck;
                }
            }
            else if (this$createTimeStart.equals(other$createTimeStart)) {
                break createTimeStartCheck;
            }
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        createTimeEndCheck:
        {
            if (this$createTimeEnd == null) {
                if (other$createTimeEnd == null) {
                    break createTimeEndCheck;
                }
            }
            else if (this$createTimeEnd.equals(other$createTimeEnd)) {
                break createTimeEndCheck;
            }
            return false;
        }
        final Object this$payTimeStart = this.getPayTimeStart();
        final Object other$payTimeStart = other.getPayTimeStart();
        payTimeStartCheck:
        {
            if (this$payTimeStart == null) {
                if (other$payTimeStart == null) {
                    break payTimeStartCheck;
                }
            }
            else if (this$payTimeStart.equals(other$payTimeStart)) {
                break payTimeStartCheck;
            }
            return false;
        }
        // The last field's comparison is the method's result: true if both are null or equal,
        // otherwise false.
        final Object this$payTimeEnd = this.getPayTimeEnd();
        final Object other$payTimeEnd = other.getPayTimeEnd();
        if (this$payTimeEnd == null) {
            if (other$payTimeEnd == null) {
                return true;
            }
        }
        else if (this$payTimeEnd.equals(other$payTimeEnd)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts this class and any subclass; a subclass that overrides it can keep its instances
     * from equaling plain ones.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoPayListBo;
    }

    /**
     * Combines the same 14 fields that equals compares. Starting from 1, each step multiplies by
     * 59 and adds the field's hash, or 43 for null, so equal instances always get the same value;
     * int overflow wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectNo = this.getObjectNo();
        // With objectNo null, the first step gives 1*59+43 = 102. With orderNo also null, the next
        // gives 102*59+43 = 6061. An Integer objectType of 2, whose hash is 2, then gives
        // 6061*59+2 = 357601.
        result = result * 59 + (($objectNo == null) ? 43 : $objectNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * 59 + (($objectType == null) ? 43 : $objectType.hashCode());
        final Object $payType = this.getPayType();
        result = result * 59 + (($payType == null) ? 43 : $payType.hashCode());
        final Object $payState = this.getPayState();
        result = result * 59 + (($payState == null) ? 43 : $payState.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * 59 + (($payerName == null) ? 43 : $payerName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * 59 + (($payTime == null) ? 43 : $payTime.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        // busiCategory is hashed like any other Integer, by its own value, so a category of 0 and
        // a null category contribute 0 and 43 respectively.
        result = result * 59 + (($busiCategory == null) ? 43 : $busiCategory.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * 59 + (($orderBy == null) ? 43 : $orderBy.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * 59 + (($createTimeStart == null) ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * 59 + (($createTimeEnd == null) ? 43 : $createTimeEnd.hashCode());
        final Object $payTimeStart = this.getPayTimeStart();
        result = result * 59 + (($payTimeStart == null) ? 43 : $payTimeStart.hashCode());
        final Object $payTimeEnd = this.getPayTimeEnd();
        result = result * 59 + (($payTimeEnd == null) ? 43 : $payTimeEnd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null" and Dates use Date.toString in the JVM default time zone, so
        // the text depends on the machine's zone setting. No method here parses it back.
        return "FscDaYaoPayListBo(objectNo=" + this.getObjectNo() + ", orderNo=" + this.getOrderNo() + ", objectType=" + this.getObjectType() + ", payType=" + this.getPayType() + ", payState=" + this.getPayState() + ", payerName=" + this.getPayerName() + ", createTime=" + this.getCreateTime() + ", payTime=" + this.getPayTime() + ", busiCategory=" + this.getBusiCategory() + ", orderBy=" + this.getOrderBy() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", payTimeStart=" + this.getPayTimeStart() + ", payTimeEnd=" + this.getPayTimeEnd() + ")";
    }
}
