/*
 * Serializable holder for one automatic payment rule, with string fields for its related entity,
 * status, purchase mode, settlement node and day limit, plus the owning tenant.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAutoPaymentRuleBO implements Serializable {
    /**
     * A fixed serial version keeps serialized rules readable across builds while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -3597609763438428335L;

    //关系类型
    private String relType;
    //关系id
    private String relId;
    //关系名称
    private String relName;
    //商品sku
    private String paramAttribute;
    //状态
    private String status;
    //采购方式
    private String businessType;
    //结算节点
    private String settleNode;
    //结算节点字符串（如1,2,3）
    private String settleNodeStr;
    //限制天数
    private String limitDays;

    /**用户租户ID*/
    private Long sysTenantId;
    /**用户租户*/
    private String sysTenantName;
}
