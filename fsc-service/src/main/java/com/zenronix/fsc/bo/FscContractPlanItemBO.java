/*
 * Holds a flat set of identifiers, BigDecimal amounts, codes and names as a mutable, serializable
 * bean with one getter and one setter per field and no other logic. Callers fill it through the
 * setters in any order. Nothing is validated or derived, so any getter may return null until its
 * setter has run. equals, hashCode and toString all read every field through the getters in the
 * same declared order. Two instances are therefore equal only when each field matches by its own
 * equals, and changing a field changes the hash.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and every field
 * starts as null. Because the class is Serializable, each value held must itself be serializable
 * for ObjectOutputStream.writeObject to succeed; this matters mainly for whatever List
 * implementation is placed in shouldPayIds.
 */
public class FscContractPlanItemBO implements Serializable {
    /**
     * A fixed serial version keeps streams written before a field was added or removed readable.
     * Java serialization then leaves fields absent from the stream at their defaults and skips
     * unknown ones, instead of rejecting the stream with InvalidClassException.
     */
    private static final long serialVersionUID = -6724815742192550767L;
    /**
     * Every id-like field is a boxed Long, so null can stand for "not set". Unboxing a null getter
     * result into a primitive long throws NullPointerException.
     */
    private Long contractCapitalPlanId;
    /**
     * Each BigDecimal field keeps the scale it was given. new BigDecimal("100") and new
     * BigDecimal("100.00") make two otherwise identical objects unequal in equals and give them
     * different hash codes. Use compareTo on the getters when only the numeric value should
     * matter.
     */
    private BigDecimal occAmount;
    private String contractNum;
    private Long id;
    private Long shouldPayId;
    private Long fscOrderId;
    /**
     * Boxed Integer, so null is allowed. equals below compares it with Integer.equals, so values
     * such as 1000, which fall outside the small-integer cache, still match correctly there.
     */
    private Integer occState;
    private Integer type;
    /**
     * The five extension strings are read nowhere in this class except equals, hashCode and
     * toString. Whatever they hold is decided entirely by callers, but a difference in any one of
     * them still makes two objects unequal.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String period;
    /**
     * No amount here is computed from another. For example, notPayAmount is not planAmount minus
     * occAmount unless a caller sets it that way, and changing one amount never updates the rest.
     */
    private BigDecimal planAmount;
    /**
     * The list is stored and returned by reference with no copy. Adding an id through the caller's
     * list or through getShouldPayIds() changes this object's equals, hashCode and toString.
     * Equality is order-sensitive: [1, 2] and [2, 1] are unequal. No code in this class keeps it
     * consistent with shouldPayId.
     */
    private List<Long> shouldPayIds;
    private Long lineId;
    private Long headerId;
    private Long itemId;
    private String itemName;
    private String source;
    private String capitalType;
    private Long recOrgId;
    private String recOrgName;
    private BigDecimal paperAmount;
    private BigDecimal notPayAmount;
    private String contractName;
    private Long contractId;
    private String orgName;
    private BigDecimal amount;
    //执行金额
    private BigDecimal exeAmount;
    /**
     * 本次占用金额
     */
    private BigDecimal selfOccAmount;

    /**
     * remark takes part in equals and hashCode like every other field, so two objects that differ
     * only in free text are unequal and will normally hash differently.
     */
    private String remark;

    /**
     * Plain String codes such as tabType, controlMode and billType are compared by String.equals.
     * Matching is case-sensitive and exact, and a trailing space makes two values different.
     */
    private String tabType;
    //采购单位
    private Long orgId;
    //使用金额
    private BigDecimal useAmount;

    /**
     * 资金支付类型
     */
    private Integer capitalPayType;

    /**
     * 单据id
     */
    private String billId;
    /**
     * 单据号
     */
    private String billNum;

    /**
     * 单据类型
     */
    private String billType;

    /**
     * 单位性质管控模式
     */
    private String controlMode;

    /**
     * 部门id
     */
    private String deptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * Kept as a String, not java.util.UUID, so no format is checked. Two spellings of the same
     * identifier that differ only in letter case are unequal.
     */
    private String uuid;
    /**
     * 登记金额
     */
    private BigDecimal registerAmt;

