/*
 * Carries the data for cancelling an order as a request object extending FscReqBaseBO; Lombok
 * generates the accessors, and equals/hashCode also compare the inherited fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderCancelBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4195507772254763942L;
    private Long orderId;
    private Integer orderState;
    private Integer orderFlow;
    private String cancelReason;
    private String cancelDesc;
    private Date cancelTime;
    private Integer orderSource;
}
