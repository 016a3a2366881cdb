/*
 * Stand-in for PebOrdStakeholderRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebOrdStakeholderRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String proNo;

    private String supNo;

    private String proName;

    private String supName;

    private String proAccount;

    private String proAccountName;

    private String companyName;

    private Long companyId;

    private String purAccount;

    private String purAccountName;
}
