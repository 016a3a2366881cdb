/*
 * Stand-in for PebExtUnifySettlePersonBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtUnifySettlePersonBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sUB_ORG_ID;

    private String sUB_ORG_NAME;

    private String cOM_CODE;

    private Long dEPT_ID;

    private String dEPT_NAME;

    private Long pERSON_ID;

    private String pERSON_NAME;

    private Long uSER_ID;
}
