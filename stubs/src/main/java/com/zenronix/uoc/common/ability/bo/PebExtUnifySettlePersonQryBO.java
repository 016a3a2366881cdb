/*
 * Stand-in for PebExtUnifySettlePersonQryBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same members as PebExtUnifySettlePersonBO: a unify-settle person as the person query lists it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PebExtUnifySettlePersonQryBO extends PebExtUnifySettlePersonBO {

    private static final long serialVersionUID = 1L;
}
