/*
 * Request adding an orderId to FscReqBaseBO along with a String sendStatus, a Date sendDate, and
 * String sendOrder and sendCompany. Lombok supplies the accessors.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailEntryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String sendStatus;

    private Date sendDate;

    private String sendOrder;

    private String sendCompany;
}
