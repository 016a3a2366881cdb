/*
 * Holds one product segment record (an id, a code, seven description strings, a submitting unit
 * and a user string) together with audit fields, time-range bounds and a sort string, as a plain
 * serializable bean. Every field is read and written only through its own getter and setter, and
 * no method depends on another or on call order.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates equals, hashCode and toString over every non-static field, so two instances
 * with the same id but different orderBy or range values are unequal; it skips getters and setters
 * because they are written out below.
 */
@Data
public class FscFinanceProductSegmentPO implements Serializable {
    /**
     * An explicit value keeps Java serialization compatibility decided by this number rather than
     * by a computed hash, so streams written before a field change can still be read.
     */
    private static final long serialVersionUID = -8339922479453408662L;
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 产品代码
     */
    private String CODE;

    /**
     * 产品段描述1
     */
    private String DESC1;

    /**
     * 产品段描述2
     */
    private String DESC2;

    /**
     * 产品段描述3
     */
    private String DESC3;

    /**
     * 产品段描述4
     */
    private String DESC4;

    /**
     * 产品段描述5
     */
    private String DESC5;

    /**
     * 产品段描述6
     */
    private String DESC6;

    /**
     * 产品段描述7
     */
    private String DESC7;

    /**
     * 申请单位
     */
    private String SUBMITCORP;

    /**
     * 申请人
     */
    private String UUID;

    //扩展参数
    private String createUser;
    /**
     * All Date fields keep the caller's object itself, so later changes to that Date show through
     * this bean.
     */
    private Date createTime;
    /**
     * Nothing here checks that a start precedes its end; either bound may be null or out of order.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUser;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    /**
     * Stored as given, with no check of its content.
     */
    private String orderBy;


    /**
     * Each getter returns the field directly, including null when it was never set.
     */
    public Long getId() {
        return this.id;
    }

    public String getCODE() {
        return this.CODE;
    }

    public String getDESC1() {
        return this.DESC1;
    }

    public String getDESC2() {
        return this.DESC2;
    }

    public String getDESC3() {
        return this.DESC3;
    }

    public String getDESC4() {
        return this.DESC4;
    }

    public String getDESC5() {
        return this.DESC5;
    }

    public String getDESC6() {
        return this.DESC6;
    }

    public String getDESC7() {
        return this.DESC7;
    }

    public String getSUBMITCORP() {
        return this.SUBMITCORP;
    }

    public String getUUID() {
        return this.UUID;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCODE(final String CODE) {
        this.CODE = CODE;
    }

    public void setDESC1(final String DESC1) {
        this.DESC1 = DESC1;
    }

    public void setDESC2(final String DESC2) {
        this.DESC2 = DESC2;
    }

    public void setDESC3(final String DESC3) {
        this.DESC3 = DESC3;
    }

    public void setDESC4(final String DESC4) {
        this.DESC4 = DESC4;
    }

    public void setDESC5(final String DESC5) {
        this.DESC5 = DESC5;
    }

    public void setDESC6(final String DESC6) {
        this.DESC6 = DESC6;
    }

    public void setDESC7(final String DESC7) {
        this.DESC7 = DESC7;
    }

    public void setSUBMITCORP(final String SUBMITCORP) {
        this.SUBMITCORP = SUBMITCORP;
    }

    public void setUUID(final String UUID) {
        this.UUID = UUID;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    /**
     * The same Date reference is kept, not a copy.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setUpdateUser(final String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * Like every setter here, this accepts null and overwrites any earlier value.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

}
