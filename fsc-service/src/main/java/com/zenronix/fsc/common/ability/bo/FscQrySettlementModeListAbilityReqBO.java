/*
 * Carries the filters for a paged query of settlement mode entries, with paging from
 * FscReqPageBaseBO. The seller legal entity and the purchasing unit are each given as an ID, a
 * code and a name. Lombok generates the accessors, toString, and an equals/hashCode that includes
 * the superclass fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscQrySettlementModeListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 4781841442354289160L;

    //卖方法人ID
    private Long tradeOrgId;

    //卖方法人编码
    private String tradeOrgCode;

    //卖方法人名称
    private String tradeOrgName;

    //业务板块
    private String businessType;

    //采购单位ID
    private Long purchaseOrgId;

    //采购单位编码
    private String purchaseOrgCode;

    //采购单位名称
    private String purchaseOrgName;

    //结算方式
    private String settlementMode;

    //调整时间
    private Date adjustmentTime;

    //调整人 id
    private Long adjustmentUserId;

    //调整人 name
    private String adjustmentUserName;

    //删除标志
    private Integer deleteFlag;
}
