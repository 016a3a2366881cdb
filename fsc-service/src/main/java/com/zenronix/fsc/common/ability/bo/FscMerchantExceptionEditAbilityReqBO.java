/*
 * Request data for editing an exception document: the merchant and financial entity, the deduction
 * mode, the status flag and the credit-control level, plus lists of in-account and settlement
 * summaries. Lombok generates the accessors, and its equality and hash codes also compare the base
 * request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscMerchantExceptionPayBO;
import com.zenronix.fsc.bo.FscMerchantExceptionSettlementBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 修改异常单信息服务 入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantExceptionEditAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed version keeps serialized requests readable after recompiling; changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5682996524998553210L;
    /**
     * 商户id
     */
    private Long parentId;
    /**
     * 财务主体ID
     */
    private Long accountOrgId;
    /**
     * 财务主体
     */
    private String accountOrgName;
    /**
     * 异常用户维度
     */
    private Integer exceptionUserLatitude;
    /**
     * 折让或扣点扣款方式，0合同执行不计入考核，1结算扣减
     */
    private Integer modelSettle;
    /**
     * 异常单标识，1待提交，2已提交，3已撤回，4已审核，5审核未通过
     */
    private Integer exceptionFlag;
    /**
     * 信控层次，0-主体 1-单位 2-部门 3-个人
     */
    private Integer exceptionCategory;
    /**
     * 在账汇总信息 账期规则不为订单时点需要传入此项
     */
    private List<FscMerchantExceptionPayBO> payInfos;
    /**
     * 结算汇总信息
     */
    private List<FscMerchantExceptionSettlementBO> settlementInfos;
}
