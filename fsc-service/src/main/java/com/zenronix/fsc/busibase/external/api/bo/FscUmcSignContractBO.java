/*
 * Carries a supplier's contract-signing data: the supplier and tenant keys, yearly and monthly fee
 * and receiving-node strings, a list of per-year contract entries, a list of sales entries and ten
 * extension string fields. Lombok's @Data generates only the accessors that are not already
 * written by hand. The fields declared after toString therefore get generated getters and setters,
 * while equals, hashCode and toString stay the hand-written versions, which read just the first
 * six fields. As a result, two instances that differ only in the monthly fields, the sales list or
 * the extension fields compare equal and hash alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.List;

import com.zenronix.fsc.bo.DycSupplierSignContractSalesBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
@Data
public class FscUmcSignContractBO implements Serializable {

    /**
     * Fixed serial version, so instances serialized before fields were added can still be read
     * back; changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -6997732167899363479L;

    /**
     * 合作机构id
     */
    private Long supplierId;

    /**
     * 每年收货年节点
     */
    private String yearReceiveNode;

    /**
     * 每年服务费款项
     */
    private String yearServiceFee;

    /**
     * 年合同列表
     */
    private List<FscUmcContractYearBO> contractYearBOS;

    /**
     * 租户Id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getSupplierId() {
        return supplierId;
    }

    public String getYearReceiveNode() {
        return yearReceiveNode;
    }

    public String getYearServiceFee() {
        return yearServiceFee;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that changes it also changes this
     * object's equality and hash code.
     */
    public List<FscUmcContractYearBO> getContractYearBOS() {
        return contractYearBOS;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setYearReceiveNode(String yearReceiveNode) {
        this.yearReceiveNode = yearReceiveNode;
    }

    public void setYearServiceFee(String yearServiceFee) {
        this.yearServiceFee = yearServiceFee;
    }

    public void setContractYearBOS(List<FscUmcContractYearBO> contractYearBOS) {
        this.contractYearBOS = contractYearBOS;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the six hand-written fields in declaration order and stops at the first mismatch;
     * two nulls count as equal, and a null against a value counts as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUmcSignContractBO)) return false;
        FscUmcSignContractBO other = (FscUmcSignContractBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type rejects this instance here, even though the
        // instanceof test above passed.
        if (!other.canEqual(this)) return false;
        Object this$supplierId = this.getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$yearReceiveNode = this.getYearReceiveNode();
        Object other$yearReceiveNode = other.getYearReceiveNode();
        if (this$yearReceiveNode == null ? other$yearReceiveNode != null : !this$yearReceiveNode.equals(other$yearReceiveNode))
            return false;
        Object this$yearServiceFee = this.getYearServiceFee();
        Object other$yearServiceFee = other.getYearServiceFee();
        if (this$yearServiceFee == null ? other$yearServiceFee != null : !this$yearServiceFee.equals(other$yearServiceFee))
            return false;
        // List equality compares elements pairwise in order, so the result depends on the element
        // type's own equals and on the list order.
        Object this$contractYearBOS = this.getContractYearBOS();
        Object other$contractYearBOS = other.getContractYearBOS();
        if (this$contractYearBOS == null ? other$contractYearBOS != null : !this$contractYearBOS.equals(other$contractYearBOS))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscUmcSignContractBO;
    }

    /**
     * Mixes the same six fields as equals, in the same order, so equal objects hash alike. Each
     * step multiplies by 59 and adds the field's hash, or 43 for null, with int overflow wrapping.
     * With only supplierId set to 1L, the first step gives 1*59+1=60 and the next null field gives
     * 60*59+43=3583.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $yearReceiveNode = this.getYearReceiveNode();
        result = result * PRIME + ($yearReceiveNode == null ? 43 : $yearReceiveNode.hashCode());
        Object $yearServiceFee = this.getYearServiceFee();
        result = result * PRIME + ($yearServiceFee == null ? 43 : $yearServiceFee.hashCode());
        Object $contractYearBOS = this.getContractYearBOS();
        result = result * PRIME + ($contractYearBOS == null ? 43 : $contractYearBOS.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints only the six hand-written fields, so the monthly fee and node, the sales list and the
     * extension fields never show up in output built from this string.
     */
    @Override
    public String toString() {
        return "FscUmcSignContractBO(supplierId=" + this.getSupplierId() + ", yearReceiveNode=" + this.getYearReceiveNode() + ", yearServiceFee=" + this.getYearServiceFee() + ", contractYearBOS=" + this.getContractYearBOS() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**月度服务费*/
    private String monthServiceFee;

    /**月收取节点*/
    private String monthReceiveNode;

    private List<DycSupplierSignContractSalesBO> salesBOS;

    /**
     *扩展字段1
     */
    @DocField(value = "扩展字段1，成交服务费收取方式 1:不收取 2:按月收取 3:按年收取 4:按次收取")
    private String extField1;

    /**
     *扩展字段2
     */
    @DocField(value = "扩展字段2")
    private String extField2;

    /**
     *扩展字段3
     */
    @DocField(value = "扩展字段3")
    private String extField3;

    /**
     *扩展字段4
     */
    @DocField(value = "扩展字段4")
    private String extField4;

    /**
     *扩展字段5
     */
    @DocField(value = "扩展字段5")
    private String extField5;

    /**
     *扩展字段6
     */
    @DocField(value = "扩展字段6")
    private String extField6;

    /**
     *扩展字段7
     */
    @DocField(value = "扩展字段7")
    private String extField7;

    /**
     *扩展字段8
     */
    @DocField(value = "扩展字段8")
    private String extField8;

    /**
     *扩展字段9
     */
    @DocField(value = "扩展字段9")
    private String extField9;

    /**
     *扩展字段10
     */
    @DocField(value = "扩展字段10")
    private String extField10;
}
