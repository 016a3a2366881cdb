/*
 * Stand-in for UocOrderSyncCheckStatusExtReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderSyncCheckStatusExtReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer checkState;

    private Integer operType;

    private Long orderId;

    private Long objId;

    private Integer objType;
}
