/*
 * Holds one process-instance record that links an order and a document, plus time-range bounds, id
 * lists and a sort string. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString over every field.
 */
package com.zenronix.fsc.po;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class UocOrderProcInstPo implements Serializable {

    /**
     * An explicit id stops the JVM from computing one from the class shape, so compatible field
     * changes don't break reading older serialized instances.
     */
    private static final long serialVersionUID = -5019017530920050363L;

    @DocField(value = "id")
    private Long id;

    @DocField(value = "订单id")
    private Long orderId;

    @DocField(value = "流程实例id")
    private String procInstId;

    @DocField(value = "流程key定义")
    private String procDefId;

    @DocField(value = "单据id")
    private Long objId;



    /**
     * objTypeNoInList takes its values from this same set of codes.
     */
    @DocField(value = "单据类型:1订单   2.销售单   3.执行单   4.发货单   5.收货单   6.售后服务单  7.支付单  8验收单，9审批单   99.其他")
    private Integer objType;

    @DocField(value = "创建时间")
    private Date createTime;

    @DocField(value = "创建时间 开始")
    private Date createTimeStart;

    @DocField(value = "创建时间 结束")
    private Date createTimeEnd;

    /**
     * The annotation describes only 0 (open) and 1 (finished).
     */
    @DocField(value = "完结标志0未完结1已完结")
    private Integer finishTag;

    @DocField(value = "完成时间")
    private Date finishTime;

    @DocField(value = "完成时间 开始")
    private Date finishTimeStart;

    @DocField(value = "完成时间 结束")
    private Date finishTimeEnd;

    @DocField(value = "删除标志1已删除")
    private Integer delTag;

    @DocField(value = "排序")
    private String orderBy;

    @DocField(value = "排除的对象类型")
    private List<Integer> objTypeNoInList;

    @DocField(value = "单据idList")
    private List<Long> objIdList;


}
