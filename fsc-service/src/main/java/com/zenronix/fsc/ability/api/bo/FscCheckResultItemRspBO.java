/*
 * Detail entry of FscCheckResultBO's item list, holding only one accept-order id.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCheckResultItemRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;
}
