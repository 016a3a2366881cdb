/*
 * Empty serializable response body; Lombok @Data still supplies equals, hashCode and toString.
 */
package com.zenronix.fsc.settle.intfce.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TaxTicketIntfceReturnInvRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
