/*
 * Holds one parameter record as a plain serializable value object. It carries an identity, an
 * owning center, a group, a parameter code and name, a related entity, a business type, attribute
 * and exception settings, the last operator and time, and a connection status with its display
 * text. Callers fill it through the no-argument constructor and the setters and read it back
 * through the getters; nothing is validated or derived inside the class. equals and hashCode both
 * walk all twenty-one instance fields in the same order, so two instances behave as one in
 * hash-based collections exactly when every field matches, and toString prints those fields in
 * that order.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.util.Date;

/**
 * Instances are mutable, so changing any field after an instance is put into a HashSet or used as
 * a HashMap key changes its hash, and lookups can no longer find that entry.
 */
public class FscCfcExtSystemInfo implements Serializable {
    /**
     * Fixed stream version for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException; keeping it while adding fields
     * lets default serialization leave the new fields at their defaults when reading older data.
     */
    private static final long serialVersionUID = 9010532448756006098L;

    /**
     * Boxed Long rather than long, so an unset id stays null, and equals treats two null ids as
     * matching.
     */
    @DocField("参数ID")
    private Long id;
    @DocField("所属中心")
    private String center;
    @DocField("组别编码")
    private String groupCode;
    @DocField("组别名称")
    private String groupName;
    @DocField("参数编码")
    private String paramCode;
    @DocField("参数名称")
    private String paramName;
    @DocField("关联类型")
    private String relType;
    /**
     * relId is a String while id and exceptionMainId are Longs, so a numeric relation id is
     * compared as text: "12" and "012" are different values here.
     */
    @DocField("关联ID")
    private String relId;
    @DocField("关联名称")
    private String relName;
    @DocField("业务类型")
    private String busiType;
    @DocField("业务名称")
    private String busiName;
    /**
     * The attribute, allow and flag codes are kept as strings, so the documented codes compare by
     * String.equals: "1" matches "1" but not " 1" or "01".
     */
    @DocField("属性 1-系统 2-自定义")
    private String paramAttribute;
    /**
     * This is the only instance field without a DocField label, yet it still takes part in equals,
     * hashCode and toString like the others.
     */
    private String paramAttributeStr;
    @DocField("允许例外 0-不允许 1-允许")
    private String exceptionAllow;
    @DocField("例外标记 0-否 1-是")
    private String exceptionFlag;
    /**
     * Numeric ids here and below are boxed Longs compared with Long.equals, so two distinct Long
     * objects holding 5 still count as equal.
     */
    @DocField("例外主体ID")
    private Long exceptionMainId;
    @DocField("操作人ID")
    private Long operateId;
    @DocField("操作人名称")
    private String operateName;
    /**
     * The Date is stored and returned by reference, so mutating the object passed to
     * setOperateTime or returned by getOperateTime alters this instance's state, its equality and
     * its hash.
     */
    @DocField("操作时间")
    private Date operateTime;
    /**
     * connectFlag and connectFlagStr are independent fields; setting one never updates the other,
     * and equals requires both to match.
     */
    @DocField("对接情况")
    private String connectFlag;
    @DocField("对接情况翻译")
    private String connectFlagStr;

    /**
     * Leaves every field null. equals and hashCode handle that state, and two freshly built
     * instances are equal.
     */
    public FscCfcExtSystemInfo() {
    }

    /**
     * Getters return the stored values directly with no defaulting, so any field that was never
     * set reads as null.
     */
    public Long getId() {
        return this.id;
    }

    public String getCenter() {
        return this.center;
    }

    public String getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getParamCode() {
        return this.paramCode;
    }

    public String getParamName() {
        return this.paramName;
    }

    public String getRelType() {
        return this.relType;
    }

    public String getRelId() {
        return this.relId;
    }

    public String getRelName() {
        return this.relName;
    }

    public String getBusiType() {
        return this.busiType;
    }

    public String getBusiName() {
        return this.busiName;
    }

    public String getParamAttribute() {
        return this.paramAttribute;
    }

    public String getParamAttributeStr() {
        return this.paramAttributeStr;
    }

    public String getExceptionAllow() {
        return this.exceptionAllow;
    }

    public String getExceptionFlag() {
        return this.exceptionFlag;
    }

    public Long getExceptionMainId() {
        return this.exceptionMainId;
    }

    public Long getOperateId() {
        return this.operateId;
    }

    public String getOperateName() {
        return this.operateName;
    }

    public Date getOperateTime() {
        return this.operateTime;
    }

    public String getConnectFlag() {
        return this.connectFlag;
    }

    public String getConnectFlagStr() {
        return this.connectFlagStr;
    }

