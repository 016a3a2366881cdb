/*
 * Paged query request that filters cashier templates by operator names, a list of identifiers, and
 * creation and update time ranges.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.Date;
import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPageQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private String createOperName;

    private String updateOperName;

    private List<String> cashierId;

    /**
     * The Date fields are mutable, and Lombok's getters and setters pass the same instance rather
     * than a copy.
     */
    private java.util.Date createTimeStart;

    private java.util.Date createTimeEnd;

    private java.util.Date updateTimeStart;

    private java.util.Date updateTimeEnd;

    private Integer pageSize;
}
