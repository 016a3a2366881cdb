/*
 * Serializable request pairing a list of pay-item ids with a pay-status code; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUocCountPayItemReqBO implements Serializable {

    private static final long serialVersionUID = 3702225056693569943L;

    private List<Long> fscPayItemIds;

    private Integer payStatus;
}
