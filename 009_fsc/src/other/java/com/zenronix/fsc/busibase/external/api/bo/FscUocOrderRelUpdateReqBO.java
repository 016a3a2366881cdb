/*
 * Carries one request to update an order's relation record during inspection: the order and
 * inspection voucher IDs, the relation fields, payment time and state, account day end time, and
 * tenant. Lombok generates the getters, setters and toString at compile time. Because callSuper is
 * true, equals and hashCode also compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 验单时修改 fsc_uoc_order_rel 关系表中的收单信息和付款信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderRelUpdateReqBO extends FscReqBaseBO  {

    private static final long serialVersionUID = 5065564321993854634L;

    private Long orderId;
    private Long inspectionVoucherId;
    private Integer relType;
    private Integer relState;
    private Long relId;
    private String relNo;
    private Integer objType;
    private Long objId;
    private Date accountDayEndTime;
    private Date payTime;
    private String payState;
    private String orderType;
    private String inspType;
    private String inspBusiType;
    /**
     * These text fields sit beside the coded orderType, inspType and inspBusiType, and nothing in
     * this class keeps each pair in step.
     */
    private String orderTypeStr;
    private String inspTypeStr;
    private String inspBusiTypeStr;
    private String cancelFlag;
    /**
     * 订单源系统
     **/
    private String orderCreateSourceType;
    /**
     * 系统租户ID
     **/
    private Long sysTenantId;


    /**
     * 系统租户名称
     **/
    private String sysTenantName;
}
