/*
 * Request body for creating a merchant, carrying its place in the organisation tree, contact
 * details, payment (给付) terms, invoicing (开票) model settings and exception-handling options, on
 * top of the fields inherited from FscReqBaseBO. It holds data only; Lombok supplies the accessors
 * and value semantics.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode; callSuper = true makes equals
 * and hashCode also compare the FscReqBaseBO fields, so two requests that differ only in base
 * fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed version id for Java serialization; changing it stops instances serialized under the
     * old value from being read back.
     */
    private static final long serialVersionUID = -874666773712009838L;

    /**
     * 组织架构父节点id
     */
    private Long parentId;

    /**
     * 处理类型
     */
    private Integer dealType;

    /**
     * 商户编号
     */
    private String merchantNo;

    /**
     * 商家类型
     */
    private Integer merchantType;

    /**
     * 商家类别
     */
    private Integer merchantCategory;

    /**
     * 联系人
     */
    private String contactName;

    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * 备用电话
     */
    private String contactPhoneBak;

    /**
     * 备注
     */
    private String remark;

    /**
     * 给付业务场景 范围
     */
    private String payBusiSceneRange;

    /**
     * 给付用户身份
     */
    private Integer payUserIdentity;

    /**
     * 给付对象ID
     */
    private Long payObjId;

    /**
     * 给付对象名称
     */
    private String payObjName;

    /**
     * 给付异常是否推送审批
     */
    private Integer payAllowExceptionFlag;

    /**
     * 给付类型
     */
    private Integer payType;

    /**
     * 给付规则
     */
    private Integer payRule;

    /**
     * 信用账户额度
     */
    private BigDecimal payCreditAmount;

    /**
     * 资金账户 违约金 比例
     */
    private BigDecimal payBreakScale;

    /**
     * 信用账户账期
     */
    private Integer payAccountDay;

    /**
     * 账期规则
     */
    private Integer payAccountDayRule;

    /**
     * 按节点回款中的工作日+
     */
    private Integer payNodeAccountDays;

    /**
     * 按节点回款中的规则说明
     */
    private Integer payNodeRule;

    /**
     * 开票业务场景范围
     */
    private Integer modelSceneRange;

    /**
     * 合同编号
     */
    private String modelContractNo;

    /**
     * 合同ID
     */
    private Long modelContractId;

    /**
     * 合同名称
     */
    private String modelContractName;

    /**
     * 物料品类id数组
     */
    private List<String>  categoryTrees;

    /**
     * 开票用户身份
     */
    private Integer modelUserIdentity;

    /**
     * 开票对象ID
     */
    private Long modelObjId;

    /**
     * 开票对象名称
     */
    private String modelObjName;

    /**
     * 开票异常是否推送审批
     */
    private Integer modelAllowExceptionFlag;

    /**
     * Boxed Integer like the code fields around it, so null (not supplied) stays distinct from 0.
     */
    private Integer modelSettle;
    /**
     * 异常用户纬度
     */
    private Integer exceptionUserLatitude;

    /**
     * 异常单标示
     */
    private Integer exceptionFlag;

    /**
     * Also nullable; a missing value arrives as null, not 0.
     */
    private Integer exceptionCategory;

    /**
     * Nullable Integer; callers must check for null before unboxing.
     */
    private Integer payFlag;

    /**
     * Nullable Integer; auto-unboxing a null here throws NullPointerException.
     */
    private Integer creditExhaustion;

    /**
     * Nullable Integer, same unboxing caution as above.
     */
    private Integer liquidatedDamages;

    /**
     * Held as a String, unlike the Integer flags above, so it is compared as text.
     */
    private String nullFlag;
}
