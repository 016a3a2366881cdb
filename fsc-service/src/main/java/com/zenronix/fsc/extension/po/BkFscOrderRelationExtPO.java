/*
 * Holds one link between an order and a relation, with payment stage, bill tag, project and item
 * data. Lombok's @Data generates accessors, equals, hashCode and toString over every field,
 * including both lists.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BkFscOrderRelationExtPO implements Serializable {
    private static final long serialVersionUID = 327430200816321221L;

    private Long id;
    /**
     * 关联关系合同编号
     */
    private Long relationId;

    private Long fscOrderId;
    /**
     * 付款阶段
     */
    private String payStage;
    /**
     * 账期标识
     */
    private Long billTag;
    /**
     * 项目id
     */
    private String projectId;
    /**
     * 项目名称
     */
    private String projectName;

    private Long orderItemId;

    private String orderBy;

    private String transferPoint;

    private List<Long> orderItemIds;

    private List<Long> relationIdList;

}
