/*
 * Plain serializable data holder for a merchant company segment: a code, eight description fields,
 * the submitting party and an interface submission identifier, followed by creator and updater
 * audit fields with start/end date pairs and an ordering string; Lombok's @Data generates every
 * accessor, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商家公司段
 **/
@Data
public class FscFinanceCompanySegmentPO implements Serializable {
    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = -6926996794524556326L;
    private Long id;
    /**
     * 编码
     */
    private String CODE;
    /**
     * 描述字段1
     */
    private String DESC1;
    /**
     * 描述字段2
     */
    private String DESC2;
    /**
     * 描述字段3
     */
    private String DESC3;
    /**
     * 描述字段4
     */
    private String DESC4;
    /**
     * 描述字段5
     */
    private String DESC5;
    /**
     * 描述字段6
     */
    private String DESC6;
    /**
     * 描述字段7
     */
    private String DESC7;
    /**
     * 描述字段8
     */
    private String DESC8;
    /**
     * 提交方
     */
    private String SUBMITCORP;
    /**
     * 接口提交的唯一标识
     */
    private String UUID;
    /**
     * Lombok keeps field-name case in accessors, so upper-case fields above yield getCODE and
     * getUUID.
     */
    private String createUser;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUser;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private String orderBy;

}
