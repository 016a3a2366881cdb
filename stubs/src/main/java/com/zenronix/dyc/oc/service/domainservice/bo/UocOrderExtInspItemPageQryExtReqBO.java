/*
 * Stand-in for UocOrderExtInspItemPageQryExtReqBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.oc.service.domainservice.bo;

import java.util.List;

import java.util.ArrayList;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderExtInspItemPageQryExtReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> inspOrderIdList;

    private Integer inspFlag;

    private Integer pageNo;

    private Integer pageSize;
}
