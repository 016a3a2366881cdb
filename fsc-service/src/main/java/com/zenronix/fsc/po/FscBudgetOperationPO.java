/*
 * Holds one budget operation log record as a serializable bean, with Lombok @Data generating the
 * getters, setters, equals, hashCode and toString from every field below. Besides the single
 * operation time it carries a start and end time pair, an order-by string, six free extension
 * strings and tenant id and name. All fields are boxed or reference types, so each may be null.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 预算操作记录POJO
 */
@Data
public class FscBudgetOperationPO implements Serializable {
    /**
     * Fixed so Java serialization keeps accepting streams written earlier after compatible field
     * changes; altering it makes deserializing those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7133653378954645742L;
    /**
     * 主键
     */
    private Long operationId;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 操作内容
     */
    private String operationContent;
    /**
     * 日志类型
     */
    private Integer logType;
    /**
     * 对应业务id
     */
    private Long bussiId;
    /**
     * 对应业务名称
     */
    private String bussiName;
    /**
     * 对应单位id
     */
    private Long orgId;
    /**
     * 对应单位名称
     */
    private String orgName;
    /**
     * 操作人id
     */
    private Long operationUserId;
    /**
     * 操作人名称
     */
    private String operationUserName;
    /**
     * 操作名称
     */
    private String operationName;
    /**
     * 操作时间
     */
    private Date operationTime;
    /**
     * 操作开始时间
     */
    private Date operationTimeStart;
    /**
     * 操作结束时间
     */
    private Date operationTimeEnd;
    /**
     * 备注
     */
    private String remark;
    /**
     * 拓展字段1
     */
    private String column1;
    /**
     * 拓展字段2
     */
    private String column2;
    /**
     * 拓展字段3
     */
    private String column3;
    /**
     * 拓展字段4
     */
    private String column4;
    /**
     * 拓展字段5
     */
    private String column5;
    /**
     * 拓展字段6
     */
    private String column6;
    /**
     * 排序方式
     */
    private String orderBy;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
