/*
 * Stand-in for EacStartProjectAbilityReqBO of the platform's osworkflow service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.osworkflow.approve.ability.bo;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class EacStartProjectAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;

    private String procDefKey;

    private String partitionKey;

    private Map<String,Object> variables;

    private List<String> businessIdList;

    private String userName;

    private String sysTenantId;

    private String sysTenantName;

    private String userId;

    private String orgId;

    private String orgName;
}
