/*
 * Stand-in for EacQueryOperationRecordsListAbilityRspBO of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacQueryOperationRecordsListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Object> rows;
}
