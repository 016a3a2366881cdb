/*
 * Response carrier that adds one string, respStr, to FscRspBaseBO; with callSuper set, Lombok's
 * equals and hashCode also compare the inherited base fields.
 */
package com.zenronix.fsc.busibase.external.api.bo.tjz;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscTjzSyncBillStatusRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String respStr;

}
