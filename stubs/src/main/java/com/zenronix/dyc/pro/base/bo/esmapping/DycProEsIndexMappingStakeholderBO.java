/*
 * Stand-in for DycProEsIndexMappingStakeholderBO of the platform's dyc service (not served by any registry):
 * the stakeholders (supplier, professional organisation, purchaser) of an order in the order search
 * index; a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingStakeholderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supId;

    private String supName;

    private String supOrgPath;

    private String proId;

    private String proName;

    private String proOrgPath;

    private String purName;

    private String purOrgId;

    private String purOrgName;

    private String purOrgPath;

    private String purCompanyId;

    private String purCompanyName;
}
