/*
 * Serializable request carrier pairing a string payload, reqData, with a separate token string.
 */
package com.zenronix.fsc.busibase.external.api.bo.tjz;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTjzSyncPayBillReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reqData;

    private String token;
}
