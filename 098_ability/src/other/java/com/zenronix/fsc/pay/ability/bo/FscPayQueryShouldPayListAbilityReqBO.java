/*
 * Carries the filter values for a paged query of payable records as a plain Lombok bean, adding
 * its own criteria to those inherited from FscReqPageBaseBO; the generated equals and hashCode
 * compare only fields declared here, not inherited ones.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListPageQueryCreateOperAbilityBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 描述：应付单列表查询接口入参
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscPayQueryShouldPayListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * 序列化
     */
    private static final long serialVersionUID = -5931822508603275882L;

    private List<Long> shouldPayIds;//应付单ID

    private List<Integer> shouldPayTypes;//应付类型

    private List<Integer> objectTypes;//对象类型

    private List<String> objectNos;//对象编码

    /**
     * Kept beside the objectNos list as a separate single value, so setting one leaves the other
     * unchanged.
     */
    private String objectNo;//对象编码

    private List<Integer> shouldPayStatuss;//应付单状态

    /**
     * Paired with shouldPayDateEnd to bound a date range; this class enforces no order between the
     * two.
     */
    private Date shouldPayDateStart;//应付单日期开始

    private Date shouldPayDateEnd;//应付单日期结束

    /**
     * Amount bounds use BigDecimal, so values keep their exact decimal scale.
     */
    private BigDecimal shouldPayAmountStart;//应付金额开始

    private BigDecimal shouldPayAmountEnd;//应付金额结束

    private List<Long> payeeIds;//收款方

    private String payeeName;//收款方

    private Long createId;//创建人ID

    private Long createOrgId;//创建部门ID

    private Long createCompanyId;//创建公司ID

    private List<Long> fscOrderIds;//订单ID

    private Long payerId;//付款方id

    private String subAccountNo;//子账户编号

    private Date createTimeStart;//创建时间开始

    private Date createTimeEnd;//创建时间结束

    private String fscBusiType;//业务类型

    private String fscBusiTypeName;//业务类型名称

    private Long userOrgId;//当前用户组织

    private Long purchaserId;

    private List<Long> purOrgIdList;//采购机构集合
    private List<String> purOrgPathList;//组织结构集合

    private List<FscComOrderListPageQueryCreateOperAbilityBO> oldCreateOperList;//历史年数据创建员工编码

    private Integer currency;//币种

    private Long sysTenantId;//租户编码

    private String sysTenantName;//租户名称

    private String shorName;//法人简称
}
