/*
 * Response data from creating payable records. It carries the created records both as response
 * objects and as persistence objects, plus the owning order id and the tenant id and name.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;

import java.util.List;

import lombok.EqualsAndHashCode;
/**
 * The getters and setters below are written by hand, so Lombok skips those and generates accessors
 * only for the two tenant fields.
 */
@Data
public class FscPayShouldPayCreateAtomRspBO  extends FscRspBaseBO {

    private static final long serialVersionUID = 1048194149864691335L;
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;

    private Long fscOrderId;

    /**
     * This field has package access rather than private, yet Lombok still includes it in equals,
     * hashCode and toString.
     */
    List<FscShouldPayPO> fscShouldPayPOS;

    public List<FscShouldPayRspBO> getFscShouldPayRspBOs() {
        return fscShouldPayRspBOs;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<FscShouldPayPO> getFscShouldPayPOS() {
        return fscShouldPayPOS;
    }

    public void setFscShouldPayRspBOs(List<FscShouldPayRspBO> fscShouldPayRspBOs) {
        this.fscShouldPayRspBOs = fscShouldPayRspBOs;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscShouldPayPOS(List<FscShouldPayPO> fscShouldPayPOS) {
        this.fscShouldPayPOS = fscShouldPayPOS;
    }

    /**
     * 公共动态域（租户编码）
     */
    private Long sysTenantId;

    /**
     * 公共动态域（租户名称）
     */
    private String sysTenantName;
}
