package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. The old and new supplier names are
 * kept together, so one row records both sides of a rename.
 */
@Data
public class FscModifySupplierNameTaskPO implements Serializable {

    /**
     * Changing this value makes objects serialized under the current value unreadable.
     */
    private static final long serialVersionUID = 5962635699311725569L;
    /**
     * 属性：任务号 备注：
     */
    private Long taskId;
    /**
     * 属性：租户号 备注：
     */
    private Long sysTenantId;
    /**
     * 属性：租户名称 备注：
     */
    private String sysTenantName;
    /**
     * 属性：切换域批次版本号ID 备注：
     */
    private Long batchVersionId;
    /**
     * 属性：表排序号 备注：
     */
    private Integer tableSortId;
    /**
     * 属性：表主键ID 备注：
     */
    private Long tablePkId;
    /**
     * 属性：表名 备注：
     */
    private String tableName;
    /**
     * 属性：供应商ID 备注：
     */
    private Long supId;
    /**
     * 属性：新供应商名称 备注：
     */
    private String supNewName;
    /**
     * 属性：新供应商简称 备注：
     */
    private String supNewShortName;
    /**
     * 属性：旧供应商名称 备注：
     */
    private String supOldName;
    /**
     * 属性：旧供应商简称 备注：
     */
    private String supOldShortName;
    /**
     * 属性：任务状态 备注：
     */
    private Integer taskStatus;
    /**
     * 属性：创建人ID 备注：
     */
    private Long createUserId;
    /**
     * 属性：创建人名称 备注：
     */
    private String createUserName;
    /**
     * 属性：创建时间 备注：
     */
    private Date createTime;
    /**
     * 属性：操作时间 备注：
     */
    private Date operTime;
    /**
     * 属性：待处理数量 备注：
     */
    private Integer pendCount;
    /**
     * 属性：成功条数 备注：
     */
    private Integer successCount;

}
