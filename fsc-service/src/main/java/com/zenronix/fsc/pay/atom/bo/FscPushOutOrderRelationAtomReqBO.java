/*
 * Request data naming one order, a failed-push type and the relation primary keys to push, scoped
 * to a tenant; @Data generates the accessors and equality methods.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushOutOrderRelationAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 请求失败推送类型
     */
    private Integer syncFailType;

    /**
     * 推送关系主键id
     */
    private List<Long> relationIds;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
