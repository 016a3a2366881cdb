/*
 * Stand-in for PebExtUnifySettlePersonQryAbilityReqBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebExtUnifySettlePersonQryAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uSER_NAME;

    private String token;
}
