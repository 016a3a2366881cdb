/*
 * Names the parties of an order: supplier, project organisation, purchasing organisation,
 * purchaser, purchasing company and purchasing user; purOrgId is a Long while the other ids are
 * strings.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscUocStakeholderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supId;

    private String supName;

    private String proId;

    private String proName;

    private Long purOrgId;

    private String purOrgName;

    private String purName;

    private String purCompanyId;

    private String purCompanyName;

    private String purUserId;
}
