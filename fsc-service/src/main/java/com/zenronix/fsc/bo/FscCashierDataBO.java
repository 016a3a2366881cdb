/*
 * Serializable data holder for one cashier style: its ID, code, name and template URL, the access
 * request way and change flag each paired with a display description, plus audit times and names,
 * a remark and the tenant. Lombok generates accessors, toString, equals and hashCode from all
 * fields.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 支付方式收银台条件表
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscCashierDataBO implements Serializable {
    /**
     * Pinned so serialized instances stay readable after field edits; changing it makes older
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3859858879506253058L;

    /**样式ID*/
    private Long cashierTemplate;

    /**收银样式编号*/
    private String cashierCode;

    /**收银样式名*/
    private String cashierTemplateName;

    /**收银台模板URL*/
    private String cashierTemplateUrl;

    /**接入请求方式*/
    private String reqWay;

    /**接入请求方式DESC*/
    private String reqWayDesc;

    /**修改标记*/
    private String flag;

    /**修改标记DESC*/
    private String flagDesc;

    /**创建时间*/
    private Date createTime;

    /**创建人Name*/
    private String createOperName;

    /**修改人Name*/
    private String updateOperName;

    /**更新时间*/
    private Date updateTime;

    /**备注*/
    private String remark;

    /**租户id*/
    private Long sysTenantId;

    /**租户*/
    private String sysTenantName;
}
