/*
 * Holds one finance project segment record as a plain serializable bean: a code, fourteen
 * description strings, a submitting-company value, a unique identifier, audit users and
 * timestamps, and a company segment code. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, so there is no logic of its own. Beside createTime and updateTime it
 * carries start and end dates, so one object can hold a time range as well as single values.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 财务项目段表
 */
@Data
public class FscFinanceProjectSegmentPO implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it makes earlier serialized forms fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8226645733824708531L;

    /**
     * ID
     */
    private Long id;

    /**
     * 编码
     */
    private String CODE;

    /**
     * 描述1
     *
     */
    private String DESC1;

    /**
     * 描述2
     *
     */
    private String DESC2;

    /**
     * 描述3
     *
     */
    private String DESC3;

    /**
     * 描述4
     *
     */
    private String DESC4;

    /**
     * 描述5
     *
     */
    private String DESC5;

    /**
     * 描述6
     *
     */
    private String DESC6;

    /**
     * 描述7
     *
     */
    private String DESC7;

    /**
     * 描述8
     *
     */
    private String DESC8;

    /**
     * 描述9
     *
     */
    private String DESC9;

    /**
     * 描述10
     *
     */
    private String DESC10;

    /**
     * 描述11
     *
     */
    private String DESC11;

    /**
     * 描述12
     *
     */
    private String DESC12;

    /**
     * 描述13
     *
     */
    private String DESC13;

    /**
     * 描述14
     *
     */
    private String DESC14;

    /**
     * 提交公司
     */
    private String SUBMITCORP;

    /**
     * 唯一标识
     */
    private String UUID;

    /**
     * 创建者
     */
    private String createUser;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间（开始）
     */
    private Date createTimeStart;

    /**
     * 创建时间（结束）
     */
    private Date createTimeEnd;

    /**
     * 修改者
     */
    private String updateUser;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改时间（开始）
     */
    private Date updateTimeStart;

    /**
     * 修改时间（结束）
     */
    private Date updateTimeEnd;


    /**
     * A free-form ordering string; this class neither checks nor restricts its content.
     */
    private String orderBy;

    //公司段编码
    private String companySegmentCode;




}
