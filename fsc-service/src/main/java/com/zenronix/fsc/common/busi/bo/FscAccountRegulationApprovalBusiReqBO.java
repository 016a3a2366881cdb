/*
 * Holds the fields of an approval request for one regulation record: the audit result, the
 * auditor's name and ID, the audit time, a message and a list of stations.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class FscAccountRegulationApprovalBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 47553538416774396L;
    /**
     * 调账ID
     */
    private Long regulationId;

    /**
     * 审核结果
     */
    private Integer auditResult;

    /**
     * 审核人名称
     */
    private String auditUserName;

    /**
     * 审核人ID
     */
    private Long auditUserId;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 审核信息
     */
    private String auditMsg;

    /**
     * Elements are typed only as Object, so readers must cast them.
     */
    private List<Object> stationsList;
}