    /**
     * Each getter returns the stored reference directly. Long, Integer, String and BigDecimal are
     * immutable, so handing them out cannot alter this object; only the list from getShouldPayIds
     * can.
     */
    public Long getContractCapitalPlanId() {
        return this.contractCapitalPlanId;
    }

    public BigDecimal getOccAmount() {
        return this.occAmount;
    }

    public String getContractNum() {
        return this.contractNum;
    }

    public Long getId() {
        return this.id;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getOccState() {
        return this.occState;
    }

    public Integer getType() {
        return this.type;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public String getExt4() {
        return this.ext4;
    }

    public String getExt5() {
        return this.ext5;
    }

    public String getPeriod() {
        return this.period;
    }

    public BigDecimal getPlanAmount() {
        return this.planAmount;
    }

    /**
     * Returns the live list, or null if setShouldPayIds was never called. Callers that iterate it
     * must check for null first.
     */
    public List<Long> getShouldPayIds() {
        return this.shouldPayIds;
    }

    public Long getLineId() {
        return this.lineId;
    }

    public Long getHeaderId() {
        return this.headerId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getSource() {
        return this.source;
    }

    public String getCapitalType() {
        return this.capitalType;
    }

    public Long getRecOrgId() {
        return this.recOrgId;
    }

    public String getRecOrgName() {
        return this.recOrgName;
    }

    public BigDecimal getPaperAmount() {
        return this.paperAmount;
    }

    public BigDecimal getNotPayAmount() {
        return this.notPayAmount;
    }

    public String getContractName() {
        return this.contractName;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public BigDecimal getExeAmount() {
        return this.exeAmount;
    }

    public BigDecimal getSelfOccAmount() {
        return this.selfOccAmount;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getTabType() {
        return this.tabType;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public BigDecimal getUseAmount() {
        return this.useAmount;
    }

    public Integer getCapitalPayType() {
        return this.capitalPayType;
    }

    public String getBillId() {
        return this.billId;
    }

    public String getBillNum() {
        return this.billNum;
    }

    public String getBillType() {
        return this.billType;
    }

    public String getControlMode() {
        return this.controlMode;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getUuid() {
        return this.uuid;
    }

    public BigDecimal getRegisterAmt() {
        return this.registerAmt;
    }

    /**
     * Setters accept null and store the argument unchanged, with no validation, trimming or scale
     * adjustment. The final modifier only stops the parameter being reassigned inside the method.
     */
    public void setContractCapitalPlanId(final Long contractCapitalPlanId) {
        this.contractCapitalPlanId = contractCapitalPlanId;
    }

    public void setOccAmount(final BigDecimal occAmount) {
        this.occAmount = occAmount;
    }

    public void setContractNum(final String contractNum) {
        this.contractNum = contractNum;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOccState(final Integer occState) {
        this.occState = occState;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setPeriod(final String period) {
        this.period = period;
    }

    public void setPlanAmount(final BigDecimal planAmount) {
        this.planAmount = planAmount;
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller and this object share one list
     * from here on. Passing Collections.emptyList() gives an empty list that cannot be modified.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setLineId(final Long lineId) {
        this.lineId = lineId;
    }

    public void setHeaderId(final Long headerId) {
        this.headerId = headerId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setCapitalType(final String capitalType) {
        this.capitalType = capitalType;
    }

    public void setRecOrgId(final Long recOrgId) {
        this.recOrgId = recOrgId;
    }

    public void setRecOrgName(final String recOrgName) {
        this.recOrgName = recOrgName;
    }

    public void setPaperAmount(final BigDecimal paperAmount) {
        this.paperAmount = paperAmount;
    }

    public void setNotPayAmount(final BigDecimal notPayAmount) {
        this.notPayAmount = notPayAmount;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public void setExeAmount(final BigDecimal exeAmount) {
        this.exeAmount = exeAmount;
    }

    public void setSelfOccAmount(final BigDecimal selfOccAmount) {
        this.selfOccAmount = selfOccAmount;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setTabType(final String tabType) {
        this.tabType = tabType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setUseAmount(final BigDecimal useAmount) {
        this.useAmount = useAmount;
    }

    public void setCapitalPayType(final Integer capitalPayType) {
        this.capitalPayType = capitalPayType;
    }

    public void setBillId(final String billId) {
        this.billId = billId;
    }

    public void setBillNum(final String billNum) {
        this.billNum = billNum;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setControlMode(final String controlMode) {
        this.controlMode = controlMode;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setRegisterAmt(final BigDecimal registerAmt) {
        this.registerAmt = registerAmt;
    }

    /**
     * Compares every field in declared order and returns false at the first mismatch. Two objects
     * built with the same values, such as id 5 and amount 10.00 on both with all else null, are
     * equal. Changing amount on one to 10.0 makes them unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Returning true on identity skips all field comparisons when an object is compared with
        // itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any later
        // dereference.
        if (!(o instanceof FscContractPlanItemBO)) return false;
        final FscContractPlanItemBO other = (FscContractPlanItemBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric with
        // subclasses. A subclass that overrides canEqual to demand its own type makes both
        // a.equals(b) and b.equals(a) false, instead of only one.
        if (!other.canEqual((Object) this)) return false;
        final Object this$contractCapitalPlanId = this.getContractCapitalPlanId();
        final Object other$contractCapitalPlanId = other.getContractCapitalPlanId();
        // Null-safe comparison pattern repeated for each field: both null counts as a match,
        // exactly one null is a mismatch, and otherwise the field's own equals decides.
        if (this$contractCapitalPlanId == null ? other$contractCapitalPlanId != null : !this$contractCapitalPlanId.equals(other$contractCapitalPlanId)) return false;
        final Object this$occAmount = this.getOccAmount();
        final Object other$occAmount = other.getOccAmount();
        // BigDecimal.equals checks scale as well as value, which is why 1.0 and 1.00 fail this
        // check.
        if (this$occAmount == null ? other$occAmount != null : !this$occAmount.equals(other$occAmount)) return false;
        final Object this$contractNum = this.getContractNum();
        final Object other$contractNum = other.getContractNum();
        if (this$contractNum == null ? other$contractNum != null : !this$contractNum.equals(other$contractNum)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$occState = this.getOccState();
        final Object other$occState = other.getOccState();
        if (this$occState == null ? other$occState != null : !this$occState.equals(other$occState)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) return false;
        final Object this$planAmount = this.getPlanAmount();
        final Object other$planAmount = other.getPlanAmount();
        if (this$planAmount == null ? other$planAmount != null : !this$planAmount.equals(other$planAmount)) return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        // List.equals compares size and then elements pairwise in order, so the result depends on
        // the list's order as well as its contents.
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds)) return false;
        final Object this$lineId = this.getLineId();
        final Object other$lineId = other.getLineId();
        if (this$lineId == null ? other$lineId != null : !this$lineId.equals(other$lineId)) return false;
        final Object this$headerId = this.getHeaderId();
        final Object other$headerId = other.getHeaderId();
        if (this$headerId == null ? other$headerId != null : !this$headerId.equals(other$headerId)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$capitalType = this.getCapitalType();
        final Object other$capitalType = other.getCapitalType();
        if (this$capitalType == null ? other$capitalType != null : !this$capitalType.equals(other$capitalType)) return false;
        final Object this$recOrgId = this.getRecOrgId();
        final Object other$recOrgId = other.getRecOrgId();
        if (this$recOrgId == null ? other$recOrgId != null : !this$recOrgId.equals(other$recOrgId)) return false;
        final Object this$recOrgName = this.getRecOrgName();
        final Object other$recOrgName = other.getRecOrgName();
        if (this$recOrgName == null ? other$recOrgName != null : !this$recOrgName.equals(other$recOrgName)) return false;
        final Object this$paperAmount = this.getPaperAmount();
        final Object other$paperAmount = other.getPaperAmount();
        if (this$paperAmount == null ? other$paperAmount != null : !this$paperAmount.equals(other$paperAmount)) return false;
        final Object this$notPayAmount = this.getNotPayAmount();
        final Object other$notPayAmount = other.getNotPayAmount();
        if (this$notPayAmount == null ? other$notPayAmount != null : !this$notPayAmount.equals(other$notPayAmount)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$exeAmount = this.getExeAmount();
        final Object other$exeAmount = other.getExeAmount();
        if (this$exeAmount == null ? other$exeAmount != null : !this$exeAmount.equals(other$exeAmount)) return false;
        final Object this$selfOccAmount = this.getSelfOccAmount();
        final Object other$selfOccAmount = other.getSelfOccAmount();
        if (this$selfOccAmount == null ? other$selfOccAmount != null : !this$selfOccAmount.equals(other$selfOccAmount)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$tabType = this.getTabType();
        final Object other$tabType = other.getTabType();
        if (this$tabType == null ? other$tabType != null : !this$tabType.equals(other$tabType)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$useAmount = this.getUseAmount();
        final Object other$useAmount = other.getUseAmount();
        if (this$useAmount == null ? other$useAmount != null : !this$useAmount.equals(other$useAmount)) return false;
        final Object this$capitalPayType = this.getCapitalPayType();
        final Object other$capitalPayType = other.getCapitalPayType();
        if (this$capitalPayType == null ? other$capitalPayType != null : !this$capitalPayType.equals(other$capitalPayType)) return false;
        final Object this$billId = this.getBillId();
        final Object other$billId = other.getBillId();
        if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
        final Object this$billNum = this.getBillNum();
        final Object other$billNum = other.getBillNum();
        if (this$billNum == null ? other$billNum != null : !this$billNum.equals(other$billNum)) return false;
        final Object this$billType = this.getBillType();
        final Object other$billType = other.getBillType();
        if (this$billType == null ? other$billType != null : !this$billType.equals(other$billType)) return false;
        final Object this$controlMode = this.getControlMode();
        final Object other$controlMode = other.getControlMode();
        if (this$controlMode == null ? other$controlMode != null : !this$controlMode.equals(other$controlMode)) return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$uuid = this.getUuid();
        final Object other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) return false;
        final Object this$registerAmt = this.getRegisterAmt();
        final Object other$registerAmt = other.getRegisterAmt();
        if (this$registerAmt == null ? other$registerAmt != null : !this$registerAmt.equals(other$registerAmt)) return false;
        // Reached only after every field comparison has matched.
        return true;
    }

    /**
     * Subclasses that add their own state can override this to refuse equality with plain
     * instances of this class; equals above calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscContractPlanItemBO;
    }

    /**
     * Hashes the same fields that equals compares, so equal objects always get equal hash codes.
     * Changing any field of an object already held in a HashSet or used as a HashMap key leaves it
     * filed under its old hash, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields or in a different order usually give different
        // totals.
        final int PRIME = 59;
        // Worked example with all fields null: start at 1, the first null field gives 1*59+43 =
        // 102, the second gives 102*59+43 = 6061, and so on through the rest.
        int result = 1;
        final Object $contractCapitalPlanId = this.getContractCapitalPlanId();
        // A null field adds the constant 43 rather than 0, so a null field and a field whose hash
        // is 0 still contribute different amounts.
        result = result * PRIME + ($contractCapitalPlanId == null ? 43 : $contractCapitalPlanId.hashCode());
        final Object $occAmount = this.getOccAmount();
        result = result * PRIME + ($occAmount == null ? 43 : $occAmount.hashCode());
        final Object $contractNum = this.getContractNum();
        result = result * PRIME + ($contractNum == null ? 43 : $contractNum.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $occState = this.getOccState();
        result = result * PRIME + ($occState == null ? 43 : $occState.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $period = this.getPeriod();
        result = result * PRIME + ($period == null ? 43 : $period.hashCode());
        final Object $planAmount = this.getPlanAmount();
        // BigDecimal.hashCode depends on scale too, consistent with its equals, so 100 and 100.00
        // usually land in different hash buckets.
        result = result * PRIME + ($planAmount == null ? 43 : $planAmount.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        // List.hashCode combines the element hashes in order, so reordering shouldPayIds usually
        // changes this result.
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        final Object $lineId = this.getLineId();
        result = result * PRIME + ($lineId == null ? 43 : $lineId.hashCode());
        final Object $headerId = this.getHeaderId();
        result = result * PRIME + ($headerId == null ? 43 : $headerId.hashCode());
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $capitalType = this.getCapitalType();
        result = result * PRIME + ($capitalType == null ? 43 : $capitalType.hashCode());
        final Object $recOrgId = this.getRecOrgId();
        result = result * PRIME + ($recOrgId == null ? 43 : $recOrgId.hashCode());
        final Object $recOrgName = this.getRecOrgName();
        result = result * PRIME + ($recOrgName == null ? 43 : $recOrgName.hashCode());
        final Object $paperAmount = this.getPaperAmount();
        result = result * PRIME + ($paperAmount == null ? 43 : $paperAmount.hashCode());
        final Object $notPayAmount = this.getNotPayAmount();
        result = result * PRIME + ($notPayAmount == null ? 43 : $notPayAmount.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $exeAmount = this.getExeAmount();
        result = result * PRIME + ($exeAmount == null ? 43 : $exeAmount.hashCode());
        final Object $selfOccAmount = this.getSelfOccAmount();
        result = result * PRIME + ($selfOccAmount == null ? 43 : $selfOccAmount.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $tabType = this.getTabType();
        result = result * PRIME + ($tabType == null ? 43 : $tabType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $useAmount = this.getUseAmount();
        result = result * PRIME + ($useAmount == null ? 43 : $useAmount.hashCode());
        final Object $capitalPayType = this.getCapitalPayType();
        result = result * PRIME + ($capitalPayType == null ? 43 : $capitalPayType.hashCode());
        final Object $billId = this.getBillId();
        result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
        final Object $billNum = this.getBillNum();
        result = result * PRIME + ($billNum == null ? 43 : $billNum.hashCode());
        final Object $billType = this.getBillType();
        result = result * PRIME + ($billType == null ? 43 : $billType.hashCode());
        final Object $controlMode = this.getControlMode();
        result = result * PRIME + ($controlMode == null ? 43 : $controlMode.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $uuid = this.getUuid();
        result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());
        final Object $registerAmt = this.getRegisterAmt();
        result = result * PRIME + ($registerAmt == null ? 43 : $registerAmt.hashCode());
        // The int arithmetic wraps silently on overflow, which is expected after this many
        // multiplications by 59. The result can be any int, including a negative one.
        return result;
    }

    /**
     * Produces a single-line dump of every field by name, reading through the getters in the same
     * order as equals.
     */
    @Override
    public String toString() {
        // String concatenation renders nulls as "null", the list through List.toString such as
        // "[1, 2]", and each BigDecimal through its toString, which can use exponent form such as
        // "1E+3". The output is for logging, not a format to parse back.
        return "FscContractPlanItemBO(contractCapitalPlanId=" + this.getContractCapitalPlanId() + ", occAmount=" + this.getOccAmount() + ", contractNum=" + this.getContractNum() + ", id=" + this.getId() + ", shouldPayId=" + this.getShouldPayId() + ", fscOrderId=" + this.getFscOrderId() + ", occState=" + this.getOccState() + ", type=" + this.getType() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", period=" + this.getPeriod() + ", planAmount=" + this.getPlanAmount() + ", shouldPayIds=" + this.getShouldPayIds() + ", lineId=" + this.getLineId() + ", headerId=" + this.getHeaderId() + ", itemId=" + this.getItemId() + ", itemName=" + this.getItemName() + ", source=" + this.getSource() + ", capitalType=" + this.getCapitalType() + ", recOrgId=" + this.getRecOrgId() + ", recOrgName=" + this.getRecOrgName() + ", paperAmount=" + this.getPaperAmount() + ", notPayAmount=" + this.getNotPayAmount() + ", contractName=" + this.getContractName() + ", contractId=" + this.getContractId() + ", orgName=" + this.getOrgName() + ", amount=" + this.getAmount() + ", exeAmount=" + this.getExeAmount() + ", selfOccAmount=" + this.getSelfOccAmount() + ", remark=" + this.getRemark() + ", tabType=" + this.getTabType() + ", orgId=" + this.getOrgId() + ", useAmount=" + this.getUseAmount() + ", capitalPayType=" + this.getCapitalPayType() + ", billId=" + this.getBillId() + ", billNum=" + this.getBillNum() + ", billType=" + this.getBillType() + ", controlMode=" + this.getControlMode() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", uuid=" + this.getUuid() + ", registerAmt=" + this.getRegisterAmt() + ")";
    }
}