    /**
     * Setters store the argument as given, including null, with no trimming or range check.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCenter(final String center) {
        this.center = center;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setParamCode(final String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamName(final String paramName) {
        this.paramName = paramName;
    }

    public void setRelType(final String relType) {
        this.relType = relType;
    }

    public void setRelId(final String relId) {
        this.relId = relId;
    }

    public void setRelName(final String relName) {
        this.relName = relName;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setBusiName(final String busiName) {
        this.busiName = busiName;
    }

    public void setParamAttribute(final String paramAttribute) {
        this.paramAttribute = paramAttribute;
    }

    public void setParamAttributeStr(final String paramAttributeStr) {
        this.paramAttributeStr = paramAttributeStr;
    }

    public void setExceptionAllow(final String exceptionAllow) {
        this.exceptionAllow = exceptionAllow;
    }

    public void setExceptionFlag(final String exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setExceptionMainId(final Long exceptionMainId) {
        this.exceptionMainId = exceptionMainId;
    }

    public void setOperateId(final Long operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(final String operateName) {
        this.operateName = operateName;
    }

    public void setOperateTime(final Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setConnectFlag(final String connectFlag) {
        this.connectFlag = connectFlag;
    }

    public void setConnectFlagStr(final String connectFlagStr) {
        this.connectFlagStr = connectFlagStr;
    }

    
    /**
     * Compares field by field and returns false at the first mismatch. The order of checks only
     * affects how much work is done, not the result.
     */
    public boolean equals(final Object o) {
        // When both sides are the same reference, the method returns before any field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscCfcExtSystemInfo)) {
            // This branch also covers null, since instanceof is false for null, so equals(null)
            // returns false without throwing.
            return false;
        } else {
            FscCfcExtSystemInfo other = (FscCfcExtSystemInfo)o;
            // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
            // equality with a plain instance. That keeps the result the same whichever side equals
            // is called on.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving the labeled block by break means the pair matched, either both null or
                // equal by equals. Falling out of the if chain reaches the return false below. The
                // unlabeled blocks that follow run the same test with negated conditions that
                // return false directly.
                label303: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    // Null on one side and a value on the other is a mismatch. An id of null
                    // against 7L falls through to return false; 7L against null fails because
                    // 7L.equals(null) is false.
                    if (this$id == null) {
                        if (other$id == null) {
                            break label303;
                        }
                    } else if (this$id.equals(other$id)) {
                        break label303;
                    }

                    return false;
                }

                // Values are read through the getters rather than the fields, so a subclass that
                // overrides a getter changes what is compared.
                Object this$center = this.getCenter();
                Object other$center = other.getCenter();
                if (this$center == null) {
                    if (other$center != null) {
                        return false;
                    }
                } else if (!this$center.equals(other$center)) {
                    return false;
                }


                Object this$groupCode = this.getGroupCode();
                Object other$groupCode = other.getGroupCode();
                if (this$groupCode == null) {
                    if (other$groupCode != null) {
                        return false;
                    }
                } else if (!this$groupCode.equals(other$groupCode)) {
                    return false;
                }

                label289: {
                    Object this$groupName = this.getGroupName();
                    Object other$groupName = other.getGroupName();
                    if (this$groupName == null) {
                        if (other$groupName == null) {
                            break label289;
                        }
                    } else if (this$groupName.equals(other$groupName)) {
                        break label289;
                    }

                    return false;
                }

                label282: {
                    Object this$paramCode = this.getParamCode();
                    Object other$paramCode = other.getParamCode();
                    if (this$paramCode == null) {
                        if (other$paramCode == null) {
                            break label282;
                        }
                    } else if (this$paramCode.equals(other$paramCode)) {
                        break label282;
                    }

                    return false;
                }

                Object this$paramName = this.getParamName();
                Object other$paramName = other.getParamName();
                if (this$paramName == null) {
                    if (other$paramName != null) {
                        return false;
                    }
                } else if (!this$paramName.equals(other$paramName)) {
                    return false;
                }

                Object this$relType = this.getRelType();
                Object other$relType = other.getRelType();
                if (this$relType == null) {
                    if (other$relType != null) {
                        return false;
                    }
                } else if (!this$relType.equals(other$relType)) {
                    return false;
                }

                label261: {
                    Object this$relId = this.getRelId();
                    Object other$relId = other.getRelId();
                    if (this$relId == null) {
                        if (other$relId == null) {
                            break label261;
                        }
                    } else if (this$relId.equals(other$relId)) {
                        break label261;
                    }

                    return false;
                }

