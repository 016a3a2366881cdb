/*
 * Serializable request carrying one Long order id, with Lombok-generated accessors and equality.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscComOrderListQueryBusiReqBO implements Serializable {
    private static final long serialVersionUID = -552570633879753604L;

    private Long fscOrderId;
}
