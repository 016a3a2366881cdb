/*
 * Holds one node of a staged payment plan as a serializable value object: its id, node name, node
 * number, pay type as a code and as text, pay cycle, ratio, fee and the id of the payment terms it
 * belongs to. Setters store whatever they are given without checks, so any field may be null.
 * equals, hashCode and toString all read the same nine fields through the getters, so two
 * instances are equal only when every field matches, and equal instances always hash alike.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscPhasePayListBO implements Serializable {
    private Long id;
    private String nodeName;//节点名称
    private Integer payNode;//分阶段支付节点
    private Integer payType;//支付方式
    private String payTypeStr;//支付方式字符
    private String nodePayCycle;//节点支付周期
    private BigDecimal nodePayRatio;//节点支付占比
    private BigDecimal nodePayFee;//节点支付金额
    private String payTermsId; //支付条款ID
    public Long getId() {
        return this.id;
    }
    public String getNodeName() {
        return this.nodeName;
    }
    public Integer getPayNode() {
        return this.payNode;
    }
    public Integer getPayType() {
        return this.payType;
    }
    public String getPayTypeStr() {
        return this.payTypeStr;
    }
    public String getNodePayCycle() {
        return this.nodePayCycle;
    }
    public BigDecimal getNodePayRatio() {
        return this.nodePayRatio;
    }
    public BigDecimal getNodePayFee() {
        return this.nodePayFee;
    }
    public String getPayTermsId() {
        return this.payTermsId;
    }
    public void setId(final Long id) {
        this.id = id;
    }
    public void setNodeName(final String nodeName) {
        this.nodeName = nodeName;
    }
    public void setPayNode(final Integer payNode) {
        this.payNode = payNode;
    }
    public void setPayType(final Integer payType) {
        this.payType = payType;
    }
    public void setPayTypeStr(final String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }
    public void setNodePayCycle(final String nodePayCycle) {
        this.nodePayCycle = nodePayCycle;
    }
    public void setNodePayRatio(final BigDecimal nodePayRatio) {
        this.nodePayRatio = nodePayRatio;
    }
    public void setNodePayFee(final BigDecimal nodePayFee) {
        this.nodePayFee = nodePayFee;
    }
    public void setPayTermsId(final String payTermsId) {
        this.payTermsId = payTermsId;
    }
    @Override
    public boolean equals(final Object o) {
        // Comparing an instance with itself returns at once, before any field is read.
        if (o == this) return true;
        if (!(o instanceof FscPhasePayListBO)) return false;
        final FscPhasePayListBO other = (FscPhasePayListBO) o;
        // The argument's canEqual is asked too, so a subclass that narrows canEqual can refuse
        // equality with a plain instance, and a.equals(b) stays the same as b.equals(a).
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field comparison is null-safe: two nulls count as a match, while null against a
        // value ends the comparison with false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$nodeName = this.getNodeName();
        final Object other$nodeName = other.getNodeName();
        if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
        final Object this$payNode = this.getPayNode();
        final Object other$payNode = other.getPayNode();
        if (this$payNode == null ? other$payNode != null : !this$payNode.equals(other$payNode)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$payTypeStr = this.getPayTypeStr();
        final Object other$payTypeStr = other.getPayTypeStr();
        if (this$payTypeStr == null ? other$payTypeStr != null : !this$payTypeStr.equals(other$payTypeStr)) return false;
        final Object this$nodePayCycle = this.getNodePayCycle();
        final Object other$nodePayCycle = other.getNodePayCycle();
        if (this$nodePayCycle == null ? other$nodePayCycle != null : !this$nodePayCycle.equals(other$nodePayCycle)) return false;
        final Object this$nodePayRatio = this.getNodePayRatio();
        final Object other$nodePayRatio = other.getNodePayRatio();
        // BigDecimal.equals also compares scale, so a ratio of 0.5 against 0.50, or a fee of 100
        // against 100.00, makes the two objects unequal even though the amounts are numerically
        // the same.
        if (this$nodePayRatio == null ? other$nodePayRatio != null : !this$nodePayRatio.equals(other$nodePayRatio)) return false;
        final Object this$nodePayFee = this.getNodePayFee();
        final Object other$nodePayFee = other.getNodePayFee();
        if (this$nodePayFee == null ? other$nodePayFee != null : !this$nodePayFee.equals(other$nodePayFee)) return false;
        final Object this$payTermsId = this.getPayTermsId();
        final Object other$payTermsId = other.getPayTermsId();
        if (this$payTermsId == null ? other$payTermsId != null : !this$payTermsId.equals(other$payTermsId)) return false;
        // Reaching here means all nine fields matched in turn; the order of checks only decides
        // how soon a mismatch returns.
        return true;
    }
    /**
     * Returns true for this class and any subclass; a subclass that adds fields would override it
     * to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPhasePayListBO;
    }
    @Override
    public int hashCode() {
        // Each field is folded in as result = result * 59 + fieldHash, with 43 used for a null
        // field; with only id set to 7, the first step gives 1 * 59 + 7 = 66, then a null nodeName
        // gives 66 * 59 + 43 = 3937. Larger values overflow and wrap in int arithmetic, which is
        // harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $nodeName = this.getNodeName();
        result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
        final Object $payNode = this.getPayNode();
        result = result * PRIME + ($payNode == null ? 43 : $payNode.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $payTypeStr = this.getPayTypeStr();
        result = result * PRIME + ($payTypeStr == null ? 43 : $payTypeStr.hashCode());
        final Object $nodePayCycle = this.getNodePayCycle();
        result = result * PRIME + ($nodePayCycle == null ? 43 : $nodePayCycle.hashCode());
        final Object $nodePayRatio = this.getNodePayRatio();
        // BigDecimal.hashCode also depends on scale, which keeps the hash consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($nodePayRatio == null ? 43 : $nodePayRatio.hashCode());
        final Object $nodePayFee = this.getNodePayFee();
        result = result * PRIME + ($nodePayFee == null ? 43 : $nodePayFee.hashCode());
        final Object $payTermsId = this.getPayTermsId();
        result = result * PRIME + ($payTermsId == null ? 43 : $payTermsId.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // Null fields print as the text null, and the BigDecimal values print with their own
        // scale, so 0.50 shows as 0.50.
        return "FscPhasePayListBO(id=" + this.getId() + ", nodeName=" + this.getNodeName() + ", payNode=" + this.getPayNode() + ", payType=" + this.getPayType() + ", payTypeStr=" + this.getPayTypeStr() + ", nodePayCycle=" + this.getNodePayCycle() + ", nodePayRatio=" + this.getNodePayRatio() + ", nodePayFee=" + this.getNodePayFee() + ", payTermsId=" + this.getPayTermsId() + ")";
    }
}
