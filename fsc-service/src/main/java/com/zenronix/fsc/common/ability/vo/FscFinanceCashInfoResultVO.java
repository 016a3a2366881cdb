/*
 * Carries one option-style entry made of a value and label, the value and label of its parent, two
 * free text fields, two numeric-looking values kept as text, and an extension string. All nine
 * fields are Strings, so no parsing happens here and every comparison is textual. Instances start
 * empty and are filled through setters, and fastjson maps each field to the JSON key named in its
 * annotation. equals, hashCode and toString all walk the same nine fields in the same order.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description 现金信息对象VO
 */
public class FscFinanceCashInfoResultVO implements Serializable {
    /**
     * Keep this serialVersionUID unchanged while older Java-serialized instances must still be
     * readable.
     */
    private static final long serialVersionUID = 100000000965907698L;
    @JSONField(name = "value")
    private String value;
    @JSONField(name = "label")
    private String label;
    /**
     * The parent is held only as a value and label copy, not as a reference to another object, so
     * no tree is built or checked here.
     */
    @JSONField(name = "parentValue")
    private String parentValue;
    @JSONField(name = "parentLabel")
    private String parentLabel;
    @JSONField(name = "otherOne")
    private String otherOne;
    @JSONField(name = "otherTwo")
    private String otherTwo;
    /**
     * numValueOne and numValueTwo hold numbers as text; any arithmetic needs parsing by the caller
     * and fails there for text that is not a number.
     */
    @JSONField(name = "numValueOne")
    private String numValueOne;
    @JSONField(name = "numValueTwo")
    private String numValueTwo;
    /**
     * extProps is a single opaque string; any structure inside it is neither parsed nor validated
     * by this class.
     */
    @JSONField(name = "extProps")
    private String extProps;

    /**
     * All nine fields start null; fastjson or callers fill them through the setters.
     */
    public FscFinanceCashInfoResultVO() {

    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    public String getParentValue() {
        return this.parentValue;
    }

    public String getParentLabel() {
        return this.parentLabel;
    }

    public String getOtherOne() {
        return this.otherOne;
    }

    public String getOtherTwo() {
        return this.otherTwo;
    }

    public String getNumValueOne() {
        return this.numValueOne;
    }

    public String getNumValueTwo() {
        return this.numValueTwo;
    }

    public String getExtProps() {
        return this.extProps;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setParentValue(final String parentValue) {
        this.parentValue = parentValue;
    }

    public void setParentLabel(final String parentLabel) {
        this.parentLabel = parentLabel;
    }

    public void setOtherOne(final String otherOne) {
        this.otherOne = otherOne;
    }

    public void setOtherTwo(final String otherTwo) {
        this.otherTwo = otherTwo;
    }

    public void setNumValueOne(final String numValueOne) {
        this.numValueOne = numValueOne;
    }

    public void setNumValueTwo(final String numValueTwo) {
        this.numValueTwo = numValueTwo;
    }

    public void setExtProps(final String extProps) {
        this.extProps = extProps;
    }

    /**
     * Two entries are equal only when all nine strings match exactly. Case and whitespace count,
     * and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceCashInfoResultVO)) return false;
        final FscFinanceCashInfoResultVO other = (FscFinanceCashInfoResultVO) o;
        // The canEqual step makes equality fail against subclasses that override canEqual, which
        // keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$parentValue = this.getParentValue();
        final Object other$parentValue = other.getParentValue();
        if (this$parentValue == null ? other$parentValue != null : !this$parentValue.equals(other$parentValue))
            return false;
        final Object this$parentLabel = this.getParentLabel();
        final Object other$parentLabel = other.getParentLabel();
        if (this$parentLabel == null ? other$parentLabel != null : !this$parentLabel.equals(other$parentLabel))
            return false;
        final Object this$otherOne = this.getOtherOne();
        final Object other$otherOne = other.getOtherOne();
        if (this$otherOne == null ? other$otherOne != null : !this$otherOne.equals(other$otherOne)) return false;
        final Object this$otherTwo = this.getOtherTwo();
        final Object other$otherTwo = other.getOtherTwo();
        if (this$otherTwo == null ? other$otherTwo != null : !this$otherTwo.equals(other$otherTwo)) return false;
        final Object this$numValueOne = this.getNumValueOne();
        final Object other$numValueOne = other.getNumValueOne();
        // Numeric values are compared as text, so "1" and "1.0" make two entries unequal, although
        // they are the same number.
        if (this$numValueOne == null ? other$numValueOne != null : !this$numValueOne.equals(other$numValueOne))
            return false;
        final Object this$numValueTwo = this.getNumValueTwo();
        final Object other$numValueTwo = other.getNumValueTwo();
        if (this$numValueTwo == null ? other$numValueTwo != null : !this$numValueTwo.equals(other$numValueTwo))
            return false;
        final Object this$extProps = this.getExtProps();
        final Object other$extProps = other.getExtProps();
        if (this$extProps == null ? other$extProps != null : !this$extProps.equals(other$extProps)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCashInfoResultVO;
    }

    /**
     * The hash uses the same nine fields as equals, so equal entries always hash the same;
     * mutating a field changes the hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $value = this.getValue();
        // With value null the running result becomes 1*59+43 = 102. If label is also null it
        // becomes 102*59+43 = 6061, and later steps may overflow and wrap.
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $parentValue = this.getParentValue();
        result = result * PRIME + ($parentValue == null ? 43 : $parentValue.hashCode());
        final Object $parentLabel = this.getParentLabel();
        result = result * PRIME + ($parentLabel == null ? 43 : $parentLabel.hashCode());
        final Object $otherOne = this.getOtherOne();
        result = result * PRIME + ($otherOne == null ? 43 : $otherOne.hashCode());
        final Object $otherTwo = this.getOtherTwo();
        result = result * PRIME + ($otherTwo == null ? 43 : $otherTwo.hashCode());
        final Object $numValueOne = this.getNumValueOne();
        result = result * PRIME + ($numValueOne == null ? 43 : $numValueOne.hashCode());
        final Object $numValueTwo = this.getNumValueTwo();
        result = result * PRIME + ($numValueTwo == null ? 43 : $numValueTwo.hashCode());
        final Object $extProps = this.getExtProps();
        result = result * PRIME + ($extProps == null ? 43 : $extProps.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with nulls shown as "null"; extProps prints verbatim,
        // however long it is.
        return "FscFinanceCashInfoResultVO(value=" + this.getValue() + ", label=" + this.getLabel() + ", parentValue=" + this.getParentValue() + ", parentLabel=" + this.getParentLabel() + ", otherOne=" + this.getOtherOne() + ", otherTwo=" + this.getOtherTwo() + ", numValueOne=" + this.getNumValueOne() + ", numValueTwo=" + this.getNumValueTwo() + ", extProps=" + this.getExtProps() + ")";
    }
}
