/*
 * Holds one row of the organization-list query result as nine mutable string fields filled through
 * setters. Each field is bound by a fastjson @JSONField name to a JSON key of the same name, so
 * renaming a Java field leaves the serialized key unchanged as long as the annotation stays.
 * Equality and hashing use all nine fields, so two rows with identical content are interchangeable
 * in sets and maps.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscFinanceAgentOrgListQryRspBoDataList implements Serializable {

    private static final long serialVersionUID = 100000000316594534L;

    /**
     * 组织ID
     */
    @JSONField(name = "value")
    private String value;

    /**
     * Display text that goes with value, in the same way that parentLabel goes with parentValue.
     */
    @JSONField(name = "label")
    private String label;

    /**
     * 父类ID
     */
    @JSONField(name = "parentValue")
    private String parentValue;

    /**
     * 父类名称
     */
    @JSONField(name = "parentLabel")
    private String parentLabel;

    /**
     * 其他1(组织状态)
     */
    @JSONField(name = "otherOne")
    private String otherOne;

    /**
     * 其他2(是有子类(0代表无,1代表有))
     */
    @JSONField(name = "otherTwo")
    private String otherTwo;

    /**
     * The numeric-sounding fields are kept as Strings; this class does not parse or range-check
     * them, so any text, null included, passes through as is.
     */
    @JSONField(name = "numValueOne")
    private String numValueOne;

    @JSONField(name = "numValueTwo")
    private String numValueTwo;
    /**
     * 层级
     */
    @JSONField(name = "extProps")
    private String extProps;


    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getParentValue() {
        return parentValue;
    }

    public String getParentLabel() {
        return parentLabel;
    }

    public String getOtherOne() {
        return otherOne;
    }

    public String getOtherTwo() {
        return otherTwo;
    }

    public String getNumValueOne() {
        return numValueOne;
    }

    public String getNumValueTwo() {
        return numValueTwo;
    }

    public String getExtProps() {
        return extProps;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public void setParentLabel(String parentLabel) {
        this.parentLabel = parentLabel;
    }

    public void setOtherOne(String otherOne) {
        this.otherOne = otherOne;
    }

    public void setOtherTwo(String otherTwo) {
        this.otherTwo = otherTwo;
    }

    public void setNumValueOne(String numValueOne) {
        this.numValueOne = numValueOne;
    }

    public void setNumValueTwo(String numValueTwo) {
        this.numValueTwo = numValueTwo;
    }

    public void setExtProps(String extProps) {
        this.extProps = extProps;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceAgentOrgListQryRspBoDataList)) return false;
        final FscFinanceAgentOrgListQryRspBoDataList other = (FscFinanceAgentOrgListQryRspBoDataList) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain rows.
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscFinanceAgentOrgListQryRspBoDataList;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the request class, multiplying by 59 and adding each field's hash,
        // with 43 for a null. For example, a null value after the starting 1 gives 1*59+43 = 102,
        // and the next field folds onto 102. Overflow simply wraps, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $value = this.getValue();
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
        // Lists all nine fields in declaration order and prints null ones as the text null, so
        // logs show which fields the response left empty.
        return "FscFinanceAgentOrgListQryRspBoDataList(value=" + this.getValue() + ", label=" + this.getLabel() + ", parentValue=" + this.getParentValue() + ", parentLabel=" + this.getParentLabel() + ", otherOne=" + this.getOtherOne() + ", otherTwo=" + this.getOtherTwo() + ", numValueOne=" + this.getNumValueOne() + ", numValueTwo=" + this.getNumValueTwo() + ", extProps=" + this.getExtProps() + ")";
    }
}
