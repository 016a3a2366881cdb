/*
 * Serializable holder for a single decimal, used as the element type of the item lists in both
 * request and response.
 */
package com.zenronix.fsc.ability.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class BigDecimalTestItemRspBO implements Serializable {

    private static final long serialVersionUID = -4886927018081716833L;

    private BigDecimal bigDecimalItem;
}
