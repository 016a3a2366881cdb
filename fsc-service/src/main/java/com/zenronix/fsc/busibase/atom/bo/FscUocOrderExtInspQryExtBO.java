/*
 * Holds acceptance-record data for an FSC order, together with a start/end window used when no
 * acceptance time is set and a nested list of item records. Lombok-generated accessors make it a
 * plain data holder with no logic.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 查询验收列表对象
 *
 */
@Data
public class FscUocOrderExtInspQryExtBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible; changing it breaks
     * deserialization of data already written.
     */
    private static final long serialVersionUID = -1031117406198800190L;

    /**
     * FSC订单ID
     */
    private Long orderId;
    /**
     * 来源系统编码
     */
    private String sysCode;
    /**
     * 批号
     */
    private String lotNum;
    /**
     * FSC关联验收单ID
     */
    private String docId;
    /**
     * FSC关联验收单URL
     */
    private String docUrl;
    /**
     * FSC关联订单ID
     */
    private String lmOrderId;
    /**
     * 外部单据号
     */
    private String extShipNo;
    /**
     * 验收/拒收选择
     */
    private String acceptType;
    /**
     * String companion of acceptType; the class derives neither from the other, so callers must
     * set both.
     */
    private String acceptTypeStr;
    /**
     * 验收时间
     */
    private Date acceptTime;
    /**
     * 验收时间为空时，起始时间
     */
    private Date acceptTimeStart;
    /**
     * 验收时间为空时，结束时间
     */
    private Date acceptTimeEnd;
    /**
     * 操作人
     */
    private String acceptOperNo;
    /**
     * 二级采购组织名称
     */
    private String secondOrgName;

    /**
     * This field's spelling flows into the generated getOrderInspFalgStr and setOrderInspFalgStr,
     * so renaming it changes those accessor names for every caller.
     */
    private String orderInspFalgStr;

    private String purCompanyName;
    /**
     * The Lombok setter stores the given list as is, and equals and hashCode compare its contents.
     */
    private List<FscUocOrderExtInspItemQryBO> extInspItem;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
