/*
 * Holds the data for a single to-do entry as a mutable bean of 29 fields: 27 strings and 2 dates
 * (waitCreateTime and objSubTime). Callers fill it through the no-argument constructor and the
 * setters, and read it back through the matching getters. Equality, hashing and the text form all
 * use the same 29 fields in declaration order, read through the getters. Two instances whose
 * fields all match are equal and give the same hash. The class keeps no state beyond these fields,
 * needs no call order and does no validation, so any field may be null at any time.
 */
package com.zenronix.fsc.pay.task.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field is a String or a java.util.Date, both of which are
 * serializable themselves, so an instance can be written whole by standard Java serialization.
 * Instances are mutable, so one used as a key in a hash-based collection must not be changed after
 * insertion, or later lookups miss it.
 */
public class TodoAddWaitDoneAbilityReqBO implements Serializable {
    /**
     * objId is the first field that equals compares and the first folded into hashCode. Two
     * objects with different objId values are therefore rejected before any other field is looked
     * at.
     */
    private String objId;
    private String objNo;
    private String handleUserNo;
    private String handleUserName;
    /**
     * The "Parma" spelling in this and the other Parma fields is carried into the getter and
     * setter names. Standard JavaBeans introspection takes the property name from those methods,
     * so renaming them changes the property name that tools see.
     */
    private String auditPassParma;
    private String auditRejectParma;
    private String auditAlreadyUrl;
    private String auditAlreadyAppUrl;
    private String auditWaitUrl;
    private String auditWaitUrlApp;
    private String auditUrl;
    private String title;
    /**
     * The Date is held by reference, with no copy on set or get, so changing the Date object from
     * outside changes this bean's equality and hash too.
     */
    private Date waitCreateTime;
    private String auditLogUrl;
    private String auditProcessUrl;
    private String auditLogParma;
    private String auditProcessParma;
    private String infoBeforeUrl;
    private String infoAfterUrl;
    private String auditVersion;
    /**
     * Although the name reads like a flag, this is a plain String. It is compared with exact,
     * case-sensitive String.equals, so two different texts never count as the same value.
     */
    private String isFirstAddWait;
    /**
     * Like waitCreateTime, this is a shared mutable Date reference. It takes part in equals and
     * hashCode through Date's own value-based methods.
     */
    private Date objSubTime;
    private String auditDeptName;
    private String auditTodoUrl;
    private String auditTodoAPPUrl;
    private String auditWaitRejectUrl;
    private String auditWaitPassUrl;
    /**
     * stepId and nextStepId are independent strings. Nothing here ties one to the other, and both
     * are the last fields checked in equals and the last folded into hashCode.
     */
    private String stepId;
    private String nextStepId;

    /**
     * Leaves every field null. Two freshly built instances are equal, and each produces the hash
     * traced at the hashCode method for the all-null case.
     */
    public TodoAddWaitDoneAbilityReqBO() {
    }

    public String getObjId() {
        return this.objId;
    }

    public String getObjNo() {
        return this.objNo;
    }

    public String getHandleUserNo() {
        return this.handleUserNo;
    }

    public String getHandleUserName() {
        return this.handleUserName;
    }

    public String getAuditPassParma() {
        return this.auditPassParma;
    }

    public String getAuditRejectParma() {
        return this.auditRejectParma;
    }

    public String getAuditAlreadyUrl() {
        return this.auditAlreadyUrl;
    }

    public String getAuditAlreadyAppUrl() {
        return this.auditAlreadyAppUrl;
    }

    public String getAuditWaitUrl() {
        return this.auditWaitUrl;
    }

    public String getAuditWaitUrlApp() {
        return this.auditWaitUrlApp;
    }

