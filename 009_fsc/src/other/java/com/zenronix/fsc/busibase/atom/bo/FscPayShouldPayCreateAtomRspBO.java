/*
 * Response to the should-pay creation step, holding a list of should-pay result objects and the
 * tenant fields; equals and hashCode include the inherited response base fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayShouldPayCreateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1048194149864691335L;

    /**
     * Null until set, since the field has no initializer.
     */
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId;
    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName;
}
