/*
 * Stand-in for BkUmcBatchQueryOrgInfoReqBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.extension.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BkUmcBatchQueryOrgInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orgIds;
}
