/*
 * Serializable data holder for one receiving address and contact record, linked to a pre-commit
 * main record through preId; it carries region names with their codes, creation audit fields and a
 * sort string, and has no logic of its own.
 */
package com.zenronix.fsc.extension.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field, so
 * adding or removing a field changes equality.
 */
@Data
public class BkFscPreCommitReceivePO implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6077184818451581292L;
    /**
     * 预提交主表ID
     */
    private Long preId;
    /**
     * 发货方-省
     */
    private  String province;
    /**
     * 发货方-市
     */
    private  String city;
    /**
     * 发货方-区/县
     */
    private  String area;
    /**
     * 发货方-街道/乡镇
     */
    private  String town;

    /**
     * 发货方-省 编码
     */
    private  String provinceCode;
    /**
     * 发货方-市 编码
     */
    private  String cityCode;
    /**
     * 发货方-区/县 编码
     */
    private  String areaCode;
    /**
     * 发货方-街道/乡镇 编码
     */
    private  String townCode;
    /**
     * 发货方-收货地址
     */
    private  String receiveAddr;
    /**
     * 发货方-收货人
     */
    private  String receiveName;
    /**
     * 发货方-收货人-手机号
     */
    private  String receivePhone;
    /**
     * 发货方-收货人-电子邮箱
     */
    private  String receiveEmail;
    /**
     * 创建日期
     */
    private  Date createTime;
    /**
     * 创建人
     */
    private  Long createOperId;
    /**
     * 创建姓名
     */
    private  String createOperName;
    /**
     * 多字段排序
     */
    private  String orderBy;
    /**
     * Identifier separate from preId; both take part in the generated equals and hashCode.
     */
    private  Long id;
}
