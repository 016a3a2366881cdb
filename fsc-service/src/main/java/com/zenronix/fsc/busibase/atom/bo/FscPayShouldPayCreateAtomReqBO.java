/*
 * Request to create should-pay entries, holding a list of should-pay inputs, the tenant fields,
 * and the acting user's identity, company and organisation. Lombok generates the accessors, and
 * equals and hashCode take in the base request fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayShouldPayCreateAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8502549776515474204L;

    /**
     * Null until set.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId ;
    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName ;

    private Long userId;

    private String name;

    private String userName;

    private Long companyId;

    private String companyName;

    private Long orgId;

    private String orgName;
}
