/*
 * One step in a shipment's tracking history: when it was handled, by whom, what was done, and a
 * node code with its text. The logistics response holds a list of these as its details, so this
 * class's field-by-field equals and hashCode decide how those lists compare and hash.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class FscBillInvoiceLogisticsItemBO implements Serializable {

    private static final long serialVersionUID = 2312177824379983159L;
    /**
     * 处理时间
     */
    private String processTime;

    /**
     * 处理内容
     */
    private String processContent;

    /**
     * 处理人姓名
     */
    private String processName;

    /**
     * 节点编码
     */
    private String nodeCode;

    /**
     * 处理节点
     */
    private String nodeContent;

    /**
     * Kept as text, so sorting steps by this value orders strings, not instants.
     */
    public String getProcessTime() {
        return this.processTime;
    }

    public String getProcessContent() {
        return this.processContent;
    }

    public String getProcessName() {
        return this.processName;
    }

    /**
     * The node code and nodeContent are set separately; nothing here ties the code to its text.
     */
    public String getNodeCode() {
        return this.nodeCode;
    }

    public String getNodeContent() {
        return this.nodeContent;
    }

    public void setProcessTime(final String processTime) {
        this.processTime = processTime;
    }

    public void setProcessContent(final String processContent) {
        this.processContent = processContent;
    }

    public void setProcessName(final String processName) {
        this.processName = processName;
    }

    public void setNodeCode(final String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeContent(final String nodeContent) {
        this.nodeContent = nodeContent;
    }

    /**
     * Checks reference, type and canEqual, then the five fields in declaration order, stopping at
     * the first mismatch. Two steps with all five fields null are equal, while null against a
     * non-null value is not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceLogisticsItemBO)) return false;
        final FscBillInvoiceLogisticsItemBO other = (FscBillInvoiceLogisticsItemBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse equality, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$processTime = this.getProcessTime();
        final Object other$processTime = other.getProcessTime();
        if (this$processTime == null ? other$processTime != null : !this$processTime.equals(other$processTime))
            return false;
        final Object this$processContent = this.getProcessContent();
        final Object other$processContent = other.getProcessContent();
        if (this$processContent == null ? other$processContent != null : !this$processContent.equals(other$processContent))
            return false;
        final Object this$processName = this.getProcessName();
        final Object other$processName = other.getProcessName();
        if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
            return false;
        final Object this$nodeCode = this.getNodeCode();
        final Object other$nodeCode = other.getNodeCode();
        if (this$nodeCode == null ? other$nodeCode != null : !this$nodeCode.equals(other$nodeCode)) return false;
        final Object this$nodeContent = this.getNodeContent();
        final Object other$nodeContent = other.getNodeContent();
        if (this$nodeContent == null ? other$nodeContent != null : !this$nodeContent.equals(other$nodeContent))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceLogisticsItemBO;
    }

    /**
     * Seeds with 1 and folds each field in as result * 59 + fieldHash, using 43 for null. With all
     * five fields null the value runs 1 → 102 → 6061 → 357642 → 21100921 → 1244954382, which still
     * fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $processTime = this.getProcessTime();
        result = result * PRIME + ($processTime == null ? 43 : $processTime.hashCode());
        final Object $processContent = this.getProcessContent();
        result = result * PRIME + ($processContent == null ? 43 : $processContent.hashCode());
        final Object $processName = this.getProcessName();
        result = result * PRIME + ($processName == null ? 43 : $processName.hashCode());
        final Object $nodeCode = this.getNodeCode();
        result = result * PRIME + ($nodeCode == null ? 43 : $nodeCode.hashCode());
        final Object $nodeContent = this.getNodeContent();
        result = result * PRIME + ($nodeContent == null ? 43 : $nodeContent.hashCode());
        return result;
    }

    /**
     * Prints the five fields in order; the logistics response's toString embeds this text once for
     * each details element.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceLogisticsItemBO(processTime=" + this.getProcessTime() + ", processContent=" + this.getProcessContent() + ", processName=" + this.getProcessName() + ", nodeCode=" + this.getNodeCode() + ", nodeContent=" + this.getNodeContent() + ")";
    }
}
