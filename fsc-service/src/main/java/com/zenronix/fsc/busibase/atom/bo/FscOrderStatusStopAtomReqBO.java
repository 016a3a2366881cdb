/*
 * Request for stopping an order's status flow, carrying the order id, its flow code, a free-form
 * parameter map, operator and business identifiers and an approval note. It extends the shared
 * request base, and callSuper = true makes equals and hashCode include the inherited fields too.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusStopAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2275346195064516735L;

    /**
     * 采购单id
     */
    private Long orderId;

    /**
     * 订单的流程Code
     */
    private Integer orderFlow;

    /**
     * 附加参数集合
     */
    private Map<String, Object> paramMap;

    /**
     * 下一节点的执行，前置参数
     * 任务id，用于把传过来的操作人的信息，在下一节点执行时，塞进去
     */
    private String operId;

    /**
     * 业务代码(操作移动端或者PC端)
     */
    private String busiCode;

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * APPROVAL_TACHE审批记录参数
     */
    private String dealDesc;

    /**
     * Company, user and organization are each carried as an id paired with its name.
     */
    private Long companyId;

    private String companyName;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;
}