                Object this$relName = this.getRelName();
                Object other$relName = other.getRelName();
                if (this$relName == null) {
                    if (other$relName != null) {
                        return false;
                    }
                } else if (!this$relName.equals(other$relName)) {
                    return false;
                }

                label247: {
                    Object this$busiType = this.getBusiType();
                    Object other$busiType = other.getBusiType();
                    if (this$busiType == null) {
                        if (other$busiType == null) {
                            break label247;
                        }
                    } else if (this$busiType.equals(other$busiType)) {
                        break label247;
                    }

                    return false;
                }

                Object this$busiName = this.getBusiName();
                Object other$busiName = other.getBusiName();
                if (this$busiName == null) {
                    if (other$busiName != null) {
                        return false;
                    }
                } else if (!this$busiName.equals(other$busiName)) {
                    return false;
                }

                Object this$paramAttribute = this.getParamAttribute();
                Object other$paramAttribute = other.getParamAttribute();
                if (this$paramAttribute == null) {
                    if (other$paramAttribute != null) {
                        return false;
                    }
                } else if (!this$paramAttribute.equals(other$paramAttribute)) {
                    return false;
                }

                label226: {
                    Object this$paramAttributeStr = this.getParamAttributeStr();
                    Object other$paramAttributeStr = other.getParamAttributeStr();
                    if (this$paramAttributeStr == null) {
                        if (other$paramAttributeStr == null) {
                            break label226;
                        }
                    } else if (this$paramAttributeStr.equals(other$paramAttributeStr)) {
                        break label226;
                    }

                    return false;
                }

                Object this$exceptionAllow = this.getExceptionAllow();
                Object other$exceptionAllow = other.getExceptionAllow();
                if (this$exceptionAllow == null) {
                    if (other$exceptionAllow != null) {
                        return false;
                    }
                } else if (!this$exceptionAllow.equals(other$exceptionAllow)) {
                    return false;
                }

                label212: {
                    Object this$exceptionFlag = this.getExceptionFlag();
                    Object other$exceptionFlag = other.getExceptionFlag();
                    if (this$exceptionFlag == null) {
                        if (other$exceptionFlag == null) {
                            break label212;
                        }
                    } else if (this$exceptionFlag.equals(other$exceptionFlag)) {
                        break label212;
                    }

                    return false;
                }

                Object this$exceptionMainId = this.getExceptionMainId();
                Object other$exceptionMainId = other.getExceptionMainId();
                if (this$exceptionMainId == null) {
                    if (other$exceptionMainId != null) {
                        return false;
                    }
                } else if (!this$exceptionMainId.equals(other$exceptionMainId)) {
                    return false;
                }

                label198: {
                    Object this$operateId = this.getOperateId();
                    Object other$operateId = other.getOperateId();
                    if (this$operateId == null) {
                        if (other$operateId == null) {
                            break label198;
                        }
                    } else if (this$operateId.equals(other$operateId)) {
                        break label198;
                    }

                    return false;
                }

                Object this$operateName = this.getOperateName();
                Object other$operateName = other.getOperateName();
                if (this$operateName == null) {
                    if (other$operateName != null) {
                        return false;
                    }
                } else if (!this$operateName.equals(other$operateName)) {
                    return false;
                }

                // Date.equals compares the millisecond instants from getTime, so two distinct Date
                // objects for the same instant match.
                Object this$operateTime = this.getOperateTime();
                Object other$operateTime = other.getOperateTime();
                if (this$operateTime == null) {
                    if (other$operateTime != null) {
                        return false;
                    }
                } else if (!this$operateTime.equals(other$operateTime)) {
                    return false;
                }

                label177: {
                    Object this$connectFlag = this.getConnectFlag();
                    Object other$connectFlag = other.getConnectFlag();
                    if (this$connectFlag == null) {
                        if (other$connectFlag == null) {
                            break label177;
                        }
                    } else if (this$connectFlag.equals(other$connectFlag)) {
                        break label177;
                    }

                    return false;
                }

                // The display text is compared too, so two records with the same connectFlag but a
                // different connectFlagStr are unequal.
                Object this$connectFlagStr = this.getConnectFlagStr();
                Object other$connectFlagStr = other.getConnectFlagStr();
                if (this$connectFlagStr == null) {
                    if (other$connectFlagStr != null) {
                        return false;
                    }
                } else if (!this$connectFlagStr.equals(other$connectFlagStr)) {
                    return false;
                }

