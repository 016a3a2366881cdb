/*
 * Serializable request with no fields and, unlike its neighbours, no base class.
 */
package com.zenronix.fsc.busi.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPenaltyCalculateBusiReqBO implements Serializable {

    /**
     * Fixes the serialization version, so changing it breaks deserializing earlier streams.
     */
    private static final long serialVersionUID = 1L;
}
