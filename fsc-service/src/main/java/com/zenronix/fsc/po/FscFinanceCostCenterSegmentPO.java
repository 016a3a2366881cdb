/*
 * Holds one cost center segment row as a serializable bean, plus start and end dates for the
 * create and update times and a sort string; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok capitalises only the first letter of each field name, so the upper-case fields get
 * accessors such as getCODE and getDESC1.
 */
@Data
public class FscFinanceCostCenterSegmentPO implements Serializable {
    /**
     * A fixed value keeps already serialized instances readable after fields change.
     */
    private static final long serialVersionUID = 8110727993258208466L;

     /** 主键id */
    private Long id;

     /** 成本中心id */
    private String CODE;

     /** 成本中心code */
    private String DESC1;

     /** 成本中心名称描述 */
    private String DESC2;

     /** 公司段code */
    private String DESC3;

     /** 公司段 描述 */
    private String DESC4;

     /** 部门段code */
    private String DESC5;

     /** 部门段描述 */
    private String DESC6;

     /** 科所中心段code */
    private String DESC7;

     /** 科所中心段描述 */
    private String DESC8;

     /** 业务类型code */
    private String DESC9;

     /** 业务类型描述 */
    private String DESC10;

     /**  保留字段描述 */
    private String DESC12;

     /**  保留字段 */
    private String DESC13;

     /** 提交公司代码 */
    private String SUBMITCORP;

     /**  UUID */
    private String UUID;

     /** 创建人 */
    private String createUser;

     /** 创建时间 */
    private Date createTime;

    /**
     * Together with createTimeEnd, this brackets createTime.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

     /** 修改人 */
    private String updateUser;

     /** 修改时间 */
    private Date updateTime;

    /**
     * Together with updateTimeEnd, this brackets updateTime.
     */
    private Date updateTimeStart;

    private Date updateTimeEnd;

     /**
     * orderBy
     */
    private String orderBy;

    private String companySegmentCode;
}
