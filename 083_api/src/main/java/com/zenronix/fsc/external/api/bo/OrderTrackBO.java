package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Same data as OrderTrackBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class OrderTrackBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
