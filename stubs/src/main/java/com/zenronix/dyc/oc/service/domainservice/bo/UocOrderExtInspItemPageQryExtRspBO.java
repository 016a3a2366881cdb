/*
 * Stand-in for UocOrderExtInspItemPageQryExtRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderExtInspItemPageQryExtRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocOrderExtInspItemBO> rows;
}