                // Reached only when all twenty-one pairs matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own fields would
     * override this to accept only its own type, which the canEqual call in equals then honours.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCfcExtSystemInfo;
    }

    
    /**
     * Folds in the same twenty-one fields that equals compares, so equal instances always get the
     * same hash, as hash-based collections require.
     */
    public int hashCode() {
        int PRIME = 59;
        // Starting at 1, each step multiplies the running value by 59 and adds the field's hash,
        // or 43 for null. Int overflow simply wraps, which is harmless for a hash.
        int result = 1;
        Object $id = this.getId();
        // Worked example: with id = 5L, Long.hashCode gives 5, so result = 1*59 + 5 = 64; if
        // center is then null, the next step gives 64*59 + 43 = 3819.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $center = this.getCenter();
        // For an all-null instance, the first two steps give 1*59 + 43 = 102 and then 102*59 + 43
        // = 6061.
        result = result * 59 + ($center == null ? 43 : $center.hashCode());
        Object $groupCode = this.getGroupCode();
        result = result * 59 + ($groupCode == null ? 43 : $groupCode.hashCode());
        Object $groupName = this.getGroupName();
        result = result * 59 + ($groupName == null ? 43 : $groupName.hashCode());
        Object $paramCode = this.getParamCode();
        result = result * 59 + ($paramCode == null ? 43 : $paramCode.hashCode());
        Object $paramName = this.getParamName();
        result = result * 59 + ($paramName == null ? 43 : $paramName.hashCode());
        Object $relType = this.getRelType();
        result = result * 59 + ($relType == null ? 43 : $relType.hashCode());
        Object $relId = this.getRelId();
        result = result * 59 + ($relId == null ? 43 : $relId.hashCode());
        Object $relName = this.getRelName();
        result = result * 59 + ($relName == null ? 43 : $relName.hashCode());
        Object $busiType = this.getBusiType();
        result = result * 59 + ($busiType == null ? 43 : $busiType.hashCode());
        Object $busiName = this.getBusiName();
        result = result * 59 + ($busiName == null ? 43 : $busiName.hashCode());
        Object $paramAttribute = this.getParamAttribute();
        result = result * 59 + ($paramAttribute == null ? 43 : $paramAttribute.hashCode());
        Object $paramAttributeStr = this.getParamAttributeStr();
        result = result * 59 + ($paramAttributeStr == null ? 43 : $paramAttributeStr.hashCode());
        Object $exceptionAllow = this.getExceptionAllow();
        result = result * 59 + ($exceptionAllow == null ? 43 : $exceptionAllow.hashCode());
        Object $exceptionFlag = this.getExceptionFlag();
        result = result * 59 + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        Object $exceptionMainId = this.getExceptionMainId();
        result = result * 59 + ($exceptionMainId == null ? 43 : $exceptionMainId.hashCode());
        Object $operateId = this.getOperateId();
        result = result * 59 + ($operateId == null ? 43 : $operateId.hashCode());
        Object $operateName = this.getOperateName();
        result = result * 59 + ($operateName == null ? 43 : $operateName.hashCode());
        // Date.hashCode derives from its millisecond value, so mutating the stored Date changes
        // this hash.
        Object $operateTime = this.getOperateTime();
        result = result * 59 + ($operateTime == null ? 43 : $operateTime.hashCode());
        Object $connectFlag = this.getConnectFlag();
        result = result * 59 + ($connectFlag == null ? 43 : $connectFlag.hashCode());
        Object $connectFlagStr = this.getConnectFlagStr();
        // Reordering these steps would change the resulting numbers, but not the guarantee that
        // equal instances hash alike.
        result = result * 59 + ($connectFlagStr == null ? 43 : $connectFlagStr.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order. Null fields print as "null", and
     * operateTime prints through Date.toString in the JVM's default time zone.
     */
    public String toString() {
        return "FscCfcExtSystemInfo(id=" + this.getId() + ", center=" + this.getCenter() + ", groupCode=" + this.getGroupCode() + ", groupName=" + this.getGroupName() + ", paramCode=" + this.getParamCode() + ", paramName=" + this.getParamName() + ", relType=" + this.getRelType() + ", relId=" + this.getRelId() + ", relName=" + this.getRelName() + ", busiType=" + this.getBusiType() + ", busiName=" + this.getBusiName() + ", paramAttribute=" + this.getParamAttribute() + ", paramAttributeStr=" + this.getParamAttributeStr() + ", exceptionAllow=" + this.getExceptionAllow() + ", exceptionFlag=" + this.getExceptionFlag() + ", exceptionMainId=" + this.getExceptionMainId() + ", operateId=" + this.getOperateId() + ", operateName=" + this.getOperateName() + ", operateTime=" + this.getOperateTime() + ", connectFlag=" + this.getConnectFlag() + ", connectFlagStr=" + this.getConnectFlagStr() + ")";
    }
}
