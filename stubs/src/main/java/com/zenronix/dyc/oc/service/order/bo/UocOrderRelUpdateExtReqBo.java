/*
 * Stand-in for UocOrderRelUpdateExtReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.order.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderRelUpdateExtReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String relId;

    private Integer relState;

    private Integer relType;

    private Long objId;

    private Integer objType;

    private Integer updateOrder;

    private Integer operType;

    private String relNo;

    private String remark;

    private Long sysTenantId;

    private String sysTenantName;
}