    public String getAuditUrl() {
        return this.auditUrl;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that calls setTime on the result
     * changes this bean's state and its hash code.
     */
    public Date getWaitCreateTime() {
        return this.waitCreateTime;
    }

    public String getAuditLogUrl() {
        return this.auditLogUrl;
    }

    public String getAuditProcessUrl() {
        return this.auditProcessUrl;
    }

    public String getAuditLogParma() {
        return this.auditLogParma;
    }

    public String getAuditProcessParma() {
        return this.auditProcessParma;
    }

    public String getInfoBeforeUrl() {
        return this.infoBeforeUrl;
    }

    public String getInfoAfterUrl() {
        return this.infoAfterUrl;
    }

    public String getAuditVersion() {
        return this.auditVersion;
    }

    /**
     * Named getIsFirstAddWait even though the field is a String. JavaBeans therefore reports the
     * property as isFirstAddWait, not firstAddWait, and the matching setter is setIsFirstAddWait.
     */
    public String getIsFirstAddWait() {
        return this.isFirstAddWait;
    }

    /**
     * Returns the same shared Date reference that setObjSubTime stored, so the earlier note on
     * mutability applies here as well.
     */
    public Date getObjSubTime() {
        return this.objSubTime;
    }

    public String getAuditDeptName() {
        return this.auditDeptName;
    }

    public String getAuditTodoUrl() {
        return this.auditTodoUrl;
    }

    public String getAuditTodoAPPUrl() {
        return this.auditTodoAPPUrl;
    }

    public String getAuditWaitRejectUrl() {
        return this.auditWaitRejectUrl;
    }

    public String getAuditWaitPassUrl() {
        return this.auditWaitPassUrl;
    }

    public String getStepId() {
        return this.stepId;
    }

    public String getNextStepId() {
        return this.nextStepId;
    }

    /**
     * Like every setter here, this stores the argument as given, null included. No trimming,
     * format check or length limit is applied.
     */
    public void setObjId(final String objId) {
        this.objId = objId;
    }

    public void setObjNo(final String objNo) {
        this.objNo = objNo;
    }

    public void setHandleUserNo(final String handleUserNo) {
        this.handleUserNo = handleUserNo;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setAuditPassParma(final String auditPassParma) {
        this.auditPassParma = auditPassParma;
    }

    public void setAuditRejectParma(final String auditRejectParma) {
        this.auditRejectParma = auditRejectParma;
    }

    public void setAuditAlreadyUrl(final String auditAlreadyUrl) {
        this.auditAlreadyUrl = auditAlreadyUrl;
    }

    public void setAuditAlreadyAppUrl(final String auditAlreadyAppUrl) {
        this.auditAlreadyAppUrl = auditAlreadyAppUrl;
    }

    public void setAuditWaitUrl(final String auditWaitUrl) {
        this.auditWaitUrl = auditWaitUrl;
    }

    public void setAuditWaitUrlApp(final String auditWaitUrlApp) {
        this.auditWaitUrlApp = auditWaitUrlApp;
    }

    public void setAuditUrl(final String auditUrl) {
        this.auditUrl = auditUrl;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Stores the caller's Date reference directly, so the caller and this bean share one object
     * from then on.
     */
    public void setWaitCreateTime(final Date waitCreateTime) {
        this.waitCreateTime = waitCreateTime;
    }

    public void setAuditLogUrl(final String auditLogUrl) {
        this.auditLogUrl = auditLogUrl;
    }

    public void setAuditProcessUrl(final String auditProcessUrl) {
        this.auditProcessUrl = auditProcessUrl;
    }

    public void setAuditLogParma(final String auditLogParma) {
        this.auditLogParma = auditLogParma;
    }

    public void setAuditProcessParma(final String auditProcessParma) {
        this.auditProcessParma = auditProcessParma;
    }

    public void setInfoBeforeUrl(final String infoBeforeUrl) {
        this.infoBeforeUrl = infoBeforeUrl;
    }

    public void setInfoAfterUrl(final String infoAfterUrl) {
        this.infoAfterUrl = infoAfterUrl;
    }

    public void setAuditVersion(final String auditVersion) {
        this.auditVersion = auditVersion;
    }

    public void setIsFirstAddWait(final String isFirstAddWait) {
        this.isFirstAddWait = isFirstAddWait;
    }

    /**
     * Also keeps the caller's reference without copying. Changing that Date later alters what
     * getObjSubTime returns and what equals compares.
     */
    public void setObjSubTime(final Date objSubTime) {
        this.objSubTime = objSubTime;
    }

    public void setAuditDeptName(final String auditDeptName) {
        this.auditDeptName = auditDeptName;
    }

    public void setAuditTodoUrl(final String auditTodoUrl) {
        this.auditTodoUrl = auditTodoUrl;
    }

    public void setAuditTodoAPPUrl(final String auditTodoAPPUrl) {
        this.auditTodoAPPUrl = auditTodoAPPUrl;
    }

    public void setAuditWaitRejectUrl(final String auditWaitRejectUrl) {
        this.auditWaitRejectUrl = auditWaitRejectUrl;
    }

    public void setAuditWaitPassUrl(final String auditWaitPassUrl) {
        this.auditWaitPassUrl = auditWaitPassUrl;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setNextStepId(final String nextStepId) {
        this.nextStepId = nextStepId;
    }

    /**
     * Checks each field in turn and returns false at the first one that differs, so the cost
     * depends on how early a mismatch appears. A null field equals only a null field. Because
     * values are read through the getters, a subclass that overrides a getter changes what is
     * compared.
     */
    public boolean equals(final Object o) {
        // The identity shortcut returns true at once, which keeps equals reflexive without reading
        // a single field.
        if (o == this) {
            return true;
        } else if (!(o instanceof TodoAddWaitDoneAbilityReqBO)) {
            return false;
        } else {
            TodoAddWaitDoneAbilityReqBO other = (TodoAddWaitDoneAbilityReqBO)o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to demand its own type then refuses comparison with a plain instance in
            // both directions, which keeps equals symmetric. For two plain instances this check
            // always passes.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In a labelled block, break jumps past the closing "return false", so only the
                // matching cases fall through to the next field. Both null, or equal non-null
                // values, break out; any other combination reaches the return. For example, null
                // against "X" skips the break and returns false.
                objIdChecked: {
                    Object this$objId = this.getObjId();
                    Object other$objId = other.getObjId();
                    // When this side is null, the check only asks whether the other side is null
                    // too. This avoids calling equals on null, which would throw.
                    if (this$objId == null) {
                        if (other$objId == null) {
                            break objIdChecked;
                        }
                    } else if (this$objId.equals(other$objId)) {
                        break objIdChecked;
                    }

                    return false;
                }

                // Written as a plain if/else instead of a labelled block, but the outcome is the
                // same: false when exactly one side is null or the values differ, and otherwise on
                // to the next field.
                Object this$objNo = this.getObjNo();
                Object other$objNo = other.getObjNo();
                if (this$objNo == null) {
                    if (other$objNo != null) {
                        return false;
                    }
                } else if (!this$objNo.equals(other$objNo)) {
                    return false;
                }

                handleUserNoChecked: {
                    Object this$handleUserNo = this.getHandleUserNo();
                    Object other$handleUserNo = other.getHandleUserNo();
                    if (this$handleUserNo == null) {
                        if (other$handleUserNo == null) {
                            break handleUserNoChecked;
                        }
                    } else if (this$handleUserNo.equals(other$handleUserNo)) {
                        break handleUserNoChecked;
                    }

                    return false;
                }

                handleUserNameChecked: {
                    Object this$handleUserName = this.getHandleUserName();
                    Object other$handleUserName = other.getHandleUserName();
                    if (this$handleUserName == null) {
                        if (other$handleUserName == null) {
                            break handleUserNameChecked;
                        }
                    } else if (this$handleUserName.equals(other$handleUserName)) {
                        break handleUserNameChecked;
                    }

                    return false;
                }

                // Compared with String.equals, so "a" and "A" differ, and an empty string differs
                // from null.
                Object this$auditPassParma = this.getAuditPassParma();
                Object other$auditPassParma = other.getAuditPassParma();
                if (this$auditPassParma == null) {
                    if (other$auditPassParma != null) {
                        return false;
                    }
                } else if (!this$auditPassParma.equals(other$auditPassParma)) {
                    return false;
                }

                auditRejectParmaChecked: {
                    Object this$auditRejectParma = this.getAuditRejectParma();
                    Object other$auditRejectParma = other.getAuditRejectParma();
                    if (this$auditRejectParma == null) {
                        if (other$auditRejectParma == null) {
                            break auditRejectParmaChecked;
                        }
                    } else if (this$auditRejectParma.equals(other$auditRejectParma)) {
                        break auditRejectParmaChecked;
                    }

                    return false;
                }

                auditAlreadyUrlChecked: {
                    Object this$auditAlreadyUrl = this.getAuditAlreadyUrl();
                    Object other$auditAlreadyUrl = other.getAuditAlreadyUrl();
                    if (this$auditAlreadyUrl == null) {
                        if (other$auditAlreadyUrl == null) {
                            break auditAlreadyUrlChecked;
                        }
                    } else if (this$auditAlreadyUrl.equals(other$auditAlreadyUrl)) {
                        break auditAlreadyUrlChecked;
                    }

                    return false;
                }

                auditAlreadyAppUrlChecked: {
                    Object this$auditAlreadyAppUrl = this.getAuditAlreadyAppUrl();
                    Object other$auditAlreadyAppUrl = other.getAuditAlreadyAppUrl();
                    if (this$auditAlreadyAppUrl == null) {
                        if (other$auditAlreadyAppUrl == null) {
                            break auditAlreadyAppUrlChecked;
                        }
                    } else if (this$auditAlreadyAppUrl.equals(other$auditAlreadyAppUrl)) {
                        break auditAlreadyAppUrlChecked;
                    }

                    return false;
                }

                auditWaitUrlChecked: {
                    Object this$auditWaitUrl = this.getAuditWaitUrl();
                    Object other$auditWaitUrl = other.getAuditWaitUrl();
                    if (this$auditWaitUrl == null) {
                        if (other$auditWaitUrl == null) {
                            break auditWaitUrlChecked;
                        }
                    } else if (this$auditWaitUrl.equals(other$auditWaitUrl)) {
                        break auditWaitUrlChecked;
                    }

                    return false;
                }

                auditWaitUrlAppChecked: {
                    Object this$auditWaitUrlApp = this.getAuditWaitUrlApp();
                    Object other$auditWaitUrlApp = other.getAuditWaitUrlApp();
                    if (this$auditWaitUrlApp == null) {
                        if (other$auditWaitUrlApp == null) {
                            break auditWaitUrlAppChecked;
                        }
                    } else if (this$auditWaitUrlApp.equals(other$auditWaitUrlApp)) {
                        break auditWaitUrlAppChecked;
                    }

                    return false;
                }

                Object this$auditUrl = this.getAuditUrl();
                Object other$auditUrl = other.getAuditUrl();
                if (this$auditUrl == null) {
                    if (other$auditUrl != null) {
                        return false;
                    }
                } else if (!this$auditUrl.equals(other$auditUrl)) {
                    return false;
                }

                titleChecked: {
                    Object this$title = this.getTitle();
                    Object other$title = other.getTitle();
                    if (this$title == null) {
                        if (other$title == null) {
                            break titleChecked;
                        }
                    } else if (this$title.equals(other$title)) {
                        break titleChecked;
                    }

                    return false;
                }

                // Date.equals compares the millisecond values from getTime. Two distinct Date
                // objects for the same instant therefore count as equal.
                waitCreateTimeChecked: {
                    Object this$waitCreateTime = this.getWaitCreateTime();
                    Object other$waitCreateTime = other.getWaitCreateTime();
                    if (this$waitCreateTime == null) {
                        if (other$waitCreateTime == null) {
                            break waitCreateTimeChecked;
                        }
                    } else if (this$waitCreateTime.equals(other$waitCreateTime)) {
                        break waitCreateTimeChecked;
                    }

                    return false;
                }

                auditLogUrlChecked: {
                    Object this$auditLogUrl = this.getAuditLogUrl();
                    Object other$auditLogUrl = other.getAuditLogUrl();
                    if (this$auditLogUrl == null) {
                        if (other$auditLogUrl == null) {
                            break auditLogUrlChecked;
                        }
                    } else if (this$auditLogUrl.equals(other$auditLogUrl)) {
                        break auditLogUrlChecked;
                    }

                    return false;
                }

                // As with the other plain-style checks, a mismatch here returns at once, so fields
                // after it are never read.
                Object this$auditProcessUrl = this.getAuditProcessUrl();
                Object other$auditProcessUrl = other.getAuditProcessUrl();
                if (this$auditProcessUrl == null) {
                    if (other$auditProcessUrl != null) {
                        return false;
                    }
                } else if (!this$auditProcessUrl.equals(other$auditProcessUrl)) {
                    return false;
                }

                auditLogParmaChecked: {
                    Object this$auditLogParma = this.getAuditLogParma();
                    Object other$auditLogParma = other.getAuditLogParma();
                    if (this$auditLogParma == null) {
                        if (other$auditLogParma == null) {
                            break auditLogParmaChecked;
                        }
                    } else if (this$auditLogParma.equals(other$auditLogParma)) {
                        break auditLogParmaChecked;
                    }

                    return false;
                }

                auditProcessParmaChecked: {
                    Object this$auditProcessParma = this.getAuditProcessParma();
                    Object other$auditProcessParma = other.getAuditProcessParma();
                    if (this$auditProcessParma == null) {
                        if (other$auditProcessParma == null) {
                            break auditProcessParmaChecked;
                        }
                    } else if (this$auditProcessParma.equals(other$auditProcessParma)) {
                        break auditProcessParmaChecked;
                    }

                    return false;
                }

                infoBeforeUrlChecked: {
                    Object this$infoBeforeUrl = this.getInfoBeforeUrl();
                    Object other$infoBeforeUrl = other.getInfoBeforeUrl();
                    if (this$infoBeforeUrl == null) {
                        if (other$infoBeforeUrl == null) {
                            break infoBeforeUrlChecked;
                        }
                    } else if (this$infoBeforeUrl.equals(other$infoBeforeUrl)) {
                        break infoBeforeUrlChecked;
                    }

                    return false;
                }

                infoAfterUrlChecked: {
                    Object this$infoAfterUrl = this.getInfoAfterUrl();
                    Object other$infoAfterUrl = other.getInfoAfterUrl();
                    if (this$infoAfterUrl == null) {
                        if (other$infoAfterUrl == null) {
                            break infoAfterUrlChecked;
                        }
                    } else if (this$infoAfterUrl.equals(other$infoAfterUrl)) {
                        break infoAfterUrlChecked;
                    }

                    return false;
                }

                Object this$auditVersion = this.getAuditVersion();
                Object other$auditVersion = other.getAuditVersion();
                if (this$auditVersion == null) {
                    if (other$auditVersion != null) {
                        return false;
                    }
                } else if (!this$auditVersion.equals(other$auditVersion)) {
                    return false;
                }

                // Exact string match again. Two beans whose isFirstAddWait texts differ only in
                // case or surrounding spaces are not equal.
                Object this$isFirstAddWait = this.getIsFirstAddWait();
                Object other$isFirstAddWait = other.getIsFirstAddWait();
                if (this$isFirstAddWait == null) {
                    if (other$isFirstAddWait != null) {
                        return false;
                    }
                } else if (!this$isFirstAddWait.equals(other$isFirstAddWait)) {
                    return false;
                }

                // Uses the same millisecond comparison as waitCreateTime. Equality can change if
                // either bean's Date is changed afterwards, because the reference is shared.
                objSubTimeChecked: {
                    Object this$objSubTime = this.getObjSubTime();
                    Object other$objSubTime = other.getObjSubTime();
                    if (this$objSubTime == null) {
                        if (other$objSubTime == null) {
                            break objSubTimeChecked;
                        }
                    } else if (this$objSubTime.equals(other$objSubTime)) {
                        break objSubTimeChecked;
                    }

                    return false;
                }

                Object this$auditDeptName = this.getAuditDeptName();
                Object other$auditDeptName = other.getAuditDeptName();
                if (this$auditDeptName == null) {
                    if (other$auditDeptName != null) {
                        return false;
                    }
                } else if (!this$auditDeptName.equals(other$auditDeptName)) {
                    return false;
                }

                auditTodoUrlChecked: {
                    Object this$auditTodoUrl = this.getAuditTodoUrl();
                    Object other$auditTodoUrl = other.getAuditTodoUrl();
                    if (this$auditTodoUrl == null) {
                        if (other$auditTodoUrl == null) {
                            break auditTodoUrlChecked;
                        }
                    } else if (this$auditTodoUrl.equals(other$auditTodoUrl)) {
                        break auditTodoUrlChecked;
                    }

                    return false;
                }

                auditTodoAPPUrlChecked: {
                    Object this$auditTodoAPPUrl = this.getAuditTodoAPPUrl();
                    Object other$auditTodoAPPUrl = other.getAuditTodoAPPUrl();
                    if (this$auditTodoAPPUrl == null) {
                        if (other$auditTodoAPPUrl == null) {
                            break auditTodoAPPUrlChecked;
                        }
                    } else if (this$auditTodoAPPUrl.equals(other$auditTodoAPPUrl)) {
                        break auditTodoAPPUrlChecked;
                    }

                    return false;
                }

                auditWaitRejectUrlChecked: {
                    Object this$auditWaitRejectUrl = this.getAuditWaitRejectUrl();
                    Object other$auditWaitRejectUrl = other.getAuditWaitRejectUrl();
                    if (this$auditWaitRejectUrl == null) {
                        if (other$auditWaitRejectUrl == null) {
                            break auditWaitRejectUrlChecked;
                        }
                    } else if (this$auditWaitRejectUrl.equals(other$auditWaitRejectUrl)) {
                        break auditWaitRejectUrlChecked;
                    }

                    return false;
                }

                Object this$auditWaitPassUrl = this.getAuditWaitPassUrl();
                Object other$auditWaitPassUrl = other.getAuditWaitPassUrl();
                if (this$auditWaitPassUrl == null) {
                    if (other$auditWaitPassUrl != null) {
                        return false;
                    }
                } else if (!this$auditWaitPassUrl.equals(other$auditWaitPassUrl)) {
                    return false;
                }

                // stepId and nextStepId are checked separately. Swapping their values between two
                // otherwise identical beans makes them unequal.
                Object this$stepId = this.getStepId();
                Object other$stepId = other.getStepId();
                if (this$stepId == null) {
                    if (other$stepId != null) {
                        return false;
                    }
                } else if (!this$stepId.equals(other$stepId)) {
                    return false;
                }

                Object this$nextStepId = this.getNextStepId();
                Object other$nextStepId = other.getNextStepId();
                if (this$nextStepId == null) {
                    if (other$nextStepId != null) {
                        return false;
                    }
                } else if (!this$nextStepId.equals(other$nextStepId)) {
                    return false;
                }

                // Reached only when all 29 fields have matched under the null-safe rules above.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass, since it uses instanceof. A subclass that adds
     * fields should override it together with equals and hashCode, so mixed comparisons stay
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TodoAddWaitDoneAbilityReqBO;
    }

    /**
     * Folds the same 29 fields that equals compares, in the same order, into one int. Objects that
     * equals accepts therefore always share a hash code. Each step multiplies the running total by
     * 59 and adds the field's hash, with 43 used for null. The int arithmetic wraps on overflow
     * without any error.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $objId = this.getObjId();
        // Starting from 1, an objId of "a" (String hash 97) gives 1*59+97 = 156, and a null objId
        // gives 1*59+43 = 102.
        result = result * 59 + ($objId == null ? 43 : $objId.hashCode());
        Object $objNo = this.getObjNo();
        // Continuing the all-null case, the second step gives 102*59+43 = 6061. Later steps
        // overflow the int range and wrap, which is still deterministic.
        result = result * 59 + ($objNo == null ? 43 : $objNo.hashCode());
        Object $handleUserNo = this.getHandleUserNo();
        result = result * 59 + ($handleUserNo == null ? 43 : $handleUserNo.hashCode());
        Object $handleUserName = this.getHandleUserName();
        result = result * 59 + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        Object $auditPassParma = this.getAuditPassParma();
        result = result * 59 + ($auditPassParma == null ? 43 : $auditPassParma.hashCode());
        Object $auditRejectParma = this.getAuditRejectParma();
        result = result * 59 + ($auditRejectParma == null ? 43 : $auditRejectParma.hashCode());
        Object $auditAlreadyUrl = this.getAuditAlreadyUrl();
        result = result * 59 + ($auditAlreadyUrl == null ? 43 : $auditAlreadyUrl.hashCode());
        Object $auditAlreadyAppUrl = this.getAuditAlreadyAppUrl();
        result = result * 59 + ($auditAlreadyAppUrl == null ? 43 : $auditAlreadyAppUrl.hashCode());
        Object $auditWaitUrl = this.getAuditWaitUrl();
        result = result * 59 + ($auditWaitUrl == null ? 43 : $auditWaitUrl.hashCode());
        Object $auditWaitUrlApp = this.getAuditWaitUrlApp();
        result = result * 59 + ($auditWaitUrlApp == null ? 43 : $auditWaitUrlApp.hashCode());
        Object $auditUrl = this.getAuditUrl();
        result = result * 59 + ($auditUrl == null ? 43 : $auditUrl.hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $waitCreateTime = this.getWaitCreateTime();
        // Date.hashCode is computed from the millisecond value, so equal instants add the same
        // amount here. Changing the Date in place changes this bean's hash.
        result = result * 59 + ($waitCreateTime == null ? 43 : $waitCreateTime.hashCode());
        Object $auditLogUrl = this.getAuditLogUrl();
        result = result * 59 + ($auditLogUrl == null ? 43 : $auditLogUrl.hashCode());
        Object $auditProcessUrl = this.getAuditProcessUrl();
        result = result * 59 + ($auditProcessUrl == null ? 43 : $auditProcessUrl.hashCode());
        Object $auditLogParma = this.getAuditLogParma();
        result = result * 59 + ($auditLogParma == null ? 43 : $auditLogParma.hashCode());
        Object $auditProcessParma = this.getAuditProcessParma();
        result = result * 59 + ($auditProcessParma == null ? 43 : $auditProcessParma.hashCode());
        Object $infoBeforeUrl = this.getInfoBeforeUrl();
        result = result * 59 + ($infoBeforeUrl == null ? 43 : $infoBeforeUrl.hashCode());
        Object $infoAfterUrl = this.getInfoAfterUrl();
        result = result * 59 + ($infoAfterUrl == null ? 43 : $infoAfterUrl.hashCode());
        Object $auditVersion = this.getAuditVersion();
        result = result * 59 + ($auditVersion == null ? 43 : $auditVersion.hashCode());
        Object $isFirstAddWait = this.getIsFirstAddWait();
        result = result * 59 + ($isFirstAddWait == null ? 43 : $isFirstAddWait.hashCode());
        Object $objSubTime = this.getObjSubTime();
        result = result * 59 + ($objSubTime == null ? 43 : $objSubTime.hashCode());
        Object $auditDeptName = this.getAuditDeptName();
        result = result * 59 + ($auditDeptName == null ? 43 : $auditDeptName.hashCode());
        Object $auditTodoUrl = this.getAuditTodoUrl();
        result = result * 59 + ($auditTodoUrl == null ? 43 : $auditTodoUrl.hashCode());
        Object $auditTodoAPPUrl = this.getAuditTodoAPPUrl();
        result = result * 59 + ($auditTodoAPPUrl == null ? 43 : $auditTodoAPPUrl.hashCode());
        Object $auditWaitRejectUrl = this.getAuditWaitRejectUrl();
        result = result * 59 + ($auditWaitRejectUrl == null ? 43 : $auditWaitRejectUrl.hashCode());
        Object $auditWaitPassUrl = this.getAuditWaitPassUrl();
        result = result * 59 + ($auditWaitPassUrl == null ? 43 : $auditWaitPassUrl.hashCode());
        Object $stepId = this.getStepId();
        // Field order matters: swapping the values of stepId and nextStepId usually changes the
        // hash, because each field is weighted by a different power of 59.
        result = result * 59 + ($stepId == null ? 43 : $stepId.hashCode());
        Object $nextStepId = this.getNextStepId();
        result = result * 59 + ($nextStepId == null ? 43 : $nextStepId.hashCode());
        // The result may be negative after wrapping, and callers that map it to a bucket must cope
        // with that.
        return result;
    }

    /**
     * Builds a one-line text of the form TypeName(field=value, …) that lists all 29 fields in
     * declaration order. Each value is read through its getter.
     */
    public String toString() {
        // String concatenation prints null fields as the word null and Dates in Date.toString
        // form. No value is masked or shortened, so every field's content ends up in whatever log
        // or message receives this string.
        return "TodoAddWaitDoneAbilityReqBO(objId=" + this.getObjId() + ", objNo=" + this.getObjNo() + ", handleUserNo=" + this.getHandleUserNo() + ", handleUserName=" + this.getHandleUserName() + ", auditPassParma=" + this.getAuditPassParma() + ", auditRejectParma=" + this.getAuditRejectParma() + ", auditAlreadyUrl=" + this.getAuditAlreadyUrl() + ", auditAlreadyAppUrl=" + this.getAuditAlreadyAppUrl() + ", auditWaitUrl=" + this.getAuditWaitUrl() + ", auditWaitUrlApp=" + this.getAuditWaitUrlApp() + ", auditUrl=" + this.getAuditUrl() + ", title=" + this.getTitle() + ", waitCreateTime=" + this.getWaitCreateTime() + ", auditLogUrl=" + this.getAuditLogUrl() + ", auditProcessUrl=" + this.getAuditProcessUrl() + ", auditLogParma=" + this.getAuditLogParma() + ", auditProcessParma=" + this.getAuditProcessParma() + ", infoBeforeUrl=" + this.getInfoBeforeUrl() + ", infoAfterUrl=" + this.getInfoAfterUrl() + ", auditVersion=" + this.getAuditVersion() + ", isFirstAddWait=" + this.getIsFirstAddWait() + ", objSubTime=" + this.getObjSubTime() + ", auditDeptName=" + this.getAuditDeptName() + ", auditTodoUrl=" + this.getAuditTodoUrl() + ", auditTodoAPPUrl=" + this.getAuditTodoAPPUrl() + ", auditWaitRejectUrl=" + this.getAuditWaitRejectUrl() + ", auditWaitPassUrl=" + this.getAuditWaitPassUrl() + ", stepId=" + this.getStepId() + ", nextStepId=" + this.getNextStepId() + ")";
    }
}
