/*
 * Request object carrying a check state, supNo, tenant id and name, and a list of Long ids. Lombok
 * generates its accessors, and its equality also compares the base-class fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckTaskReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3710549145419268686L;

    private Integer checkState;

    private Long supNo;

    private Long sysTenantId;
    private String sysTenantName;

    private List<Long> inspOrderIdList;
}
