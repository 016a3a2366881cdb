/*
 * Holds an inspection list page query: tab count requests, tache codes, a size and the inspection
 * order ids to fetch, with Lombok accessors.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocInspectionListPageQueryServiceReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscUocTabQueryCountBO> tabQueryCountBos;

    private List<String> tacheCodes;

    private Integer size;

    private List<Long> inspOrderIdList;
}
