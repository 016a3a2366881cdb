/*
 * Request object for a batch catalog lookup, carrying a list of catalog ids plus the tenant id and
 * name.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUccCatalogBatchQryReqBO implements Serializable {

    private static final long serialVersionUID = 1872944405870697369L;


    private List<Long> catalogIds; //目录id

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
