/*
 * Reject request naming an order by id and number, with a rejection time and cause; Lombok
 * equality also compares FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillUnifyRejectAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderNo;

    private Date rejectTime;

    private String rejectCause;
}
