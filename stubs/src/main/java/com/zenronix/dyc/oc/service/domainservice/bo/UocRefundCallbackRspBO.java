/*
 * Stand-in for UocRefundCallbackRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocRefundCallbackRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
