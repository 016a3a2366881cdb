/*
 * Serializable data holder for one relationship between a company and a subordinate enterprise,
 * carrying both sides' ids, names and codes, who created the link and when, a list of relation
 * strings and an error message.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CustomerRelationshipPO implements Serializable{


    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -15631946064824071L;

    /**
     * 客户关系 id
     */
    private Long customerRelationshipId;

    /**
     * 公司 Id
     */
    private Long orgId;


    /**
     * 公司名称
     */
    private String orgName;


    /**
     * 关系种类
     */
    private String relationship;


    /**
     * 下级企业名称
     */
    private String customerName;


    /**
     * 下级企业编码
     */
    private String customerNo;


    /**
     * 建立关系的操作人
     */
    private String createUser;

    /**
     * 建立关系的操作人 Id
     */
    private Long createUserId;

    /**
     * 下级企业 Id
     */
    private Long customerId;


    /**
     * 建立关系的时间
     */
    private Date createTime;


    /**
     * 描述关系
     */
    private String relation;


    /**
     * 关系列表
     */
    private List<String> relationList;


    /**
     * 采购方编号
     */
    private String buyerNo;


    /**
     * 客户账户 Id
     */
    private String custAccountId;


    /**
     * 客户账户编码
     */
    private String custAccountCode;


    /**
     * 错误信息
     */
    private String error;

}
